/*
 * Wraps a Gson JsonObject. put and addString do the same thing, and adding a key again replaces
 * its earlier value. A null string is written as JSON null.
 */
package json;

import com.google.gson.JsonObject;

/**
 * A JSON object built field by field for a request body; toString gives its JSON text.
 */
public class JsonBody {

    private final JsonObject json = new JsonObject();

    public void put(String key, String value) {
        json.addProperty(key, value);
    }

    public void addString(String key, String value) {
        json.addProperty(key, value);
    }

    public void addBoolean(String key, boolean value) {
        json.addProperty(key, value);
    }

    public void addNumber(String key, Number value) {
        json.addProperty(key, value);
    }

    @Override
    public String toString() {
        // Compact JSON text with keys in insertion order.
        return json.toString();
    }
}
