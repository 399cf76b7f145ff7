package com.stripe.cots.common

/** Where the Tap to Pay adapter records what it learns of the phone's NFC antenna. */
class NfcAntennaLogger
