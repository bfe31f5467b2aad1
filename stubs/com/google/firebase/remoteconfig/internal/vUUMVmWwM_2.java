package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

/** Stand-in for Firebase Remote Config's config container: a set of key/value configs. */
public final class vUUMVmWwM_2 {
    public final JSONObject configs;

    vUUMVmWwM_2(JSONObject configs) {
        this.configs = configs;
    }

    /** newBuilder */
    public static UvwWuUMnW_2 wMWVmmwM() {
        return new UvwWuUMnW_2();
    }

    /** The builder; the field holds the configs. */
    public static final class UvwWuUMnW_2 {
        public JSONObject UvwWuUMnW = new JSONObject();

        /** build */
        public vUUMVmWwM_2 UvwWuUMnW() throws org.json.JSONException {
            return new vUUMVmWwM_2(UvwWuUMnW);
        }
    }
}
