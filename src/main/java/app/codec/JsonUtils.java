/*
 * Every public method goes through the one GSON instance. Its SelfHashMapFactory takes over
 * reading for map types that a SelfHashMap fits, but leaves writing to Gson's own adapter. The
 * factory looks at the declared value type once for each map type. A concrete class or a
 * parameterized type is read through Gson's adapter for it, while Object, wildcard or
 * type-variable values go through readValue, which walks the JSON tree itself.
 */
package app.codec;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.my.freight.common.enpty.SelfHashMap;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's JSON text <-> object conversions (Gson). A map whose declared type a SelfHashMap fits
 * (SelfHashMap, HashMap, Map) is read as a SelfHashMap; where its values are untyped, nested
 * objects become SelfHashMaps too, arrays ArrayLists, and whole numbers Integer (Long when too big),
 * so that SelfHashMap's getMap, getList, getInteger and getLong read them. Empty or null text reads
 * as null.
 */
public class JsonUtils {

    /**
     * A Gson instance can be shared across threads, so one static instance serves every call.
     */
    private static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new SelfHashMapFactory()).create();

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }

    /**
     * Does exactly what fromJson(String, Type) does.
     */
    public static <T> T fromJsonType(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }

    /**
     * Reads the next value from the reader's current position, so several values can be pulled
     * from one stream in turn.
     */
    public static <T> T fromJsonReader(JsonReader reader, Type typeOfT) {
        return GSON.fromJson(reader, typeOfT);
    }

    private static class SelfHashMapFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> typeToken) {
            Class<? super T> rawType = typeToken.getRawType();
            // Map, HashMap and SelfHashMap pass this test. Other map types and non-map types get
            // null, which lets Gson try its other factories.
            if (!Map.class.isAssignableFrom(rawType) || !rawType.isAssignableFrom(SelfHashMap.class)) {
                return null;
            }
            // Index 1 is the value type. For a raw Map it is Object, so readValue is used.
            Type valueType = $Gson$Types.getMapKeyAndValueTypes(typeToken.getType(), rawType)[1];
            // This reads as (a Class other than Object) or a ParameterizedType. For example,
            // Map<String, Integer> uses Gson's Integer adapter, while Map<String, ?> falls to
            // readValue.
            final TypeAdapter<?> valueAdapter = valueType instanceof Class && valueType != Object.class
                    || valueType instanceof java.lang.reflect.ParameterizedType ? gson.getAdapter(TypeToken.get(valueType)) : null;
            // getDelegateAdapter skips this factory, so writing uses the adapter Gson would
            // otherwise pick and never loops back here.
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, typeToken);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @SuppressWarnings("unchecked")
                @Override
                public T read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    // Keys are always read as strings by nextName, whatever key type the declared
                    // map has.
                    SelfHashMap<String, Object> map = new SelfHashMap<>();
                    in.beginObject();
                    while (in.hasNext()) {
                        String key = in.nextName();
                        map.put(key, valueAdapter != null ? valueAdapter.read(in) : readValue(in));
                    }
                    in.endObject();
                    return (T) map;
                }
            };
        }

        private static Object readValue(JsonReader in) throws IOException {
            switch (in.peek()) {
                case BEGIN_OBJECT:
                    SelfHashMap<String, Object> map = new SelfHashMap<>();
                    in.beginObject();
                    while (in.hasNext()) {
                        map.put(in.nextName(), readValue(in));
                    }
                    in.endObject();
                    return map;
                case BEGIN_ARRAY:
                    List<Object> list = new ArrayList<>();
                    in.beginArray();
                    while (in.hasNext()) {
                        list.add(readValue(in));
                    }
                    in.endArray();
                    return list;
                case STRING:
                    return in.nextString();
                case NUMBER:
                    // nextString gives the number's literal text, so the choice below depends on
                    // how the number was written: 2.0 stays a Double even though it is whole.
                    String number = in.nextString();
                    if (number.contains(".") || number.contains("e") || number.contains("E")) {
                        return Double.parseDouble(number);
                    }
                    try {
                        // 12 survives the int cast and becomes Integer 12, while 3000000000 does
                        // not and stays a Long. 99999999999999999999 overflows long and falls back
                        // to Double.
                        long whole = Long.parseLong(number);
                        // The (Object) casts stop the conditional from widening the int branch to
                        // long, which would box both results as Long.
                        return whole == (int) whole ? (Object) (int) whole : (Object) whole;
                    } catch (NumberFormatException e) {
                        return Double.parseDouble(number);
                    }
                case BOOLEAN:
                    return in.nextBoolean();
                // Only a NULL value reaches this branch, since hasNext ends each loop before an
                // END token.
                default:
                    in.nextNull();
                    return null;
            }
        }
    }
}
