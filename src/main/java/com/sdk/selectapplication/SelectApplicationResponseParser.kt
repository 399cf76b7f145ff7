package com.sdk.selectapplication

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponseHolder
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError

/**
 * The answer to SELECT of an application: its FCI template, or the error that the status word gave.
 */
internal class SelectApplicationResponseParser : ApduResponseHolder<SelectApplicationResponseContent, SelectApduError>()
