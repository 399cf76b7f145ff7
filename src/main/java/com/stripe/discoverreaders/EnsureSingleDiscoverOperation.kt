package com.stripe.discoverreaders

/** Why a discovery is canceled. */
sealed class CancelDiscoverReadersReason {
    data object MerchantRequestedCancellation : CancelDiscoverReadersReason()

    data object NewDiscoverReadersQueued : CancelDiscoverReadersReason()
}

/** A discovery that can be told to stop because a newer one was queued. */
interface CancelableDiscoverReadersOperation {
    fun cancelBecauseMultipleDiscoveryOperations()
}

/** Keeps one discovery running at a time. */
interface EnsureSingleDiscoverOperation {
    fun onQueueDiscoverOperation(cancelableDiscoverReadersOperation: CancelableDiscoverReadersOperation)

    fun onCompleteDiscoverOperation(cancelableDiscoverReadersOperation: CancelableDiscoverReadersOperation)
}
