package com.talrolio.mpos.sdk.card.apdu.error

class GetProcessingOptionsError(bytes: ByteArray?) : ApduError(bytes)
