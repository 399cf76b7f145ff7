/*
 * Holds one data object. Logging prints its tag and value bytes, then lets the object describe
 * itself.
 */
package com.s.ez;

import com.s.data.DataObject;
import com.s.util.Printer;

public final class DataObjectPayload extends BasePayload {

    public DataObject dataObject;

    public DataObjectPayload(DataObject dataObjectObject) {
        this.dataObject = dataObjectObject;
    }


    @Override
    public void log() {
        // A null data object logs nothing, and a null value is printed as an empty byte array
        // instead.
        if (dataObject == null) {
            return;
        }
        if (dataObject.label.isEmpty()) {
            Printer.ofBytes(dataObject.tag)
                    .print();
        }
        Printer.ofBytes(dataObject.tag)
                .print();
        Printer.ofBytes(dataObject.value != null ? dataObject.value : new byte[0])
                .print();
        dataObject.describe();

    }
}
