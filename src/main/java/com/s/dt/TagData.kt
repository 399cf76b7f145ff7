package com.s.dt

/** The value bytes found after a tag and the length field that gave their size (none when not found). */
class TagData(val bytes: ByteArray? = null, val length: DataLength = DataLength())
