/*
 * Gson adapter that JsonConfig registers for Tlv. Writing wraps the Tlv's string form in an object
 * under the key tlv; read and write forward to readTlv and writeTlv.
 */
package com.s.dr;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TlvAdapter extends TypeAdapter {
    public final Tlv readTlv(JsonReader jsonReader) {
        return new Tlv("");
    }

    public final void writeTlv(JsonWriter jsonWriter, Tlv tlv) throws IOException {
        jsonWriter.beginObject();
        jsonWriter.name("tlv");
        // String.valueOf turns a null Tlv into the text null instead of throwing, so an object is
        // still written.
        jsonWriter.value(String.valueOf(tlv));
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        return readTlv(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        writeTlv(jsonWriter, (Tlv) obj);
    }
}
