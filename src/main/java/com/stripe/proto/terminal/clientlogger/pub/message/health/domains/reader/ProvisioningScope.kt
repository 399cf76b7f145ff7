/*
 * Holds a protobuf message whose two fields form one oneof named event: a Counter under tag 1 or a
 * Timer under tag 2, with at most one of them set. Instances come from the constructor, copy, the
 * Builder or decoding, and every one of these paths ends in the constructor's check. ADAPTER turns
 * instances into wire bytes and back: it computes sizes, writes forward or in reverse, decodes and
 * redacts. Tags it does not know are kept as unknownFields during decoding and are written back
 * after the known fields.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader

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

class ProvisioningScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "experiencedProvisioning",
    oneofName = "event",
    schemaIndex = 0
  )
  val experienced_provisioning: Counter? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "actualProvisioning",
    oneofName = "event",
    schemaIndex = 1
  )
  val actual_provisioning: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProvisioningScope, ProvisioningScope.Builder>(ADAPTER, unknownFields) {
  init {
    // Enforces the oneof. Passing both a Counter and a Timer throws IllegalArgumentException,
    // whether the values come from a caller, copy, the Builder or decode. Both null is allowed and
    // means no event is set.
    require(countNonNull(experienced_provisioning, actual_provisioning) <= 1) {
      "At most one of experienced_provisioning, actual_provisioning may be non-null"
    }
  }

  /**
   * The Builder gets both fields by direct assignment rather than through its setters, because
   * each setter would clear the other field. The oneof already holds here, so calling build() on
   * the unchanged builder gives an equal message.
   */
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.experienced_provisioning = experienced_provisioning
    builder.actual_provisioning = actual_provisioning
    builder.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProvisioningScope) return false
    // Unknown fields count toward equality. Two messages with the same known fields but different
    // preserved bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (experienced_provisioning != other.experienced_provisioning) return false
    if (actual_provisioning != other.actual_provisioning) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed. A hash that
    // truly comes out as 0 is therefore recomputed on every call. Caching works because all fields
    // are vals.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (experienced_provisioning?.hashCode() ?: 0)
      result = result * 37 + (actual_provisioning?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields are listed, so a message with neither field prints as ProvisioningScope{}.
    if (experienced_provisioning != null) result += """experienced_provisioning=$experienced_provisioning"""
    if (actual_provisioning != null) result += """actual_provisioning=$actual_provisioning"""
    return result.joinToString(prefix = "ProvisioningScope{", separator = ", ", postfix = "}")
  }

  /**
   * copy goes through the constructor. Giving one field a non-null value while the other is still
   * set throws, so pass null for the other field when switching the event.
   */
  fun copy(
    experienced_provisioning: Counter? = this.experienced_provisioning,
    actual_provisioning: Timer? = this.actual_provisioning,
    unknownFields: ByteString = this.unknownFields
  ): ProvisioningScope = ProvisioningScope(experienced_provisioning, actual_provisioning, unknownFields)

  class Builder : Message.Builder<ProvisioningScope, Builder>() {
    @JvmField
    var experienced_provisioning: Counter? = null

    @JvmField
    var actual_provisioning: Timer? = null

    // Setting one member clears the other, so chained setter calls keep the oneof valid and the
    // last call wins. Assigning the @JvmField properties directly skips this clearing, and build()
    // then throws if both are set.
    fun experienced_provisioning(experienced_provisioning: Counter?): Builder {
      this.experienced_provisioning = experienced_provisioning
      this.actual_provisioning = null
      return this
    }

    fun actual_provisioning(actual_provisioning: Timer?): Builder {
      this.actual_provisioning = actual_provisioning
      this.experienced_provisioning = null
      return this
    }

    override fun build(): ProvisioningScope = ProvisioningScope(
      experienced_provisioning = experienced_provisioning,
      actual_provisioning = actual_provisioning,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProvisioningScope> = object : ProtoAdapter<ProvisioningScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProvisioningScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.reader.ProvisioningScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/reader/reader_health.proto"
    ) {
      // Null fields add nothing because encodedSizeWithTag returns 0 for null. The size is the
      // unknown bytes plus the one set field with its tag and length prefix.
      override fun encodedSize(value: ProvisioningScope): Int {
        var size = value.unknownFields.size
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.experienced_provisioning)
        size += Timer.ADAPTER.encodedSizeWithTag(2, value.actual_provisioning)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ProvisioningScope) {
        Counter.ADAPTER.encodeWithTag(writer, 1, value.experienced_provisioning)
        Timer.ADAPTER.encodeWithTag(writer, 2, value.actual_provisioning)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written in the opposite
      // order to the forward encode. The resulting bytes are the same: tag 1, then tag 2, then the
      // unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: ProvisioningScope) {
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 2, value.actual_provisioning)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.experienced_provisioning)
      }

      override fun decode(reader: ProtoReader): ProvisioningScope {
        var experienced_provisioning: Counter? = null
        var actual_provisioning: Timer? = null
        // forEachTag runs the lambda once for each field tag and returns the bytes collected by
        // readUnknownField. If a tag repeats, its last value wins. If both tag 1 and tag 2 appear,
        // the constructor below throws.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> experienced_provisioning = Counter.ADAPTER.decode(reader)
            2 -> actual_provisioning = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProvisioningScope(
          experienced_provisioning = experienced_provisioning,
          actual_provisioning = actual_provisioning,
          unknownFields = unknownFields
        )
      }

      // Each set member is passed through its own adapter's redact, and the unknown fields are
      // dropped.
      override fun redact(value: ProvisioningScope): ProvisioningScope = value.copy(
        experienced_provisioning = value.experienced_provisioning?.let(Counter.ADAPTER::redact),
        actual_provisioning = value.actual_provisioning?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder and then calls build(), as in build {
     * experienced_provisioning(counter) }. The oneof check therefore still applies.
     */
    fun build(body: Builder.() -> Unit): ProvisioningScope = Builder().apply(body).build()
  }
}
