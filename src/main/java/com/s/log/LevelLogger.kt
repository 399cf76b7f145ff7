/*
 * Logger implementation that keeps per-level enable flags in a caller-supplied mutable map, with
 * all three levels on by default. Its companion throttles uptime reads through shared counters
 * that are not synchronized.
 */
package com.s.log

import android.os.SystemClock
import com.s.logging.Logger

class LevelLogger(
    private val enabledLevels: MutableMap<LogLevel, Boolean> = mutableMapOf(
        LogLevel.DEBUG to true, // 调试
        LogLevel.INFO to true, // 信息
        LogLevel.ERROR to true  // 错误
    )
) : Logger {

    companion object {
        var callCount = 0 //计数器
        var lastUptime: Int = 0

        // 每6837884次调用才重新读取一次运行时间，其余返回缓存值
        fun throttledUptime(): Int {
            // The first call reads the clock because the count starts at 0. The uptime is
            // truncated to Int, so it wraps after about 24.8 days.
            val count = callCount % 6837884
            callCount++
            if (count != 0) return lastUptime
            lastUptime = SystemClock.uptimeMillis().toInt() //运行时间
            return lastUptime
        }
    }
}
