/*
 * Parses JSON into the given class with a new Gson on each call, and turns a parse failure into
 * null instead of throwing.
 */
package com.hf.oa.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JSONUtils {

    /**
     * Null for null, empty or unreadable JSON.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) return null;
        try {
            return new Gson().fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
