/*
 * Defines a proto3 gift-card activation request and its nested balance as immutable Wire messages,
 * with adapters that turn them into and out of protobuf bytes. Each optional field is carried as a
 * wrapper-typed value, so null means absent and is neither sized nor written. Callers create
 * instances through a Builder, the inline build block or copy, and the companion ADAPTER encodes,
 * decodes, sizes and redacts them. The outer adapter hands tag 2 to Balance.ADAPTER. Bytes for
 * tags the decoder does not know are kept in unknownFields and written back after the known
 * fields, so a decode and re-encode keeps them.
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
import okio.ByteString

/**
 * The fields are tags 1 to 3 in schema order. unknownFields holds the raw bytes of any other tag
 * seen while decoding and is passed up to Message together with ADAPTER.
 */
class ActivateGiftCardRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 0
    )
    @JvmField
    val id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.api.rest.ActivateGiftCardRequest${'$'}Balance#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    @JvmField
    val balance: ActivateGiftCardRequest.Balance? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "onBehalfOf",
        schemaIndex = 2
    )
    @JvmField
    val on_behalf_of: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ActivateGiftCardRequest, ActivateGiftCardRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
     * without changes gives an object equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.balance = balance
        builder.on_behalf_of = on_behalf_of
        // Without this step a copy made through the builder would lose the unknown bytes, and it
        // would no longer equal or encode like the original.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ActivateGiftCardRequest) return false
        // Unknown bytes take part in equality. Two requests with the same id, balance and
        // on_behalf_of but different unknownFields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (balance != other.balance) return false
        if (on_behalf_of != other.on_behalf_of) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cache field in Message, where 0 means not yet computed. A hash that truly
        // comes out as 0 is simply recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the field hash, with 0 for
            // null, so field order matters. For example, an unknownFields hash of 1 and an id hash
            // of 5 give 42 before balance is added.
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (balance?.hashCode() ?: 0)
            result = result * 37 + (on_behalf_of?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed, and values are printed as they are, not redacted. A
        // request with only id set to abc prints ActivateGiftCardRequest{id=abc}, and one with
        // nothing set prints ActivateGiftCardRequest{}.
        val elements = mutableListOf<String>()
        if (id != null) elements += """id=$id"""
        if (balance != null) elements += """balance=$balance"""
        if (on_behalf_of != null) elements += """on_behalf_of=$on_behalf_of"""
        return elements.joinToString(
            prefix = "ActivateGiftCardRequest{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Each parameter defaults to the current value, so unknownFields are carried over unless a new
     * ByteString is passed.
     */
    fun copy(
        id: String? = this.id,
        balance: ActivateGiftCardRequest.Balance? = this.balance,
        on_behalf_of: String? = this.on_behalf_of,
        unknownFields: ByteString = this.unknownFields
    ): ActivateGiftCardRequest = ActivateGiftCardRequest(id, balance, on_behalf_of, unknownFields)

    /**
     * Mutable counterpart used by newBuilder and the build block. Its setters return the same
     * builder so that calls can be chained.
     */
    class Builder : Message.Builder<ActivateGiftCardRequest, Builder>() {
        @JvmField
        var id: String? = null

        @JvmField
        var balance: ActivateGiftCardRequest.Balance? = null

        @JvmField
        var on_behalf_of: String? = null

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun balance(balance: ActivateGiftCardRequest.Balance?): Builder {
            this.balance = balance
            return this
        }

        fun on_behalf_of(on_behalf_of: String?): Builder {
            this.on_behalf_of = on_behalf_of
            return this
        }

        // buildUnknownFields collects the bytes added through addUnknownFields, such as those that
        // newBuilder copies in.
        override fun build(): ActivateGiftCardRequest =
                ActivateGiftCardRequest(id, balance, on_behalf_of, buildUnknownFields())
    }

    /**
     * Holds an amount as a nullable 64-bit integer in tag 1 and a currency string in tag 2. Both
     * are wrapper-typed, so each can be absent on its own.
     */
    class Balance(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
            schemaIndex = 0
        )
        @JvmField
        val amount: Long? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
            schemaIndex = 1
        )
        @JvmField
        val currency: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Balance, Balance.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.amount = amount
            builder.currency = currency
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Balance) return false
            if (unknownFields != other.unknownFields) return false
            if (amount != other.amount) return false
            if (currency != other.currency) return false
            return true
        }

        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (amount?.hashCode() ?: 0)
                result = result * 37 + (currency?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val elements = mutableListOf<String>()
            if (amount != null) elements += """amount=$amount"""
            if (currency != null) elements += """currency=$currency"""
            return elements.joinToString(
                prefix = "Balance{",
                separator = ", ",
                postfix = "}"
            )
        }

        fun copy(
            amount: Long? = this.amount,
            currency: String? = this.currency,
            unknownFields: ByteString = this.unknownFields
        ): Balance = Balance(amount, currency, unknownFields)

        class Builder : Message.Builder<Balance, Builder>() {
            @JvmField
            var amount: Long? = null

            @JvmField
            var currency: String? = null

            fun amount(amount: Long?): Builder {
                this.amount = amount
                return this
            }

            fun currency(currency: String?): Builder {
                this.currency = currency
                return this
            }

            override fun build(): Balance = Balance(amount, currency, buildUnknownFields())
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Balance> = object : ProtoAdapter<Balance>(
                FieldEncoding.LENGTH_DELIMITED, 
                Balance::class, 
                "type.googleapis.com/com.stripe.proto.api.rest.ActivateGiftCardRequest.Balance", 
                Syntax.PROTO_3, 
                null, 
                "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
            ) {
                // The size is the unknown bytes plus each present field with its tag. A Balance
                // with both fields null and no unknown bytes sizes to 0.
                override fun encodedSize(value: Balance): Int {
                    var size = value.unknownFields.size
                    size += INT64_VALUE.encodedSizeWithTag(1, value.amount)
                    size += STRING_VALUE.encodedSizeWithTag(2, value.currency)
                    return size
                }

                // Fields are written in tag order, followed by the saved unknown bytes, which
                // matches the total computed in encodedSize.
                override fun encode(writer: ProtoWriter, value: Balance) {
                    INT64_VALUE.encodeWithTag(writer, 1, value.amount)
                    STRING_VALUE.encodeWithTag(writer, 2, value.currency)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end, so these steps run in the
                // opposite order of the forward encode. The resulting bytes still read tag 1, then
                // tag 2, then the unknown fields.
                override fun encode(writer: ReverseProtoWriter, value: Balance) {
                    writer.writeBytes(value.unknownFields)
                    STRING_VALUE.encodeWithTag(writer, 2, value.currency)
                    INT64_VALUE.encodeWithTag(writer, 1, value.amount)
                }

                override fun decode(reader: ProtoReader): Balance {
                    var amount: Long? = null
                    var currency: String? = null
                    // forEachTag walks every field in the input and returns the bytes of the tags
                    // passed to readUnknownField. If a tag repeats, the later value replaces the
                    // earlier one.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> amount = INT64_VALUE.decode(reader)
                            2 -> currency = STRING_VALUE.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Balance(
                        amount = amount,
                        currency = currency,
                        unknownFields = unknownFields
                    )
                }

                // Each present field goes through its adapter's redact, null fields stay null, and
                // the unknown bytes are dropped because they cannot be handled field by field.
                override fun redact(value: Balance): Balance = value.copy(
                    amount = value.amount?.let(INT64_VALUE::redact),
                    currency = value.currency?.let(STRING_VALUE::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L

            /**
             * Balance.build { amount = 500 } runs the block on a new Builder and returns a Balance
             * with amount 500 and currency null.
             */
            inline fun build(body: Builder.() -> Unit): Balance {
                val builder = Builder()
                body(builder)
                return builder.build()
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ActivateGiftCardRequest> = object : ProtoAdapter<ActivateGiftCardRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ActivateGiftCardRequest::class, 
            "type.googleapis.com/com.stripe.proto.api.rest.ActivateGiftCardRequest", 
            Syntax.PROTO_3, 
            null, 
            "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
        ) {
            override fun encodedSize(value: ActivateGiftCardRequest): Int {
                var size = value.unknownFields.size
                size += STRING_VALUE.encodedSizeWithTag(1, value.id)
                // For the nested message this adds the tag and length prefix around Balance's own
                // encoded size, and it adds nothing when balance is null.
                size += ActivateGiftCardRequest.Balance.ADAPTER.encodedSizeWithTag(2, value.balance)
                size += STRING_VALUE.encodedSizeWithTag(3, value.on_behalf_of)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ActivateGiftCardRequest) {
                STRING_VALUE.encodeWithTag(writer, 1, value.id)
                ActivateGiftCardRequest.Balance.ADAPTER.encodeWithTag(writer, 2, value.balance)
                STRING_VALUE.encodeWithTag(writer, 3, value.on_behalf_of)
                writer.writeBytes(value.unknownFields)
            }

            // These steps run in reverse tag order for the back-to-front writer, so the output
            // matches the forward encode byte for byte.
            override fun encode(writer: ReverseProtoWriter, value: ActivateGiftCardRequest) {
                writer.writeBytes(value.unknownFields)
                STRING_VALUE.encodeWithTag(writer, 3, value.on_behalf_of)
                ActivateGiftCardRequest.Balance.ADAPTER.encodeWithTag(writer, 2, value.balance)
                STRING_VALUE.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): ActivateGiftCardRequest {
                // Every field starts as null, so a tag that is missing from the input stays absent
                // in the result.
                var id: String? = null
                var balance: ActivateGiftCardRequest.Balance? = null
                var on_behalf_of: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = STRING_VALUE.decode(reader)
                        // A repeated tag 2 replaces balance with the last decoded message rather
                        // than merging the two.
                        2 -> balance = ActivateGiftCardRequest.Balance.ADAPTER.decode(reader)
                        3 -> on_behalf_of = STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ActivateGiftCardRequest(
                    id = id,
                    balance = balance,
                    on_behalf_of = on_behalf_of,
                    unknownFields = unknownFields
                )
            }

            // The nested balance is redacted through Balance.ADAPTER, so its own unknown bytes are
            // dropped as well.
            override fun redact(value: ActivateGiftCardRequest): ActivateGiftCardRequest = value.copy(
                id = value.id?.let(STRING_VALUE::redact),
                balance = value.balance?.let(ActivateGiftCardRequest.Balance.ADAPTER::redact),
                on_behalf_of = value.on_behalf_of?.let(STRING_VALUE::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Runs the block on a new Builder and builds the result. A block that sets only id yields
         * a request with balance and on_behalf_of null and no unknown bytes.
         */
        inline fun build(body: Builder.() -> Unit): ActivateGiftCardRequest {
            val builder = Builder()
            body(builder)
            return builder.build()
        }
    }
}
