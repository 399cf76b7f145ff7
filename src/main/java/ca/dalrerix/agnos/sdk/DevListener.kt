package ca.dalrerix.agnos.sdk

/** What a Dev reports to its owner: initialization, the card's presence, and the kernel's events and requests it does not handle itself. */
interface DevListener {
    fun initializeCompleted()

    fun initializeFailed(reason: String)

    fun cardPresent()

    fun cardRemoved()

    fun handleDevEvent(data: ByteArray)

    fun handleDevRequest(data: ByteArray): ByteArray?
}
