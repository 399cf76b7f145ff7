package com.stripe.sqldelight

/**
 * Container to distinguish between represented error `Failure` states and the `Success` state from
 * the database.
 */
sealed interface DbOutcome<out T> {
  data class Success<T>(val value: T) : DbOutcome<T>

  /**
   * Failure is a DbOutcome<Nothing>, so any failure can be returned wherever a DbOutcome of some
   * type is expected.
   */
  sealed interface Failure : DbOutcome<Nothing> {
    data class SqliteException(val cause: Throwable) : Failure

    data class CorruptFile(val cause: Throwable) : Failure

    data class GenericError(val cause: Throwable) : Failure
    data class GenericException(val cause: Throwable) : Failure
  }
}
