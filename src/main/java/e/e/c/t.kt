package e.e.c

/**
 * com.google.gson.JsonObject under its obfuscated name (repositories, ApiService, LiveData of
 * view models); the same type, so observers may name either.
 */
typealias t = com.google.gson.JsonObject
