/*
 * Wraps a single proto3 string field, admin_operation_id, as an immutable Wire message that also
 * keeps any unrecognised bytes met while decoding. Serialization lives in the companion ADAPTER.
 * The size calculation and both encode paths leave the field out when it is the empty string, and
 * decode reads tag 1 and sends every other tag into unknownFields. Because an empty id is never
 * written, such an instance encodes to only its unknown bytes and decodes back to "". Builder,
 * copy and the inline build helper all create fresh instances, and newBuilder copies the unknown
 * fields so they survive an edit.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.boot

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Contains information about an admin operation.
 *
 * @param admin_operation_id ID of the admin operation
 */
@Suppress(
  "RedundantVisibilityModifier",
  "UndocumentedPublicClass",
  "UndocumentedPublicFunction",
  "UndocumentedPublicProperty",
)
public class AdminOperationMetadata(
    @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "adminOperationId",
    schemaIndex = 0,
  )
  public val admin_operation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AdminOperationMetadata, AdminOperationMetadata.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also {
    it.admin_operation_id = admin_operation_id
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AdminOperationMetadata) return false
    // Retained unknown bytes count toward equality as well as the id.
    if (unknownFields != other.unknownFields) return false
    if (admin_operation_id != other.admin_operation_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The unknown-field hash is folded with the id's hash using a multiplier of 37. The result
      // is stored so later calls return it directly unless it came out as 0.
      result = result * 37 + admin_operation_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """admin_operation_id=${sanitize(admin_operation_id)}"""
    return result.joinToString(prefix = "AdminOperationMetadata{", separator = ", ", postfix = "}")
  }

  public fun copy(admin_operation_id: String = this.admin_operation_id, unknownFields: ByteString =
      this.unknownFields): AdminOperationMetadata = AdminOperationMetadata(admin_operation_id,
      unknownFields)

  public class Builder : Message.Builder<AdminOperationMetadata, Builder>() {
    @JvmField
    public var admin_operation_id: String = ""

    public fun admin_operation_id(admin_operation_id: String): Builder = apply {
      this.admin_operation_id = admin_operation_id
    }

    override fun build(): AdminOperationMetadata = AdminOperationMetadata(
      admin_operation_id = admin_operation_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AdminOperationMetadata> = object :
        ProtoAdapter<AdminOperationMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      AdminOperationMetadata::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.boot.AdminOperationMetadata", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/boot/boot_model.proto"
    ) {
      override fun encodedSize(value: AdminOperationMetadata): Int {
        var size = value.unknownFields.size
        // The test against "" keeps the proto3 default off the wire, and encode applies the same
        // test so this size stays exact. For example, "abc" adds 1 tag byte, 1 length byte and 3
        // UTF-8 bytes, which is 5.
        if (value.admin_operation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.admin_operation_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AdminOperationMetadata) {
        if (value.admin_operation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.admin_operation_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AdminOperationMetadata) {
        // Unknown bytes go in first because the reverse writer builds output back to front. The id
        // written after them therefore lands before them, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.admin_operation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.admin_operation_id)
      }

      override fun decode(reader: ProtoReader): AdminOperationMetadata {
        // Starting from "" means input without tag 1 yields the same default the constructor uses.
        // A repeated tag 1 overwrites earlier values.
        var admin_operation_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> admin_operation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AdminOperationMetadata(
          admin_operation_id = admin_operation_id,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are removed; the id passes through redaction unchanged.
      override fun redact(value: AdminOperationMetadata): AdminOperationMetadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The body runs against a fresh Builder whose id starts as "". Anything the body leaves unset
     * stays at that default and is then omitted when encoded.
     */
    public inline fun build(body: Builder.() -> Unit): AdminOperationMetadata =
        Builder().apply(body).build()
  }
}
