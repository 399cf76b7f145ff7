/*
 * Defines one proto3 message recording a local attestation failure: which check ran, why it
 * failed, and identifying strings about the device, app and SDK. Instances are immutable and come
 * from the constructor, `copy`, the nested `Builder`, or the companion `build { }` helper. Going
 * the other way, `newBuilder` turns a message back into a mutable builder. The companion `ADAPTER`
 * turns a message into protobuf bytes and back, skipping any field that still holds its proto3
 * default. Bytes for tags it does not recognize are kept in `unknownFields`, so decoding and
 * re-encoding passes them through unchanged. The two nested enums map wire integers to named
 * constants, and their adapters feed the main adapter.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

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
import okio.ByteString

/**
 * Every field defaults to its proto3 identity value: the 0-numbered enum constant, the empty
 * string or 0. `OMIT_IDENTITY` means a field holding that value is never written to the wire.
 * `unknownFields` holds raw bytes of fields not listed here, including out-of-range enum numbers
 * captured by `decode`.
 */
class TapToPayAndroidLocalAttestationFailureEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.TapToPayAndroidLocalAttestationFailureEvent${'$'}CheckType#ADAPTER",
    jsonName = "checkType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val check_type: CheckType = CheckType.CHECK_TYPE_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.TapToPayAndroidLocalAttestationFailureEvent${'$'}FailureReason#ADAPTER",
    jsonName = "failureReason",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val failure_reason: FailureReason = FailureReason.FAILURE_REASON_INVALID,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "serialNumber",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val serial_number: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "merchantId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val merchant_id: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "sdkVersion",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val sdk_version: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "androidApiLevel",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val android_api_level: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "androidPatchLevel",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val android_patch_level: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "deviceModel",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val device_model: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "deviceManufacturer",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val device_manufacturer: String = "",
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "appId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  val app_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TapToPayAndroidLocalAttestationFailureEvent, TapToPayAndroidLocalAttestationFailureEvent.Builder>(ADAPTER,
    unknownFields) {
  // Copies all ten fields and the unknown-field bytes into a fresh `Builder`, so changes made
  // through the builder do not touch this message. Adding a field means updating this method,
  // `copy`, `Builder.build`, `equals`, `hashCode`, `toString` and all adapter methods together.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.check_type = check_type
    builder.failure_reason = failure_reason
    builder.serial_number = serial_number
    builder.merchant_id = merchant_id
    builder.sdk_version = sdk_version
    builder.android_api_level = android_api_level
    builder.android_patch_level = android_patch_level
    builder.device_model = device_model
    builder.device_manufacturer = device_manufacturer
    builder.app_id = app_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages that match on every declared field but carry different unknown-field bytes
  // compare unequal, because `unknownFields` is checked first.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TapToPayAndroidLocalAttestationFailureEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (check_type != other.check_type) return false
    if (failure_reason != other.failure_reason) return false
    if (serial_number != other.serial_number) return false
    if (merchant_id != other.merchant_id) return false
    if (sdk_version != other.sdk_version) return false
    if (android_api_level != other.android_api_level) return false
    if (android_patch_level != other.android_patch_level) return false
    if (device_model != other.device_model) return false
    if (device_manufacturer != other.device_manufacturer) return false
    if (app_id != other.app_id) return false
    return true
  }

  // The result is cached in the base class's `hashCode` field, where 0 means "not yet computed".
  // Each step multiplies by 37 and adds the next field's hash, so field order matters: with three
  // fields the value is `(u*37 + a)*37 + b`.
  override fun hashCode(): Int {
    var result = hashCode
    // If the combined hash itself comes out as 0, nothing distinguishes it from the unset cache,
    // so it is recomputed on every call with the same result.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + check_type.hashCode()
      result = result * 37 + failure_reason.hashCode()
      result = result * 37 + serial_number.hashCode()
      result = result * 37 + merchant_id.hashCode()
      result = result * 37 + sdk_version.hashCode()
      result = result * 37 + android_api_level.hashCode()
      result = result * 37 + android_patch_level.hashCode()
      result = result * 37 + device_model.hashCode()
      result = result * 37 + device_manufacturer.hashCode()
      result = result * 37 + app_id.hashCode()
      hashCode = result
    }
    return result
  }

  // Prints every field, including default ones, in declaration order, joined as
  // `TapToPayAndroidLocalAttestationFailureEvent{check_type=..., failure_reason=..., ...}`. String
  // values pass through Wire's `sanitize` before being embedded. Enums and the int are printed
  // directly.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """check_type=$check_type"""
    result += """failure_reason=$failure_reason"""
    result += """serial_number=${sanitize(serial_number)}"""
    result += """merchant_id=${sanitize(merchant_id)}"""
    result += """sdk_version=${sanitize(sdk_version)}"""
    result += """android_api_level=$android_api_level"""
    result += """android_patch_level=${sanitize(android_patch_level)}"""
    result += """device_model=${sanitize(device_model)}"""
    result += """device_manufacturer=${sanitize(device_manufacturer)}"""
    result += """app_id=${sanitize(app_id)}"""
    return result.joinToString(prefix = "TapToPayAndroidLocalAttestationFailureEvent{", separator =
        ", ", postfix = "}")
  }

  // Each parameter defaults to this instance's value, so only the named fields change. For
  // example, `copy(failure_reason = FailureReason.DETECTED_ROOT)` keeps `check_type`, all strings,
  // the API level and `unknownFields` as they were.
  fun copy(
    check_type: CheckType = this.check_type,
    failure_reason: FailureReason = this.failure_reason,
    serial_number: String = this.serial_number,
    merchant_id: String = this.merchant_id,
    sdk_version: String = this.sdk_version,
    android_api_level: Int = this.android_api_level,
    android_patch_level: String = this.android_patch_level,
    device_model: String = this.device_model,
    device_manufacturer: String = this.device_manufacturer,
    app_id: String = this.app_id,
    unknownFields: ByteString = this.unknownFields,
  ): TapToPayAndroidLocalAttestationFailureEvent = TapToPayAndroidLocalAttestationFailureEvent(
      check_type = check_type,
      failure_reason = failure_reason,
      serial_number = serial_number,
      merchant_id = merchant_id,
      sdk_version = sdk_version,
      android_api_level = android_api_level,
      android_patch_level = android_patch_level,
      device_model = device_model,
      device_manufacturer = device_manufacturer,
      app_id = app_id,
      unknownFields = unknownFields
  )

  // Mutable counterpart of the message, with defaults matching the constructor's. The `@JvmField`
  // properties let Java callers assign fields directly, and the same-named methods offer chained
  // setting.
  class Builder : Message.Builder<TapToPayAndroidLocalAttestationFailureEvent, Builder>() {
    @JvmField
    var check_type: CheckType = CheckType.CHECK_TYPE_INVALID

    @JvmField
    var failure_reason: FailureReason = FailureReason.FAILURE_REASON_INVALID

    @JvmField
    var serial_number: String = ""

    @JvmField
    var merchant_id: String = ""

    @JvmField
    var sdk_version: String = ""

    @JvmField
    var android_api_level: Int = 0

    @JvmField
    var android_patch_level: String = ""

    @JvmField
    var device_model: String = ""

    @JvmField
    var device_manufacturer: String = ""

    @JvmField
    var app_id: String = ""

    // Each setter uses `apply` and returns the builder itself, so calls chain:
    // `Builder().check_type(CheckType.COMPATIBILITY_CHECK).android_api_level(34).build()`.
    fun check_type(check_type: CheckType) = apply {
      this.check_type = check_type
    }

    fun failure_reason(failure_reason: FailureReason) = apply {
      this.failure_reason = failure_reason
    }

    fun serial_number(serial_number: String) = apply {
      this.serial_number = serial_number
    }

    fun merchant_id(merchant_id: String) = apply {
      this.merchant_id = merchant_id
    }

    fun sdk_version(sdk_version: String) = apply {
      this.sdk_version = sdk_version
    }

    fun android_api_level(android_api_level: Int) = apply {
      this.android_api_level = android_api_level
    }

    fun android_patch_level(android_patch_level: String) = apply {
      this.android_patch_level = android_patch_level
    }

    fun device_model(device_model: String) = apply {
      this.device_model = device_model
    }

    fun device_manufacturer(device_manufacturer: String) = apply {
      this.device_manufacturer = device_manufacturer
    }

    fun app_id(app_id: String) = apply {
      this.app_id = app_id
    }

    // Creates a new immutable message from the builder's current values. `buildUnknownFields()`
    // gathers any bytes added through `addUnknownFields`, which is how `newBuilder` round-trips
    // them. The builder can be changed and built again; earlier results are unaffected.
    override fun build(): TapToPayAndroidLocalAttestationFailureEvent {
      return TapToPayAndroidLocalAttestationFailureEvent(
        check_type = check_type,
        failure_reason = failure_reason,
        serial_number = serial_number,
        merchant_id = merchant_id,
        sdk_version = sdk_version,
        android_api_level = android_api_level,
        android_patch_level = android_patch_level,
        device_model = device_model,
        device_manufacturer = device_manufacturer,
        app_id = app_id,
        unknownFields = buildUnknownFields()
      )
    }
  }

  // `value` is the number written on the wire. `CHECK_TYPE_INVALID` (0) is the proto3 default, so
  // a message holding it encodes no tag 1 at all.
  enum class CheckType(
    override val value: Int,
  ) : WireEnum {
    CHECK_TYPE_INVALID(0),
    COMPATIBILITY_CHECK(1),
    LOCAL_ATTESTATION_CHECK(2),
    ;

    companion object {
      /**
       * `EnumAdapter` is given proto3 syntax and the 0 constant as identity. Number lookup is
       * delegated to `fromValue` below.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<CheckType> = object : EnumAdapter<CheckType>(
        CheckType::class,
        Syntax.PROTO_3,
        CheckType.CHECK_TYPE_INVALID
      ) {
        override fun fromValue(`value`: Int): CheckType? = CheckType.fromValue(value)
      }

      /**
       * Returns null for any number not listed. For example, 3 gives null, which leads the enum
       * adapter to throw `EnumConstantNotFoundException`; the message's `decode` catches that.
       */
      @JvmStatic
      fun fromValue(`value`: Int): CheckType? = when (value) {
        0 -> CHECK_TYPE_INVALID
        1 -> COMPATIBILITY_CHECK
        2 -> LOCAL_ATTESTATION_CHECK
        else -> null
      }
    }
  }

  // Wire numbers run from 0 to 14. `FAILURE_REASON_INVALID` (0) is the default and is omitted when
  // encoding.
  enum class FailureReason(
    override val value: Int,
  ) : WireEnum {
    FAILURE_REASON_INVALID(0),
    UNSUPPORTED_ANDROID_VERSION(1),
    MISSING_NFC_READER(2),
    UNTRUSTED_HARDWARE(3),
    DEBUG_NOT_ALLOWED(4),
    UNTRUSTED_SOFTWARE(5),
    DEVELOPER_MODE_ENABLED(6),
    MISSING_KEY_CERTIFICATES(7),
    DETECTED_ROOT(8),
    DETECTED_EMULATOR(9),
    DETECTED_DEVELOPER_OPTIONS(10),
    DETECTED_ACTIVE_PTRACE(11),
    DETECTED_HOOKING(12),
    DETECTED_CLASS_TAMPERING(13),
    UNSUPPORTED_PROCESSOR(14),
    ;

    companion object {
      /**
       * Same arrangement as `CheckType.ADAPTER`: proto3 syntax, identity 0, lookup through
       * `fromValue`.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<FailureReason> = object : EnumAdapter<FailureReason>(
        FailureReason::class,
        Syntax.PROTO_3,
        FailureReason.FAILURE_REASON_INVALID
      ) {
        override fun fromValue(`value`: Int): FailureReason? = FailureReason.fromValue(value)
      }

      /**
       * Numbers outside 0–14, such as 15 or -1, yield null, and decoding then keeps the raw number
       * as an unknown field rather than failing.
       */
      @JvmStatic
      fun fromValue(`value`: Int): FailureReason? = when (value) {
        0 -> FAILURE_REASON_INVALID
        1 -> UNSUPPORTED_ANDROID_VERSION
        2 -> MISSING_NFC_READER
        3 -> UNTRUSTED_HARDWARE
        4 -> DEBUG_NOT_ALLOWED
        5 -> UNTRUSTED_SOFTWARE
        6 -> DEVELOPER_MODE_ENABLED
        7 -> MISSING_KEY_CERTIFICATES
        8 -> DETECTED_ROOT
        9 -> DETECTED_EMULATOR
        10 -> DETECTED_DEVELOPER_OPTIONS
        11 -> DETECTED_ACTIVE_PTRACE
        12 -> DETECTED_HOOKING
        13 -> DETECTED_CLASS_TAMPERING
        14 -> UNSUPPORTED_PROCESSOR
        else -> null
      }
    }
  }

  companion object {
    /**
     * Uses `LENGTH_DELIMITED` encoding, so the message is written with a length prefix when nested
     * in another message. The type URL and the proto source path identify the schema, for example
     * when packed in an `Any`. The identity argument is null because a whole message has no
     * default value to omit.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TapToPayAndroidLocalAttestationFailureEvent> = object :
        ProtoAdapter<TapToPayAndroidLocalAttestationFailureEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      TapToPayAndroidLocalAttestationFailureEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.TapToPayAndroidLocalAttestationFailureEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // Starts from the byte length of `unknownFields` and adds key-plus-payload size for each
      // non-default field. For example, with only `android_api_level = 34` set, the result is 2
      // bytes: one key byte for tag 6 varint and one varint byte for 34. The skip conditions must
      // match those in both `encode` methods, or the length prefix would disagree with the bytes
      // actually written.
      override fun encodedSize(`value`: TapToPayAndroidLocalAttestationFailureEvent): Int {
        var size = value.unknownFields.size
        if (value.check_type != CheckType.CHECK_TYPE_INVALID) size +=
            CheckType.ADAPTER.encodedSizeWithTag(1, value.check_type)
        if (value.failure_reason != FailureReason.FAILURE_REASON_INVALID) size +=
            FailureReason.ADAPTER.encodedSizeWithTag(2, value.failure_reason)
        if (value.serial_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.serial_number)
        if (value.merchant_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.merchant_id)
        if (value.sdk_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.sdk_version)
        if (value.android_api_level != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6,
            value.android_api_level)
        if (value.android_patch_level != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
            value.android_patch_level)
        if (value.device_model != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
            value.device_model)
        if (value.device_manufacturer != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9,
            value.device_manufacturer)
        if (value.app_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.app_id)
        return size
      }

      // Forward writer: fields go out in ascending tag order, each only if non-default, and the
      // preserved unknown bytes are appended last.
      override fun encode(writer: ProtoWriter, `value`: TapToPayAndroidLocalAttestationFailureEvent) {
        if (value.check_type != CheckType.CHECK_TYPE_INVALID) CheckType.ADAPTER.encodeWithTag(writer,
            1, value.check_type)
        if (value.failure_reason != FailureReason.FAILURE_REASON_INVALID)
            FailureReason.ADAPTER.encodeWithTag(writer, 2, value.failure_reason)
        if (value.serial_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.serial_number)
        if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.merchant_id)
        if (value.sdk_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sdk_version)
        if (value.android_api_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6,
            value.android_api_level)
        if (value.android_patch_level != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.android_patch_level)
        if (value.device_model != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.device_model)
        if (value.device_manufacturer != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
            value.device_manufacturer)
        if (value.app_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.app_id)
        writer.writeBytes(value.unknownFields)
      }

      // A `ReverseProtoWriter` fills its buffer from the end, so the statements run in the
      // opposite order: unknown bytes first, tag 1 last. The finished byte sequence then matches
      // the forward `encode`.
      override fun encode(writer: ReverseProtoWriter, `value`: TapToPayAndroidLocalAttestationFailureEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.app_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.app_id)
        if (value.device_manufacturer != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
            value.device_manufacturer)
        if (value.device_model != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.device_model)
        if (value.android_patch_level != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.android_patch_level)
        if (value.android_api_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6,
            value.android_api_level)
        if (value.sdk_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sdk_version)
        if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.merchant_id)
        if (value.serial_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.serial_number)
        if (value.failure_reason != FailureReason.FAILURE_REASON_INVALID)
            FailureReason.ADAPTER.encodeWithTag(writer, 2, value.failure_reason)
        if (value.check_type != CheckType.CHECK_TYPE_INVALID) CheckType.ADAPTER.encodeWithTag(writer,
            1, value.check_type)
      }

      // Locals start at proto3 defaults, and a field absent from the input keeps that default.
      // `forEachTag` reads tags until the end of the message and returns the bytes collected by
      // `addUnknownField`/`readUnknownField` as a `ByteString`. If a tag appears more than once,
      // the last occurrence wins.
      override fun decode(reader: ProtoReader): TapToPayAndroidLocalAttestationFailureEvent {
        var check_type: CheckType = CheckType.CHECK_TYPE_INVALID
        var failure_reason: FailureReason = FailureReason.FAILURE_REASON_INVALID
        var serial_number: String = ""
        var merchant_id: String = ""
        var sdk_version: String = ""
        var android_api_level: Int = 0
        var android_patch_level: String = ""
        var device_model: String = ""
        var device_manufacturer: String = ""
        var app_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the wire number has no constant (for example 7 for `check_type`), the field stays
            // `CHECK_TYPE_INVALID` and 7 is stored as an unknown varint under tag 1. Re-encoding
            // the message then emits it again.
            1 -> try {
              check_type = CheckType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same fallback for `failure_reason`: an unrecognized number such as 20 is preserved
            // under tag 2 instead of aborting the decode.
            2 -> try {
              failure_reason = FailureReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // String fields are read as length-delimited UTF-8; an empty string on the wire gives
            // the same value as an absent field.
            3 -> serial_number = ProtoAdapter.STRING.decode(reader)
            4 -> merchant_id = ProtoAdapter.STRING.decode(reader)
            5 -> sdk_version = ProtoAdapter.STRING.decode(reader)
            // INT32 is read as a varint, so negative API levels decode as well, though `encode`
            // writes them as ten-byte varints.
            6 -> android_api_level = ProtoAdapter.INT32.decode(reader)
            7 -> android_patch_level = ProtoAdapter.STRING.decode(reader)
            8 -> device_model = ProtoAdapter.STRING.decode(reader)
            9 -> device_manufacturer = ProtoAdapter.STRING.decode(reader)
            10 -> app_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // `unknownFields` here is the `ByteString` returned by `forEachTag`, empty when every tag
        // was recognized.
        return TapToPayAndroidLocalAttestationFailureEvent(
          check_type = check_type,
          failure_reason = failure_reason,
          serial_number = serial_number,
          merchant_id = merchant_id,
          sdk_version = sdk_version,
          android_api_level = android_api_level,
          android_patch_level = android_patch_level,
          device_model = device_model,
          device_manufacturer = device_manufacturer,
          app_id = app_id,
          unknownFields = unknownFields
        )
      }

      // No field in this message is marked redacted, so every declared value is kept and only the
      // unknown-field bytes are dropped.
      override fun redact(`value`: TapToPayAndroidLocalAttestationFailureEvent): TapToPayAndroidLocalAttestationFailureEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Creates a `Builder`, runs `body` with it as receiver, then builds. For example, `build {
     * check_type = CheckType.LOCAL_ATTESTATION_CHECK; android_api_level = 34 }` leaves all other
     * fields at their defaults.
     */
    fun build(body: Builder.() -> Unit): TapToPayAndroidLocalAttestationFailureEvent {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
