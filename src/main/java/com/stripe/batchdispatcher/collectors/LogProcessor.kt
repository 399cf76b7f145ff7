package com.stripe.batchdispatcher.collectors

/** Prepares a log of one kind for storage before it is batched. */
class LogProcessor<T>
