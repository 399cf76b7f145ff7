package com.talrolio.mpos.sdk.card.apdu.error

class SelectApduError(bytes: ByteArray?) : ApduError(bytes)
