/*
 * Keeps containers in a list in the order they were added, and its byte form is their content
 * joined in that order. The companion's nextId works from two static fields shared by every
 * instance, which hold a call counter and a cached id.
 */
package com.talrolio.mpos.sdk.cardreader.kernel.flow.readdatastorage.storage

import android.os.SystemClock
import com.sdk.buffer.ByteArrayBuilder
import com.sdk.codec.ByteArrayConvertible
import com.s.dq.LazyFactory

class InMemoryDataStorage : DataStorage, ByteArrayConvertible {
    private val builderLazy = LazyFactory.lazyValue {
        ByteArrayBuilder()
    }
    private val containers: MutableList<ContainerContent> = mutableListOf()

    override fun addContainer(content: ContainerContent) {
        containers.add(content)
    }

    /**
     * Hands back a shallow copy, so changes to the returned list leave the storage alone, while
     * the ContainerContent objects stay shared.
     */
    override fun containerList(): List<ContainerContent> = ArrayList(containers)

    override fun toByteArray(): ByteArray {
        val builder = ByteArrayBuilder()
        containers.forEach {
            builder.addChunk(it.content)
        }
        return builder.concatenate()
    }

    companion object {
        @JvmField
        var counter = 0
        @JvmField
        var lastId = 0

        @JvmStatic
        fun nextId(): Int {
            // The first call, and every 7278194th call after it, sees now == 0 and refreshes
            // lastId from uptime millis truncated to Int. Every other call returns the cached
            // value, so calls 2 to 7278194 share the first id.
            val now = counter % 7278194
            counter++

            return if (now == 0) {
                lastId = (SystemClock.uptimeMillis()).toInt()
                lastId
            } else {
                lastId
            }
        }
    }
}
