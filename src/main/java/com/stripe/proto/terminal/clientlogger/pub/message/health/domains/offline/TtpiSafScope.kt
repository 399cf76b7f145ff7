/*
 * Defines an immutable protobuf message whose eighteen optional fields form a single `event`
 * oneof: tags 1–16 hold a Counter and tags 17–18 hold a Timer. Instances come from the
 * constructor, copy, the Builder or ADAPTER.decode, and each of these routes ends in the
 * constructor, whose init check rejects more than one non-null field. The Builder's setters keep
 * that rule by nulling the other seventeen fields, but direct assignment to its public fields does
 * not. ADAPTER converts instances to bytes and back, keeping unrecognized tags in unknownFields so
 * they survive a round trip. Its redact strips those bytes and redacts the one set field.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

/**
 * Scope specific metric types for the Offline (SAF) health metric.
 * The fields form the `event` oneof: at most one of them may be set.
 */
class TtpiSafScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "batchFetched",
    oneofName = "event",
    schemaIndex = 0
  )
  @JvmField
  val batch_fetched: Counter? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "batchFetchFailed",
    oneofName = "event",
    schemaIndex = 1
  )
  @JvmField
  val batch_fetch_failed: Counter? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "transactionEnriched",
    oneofName = "event",
    schemaIndex = 2
  )
  @JvmField
  val transaction_enriched: Counter? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "transactionEnrichFailed",
    oneofName = "event",
    schemaIndex = 3
  )
  @JvmField
  val transaction_enrich_failed: Counter? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "transactionForwarded",
    oneofName = "event",
    schemaIndex = 4
  )
  @JvmField
  val transaction_forwarded: Counter? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "transactionForwardFailed",
    oneofName = "event",
    schemaIndex = 5
  )
  @JvmField
  val transaction_forward_failed: Counter? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "batchResolved",
    oneofName = "event",
    schemaIndex = 6
  )
  @JvmField
  val batch_resolved: Counter? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "batchResolutionFailed",
    oneofName = "event",
    schemaIndex = 7
  )
  @JvmField
  val batch_resolution_failed: Counter? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "batchReset",
    oneofName = "event",
    schemaIndex = 8
  )
  @JvmField
  val batch_reset: Counter? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "sessionStarted",
    oneofName = "event",
    schemaIndex = 9
  )
  @JvmField
  val session_started: Counter? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "sessionStartFailed",
    oneofName = "event",
    schemaIndex = 10
  )
  @JvmField
  val session_start_failed: Counter? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "transactionCollected",
    oneofName = "event",
    schemaIndex = 11
  )
  @JvmField
  val transaction_collected: Counter? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "transactionCollectionFailed",
    oneofName = "event",
    schemaIndex = 12
  )
  @JvmField
  val transaction_collection_failed: Counter? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "sessionExpired",
    oneofName = "event",
    schemaIndex = 13
  )
  @JvmField
  val session_expired: Counter? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "sessionExited",
    oneofName = "event",
    schemaIndex = 14
  )
  @JvmField
  val session_exited: Counter? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "sessionExitFailed",
    oneofName = "event",
    schemaIndex = 15
  )
  @JvmField
  val session_exit_failed: Counter? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "sessionDuration",
    oneofName = "event",
    schemaIndex = 16
  )
  @JvmField
  val session_duration: Timer? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "batchProcessingDuration",
    oneofName = "event",
    schemaIndex = 17
  )
  @JvmField
  val batch_processing_duration: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpiSafScope, TtpiSafScope.Builder>(ADAPTER, unknownFields) {
  // Runs on every construction, and every creation path in this class reaches this constructor.
  // The oneof rule therefore holds for every instance that exists, whether it came from copy,
  // Builder.build, decode or redact.
  init {
    // countNonNull counts the non-null arguments, and require throws IllegalArgumentException with
    // the message below when the count exceeds one. For example, only session_duration set counts
    // 1 and passes. All fields null counts 0 and also passes, so a message with no event is legal.
    // Both batch_fetched and batch_reset set counts 2 and throws.
    require(countNonNull(batch_fetched, batch_fetch_failed, transaction_enriched,
        transaction_enrich_failed, transaction_forwarded, transaction_forward_failed,
        batch_resolved, batch_resolution_failed, batch_reset, session_started,
        session_start_failed, transaction_collected, transaction_collection_failed,
        session_expired, session_exited, session_exit_failed, session_duration,
        batch_processing_duration) <= 1) {
      "At most one of batch_fetched, batch_fetch_failed, transaction_enriched, transaction_enrich_failed, transaction_forwarded, transaction_forward_failed, batch_resolved, batch_resolution_failed, batch_reset, session_started, session_start_failed, transaction_collected, transaction_collection_failed, session_expired, session_exited, session_exit_failed, session_duration, batch_processing_duration may be non-null"
    }
  }

  // Copies every field and the unknown bytes into a fresh Builder, so calling build() on the
  // unmodified builder yields a message equal to this one.
  override fun newBuilder(): Builder {
    // The assignments below go straight to the builder's public fields, not through its setters.
    // That is harmless here because this instance already holds at most one non-null field. A
    // later setter call on the returned builder clears whichever field was copied.
    val builder = Builder()
    builder.batch_fetched = batch_fetched
    builder.batch_fetch_failed = batch_fetch_failed
    builder.transaction_enriched = transaction_enriched
    builder.transaction_enrich_failed = transaction_enrich_failed
    builder.transaction_forwarded = transaction_forwarded
    builder.transaction_forward_failed = transaction_forward_failed
    builder.batch_resolved = batch_resolved
    builder.batch_resolution_failed = batch_resolution_failed
    builder.batch_reset = batch_reset
    builder.session_started = session_started
    builder.session_start_failed = session_start_failed
    builder.transaction_collected = transaction_collected
    builder.transaction_collection_failed = transaction_collection_failed
    builder.session_expired = session_expired
    builder.session_exited = session_exited
    builder.session_exit_failed = session_exit_failed
    builder.session_duration = session_duration
    builder.batch_processing_duration = batch_processing_duration
    // Without this, tags read as unknown during decode would be lost when a message is rebuilt
    // from its builder, and the rebuilt message would not be equal to the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two instances are equal only when their unknown bytes and all eighteen fields match. For each
  // field, != calls the field's own equals when non-null and treats two nulls as equal.
  override fun equals(other: Any?): Boolean {
    // Identity shortcut: the same instance is always equal to itself, and the field comparisons
    // are skipped.
    if (other === this) return true
    // Any other type, including null, is unequal, and the smart cast lets the lines below read
    // other's fields directly.
    if (other !is TtpiSafScope) return false
    // Unknown bytes are compared first, so two messages with the same event but different
    // unrecognized tags are not equal. This matches hashCode, which also folds in unknownFields.
    if (unknownFields != other.unknownFields) return false
    if (batch_fetched != other.batch_fetched) return false
    if (batch_fetch_failed != other.batch_fetch_failed) return false
    if (transaction_enriched != other.transaction_enriched) return false
    if (transaction_enrich_failed != other.transaction_enrich_failed) return false
    if (transaction_forwarded != other.transaction_forwarded) return false
    if (transaction_forward_failed != other.transaction_forward_failed) return false
    if (batch_resolved != other.batch_resolved) return false
    if (batch_resolution_failed != other.batch_resolution_failed) return false
    if (batch_reset != other.batch_reset) return false
    if (session_started != other.session_started) return false
    if (session_start_failed != other.session_start_failed) return false
    if (transaction_collected != other.transaction_collected) return false
    if (transaction_collection_failed != other.transaction_collection_failed) return false
    if (session_expired != other.session_expired) return false
    if (session_exited != other.session_exited) return false
    if (session_exit_failed != other.session_exit_failed) return false
    if (session_duration != other.session_duration) return false
    if (batch_processing_duration != other.batch_processing_duration) return false
    return true
  }

  // Computes the hash once and caches it in the inherited hashCode property, where 0 means not yet
  // computed. The inputs are the same values equals compares, so equal messages always produce
  // equal hashes.
  override fun hashCode(): Int {
    // Reads the cache. A message is immutable, so a stored value never goes stale.
    var result = hashCode
    // If the computed hash itself comes out as 0, the cache never sticks and the whole calculation
    // reruns on every call, though it still returns the same value each time.
    if (result == 0) {
      // Starts from the unknown bytes and then folds in each field as result * 37 + fieldHash,
      // with 0 for a null field. For example, with unknownFields hash u and only batch_fetched set
      // with hash c, the result is u*37 + c after the first field. Each of the seventeen null
      // fields that follow multiplies by 37 again, wrapping silently on Int overflow. Reordering
      // these lines changes every hash value but keeps the result consistent with equals.
      result = unknownFields.hashCode()
      result = result * 37 + (batch_fetched?.hashCode() ?: 0)
      result = result * 37 + (batch_fetch_failed?.hashCode() ?: 0)
      result = result * 37 + (transaction_enriched?.hashCode() ?: 0)
      result = result * 37 + (transaction_enrich_failed?.hashCode() ?: 0)
      result = result * 37 + (transaction_forwarded?.hashCode() ?: 0)
      result = result * 37 + (transaction_forward_failed?.hashCode() ?: 0)
      result = result * 37 + (batch_resolved?.hashCode() ?: 0)
      result = result * 37 + (batch_resolution_failed?.hashCode() ?: 0)
      result = result * 37 + (batch_reset?.hashCode() ?: 0)
      result = result * 37 + (session_started?.hashCode() ?: 0)
      result = result * 37 + (session_start_failed?.hashCode() ?: 0)
      result = result * 37 + (transaction_collected?.hashCode() ?: 0)
      result = result * 37 + (transaction_collection_failed?.hashCode() ?: 0)
      result = result * 37 + (session_expired?.hashCode() ?: 0)
      result = result * 37 + (session_exited?.hashCode() ?: 0)
      result = result * 37 + (session_exit_failed?.hashCode() ?: 0)
      result = result * 37 + (session_duration?.hashCode() ?: 0)
      result = result * 37 + (batch_processing_duration?.hashCode() ?: 0)
      // Stores the result for later calls. Concurrent first calls may each compute it, but they
      // store the same number.
      hashCode = result
    }
    return result
  }

  // Builds a readable form listing only the non-null fields, in tag order, as name=value, where
  // the value is the field's own toString. Unknown bytes are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each raw string template renders the field name, an equals sign and the field's text. Fields
    // that are null add nothing to the list.
    if (batch_fetched != null) result += """batch_fetched=$batch_fetched"""
    if (batch_fetch_failed != null) result += """batch_fetch_failed=$batch_fetch_failed"""
    if (transaction_enriched != null) result += """transaction_enriched=$transaction_enriched"""
    if (transaction_enrich_failed != null) result +=
        """transaction_enrich_failed=$transaction_enrich_failed"""
    if (transaction_forwarded != null) result += """transaction_forwarded=$transaction_forwarded"""
    if (transaction_forward_failed != null) result +=
        """transaction_forward_failed=$transaction_forward_failed"""
    if (batch_resolved != null) result += """batch_resolved=$batch_resolved"""
    if (batch_resolution_failed != null) result +=
        """batch_resolution_failed=$batch_resolution_failed"""
    if (batch_reset != null) result += """batch_reset=$batch_reset"""
    if (session_started != null) result += """session_started=$session_started"""
    if (session_start_failed != null) result += """session_start_failed=$session_start_failed"""
    if (transaction_collected != null) result +=
        """transaction_collected=$transaction_collected"""
    if (transaction_collection_failed != null) result +=
        """transaction_collection_failed=$transaction_collection_failed"""
    if (session_expired != null) result += """session_expired=$session_expired"""
    if (session_exited != null) result += """session_exited=$session_exited"""
    if (session_exit_failed != null) result += """session_exit_failed=$session_exit_failed"""
    if (session_duration != null) result += """session_duration=$session_duration"""
    if (batch_processing_duration != null) result +=
        """batch_processing_duration=$batch_processing_duration"""
    // An all-null message prints as TtpiSafScope{}. One with only session_started set prints
    // TtpiSafScope{session_started=…}, with the Counter's text in place of the dots. Because the
    // constructor allows at most one non-null field, the list never holds more than one entry.
    return result.joinToString(prefix = "TtpiSafScope{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so callers name only what changes. Unlike the
  // Builder setters, copy does not clear the other oneof fields. Calling copy(batch_reset = c) on
  // a value whose batch_fetched is set passes two non-null fields to the constructor, which throws
  // IllegalArgumentException. To switch events, null the old field in the same call, as in
  // copy(batch_fetched = null, batch_reset = c).
  fun copy(
    batch_fetched: Counter? = this.batch_fetched,
    batch_fetch_failed: Counter? = this.batch_fetch_failed,
    transaction_enriched: Counter? = this.transaction_enriched,
    transaction_enrich_failed: Counter? = this.transaction_enrich_failed,
    transaction_forwarded: Counter? = this.transaction_forwarded,
    transaction_forward_failed: Counter? = this.transaction_forward_failed,
    batch_resolved: Counter? = this.batch_resolved,
    batch_resolution_failed: Counter? = this.batch_resolution_failed,
    batch_reset: Counter? = this.batch_reset,
    session_started: Counter? = this.session_started,
    session_start_failed: Counter? = this.session_start_failed,
    transaction_collected: Counter? = this.transaction_collected,
    transaction_collection_failed: Counter? = this.transaction_collection_failed,
    session_expired: Counter? = this.session_expired,
    session_exited: Counter? = this.session_exited,
    session_exit_failed: Counter? = this.session_exit_failed,
    session_duration: Timer? = this.session_duration,
    batch_processing_duration: Timer? = this.batch_processing_duration,
    unknownFields: ByteString = this.unknownFields,
  ): TtpiSafScope = TtpiSafScope(batch_fetched, batch_fetch_failed, transaction_enriched,
      transaction_enrich_failed, transaction_forwarded, transaction_forward_failed, batch_resolved,
      batch_resolution_failed, batch_reset, session_started, session_start_failed,
      transaction_collected, transaction_collection_failed, session_expired, session_exited,
      session_exit_failed, session_duration, batch_processing_duration, unknownFields)

  /**
   * Each setter sets its field and clears all other fields of the `event` oneof.
   */
  class Builder : Message.Builder<TtpiSafScope, Builder>() {
    // These public mutable fields start null and can be assigned directly from Kotlin or Java.
    // Direct assignment skips the clearing the setter methods do, so assigning two of them makes
    // build() throw when the constructor counts more than one non-null field.
    @JvmField
    var batch_fetched: Counter? = null

    @JvmField
    var batch_fetch_failed: Counter? = null

    @JvmField
    var transaction_enriched: Counter? = null

    @JvmField
    var transaction_enrich_failed: Counter? = null

    @JvmField
    var transaction_forwarded: Counter? = null

    @JvmField
    var transaction_forward_failed: Counter? = null

    @JvmField
    var batch_resolved: Counter? = null

    @JvmField
    var batch_resolution_failed: Counter? = null

    @JvmField
    var batch_reset: Counter? = null

    @JvmField
    var session_started: Counter? = null

    @JvmField
    var session_start_failed: Counter? = null

    @JvmField
    var transaction_collected: Counter? = null

    @JvmField
    var transaction_collection_failed: Counter? = null

    @JvmField
    var session_expired: Counter? = null

    @JvmField
    var session_exited: Counter? = null

    @JvmField
    var session_exit_failed: Counter? = null

    // The two Timer-typed fields follow the same pattern as the Counter fields above. They differ
    // only in type, which matches the Timer.ADAPTER used for tags 17 and 18.
    @JvmField
    var session_duration: Timer? = null

    @JvmField
    var batch_processing_duration: Timer? = null

    // Stores the argument, nulls the other seventeen fields and returns this for chaining. Calling
    // batch_fetched(a) and then transaction_enriched(b) leaves only transaction_enriched set,
    // because the second setter wipes the first. Passing null empties the whole oneof.
    fun batch_fetched(batch_fetched: Counter?): Builder {
      this.batch_fetched = batch_fetched
      // Each setter names every other field explicitly. A field added to the oneof must be cleared
      // in every setter, or a builder could hold two events and build() would throw.
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    // Assigns its own field first and then clears all the rest, like every setter in this Builder.
    // The order does not matter because its own field is never among the ones cleared.
    fun batch_fetch_failed(batch_fetch_failed: Counter?): Builder {
      this.batch_fetch_failed = batch_fetch_failed
      this.batch_fetched = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun transaction_enriched(transaction_enriched: Counter?): Builder {
      this.transaction_enriched = transaction_enriched
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun transaction_enrich_failed(transaction_enrich_failed: Counter?): Builder {
      this.transaction_enrich_failed = transaction_enrich_failed
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun transaction_forwarded(transaction_forwarded: Counter?): Builder {
      this.transaction_forwarded = transaction_forwarded
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun transaction_forward_failed(transaction_forward_failed: Counter?): Builder {
      this.transaction_forward_failed = transaction_forward_failed
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun batch_resolved(batch_resolved: Counter?): Builder {
      this.batch_resolved = batch_resolved
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun batch_resolution_failed(batch_resolution_failed: Counter?): Builder {
      this.batch_resolution_failed = batch_resolution_failed
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun batch_reset(batch_reset: Counter?): Builder {
      this.batch_reset = batch_reset
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun session_started(session_started: Counter?): Builder {
      this.session_started = session_started
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun session_start_failed(session_start_failed: Counter?): Builder {
      this.session_start_failed = session_start_failed
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun transaction_collected(transaction_collected: Counter?): Builder {
      this.transaction_collected = transaction_collected
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun transaction_collection_failed(transaction_collection_failed: Counter?): Builder {
      this.transaction_collection_failed = transaction_collection_failed
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun session_expired(session_expired: Counter?): Builder {
      this.session_expired = session_expired
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun session_exited(session_exited: Counter?): Builder {
      this.session_exited = session_exited
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    fun session_exit_failed(session_exit_failed: Counter?): Builder {
      this.session_exit_failed = session_exit_failed
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_duration = null
      this.batch_processing_duration = null
      return this
    }

    // Takes a Timer instead of a Counter, but clears the other seventeen fields exactly as the
    // Counter setters do.
    fun session_duration(session_duration: Timer?): Builder {
      this.session_duration = session_duration
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.batch_processing_duration = null
      return this
    }

    // The setter for the last oneof field. Like every setter here, it leaves at most its own field
    // non-null when it returns.
    fun batch_processing_duration(batch_processing_duration: Timer?): Builder {
      this.batch_processing_duration = batch_processing_duration
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      return this
    }

    // Passes the builder's current values to the constructor, so the oneof check runs here. It can
    // throw only if fields were assigned directly rather than through the setters.
    // buildUnknownFields() returns the bytes gathered through addUnknownFields, such as those
    // copied in by newBuilder().
    override fun build(): TtpiSafScope = TtpiSafScope(
      batch_fetched = batch_fetched,
      batch_fetch_failed = batch_fetch_failed,
      transaction_enriched = transaction_enriched,
      transaction_enrich_failed = transaction_enrich_failed,
      transaction_forwarded = transaction_forwarded,
      transaction_forward_failed = transaction_forward_failed,
      batch_resolved = batch_resolved,
      batch_resolution_failed = batch_resolution_failed,
      batch_reset = batch_reset,
      session_started = session_started,
      session_start_failed = session_start_failed,
      transaction_collected = transaction_collected,
      transaction_collection_failed = transaction_collection_failed,
      session_expired = session_expired,
      session_exited = session_exited,
      session_exit_failed = session_exit_failed,
      session_duration = session_duration,
      batch_processing_duration = batch_processing_duration,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The shared codec for this message, which the WireField annotations of other messages can
     * refer to as TtpiSafScope#ADAPTER. Its constructor arguments give length-delimited encoding,
     * the Kotlin class, the type URL used when the message is packed into an Any, proto3 syntax,
     * no identity value and the path of the schema file.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TtpiSafScope> = object : ProtoAdapter<TtpiSafScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpiSafScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.offline.TtpiSafScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/offline/offline_health.proto"
    ) {
      // Must return exactly the number of bytes the encode methods write, because a caller nesting
      // this message writes that count as its length prefix before the body.
      override fun encodedSize(value: TtpiSafScope): Int {
        // The unknown bytes count in full because both encode methods write them back unchanged.
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for a null value, so with at most one field set the total
        // is the unknown bytes plus one tagged field. An empty message with no unknown bytes has
        // size 0.
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.batch_fetched)
        size += Counter.ADAPTER.encodedSizeWithTag(2, value.batch_fetch_failed)
        size += Counter.ADAPTER.encodedSizeWithTag(3, value.transaction_enriched)
        size += Counter.ADAPTER.encodedSizeWithTag(4, value.transaction_enrich_failed)
        size += Counter.ADAPTER.encodedSizeWithTag(5, value.transaction_forwarded)
        size += Counter.ADAPTER.encodedSizeWithTag(6, value.transaction_forward_failed)
        size += Counter.ADAPTER.encodedSizeWithTag(7, value.batch_resolved)
        size += Counter.ADAPTER.encodedSizeWithTag(8, value.batch_resolution_failed)
        size += Counter.ADAPTER.encodedSizeWithTag(9, value.batch_reset)
        size += Counter.ADAPTER.encodedSizeWithTag(10, value.session_started)
        size += Counter.ADAPTER.encodedSizeWithTag(11, value.session_start_failed)
        size += Counter.ADAPTER.encodedSizeWithTag(12, value.transaction_collected)
        size += Counter.ADAPTER.encodedSizeWithTag(13, value.transaction_collection_failed)
        size += Counter.ADAPTER.encodedSizeWithTag(14, value.session_expired)
        size += Counter.ADAPTER.encodedSizeWithTag(15, value.session_exited)
        size += Counter.ADAPTER.encodedSizeWithTag(16, value.session_exit_failed)
        // Tags 17 and 18 switch to Timer.ADAPTER, matching the field types and the decode branches
        // for the same tags. A mismatch would make the size disagree with the bytes actually
        // written.
        size += Timer.ADAPTER.encodedSizeWithTag(17, value.session_duration)
        size += Timer.ADAPTER.encodedSizeWithTag(18, value.batch_processing_duration)
        return size
      }

      // Writes fields in ascending tag order. encodeWithTag writes nothing for a null value, so
      // only the single set field, if any, produces bytes.
      override fun encode(writer: ProtoWriter, value: TtpiSafScope) {
        Counter.ADAPTER.encodeWithTag(writer, 1, value.batch_fetched)
        Counter.ADAPTER.encodeWithTag(writer, 2, value.batch_fetch_failed)
        Counter.ADAPTER.encodeWithTag(writer, 3, value.transaction_enriched)
        Counter.ADAPTER.encodeWithTag(writer, 4, value.transaction_enrich_failed)
        Counter.ADAPTER.encodeWithTag(writer, 5, value.transaction_forwarded)
        Counter.ADAPTER.encodeWithTag(writer, 6, value.transaction_forward_failed)
        Counter.ADAPTER.encodeWithTag(writer, 7, value.batch_resolved)
        Counter.ADAPTER.encodeWithTag(writer, 8, value.batch_resolution_failed)
        Counter.ADAPTER.encodeWithTag(writer, 9, value.batch_reset)
        Counter.ADAPTER.encodeWithTag(writer, 10, value.session_started)
        Counter.ADAPTER.encodeWithTag(writer, 11, value.session_start_failed)
        Counter.ADAPTER.encodeWithTag(writer, 12, value.transaction_collected)
        Counter.ADAPTER.encodeWithTag(writer, 13, value.transaction_collection_failed)
        Counter.ADAPTER.encodeWithTag(writer, 14, value.session_expired)
        Counter.ADAPTER.encodeWithTag(writer, 15, value.session_exited)
        Counter.ADAPTER.encodeWithTag(writer, 16, value.session_exit_failed)
        Timer.ADAPTER.encodeWithTag(writer, 17, value.session_duration)
        Timer.ADAPTER.encodeWithTag(writer, 18, value.batch_processing_duration)
        // Unknown bytes go last, so a message that is decoded and then re-encoded places its
        // unrecognized tags after the known ones.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so the calls run in the
      // opposite order: unknown bytes first, then tag 18 down to tag 1. The finished bytes match
      // the forward encode, with tag 1 first and the unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, value: TtpiSafScope) {
        writer.writeBytes(value.unknownFields)
        // Sizes are not needed in advance here, because the writer measures each nested value
        // after writing it backwards.
        Timer.ADAPTER.encodeWithTag(writer, 18, value.batch_processing_duration)
        Timer.ADAPTER.encodeWithTag(writer, 17, value.session_duration)
        Counter.ADAPTER.encodeWithTag(writer, 16, value.session_exit_failed)
        Counter.ADAPTER.encodeWithTag(writer, 15, value.session_exited)
        Counter.ADAPTER.encodeWithTag(writer, 14, value.session_expired)
        Counter.ADAPTER.encodeWithTag(writer, 13, value.transaction_collection_failed)
        Counter.ADAPTER.encodeWithTag(writer, 12, value.transaction_collected)
        Counter.ADAPTER.encodeWithTag(writer, 11, value.session_start_failed)
        Counter.ADAPTER.encodeWithTag(writer, 10, value.session_started)
        Counter.ADAPTER.encodeWithTag(writer, 9, value.batch_reset)
        Counter.ADAPTER.encodeWithTag(writer, 8, value.batch_resolution_failed)
        Counter.ADAPTER.encodeWithTag(writer, 7, value.batch_resolved)
        Counter.ADAPTER.encodeWithTag(writer, 6, value.transaction_forward_failed)
        Counter.ADAPTER.encodeWithTag(writer, 5, value.transaction_forwarded)
        Counter.ADAPTER.encodeWithTag(writer, 4, value.transaction_enrich_failed)
        Counter.ADAPTER.encodeWithTag(writer, 3, value.transaction_enriched)
        Counter.ADAPTER.encodeWithTag(writer, 2, value.batch_fetch_failed)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.batch_fetched)
      }

      // Gathers each field into a local variable while reading, then constructs the message once
      // at the end. That final step is where the oneof check runs on the decoded values.
      override fun decode(reader: ProtoReader): TtpiSafScope {
        // Every local starts null, so a tag absent from the input leaves its field null. An empty
        // input decodes to a message with no event.
        var batch_fetched: Counter? = null
        var batch_fetch_failed: Counter? = null
        var transaction_enriched: Counter? = null
        var transaction_enrich_failed: Counter? = null
        var transaction_forwarded: Counter? = null
        var transaction_forward_failed: Counter? = null
        var batch_resolved: Counter? = null
        var batch_resolution_failed: Counter? = null
        var batch_reset: Counter? = null
        var session_started: Counter? = null
        var session_start_failed: Counter? = null
        var transaction_collected: Counter? = null
        var transaction_collection_failed: Counter? = null
        var session_expired: Counter? = null
        var session_exited: Counter? = null
        var session_exit_failed: Counter? = null
        var session_duration: Timer? = null
        var batch_processing_duration: Timer? = null
        // forEachTag steps through the nested message's tags and returns the bytes of every tag
        // handed to readUnknownField, and these become unknownFields. A tag outside 1–18, such as
        // 25, is kept as raw bytes rather than dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the same tag appears twice, the later decode replaces the earlier value. If two
            // different oneof tags appear, for example 1 and 17, both locals end non-null and the
            // constructor below throws IllegalArgumentException, so decoding that input fails.
            1 -> batch_fetched = Counter.ADAPTER.decode(reader)
            2 -> batch_fetch_failed = Counter.ADAPTER.decode(reader)
            3 -> transaction_enriched = Counter.ADAPTER.decode(reader)
            4 -> transaction_enrich_failed = Counter.ADAPTER.decode(reader)
            5 -> transaction_forwarded = Counter.ADAPTER.decode(reader)
            6 -> transaction_forward_failed = Counter.ADAPTER.decode(reader)
            7 -> batch_resolved = Counter.ADAPTER.decode(reader)
            8 -> batch_resolution_failed = Counter.ADAPTER.decode(reader)
            9 -> batch_reset = Counter.ADAPTER.decode(reader)
            10 -> session_started = Counter.ADAPTER.decode(reader)
            11 -> session_start_failed = Counter.ADAPTER.decode(reader)
            12 -> transaction_collected = Counter.ADAPTER.decode(reader)
            13 -> transaction_collection_failed = Counter.ADAPTER.decode(reader)
            14 -> session_expired = Counter.ADAPTER.decode(reader)
            15 -> session_exited = Counter.ADAPTER.decode(reader)
            16 -> session_exit_failed = Counter.ADAPTER.decode(reader)
            // Tags 17 and 18 decode through Timer.ADAPTER, mirroring the encode side. Every other
            // known tag uses Counter.ADAPTER.
            17 -> session_duration = Timer.ADAPTER.decode(reader)
            18 -> batch_processing_duration = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments route each local into its matching field, so the order in which tags
        // arrived on the wire does not affect the result.
        return TtpiSafScope(
          batch_fetched = batch_fetched,
          batch_fetch_failed = batch_fetch_failed,
          transaction_enriched = transaction_enriched,
          transaction_enrich_failed = transaction_enrich_failed,
          transaction_forwarded = transaction_forwarded,
          transaction_forward_failed = transaction_forward_failed,
          batch_resolved = batch_resolved,
          batch_resolution_failed = batch_resolution_failed,
          batch_reset = batch_reset,
          session_started = session_started,
          session_start_failed = session_start_failed,
          transaction_collected = transaction_collected,
          transaction_collection_failed = transaction_collection_failed,
          session_expired = session_expired,
          session_exited = session_exited,
          session_exit_failed = session_exit_failed,
          session_duration = session_duration,
          batch_processing_duration = batch_processing_duration,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each non-null field passes through its own adapter's redact and
      // the unknown bytes are replaced by ByteString.EMPTY, so unrecognized data never survives
      // redaction. Null fields stay null, and redact returns a non-null value for non-null input.
      // The copy therefore keeps the same single set field, and the constructor's check passes.
      override fun redact(value: TtpiSafScope): TtpiSafScope = value.copy(
        batch_fetched = value.batch_fetched?.let(Counter.ADAPTER::redact),
        batch_fetch_failed = value.batch_fetch_failed?.let(Counter.ADAPTER::redact),
        transaction_enriched = value.transaction_enriched?.let(Counter.ADAPTER::redact),
        transaction_enrich_failed = value.transaction_enrich_failed?.let(Counter.ADAPTER::redact),
        transaction_forwarded = value.transaction_forwarded?.let(Counter.ADAPTER::redact),
        transaction_forward_failed = value.transaction_forward_failed?.let(Counter.ADAPTER::redact),
        batch_resolved = value.batch_resolved?.let(Counter.ADAPTER::redact),
        batch_resolution_failed = value.batch_resolution_failed?.let(Counter.ADAPTER::redact),
        batch_reset = value.batch_reset?.let(Counter.ADAPTER::redact),
        session_started = value.session_started?.let(Counter.ADAPTER::redact),
        session_start_failed = value.session_start_failed?.let(Counter.ADAPTER::redact),
        transaction_collected = value.transaction_collected?.let(Counter.ADAPTER::redact),
        transaction_collection_failed = value.transaction_collection_failed?.let(Counter.ADAPTER::redact),
        session_expired = value.session_expired?.let(Counter.ADAPTER::redact),
        session_exited = value.session_exited?.let(Counter.ADAPTER::redact),
        session_exit_failed = value.session_exit_failed?.let(Counter.ADAPTER::redact),
        session_duration = value.session_duration?.let(Timer.ADAPTER::redact),
        batch_processing_duration = value.batch_processing_duration?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of this class at 0.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Builder-block entry point: the lambda runs with a fresh Builder as its receiver. For
     * example, TtpiSafScope.build { session_started(c) } yields a message with only
     * session_started set. Setter calls inside the lambda keep the oneof rule, but direct field
     * assignments do not, and build() would then throw.
     */
    fun build(body: Builder.() -> Unit): TtpiSafScope {
      val builder = Builder()
      // The lambda runs to completion before build(), so only the builder's final state reaches
      // the constructor.
      builder.body()
      return builder.build()
    }
  }
}
