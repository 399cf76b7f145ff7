package com.stripe.stripeterminal.internal.common.terminalsession.transform

/** Turns the shared core's exceptions into the SDK's TerminalException. */
class TerminalKmpExceptionTransformer
