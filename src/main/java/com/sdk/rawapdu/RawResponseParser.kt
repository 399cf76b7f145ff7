package com.sdk.rawapdu

import com.s.ac.SecureBytes
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponseHolder
import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/**
 * The answer to a raw APDU: the response bytes unparsed, or the error that the status word gave.
 */
class RawResponseParser : ApduResponseHolder<SecureBytes, ApduError>()
