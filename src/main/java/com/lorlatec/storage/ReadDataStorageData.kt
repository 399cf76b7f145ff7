/*
 * Step input: the supported container ids and an optional PdolUpdate.
 */
package com.lorlatec.storage

import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate

internal data class ReadDataStorageData(
    val supportedContainerIds: ContainerIdList,
    private val pdolUpdate: PdolUpdate?
)
