/*
 * Extends HashMap with typed readers that fall back to defaults. Each getter looks the key up and
 * returns a default when the value is missing or null: "", false, 0, or an empty list or map.
 * Otherwise it logs the entry, then casts or converts the value by its runtime type. A value of an
 * unexpected type does not throw; a new exception is created only to print its stack trace, and
 * the default or a Gson JSON rendering is returned. getMap alone writes back into the map.
 */
package com.my.freight.common.enpty;

import android.provider.ContactsContract;

import com.google.gson.Gson;
import com.my.freight.common.util.LogUtils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import json.JsonBody;

import com.google.gson.reflect.TypeToken;

public class SelfHashMap<K, V> extends HashMap<K, V> {


    /**
     * Gson type token for a List of SelfHashMap<String, Object>, usable as a Gson deserialization
     * target. It is an instance field, so each map builds its own.
     */
    public Type listType = new TypeToken<List<SelfHashMap<String, Object>>>() {

    }.getType();

    /**
     * Writes "key=value" as a warning log only for the listed value types; any other type, such as
     * an array, is not logged.
     */
    public final void logEntry(Object k, Object v) {
        if (v instanceof Integer) {
            LogUtils.w(k + "=" + v);
        } else if (v instanceof String) {
            LogUtils.w(k + "=" + v);
        } else if (v instanceof Double) {
            LogUtils.w(k + "=" + v);
        } else if (v instanceof Float) {
            LogUtils.w(k + "=" + v);
        } else if (v instanceof Long) {
            LogUtils.w(k + "=" + v);
        } else if (v instanceof Boolean) {
            LogUtils.w(k + "=" + v);
        } else if (v instanceof ContactsContract.Data) {
            LogUtils.w(k + "=" + v);
        } else if (v instanceof Map) {
            LogUtils.w(k + "=" + v);
        } else if (v instanceof List) {
            LogUtils.w(k + "=" + v);
        } else if (v instanceof FormBody) {
            LogUtils.w(k + "=" + v);
        } else if (v instanceof JsonBody) {
            LogUtils.w(k + "=" + v);
        }
    }

    /**
     * Non-String values are rendered as JSON by Gson rather than by toString; for example, Integer
     * 5 gives "5", and a List holding "a" gives ["a"] with the quotes.
     */
    public String getString(K k) {
        if (super.get(k) == null) {
            return "";
        }
        logEntry(k, get(k));
        if (super.get(k) instanceof String) {
            return (String) super.get(k);
        } else {
            Exception e = new Exception("类型转化错误 v=" + get(k));
            e.printStackTrace();
            return new Gson().toJson(super.get(k));
        }
    }

    /**
     * Numbers, booleans and CharSequences go through String.valueOf, so Double 3.5 gives "3.5".
     * Any other object is serialized by Gson, and a Gson result of "null" becomes "".
     */
    public String getAllString(K k) {
        V val = get(k);
        if (val == null) {
            return "";
        }
        logEntry(k, get(k));
        if (super.get(k) == null) {
            return "";
        } else if (super.get(k) instanceof String) {
            return (String) super.get(k);
        } else if (super.get(k) instanceof Integer) {
            return String.valueOf(super.get(k));
        } else if (super.get(k) instanceof Double) {
            return String.valueOf(super.get(k));
        } else if (super.get(k) instanceof Float) {
            return String.valueOf(super.get(k));
        } else if (super.get(k) instanceof Long) {
            return String.valueOf(super.get(k));
        } else if (super.get(k) instanceof Boolean) {
            return String.valueOf(super.get(k));
        } else if (super.get(k) instanceof CharSequence) {
            return String.valueOf(super.get(k));
        } else {
            Exception e = new Exception("类型转化错误 v=" + get(k));
            e.printStackTrace();
            String s = new Gson().toJson(super.get(k));
            if (!s.equals("null")) {
                return s;
            }
        }
        return "";
    }

