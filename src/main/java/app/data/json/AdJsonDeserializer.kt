/*
 * Turns an ad JSON element into an Ad in two passes. The first is a plain Gson parse into
 * AdWithoutJumpObj, and the second reparses that object's rawJson text to read the jump target
 * fields. An object field is kept only when it is a JSON object, and a scalar only when it is a
 * primitive, so a field of the wrong shape becomes null or 0 instead of failing. Any exception is
 * printed and swallowed, and the method returns the best result reached so far.
 */
package app.data.json

import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.network.response.AdWithoutJumpObj
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import java.lang.reflect.Type

open class AdJsonDeserializer : JsonDeserializer<Ad?> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Ad? {
        // Stays null only if the first parse fails, and null is then what the caller receives.
        var result: Ad? = null
        try {
            // A new Gson has none of the adapters from GsonHelper.createGson, so this parse maps
            // AdWithoutJumpObj by plain reflection.
            val ad: AdWithoutJumpObj = Gson().fromJson(jsonElement, AdWithoutJumpObjTypeToken().type)
            // Kept as the result if the jump fields below cannot be read
            result = ad.toAd()
            // Inside run, ad is the receiver, so the toAd call below is made on ad.
            ad.run {
                // If rawJson does not hold a JSON object, asJsonObject throws, and the catch
                // leaves result as the ad without jump fields.
                val jsonObject = JsonParser.parseString(ad.rawJson).asJsonObject
                // A classifyId given as a bare id such as "12" is not a JSON object, so category
                // becomes null.
                val category: Category? =
                    if (jsonObject.get("classifyId") == null || !jsonObject.get("classifyId").isJsonObject) null
                    else Gson().fromJson<Category>(
                        jsonObject.get("classifyId"),
                        CategoryTypeToken().type
                    )

                val artClass: Ad.Jump.ArtClass? =
                    if (jsonObject.get("artClassId") == null || !jsonObject.get("artClassId").isJsonObject) null
                    else Gson().fromJson<Ad.Jump.ArtClass>(
                        jsonObject.get("artClassId"),
                        ArtClassTypeToken().type
                    )

                val gameClass: Ad.Jump.GameClass? =
                    if (jsonObject.get("gameClass") == null || !jsonObject.get("gameClass").isJsonObject) null
                    else Gson().fromJson<Ad.Jump.GameClass>(
                        jsonObject.get("gameClass"),
                        GameClassTypeToken().type
                    )

                result = toAd(
                    jsonObject.get("luckyBagId")?.run {
                        if (this.isJsonPrimitive) jsonObject.get("luckyBagId").asString else null
                    },
                    category,
                    jsonObject.get("shopId")?.run {
                        if (this.isJsonPrimitive) jsonObject.get("shopId").asString else null
                    },
                    jsonObject.get("value")?.run {
                        if (this.isJsonPrimitive) jsonObject.get("value").asString else null
                    },
                    gameClass,
                    artClass,
                    jsonObject.get("articleId")?.run {
                        // A non-numeric articleId such as "abc" makes asInt throw, which discards
                        // every jump field. A JSON null gives 0 through the else branch, and a
                        // missing key gives 0 through the elvis.
                        if (this.isJsonPrimitive) jsonObject.get("articleId").asInt else 0
                    } ?: 0,
                    jsonObject.get("articleUrl")?.run {
                        if (this.isJsonPrimitive) jsonObject.get("articleUrl").asString else null
                    },
                    jsonObject.get("externalUrl")?.run {
                        if (this.isJsonPrimitive) jsonObject.get("externalUrl").asString else null
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
