package com.stripe.readerconnection

object ReaderConnectionModule {
    fun provideConnectionManager() = ConnectionManager()
}