    /**
     * Only a real Boolean counts, so the String "true" or Integer 1 returns false after printing a
     * stack trace.
     */
    public Boolean getBoolean(K k) {
        if (super.get(k) == null) {
            return false;
        }
        logEntry(k, get(k));
        if (super.get(k) instanceof Boolean) {
            return (Boolean) super.get(k);
        } else {
            Exception e = new Exception("类型转化错误 v=" + get(k));
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the stored list itself, so changes to it show in this map. The empty list returned
     * for a missing key is not stored, so additions to it are lost.
     */
    public List getList(K k) {
        if (super.get(k) == null) {
            return new ArrayList();
        }
        logEntry(k, get(k));
        if (super.get(k) instanceof List) {
            return (List) get(k);
        } else {
            Exception e = new Exception("类型转化错误 v=" + get(k));
            e.printStackTrace();
            return new ArrayList();
        }
    }

    public SelfHashMap<K, V> getMap(K k) {
        if (super.get(k) == null) {
            return new SelfHashMap<K, V>();
        }
        logEntry(k, get(k));
        // A nested SelfHashMap is returned as is, so edits reach this map directly.
        if (super.get(k) instanceof SelfHashMap) {
            return (SelfHashMap<K, V>) get(k);
        } else if (super.get(k) instanceof Map) {
            // A plain Map is shallow-copied into a SelfHashMap and put back under the same key.
            // Later calls then return that same copy, and edits to it persist.
            SelfHashMap<K, V> copy = new SelfHashMap<K, V>();
            copy.putAll((Map<K, V>) get(k));
            put(k, (V) copy);
            return copy;
        } else {
            Exception e = new Exception("类型转化错误 v=" + get(k));
            e.printStackTrace();
            return new SelfHashMap<K, V>();
        }
    }

    /**
     * Only a Long, or an Integer widened to long, is accepted; a Double 3.0 or the String "3"
     * yields 0 with a stack trace.
     */
    public Long getLong(K k) {
        V val = get(k);
        if (val == null) {
            return 0l;
        }
        logEntry(k, get(k));
        if (super.get(k) instanceof Long) {
            return (Long) super.get(k);
        } else if (super.get(k) instanceof Integer) {
            return ((Integer) super.get(k)).longValue();
        } else {
            Exception e = new Exception("类型转化错误 v=" + get(k));
            e.printStackTrace();
        }
        return 0l;
    }


    public Integer getInteger(K k) {
        V val = get(k);
        // A value whose toString is empty, such as "", is treated like a missing one and gives 0.
        if (val != null && ((!get(k).toString().isEmpty()))) {
            logEntry(k, get(k));
            if (super.get(k) instanceof Integer) {
                return (Integer) super.get(k);
            } else if (super.get(k) instanceof Long) {
                // Narrowing follows Java rules: Long.intValue keeps the low 32 bits, so
                // 4294967297L gives 1, and Float or Double truncate toward zero, so 2.9 gives 2.
                return ((Long) super.get(k)).intValue();
            } else if (super.get(k) instanceof Float) {
                return ((Float) super.get(k)).intValue();
            } else if (super.get(k) instanceof Double) {
                return (int) (double) super.get(k);
            } else {
                // Anything else is parsed from its string form, so "42" gives 42. "4.5" or "abc"
                // throws NumberFormatException, which is caught and gives 0.
                try {
                    String vgg = String.valueOf(super.get(k));
                    return Integer.valueOf(vgg);
                } catch (Exception e) {
                    Exception eq = new Exception("类型转化错误 v=" + get(k));
                    eq.printStackTrace();
                }
            }
        }
        return 0;
    }

    public Double getDouble(K k) {
        V val = get(k);
        if (val == null) {
            return 0.0;
        }
        logEntry(k, get(k));
        if (super.get(k) instanceof Double)
            return (Double) super.get(k);
        else if (super.get(k) instanceof Integer) {
            // Integer, Long and Float go through their decimal string, so Float 0.1f becomes 0.1
            // rather than the 0.10000000149 that direct widening gives.
            return Double.parseDouble(String.valueOf(get(k)));
        } else if (super.get(k) instanceof Long) {
            return Double.parseDouble(String.valueOf(get(k)));
        } else if (super.get(k) instanceof Float) {
            return Double.parseDouble(String.valueOf(get(k)));
        } else if (super.get(k) instanceof String) {
            try {
                return Double.parseDouble(String.valueOf(get(k)));
            } catch (Exception e) {
                Exception eq = new Exception("类型转化错误 v=" + get(k));
                eq.printStackTrace();
                return 0.0;
            }
        } else {
            Exception e = new Exception("类型转化错误 v=" + get(k));
            e.printStackTrace();
        }
        return 0.0;
    }

    public Double getDoubleDecimal(K k) {
        V val = get(k);
        if (val == null) {
            return 0.0;
        }
        logEntry(k, get(k));
        // Locale.US fixes the decimal separator to '.', which Double.parseDouble needs; text
        // formatted with ',' would fail to parse. The pattern has no grouping, so 1234.5 formats
        // as "1234.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Rounds to two places by a string round-trip: 3.14159 gives "3.14" and then 3.14, and
        // Integer 5 gives 5.0. Long, Float and String values give 0.0.
        if (super.get(k) instanceof Double)
            return Double.parseDouble(decimalFormat.format((Double) super.get(k)));
        else if (super.get(k) instanceof Integer) {
            return Double.parseDouble(decimalFormat.format((Integer) super.get(k)));
        } else {
            Exception e = new Exception("类型转化错误 v=" + get(k));
            e.printStackTrace();
        }
        return 0.0;
    }

    public String getDoubleDecimalString(K k) {
        V val = get(k);
        if (val == null) {
            return "0.00";
        }
        logEntry(k, get(k));
        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        if (super.get(k) instanceof Double) {
            return decimalFormat.format(super.get(k));
        } else if (super.get(k) instanceof Integer) {
            return decimalFormat.format(super.get(k));
        } else if (super.get(k) instanceof String) {
            // A String is returned unchanged, not reformatted, so "7" stays "7" rather than
            // "7.00".
            return (String) super.get(k);
        } else {
            Exception e = new Exception("类型转化错误 v=" + get(k));
            e.printStackTrace();
        }
        return "0.00";
    }
    public String getDoubleDecimalString3(K k) {
        V val = get(k);
        if (val == null) {
            return "0.000";
        }
        logEntry(k, get(k));
        // Works like getDoubleDecimalString but with three places, so 1.5 gives "1.500" and a
        // missing value gives "0.000".
        DecimalFormat decimalFormat = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
        if (super.get(k) instanceof Double) {
            return decimalFormat.format(super.get(k));
        } else if (super.get(k) instanceof Integer) {
            return decimalFormat.format(super.get(k));
        } else if (super.get(k) instanceof String) {
            return (String) super.get(k);
        } else {
            Exception e = new Exception("类型转化错误 v=" + get(k));
            e.printStackTrace();
        }
        return "0.000";
    }
}
