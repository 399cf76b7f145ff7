/*
 * Models a protobuf message that pairs an optional Charge with a refund-permission flag and a
 * client secret. Instances are immutable, and changes go through copy() or a mutable Builder. The
 * companion ADAPTER converts between instances and proto3 wire bytes. Decoding reads tags into
 * locals and builds one instance, keeping unrecognised fields as raw bytes. Encoding writes those
 * bytes back, and redact() produces a copy without sensitive data.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.model.rest.Charge
import okio.ByteString

/**
 * Each field defaults to its proto3 identity value. unknownFields holds the bytes of tags this
 * class does not recognise, so a decode followed by an encode keeps them.
 */
class Transaction(

    @field:WireField(
            tag = 1,
            adapter = "com.stripe.proto.model.rest.Charge#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
    )
    val charge: Charge? = null,

    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
            jsonName = "hasPermissionToRefund"
    )
    val has_permission_to_refund: Boolean = false,

    /**
     * Secret value; masked in toString() and cleared by redact().
     */
    @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 2,
            jsonName = "clientSecret",
            redacted = true
    )
    val client_secret: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Transaction, Transaction.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all three fields and the unknown bytes, so calling build() on the result yields a
     * message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.charge = charge
        builder.has_permission_to_refund = has_permission_to_refund
        builder.client_secret = client_secret
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Transaction) return false
        // Unknown bytes count toward equality, so two messages that differ only in unrecognised
        // tags are not equal.
        if (unknownFields != other.unknownFields) return false
        return charge == other.charge &&
                has_permission_to_refund == other.has_permission_to_refund &&
                client_secret == other.client_secret
    }

    override fun hashCode(): Int {
        // The hash is cached in the base-class field, and 0 means not yet computed. A message
        // whose real hash is 0 is therefore recomputed on every call. The fields are folded in tag
        // order as result*37+fieldHash, and a null field adds 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (charge?.hashCode() ?: 0)
            result = result * 37 + has_permission_to_refund.hashCode()
            result = result * 37 + (client_secret?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (charge != null) result += """charge=$charge"""
        // The flag is always printed, even when false, while a null charge or null secret is left
        // out entirely.
        result += """has_permission_to_refund=$has_permission_to_refund"""
        if (client_secret != null) result += """client_secret=██"""
        return result.joinToString(prefix = "Transaction{", separator = ", ", postfix = "}")
    }

    fun copy(
        charge: Charge? = this.charge,
        has_permission_to_refund: Boolean = this.has_permission_to_refund,
        client_secret: String? = this.client_secret,
        unknownFields: ByteString = this.unknownFields
    ): Transaction = Transaction(charge, has_permission_to_refund, client_secret, unknownFields)

    class Builder : Message.Builder<Transaction, Builder>() {
        @JvmField
        var charge: Charge? = null

        @JvmField
        var has_permission_to_refund: Boolean = false

        @JvmField
        var client_secret: String? = null

        fun charge(charge: Charge?) = apply { this.charge = charge }

        fun has_permission_to_refund(has_permission_to_refund: Boolean) = apply {
            this.has_permission_to_refund = has_permission_to_refund
        }

        fun client_secret(client_secret: String?) = apply { this.client_secret = client_secret }

        // buildUnknownFields() returns whatever was collected through addUnknownFields, for
        // example by newBuilder().
        override fun build(): Transaction = Transaction(
                charge,
                has_permission_to_refund,
                client_secret,
                buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Transaction> = object : ProtoAdapter<Transaction>(
                FieldEncoding.LENGTH_DELIMITED,
                Transaction::class,
                "type.googleapis.com/com.stripe.proto.api.sdk.Transaction",
                Syntax.PROTO_3,
                null,
                "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
            override fun encodedSize(value: Transaction): Int {
                var size = value.unknownFields.size
                // Charge is sized only when non-null and the flag only when true, so a
                // default-valued message adds nothing beyond its unknown bytes.
                if (value.charge != null) size += Charge.ADAPTER.encodedSizeWithTag(1, value.charge)
                if (value.has_permission_to_refund) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.has_permission_to_refund)
                // The secret has no OMIT_IDENTITY label, so it is sized without a null or empty
                // check. An empty string is still counted, unlike a false flag.
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.client_secret)
                return size
            }

            // Emits tags 1, 2 and 3 in order, followed by the unknown bytes. Its conditions must
            // match encodedSize so the declared length agrees with the bytes written.
            override fun encode(writer: ProtoWriter, value: Transaction) {
                if (value.charge != null) Charge.ADAPTER.encodeWithTag(writer, 1, value.charge)
                if (value.has_permission_to_refund) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_permission_to_refund)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.client_secret)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end. The steps therefore run in the
            // opposite order to produce the same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: Transaction) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.client_secret)
                if (value.has_permission_to_refund) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_permission_to_refund)
                if (value.charge != null) Charge.ADAPTER.encodeWithTag(writer, 1, value.charge)
            }

            override fun decode(reader: ProtoReader): Transaction {
                var charge: Charge? = null
                var has_permission_to_refund: Boolean = false
                var client_secret: String? = null
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields,
                // which closes this nested message and returns the skipped fields.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message, and any other tag is kept as
                    // unknown bytes. A repeated tag overwrites the earlier value, so flag bytes
                    // true then false decode as false.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> charge = Charge.ADAPTER.decode(reader)
                        2 -> has_permission_to_refund = ProtoAdapter.BOOL.decode(reader)
                        3 -> client_secret = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Transaction(
                        charge = charge,
                        has_permission_to_refund = has_permission_to_refund,
                        client_secret = client_secret,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redacts the charge through its own adapter and drops the unknown bytes, while the
            // refund flag is kept unchanged.
            override fun redact(value: Transaction): Transaction = value.copy(
                    charge = value.charge?.let(Charge.ADAPTER::redact),
                    client_secret = null,
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Runs the lambda on a fresh Builder and then builds it. For example, build {
         * has_permission_to_refund = true } gives a message with a null charge and a null secret.
         */
        fun build(body: Builder.() -> Unit): Transaction {
            val builder = Builder()
            builder.body()
            return builder.build()
        }
    }
}
