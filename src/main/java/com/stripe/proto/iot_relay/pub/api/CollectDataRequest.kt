/*
 * Holds a proto3 request asking a device to collect one kind of data, as an immutable message, a
 * mutable Builder, a nested enum of data types, and a companion ADAPTER that sizes, encodes,
 * decodes and redacts it. Messages come from the constructor, copy, Builder.build or the companion
 * build block, and all serialization goes through ADAPTER. The adapter skips any field holding its
 * proto3 default (empty string, COLLECT_DATA_TYPE_INVALID, or null wrapper), so such values never
 * reach the wire. Decoding starts from those same defaults and keeps unrecognised tags and unknown
 * enum numbers as unknownFields bytes. encodedSize and both encode methods must apply identical
 * presence checks.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Used to ask a device to collect some kind of data (e.g. NFC UID or magstripe data).
 */
public class CollectDataRequest(
  device_id: String = "",
  stripe_ephemeral_key: String = "",
  terminal_action_id: String = "",
  type: CollectDataType = CollectDataType.COLLECT_DATA_TYPE_INVALID,
  reader_id: String = "",
  enable_customer_cancellation: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CollectDataRequest, CollectDataRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The device ID to which the user action request should be sent.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "deviceId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  /**
   * OMIT_IDENTITY marks the empty string as "unset", so an empty device_id is never written; the
   * adapter repeats that check by hand for every string field.
   */
  @JvmField
  public val device_id: String = device_id

  /**
   * A short-lived token (also known as an EphemeralKey) scoped to the device. Redacted in output.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "stripeEphemeralKey",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 1,
  )
  /**
   * Because redacted is true, toString masks this value and ADAPTER.redact replaces it with an
   * empty string.
   */
  @JvmField
  public val stripe_ephemeral_key: String = stripe_ephemeral_key

  /**
   * If provided, the terminal action that initiated this user action request.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "terminalActionId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  public val terminal_action_id: String = terminal_action_id

  /**
   * The type of data collection to initiate
   */
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.iot_relay.pub.api.CollectDataRequest${'$'}CollectDataType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  public val type: CollectDataType = type

  /**
   * Reader ID of the device the user is interacting with
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "readerId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  @JvmField
  public val reader_id: String = reader_id

  /**
   * If provided, whether the customer may cancel the data collection.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL_VALUE",
    jsonName = "enableCustomerCancellation",
    schemaIndex = 5,
  )
  /**
   * The BOOL_VALUE wrapper without OMIT_IDENTITY gives three states: null is absent and skipped
   * when encoding, while an explicit false is still written.
   */
  @JvmField
  public val enable_customer_cancellation: Boolean? = enable_customer_cancellation

  /**
   * Carries every field plus unknownFields across, so calling build() on an unchanged builder
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val result = Builder()
    result.device_id = device_id
    result.stripe_ephemeral_key = stripe_ephemeral_key
    result.terminal_action_id = terminal_action_id
    result.type = type
    result.reader_id = reader_id
    result.enable_customer_cancellation = enable_customer_cancellation
    result.addUnknownFields(unknownFields)
    return result
  }

  /**
   * unknownFields are compared first, so two messages with identical known fields but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollectDataRequest) return false
    if (unknownFields != other.unknownFields) return false
    return device_id == other.device_id &&
      stripe_ephemeral_key == other.stripe_ephemeral_key &&
      terminal_action_id == other.terminal_action_id &&
      type == other.type &&
      reader_id == other.reader_id &&
      enable_customer_cancellation == other.enable_customer_cancellation
  }

  override fun hashCode(): Int {
    // A cached value of 0 means "not computed yet"; a hash that really comes out as 0 is simply
    // recomputed on each call. Int overflow in the multiply-by-37 chain wraps, which is harmless
    // for a hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + stripe_ephemeral_key.hashCode()
      result = result * 37 + terminal_action_id.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + reader_id.hashCode()
      // A null flag contributes 0, so unset and set flags hash differently.
      result = result * 37 + (enable_customer_cancellation?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """device_id=${sanitize(device_id)}"""
    // The key is replaced by a fixed mask, so neither its content nor its length appears in logs.
    result += """stripe_ephemeral_key=██"""
    result += """terminal_action_id=${sanitize(terminal_action_id)}"""
    result += """type=$type"""
    result += """reader_id=${sanitize(reader_id)}"""
    // An unset flag is left out entirely, while empty strings still appear, e.g. "device_id=".
    if (enable_customer_cancellation != null) {
      result += """enable_customer_cancellation=$enable_customer_cancellation"""
    }
    return result.joinToString(prefix = "CollectDataRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults copy the current values, so copy(type = CollectDataType.NFC_UID) changes only type
   * and keeps the existing unknownFields.
   */
  public fun copy(
    device_id: String = this.device_id,
    stripe_ephemeral_key: String = this.stripe_ephemeral_key,
    terminal_action_id: String = this.terminal_action_id,
    type: CollectDataType = this.type,
    reader_id: String = this.reader_id,
    enable_customer_cancellation: Boolean? = this.enable_customer_cancellation,
    unknownFields: ByteString = this.unknownFields,
  ): CollectDataRequest =
      CollectDataRequest(device_id, stripe_ephemeral_key, terminal_action_id, type, reader_id, enable_customer_cancellation, unknownFields)

  /**
   * value is the number written on the wire, and COLLECT_DATA_TYPE_INVALID (0) is the proto3
   * default.
   */
  public enum class CollectDataType(
    override val value: Int,
  ) : WireEnum {
    COLLECT_DATA_TYPE_INVALID(0),
    MAGSTRIPE(1),
    NFC_UID(2),
    ;

    public companion object {
      /**
       * COLLECT_DATA_TYPE_INVALID is passed as the identity value, matching the message's own
       * default for the type field.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<CollectDataType> = object :
          EnumAdapter<CollectDataType>(
          CollectDataType::class,
          Syntax.PROTO_3,
          COLLECT_DATA_TYPE_INVALID
        ) {
        override fun fromValue(value: Int): CollectDataType? = CollectDataType.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(value: Int): CollectDataType? = when (value) {
        0 -> COLLECT_DATA_TYPE_INVALID
        1 -> MAGSTRIPE
        2 -> NFC_UID
        else -> null
      }
    }
  }

  /**
   * Field defaults match the constructor defaults, so an untouched Builder builds the same message
   * as CollectDataRequest().
   */
  public class Builder : Message.Builder<CollectDataRequest, Builder>() {
    @JvmField
    public var device_id: String = ""

    @JvmField
    public var stripe_ephemeral_key: String = ""

    @JvmField
    public var terminal_action_id: String = ""

    @JvmField
    public var type: CollectDataType = CollectDataType.COLLECT_DATA_TYPE_INVALID

    @JvmField
    public var reader_id: String = ""

    @JvmField
    public var enable_customer_cancellation: Boolean? = null

    /**
     * The device ID to which the user action request should be sent.
     */
    public fun device_id(device_id: String): Builder {
      this.device_id = device_id
      return this
    }

    /**
     * A short-lived token (also known as an EphemeralKey) scoped to the device.
     */
    public fun stripe_ephemeral_key(stripe_ephemeral_key: String): Builder {
      this.stripe_ephemeral_key = stripe_ephemeral_key
      return this
    }

    /**
     * If provided, the terminal action that initiated this user action request.
     */
    public fun terminal_action_id(terminal_action_id: String): Builder {
      this.terminal_action_id = terminal_action_id
      return this
    }

    /**
     * The type of data collection to initiate
     */
    public fun type(type: CollectDataType): Builder {
      this.type = type
      return this
    }

    /**
     * Reader ID of the device the user is interacting with
     */
    public fun reader_id(reader_id: String): Builder {
      this.reader_id = reader_id
      return this
    }

    /**
     * If provided, whether the customer may cancel the data collection.
     */
    public fun enable_customer_cancellation(enable_customer_cancellation: Boolean?): Builder {
      this.enable_customer_cancellation = enable_customer_cancellation
      return this
    }

    /**
     * buildUnknownFields gathers any bytes added through addUnknownFields, such as those copied in
     * by newBuilder.
     */
    override fun build(): CollectDataRequest =
        CollectDataRequest(
      device_id = device_id,
      stripe_ephemeral_key = stripe_ephemeral_key,
      terminal_action_id = terminal_action_id,
      type = type,
      reader_id = reader_id,
      enable_customer_cancellation = enable_customer_cancellation,
      unknownFields = buildUnknownFields()
      )
  }

  public companion object {
    /**
     * Length-delimited encoding lets this message be nested as a field of another message. The
     * type URL names it when it is packed into an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CollectDataRequest> = object :
        ProtoAdapter<CollectDataRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CollectDataRequest::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.CollectDataRequest",
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      override fun encodedSize(`value`: CollectDataRequest): Int {
        // Starts from the size of the preserved unknown bytes and adds each present field's tagged
        // size. A check that differs from encode would produce wrong length prefixes for enclosing
        // messages.
        var size = value.unknownFields.size
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        if (value.stripe_ephemeral_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.stripe_ephemeral_key)
        if (value.terminal_action_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.terminal_action_id)
        if (value.type != CollectDataType.COLLECT_DATA_TYPE_INVALID) size += CollectDataType.ADAPTER.encodedSizeWithTag(4, value.type)
        if (value.reader_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.reader_id)
        if (value.enable_customer_cancellation != null) size += ProtoAdapter.BOOL_VALUE.encodedSizeWithTag(6, value.enable_customer_cancellation)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CollectDataRequest) {
        // The forward writer emits tags in ascending order and appends the unknown bytes last.
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        if (value.stripe_ephemeral_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stripe_ephemeral_key)
        if (value.terminal_action_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.terminal_action_id)
        if (value.type != CollectDataType.COLLECT_DATA_TYPE_INVALID) CollectDataType.ADAPTER.encodeWithTag(writer, 4, value.type)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reader_id)
        if (value.enable_customer_cancellation != null) ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 6, value.enable_customer_cancellation)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CollectDataRequest) {
        // ReverseProtoWriter fills its buffer from the end, so running the steps in reverse order
        // produces the same byte layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.enable_customer_cancellation != null) ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 6, value.enable_customer_cancellation)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reader_id)
        if (value.type != CollectDataType.COLLECT_DATA_TYPE_INVALID) CollectDataType.ADAPTER.encodeWithTag(writer, 4, value.type)
        if (value.terminal_action_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.terminal_action_id)
        if (value.stripe_ephemeral_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stripe_ephemeral_key)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      override fun decode(reader: ProtoReader): CollectDataRequest {
        // Each local starts at its default, so a tag missing from the input leaves that default;
        // if a tag repeats, the last occurrence wins.
        var device_id: String = ""
        var stripe_ephemeral_key: String = ""
        var terminal_action_id: String = ""
        var type: CollectDataType = CollectDataType.COLLECT_DATA_TYPE_INVALID
        var reader_id: String = ""
        var enable_customer_cancellation: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            2 -> stripe_ephemeral_key = ProtoAdapter.STRING.decode(reader)
            3 -> terminal_action_id = ProtoAdapter.STRING.decode(reader)
            // An unknown enum number, e.g. 7, is kept as a varint unknown field so it survives
            // re-encoding, and type keeps its previous value, COLLECT_DATA_TYPE_INVALID if the tag
            // was not seen before.
            4 -> try {
              type = CollectDataType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> reader_id = ProtoAdapter.STRING.decode(reader)
            6 -> enable_customer_cancellation = ProtoAdapter.BOOL_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CollectDataRequest(
          device_id = device_id,
          stripe_ephemeral_key = stripe_ephemeral_key,
          terminal_action_id = terminal_action_id,
          type = type,
          reader_id = reader_id,
          enable_customer_cancellation = enable_customer_cancellation,
          unknownFields = unknownFields
        )
      }

      // Blanks the ephemeral key, passes the flag through the wrapper's own redact, and drops
      // unknown bytes because their contents cannot be checked; the other strings and type are
      // kept as they are.
      override fun redact(`value`: CollectDataRequest): CollectDataRequest = value.copy(
        stripe_ephemeral_key = "",
        enable_customer_cancellation = value.enable_customer_cancellation?.let(ProtoAdapter.BOOL_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets callers set fields in a block, e.g. build { device_id = "x"; type =
     * CollectDataType.MAGSTRIPE }, with every unset field left at its default.
     */
    public fun build(body: Builder.() -> Unit): CollectDataRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }

    /**
     * Fixes the Java serialization version id so serialized instances stay compatible as long as
     * it is unchanged.
     */
    private const val serialVersionUID: Long = 0L
  }
}
