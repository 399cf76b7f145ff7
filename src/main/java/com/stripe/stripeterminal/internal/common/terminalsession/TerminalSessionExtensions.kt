package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

/**
 * The connected reader, or NOT_CONNECTED_TO_READER when there is none.
 */
internal fun TerminalStatusManager.requireConnectedReader(): Reader =
    activeReader?.takeIf { connectionStatus == ConnectionStatus.CONNECTED }
        ?: throw TerminalException(
            TerminalErrorCode.NOT_CONNECTED_TO_READER,
            "No reader is connected. Connect to a reader before trying again."
        )

/**
 * This operation as the app sees it.
 */
internal fun TerminalCancelable.getCancelable(): Cancelable = CancelableWrapper(this)

/**
 * The composite name of a sequence, e.g. "DiscoverReadersOperation+ReconnectReaderOperation".
 */
internal fun getName(operations: List<Operation>): String = operations.joinToString("+") { it.name }

/**
 * Runs the operations in order as one; cancelable when any of them is.
 */
internal fun List<Operation>.toCompositeOperation(): CompositeOperation =
    if (any { it is TerminalCancelable }) CompositeOperation.Cancelable(this) else CompositeOperation.NonCancelable(this)
