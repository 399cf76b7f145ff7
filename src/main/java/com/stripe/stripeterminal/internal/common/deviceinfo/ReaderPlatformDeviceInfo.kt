package com.stripe.stripeterminal.internal.common.deviceinfo

import com.stripe.stripeterminal.internal.common.TerminalStatusManager

/** Describes the platform of the connected reader: its device info and Tap to Pay hardware. */
class ReaderPlatformDeviceInfo(
    val statusManager: TerminalStatusManager,
    val ttpHardwareProvider: TtpHardwareProvider,
    val readerDeviceInfoFactory: ReaderDeviceInfoFactory,
)
