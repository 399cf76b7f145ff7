package com.stripe.logwriter

/** Hands the SDK's structured logs on to [logWriter]. */
class ProxyLogWriter(val logWriter: LogWriter) : LogWriter by logWriter
