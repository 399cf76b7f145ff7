/*
 * Groups several reader entries with an account id into one protobuf message, using the nested
 * SdkReaderRecord adapter for each entry. On encode, each element of records is written as its own
 * length-delimited tag-1 field, and account_id is written as tag 2 only when non-empty. On decode,
 * every tag-1 occurrence is parsed and appended in order. Redaction reaches into the list so each
 * entry loses its token, and toString shows entries through their own masked toString.
 */
package com.stripe.proto.model.offline_mode

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * records is taken as a plain parameter so the property below can store it through immutableCopyOf
 * instead of keeping the caller's reference.
 */
class SdkReaderRecords(
  records: List<SdkReaderRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "accountId",
    schemaIndex = 1,
  )
  @JvmField
  val account_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SdkReaderRecords, SdkReaderRecords.Builder>(ADAPTER, unknownFields) {
  /**
   * Because the field is REPEATED, a list of three records is written as three separate tag-1
   * entries, and an empty list writes nothing.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.offline_mode.SdkReaderRecord#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  @JvmField
  val records: List<SdkReaderRecord> = immutableCopyOf("records", records)

  /**
   * Hands the stored list to the builder; build() passes it back through the constructor.
   */
  override fun newBuilder(): Builder = Builder().also {
      it.records = records
      it.account_id = account_id
      it.addUnknownFields(unknownFields)
    }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SdkReaderRecords) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares the records element by element, in order.
    if (records != other.records) return false
    if (account_id != other.account_id) return false
    return true
  }

  /**
   * records.hashCode() combines each element's own hashCode, so it depends on every record's
   * fields and on their order.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + records.hashCode()
      result = result * 37 + account_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out of the string entirely, while account_id always appears.
    if (records.isNotEmpty()) result += """records=$records"""
    result += """account_id=${sanitize(account_id)}"""
    return result.joinToString(prefix = "SdkReaderRecords{", separator = ", ", postfix = "}")
  }

  /**
   * A new records list passed here goes through the constructor again, like any other.
   */
  fun copy(
    records: List<SdkReaderRecord> = this.records,
    account_id: String = this.account_id,
    unknownFields: ByteString = this.unknownFields,
  ): SdkReaderRecords = SdkReaderRecords(
      records = records,
      account_id = account_id,
      unknownFields = unknownFields
    )

  class Builder : Message.Builder<SdkReaderRecords, Builder>() {
    @JvmField
    var records: List<SdkReaderRecord> = emptyList()

    @JvmField
    var account_id: String = ""

    // Rejects a list that holds null elements before storing it.
    fun records(records: List<SdkReaderRecord>): Builder = apply {
      checkElementsNotNull(records)
      this.records = records
    }

    fun account_id(account_id: String): Builder = apply {
      this.account_id = account_id
    }

    // unknownFields come from buildUnknownFields, as in SdkReaderRecord.Builder.
    override fun build(): SdkReaderRecords = SdkReaderRecords(
      records = records,
      account_id = account_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SdkReaderRecords> = object : ProtoAdapter<SdkReaderRecords>(
      FieldEncoding.LENGTH_DELIMITED, 
      SdkReaderRecords::class, 
      "type.googleapis.com/com.stripe.proto.model.offline_mode.SdkReaderRecords",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/offline_mode/sdk_reader_data.proto"
    ) {
      override fun encodedSize(`value`: SdkReaderRecords): Int {
        var size = `value`.unknownFields.size
        // No emptiness guard is needed: the repeated adapter sums a tag, a length and a body per
        // element, giving 0 for an empty list.
        size += SdkReaderRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, `value`.records)
        if (`value`.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, `value`.account_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SdkReaderRecords) {
        // Elements are written in list order, each framed with its own tag and length.
        SdkReaderRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, `value`.records)
        if (`value`.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.account_id)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writing puts account_id before records so that the finished bytes list the records
      // first, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SdkReaderRecords) {
        writer.writeBytes(value.unknownFields)
        if (`value`.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.account_id)
        SdkReaderRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, `value`.records)
      }

      // records collects entries as they arrive, so tag-1 fields interleaved with tag 2 still keep
      // their relative order.
      override fun decode(reader: ProtoReader): SdkReaderRecords {
        val records: MutableList<SdkReaderRecord> = mutableListOf()
        var account_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each call reads one nested length-delimited message, including that entry's own
            // unknown tags.
            1 -> records.add(SdkReaderRecord.ADAPTER.decode(reader))
            2 -> account_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is handed to the constructor, which stores it through immutableCopyOf.
        return SdkReaderRecords(
          records = records,
          account_id = account_id,
          unknownFields = unknownFields
        )
      }

      // redactElements runs SdkReaderRecord's redact on every entry, so each token is cleared;
      // account_id here is kept and this message's unknown fields are dropped.
      override fun redact(`value`: SdkReaderRecords): SdkReaderRecords = `value`.copy(
        records = value.records.redactElements(SdkReaderRecord.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builder shortcut, e.g. build { account_id = "acct"; records = listOf(r) }.
     */
    inline fun build(body: Builder.() -> Unit): SdkReaderRecords = Builder().apply(body).build()
  }
}
