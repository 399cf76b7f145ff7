/*
 * Gson adapter that JsonConfig registers for ByteInfo. read and write forward to readByteInfo and
 * writeByteInfo; write first casts its untyped value to ByteInfo.
 */
package com.s.dr;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.s.dn.ByteInfo;

import java.io.IOException;

public final class ByteInfoAdapter extends TypeAdapter {
    /**
     * The single key used in every object this adapter writes.
     */
    private final String fieldName = "byteInfo";

    public final ByteInfo readByteInfo(JsonReader jsonReader) {
        return new ByteInfo(new boolean[0]);
    }

    /**
     * Writes null for a null ByteInfo, else an object with one key, fieldName, whose value is the
     * ByteInfo's toString text.
     */
    public final void writeByteInfo(JsonWriter jsonWriter, ByteInfo byteInfo) throws IOException {
        if (byteInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // JsonWriter requires name before value inside beginObject and endObject, or it throws
        // IllegalStateException.
        jsonWriter.name(this.fieldName);
        jsonWriter.value(byteInfo.toString());
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        return readByteInfo(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast throws ClassCastException for a value that is not a ByteInfo; JsonConfig
        // registers this adapter only for ByteInfo.class.
        writeByteInfo(jsonWriter, (ByteInfo) obj);
    }
}
