/*
 * Serializes any object to JSON with the shared Gson built by JsonConfig.
 */
package com.s.dq;

import com.s.dr.JsonConfig;

public final class JsonFormat {
    public static final String toJson(Object obj) {
        return JsonConfig.INSTANCE.getGson().toJson(obj);
    }
}
