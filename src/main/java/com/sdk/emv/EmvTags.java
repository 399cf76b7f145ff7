package com.sdk.emv;

import com.talrolio.mpos.sdk.core.emv.tlv.As;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmvTags {
    /**
     * Tag strings built once at class load, kept in this order.
     */
    static final List<String> TAGS = CollectionsKt.listOf(
            As.P.Build(),
            As.K.Build(),
            As.F.Build(),
            As.Connect.Build(),
            As.x.Build(),
            As.instore.Build(),
            As.initiate.Build(),
            As.the.Build()
    );
}
