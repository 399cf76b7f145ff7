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
        val adfName = candidate.dfName()
        val applicationIdentifier = candidate.applicationInfo.applicationIdentifier

        val exactMatch = adfName == applicationIdentifier
        val prefixMatch = adfName.startsWith(applicationIdentifier)

        // An exact match always proceeds. A prefix-only match proceeds only when the candidate
        // supports extended selection.
        if (!exactMatch) {
            val extendedSelectionSupported = candidate.isExtendedSelectionSupported()
            if (!prefixMatch || !extendedSelectionSupported) {
                chain.reject()
                return
            }
        }

        chain.proceed(candidate)
    }
}
