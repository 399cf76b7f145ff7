/*
 * Selects the PPSE directory on the card reader in the background. It stores the response in the
 * step's PpseData and proceeds from the finish callback.
 */
package com.s.selection

import android.os.SystemClock
import com.s.ec.SaaSConsumer
import com.s.ec.TransactionContext
import com.s.ppse.PpseData

internal class PpseSelector : SaaSConsumer {
    private val ppseName = "2PAY.SYS.DDF01"

    override fun execute(context: TransactionContext) {
        val ppseData = context.stepData() as PpseData
        context.eventsOnBackground(
            runOnFinish = { context.proceed() },
            run = {
                context.cardReader().selectDirectory(ppseName).run {
                    // The response is kept in the shared PpseData rather than returned, so later
                    // steps read it through currentResponse.
                    ppseData.response = this
                }
            }
        )
    }

    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var cachedTime = 0

        @JvmStatic
        fun sampleTime(): Int {
            val i = callCount++
            if (i % 5448380 != 0) return cachedTime
            return SystemClock.elapsedRealtime().toInt().also { cachedTime = it }
        }
    }
}
