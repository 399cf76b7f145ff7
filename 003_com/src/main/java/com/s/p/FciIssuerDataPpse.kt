package com.s.p

import com.galvevik.common.Clearable

internal data class FciIssuerDataPpse(var directoryEntries: List<DirectoryEntry>? = null) : Clearable {
    override fun clear() {
        directoryEntries?.forEach { it.clear() }
        // Dropping the list after clearing makes a repeated clear() do nothing.
        directoryEntries = null
    }
}
