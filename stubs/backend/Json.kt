/*
 * Stand-in for the app's backend server (not the real backend): JSON helpers. Kotlin values are
 * turned into kotlinx JsonElements, and request bodies are read through Body, which looks a value
 * up under several possible key spellings (idcode / idCode ...) and converts it leniently.
 */
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull

val json = Json { isLenient = true; ignoreUnknownKeys = true; encodeDefaults = true }

/** Converts strings, numbers, booleans, lists, maps and JsonElements; anything else as its text. */
fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to toJson(it.value) })
    is Iterable<*> -> JsonArray(v.map { toJson(it) })
    is Array<*> -> JsonArray(v.map { toJson(it) })
    else -> JsonPrimitive(v.toString())
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { it.first to toJson(it.second) })

fun parseJson(text: String): JsonElement? = try {
    if (text.isBlank()) null else json.parseToJsonElement(text)
} catch (e: Exception) {
    null
}

/** Read access to a request's fields, merged from its JSON body, decrypted "data" field, form fields and query. */
class Body(val fields: Map<String, JsonElement>, val array: JsonArray? = null) {
    fun raw(vararg keys: String): JsonElement? =
        keys.firstNotNullOfOrNull { k -> fields[k]?.takeIf { it !is JsonNull } }

    fun has(vararg keys: String) = raw(*keys) != null

    fun str(vararg keys: String): String? = when (val e = raw(*keys)) {
        null -> null
        is JsonPrimitive -> e.contentOrNull
        else -> e.toString()
    }

    fun s(vararg keys: String): String = str(*keys)?.trim() ?: ""

    fun int(vararg keys: String): Int? {
        val e = raw(*keys) as? JsonPrimitive ?: return null
        return e.doubleOrNull?.toInt() ?: e.contentOrNull?.trim()?.toDoubleOrNull()?.toInt()
            ?: e.booleanOrNull?.let { if (it) 1 else 0 }
    }

    fun i(vararg keys: String, def: Int = 0) = int(*keys) ?: def

    fun dbl(vararg keys: String): Double? {
        val e = raw(*keys) as? JsonPrimitive ?: return null
        return e.doubleOrNull ?: e.contentOrNull?.trim()?.toDoubleOrNull()
    }

    fun bool(vararg keys: String): Boolean? {
        val e = raw(*keys) as? JsonPrimitive ?: return null
        return e.booleanOrNull ?: when (e.contentOrNull?.trim()?.lowercase()) {
            "1", "true", "yes" -> true
            "0", "false", "no" -> false
            else -> null
        }
    }

    /** A list of strings, from a JSON array or a comma-separated text. */
    fun list(vararg keys: String): List<String> = when (val e = raw(*keys)) {
        null -> emptyList()
        is JsonArray -> e.mapNotNull { (it as? JsonPrimitive)?.contentOrNull ?: it.toString() }.filter { it.isNotBlank() }
        is JsonPrimitive -> e.contentOrNull?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
        else -> emptyList()
    }

    fun ints(vararg keys: String): List<Int> = list(*keys).mapNotNull { it.toDoubleOrNull()?.toInt() }

    companion object {
        val EMPTY = Body(emptyMap())
    }
}
