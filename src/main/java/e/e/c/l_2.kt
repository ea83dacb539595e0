package e.e.c

import com.google.gson.GsonBuilder

/**
 * com.google.gson.GsonBuilder under its obfuscated name (BaseRepository); hands on to GsonBuilder.
 */
class l_2 {

    /** serializeNulls: null fields and map values are written as null instead of left out */
    @JvmField
    var g = false

    /** create() */
    fun a(): k_2 {
        val builder = GsonBuilder()
        if (g) builder.serializeNulls()
        return k_2(builder.create())
    }
}
