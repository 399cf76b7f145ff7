package com.stripe.terminal.api

/** Describes the point of sale that sends the SDK's requests. */
interface PosInfoFactory
