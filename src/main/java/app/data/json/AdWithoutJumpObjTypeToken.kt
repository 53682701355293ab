/*
 * Gson type token for AdJsonDeserializer's first, reflection-based ad parse.
 */
package app.data.json

import com.melnorel.dxrepository.data.network.response.AdWithoutJumpObj
import com.google.gson.reflect.TypeToken

class AdWithoutJumpObjTypeToken : TypeToken<AdWithoutJumpObj>()
