package com.stripe.jvmcore.logging

/** Builds the SDK's health loggers, one per domain and scope. */
class HealthLoggerBuilder
