/*
 * Gson adapter that writes an Amount as its toString text, or JSON null for a null amount; reading
 * returns a new default Amount.
 */
package com.sdk.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.s.money.Amount;

import java.io.IOException;

public final class ValueAdapter extends TypeAdapter<Amount> {
    @Override
    public final void write(final JsonWriter writer, final Amount value) throws IOException {
        // With a null writer, write does nothing.
        if (writer != null) {
            writer.value(value != null ? value.toString() : null);
        }
    }

    @Override
    public final Amount read(final JsonReader reader) {
        return new Amount();
    }
}
