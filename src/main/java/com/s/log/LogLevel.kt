package com.s.log

enum class LogLevel {
    INFO, // 信息
    DEBUG, // 调试
    ERROR // 错误
}
