package com.stripe.stripeterminal.internal.common.log

/** Logs the mobile reader's events; the BBPOS adapter only holds it. */
class MposReaderEventLogger

/** Collects the mobile reader's debug log; the BBPOS adapter only holds it. */
class MposReaderDebugLogManager
