/*
 * Holds one process-wide GsonBuilder with adapters for ByteInfo, Tlv and byte arrays, HTML
 * escaping off and pretty printing on. It builds a Gson from that builder on first request and
 * caches it.
 */
package com.s.dr;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.s.dn.ByteInfo;

import java.lang.reflect.Type;

public final class JsonConfig {
    public static final JsonConfig INSTANCE = new JsonConfig();
    private static final GsonBuilder builder = new GsonBuilder().disableHtmlEscaping().registerTypeAdapter(ByteInfo.class, new ByteInfoAdapter()).registerTypeAdapter(Tlv.class, new TlvAdapter()).registerTypeAdapter(byte[].class, new ByteArrayAdapter()).setPrettyPrinting();
    private static Gson gson;

    private JsonConfig() {
    }

    /**
     * An adapter registered after getGson has first run never reaches the cached Gson, so register
     * adapters before the first serialization.
     */
    public final <T> void registerAdapter(Type type, TypeAdapter<T> typeAdapter) {
        builder.registerTypeAdapter(type, typeAdapter);
    }

    // Builds the Gson instance lazily on first use.
    public final Gson getGson() {
        Gson cached = gson;
        if (cached != null) {
            return cached;
        }
        Gson create = builder.create();
        gson = create;
        return create;
    }
}
