package com.stripe.discoverreaders

/**
 * A discover operation that a newer one may cancel.
 */
interface CancelableDiscoverReadersOperation {
    fun cancelBecauseMultipleDiscoveryOperations()
}
