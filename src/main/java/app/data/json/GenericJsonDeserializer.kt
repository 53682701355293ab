/*
 * Gson deserializer that parses its registered type by reflection and yields null instead of
 * throwing when parsing fails.
 */
package app.data.json

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

open class GenericJsonDeserializer<T> : JsonDeserializer<T?> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): T? {
        return try {
            // A fresh Gson is used here, so this adapter is not called again for the same type.
            return Gson().fromJson<T?>(jsonElement, type)
        } catch (e: Exception) {
            null
        }
    }
}
