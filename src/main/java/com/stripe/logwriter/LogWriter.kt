package com.stripe.logwriter

/** Where the SDK's structured logs go; the repositories are handed one. */
interface LogWriter
