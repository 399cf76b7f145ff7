/*
 * Base class for a step that ends in a command response. start calls the subclass's
 * performRequest, and subclasses such as ExtendedLoggingFlow then call respond, with or without a
 * TLV. respond either replays the response held in session.responseCache() or, when environments
 * is set, first stores a CachedResponse and then asks buildResponse for a new one. Every path goes
 * through submit, which hands the producer to session.perform and then calls proceed or fail on
 * the session.
 */
package com.galvevik.commandflow

import android.os.Process
import com.talrolio.mpos.sdk.core.emv.tlv.As
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.galvevik.command.CommandResponse
import com.s.ec.TransactionContext
import com.galvevik.request.CommandRequest
import com.galvevik.responsecache.CachedResponse
import com.galvevik.responsecache.ResponseCache

abstract class ResponseStep(
    internal val session: TransactionContext<CommandRequest>
) {
    /**
     * respond sets this before any response is built, so tlvBytes and the cache entry both see the
     * TLV from the most recent respond call, or null.
     */
    private var tlv: Tlv? = null

    fun start() = performRequest()

    protected abstract fun performRequest()

    /**
     * ExtendedLoggingFlow wraps these bytes in a TLV tagged As.J.tag(), the same layout that
     * cachedResponseBytes rebuilds from the cache.
     */
    protected fun dataBytes() = session.processingData().Connect().toByteArray()

    /**
     * Submits the response: replays the cached response when requested, otherwise
     * optionally stores the current data in the cache and builds a new response.
     */
    protected fun respond(tlv: Tlv? = null) {
        this.tlv = tlv

        val data = session.processingData()
        // With environments and SDKs both set, the cached response is replayed. With environments
        // alone, the current data is cached and then a new response is built. With environments
        // false, the cache is not touched.
        if (data.environments) {
            if (data.SDKs) {
                val req = session.responseCache()
                submit {
                    session.responseFactory().createWithStatus(req.statusCode(), cachedResponseBytes(req))
                }
                // The return skips both the store and buildResponse, so a replay never overwrites
                // the cache entry it read.
                return
            }

            val t = session.processingData()
            val request = session.responseCache()

            val signImage = CachedResponse.Builder(t.Connect(), statusCode()).also {
                it.identifier = com.galvevik.rules.Stripe.Build?.Connect()
                // copyOf gives the stored entry its own byte arrays, so later changes to the
                // processing data do not alter it.
                it.dataTlv.content = t.built()?.toByteArray()?.copyOf()
                it.contentTlv.content = t.can()?.content?.copyOf()
                it.extraTlv = this.tlv?.copy()
            }

            request.store(signImage.build())
        }

        submit { buildResponse() }

    }

    private fun cachedResponseBytes(
        cache: ResponseCache
    ):ByteArray {
        val b = Tlv(As.J.tag(), cache.responseData().toByteArray()).toByteArray()

        val t = cache.extraTlv()?.toByteArray() ?: ByteArray(0)

        return b.plus(t)
    }

    protected abstract fun buildResponse(): CommandResponse

    protected abstract fun statusCode(): Int

    /**
     * Gives an empty array when respond got no TLV, so buildResponse can append the result without
     * a check.
     */
    protected fun tlvBytes() = tlv?.let { it.toByteArray() } ?: ByteArray(0)

    /**
     * Runs the response producer; a failed execution is stored as no response.
     */
    private fun submit(function: () -> CommandResponse) {
        session.perform(
            function,
            {
                session.processingData().a = when {
                    it == null || it.isExecutionFailed -> null
                    else -> it
                }

                // proceed runs after the store whatever the result, even when null was stored.
                // Only the third callback calls fail.
                session.proceed()
            },
            {
                session.fail()
            }
        )
    }

    companion object {
        @JvmField
        var uptimeCounter: Int = 0
        @JvmField
        var cachedUptime: Int = 0

        // Cached process start uptime, refreshed once every 6964855 calls.
        @JvmStatic
        fun startUptimeStamp(): Int {
            val counter = uptimeCounter
            val remainder = counter % 6964855
            uptimeCounter = counter + 1
            // Example: the counter starts at 0, so the first call reads the uptime. The next
            // 6964854 calls return the cached value. The call made when the counter reaches
            // 6964855 reads it again. toInt keeps only the low 32 bits.
            return if (remainder == 0) {
                cachedUptime = Process.getStartUptimeMillis().toInt()
                cachedUptime
            } else {
                cachedUptime
            }
        }
    }

}
