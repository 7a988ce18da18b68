/*
 * Rewrites a JSON tree made when Gson serialised org.json objects, lifting their wrapper objects
 * back into plain objects and arrays. getStringJson parses the text, unwrap rebuilds the tree
 * recursively, and the result is turned back into a string.
 */
package com.fenrivex.android.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * Json 工具
 */
public class JsonUtils {

    /**
     * 把 Gson 序列化 org.json.JSONObject/JSONArray 得到的 {"nameValuePairs":{...}}、{"values":[...]} 还原成普通 Json
     */
    public static String getStringJson(String gsonJson) {
        return unwrap(JsonParser.parseString(gsonJson)).toString();
    }

    /**
     * Builds new arrays and objects rather than editing the input. Primitives and JSON null are
     * returned as they are.
     */
    private static JsonElement unwrap(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                array.add(unwrap(item));
            }
            return array;
        }
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject object = element.getAsJsonObject();
        // Treats only an object with exactly one key as a wrapper: {"nameValuePairs":{"a":1}}
        // becomes {"a":1}, and {"values":[1,2]} becomes [1,2]. A single key with the wrong value
        // type, such as {"values":3}, is kept as an ordinary object.
        if (object.size() == 1) {
            JsonElement inner = object.get("nameValuePairs");
            if (inner != null && inner.isJsonObject()) return unwrap(inner);
            inner = object.get("values");
            if (inner != null && inner.isJsonArray()) return unwrap(inner);
        }
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            result.add(entry.getKey(), unwrap(entry.getValue()));
        }
        return result;
    }
}
