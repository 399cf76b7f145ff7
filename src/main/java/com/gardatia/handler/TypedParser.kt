package com.gardatia.handler

import com.s.p.FciTemplate
import com.sdk.serialization.Clearable

/**
 * Parses an FCI template's value into the template with its typed proprietary data; PpseHandler
 * hands it the value of the SELECT answer's outer template.
 */
internal interface TypedParser<out T : Clearable> {
    fun parse(bytes: ByteArray): FciTemplate<T>
}
