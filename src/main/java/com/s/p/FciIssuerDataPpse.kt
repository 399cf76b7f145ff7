/*
 * Holds optional directory entries; clear empties each entry, then drops the list reference.
 */
package com.s.p

import com.sdk.serialization.Clearable

internal data class FciIssuerDataPpse(var directoryEntries: List<DirectoryEntry>? = null) : Clearable {
    override fun clear() {
        directoryEntries?.forEach { it.clear() }
        directoryEntries = null
    }
}
