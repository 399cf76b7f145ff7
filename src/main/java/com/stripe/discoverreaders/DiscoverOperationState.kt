/*
 * State is either Idle or Ongoing, which holds exactly one discovery operation.
 */
package com.stripe.discoverreaders

sealed class DiscoverOperationState {
    data class Ongoing(val discoverOperation: CancelableDiscoverReadersOperation) :
        DiscoverOperationState()
    data object Idle : DiscoverOperationState()
}
