/*
 * Defines a protobuf message for listing transactions, with eleven optional filter and paging
 * fields, and the Wire adapter that turns it into bytes and back. Encoding runs through ADAPTER:
 * encodedSize sums the sizes of the tagged fields, and encode writes them in tag order, or in
 * reverse order for the reverse writer. decode rebuilds an instance and keeps tags it does not
 * recognise as raw unknownFields. Instances are immutable, so changes go through copy or through
 * newBuilder, whose Builder collects values before build creates a new message; equals, hashCode
 * and toString all read the same eleven fields.
 */
package com.stripe.proto.api.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field defaults to null, meaning absent. Ten fields use protobuf wrapper adapters
 * (StringValue, Int32Value, Int64Value), so a present empty string or zero is kept apart from an
 * absent field. terminal_reader alone uses the plain STRING adapter. The jsonName entries give the
 * camelCase keys used for JSON, while the tag numbers fix each field's identity on the wire and
 * must stay stable for already-encoded data to decode correctly.
 */
class ListTransactionsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  val query: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 1,
  )
  val limit: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2,
  )
  val page: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    jsonName = "terminalReader",
  )
  val terminal_reader: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    schemaIndex = 4,
  )
  val created: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 5,
  )
  val last4: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    schemaIndex = 6,
  )
  val amount: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 7,
    jsonName = "xTerminalStandaloneNote",
  )
  val x_terminal_standalone_note: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 8,
    jsonName = "terminalLocation",
  )
  val terminal_location: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 9,
  )
  val scope: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 10,
    jsonName = "merchantId",
  )
  val merchant_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListTransactionsRequest, ListTransactionsRequest.Builder>(ADAPTER, unknownFields) {
  // Holds the shared adapter, the DSL-style build helper and the serialization id.
  companion object {
    /**
     * JvmField exposes ADAPTER as a plain static field to Java callers; the same adapter is passed
     * to the Message constructor so each instance can encode itself.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ListTransactionsRequest> = object :
        ProtoAdapter<ListTransactionsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListTransactionsRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.rest.ListTransactionsRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      // Returns the exact byte count that encode produces: each present field adds its tag, its
      // length prefix and its payload, and unknownFields adds its raw size. A field written by
      // encode but not counted here would make length prefixes built from this size disagree with
      // the bytes actually written.
      override fun encodedSize(value: ListTransactionsRequest): Int {
        var size = value.unknownFields.size
        // A wrapper value is sized as an embedded message, so a present value adds at least its
        // tag and a length prefix even when the wrapped string is empty.
        if (value.query != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.query)
        if (value.limit != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(2, value.limit)
        if (value.page != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.page)
        // Unlike the other fields there is no null check here; the value goes straight to the
        // plain STRING adapter.
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.terminal_reader)
        if (value.created != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(5, value.created)
        if (value.last4 != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.last4)
        if (value.amount != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(7, value.amount)
        if (value.x_terminal_standalone_note != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8, value.x_terminal_standalone_note)
        if (value.terminal_location != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9,
            value.terminal_location)
        if (value.scope != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(10,
            value.scope)
        if (value.merchant_id != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(11,
            value.merchant_id)
        return size
      }

      // Writes fields in ascending tag order and skips nulls. The preserved unknown bytes are
      // appended last, so a decoded message re-encodes the fields it did not recognise.
      override fun encode(writer: ProtoWriter, value: ListTransactionsRequest) {
        if (value.query != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.query)
        if (value.limit != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 2, value.limit)
        if (value.page != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.page)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.terminal_reader)
        if (value.created != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 5, value.created)
        if (value.last4 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.last4)
        if (value.amount != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 7, value.amount)
        if (value.x_terminal_standalone_note != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer,
            8, value.x_terminal_standalone_note)
        if (value.terminal_location != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9,
            value.terminal_location)
        if (value.scope != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.scope)
        if (value.merchant_id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11,
            value.merchant_id)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end toward the start, so these steps run in
      // the opposite order of the forward encode. Writing the unknown bytes first and tag 1 last
      // gives the same final layout as the forward path: tag 1 at the front and the unknown bytes
      // at the end.
      override fun encode(writer: ReverseProtoWriter, value: ListTransactionsRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.merchant_id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11,
            value.merchant_id)
        if (value.scope != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.scope)
        if (value.terminal_location != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9,
            value.terminal_location)
        if (value.x_terminal_standalone_note != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer,
            8, value.x_terminal_standalone_note)
        if (value.amount != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 7, value.amount)
        if (value.last4 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.last4)
        if (value.created != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 5, value.created)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.terminal_reader)
        if (value.page != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.page)
        if (value.limit != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 2, value.limit)
        if (value.query != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.query)
      }

      // Every field starts at null, so any tag missing from the input stays absent in the result.
      override fun decode(reader: ProtoReader): ListTransactionsRequest {
        var query: String? = null
        var limit: Int? = null
        var page: String? = null
        var terminal_reader: String? = null
        var created: Long? = null
        var last4: String? = null
        var amount: Long? = null
        var x_terminal_standalone_note: String? = null
        var terminal_location: String? = null
        var scope: String? = null
        var merchant_id: String? = null
        // forEachTag reads each tag in turn and returns the bytes collected by readUnknownField.
        // If a tag appears twice, the later value overwrites the earlier one, so the last
        // occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each wrapper adapter unwraps its embedded message into a plain String, Int or Long
            // before the value is stored.
            1 -> query = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> limit = ProtoAdapter.INT32_VALUE.decode(reader)
            3 -> page = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> terminal_reader = ProtoAdapter.STRING.decode(reader)
            5 -> created = ProtoAdapter.INT64_VALUE.decode(reader)
            6 -> last4 = ProtoAdapter.STRING_VALUE.decode(reader)
            7 -> amount = ProtoAdapter.INT64_VALUE.decode(reader)
            8 -> x_terminal_standalone_note = ProtoAdapter.STRING_VALUE.decode(reader)
            9 -> terminal_location = ProtoAdapter.STRING_VALUE.decode(reader)
            10 -> scope = ProtoAdapter.STRING_VALUE.decode(reader)
            11 -> merchant_id = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Unknown tags from the input are carried into the new instance, so they survive a decode
        // followed by an encode.
        return ListTransactionsRequest(
          query = query,
          limit = limit,
          page = page,
          terminal_reader = terminal_reader,
          created = created,
          last4 = last4,
          amount = amount,
          x_terminal_standalone_note = x_terminal_standalone_note,
          terminal_location = terminal_location,
          scope = scope,
          merchant_id = merchant_id,
          unknownFields = unknownFields
        )
      }

      // Builds a copy in which each present field is passed through its adapter's redact and
      // unknownFields is emptied. Null fields stay null because of the safe call. terminal_reader
      // is not listed, so copy keeps its current value.
      override fun redact(value: ListTransactionsRequest): ListTransactionsRequest = value.copy(
        query = value.query?.let(ProtoAdapter.STRING_VALUE::redact),
        limit = value.limit?.let(ProtoAdapter.INT32_VALUE::redact),
        page = value.page?.let(ProtoAdapter.STRING_VALUE::redact),
        created = value.created?.let(ProtoAdapter.INT64_VALUE::redact),
        last4 = value.last4?.let(ProtoAdapter.STRING_VALUE::redact),
        amount = value.amount?.let(ProtoAdapter.INT64_VALUE::redact),
        x_terminal_standalone_note =
            value.x_terminal_standalone_note?.let(ProtoAdapter.STRING_VALUE::redact),
        terminal_location = value.terminal_location?.let(ProtoAdapter.STRING_VALUE::redact),
        scope = value.scope?.let(ProtoAdapter.STRING_VALUE::redact),
        merchant_id = value.merchant_id?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed id used when instances of this class go through Java serialization.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write ListTransactionsRequest.build { limit = 20 } to get a message whose only
     * set field is limit. Because the function is inline, the lambda is expanded at the call site.
     */
    inline fun build(body: Builder.() -> Unit): ListTransactionsRequest = Builder().apply(body).build()
  }

  // Copies every field and the unknown bytes into a fresh Builder, so calling build on it without
  // changes gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.query = query
    builder.limit = limit
    builder.page = page
    builder.terminal_reader = terminal_reader
    builder.created = created
    builder.last4 = last4
    builder.amount = amount
    builder.x_terminal_standalone_note = x_terminal_standalone_note
    builder.terminal_location = terminal_location
    builder.scope = scope
    builder.merchant_id = merchant_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields before the named fields, so two messages with the same field values but
  // different preserved unknown bytes are unequal. Each field compares by value, and null equals
  // only null.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListTransactionsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (query != other.query) return false
    if (limit != other.limit) return false
    if (page != other.page) return false
    if (terminal_reader != other.terminal_reader) return false
    if (created != other.created) return false
    if (last4 != other.last4) return false
    if (amount != other.amount) return false
    if (x_terminal_standalone_note != other.x_terminal_standalone_note) return false
    if (terminal_location != other.terminal_location) return false
    if (scope != other.scope) return false
    if (merchant_id != other.merchant_id) return false
    return true
  }

  // Caches the hash in the inherited hashCode slot, where 0 means not yet computed. If the
  // combined hash itself comes out as 0, it is recomputed on every call, with the same result each
  // time.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for
      // null. For example, with result 2, a null query and limit = 5, these two steps give 2 * 37
      // + 0 = 74, then 74 * 37 + 5 = 2743. Overflow simply wraps around within Int.
      result = result * 37 + (query?.hashCode() ?: 0)
      result = result * 37 + (limit?.hashCode() ?: 0)
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + (terminal_reader?.hashCode() ?: 0)
      result = result * 37 + (created?.hashCode() ?: 0)
      result = result * 37 + (last4?.hashCode() ?: 0)
      result = result * 37 + (amount?.hashCode() ?: 0)
      result = result * 37 + (x_terminal_standalone_note?.hashCode() ?: 0)
      result = result * 37 + (terminal_location?.hashCode() ?: 0)
      result = result * 37 + (scope?.hashCode() ?: 0)
      result = result * 37 + (merchant_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order, separated by commas. A message with only limit =
  // 10 prints as ListTransactionsRequest{limit=10}, and one with nothing set prints as
  // ListTransactionsRequest{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (query != null) result += """query=$query"""
    if (limit != null) result += """limit=$limit"""
    if (page != null) result += """page=$page"""
    // Only terminal_reader goes through sanitize; every other value is interpolated as it is.
    if (terminal_reader != null) result += """terminal_reader=${sanitize(terminal_reader)}"""
    if (created != null) result += """created=$created"""
    if (last4 != null) result += """last4=$last4"""
    if (amount != null) result += """amount=$amount"""
    if (x_terminal_standalone_note != null) result +=
        """x_terminal_standalone_note=$x_terminal_standalone_note"""
    if (terminal_location != null) result += """terminal_location=$terminal_location"""
    if (scope != null) result += """scope=$scope"""
    if (merchant_id != null) result += """merchant_id=$merchant_id"""
    return result.joinToString(prefix = "ListTransactionsRequest{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so naming a single argument changes only that
  // field. unknownFields is carried over unless it is passed explicitly.
  fun copy(
    query: String? = this.query,
    limit: Int? = this.limit,
    page: String? = this.page,
    terminal_reader: String? = this.terminal_reader,
    created: Long? = this.created,
    last4: String? = this.last4,
    amount: Long? = this.amount,
    x_terminal_standalone_note: String? = this.x_terminal_standalone_note,
    terminal_location: String? = this.terminal_location,
    scope: String? = this.scope,
    merchant_id: String? = this.merchant_id,
    unknownFields: ByteString = this.unknownFields,
  ): ListTransactionsRequest = ListTransactionsRequest(
    query = query,
    limit = limit,
    page = page,
    terminal_reader = terminal_reader,
    created = created,
    last4 = last4,
    amount = amount,
    x_terminal_standalone_note = x_terminal_standalone_note,
    terminal_location = terminal_location,
    scope = scope,
    merchant_id = merchant_id,
    unknownFields = unknownFields
  )

  // Mutable counterpart of the message. Setters store values and return the builder, and build
  // turns the current state into a new immutable instance. Each field starts as null until it is
  // set.
  class Builder : Message.Builder<ListTransactionsRequest, Builder>() {
    var query: String? = null

    var limit: Int? = null

    var page: String? = null

    var terminal_reader: String? = null

    var created: Long? = null

    var last4: String? = null

    var amount: Long? = null

    var x_terminal_standalone_note: String? = null

    var terminal_location: String? = null

    var scope: String? = null

    var merchant_id: String? = null

    // Like every setter below, this assigns the property and returns the same Builder so calls can
    // be chained; passing null clears the field.
    fun query(query: String?): Builder {
      this.query = query
      return this
    }

    fun limit(limit: Int?): Builder {
      this.limit = limit
      return this
    }

    fun page(page: String?): Builder {
      this.page = page
      return this
    }

    fun terminal_reader(terminal_reader: String?): Builder {
      this.terminal_reader = terminal_reader
      return this
    }

    fun created(created: Long?): Builder {
      this.created = created
      return this
    }

    fun last4(last4: String?): Builder {
      this.last4 = last4
      return this
    }

    fun amount(amount: Long?): Builder {
      this.amount = amount
      return this
    }

    fun x_terminal_standalone_note(x_terminal_standalone_note: String?): Builder {
      this.x_terminal_standalone_note = x_terminal_standalone_note
      return this
    }

    fun terminal_location(terminal_location: String?): Builder {
      this.terminal_location = terminal_location
      return this
    }

    fun scope(scope: String?): Builder {
      this.scope = scope
      return this
    }

    fun merchant_id(merchant_id: String?): Builder {
      this.merchant_id = merchant_id
      return this
    }

    // Uses the current property values plus the unknown bytes gathered through addUnknownFields,
    // such as those copied in by newBuilder, which buildUnknownFields turns back into a
    // ByteString.
    override fun build(): ListTransactionsRequest = ListTransactionsRequest(
      query = query,
      limit = limit,
      page = page,
      terminal_reader = terminal_reader,
      created = created,
      last4 = last4,
      amount = amount,
      x_terminal_standalone_note = x_terminal_standalone_note,
      terminal_location = terminal_location,
      scope = scope,
      merchant_id = merchant_id,
      unknownFields = buildUnknownFields()
    )
  }
}
