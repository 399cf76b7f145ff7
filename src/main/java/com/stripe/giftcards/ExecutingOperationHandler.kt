package com.stripe.giftcards

/** A [GiftCardOperationStateHandler] representing the [GiftCardOperationState.EXECUTING_OPERATION] state. */
internal class ExecutingOperationHandler(eventDelegate: GiftCardEventDelegate) :
    GiftCardOperationStateHandler(GiftCardOperationState.EXECUTING_OPERATION, eventDelegate) {
    override fun onEnter(
        current: GiftCardOperationData?,
        from: GiftCardOperationState?
    ) {
        super.onEnter(current, from)
        // With null data nothing happens and the state stays EXECUTING_OPERATION.
        current?.also { currentData ->
            val encryptedTrackData = currentData.encryptedTrackData?.takeIf {
                // Blank track 2 or KSN counts as missing track data, so it takes the restart path.
                it.encryptedTrack2.isNotBlank() && it.ksn.isNotBlank()
            }
            if (encryptedTrackData == null) {
                // If we didn't have necessary track data, we should restart the operation.
                updateDataWithoutCallback(
                    currentData.copy(
                        isWaitingForCard = false,
                        showBadSwipePrompt = true,
                        encryptedTrackData = null
                    )
                )
                // This uses the same restart flags as the state machine's restartOperation, so
                // CONFIGURE_READER is entered with showBadSwipePrompt set.
                transitionTo(GiftCardOperationState.CONFIGURE_READER)
            } else {
                // Show a processing screen while the operation executes.
                eventDelegate.showProcessing(currentData)
                // loadAmount may be null.
                eventDelegate.requestExecuteOperation(
                    encryptedTrackData.encryptedTrack2,
                    encryptedTrackData.ksn,
                    currentData.operationType,
                    currentData.brand,
                    currentData.loadAmount
                )
            }
        }
    }
}
