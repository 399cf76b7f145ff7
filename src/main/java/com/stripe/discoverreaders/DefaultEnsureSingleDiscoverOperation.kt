/*
 * Keeps at most one reader discovery operation tracked at a time. Queuing a new operation while
 * another is ongoing cancels the old one and replaces it. Completing an operation returns to Idle
 * only if that operation is still the current one.
 */
package com.stripe.discoverreaders

class DefaultEnsureSingleDiscoverOperation : EnsureSingleDiscoverOperation {
    private var _state: DiscoverOperationState = DiscoverOperationState.Idle

    val state: DiscoverOperationState
        get() = _state

    override fun onQueueDiscoverOperation(cancelableDiscoverReadersOperation: CancelableDiscoverReadersOperation) {
        when (_state) {
            is DiscoverOperationState.Idle ->
                _state =
                    DiscoverOperationState.Ongoing(cancelableDiscoverReadersOperation)
            is DiscoverOperationState.Ongoing -> {
                val currentOngoingDiscoverOperationState =
                    (_state as DiscoverOperationState.Ongoing).discoverOperation
                // The previous operation is cancelled with a reason before it is dropped from
                // state, so it is not left running untracked.
                currentOngoingDiscoverOperationState.cancelBecauseMultipleDiscoveryOperations()
                _state =
                    DiscoverOperationState.Ongoing(cancelableDiscoverReadersOperation)
            }
        }
    }

    override fun onCompleteDiscoverOperation(
        cancelableDiscoverReadersOperation: CancelableDiscoverReadersOperation
    ) {
        when (_state) {
            is DiscoverOperationState.Idle -> return
            is DiscoverOperationState.Ongoing -> {
                val currentOngoingDiscoverOperationState =
                    (_state as DiscoverOperationState.Ongoing).discoverOperation
                // A late completion from an operation that was already replaced is ignored, so it
                // cannot reset state to Idle while the newer one runs.
                if (
                    currentOngoingDiscoverOperationState == cancelableDiscoverReadersOperation
                ) {
                    _state = DiscoverOperationState.Idle
                }
            }
        }
    }
}
