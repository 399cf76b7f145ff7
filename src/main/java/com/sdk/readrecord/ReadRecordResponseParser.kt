package com.sdk.readrecord

import com.s.ab.TlvContent
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponseHolder
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError

/**
 * The answer to READ RECORD: the record's TLVs, or the error that the status word gave.
 */
class ReadRecordResponseParser : ApduResponseHolder<TlvContent, ReadRecordError>()
