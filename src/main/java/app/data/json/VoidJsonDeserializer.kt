/*
 * Deserializer registered for Void that ignores its JSON and always returns null, so a body read
 * as Void is discarded.
 */
package app.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class VoidJsonDeserializer : GenericJsonDeserializer<Void>() {
    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ) = null
}
