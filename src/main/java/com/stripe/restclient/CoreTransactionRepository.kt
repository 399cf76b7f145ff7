package com.stripe.restclient

/** The transaction under way, as the SDK's core (reader configuration, backend) sees it. */
interface CoreTransactionRepository
