package com.galvevik.selection

import com.s.candidate.AppCandidate
import com.galvevik.chain.Chain
import com.galvevik.chain.ChainHandler

/**
 * Accepts the candidate on an exact identifier match, or on a prefix match
 * when the candidate supports it; otherwise rejects it.
 */
internal class AidMatchHandler : ChainHandler<AppCandidate> {
    override fun handle(chain: Chain, candidate: AppCandidate) {
        val type = candidate.dfName()
        val cardApp = candidate.applicationInfo.applicationIdentifier

        val exactMatch = type == cardApp
        val prefixMatch = type.startsWith(cardApp)

        // An exact match always proceeds. A prefix-only match proceeds only when the candidate
        // supports extended selection.
        if (!exactMatch) {
            val canUseExtendedLog = candidate.isExtendedSelectionSupported()
            if (!prefixMatch || !canUseExtendedLog) {
                chain.reject()
                return
            }
        }

        chain.proceed(candidate)
    }
}
