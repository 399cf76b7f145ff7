package com.stripe.activate

import com.stripe.proto.api.rest.ConnectionType
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb

/**
 * Reader activation info.
 */
sealed interface ReaderActivationInfo {
    /**
     * Lets callers tell Embedded from NotEmbedded without a type check. Each implementation fixes
     * it to a constant.
     */
    val isEmbedded: Boolean
    /**
     * Connection type of the reader.
     */
    val connectionType: ConnectionType?

    /**
     * If true, the offline session token will be generated when activating the reader.
     */
    val generateOfflineSessionTokenOnActivate: Boolean

    /**
     * If true, the location provided when activating the reader will have additional information.
     */
    val shouldActivateWithExpandedLocation: Boolean

    /**
     * The connection token, empty if we don't have it.
     */
    val connectionToken: String

    /**
     * Version info of the remote POS SDK.
     */
    val remotePosSdkVersionInfo: VersionInfoPb?

    /**
     * Secondary version info of the remote POS SDK.
     */
    val remotePosSecondarySdkVersionInfo: VersionInfoPb?

    /**
     * Device info of the remote POS.
     */
    val remotePosDeviceInfo: DeviceInfo?

    /**
     * Activation info for an embedded reader.
     */
    data class Embedded(
        override val connectionType: ConnectionType?,
        override val generateOfflineSessionTokenOnActivate: Boolean,
        override val shouldActivateWithExpandedLocation: Boolean,
        override val connectionToken: String,
        override val remotePosSdkVersionInfo: VersionInfoPb?,
        override val remotePosSecondarySdkVersionInfo: VersionInfoPb?,
        override val remotePosDeviceInfo: DeviceInfo?
    ) : ReaderActivationInfo {
        // Fixed rather than a constructor argument, so an Embedded value can never report false.
        override val isEmbedded: Boolean = true
    }

    /**
     * Activation info for a reader that is not embedded.
     */
    data class NotEmbedded(
        override val connectionType: ConnectionType? = null,
        override val shouldActivateWithExpandedLocation: Boolean = true
    ) : ReaderActivationInfo {
        /**
         * Only connectionType and the expanded location flag vary. With no arguments the flag is
         * true.
         */
        override val isEmbedded: Boolean = false
        /**
         * A not-embedded reader never generates an offline session token and carries no remote POS
         * details. Its connection token is the empty string, not null.
         */
        override val generateOfflineSessionTokenOnActivate: Boolean = false
        override val connectionToken: String = ""
        override val remotePosSdkVersionInfo: VersionInfoPb? = null
        override val remotePosSecondarySdkVersionInfo: VersionInfoPb? = null
        override val remotePosDeviceInfo: DeviceInfo? = null
    }
}
