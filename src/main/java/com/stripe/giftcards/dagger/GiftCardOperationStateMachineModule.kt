package com.stripe.giftcards.dagger

import com.stripe.giftcards.AwaitingCardSwipeHandler
import com.stripe.giftcards.ConfigureReaderHandler
import com.stripe.giftcards.DefaultGiftCardOperationStateMachine
import com.stripe.giftcards.EmptyHandler
import com.stripe.giftcards.ExecutingOperationHandler
import com.stripe.giftcards.FinishedHandler
import com.stripe.giftcards.GiftCardEventDelegate
import com.stripe.giftcards.GiftCardOperationStateMachine
import com.stripe.logging.terminal.log.LoggerFactory

/** The gift card state machine and one handler per state, all reporting to one event delegate. */
internal object GiftCardOperationStateMachineModule {
    fun providesEmptyHandler(eventDelegate: GiftCardEventDelegate) = EmptyHandler(eventDelegate)

    fun providesConfigureReaderHandler(eventDelegate: GiftCardEventDelegate) = ConfigureReaderHandler(eventDelegate)

    fun providesAwaitingCardSwipeHandler(eventDelegate: GiftCardEventDelegate) = AwaitingCardSwipeHandler(eventDelegate)

    fun providesExecutingOperationHandler(eventDelegate: GiftCardEventDelegate) = ExecutingOperationHandler(eventDelegate)

    fun providesFinishedHandler(eventDelegate: GiftCardEventDelegate) = FinishedHandler(eventDelegate)

    fun providesGiftCardOperationStateMachine(
        emptyHandler: EmptyHandler,
        configureReaderHandler: ConfigureReaderHandler,
        awaitingCardSwipeHandler: AwaitingCardSwipeHandler,
        executingOperationHandler: ExecutingOperationHandler,
        finishedHandler: FinishedHandler,
        loggerFactory: LoggerFactory,
    ): GiftCardOperationStateMachine = DefaultGiftCardOperationStateMachine(
        emptyHandler,
        configureReaderHandler,
        awaitingCardSwipeHandler,
        executingOperationHandler,
        finishedHandler,
        loggerFactory.create(DefaultGiftCardOperationStateMachine::class),
    )
}
