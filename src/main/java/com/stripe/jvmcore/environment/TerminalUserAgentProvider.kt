package com.stripe.jvmcore.environment

/** Tells the SDK's backend which point of sale and reader send its requests. */
interface TerminalUserAgentProvider
