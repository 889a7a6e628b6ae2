// Stand-in for Firebase (not rebuilt here): plain, holds no remote data.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public class ConfigContainer {
    public JSONArray d = new JSONArray();
}
