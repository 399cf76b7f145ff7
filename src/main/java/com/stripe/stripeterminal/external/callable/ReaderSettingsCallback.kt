package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.ReaderSettings

interface ReaderSettingsCallback : ErrorCallback {
    fun onSuccess(readerSettings: ReaderSettings)
}
