package com.stripe.terminal.api

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.uuid.UuidGenerator

/** Describes the point of sale that drives a remote reader, identified by a generated id. */
class RemotePosInfoFactory(
    val loggerFactory: LoggerFactory,
    val uuidGenerator: UuidGenerator,
) : PosInfoFactory
