package com.stripe.giftcards

/** An interface for forwarding events to the gift card [GiftCardOperationStateMachine]. */
internal interface GiftCardEventReceiver {
    /**
     * Update the state machine to tell it that we are now awaiting a card swipe, meaning the SDK is in a mode so that
     * we expect to have track data.
     */
    fun onWaitingForCardSwipe()

    /** Notify the state machine of an update to track data. */
    fun onMagStripeSwipe(encryptedTrackData: GiftCardEncryptedTrackData)

    /** Notify the state machine of an operation result change. */
    fun onOperationComplete(result: GiftCardOperationResult)

    /** Notify the state machine of a swipe timeout. */
    fun onSwipeTimeout()

    /** Notify the state machine of a failed swipe. */
    fun onSwipeFailed()

    /** Notify the state machine of a device failure. */
    fun onDeviceFailure()

    /** Notify the state machine of a merchant cancellation. */
    fun notifyMerchantCancel()

    /** Notify the state machine of a hardware cancellation. */
    fun notifyHardwareCancel()
}
