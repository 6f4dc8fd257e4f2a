/*
 * Read never returns null: a JSON null and "" both become the Int 0, and any other text is
 * wrapped, still unparsed, in a LazilyParsedNumber. Write hands the value, null included, to the
 * JsonWriter unchanged.
 */
package adapter

import com.google.gson.TypeAdapter
import com.google.gson.internal.LazilyParsedNumber
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Gson adapter for Number fields: a JSON null or an empty string reads as 0, and a number written
 * as a string reads as that number.
 */
class NumberAdapter : TypeAdapter<Number>() {

    override fun write(out: JsonWriter, value: Number?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): Number {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return 0
        }
        // nextString takes a NUMBER token as well as a STRING one, so 12 and "12" both give the
        // text 12, while a boolean or an object makes it throw.
        val text = reader.nextString()
        return if (text.isEmpty()) 0 else LazilyParsedNumber(text)
    }
}
