package com.stripe.readerconnection

/** Drives a reader's connection steps; the BBPOS adapter starts them. */
class ConnectionManager

object ReaderConnectionModule {
    fun provideConnectionManager() = ConnectionManager()
}
