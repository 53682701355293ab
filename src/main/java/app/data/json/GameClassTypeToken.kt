/*
 * Gson type token AdJsonDeserializer uses to parse a gameClass object.
 */
package app.data.json

import com.melnorel.dxrepository.data.model.Ad
import com.google.gson.reflect.TypeToken

class GameClassTypeToken : TypeToken<Ad.Jump.GameClass>()
