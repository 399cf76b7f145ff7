/*
 * Defines the proto3 message for a factory-reset request, with optional device and version info,
 * an enforce flag, and the Wire adapter that sizes, encodes, decodes and redacts it. Instances are
 * immutable. Changes go through copy, or through newBuilder, which seeds a Builder from the
 * current values so that build() returns an equal message. The adapter writes only fields that
 * differ from their defaults, under tags 1 to 3. Unrecognized tags are kept in unknownFields, so
 * they survive a decode and re-encode round trip, and both equality and the cached hash include
 * them.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb
import okio.ByteString

/**
 * Factory reset device
 */
public class RequestFactoryResetRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceInfo",
    schemaIndex = 0,
  )
  @JvmField
  public val device_info: DeviceInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.common.VersionInfoPb#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "versionInfo",
    schemaIndex = 1,
  )
  @JvmField
  public val version_info: VersionInfoPb? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  public val enforce: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RequestFactoryResetRequest, RequestFactoryResetRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the preserved unknown bytes into a fresh Builder, so calling build() on
   * it without changes returns a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_info = device_info
    builder.version_info = version_info
    builder.enforce = enforce
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequestFactoryResetRequest) return false
    // Unknown bytes count toward equality, so two messages with the same known values but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (device_info != other.device_info) return false
    if (version_info != other.version_info) return false
    if (enforce != other.enforce) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cached value inherited from Message, and 0 means it has not been computed
    // yet. A hash that genuinely works out to 0 is therefore recomputed on every call. The
    // multiplier 37 folds in each field in turn, with a null sub-message contributing 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (device_info?.hashCode() ?: 0)
      result = result * 37 + (version_info?.hashCode() ?: 0)
      result = result * 37 + enforce.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null sub-messages are left out of the text, but enforce is always shown, so a default
    // message prints as RequestFactoryResetRequest{enforce=false}.
    if (device_info != null) result += """device_info=$device_info"""
    if (version_info != null) result += """version_info=$version_info"""
    result += """enforce=$enforce"""
    return result.joinToString(prefix = "RequestFactoryResetRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each parameter defaults to this message's own value, so copy(enforce = true) changes only the
   * flag and keeps the sub-messages and unknown bytes.
   */
  public fun copy(
    device_info: DeviceInfo? = this.device_info,
    version_info: VersionInfoPb? = this.version_info,
    enforce: Boolean = this.enforce,
    unknownFields: ByteString = this.unknownFields,
  ): RequestFactoryResetRequest = RequestFactoryResetRequest(device_info, version_info, enforce,
      unknownFields)

  /**
   * Mutable counterpart used by newBuilder and the companion build. Its fields start at the proto3
   * defaults, null and false, and each setter returns the builder so calls can be chained.
   */
  public class Builder : Message.Builder<RequestFactoryResetRequest, Builder>() {
    @JvmField
    public var device_info: DeviceInfo? = null

    @JvmField
    public var version_info: VersionInfoPb? = null

    @JvmField
    public var enforce: Boolean = false

    public fun device_info(device_info: DeviceInfo?): Builder {
      this.device_info = device_info
      return this
    }

    public fun version_info(version_info: VersionInfoPb?): Builder {
      this.version_info = version_info
      return this
    }

    public fun enforce(enforce: Boolean): Builder {
      this.enforce = enforce
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, which is how newBuilder
    // carries preserved fields into the rebuilt message.
    override fun build(): RequestFactoryResetRequest =
        RequestFactoryResetRequest(device_info, version_info, enforce, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RequestFactoryResetRequest> = object :
        ProtoAdapter<RequestFactoryResetRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RequestFactoryResetRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.armada.RequestFactoryResetRequest", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
    ) {
      // Starts from the raw unknown bytes and adds tag plus payload size only for the fields the
      // encoders will actually write, so the total matches what encode emits. A false enforce adds
      // nothing, in line with OMIT_IDENTITY.
      override fun encodedSize(`value`: RequestFactoryResetRequest): Int {
        var size = value.unknownFields.size
        if (value.device_info != null) size += DeviceInfo.ADAPTER.encodedSizeWithTag(1,
            value.device_info)
        if (value.version_info != null) size += VersionInfoPb.ADAPTER.encodedSizeWithTag(2,
            value.version_info)
        if (value.enforce != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.enforce)
        return size
      }

      // The forward writer emits known fields in ascending tag order, then appends the preserved
      // unknown bytes at the end.
      override fun encode(writer: ProtoWriter, `value`: RequestFactoryResetRequest) {
        if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device_info)
        if (value.version_info != null) VersionInfoPb.ADAPTER.encodeWithTag(writer, 2,
            value.version_info)
        if (value.enforce != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enforce)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the back, so these steps run in the opposite
      // order to produce the same layout as the forward encoder: tag 1 first, unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, `value`: RequestFactoryResetRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.enforce != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enforce)
        if (value.version_info != null) VersionInfoPb.ADAPTER.encodeWithTag(writer, 2,
            value.version_info)
        if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1,
            value.device_info)
      }

      // Locals start at the proto3 defaults, so an absent tag leaves null or false. forEachTag
      // reads one tag at a time and returns the bytes of every tag sent to readUnknownField. Each
      // branch assigns, so a repeated tag overwrites the earlier value.
      override fun decode(reader: ProtoReader): RequestFactoryResetRequest {
        var device_info: DeviceInfo? = null
        var version_info: VersionInfoPb? = null
        var enforce: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_info = DeviceInfo.ADAPTER.decode(reader)
            2 -> version_info = VersionInfoPb.ADAPTER.decode(reader)
            3 -> enforce = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RequestFactoryResetRequest(
          device_info = device_info,
          version_info = version_info,
          enforce = enforce,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into both sub-messages through their own adapters and drops the unknown
      // bytes. enforce is copied unchanged.
      override fun redact(`value`: RequestFactoryResetRequest): RequestFactoryResetRequest =
          value.copy(
        device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
        version_info = value.version_info?.let(VersionInfoPb.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin DSL entry point that runs the lambda on a fresh Builder and then builds, for example
     * build { enforce = true }.
     */
    public fun build(body: Builder.() -> Unit): RequestFactoryResetRequest {
      val builder = Builder()
      body(builder)
      return builder.build()
    }
  }
}
