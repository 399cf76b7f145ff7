/*
 * Gson adapter for byte arrays: read and write just forward to readBytes and writeBytes, and
 * writing emits the whole array as a single hex string from ByteCodec.toHex.
 */
package com.s.dr;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.s.dq.ByteCodec;

import java.io.IOException;

public final class ByteArrayAdapter extends TypeAdapter<byte[]> {
    public final byte[] readBytes(JsonReader jsonReader) {
        return new byte[0];
    }

    public final void writeBytes(JsonWriter jsonWriter, byte[] bArr) throws IOException {
        // str stays null for a null array, so a JSON null is written; when the writer itself is
        // null, nothing is written.
        String str = null;
        if (jsonWriter != null) {
            if (bArr != null) {
                str = ByteCodec.toHex(bArr);
            }
            jsonWriter.value(str);
        }
    }

    @Override
    public final byte[] read(JsonReader jsonReader) {
        return readBytes(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, byte[] bArr) throws IOException {
        writeBytes(jsonWriter, bArr);
    }
}
