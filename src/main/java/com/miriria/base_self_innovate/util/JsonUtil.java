/*
 * Wraps one shared Gson that writes objects to JSON and reads them back, either from a JSON string
 * or from an already parsed object such as NetWordResult.getData().
 */
package com.miriria.base_self_innovate.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class JsonUtil {
    public static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * @param data a JSON string, or what Gson made of one (NetWordResult.getData())
     */
    public static <T> T fromJson(Object data, Class<T> cls) {
        if (data instanceof String) {
            return gson.fromJson((String) data, cls);
        }
        // Any input that is not a string is first turned back into a JSON tree, so Gson can map
        // that tree onto cls.
        return gson.fromJson(gson.toJsonTree(data), cls);
    }

    public static <T> ArrayList<T> fromJsonList(Object data, Class<T> cls) {
        // Builds the type ArrayList<cls>, so the elements become cls objects and not Gson's
        // default maps.
        java.lang.reflect.Type type = TypeToken.getParameterized(ArrayList.class, cls).getType();
        if (data instanceof String) {
            return gson.fromJson((String) data, type);
        }
        return gson.fromJson(gson.toJsonTree(data), type);
    }
}
