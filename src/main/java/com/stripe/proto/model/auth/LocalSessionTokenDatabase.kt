/*
 * Defines a protobuf message that holds a list of session tokens, each with a token string, an
 * expiration number and an account id, and converts it to and from the protobuf wire format. Each
 * message has a nested Builder for assembling values and a companion ADAPTER that computes encoded
 * size, writes fields by tag, reads them back and produces redacted copies. The outer adapter
 * hands every list element to the inner LocalSessionToken adapter. Unrecognised tags are kept as
 * raw unknownFields bytes and written back on encode, so a decode-then-encode round trip keeps
 * fields this code does not model.
 */
package com.stripe.proto.model.auth

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Stores a list of [LocalSessionToken].
 */
class LocalSessionTokenDatabase(
  local_session_tokens: List<LocalSessionToken> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocalSessionTokenDatabase, LocalSessionTokenDatabase.Builder>(ADAPTER, unknownFields) {
  /**
   * Field tag 1 is repeated, so each token is written as its own length-delimited tag-1 record
   * rather than as one packed block.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.auth.LocalSessionTokenDatabase${'$'}LocalSessionToken#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "localSessionTokens",
    schemaIndex = 0,
  )
  @JvmField
  val local_session_tokens: List<LocalSessionToken> = immutableCopyOf("local_session_tokens",
      local_session_tokens)

  /**
   * The builder gets the current list and the unknown bytes, so calling build() without changes
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.local_session_tokens = local_session_tokens
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalSessionTokenDatabase) return false
    // Unknown bytes are part of equality, so two databases with the same tokens but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (local_session_tokens != other.local_session_tokens) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + local_session_tokens.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty database prints as LocalSessionTokenDatabase{}.
    if (local_session_tokens.isNotEmpty()) result += """local_session_tokens=$local_session_tokens"""
    return result.joinToString(prefix = "LocalSessionTokenDatabase{", separator = ", ", postfix = "}")
  }

  fun copy(local_session_tokens: List<LocalSessionToken> = this.local_session_tokens, unknownFields:
      ByteString = this.unknownFields): LocalSessionTokenDatabase =
      LocalSessionTokenDatabase(local_session_tokens, unknownFields)

  class Builder : Message.Builder<LocalSessionTokenDatabase, Builder>() {
    @JvmField
    var local_session_tokens: List<LocalSessionToken> = emptyList()

    fun local_session_tokens(local_session_tokens: List<LocalSessionToken>): Builder {
      // Null elements, which Java callers can pass, are rejected here rather than failing later
      // during encoding.
      checkElementsNotNull(local_session_tokens)
      this.local_session_tokens = local_session_tokens
      return this
    }

    override fun build(): LocalSessionTokenDatabase = LocalSessionTokenDatabase(local_session_tokens,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocalSessionTokenDatabase> = object : ProtoAdapter<LocalSessionTokenDatabase>(
      FieldEncoding.LENGTH_DELIMITED, LocalSessionTokenDatabase::class,
      "type.googleapis.com/com.stripe.proto.model.auth.LocalSessionTokenDatabase", Syntax.PROTO_3, null,
          "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/auth/local_session_token_database.proto"
          ) {
      // The size is the raw unknown bytes plus, for each token, its tag, its length prefix and its
      // encoded body.
      override fun encodedSize(value: LocalSessionTokenDatabase): Int {
        var size = value.unknownFields.size
        size += LocalSessionToken.ADAPTER.asRepeated().encodedSizeWithTag(1, value.local_session_tokens)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LocalSessionTokenDatabase) {
        // The forward writer emits the known field first and then the preserved unknown bytes.
        LocalSessionToken.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.local_session_tokens)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run in the opposite order to
      // the forward encode and produce the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: LocalSessionTokenDatabase) {
        writer.writeBytes(value.unknownFields)
        LocalSessionToken.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.local_session_tokens)
      }

      override fun decode(reader: ProtoReader): LocalSessionTokenDatabase {
        val local_session_tokens = mutableListOf<LocalSessionToken>()
        // forEachTag loops over every field in the message and returns the bytes of the tags
        // passed to readUnknownField. Each tag-1 record appends one token, so the list keeps wire
        // order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> local_session_tokens.add(LocalSessionToken.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LocalSessionTokenDatabase(
          local_session_tokens = local_session_tokens,
          unknownFields = unknownFields
        )
      }

      // Each token is redacted through its own adapter, and the unknown bytes are dropped because
      // they could hold anything.
      override fun redact(value: LocalSessionTokenDatabase): LocalSessionTokenDatabase = value.copy(
        local_session_tokens = value.local_session_tokens.redactElements(LocalSessionToken.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * This runs the lambda against a fresh Builder and then builds it, for example build {
     * local_session_tokens = list }.
     */
    inline fun build(body: Builder.() -> Unit): LocalSessionTokenDatabase = Builder().apply(body).build()
  }

  /**
   * A local session token with its expiration and account id.
   */
  class LocalSessionToken(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      redacted = true,
      jsonName = "localSessionToken",
      schemaIndex = 0,
    )
    @JvmField
    val local_session_token: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    val expiration: Long = 0L,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "accountId",
      schemaIndex = 2,
    )
    @JvmField
    val account_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<LocalSessionToken, LocalSessionToken.Builder>(ADAPTER, unknownFields) {
    /**
     * All three fields and the unknown bytes are copied, so building the result without changes
     * gives an equal token.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.local_session_token = local_session_token
      builder.expiration = expiration
      builder.account_id = account_id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LocalSessionToken) return false
      if (unknownFields != other.unknownFields) return false
      if (local_session_token != other.local_session_token) return false
      if (expiration != other.expiration) return false
      if (account_id != other.account_id) return false
      return true
    }

    /**
     * The cached hash folds the unknown bytes and then each field in declaration order, with a
     * factor of 37 at every step.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + local_session_token.hashCode()
        result = result * 37 + expiration.hashCode()
        result = result * 37 + account_id.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The token value is never printed; a fixed mask takes its place. The account id passes
      // through sanitize before it is printed.
      result += """local_session_token=${"██"}"""
      result += """expiration=$expiration"""
      result += """account_id=${sanitize(account_id)}"""
      return result.joinToString(prefix = "LocalSessionToken{", separator = ", ", postfix = "}")
    }

    fun copy(
      local_session_token: String = this.local_session_token,
      expiration: Long = this.expiration,
      account_id: String = this.account_id,
      unknownFields: ByteString = this.unknownFields,
    ): LocalSessionToken = LocalSessionToken(local_session_token, expiration, account_id, unknownFields)

    class Builder : Message.Builder<LocalSessionToken, Builder>() {
      @JvmField
      var local_session_token: String = ""

      @JvmField
      var expiration: Long = 0L

      @JvmField
      var account_id: String = ""

      fun local_session_token(local_session_token: String): Builder {
        this.local_session_token = local_session_token
        return this
      }

      fun expiration(expiration: Long): Builder {
        this.expiration = expiration
        return this
      }

      fun account_id(account_id: String): Builder {
        this.account_id = account_id
        return this
      }

      override fun build(): LocalSessionToken = LocalSessionToken(local_session_token, expiration, account_id,
          buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<LocalSessionToken> = object : ProtoAdapter<LocalSessionToken>(
        FieldEncoding.LENGTH_DELIMITED, LocalSessionToken::class,
        "type.googleapis.com/com.stripe.proto.model.auth.LocalSessionTokenDatabase.LocalSessionToken",
            Syntax.PROTO_3,
            null,
            "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/auth/local_session_token_database.proto"
            ) {
        // OMIT_IDENTITY fields are skipped when they hold their default value of "" or 0. For
        // example, token "abc", expiration 0 and account "" give 1 tag byte, 1 length byte and 3
        // data bytes, which is 5 bytes plus any unknown bytes.
        override fun encodedSize(value: LocalSessionToken): Int {
          var size = value.unknownFields.size
          if (value.local_session_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.local_session_token)
          // UINT64 writes the Long as an unsigned varint. An expiration of 300 needs 2 varint
          // bytes plus 1 tag byte, which is 3 bytes.
          if (value.expiration != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.expiration)
          if (value.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.account_id)
          return size
        }

        override fun encode(writer: ProtoWriter, value: LocalSessionToken) {
          if (value.local_session_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.local_session_token)
          if (value.expiration != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.expiration)
          if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_id)
          writer.writeBytes(value.unknownFields)
        }

        // Fields go to the reverse writer in the order 3, 2, 1, so the finished bytes read 1, 2,
        // 3, the same as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: LocalSessionToken) {
          writer.writeBytes(value.unknownFields)
          if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_id)
          if (value.expiration != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.expiration)
          if (value.local_session_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.local_session_token)
        }

        override fun decode(reader: ProtoReader): LocalSessionToken {
          // The locals start at the proto3 defaults, so a field absent from the input decodes as
          // "" or 0. If a tag repeats, the later value overwrites the earlier one.
          var local_session_token: String = ""
          var expiration: Long = 0L
          var account_id: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> local_session_token = ProtoAdapter.STRING.decode(reader)
              2 -> expiration = ProtoAdapter.UINT64.decode(reader)
              3 -> account_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return LocalSessionToken(
            local_session_token = local_session_token,
            expiration = expiration,
            account_id = account_id,
            unknownFields = unknownFields
          )
        }

        // Only the token string is blanked. The expiration and account id stay in the redacted
        // copy, and the unknown bytes are cleared.
        override fun redact(value: LocalSessionToken): LocalSessionToken = value.copy(
          local_session_token = "",
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * This gives the same builder-lambda shortcut as the outer class, applied to a single token.
       */
      inline fun build(body: Builder.() -> Unit): LocalSessionToken = Builder().apply(body).build()
    }
  }
}
