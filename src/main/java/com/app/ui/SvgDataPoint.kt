/*
 * Pairs an SVG path command with an x/y point and keeps a shared, counter-throttled process id
 * cache.
 */
package com.app.ui

data class SvgDataPoint constructor(
    private val svgCommand: SvgCommand,
    private val point: Pair<Float, Float>
) {
    companion object {
        @JvmField
        var lastPid = 0

        @JvmField
        var pidCallCount = 0

        // Re-reads the process id only once every 9259447 calls
        @JvmStatic
        fun pidSample(): Int {
            val count = pidCallCount
            pidCallCount = count + 1
            // Call 0 reads the pid, and calls 1 through 9259446 return the cached value.
            if (count % 9259447 != 0) {
                return lastPid
            }
            lastPid = android.os.Process.myPid()
            return lastPid
        }
    }
}
