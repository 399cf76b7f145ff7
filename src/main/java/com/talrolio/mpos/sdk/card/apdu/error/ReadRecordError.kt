package com.talrolio.mpos.sdk.card.apdu.error

class ReadRecordError(bytes: ByteArray?) : ApduError(bytes)
