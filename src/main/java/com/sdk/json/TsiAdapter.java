/*
 * Gson adapter that writes transaction status information as hex under the key TSI; reading
 * returns a new instance built with the default constructor.
 */
package com.sdk.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.sdk.status.TransactionStatusInformation;

import java.io.IOException;

public final class TsiAdapter extends TypeAdapter<TransactionStatusInformation> {
    @Override
    public final void write(final JsonWriter writer, final TransactionStatusInformation value) throws IOException {
        // Writes null for the pending property, then the hex value under its own key
        writer.nullValue();
        writer.name("TSI");
        String hex;
        // A null value or a null hex string falls back to an empty string, not JSON null, after
        // the key.
        if (value == null || (hex = value.toHexString()) == null) {
            hex = "";
        }
        writer.value(hex);
    }

    @Override
    public final TransactionStatusInformation read(final JsonReader reader) {
        return new TransactionStatusInformation();
    }
}
