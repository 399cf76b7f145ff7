package com.gardatia.tags;

import com.s.bytes.ByteData;

import java.util.ArrayList;
import java.util.List;

/**
 * One data object (a TLV node): its tag's dictionary entry, its value, and the constructed object
 * it was read from, if any. The typed data objects extend it.
 */
public class Command {
    private int tag;
    private DeviceKind kind;
    private ByteData value;
    private final Command parent;

    public Command(final DeviceKind kind, final ByteData value) {
        this(kind.tag(), kind, value, null);
    }

    public Command(final int tag, final ByteData value) {
        this(tag, null, value, null);
    }

    public Command(final int tag, final ByteData value, final Command parent) {
        this(tag, null, value, parent);
    }

    public Command(final int tag, final byte[] value) {
        this(tag, null, ByteData.wrap(value), null);
    }

    private Command(final int tag, final DeviceKind kind, final ByteData value, final Command parent) {
        this.tag = tag;
        this.kind = kind;
        this.value = value == null ? ByteData.allocate(0) : value;
        this.parent = parent;
    }

    public final int tag() {
        return tag;
    }

    public final int tagId() {
        return tag;
    }

    public final int getTag() {
        return tag;
    }

    public final ByteData value() {
        return current();
    }

    public final ByteData getValue() {
        return current();
    }

    public final ByteData getConnection() {
        return current();
    }

    /** The value as it stands now; a template builds it from the objects it holds. */
    protected ByteData current() {
        return value;
    }

    /** Tag, BER length and value, as the object stands in a TLV string. */
    public final byte[] encode() {
        final byte[] tagBytes = ByteData.fromInt(tag).bytes();
        final byte[] data = current().bytes();
        final int n = data.length;
        final byte[] length = n < 0x80 ? new byte[] {(byte) n}
                : n < 0x100 ? new byte[] {(byte) 0x81, (byte) n} : new byte[] {(byte) 0x82, (byte) (n >> 8), (byte) n};
        final byte[] out = new byte[tagBytes.length + length.length + n];
        System.arraycopy(tagBytes, 0, out, 0, tagBytes.length);
        System.arraycopy(length, 0, out, tagBytes.length, length.length);
        System.arraycopy(data, 0, out, tagBytes.length + length.length, n);
        return out;
    }

    public final void setValue(final ByteData value) {
        this.value = value == null ? ByteData.allocate(0) : value;
    }

    public final Command parent() {
        return parent;
    }

    public final Command getParent() {
        return parent;
    }

    public final String getName() {
        return descriptor();
    }

    /** The dictionary entry; a tag that the dictionary doesn't hold is of UNKNOWN category. */
    public final DeviceKind kind() {
        return kind == null ? DeviceKind.unknown(tag) : kind;
    }

    /** Sets the tag and its dictionary entry; DeviceFactory calls it on what the registries build. */
    final void bind(final int tag, final DeviceKind kind) {
        this.tag = tag;
        this.kind = kind;
    }

    public final DeviceKind.DeviceCategory category() {
        return kind().category();
    }

    public final String descriptor() {
        return kind().name();
    }

    /** Bit 6 of the tag's first byte marks a constructed object, whose value holds more objects. */
    public final boolean isConstructed() {
        int first = tag;
        while ((first & ~0xFF) != 0) {
            first >>>= 8;
        }
        return (first & 0x20) != 0;
    }

    /** The objects inside a constructed object's value. */
    public final List<Command> getChildren() throws Exception {
        if (!isConstructed() || current().isEmpty()) {
            return new ArrayList<>();
        }
        return com.s.tlv.TlvParser.parseList(current(), this);
    }

    @Override
    public String toString() {
        return Integer.toHexString(tag).toUpperCase() + "=" + current().toHexString();
    }
}
