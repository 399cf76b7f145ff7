/*
 * Holds a container identifier and its content bytes. Only the content counts as the byte form,
 * and clear wipes both arrays in place through ByteArrayCleaner.
 */
package com.talrolio.mpos.sdk.cardreader.kernel.flow.readdatastorage.storage

import com.shared.bytes.ByteArrayCleaner
import com.sdk.codec.ByteArrayConvertible
import java.util.Arrays

data class ContainerContent(
        val containerId: ByteArray,
        val content: ByteArray
) : ByteArrayConvertible {

    private constructor() : this(ByteArray(0), ByteArray(0))

    fun clear() {
        ByteArrayCleaner.clear(containerId)
        ByteArrayCleaner.clear(content)
    }

    override fun toString(): String {
        // Arrays.toString prints the element values, where a ByteArray's own toString would give
        // only a type-and-hash label.
        return "ContainerContent(containerId=${Arrays.toString(containerId)}, content=${Arrays.toString(content)})"
    }

    /**
     * The containerId is left out, so the encoded form is the content bytes alone.
     */
    override fun toByteArray(): ByteArray = content
}
