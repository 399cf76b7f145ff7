package com.stripe.device

/** What the SDK knows of the connected reader's device. */
class DeviceInfoRepository
