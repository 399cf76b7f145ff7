/*
 * Converts CardholderVerificationMethod to and from a JSON string through a Gson TypeAdapter,
 * using the value of each constant as its text.
 */
package com.lorlatec.json

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class CardholderVerificationMethodAdapter : TypeAdapter<Any>() {
    override fun write(writer: JsonWriter, value: Any?) {
        value as CardholderVerificationMethod?
        writer.nullValue()
        writer.name("cardholderVerificationMethod")
        // A null value is written as the value of N_A.
        writer.value((value ?: CardholderVerificationMethod.N_A).value)
    }

    /**
     * An unknown string maps to N_A instead of failing.
     */
    override fun read(reader: JsonReader): Any =
        reader.nextString().let { name ->
            CardholderVerificationMethod.values().firstOrNull { it.value == name }
                ?: CardholderVerificationMethod.N_A
        }
}
