package com.stripe.transaction

import com.stripe.stripeterminal.external.models.NextAction
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object LuxeIntentPathParser {
    private const val INTENT_PATH_PREFIX = "next_action"

    /**
     * Gets the image URL from the intent path.
     *
     * Parses the intentPath and traverses the NextAction proto to get the image
     * URL from the display image. For example, with intent path
     * "next_action[display_enhanced_alma_cashapp_qr_code][image]", this method
     * will traverse NextAction.display_enhanced_alma_cashapp_qr_code.image to get
     * the image data.
     *
     * @param nextAction Data to retrieve the image URL from
     * @param intentPath String expected in the format above
     * @return String containing image URL
     * @throws IllegalArgumentException It couldn't parse the payload and find the image URL
     */
    @Throws(IllegalArgumentException::class)
    fun getImageUrlFromIntentPath(nextAction: NextAction, intentPath: String): String {
        // Keys come back camel-cased (see parseIntentPath), so "display_image" is looked up as
        // "displayImage" in the encoded NextAction.
        val keys = parseIntentPath(intentPath)
        val nextActionElement = Json.encodeToJsonElement(NextAction.serializer(), nextAction).jsonObject
        var selectedObject = nextActionElement
        // Every key but the last must name a nested object. A missing key or a non-object value
        // throws IllegalArgumentException.
        for (i in 0 until keys.size - 1) {
            val key = keys[i]
            selectedObject = requireNotNull(selectedObject[key]?.jsonObject) {
                "jsonElement[$key] must not be null"
            }
        }
        // A JSON null passes this check because JsonNull is a primitive. It is then rejected by
        // the isString check below, along with numbers and booleans.
        val jsonPrimitive = requireNotNull(selectedObject[keys.last()]?.jsonPrimitive)
        require(jsonPrimitive.isString) {
            "Expected a string for $intentPath, but got $jsonPrimitive"
        }
        // content is the unquoted string value.
        return jsonPrimitive.content
    }

    // example input: `next_action[display_enhanced_alma_cashapp_qr_code][image]`
    // expected output: ["display_enhanced_alma_cashapp_qr_code", "image"]
    fun parseIntentPath(intentPath: String): List<String> {
        val parts = mutableListOf<String>()
        var currentPart = StringBuilder()

        // Remove the "next_action" prefix
        val startIndex = INTENT_PATH_PREFIX.length

        // The first INTENT_PATH_PREFIX.length characters are skipped without checking that they
        // match the prefix. Only text closed by ']' becomes a key, so "next_action[a][b" yields
        // ["a"].
        for (i in startIndex until intentPath.length) {
            val char = intentPath[i]

            when (char) {
                '[' -> {
                    // Start of a new key, reset current part
                    currentPart = StringBuilder()
                }
                ']' -> {
                    // End of a key, add it to parts
                    parts.add(currentPart.toString())
                }
                else -> {
                    currentPart.append(char)
                }
            }
        }

        // Convert each key to lowercase camel case
        return parts.map { it.toLowerCamelCase() }
    }

    /**
     * Extracts a string value from a raw JSON string using the specified intent path.
     *
     * @param jsonString The raw JSON string to traverse
     * @param intentPath The path to the target string (e.g., "next_action[display_qr_code][image_url]")
     * @return The string value found at the path, or null if not found
     */
    fun getStringFromJsonString(jsonString: String, intentPath: String): String? {
        // Unlike getImageUrlFromIntentPath, any failure gives null, including malformed JSON or a
        // root that is not an object.
        return try {
            // Keys are used as written, so "image_url" stays "image_url" here.
            val keys = parseIntentPathRaw(intentPath)
            if (keys.isEmpty()) return null

            var currentObject = Json.parseToJsonElement(jsonString).jsonObject

            for (i in 0 until keys.size - 1) {
                val key = keys[i]
                val nextElement = currentObject[key] ?: return null
                currentObject = nextElement as? JsonObject ?: return null
            }

            val finalKey = keys.last()
            // Numbers and booleans are returned as their text, e.g. 5 becomes "5". Objects and
            // arrays give null.
            val finalValue = currentObject[finalKey] as? JsonPrimitive
            finalValue?.content
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Parses an intent path into raw keys, preserving the original key format from patterns.
     *
     * Example: "next_action[display_qr_code][image_url]" -> ["display_qr_code", "image_url"]
     */
    private fun parseIntentPathRaw(intentPath: String): List<String> {
        val parts = mutableListOf<String>()
        var currentPart = StringBuilder()
        val startIndex = INTENT_PATH_PREFIX.length

        for (i in startIndex until intentPath.length) {
            val char = intentPath[i]
            when (char) {
                '[' -> {
                    currentPart = StringBuilder()
                }
                ']' -> {
                    parts.add(currentPart.toString())
                }
                else -> {
                    currentPart.append(char)
                }
            }
        }

        return parts
    }

    /**
     * Converts a string from snake_case to lowerCamelCase (e.g., "display_image" -> "displayImage").
     * This expects a proto field name in snake_case and is best effort if in the wrong format.
     */
    private fun String.toLowerCamelCase(): String {
        // "display_qr_code" becomes "displayQrCode". Empty parts from doubled underscores vanish:
        // "a__b" becomes "aB".
        return split('_').mapIndexed { index, part ->
            if (index == 0 || part.isEmpty()) {
                part
            } else {
                // Characters that are not lowercase, such as digits, are left as they are.
                part.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
            }
        }.joinToString("")
    }
}
