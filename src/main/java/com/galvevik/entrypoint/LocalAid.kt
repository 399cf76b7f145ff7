package com.galvevik.entrypoint

/**
 * The default kernel of an application whose directory entry names no kernel: chosen by the
 * registered application provider identifier (the AID's first five bytes). An unknown provider
 * has no default kernel (empty bytes).
 */
enum class LocalAid(private val rid: String, @JvmField val bytes: ByteArray) {
    KERNEL_2("A000000004", byteArrayOf(2)),
    KERNEL_3("A000000003", byteArrayOf(3)),
    KERNEL_4("A000000025", byteArrayOf(4)),
    KERNEL_5("A000000065", byteArrayOf(5)),
    KERNEL_6("A000000152", byteArrayOf(6)),
    KERNEL_7("A000000333", byteArrayOf(7)),
    NONE("", ByteArray(0));

    companion object Factory {
        fun fromIdentifier(identifier: String?): LocalAid =
            entries.firstOrNull { it != NONE && identifier.orEmpty().startsWith(it.rid, ignoreCase = true) } ?: NONE
    }
}
