// Stand-in for Firebase (not rebuilt here): plain, holds no remote data.
package com.google.firebase.remoteconfig;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Remote settings holder. Nothing is ever fetched here. */
public class FirebaseRemoteConfig {
    public FirebaseABTesting b;
    public ConfigCacheClient d = new ConfigCacheClient();

    /** Turns an array of flat JSON objects into a list of string maps. */
    public static List<Map<String, String>> b(JSONArray array) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
