/*
 * Gson adapter that writes terminal transaction qualifiers as a hex string under the key
 * terminalTransactionQualifiers, and on reading builds a qualifiers object from an empty list.
 */
package com.sdk.json;

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.collections.CollectionsKt;

public final class TerminalTransactionQualifiersAdapter extends TypeAdapter<TerminalTransactionQualifiers> {

    public TerminalTransactionQualifiersAdapter() {
    }

    @Override
    public final void write(final JsonWriter writer, final TerminalTransactionQualifiers value) throws IOException {
        // Writes null for the pending property, then the hex value under its own key
        writer.nullValue();
        writer.name("terminalTransactionQualifiers");
        String hex;
        // Either a null value or a null hex string gives an empty string, so the key never gets a
        // JSON null.
        if (value == null || (hex = value.toHexString()) == null) {
            hex = "";
        }
        writer.value(hex);
    }

    @Override
    public final TerminalTransactionQualifiers read(JsonReader reader) {
        return new TerminalTransactionQualifiers(CollectionsKt.emptyList());
    }
}
