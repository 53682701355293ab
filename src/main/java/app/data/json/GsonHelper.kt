/*
 * Builds the app's configured Gson and flattens request objects into string form fields.
 */
package app.data.json

import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.LoginInfo
import com.melnorel.dxrepository.data.model.Order
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.lang.reflect.Type

object GsonHelper {

    /**
     * Nulls are written out on serialization. Ad goes through the two-pass AdJsonDeserializer,
     * LoginInfo, Order and Category turn parse failures into null, and Void always reads as null.
     */
    fun createGson(): Gson {
        return GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Void::class.java, VoidJsonDeserializer())
            .registerTypeAdapter(
                LoginInfo::class.java,
                GenericJsonDeserializer<LoginInfo>()
            )
            .registerTypeAdapter(
                Order::class.java,
                GenericJsonDeserializer<Order>()
            )
            .registerTypeAdapter(
                Category::class.java,
                GenericJsonDeserializer<Category>()
            )
            .registerTypeAdapter(
                Ad::class.java,
                AdJsonDeserializer()
            )
            .create()
    }

    /**
     * Serializes request to JSON, reads it back as an object and keeps each top-level field as a
     * string. The default gson omits null fields, so they get no entry. For example,
     * {"ids":[1,2],"name":"a"} gives ids="1,2" and name="a".
     */
    fun toFormMap(
        request: Any?,
        type: Type?,
        gson: Gson = GsonBuilder().create()
    ): MutableMap<String, String> {
        val resMap = mutableMapOf<String, String>()

        val reqJson = gson.toJson(request, type)

        val obj = gson.fromJson(reqJson, JsonObject::class.java)
        obj.keySet()?.forEach { key ->
            // A list goes in one field, its elements joined by commas.
            if (obj.get(key).isJsonArray) {
                resMap[key] = obj.get(key).asJsonArray.joinToString(",") { it.asString }
            } else
                obj.get(key).asString?.let {
                    resMap[key] = it
                }
        }

        return resMap
    }
}
