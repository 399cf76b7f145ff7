package com.stripe.discoverreaders

/**
 * Told when a discover operation is queued and when it completes, so that only one runs at a time.
 */
interface EnsureSingleDiscoverOperation {
    fun onQueueDiscoverOperation(cancelableDiscoverReadersOperation: CancelableDiscoverReadersOperation)

    fun onCompleteDiscoverOperation(cancelableDiscoverReadersOperation: CancelableDiscoverReadersOperation)
}
