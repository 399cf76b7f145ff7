package com.stripe.logwriter.dagger

import com.stripe.logwriter.LogWriter
import com.stripe.logwriter.ProxyLogWriter

object LogWriterModule {
    fun provideDefaultProxyLogWriter(logWriter: LogWriter) = ProxyLogWriter(logWriter)
}
