package com.stripe.stripeterminal.internal.common.adapter

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.first

// Suspends until the lifecycle owner reaches a state in which the reader can be reconnected.
internal suspend fun TtpAdapter.awaitReconnectReaderState(): Lifecycle.State =
    lifecycleOwner.lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.RESUMED) }
