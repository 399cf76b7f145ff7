package ca.dalrerix.agnos.impl

/** Told by a DevGranter whether the licence grants this app the device. */
interface DevGrantable {
    fun onGrant()

    fun onDeny()
}
