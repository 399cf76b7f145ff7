/*
 * Holds one reader entry of five proto3 scalar fields and converts it to and from protobuf bytes
 * through the Wire library. ADAPTER does all the wire work. encodedSize and both encode methods
 * skip any field equal to its default ("" or 0), so a default field is never written. decode fills
 * locals from tags, keeps unrecognized tags in unknownFields so they are written back out, and
 * builds an immutable record. Builder and copy produce new instances, and newBuilder seeds a
 * Builder from an existing record. local_session_token is masked in toString and cleared by
 * redact.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * After a round trip, a field left at its default cannot be told apart from one explicitly set to
 * "" or 0, since neither is encoded.
 */
class SdkReaderRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "serialNumber",
    schemaIndex = 0,
  )
  @JvmField
  val serial_number: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceType",
    schemaIndex = 1,
  )
  @JvmField
  val device_type: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "accountId",
    schemaIndex = 2,
  )
  @JvmField
  val account_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    jsonName = "localSessionToken",
    schemaIndex = 3,
  )
  @JvmField
  val local_session_token: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "storedAt",
    schemaIndex = 4,
  )
  @JvmField
  val stored_at: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SdkReaderRecord, SdkReaderRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries unknownFields across as well, so a record rebuilt from this builder still re-encodes
   * tags this class does not model.
   */
  override fun newBuilder(): Builder = Builder().also {
      it.serial_number = serial_number
      it.device_type = device_type
      it.account_id = account_id
      it.local_session_token = local_session_token
      it.stored_at = stored_at
      it.addUnknownFields(unknownFields)
    }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SdkReaderRecord) return false
    // unknownFields takes part in equality, so two records with identical modeled fields differ if
    // only one was decoded with extra tags.
    if (unknownFields != other.unknownFields) return false
    if (serial_number != other.serial_number) return false
    if (device_type != other.device_type) return false
    if (account_id != other.account_id) return false
    if (local_session_token != other.local_session_token) return false
    if (stored_at != other.stored_at) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache field inherited from Message; 0 means not yet computed, so a result
    // that happens to be 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field's hash, so field order matters;
      // keep this list in step with equals when fields change.
      result = result * 37 + serial_number.hashCode()
      result = result * 37 + device_type.hashCode()
      result = result * 37 + account_id.hashCode()
      result = result * 37 + local_session_token.hashCode()
      result = result * 37 + stored_at.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """serial_number=${sanitize(serial_number)}"""
    result += """device_type=${sanitize(device_type)}"""
    result += """account_id=${sanitize(account_id)}"""
    // The token value is never printed, only a fixed mask, while the other strings go through
    // sanitize.
    result += "local_session_token=██"
    result += """stored_at=$stored_at"""
    return result.joinToString(prefix = "SdkReaderRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value; redact relies on this to replace only the
   * token and the unknown fields.
   */
  fun copy(
    serial_number: String = this.serial_number,
    device_type: String = this.device_type,
    account_id: String = this.account_id,
    local_session_token: String = this.local_session_token,
    stored_at: Long = this.stored_at,
    unknownFields: ByteString = this.unknownFields,
  ): SdkReaderRecord = SdkReaderRecord(
      serial_number = serial_number,
      device_type = device_type,
      account_id = account_id,
      local_session_token = local_session_token,
      stored_at = stored_at,
      unknownFields = unknownFields
    )

  /**
   * Starts with every field at its proto3 default; build() collects any unknown fields added
   * through addUnknownFields.
   */
  class Builder : Message.Builder<SdkReaderRecord, Builder>() {
    @JvmField
    var serial_number: String = ""

    @JvmField
    var device_type: String = ""

    @JvmField
    var account_id: String = ""

    @JvmField
    var local_session_token: String = ""

    @JvmField
    var stored_at: Long = 0L

    fun serial_number(serial_number: String): Builder = apply {
      this.serial_number = serial_number
    }

    fun device_type(device_type: String): Builder = apply {
      this.device_type = device_type
    }

    fun account_id(account_id: String): Builder = apply {
      this.account_id = account_id
    }

    fun local_session_token(local_session_token: String): Builder = apply {
      this.local_session_token = local_session_token
    }

    fun stored_at(stored_at: Long): Builder = apply {
      this.stored_at = stored_at
    }

    // Creates a new immutable record, so later changes to the builder do not affect it.
    override fun build(): SdkReaderRecord = SdkReaderRecord(
      serial_number = serial_number,
      device_type = device_type,
      account_id = account_id,
      local_session_token = local_session_token,
      stored_at = stored_at,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Declares length-delimited encoding, the type URL and PROTO_3 syntax; the same object is
     * passed to the Message constructor and is used by SdkReaderRecords for each nested entry.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SdkReaderRecord> = object : ProtoAdapter<SdkReaderRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      SdkReaderRecord::class, 
      "type.googleapis.com/com.stripe.proto.model.offline_mode.SdkReaderRecord",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/offline_mode/sdk_reader_data.proto"
    ) {
      // Must add up to exactly what encode writes: each non-default field plus the raw unknown
      // bytes. For serial_number "AB" alone, one tag byte (1<<3|2 = 10), one length byte and two
      // data bytes give 4.
      override fun encodedSize(`value`: SdkReaderRecord): Int {
        var size = `value`.unknownFields.size
        if (`value`.serial_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.serial_number)
        if (`value`.device_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, `value`.device_type)
        if (`value`.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, `value`.account_id)
        if (`value`.local_session_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, `value`.local_session_token)
        // stored_at goes out as an unsigned varint, so a negative Long such as -1 takes ten varint
        // bytes plus the tag byte, 11 in total.
        if (`value`.stored_at != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(5, `value`.stored_at)
        return size
      }

      // Writes fields in ascending tag order, then appends unknownFields unchanged.
      override fun encode(writer: ProtoWriter, `value`: SdkReaderRecord) {
        if (`value`.serial_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.serial_number)
        if (`value`.device_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.device_type)
        if (`value`.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, `value`.account_id)
        if (`value`.local_session_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, `value`.local_session_token)
        if (`value`.stored_at != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, `value`.stored_at)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so fields are written in descending tag
      // order with unknownFields first; the finished bytes still read ascending tags followed by
      // unknownFields.
      override fun encode(writer: ReverseProtoWriter, `value`: SdkReaderRecord) {
        writer.writeBytes(value.unknownFields)
        if (`value`.stored_at != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, `value`.stored_at)
        if (`value`.local_session_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, `value`.local_session_token)
        if (`value`.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, `value`.account_id)
        if (`value`.device_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.device_type)
        if (`value`.serial_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.serial_number)
      }

      // Locals start at the defaults, so any tag absent from the input leaves that field empty or
      // 0.
      override fun decode(reader: ProtoReader): SdkReaderRecord {
        var serial_number: String = ""
        var device_type: String = ""
        var account_id: String = ""
        var local_session_token: String = ""
        var stored_at: Long = 0L
        // forEachTag calls the lambda once per field and returns the bytes of every tag routed to
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag occurs more than once, the last value read wins.
            1 -> serial_number = ProtoAdapter.STRING.decode(reader)
            2 -> device_type = ProtoAdapter.STRING.decode(reader)
            3 -> account_id = ProtoAdapter.STRING.decode(reader)
            4 -> local_session_token = ProtoAdapter.STRING.decode(reader)
            // The unsigned varint is read into a signed Long, so values above Long.MAX_VALUE come
            // back negative.
            5 -> stored_at = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SdkReaderRecord(
          serial_number = serial_number,
          device_type = device_type,
          account_id = account_id,
          local_session_token = local_session_token,
          stored_at = stored_at,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with the token emptied and unknownFields dropped; serial number, device
      // type, account id and stored_at are kept.
      override fun redact(`value`: SdkReaderRecord): SdkReaderRecord = `value`.copy(
        local_session_token = "",
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Creates a Builder, runs the block on it and builds the result, e.g. build { serial_number =
     * "X" }.
     */
    inline fun build(body: Builder.() -> Unit): SdkReaderRecord = Builder().apply(body).build()
  }
}
