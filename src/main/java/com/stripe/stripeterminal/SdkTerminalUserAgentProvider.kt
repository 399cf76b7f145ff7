package com.stripe.stripeterminal

import com.stripe.jvmcore.environment.TerminalUserAgentProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.terminal.api.PosInfoFactory

/** The point of sale from [posInfoFactory], and the active reader of [terminalStatusManager]. */
internal class SdkTerminalUserAgentProvider(
    val posInfoFactory: PosInfoFactory,
    val terminalStatusManager: TerminalStatusManager,
    val readerDeviceInfoFactory: ReaderDeviceInfoFactory,
) : TerminalUserAgentProvider
