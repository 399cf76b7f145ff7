/*
 * Gson adapter that writes terminal capabilities qualifiers as a hex string under the key
 * terminalCapabilities, and on reading builds a qualifiers object from an empty list.
 */
package com.sdk.json;

import com.talrolio.mpos.sdk.cardreader.config.TerminalCapabilitiesQualifiers;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.collections.CollectionsKt;

public final class TerminalCapabilitiesAdapter extends TypeAdapter<TerminalCapabilitiesQualifiers> {
    public TerminalCapabilitiesAdapter() {
    }

    @Override
    public final void write(final JsonWriter writer, final TerminalCapabilitiesQualifiers value) throws IOException {
        // Writes null for the pending property, then the hex value under its own key
        writer.nullValue();
        writer.name("terminalCapabilities");
        String hex;
        // A null value and a null hex string both become an empty string, so the key is always
        // followed by a string.
        if (value == null || (hex = value.toHexString()) == null) {
            hex = "";
        }
        writer.value(hex);
    }

    @Override
    public final TerminalCapabilitiesQualifiers read(JsonReader reader) {
        return new TerminalCapabilitiesQualifiers(CollectionsKt.emptyList());
    }
}
