package com.my.freight.activity;

import com.google.gson.reflect.TypeToken;
import com.my.freight.common.enpty.SelfHashMap;

// TypeToken subclass carrying the SelfHashMap<String, Object> type
public final class SelfHashMapTypeToken extends TypeToken<SelfHashMap<String, Object>> {
}
