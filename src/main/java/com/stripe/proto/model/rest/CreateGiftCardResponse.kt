/*
 * Defines an immutable protobuf message for a gift card creation response, using the Wire runtime,
 * with seven optional fields. Each field uses a wrapper adapter (STRING_VALUE or INT32_VALUE), so
 * null means absent and a set value is written even when it is zero or empty. The companion
 * ADAPTER handles sizing, forward and reverse encoding, decoding and redaction, and the Message
 * base class receives it through the constructor. New values come from the constructor, the
 * mutable Builder, copy, or the build lambda. Tags that decode does not recognize are kept in
 * unknownFields, so re-encoding a decoded message writes them back out.
 */
package com.stripe.proto.model.rest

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
 * Fields map to tags 1 through 7 in declaration order, and every one defaults to null;
 * unknownFields defaults to empty bytes, so a message built by hand carries no foreign data.
 */
class CreateGiftCardResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 0,
    )
    val id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "object",
        schemaIndex = 1,
    )
    val object_: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 2,
    )
    val last4: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 3,
    )
    val brand: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 4,
    )
    val bin: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "expMonth",
        schemaIndex = 5,
    )
    val exp_month: Int? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "expYear",
        schemaIndex = 6,
    )
    val exp_year: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateGiftCardResponse, CreateGiftCardResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Every field and the unknown bytes are copied into the new Builder, so calling build on it
     * unchanged gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.object_ = object_
        builder.last4 = last4
        builder.brand = brand
        builder.bin = bin
        builder.exp_month = exp_month
        builder.exp_year = exp_year
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared before the fields, so two messages that differ only in
     * unrecognized tags are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateGiftCardResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (object_ != other.object_) return false
        if (last4 != other.last4) return false
        if (brand != other.brand) return false
        if (bin != other.bin) return false
        if (exp_month != other.exp_month) return false
        if (exp_year != other.exp_year) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class caches the hash, and 0 means not yet computed, so a hash that really is 0
        // is recomputed on every call.
        val result = super.hashCode
        if (result != 0) return result
        var hashResult = unknownFields.hashCode()
        // Each step multiplies the running value by 37 and adds the next field's hash, with null
        // counting as 0; from a running value h and a null id this gives h*37, and Int overflow
        // wraps silently.
        hashResult = hashResult * 37 + (id?.hashCode() ?: 0)
        hashResult = hashResult * 37 + (object_?.hashCode() ?: 0)
        hashResult = hashResult * 37 + (last4?.hashCode() ?: 0)
        hashResult = hashResult * 37 + (brand?.hashCode() ?: 0)
        hashResult = hashResult * 37 + (bin?.hashCode() ?: 0)
        hashResult = hashResult * 37 + (exp_month?.hashCode() ?: 0)
        hashResult = hashResult * 37 + (exp_year?.hashCode() ?: 0)
        super.hashCode = hashResult
        return hashResult
    }

    /**
     * Null fields are left out and values are printed as they are, so an all-null message gives
     * CreateGiftCardResponse{} and one with only last4 "1234" gives
     * CreateGiftCardResponse{last4=1234}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (id != null) result += """id=$id"""
        if (object_ != null) result += """object_=$object_"""
        if (last4 != null) result += """last4=$last4"""
        if (brand != null) result += """brand=$brand"""
        if (bin != null) result += """bin=$bin"""
        if (exp_month != null) result += """exp_month=$exp_month"""
        if (exp_year != null) result += """exp_year=$exp_year"""
        return result.joinToString(prefix = "CreateGiftCardResponse{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so only the named arguments change, and the
     * unknown bytes carry over unless replaced.
     */
    fun copy(
        id: String? = this.id,
        object_: String? = this.object_,
        last4: String? = this.last4,
        brand: String? = this.brand,
        bin: String? = this.bin,
        exp_month: Int? = this.exp_month,
        exp_year: Int? = this.exp_year,
        unknownFields: ByteString = this.unknownFields,
    ): CreateGiftCardResponse = CreateGiftCardResponse(id, object_, last4, brand, bin, exp_month, exp_year, unknownFields)

    class Builder : Message.Builder<CreateGiftCardResponse, Builder>() {
        @JvmField
        var id: String? = null

        @JvmField
        var object_: String? = null

        @JvmField
        var last4: String? = null

        @JvmField
        var brand: String? = null

        @JvmField
        var bin: String? = null

        @JvmField
        var exp_month: Int? = null

        @JvmField
        var exp_year: Int? = null

        fun id(id: String?): Builder = apply { this.id = id }

        fun object_(object_: String?): Builder = apply { this.object_ = object_ }

        fun last4(last4: String?): Builder = apply { this.last4 = last4 }

        fun brand(brand: String?): Builder = apply { this.brand = brand }

        fun bin(bin: String?): Builder = apply { this.bin = bin }

        fun exp_month(exp_month: Int?): Builder = apply { this.exp_month = exp_month }

        fun exp_year(exp_year: Int?): Builder = apply { this.exp_year = exp_year }

        // buildUnknownFields gathers any bytes added through addUnknownFields, such as those
        // copied in by newBuilder.
        override fun build(): CreateGiftCardResponse = CreateGiftCardResponse(id, object_, last4, brand, bin, exp_month, exp_year, buildUnknownFields())
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the wire type used when this message is nested in another, and the
         * adapter is passed to the Message constructor, so every instance shares it.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CreateGiftCardResponse> = object : ProtoAdapter<CreateGiftCardResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            CreateGiftCardResponse::class,
            "type.googleapis.com/com.stripe.proto.model.rest.CreateGiftCardResponse",
            Syntax.PROTO_3,
            null,
            "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
        ) {
            override fun encodedSize(value: CreateGiftCardResponse): Int {
                // The total must equal what encode writes: the unknown bytes plus, for each
                // non-null field, its tag, length and wrapped value.
                var size = value.unknownFields.size
                if (value.id != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.id)
                if (value.object_ != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.object_)
                if (value.last4 != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.last4)
                if (value.brand != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.brand)
                if (value.bin != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.bin)
                // Only null is skipped, so exp_month 0 still adds bytes and keeps its presence
                // through a round trip.
                if (value.exp_month != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(6, value.exp_month)
                if (value.exp_year != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(7, value.exp_year)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CreateGiftCardResponse) {
                // Fields are written in ascending tag order and the unknown bytes are written
                // last.
                if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
                if (value.object_ != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.object_)
                if (value.last4 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.last4)
                if (value.brand != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.brand)
                if (value.bin != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.bin)
                if (value.exp_month != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 6, value.exp_month)
                if (value.exp_year != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 7, value.exp_year)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer emits fields last-to-first.
            override fun encode(writer: ReverseProtoWriter, value: CreateGiftCardResponse) {
                // The unknown bytes go in first and tags run 7 down to 1, so the finished bytes
                // match the forward encode order.
                writer.writeBytes(value.unknownFields)
                if (value.exp_year != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 7, value.exp_year)
                if (value.exp_month != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 6, value.exp_month)
                if (value.bin != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.bin)
                if (value.brand != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.brand)
                if (value.last4 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.last4)
                if (value.object_ != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.object_)
                if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): CreateGiftCardResponse {
                var id: String? = null
                var object_: String? = null
                var last4: String? = null
                var brand: String? = null
                var bin: String? = null
                var exp_month: Int? = null
                var exp_year: Int? = null
                // forEachTag reads each tag until the message ends and returns the collected
                // unknown bytes; a repeated tag overwrites the earlier value, so the last one
                // wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING_VALUE.decode(reader)
                        2 -> object_ = ProtoAdapter.STRING_VALUE.decode(reader)
                        3 -> last4 = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> brand = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> bin = ProtoAdapter.STRING_VALUE.decode(reader)
                        6 -> exp_month = ProtoAdapter.INT32_VALUE.decode(reader)
                        7 -> exp_year = ProtoAdapter.INT32_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Tags missing from the input leave their fields null, which matches the
                // constructor defaults.
                return CreateGiftCardResponse(
                    id = id,
                    object_ = object_,
                    last4 = last4,
                    brand = brand,
                    bin = bin,
                    exp_month = exp_month,
                    exp_year = exp_year,
                    unknownFields = unknownFields
                )
            }

            // Each present field passes through its wrapper's redact, and the unknown bytes are
            // cleared, so no unrecognized data is left in the redacted copy.
            override fun redact(value: CreateGiftCardResponse): CreateGiftCardResponse = value.copy(
                id = value.id?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                object_ = value.object_?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                last4 = value.last4?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                brand = value.brand?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                bin = value.bin?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                exp_month = value.exp_month?.let { ProtoAdapter.INT32_VALUE.redact(it) },
                exp_year = value.exp_year?.let { ProtoAdapter.INT32_VALUE.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version id for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Runs the lambda on a fresh Builder, for example build { last4 = "1234" }, and fields
         * left unset stay null.
         */
        inline fun build(body: Builder.() -> Unit): CreateGiftCardResponse = Builder().apply(body).build()
    }
}
