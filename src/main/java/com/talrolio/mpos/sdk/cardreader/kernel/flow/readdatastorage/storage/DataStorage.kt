package com.talrolio.mpos.sdk.cardreader.kernel.flow.readdatastorage.storage

/** The data containers read from the card, in the order they were added. */
interface DataStorage {
    fun addContainer(content: ContainerContent)

    fun containerList(): List<ContainerContent>
}
