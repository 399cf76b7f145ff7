/*
 * Fixed list of TLV tag strings taken from As constants through Kotlin's listOf, visible only
 * within this package.
 */
package com.sdk.emv;

import com.talrolio.mpos.sdk.core.emv.tlv.As;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmvTags {
    static final List<String> TAGS = CollectionsKt.listOf(
            As.P.tag(),
            As.K.tag(),
            As.F.tag(),
            As.Connect.tag(),
            As.x.tag(),
            As.instore.tag(),
            As.initiate.tag(),
            As.the.tag()
    );
}
