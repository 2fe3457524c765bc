package com.tencent.mmkv;

/** Stand-in for the MMKV key-value store: stores nothing, so every read gives its default (never pro). */
public class MMKV {
    static final MMKV DEFAULT = new MMKV();

    public static MMKV d() {
        return DEFAULT;
    }

    public boolean a(String key, boolean defaultValue) {
        return defaultValue;
    }
}
