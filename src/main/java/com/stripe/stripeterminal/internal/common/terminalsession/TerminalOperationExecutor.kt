package com.stripe.stripeterminal.internal.common.terminalsession

/** Runs the terminal's operations one at a time; the reader polling hands it its operations. */
class TerminalOperationExecutor
