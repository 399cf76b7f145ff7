package com.s.data;

import com.s.bytes.ByteData;

/** One data object as a DataObjectPayload logs it: a label (empty when it has none), its tag and its value. */
public final class DataObject {
    public final String label;
    public final byte[] tag;
    public final byte[] value;

    public DataObject(final String label, final byte[] tag, final byte[] value) {
        this.label = label;
        this.tag = tag;
        this.value = value;
    }

    /** The object as text: "label tag: value", hex, without the label when it has none. */
    public String describe() {
        return (label.isEmpty() ? "" : label + " ") + ByteData.wrap(tag).toHexString() + ": "
                + (value == null ? "" : ByteData.wrap(value).toHexString());
    }
}
