/*
 * Gson type token AdJsonDeserializer uses to parse an artClassId object.
 */
package app.data.json

import com.melnorel.dxrepository.data.model.Ad
import com.google.gson.reflect.TypeToken

class ArtClassTypeToken : TypeToken<Ad.Jump.ArtClass>()
