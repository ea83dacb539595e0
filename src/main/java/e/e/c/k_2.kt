package e.e.c

import com.google.gson.Gson

/**
 * com.google.gson.Gson under its obfuscated name (BaseRepository.mGson); hands on to Gson.
 */
class k_2(private val gson: Gson) {

    /** The JSON tree of src, as the object a request body is built from. */
    fun h(src: Any?): t = gson.toJsonTree(src).asJsonObject

    fun toJson(src: Any?): String = gson.toJson(src)
}
