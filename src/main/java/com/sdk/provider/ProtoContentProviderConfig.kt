/*
 * Pairs a content provider Uri with an optional insert key, which may be null.
 */
package com.sdk.provider

import android.net.Uri

data class ProtoContentProviderConfig(val uri: Uri, val insertKey: String?) {
    override fun toString(): String {
        return "ProtoContentProviderConfig(uri=$uri, insertKey=$insertKey)"
    }
}
