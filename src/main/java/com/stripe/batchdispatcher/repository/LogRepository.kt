package com.stripe.batchdispatcher.repository

/** The collected logs waiting in the SQL database for their batch. */
class LogRepository
