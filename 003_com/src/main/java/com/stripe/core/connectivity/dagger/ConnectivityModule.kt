package com.stripe.core.connectivity.dagger

import com.stripe.network.IsNetworkAvailableProvider
import javax.inject.Provider

object ConnectivityModule {
    /** Asks [isNetworkAvailableProvider] afresh on every question. */
    fun provideIsNetworkAvailableProvider(isNetworkAvailableProvider: Provider<Boolean>) =
        IsNetworkAvailableProvider { isNetworkAvailableProvider.get() }
}
