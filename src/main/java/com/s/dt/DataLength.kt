/*
 * Holds a decoded TLV length: the length value and how many bytes its encoding occupied.
 */
package com.s.dt

data class DataLength(
    val lengthValue: Int = 0,
    val bytesForStorage: Int = 0
)
