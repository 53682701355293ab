/*
 * Gson type token AdJsonDeserializer uses to parse a classifyId object.
 */
package app.data.json

import com.melnorel.dxrepository.data.model.Category
import com.google.gson.reflect.TypeToken

class CategoryTypeToken : TypeToken<Category>()
