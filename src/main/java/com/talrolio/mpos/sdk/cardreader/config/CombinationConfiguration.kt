/*
 * Stores the settings for one combination, meaning an application identifier plus a kernel ID.
 * Nine read-only getters pass through to the nested EntryPointConfigurationData, and the class
 * renders itself through ObjectFormatter. kernelId is a var in a data class, so changing it also
 * changes equals and hashCode.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.shared.util.ObjectFormatter

data class CombinationConfiguration(
    val applicationIdentifier: String?,
    var kernelId: String?,
    val entryPointConfigurationData: EntryPointConfigurationData?,
    val deferredAuthorizationSupported: Boolean,
    val dataStorageSupported: Boolean,
    val extendedLoggingSupported: Boolean,
    val tearingRecoverySupported: Boolean,
    val dataContainerReadList: List<ByteArray>?
) {

    /**
     * Each getter below returns null when entryPointConfigurationData is null. The getters are
     * declared in the body, not the constructor, so they are left out of equals, hashCode and
     * copy.
     */
    val statusCheckSupported get() = entryPointConfigurationData?.statusCheckSupported
    val zeroAmountAllowed get() = entryPointConfigurationData?.zeroAmountAllowed
    val zeroAmountAllowedForOfflineAllowed get() = entryPointConfigurationData?.zeroAmountAllowedForOfflineAllowed
    val readerContactlessTransactionLimit get() = entryPointConfigurationData?.readerContactlessTransactionLimit
    val readerContactlessFloorLimit get() = entryPointConfigurationData?.readerContactlessFloorLimit
    val readerCvmRequiredLimit get() = entryPointConfigurationData?.readerCvmRequiredLimit
    val terminalFloorLimit get() = entryPointConfigurationData?.terminalFloorLimit
    val terminalTransactionQualifiers get() = entryPointConfigurationData?.terminalTransactionQualifiers
    val extendedSelectionSupportFlag get() = entryPointConfigurationData?.extendedSelectionSupportFlag

    override fun toString(): String = ObjectFormatter.format(this)
}
