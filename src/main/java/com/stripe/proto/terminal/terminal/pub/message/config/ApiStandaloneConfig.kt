/*
 * Defines immutable proto3 messages on the Wire runtime: a root ApiStandaloneConfig holding a
 * flag, a repeated string list and three optional sub-messages, with payment, reader-security,
 * timeout and transfer settings nested below. Every message follows one pattern. Immutable
 * constructor fields can be turned into a mutable Builder with newBuilder and back with build, and
 * a companion ADAPTER sizes, encodes (forward and reverse), decodes and redacts. Encoding runs
 * from the root downward, each adapter calling the adapters of its message-typed fields. Decoding
 * fills locals tag by tag and builds each message only once its body is fully read. Fields equal
 * to their proto3 default are left off the wire, unknown tags and unrecognised enum numbers are
 * carried along as unknown-field bytes, and fields flagged redacted are masked in toString and
 * blanked by redact.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Root message of the tree. Its scalar and message fields come through the constructor with proto3
 * defaults (false and null). The repeated device_types_with_printer parameter is not a property
 * here; the body declaration below stores it. unknownFields is handed to the Message base class,
 * which keeps it for equality, hashing and re-encoding. Every property is a val, so a changed
 * variant has to come from copy or from newBuilder followed by build.
 */
class ApiStandaloneConfig(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    @JvmField
    public val enabled: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}PaymentSettings#ADAPTER",
        jsonName = "paymentSettings",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    @JvmField
    public val payment_settings: ApiStandaloneConfig.PaymentSettings? = null,
    device_types_with_printer: List<String> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}ReaderSecurity#ADAPTER",
        jsonName = "readerSecurity",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    @JvmField
    public val reader_security: ApiStandaloneConfig.ReaderSecurity? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}Timeouts#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    @JvmField
    public val timeouts: ApiStandaloneConfig.Timeouts? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiStandaloneConfig, ApiStandaloneConfig.Builder>(ADAPTER, unknownFields) {
    /**
     * Holds the repeated tag-3 strings. It is declared in the body rather than as a constructor
     * val so the incoming list can pass through immutableCopyOf before it is stored, and that
     * stored list is the one equals, hashCode, toString and the adapter all read. Input order is
     * kept, duplicates are allowed, and an empty list means the field is simply absent on the
     * wire.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "deviceTypesWithPrinter",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    @JvmField
    public val device_types_with_printer: List<String> = immutableCopyOf("device_types_with_printer",
        device_types_with_printer)

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder. The list reference is
     * handed over as is. The builder's field is typed as a read-only List, so the builder can only
     * replace it. Changing the builder and calling build yields a separate message and leaves this
     * one untouched.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.enabled = enabled
        builder.payment_settings = payment_settings
        builder.device_types_with_printer = device_types_with_printer
        builder.reader_security = reader_security
        builder.timeouts = timeouts
        // Without this step, tags that decode did not recognise would vanish when a message is
        // rebuilt through the builder, and a later encode would no longer write them.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Structural equality over the unknown bytes and all five fields. Nested messages compare
     * through their own equals, and lists compare element by element in order, so ["a", "b"] and
     * ["b", "a"] are unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApiStandaloneConfig) return false
        // Unknown bytes count toward equality. Two messages with identical known fields are
        // therefore unequal when only one was decoded from input that carried an extra tag. The
        // identity check just above short-circuits the same-instance case before any field is
        // compared.
        if (unknownFields != other.unknownFields) return false
        if (enabled != other.enabled) return false
        if (payment_settings != other.payment_settings) return false
        if (device_types_with_printer != other.device_types_with_printer) return false
        if (reader_security != other.reader_security) return false
        if (timeouts != other.timeouts) return false
        return true
    }

    /**
     * Builds the hash with a multiplier of 37, folding in the unknown bytes first and then each
     * field in declaration order. A null message field contributes 0. Nested messages supply their
     * own cached hashes, so each instance in the tree is hashed at most once unless its result is
     * 0.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        // The hashCode field inherited from Message caches the result, with 0 meaning not computed
        // yet. A message whose hash genuinely works out to 0 is recomputed on every call. Caching
        // relies on every field being immutable, since a changed field would leave a stale cached
        // value.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the term added at this
            // step differs by 6 between the two states of enabled.
            result = result * 37 + enabled.hashCode()
            result = result * 37 + (payment_settings?.hashCode() ?: 0)
            result = result * 37 + device_types_with_printer.hashCode()
            result = result * 37 + (reader_security?.hashCode() ?: 0)
            result = result * 37 + (timeouts?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Prints only what is set. enabled is always shown, message fields only when non-null and the
     * list only when non-empty. A default instance therefore renders as
     * ApiStandaloneConfig{enabled=false}, and nested messages render through their own toString,
     * which masks their redacted fields.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += "enabled=$enabled"
        if (payment_settings != null) result += "payment_settings=$payment_settings"
        // List elements pass through Wire's sanitize, so separator characters inside a device type
        // string are escaped rather than being read as part of this brace-and-comma layout.
        if (device_types_with_printer.isNotEmpty()) result += "device_types_with_printer=${sanitize(device_types_with_printer)}"
        if (reader_security != null) result += "reader_security=$reader_security"
        if (timeouts != null) result += "timeouts=$timeouts"
        return result.joinToString(prefix = "ApiStandaloneConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance with the named arguments replaced and everything else, unknown bytes
     * included, taken from this one. A list argument goes through the constructor's
     * immutableCopyOf like any other construction. For example, copy(enabled = true) on a decoded
     * message keeps its nested messages and unknown bytes.
     */
    public fun copy(
        enabled: Boolean = this.enabled,
        payment_settings: ApiStandaloneConfig.PaymentSettings? = this.payment_settings,
        device_types_with_printer: List<String> = this.device_types_with_printer,
        reader_security: ApiStandaloneConfig.ReaderSecurity? = this.reader_security,
        timeouts: ApiStandaloneConfig.Timeouts? = this.timeouts,
        unknownFields: ByteString = this.unknownFields,
    ): ApiStandaloneConfig = ApiStandaloneConfig(enabled, payment_settings,
        device_types_with_printer, reader_security, timeouts, unknownFields)

    /**
     * Mutable counterpart for assembling a message field by field. Each setter returns the builder
     * for chaining. The public fields may also be assigned directly, which skips the null-element
     * check in the list setter. Field defaults match the constructor's, so build on an untouched
     * builder gives a message equal to ApiStandaloneConfig().
     */
    public class Builder : Message.Builder<ApiStandaloneConfig, Builder>() {
        @JvmField
        public var enabled: Boolean = false

        @JvmField
        public var payment_settings: ApiStandaloneConfig.PaymentSettings? = null

        @JvmField
        public var device_types_with_printer: List<String> = emptyList()

        @JvmField
        public var reader_security: ApiStandaloneConfig.ReaderSecurity? = null

        @JvmField
        public var timeouts: ApiStandaloneConfig.Timeouts? = null

        public fun enabled(enabled: Boolean): Builder {
            this.enabled = enabled
            return this
        }

        public fun payment_settings(payment_settings: ApiStandaloneConfig.PaymentSettings?): Builder {
            this.payment_settings = payment_settings
            return this
        }

        // checkElementsNotNull rejects a list holding a null element, which a Java caller could
        // pass despite the Kotlin type. The list reference is stored as given; only the
        // constructor run by build produces the message's immutable list.
        public fun device_types_with_printer(device_types_with_printer: List<String>): Builder {
            checkElementsNotNull(device_types_with_printer)
            this.device_types_with_printer = device_types_with_printer
            return this
        }

        public fun reader_security(reader_security: ApiStandaloneConfig.ReaderSecurity?): Builder {
            this.reader_security = reader_security
            return this
        }

        public fun timeouts(timeouts: ApiStandaloneConfig.Timeouts?): Builder {
            this.timeouts = timeouts
            return this
        }

        // Creates the message from the current field values plus the unknown bytes gathered by
        // addUnknownFields, so a message that went through newBuilder keeps the unknown tags it
        // was decoded with.
        public override fun build(): ApiStandaloneConfig = ApiStandaloneConfig(enabled,
            payment_settings, device_types_with_printer, reader_security, timeouts,
            buildUnknownFields())
    }

    /**
     * Holds the adapter that every encode, decode, size and redact call for this message goes
     * through, plus the serialization constant and the DSL entry point.
     */
    public companion object {
        /**
         * Adapter for the root message, shared by all callers. The arguments declare
         * length-delimited encoding when nested, bind it to the Kotlin class and give the type URL
         * used when it is packed into an Any. They also mark proto3 syntax, pass null as the
         * identity value because a message has no zero value, and record the schema source path.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ApiStandaloneConfig> = object :
                ProtoAdapter<ApiStandaloneConfig>(
            FieldEncoding.LENGTH_DELIMITED,
            ApiStandaloneConfig::class,
            "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig",
            PROTO_3,
            null,
            "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
        ) {
            // Predicts the exact byte count encode will write, which a parent needs because it
            // writes the length prefix before the body. Each term is key plus value. With enabled
            // true and nothing else set, the total is 2 bytes: one key byte for tag 1 and one
            // value byte. Adding a Timeouts whose body is 3 bytes adds 1 key byte, 1 length byte
            // and the 3 bytes, for a total of 7.
            public override fun encodedSize(`value`: ApiStandaloneConfig): Int {
                var size = value.unknownFields.size
                // proto3 leaves a false bool off the wire. This guard has to match the ones in
                // both encode overloads, or the declared size and the written bytes disagree and a
                // parent's length prefix would be wrong.
                if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
                        value.enabled)
                // No null check is needed here: encodedSizeWithTag returns 0 for a null value,
                // just as encodeWithTag writes nothing for null.
                size += ApiStandaloneConfig.PaymentSettings.ADAPTER.encodedSizeWithTag(2,
                        value.payment_settings)
                // Strings are not packed, so each element gets its own tag-3 key and length
                // prefix, and an empty list adds 0. Two ASCII entries of 4 and 6 characters cost
                // (1+1+4) + (1+1+6) = 14 bytes.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3,
                        value.device_types_with_printer)
                size += ApiStandaloneConfig.ReaderSecurity.ADAPTER.encodedSizeWithTag(4,
                        value.reader_security)
                size += ApiStandaloneConfig.Timeouts.ADAPTER.encodedSizeWithTag(5,
                        value.timeouts)
                return size
            }

            // Forward encoding writes tags in ascending order and unknown bytes last. It must
            // write exactly what encodedSize counted, because an enclosing message has already
            // emitted the length that size predicted.
            public override fun encode(writer: ProtoWriter, `value`: ApiStandaloneConfig): Unit {
                if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
                        value.enabled)
                ApiStandaloneConfig.PaymentSettings.ADAPTER.encodeWithTag(writer, 2,
                        value.payment_settings)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3,
                        value.device_types_with_printer)
                ApiStandaloneConfig.ReaderSecurity.ADAPTER.encodeWithTag(writer, 4,
                        value.reader_security)
                ApiStandaloneConfig.Timeouts.ADAPTER.encodeWithTag(writer, 5, value.timeouts)
                // Unknown bytes go after all known fields. A decode-then-encode round trip keeps
                // them, but their position relative to known fields may differ from the original
                // input.
                writer.writeBytes(value.unknownFields)
            }

            // Yields the same bytes as the forward overload, but the reverse writer fills its
            // buffer from the end. Calls therefore run in mirror order: unknown bytes first, then
            // tags 5 down to 1, which leaves tag 1 at the front of the finished output.
            public override fun encode(writer: ReverseProtoWriter,
                    `value`: ApiStandaloneConfig): Unit {
                writer.writeBytes(value.unknownFields)
                ApiStandaloneConfig.Timeouts.ADAPTER.encodeWithTag(writer, 5, value.timeouts)
                ApiStandaloneConfig.ReaderSecurity.ADAPTER.encodeWithTag(writer, 4,
                        value.reader_security)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3,
                        value.device_types_with_printer)
                ApiStandaloneConfig.PaymentSettings.ADAPTER.encodeWithTag(writer, 2,
                        value.payment_settings)
                // The false-skip guard is repeated here. Dropping it would make this overload emit
                // two bytes that the forward overload and encodedSize do not.
                if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
                        value.enabled)
            }

            // Starts every field at its proto3 default and overwrites it as matching tags arrive,
            // so a field absent from the input keeps its default. The message is constructed only
            // after the whole body is consumed, so tags may appear in any order.
            public override fun decode(reader: ProtoReader): ApiStandaloneConfig {
                var enabled: Boolean = false
                var payment_settings: ApiStandaloneConfig.PaymentSettings? = null
                val device_types_with_printer: MutableList<String> = mutableListOf()
                var reader_security: ApiStandaloneConfig.ReaderSecurity? = null
                var timeouts: ApiStandaloneConfig.Timeouts? = null
                // forEachTag drives the read. It hands each field number to the block until the
                // message ends, then returns whatever readUnknownField collected, and that becomes
                // the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> enabled = ProtoAdapter.BOOL.decode(reader)
                        // If tag 2 occurs twice, the later PaymentSettings replaces the earlier
                        // one; this code does not merge them. Tags 4 and 5 behave the same way,
                        // and a repeated tag 1 keeps its last bool.
                        2 -> payment_settings = ApiStandaloneConfig.PaymentSettings.ADAPTER.decode(reader)
                        // Each tag-3 occurrence appends one string, so input order is preserved
                        // and duplicates are kept rather than collapsed.
                        3 -> device_types_with_printer.add(ProtoAdapter.STRING.decode(reader))
                        4 -> reader_security = ApiStandaloneConfig.ReaderSecurity.ADAPTER.decode(reader)
                        5 -> timeouts = ApiStandaloneConfig.Timeouts.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list gathered above goes to the constructor, whose immutableCopyOf
                // produces the list the message stores. Named arguments keep the
                // field-to-parameter mapping explicit.
                return ApiStandaloneConfig(
                    enabled = enabled,
                    payment_settings = payment_settings,
                    device_types_with_printer = device_types_with_printer,
                    reader_security = reader_security,
                    timeouts = timeouts,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy with redacted content removed. Each nested message is redacted
            // through its own adapter, a null one stays null, and the unknown bytes are dropped
            // because their content is not interpreted. enabled and the device type list carry no
            // redacted flag and pass through unchanged.
            public override fun redact(`value`: ApiStandaloneConfig): ApiStandaloneConfig =
                    value.copy(
                payment_settings = value.payment_settings?.let(PaymentSettings.ADAPTER::redact),
                reader_security = value.reader_security?.let(ReaderSecurity.ADAPTER::redact),
                timeouts = value.timeouts?.let(Timeouts.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Pins the Java serialization version of this class to 0 instead of letting the JVM derive
         * one from the class shape.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Kotlin builder DSL: the lambda runs with a fresh Builder as its receiver and build is
         * called afterwards, for example ApiStandaloneConfig.build { enabled = true }.
         */
        public inline fun build(body: Builder.() -> Unit): ApiStandaloneConfig = Builder().apply(body).build()
    }

    /**
     * Card-present settings: three enum choices held as non-null values that default to their zero
     * constants, plus an optional Routing sub-message. The enum fields can never be null, so an
     * absent or unrecognised wire value shows up as the matching ..._INVALID constant rather than
     * as a missing value.
     */
    public class CardPresent(
        @field:WireField(
            tag = 1,
            adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}CardPresent${'$'}CardPresentRequestIncrementalAuthorization#ADAPTER",
            jsonName = "requestIncrementalAuthorization",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        @JvmField
        public val request_incremental_authorization: ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization = CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID,
        @field:WireField(
            tag = 2,
            adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}CardPresent${'$'}CardPresentRequestExtendedAuthorization#ADAPTER",
            jsonName = "requestExtendedAuthorization",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        @JvmField
        public val request_extended_authorization: ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization = CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID,
        @field:WireField(
            tag = 3,
            adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}CardPresent${'$'}CardPresentCaptureMethod#ADAPTER",
            jsonName = "captureMethod",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        @JvmField
        public val capture_method: ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod = CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID,
        @field:WireField(
            tag = 4,
            adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}CardPresent${'$'}Routing#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        @JvmField
        public val routing: ApiStandaloneConfig.CardPresent.Routing? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<CardPresent, CardPresent.Builder>(CardPresent.ADAPTER, unknownFields) {
        // Enum constants and the Routing instance are shared with the builder rather than
        // duplicated, and none of them can be changed in place.
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.request_incremental_authorization = request_incremental_authorization
            builder.request_extended_authorization = request_extended_authorization
            builder.capture_method = capture_method
            builder.routing = routing
            builder.addUnknownFields(unknownFields)
            return builder
        }

        // Enum fields compare by identity, which is exact because each constant exists once per
        // JVM. routing compares structurally through Routing.equals, null equal only to null.
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is CardPresent) return false
            if (unknownFields != other.unknownFields) return false
            if (request_incremental_authorization != other.request_incremental_authorization) return false
            if (request_extended_authorization != other.request_extended_authorization) return false
            if (capture_method != other.capture_method) return false
            if (routing != other.routing) return false
            return true
        }

        // An enum's hashCode is the identity hash of the constant. This hash is consistent within
        // one process but can differ between runs, so it should not be stored or sent anywhere.
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + request_incremental_authorization.hashCode()
                result = result * 37 + request_extended_authorization.hashCode()
                result = result * 37 + capture_method.hashCode()
                result = result * 37 + (routing?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Unlike the nullable routing, the three enums are printed even at their INVALID default,
        // so a default instance lists all three constant names and omits only routing.
        public override fun toString(): String {
            val result = mutableListOf<String>()
            result +=
                        "request_incremental_authorization=$request_incremental_authorization"
            result +=
                        "request_extended_authorization=$request_extended_authorization"
            result += "capture_method=$capture_method"
            if (routing != null) result += "routing=$routing"
            return result.joinToString(prefix = "CardPresent{", separator = ", ", postfix = "}")
        }

        // Returns a new CardPresent with the named fields replaced. Passing routing = null removes
        // the sub-message entirely, which changes the encoding and is not the same as an empty
        // Routing.
        public fun copy(
            request_incremental_authorization: ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization = this.request_incremental_authorization,
            request_extended_authorization: ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization = this.request_extended_authorization,
            capture_method: ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod = this.capture_method,
            routing: ApiStandaloneConfig.CardPresent.Routing? = this.routing,
            unknownFields: ByteString = this.unknownFields,
        ): CardPresent = CardPresent(request_incremental_authorization,
            request_extended_authorization, capture_method, routing, unknownFields)

        // Builder fields default to the ..._INVALID constants, matching the constructor, so
        // choices left unset are treated as absent and skipped on encode.
        public class Builder : Message.Builder<CardPresent, Builder>() {
            @JvmField
            public var request_incremental_authorization: ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization = CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID

            @JvmField
            public var request_extended_authorization: ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization = CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID

            @JvmField
            public var capture_method: ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod = CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID

            @JvmField
            public var routing: ApiStandaloneConfig.CardPresent.Routing? = null

            public fun request_incremental_authorization(request_incremental_authorization: ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization): Builder {
                this.request_incremental_authorization = request_incremental_authorization
                return this
            }

            public fun request_extended_authorization(request_extended_authorization: ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization): Builder {
                this.request_extended_authorization = request_extended_authorization
                return this
            }

            public fun capture_method(capture_method: ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod): Builder {
                this.capture_method = capture_method
                return this
            }

            public fun routing(routing: ApiStandaloneConfig.CardPresent.Routing?): Builder {
                this.routing = routing
                return this
            }

            // Builds from the current choices and routing, attaching any unknown bytes the builder
            // holds.
            public override fun build(): CardPresent = CardPresent(request_incremental_authorization,
                request_extended_authorization, capture_method, routing, buildUnknownFields())
        }

        // Wraps the single requested_priority enum under tag 1. A null Routing in CardPresent
        // differs from a present Routing whose priority is INVALID: the latter is still written as
        // a tag-4 entry with zero length, costing 2 bytes, and decodes back as non-null, while
        // null writes nothing.
        public class Routing(
            @field:WireField(
                tag = 1,
                adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}CardPresent${'$'}Routing${'$'}CardPresentRoutingRequestedPriority#ADAPTER",
                jsonName = "requestedPriority",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
            )
            @JvmField
            public val requested_priority: ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority = CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : Message<Routing, Routing.Builder>(Routing.ADAPTER, unknownFields) {
            public override fun newBuilder(): Builder {
                val builder = Builder()
                builder.requested_priority = requested_priority
                builder.addUnknownFields(unknownFields)
                return builder
            }

            public override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Routing) return false
                if (unknownFields != other.unknownFields) return false
                if (requested_priority != other.requested_priority) return false
                return true
            }

            /**
             * Only two steps: the hash of the unknown bytes, then that value times 37 plus the
             * enum constant's identity hash.
             */
            public override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + requested_priority.hashCode()
                    hashCode = result
                }
                return result
            }

            /**
             * requested_priority is always printed, so an empty Routing shows as
             * Routing{requested_priority=CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID}.
             */
            public override fun toString(): String {
                val result = mutableListOf<String>()
                result += "requested_priority=$requested_priority"
                return result.joinToString(prefix = "Routing{", separator = ", ", postfix = "}")
            }

            public fun copy(
                requested_priority: ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority = this.requested_priority,
                unknownFields: ByteString = this.unknownFields,
            ): Routing = Routing(requested_priority, unknownFields)

            public class Builder : Message.Builder<Routing, Builder>() {
                @JvmField
                public var requested_priority: ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority = CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID

                public fun requested_priority(requested_priority: ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority): Builder {
                    this.requested_priority = requested_priority
                    return this
                }

                public override fun build(): Routing = Routing(requested_priority,
                    buildUnknownFields())
            }

            /**
             * Wire enum whose value property is the number written on the wire; constant names are
             * never serialized, so renaming a constant leaves the encoding unchanged while
             * renumbering one changes it. The Routing adapter never writes value 0.
             */
            public enum class CardPresentRoutingRequestedPriority(
                public override val `value`: Int,
            ) : WireEnum {
                CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID(0),
                CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_DOMESTIC(1),
                CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INTERNATIONAL(2),
                ;

                public companion object {
                    /**
                     * EnumAdapter does the varint reading and writing and asks fromValue to map
                     * numbers to constants. The third argument names the constant treated as the
                     * proto3 identity value.
                     */
                    @JvmField
                    public val ADAPTER: ProtoAdapter<CardPresentRoutingRequestedPriority> =
                            object :
                            EnumAdapter<CardPresentRoutingRequestedPriority>(
                        CardPresentRoutingRequestedPriority::class, PROTO_3,
                        CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
                    ) {
                        // Routes the adapter's protected hook to the companion's public lookup, so
                        // decoding and callers of fromValue share a single number-to-constant
                        // table.
                        protected override fun fromValue(`value`: Int): CardPresentRoutingRequestedPriority? =
                                CardPresentRoutingRequestedPriority.fromValue(value)
                    }

                    /**
                     * Maps a wire number to its constant, for example 2 gives
                     * CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INTERNATIONAL. Any number outside 0
                     * to 2, negatives included, gives null, which EnumAdapter.decode turns into
                     * EnumConstantNotFoundException.
                     */
                    @JvmStatic
                    public fun fromValue(`value`: Int): CardPresentRoutingRequestedPriority? = when (value)
                            {
                        0 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
                        1 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_DOMESTIC
                        2 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INTERNATIONAL
                        else -> null
                    }
                }
            }

            /**
             * Adapter for Routing. Same construction as the other message adapters:
             * length-delimited, proto3, no identity value.
             */
            public companion object {
                @JvmField
                public val ADAPTER: ProtoAdapter<Routing> = object :
                        ProtoAdapter<Routing>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Routing::class,
                    "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.CardPresent.Routing",
                    PROTO_3,
                    null,
                    "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
                ) {
                    // Size is the unknown bytes plus, only when the priority is not INVALID, one
                    // key byte and one varint byte. DOMESTIC (1) gives 2, and INVALID gives 0 plus
                    // the unknown bytes.
                    public override fun encodedSize(`value`: Routing): Int {
                        var size = value.unknownFields.size
                        if (value.requested_priority !=
                                ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID)
                                size += ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority.ADAPTER.encodedSizeWithTag(1,
                                    value.requested_priority)
                        return size
                    }

                    // Writes the priority only when it is not INVALID, then the unknown bytes, in
                    // the same order encodedSize accounts for them.
                    public override fun encode(writer: ProtoWriter, `value`: Routing): Unit {
                        if (value.requested_priority !=
                                ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID)
                                ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority.ADAPTER.encodeWithTag(writer,
                                1, value.requested_priority)
                        writer.writeBytes(value.unknownFields)
                    }

                    // With one known field, the mirror order only means the unknown bytes are
                    // handed over first so that they end up after tag 1.
                    public override fun encode(writer: ReverseProtoWriter,
                            `value`: Routing): Unit {
                        writer.writeBytes(value.unknownFields)
                        if (value.requested_priority !=
                                ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID)
                                ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority.ADAPTER.encodeWithTag(writer,
                                1, value.requested_priority)
                    }

                    // Starts at INVALID, so an empty body decodes to the default priority with no
                    // unknown bytes.
                    public override fun decode(reader: ProtoReader): Routing {
                        var requested_priority: ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority =
                                CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // EnumAdapter.decode has already consumed the varint when it
                                // throws, so catching here lets the loop continue with the next
                                // tag instead of failing the whole message.
                                1 -> try {
                                    requested_priority = ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    // An unrecognised number such as 9 is kept as an unknown
                                    // varint on tag 1, while requested_priority stays INVALID. On
                                    // re-encode the INVALID field is skipped and the saved 9 is
                                    // written from the unknown bytes, so the number survives a
                                    // round trip.
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return Routing(
                            requested_priority = requested_priority,
                            unknownFields = unknownFields
                        )
                    }

                    // Routing has no field flagged redacted, so only the unknown bytes are
                    // removed.
                    public override fun redact(`value`: Routing): Routing =
                            value.copy(unknownFields = ByteString.EMPTY)
                }

                private const val serialVersionUID: Long = 0L

                /**
                 * DSL entry for building a Routing, for example Routing.build { requested_priority
                 * = ...DOMESTIC }.
                 */
                public inline fun build(body: Builder.() -> Unit):
                        ApiStandaloneConfig.CardPresent.Routing =
                        Builder().apply(body).build()
            }
        }

        // Capture choice numbered 0 to 2 inside CardPresent. Its numbers do not line up with
        // PaymentSettings.CaptureMethod: 1 is MANUAL here but AUTOMATIC_ASYNC there, so
        // translating between the two must go by constant, not by numeric value.
        public enum class CardPresentCaptureMethod(
            public override val `value`: Int,
        ) : WireEnum {
            CARD_PRESENT_CAPTURE_METHOD_INVALID(0),
            CARD_PRESENT_CAPTURE_METHOD_MANUAL(1),
            CARD_PRESENT_CAPTURE_METHOD_MANUAL_PREFERRED(2),
            ;

            public companion object {
                @JvmField
                public val ADAPTER: ProtoAdapter<CardPresentCaptureMethod> = object :
                        EnumAdapter<CardPresentCaptureMethod>(CardPresentCaptureMethod::class,
                        PROTO_3, CARD_PRESENT_CAPTURE_METHOD_INVALID) {
                    protected override fun fromValue(`value`: Int): CardPresentCaptureMethod? = CardPresentCaptureMethod.fromValue(value)
                }

                /**
                 * Numbers 0 to 2 map to constants; anything else yields null and, during decode,
                 * ends up in unknown bytes.
                 */
                @JvmStatic
                public fun fromValue(`value`: Int): CardPresentCaptureMethod? = when (value) {
                    0 -> CARD_PRESENT_CAPTURE_METHOD_INVALID
                    1 -> CARD_PRESENT_CAPTURE_METHOD_MANUAL
                    2 -> CARD_PRESENT_CAPTURE_METHOD_MANUAL_PREFERRED
                    else -> null
                }
            }
        }

        // Extended authorization choice. As with the other CardPresent enums, 0 is the unset
        // default that is never written, and unrecognised numbers are preserved as unknown bytes
        // on decode.
        public enum class CardPresentRequestExtendedAuthorization(
            public override val `value`: Int,
        ) : WireEnum {
            CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID(0),
            CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_IF_AVAILABLE(1),
            CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_NEVER(2),
            ;

            public companion object {
                @JvmField
                public val ADAPTER: ProtoAdapter<CardPresentRequestExtendedAuthorization> =
                        object :
                        EnumAdapter<CardPresentRequestExtendedAuthorization>(CardPresentRequestExtendedAuthorization::class,
                        PROTO_3, CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID) {
                    protected override fun fromValue(`value`: Int): CardPresentRequestExtendedAuthorization? = CardPresentRequestExtendedAuthorization.fromValue(value)
                }

                /**
                 * Numbers 0 to 2 map to constants; any other number returns null.
                 */
                @JvmStatic
                public fun fromValue(`value`: Int): CardPresentRequestExtendedAuthorization? = when (value) {
                    0 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
                    1 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_IF_AVAILABLE
                    2 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_NEVER
                    else -> null
                }
            }
        }

        // Incremental authorization choice with the same 0-to-2 numbering as the extended one. The
        // two are separate types, so the compiler prevents assigning one to the other's field.
        public enum class CardPresentRequestIncrementalAuthorization(
            public override val `value`: Int,
        ) : WireEnum {
            CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID(0),
            CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_IF_AVAILABLE(1),
            CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_NEVER(2),
            ;

            public companion object {
                @JvmField
                public val ADAPTER: ProtoAdapter<CardPresentRequestIncrementalAuthorization> =
                        object :
                        EnumAdapter<CardPresentRequestIncrementalAuthorization>(CardPresentRequestIncrementalAuthorization::class,
                        PROTO_3, CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID) {
                    protected override fun fromValue(`value`: Int): CardPresentRequestIncrementalAuthorization? = CardPresentRequestIncrementalAuthorization.fromValue(value)
                }

                @JvmStatic
                public fun fromValue(`value`: Int): CardPresentRequestIncrementalAuthorization? = when (value) {
                    0 -> CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID
                    1 -> CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_IF_AVAILABLE
                    2 -> CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_NEVER
                    else -> null
                }
            }
        }

        // Adapter for CardPresent. Its encode and size methods call Routing's adapter for tag 4,
        // and its decode handles three enum tags the same way.
        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<CardPresent> = object : ProtoAdapter<CardPresent>(
                FieldEncoding.LENGTH_DELIMITED,
                CardPresent::class,
                "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.CardPresent",
                PROTO_3,
                null,
                "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
            ) {
                // Adds up to four terms. With incremental left INVALID, extended set to
                // IF_AVAILABLE (1), capture method MANUAL_PREFERRED (2) and an empty Routing, the
                // total is 0 + 2 + 2 + 2 = 6 bytes. Each set enum costs a key byte and a value
                // byte, and the empty Routing costs its key and a zero length byte.
                public override fun encodedSize(`value`: CardPresent): Int {
                    var size = value.unknownFields.size
                    if (value.request_incremental_authorization !=
                            ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID)
                            size += ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization.ADAPTER.encodedSizeWithTag(1,
                                value.request_incremental_authorization)
                    if (value.request_extended_authorization !=
                            ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID)
                            size += ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization.ADAPTER.encodedSizeWithTag(2,
                                value.request_extended_authorization)
                    if (value.capture_method !=
                            ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID)
                            size += ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod.ADAPTER.encodedSizeWithTag(3,
                                value.capture_method)
                    // Routing is sized by its own adapter, which includes the key and length
                    // prefix for a non-null value and returns 0 for null.
                    size += ApiStandaloneConfig.CardPresent.Routing.ADAPTER.encodedSizeWithTag(4,
                            value.routing)
                    return size
                }

                // Forward order is tags 1 to 4 and then unknown bytes. Each enum guard mirrors
                // encodedSize, so a field counted there is exactly a field written here.
                public override fun encode(writer: ProtoWriter, `value`: CardPresent): Unit {
                    if (value.request_incremental_authorization !=
                            ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID)
                            ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization.ADAPTER.encodeWithTag(writer,
                            1, value.request_incremental_authorization)
                    if (value.request_extended_authorization !=
                            ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID)
                            ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization.ADAPTER.encodeWithTag(writer,
                            2, value.request_extended_authorization)
                    if (value.capture_method !=
                            ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID)
                            ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod.ADAPTER.encodeWithTag(writer,
                            3, value.capture_method)
                    ApiStandaloneConfig.CardPresent.Routing.ADAPTER.encodeWithTag(writer, 4,
                            value.routing)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror order for the reverse writer: unknown bytes, Routing, then the enums from
                // tag 3 down to tag 1.
                public override fun encode(writer: ReverseProtoWriter,
                        `value`: CardPresent): Unit {
                    writer.writeBytes(value.unknownFields)
                    ApiStandaloneConfig.CardPresent.Routing.ADAPTER.encodeWithTag(writer, 4,
                            value.routing)
                    if (value.capture_method !=
                            ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID)
                            ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod.ADAPTER.encodeWithTag(writer,
                            3, value.capture_method)
                    if (value.request_extended_authorization !=
                            ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID)
                            ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization.ADAPTER.encodeWithTag(writer,
                            2, value.request_extended_authorization)
                    if (value.request_incremental_authorization !=
                            ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID)
                            ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization.ADAPTER.encodeWithTag(writer,
                            1, value.request_incremental_authorization)
                }

                // All three enums start at INVALID and routing at null, so a CardPresent decoded
                // from an empty body equals CardPresent().
                public override fun decode(reader: ProtoReader): CardPresent {
                    var request_incremental_authorization: ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization =
                            CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID
                    var request_extended_authorization: ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization =
                            CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
                    var capture_method: ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod =
                            CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID
                    var routing: ApiStandaloneConfig.CardPresent.Routing? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Tags 1 to 3 each wrap the enum decode in its own try, so one
                            // unrecognised value does not disturb the others.
                            1 -> try {
                                request_incremental_authorization = ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            2 -> try {
                                request_extended_authorization = ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // Example: a capture method of 5 fails the lookup, capture_method
                            // stays INVALID, and the raw 5 is recorded under tag 3, so encoding
                            // the message again writes it back.
                            3 -> try {
                                capture_method = ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // A later tag 4 replaces an earlier Routing rather than being merged
                            // with it.
                            4 -> routing = ApiStandaloneConfig.CardPresent.Routing.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return CardPresent(
                        request_incremental_authorization = request_incremental_authorization,
                        request_extended_authorization = request_extended_authorization,
                        capture_method = capture_method,
                        routing = routing,
                        unknownFields = unknownFields
                    )
                }

                // Redacts the nested Routing and drops the unknown bytes. The three enums have no
                // redacted flag and are kept.
                public override fun redact(`value`: CardPresent): CardPresent = value.copy(
                    routing = value.routing?.let(Routing.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L

            public inline fun build(body: Builder.() -> Unit): ApiStandaloneConfig.CardPresent =
                    Builder().apply(body).build()
        }
    }

    /**
     * Holds a single optional CardPresent under tag 1. A PaymentMethodOptions whose card_present
     * is null has an empty body, so inside PaymentSettings it still costs 2 bytes (key and zero
     * length), whereas a null PaymentMethodOptions costs nothing.
     */
    public class PaymentMethodOptions(
        @field:WireField(
            tag = 1,
            adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}CardPresent#ADAPTER",
            jsonName = "cardPresent",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        @JvmField
        public val card_present: ApiStandaloneConfig.CardPresent? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<PaymentMethodOptions, PaymentMethodOptions.Builder>(PaymentMethodOptions.ADAPTER,
            unknownFields) {
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.card_present = card_present
            builder.addUnknownFields(unknownFields)
            return builder
        }

        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PaymentMethodOptions) return false
            if (unknownFields != other.unknownFields) return false
            if (card_present != other.card_present) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (card_present?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * With card_present null the list is empty, so the output is just PaymentMethodOptions{}.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (card_present != null) result += "card_present=$card_present"
            return result.joinToString(prefix = "PaymentMethodOptions{", separator = ", ",
                    postfix = "}")
        }

        public fun copy(
            card_present: ApiStandaloneConfig.CardPresent? = this.card_present,
            unknownFields: ByteString = this.unknownFields,
        ): PaymentMethodOptions = PaymentMethodOptions(card_present, unknownFields)

        public class Builder : Message.Builder<PaymentMethodOptions, Builder>() {
            @JvmField
            public var card_present: ApiStandaloneConfig.CardPresent? = null

            public fun card_present(card_present: ApiStandaloneConfig.CardPresent?): Builder {
                this.card_present = card_present
                return this
            }

            public override fun build(): PaymentMethodOptions = PaymentMethodOptions(card_present,
                buildUnknownFields())
        }

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<PaymentMethodOptions> = object :
                    ProtoAdapter<PaymentMethodOptions>(
                FieldEncoding.LENGTH_DELIMITED,
                PaymentMethodOptions::class,
                "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.PaymentMethodOptions",
                PROTO_3,
                null,
                "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
            ) {
                // Only the nested CardPresent plus the unknown bytes. A CardPresent with a 6-byte
                // body adds 1 key, 1 length and 6, giving 8.
                public override fun encodedSize(`value`: PaymentMethodOptions): Int {
                    var size = value.unknownFields.size
                    size += ApiStandaloneConfig.CardPresent.ADAPTER.encodedSizeWithTag(1,
                            value.card_present)
                    return size
                }

                public override fun encode(writer: ProtoWriter, `value`: PaymentMethodOptions):
                        Unit {
                    ApiStandaloneConfig.CardPresent.ADAPTER.encodeWithTag(writer, 1,
                            value.card_present)
                    writer.writeBytes(value.unknownFields)
                }

                public override fun encode(writer: ReverseProtoWriter,
                        `value`: PaymentMethodOptions): Unit {
                    writer.writeBytes(value.unknownFields)
                    ApiStandaloneConfig.CardPresent.ADAPTER.encodeWithTag(writer, 1,
                            value.card_present)
                }

                // A body without tag 1 leaves card_present null. Any other tag is kept in the
                // unknown bytes.
                public override fun decode(reader: ProtoReader): PaymentMethodOptions {
                    var card_present: ApiStandaloneConfig.CardPresent? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> card_present = ApiStandaloneConfig.CardPresent.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return PaymentMethodOptions(
                        card_present = card_present,
                        unknownFields = unknownFields
                    )
                }

                // Passes card_present through CardPresent's redact, which in turn redacts Routing,
                // and drops the unknown bytes at this level.
                public override fun redact(`value`: PaymentMethodOptions): PaymentMethodOptions =
                        value.copy(
                    card_present = value.card_present?.let(CardPresent.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L

            public inline fun build(body: Builder.() -> Unit):
                    ApiStandaloneConfig.PaymentMethodOptions = Builder().apply(body).build()
        }
    }

    /**
     * Payment parameters: a repeated string list, four strings defaulting to empty, an optional
     * TransferData, a CaptureMethod enum and optional PaymentMethodOptions. statement_descriptor
     * and statement_descriptor_suffix carry redacted = true, which is why toString masks them and
     * redact blanks them.
     */
    public class PaymentSettings(
        payment_method_types: List<String> = emptyList(),
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        @JvmField
        public val currency: String = "",
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            jsonName = "statementDescriptor",
            label = WireField.Label.OMIT_IDENTITY,
            redacted = true,
            schemaIndex = 2,
        )
        @JvmField
        public val statement_descriptor: String = "",
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            jsonName = "statementDescriptorSuffix",
            label = WireField.Label.OMIT_IDENTITY,
            redacted = true,
            schemaIndex = 3,
        )
        @JvmField
        public val statement_descriptor_suffix: String = "",
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            jsonName = "onBehalfOf",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        @JvmField
        public val on_behalf_of: String = "",
        @field:WireField(
            tag = 6,
            adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}TransferData#ADAPTER",
            jsonName = "transferData",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        @JvmField
        public val transfer_data: ApiStandaloneConfig.TransferData? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}PaymentSettings${'$'}CaptureMethod#ADAPTER",
            jsonName = "captureMethod",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        @JvmField
        public val capture_method: ApiStandaloneConfig.PaymentSettings.CaptureMethod = CaptureMethod.CAPTURE_METHOD_INVALID,
        @field:WireField(
            tag = 8,
            adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}PaymentMethodOptions#ADAPTER",
            jsonName = "paymentMethodOptions",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7,
        )
        @JvmField
        public val payment_method_options: ApiStandaloneConfig.PaymentMethodOptions? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<PaymentSettings, PaymentSettings.Builder>(PaymentSettings.ADAPTER, unknownFields) {
        // payment_method_types is declared in the body for the same reason as the root's repeated
        // list: the constructor parameter has to pass through immutableCopyOf before it is stored.
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            jsonName = "paymentMethodTypes",
            label = WireField.Label.REPEATED,
            schemaIndex = 0,
        )
        @JvmField
        public val payment_method_types: List<String> = immutableCopyOf("payment_method_types",
            payment_method_types)

        // Copies all eight fields and the unknown bytes, including the redacted strings in plain
        // form, so a builder obtained here holds the real descriptors.
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.payment_method_types = payment_method_types
            builder.currency = currency
            builder.statement_descriptor = statement_descriptor
            builder.statement_descriptor_suffix = statement_descriptor_suffix
            builder.on_behalf_of = on_behalf_of
            builder.transfer_data = transfer_data
            builder.capture_method = capture_method
            builder.payment_method_options = payment_method_options
            builder.addUnknownFields(unknownFields)
            return builder
        }

        // The redacted strings take part in equality, so a message and its redacted copy are
        // unequal whenever a descriptor was non-empty.
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PaymentSettings) return false
            if (unknownFields != other.unknownFields) return false
            if (payment_method_types != other.payment_method_types) return false
            if (currency != other.currency) return false
            if (statement_descriptor != other.statement_descriptor) return false
            if (statement_descriptor_suffix != other.statement_descriptor_suffix) return false
            if (on_behalf_of != other.on_behalf_of) return false
            if (transfer_data != other.transfer_data) return false
            if (capture_method != other.capture_method) return false
            if (payment_method_options != other.payment_method_options) return false
            return true
        }

        // Every field feeds the hash, the two redacted strings included. Null message fields add
        // 0, and the enum adds its identity hash.
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + payment_method_types.hashCode()
                result = result * 37 + currency.hashCode()
                result = result * 37 + statement_descriptor.hashCode()
                result = result * 37 + statement_descriptor_suffix.hashCode()
                result = result * 37 + on_behalf_of.hashCode()
                result = result * 37 + (transfer_data?.hashCode() ?: 0)
                result = result * 37 + capture_method.hashCode()
                result = result * 37 + (payment_method_options?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // The list appears only when non-empty and the message fields only when non-null, while
        // currency, on_behalf_of and capture_method always appear.
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (payment_method_types.isNotEmpty()) result +=
                        "payment_method_types=${sanitize(payment_method_types)}"
            // Strings are shown even when empty, after Wire's sanitize has escaped them for this
            // layout.
            result += "currency=${sanitize(currency)}"
            // Both redacted fields print as a fixed mask whatever they contain, empty included, so
            // the output never shows whether a descriptor is set.
            result += "statement_descriptor=██"
            result += "statement_descriptor_suffix=██"
            // on_behalf_of has no redacted flag, so its value appears in plain text.
            result += "on_behalf_of=${sanitize(on_behalf_of)}"
            if (transfer_data != null) result += "transfer_data=$transfer_data"
            result += "capture_method=$capture_method"
            if (payment_method_options != null) result += "payment_method_options=$payment_method_options"
            return result.joinToString(prefix = "PaymentSettings{", separator = ", ", postfix = "}")
        }

        // Returns a new PaymentSettings with the named fields replaced. The list argument is
        // wrapped by the constructor as usual, and unknown bytes are kept unless replaced.
        public fun copy(
            payment_method_types: List<String> = this.payment_method_types,
            currency: String = this.currency,
            statement_descriptor: String = this.statement_descriptor,
            statement_descriptor_suffix: String = this.statement_descriptor_suffix,
            on_behalf_of: String = this.on_behalf_of,
            transfer_data: ApiStandaloneConfig.TransferData? = this.transfer_data,
            capture_method: ApiStandaloneConfig.PaymentSettings.CaptureMethod = this.capture_method,
            payment_method_options: ApiStandaloneConfig.PaymentMethodOptions? = this.payment_method_options,
            unknownFields: ByteString = this.unknownFields,
        ): PaymentSettings = PaymentSettings(payment_method_types, currency,
            statement_descriptor, statement_descriptor_suffix, on_behalf_of, transfer_data,
            capture_method, payment_method_options, unknownFields)

        // Builder for PaymentSettings. String fields start at the empty string and the enum at
        // CAPTURE_METHOD_INVALID, so untouched fields are skipped on encode.
        public class Builder : Message.Builder<PaymentSettings, Builder>() {
            @JvmField
            public var payment_method_types: List<String> = emptyList()

            @JvmField
            public var currency: String = ""

            @JvmField
            public var statement_descriptor: String = ""

            @JvmField
            public var statement_descriptor_suffix: String = ""

            @JvmField
            public var on_behalf_of: String = ""

            @JvmField
            public var transfer_data: ApiStandaloneConfig.TransferData? = null

            @JvmField
            public var capture_method: ApiStandaloneConfig.PaymentSettings.CaptureMethod = CaptureMethod.CAPTURE_METHOD_INVALID

            @JvmField
            public var payment_method_options: ApiStandaloneConfig.PaymentMethodOptions? = null

            // Rejects null elements from Java callers before storing the reference. The immutable
            // wrapping happens only when build runs the constructor.
            public fun payment_method_types(payment_method_types: List<String>): Builder {
                checkElementsNotNull(payment_method_types)
                this.payment_method_types = payment_method_types
                return this
            }

            public fun currency(currency: String): Builder {
                this.currency = currency
                return this
            }

            public fun statement_descriptor(statement_descriptor: String): Builder {
                this.statement_descriptor = statement_descriptor
                return this
            }

            public fun statement_descriptor_suffix(statement_descriptor_suffix: String): Builder {
                this.statement_descriptor_suffix = statement_descriptor_suffix
                return this
            }

            public fun on_behalf_of(on_behalf_of: String): Builder {
                this.on_behalf_of = on_behalf_of
                return this
            }

            public fun transfer_data(transfer_data: ApiStandaloneConfig.TransferData?): Builder {
                this.transfer_data = transfer_data
                return this
            }

            public fun capture_method(capture_method: ApiStandaloneConfig.PaymentSettings.CaptureMethod): Builder {
                this.capture_method = capture_method
                return this
            }

            public fun payment_method_options(payment_method_options: ApiStandaloneConfig.PaymentMethodOptions?): Builder {
                this.payment_method_options = payment_method_options
                return this
            }

            public override fun build(): PaymentSettings = PaymentSettings(payment_method_types,
                currency, statement_descriptor, statement_descriptor_suffix, on_behalf_of,
                transfer_data, capture_method, payment_method_options, buildUnknownFields())
        }

        // Payment-level capture method numbered 0 to 3. It is a different type from
        // CardPresent.CardPresentCaptureMethod and uses different numbers for similar names:
        // MANUAL is 3 here and 1 there.
        public enum class CaptureMethod(
            public override val `value`: Int,
        ) : WireEnum {
            CAPTURE_METHOD_INVALID(0),
            CAPTURE_METHOD_AUTOMATIC_ASYNC(1),
            CAPTURE_METHOD_AUTOMATIC(2),
            CAPTURE_METHOD_MANUAL(3),
            ;

            public companion object {
                @JvmField
                public val ADAPTER: ProtoAdapter<CaptureMethod> = object :
                        EnumAdapter<CaptureMethod>(CaptureMethod::class, PROTO_3,
                        CAPTURE_METHOD_INVALID) {
                    protected override fun fromValue(`value`: Int):
                            ApiStandaloneConfig.PaymentSettings.CaptureMethod? = CaptureMethod.fromValue(value)
                }

                /**
                 * Numbers 0 to 3 map to constants, and 4 or above or any negative number yields
                 * null.
                 */
                @JvmStatic
                public fun fromValue(`value`: Int): ApiStandaloneConfig.PaymentSettings.CaptureMethod? = when (value)
                        {
                    0 -> CAPTURE_METHOD_INVALID
                    1 -> CAPTURE_METHOD_AUTOMATIC_ASYNC
                    2 -> CAPTURE_METHOD_AUTOMATIC
                    3 -> CAPTURE_METHOD_MANUAL
                    else -> null
                }
            }
        }

        // Adapter for PaymentSettings. It delegates tags 6 and 8 to the TransferData and
        // PaymentMethodOptions adapters and handles tag 7 through CaptureMethod's enum adapter.
        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<PaymentSettings> = object :
                    ProtoAdapter<PaymentSettings>(
                FieldEncoding.LENGTH_DELIMITED,
                PaymentSettings::class,
                "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.PaymentSettings",
                PROTO_3,
                null,
                "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
            ) {
                // Example with no unknown bytes: one payment method type of 12 ASCII characters
                // (1+1+12 = 14), a 3-character currency (1+1+3 = 5) and capture method MANUAL (1+1
                // = 2) total 21 bytes. Empty strings, null messages and the INVALID method add
                // nothing.
                public override fun encodedSize(`value`: PaymentSettings): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1,
                            value.payment_method_types)
                    // Empty strings are the proto3 default and are skipped. Strings are measured
                    // in UTF-8 bytes, so two non-ASCII characters can take four or more bytes plus
                    // the length prefix.
                    if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                            value.currency)
                    if (value.statement_descriptor != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                            value.statement_descriptor)
                    if (value.statement_descriptor_suffix != "") size +=
                                ProtoAdapter.STRING.encodedSizeWithTag(4,
                            value.statement_descriptor_suffix)
                    if (value.on_behalf_of != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
                            value.on_behalf_of)
                    // A TransferData whose destination is empty still costs 2 bytes here (key and
                    // zero length); only null adds 0.
                    size += ApiStandaloneConfig.TransferData.ADAPTER.encodedSizeWithTag(6,
                            value.transfer_data)
                    if (value.capture_method !=
                            ApiStandaloneConfig.PaymentSettings.CaptureMethod.CAPTURE_METHOD_INVALID)
                            size += ApiStandaloneConfig.PaymentSettings.CaptureMethod.ADAPTER.encodedSizeWithTag(7,
                                value.capture_method)
                    size += ApiStandaloneConfig.PaymentMethodOptions.ADAPTER.encodedSizeWithTag(8,
                            value.payment_method_options)
                    return size
                }

                // Tags are written in ascending order, 1 to 8, with the same skip conditions
                // encodedSize used, then the unknown bytes.
                public override fun encode(writer: ProtoWriter, `value`: PaymentSettings): Unit {
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1,
                            value.payment_method_types)
                    if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                            value.currency)
                    if (value.statement_descriptor != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                            value.statement_descriptor)
                    if (value.statement_descriptor_suffix != "") ProtoAdapter.STRING.encodeWithTag(writer,
                            4, value.statement_descriptor_suffix)
                    if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                            value.on_behalf_of)
                    ApiStandaloneConfig.TransferData.ADAPTER.encodeWithTag(writer, 6,
                            value.transfer_data)
                    if (value.capture_method !=
                            ApiStandaloneConfig.PaymentSettings.CaptureMethod.CAPTURE_METHOD_INVALID)
                            ApiStandaloneConfig.PaymentSettings.CaptureMethod.ADAPTER.encodeWithTag(writer,
                            7, value.capture_method)
                    ApiStandaloneConfig.PaymentMethodOptions.ADAPTER.encodeWithTag(writer, 8,
                            value.payment_method_options)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror order for the reverse writer: unknown bytes first, then tags 8 down to 1,
                // so the repeated tag-1 strings end up at the front of the output.
                public override fun encode(writer: ReverseProtoWriter, `value`: PaymentSettings):
                        Unit {
                    writer.writeBytes(value.unknownFields)
                    ApiStandaloneConfig.PaymentMethodOptions.ADAPTER.encodeWithTag(writer, 8,
                            value.payment_method_options)
                    if (value.capture_method !=
                            ApiStandaloneConfig.PaymentSettings.CaptureMethod.CAPTURE_METHOD_INVALID)
                            ApiStandaloneConfig.PaymentSettings.CaptureMethod.ADAPTER.encodeWithTag(writer,
                            7, value.capture_method)
                    ApiStandaloneConfig.TransferData.ADAPTER.encodeWithTag(writer, 6,
                            value.transfer_data)
                    if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                            value.on_behalf_of)
                    if (value.statement_descriptor_suffix != "") ProtoAdapter.STRING.encodeWithTag(writer,
                            4, value.statement_descriptor_suffix)
                    if (value.statement_descriptor != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                            value.statement_descriptor)
                    if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                            value.currency)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1,
                            value.payment_method_types)
                }

                // Starts from defaults: an empty mutable list, empty strings, INVALID method and
                // null messages.
                public override fun decode(reader: ProtoReader): PaymentSettings {
                    val payment_method_types: MutableList<String> = mutableListOf()
                    var currency: String = ""
                    var statement_descriptor: String = ""
                    var statement_descriptor_suffix: String = ""
                    var on_behalf_of: String = ""
                    var transfer_data: ApiStandaloneConfig.TransferData? = null
                    var capture_method: ApiStandaloneConfig.PaymentSettings.CaptureMethod =
                            CaptureMethod.CAPTURE_METHOD_INVALID
                    var payment_method_options: ApiStandaloneConfig.PaymentMethodOptions? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Each tag-1 occurrence appends one string, so order and duplicates
                            // from the input are kept.
                            1 -> payment_method_types.add(ProtoAdapter.STRING.decode(reader))
                            2 -> currency = ProtoAdapter.STRING.decode(reader)
                            3 -> statement_descriptor = ProtoAdapter.STRING.decode(reader)
                            4 -> statement_descriptor_suffix = ProtoAdapter.STRING.decode(reader)
                            5 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
                            6 -> transfer_data = ApiStandaloneConfig.TransferData.ADAPTER.decode(reader)
                            // An unrecognised capture method number goes to the unknown bytes
                            // under tag 7 while capture_method stays INVALID.
                            7 -> try {
                                capture_method = ApiStandaloneConfig.PaymentSettings.CaptureMethod.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // A later tag 8 replaces any earlier PaymentMethodOptions instead of
                            // merging with it, as tag 6 does for TransferData.
                            8 -> payment_method_options = ApiStandaloneConfig.PaymentMethodOptions.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return PaymentSettings(
                        payment_method_types = payment_method_types,
                        currency = currency,
                        statement_descriptor = statement_descriptor,
                        statement_descriptor_suffix = statement_descriptor_suffix,
                        on_behalf_of = on_behalf_of,
                        transfer_data = transfer_data,
                        capture_method = capture_method,
                        payment_method_options = payment_method_options,
                        unknownFields = unknownFields
                    )
                }

                // Blanks both descriptor strings, and because empty strings are skipped on encode,
                // a redacted message no longer writes them at all. It also redacts the two nested
                // messages and drops unknown bytes. currency, on_behalf_of, the capture method and
                // the type list are kept.
                public override fun redact(`value`: PaymentSettings): PaymentSettings = value.copy(
                    statement_descriptor = "",
                    statement_descriptor_suffix = "",
                    transfer_data = value.transfer_data?.let(TransferData.ADAPTER::redact),
                    payment_method_options =
                            value.payment_method_options?.let(PaymentMethodOptions.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L

            public inline fun build(body: Builder.() -> Unit): ApiStandaloneConfig.PaymentSettings = Builder().apply(body).build()
        }
    }

    /**
     * Reader security settings: a redacted passcode string, plus optional TransactionHistory and
     * Refunds sub-messages. Both toString and redact treat unlock_refunds_passcode as sensitive,
     * while equality, hashing and encoding use it as ordinary data.
     */
    public class ReaderSecurity(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            jsonName = "unlockRefundsPasscode",
            label = WireField.Label.OMIT_IDENTITY,
            redacted = true,
            schemaIndex = 0,
        )
        @JvmField
        public val unlock_refunds_passcode: String = "",
        @field:WireField(
            tag = 2,
            adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory#ADAPTER",
            jsonName = "transactionHistory",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        @JvmField
        public val transaction_history: ApiStandaloneConfig.ReaderSecurity.TransactionHistory? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}ReaderSecurity${'$'}Refunds#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        @JvmField
        public val refunds: ApiStandaloneConfig.ReaderSecurity.Refunds? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ReaderSecurity, ReaderSecurity.Builder>(ReaderSecurity.ADAPTER, unknownFields) {
        /**
         * The passcode is copied into the builder in plain form.
         */
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.unlock_refunds_passcode = unlock_refunds_passcode
            builder.transaction_history = transaction_history
            builder.refunds = refunds
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Compares the passcode like any other string, so redacting a message with a non-empty
         * passcode produces a value unequal to the original.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ReaderSecurity) return false
            if (unknownFields != other.unknownFields) return false
            if (unlock_refunds_passcode != other.unlock_refunds_passcode) return false
            if (transaction_history != other.transaction_history) return false
            if (refunds != other.refunds) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + unlock_refunds_passcode.hashCode()
                result = result * 37 + (transaction_history?.hashCode() ?: 0)
                result = result * 37 + (refunds?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * The passcode always prints as a mask, and the nested messages print through their own
         * toString, which masks Refunds.passcode as well.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            result += "unlock_refunds_passcode=██"
            if (transaction_history != null) result += "transaction_history=$transaction_history"
            if (refunds != null) result += "refunds=$refunds"
            return result.joinToString(prefix = "ReaderSecurity{", separator = ", ", postfix = "}")
        }

        public fun copy(
            unlock_refunds_passcode: String = this.unlock_refunds_passcode,
            transaction_history: ApiStandaloneConfig.ReaderSecurity.TransactionHistory? = this.transaction_history,
            refunds: ApiStandaloneConfig.ReaderSecurity.Refunds? = this.refunds,
            unknownFields: ByteString = this.unknownFields,
        ): ReaderSecurity = ReaderSecurity(unlock_refunds_passcode, transaction_history,
            refunds, unknownFields)

        /**
         * Builder for ReaderSecurity. Its passcode field is an ordinary public string with no
         * masking; masking exists only in the message's toString.
         */
        public class Builder : Message.Builder<ReaderSecurity, Builder>() {
            @JvmField
            public var unlock_refunds_passcode: String = ""

            @JvmField
            public var transaction_history: ApiStandaloneConfig.ReaderSecurity.TransactionHistory? = null

            @JvmField
            public var refunds: ApiStandaloneConfig.ReaderSecurity.Refunds? = null

            public fun unlock_refunds_passcode(unlock_refunds_passcode: String): Builder {
                this.unlock_refunds_passcode = unlock_refunds_passcode
                return this
            }

            public fun transaction_history(transaction_history: ApiStandaloneConfig.ReaderSecurity.TransactionHistory?): Builder {
                this.transaction_history = transaction_history
                return this
            }

            public fun refunds(refunds: ApiStandaloneConfig.ReaderSecurity.Refunds?): Builder {
                this.refunds = refunds
                return this
            }

            public override fun build(): ReaderSecurity = ReaderSecurity(unlock_refunds_passcode,
                transaction_history, refunds, buildUnknownFields())
        }

        /**
         * Refund settings: an availability enum under tag 1 and a redacted passcode string under
         * tag 2. An availability of INVALID and an empty passcode are both left off the wire, so a
         * default Refunds has an empty body.
         */
        public class Refunds(
            @field:WireField(
                tag = 1,
                adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}ReaderSecurity${'$'}Refunds${'$'}RefundsAvailability#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
            )
            @JvmField
            public val availability: ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability = RefundsAvailability.REFUNDS_AVAILABILITY_INVALID,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                redacted = true,
                schemaIndex = 1,
            )
            @JvmField
            public val passcode: String = "",
            unknownFields: ByteString = ByteString.EMPTY,
        ) : Message<Refunds, Refunds.Builder>(Refunds.ADAPTER, unknownFields) {
            public override fun newBuilder(): Builder {
                val builder = Builder()
                builder.availability = availability
                builder.passcode = passcode
                builder.addUnknownFields(unknownFields)
                return builder
            }

            public override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Refunds) return false
                if (unknownFields != other.unknownFields) return false
                if (availability != other.availability) return false
                if (passcode != other.passcode) return false
                return true
            }

            public override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + availability.hashCode()
                    result = result * 37 + passcode.hashCode()
                    hashCode = result
                }
                return result
            }

            /**
             * availability always prints, including at INVALID, and the passcode prints as a fixed
             * mask whatever its value.
             */
            public override fun toString(): String {
                val result = mutableListOf<String>()
                result += "availability=$availability"
                result += "passcode=██"
                return result.joinToString(prefix = "Refunds{", separator = ", ", postfix = "}")
            }

            public fun copy(
                availability: ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability = this.availability,
                passcode: String = this.passcode,
                unknownFields: ByteString = this.unknownFields,
            ): Refunds = Refunds(availability, passcode, unknownFields)

            public class Builder : Message.Builder<Refunds, Builder>() {
                @JvmField
                public var availability: ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability = RefundsAvailability.REFUNDS_AVAILABILITY_INVALID

                @JvmField
                public var passcode: String = ""

                public fun availability(availability: ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability): Builder {
                    this.availability = availability
                    return this
                }

                public fun passcode(passcode: String): Builder {
                    this.passcode = passcode
                    return this
                }

                public override fun build(): Refunds = Refunds(availability, passcode,
                    buildUnknownFields())
            }

            /**
             * Refund availability numbered 0 to 3, where 0 is the unset default that is never
             * written.
             */
            public enum class RefundsAvailability(
                public override val `value`: Int,
            ) : WireEnum {
                REFUNDS_AVAILABILITY_INVALID(0),
                REFUNDS_AVAILABILITY_ENABLED(1),
                REFUNDS_AVAILABILITY_ENABLED_WITH_PASSCODE(2),
                REFUNDS_AVAILABILITY_DISABLED(3),
                ;

                public companion object {
                    @JvmField
                    public val ADAPTER: ProtoAdapter<RefundsAvailability> = object :
                            EnumAdapter<RefundsAvailability>(RefundsAvailability::class, PROTO_3,
                                REFUNDS_AVAILABILITY_INVALID) {
                        protected override fun fromValue(`value`: Int): RefundsAvailability? = RefundsAvailability.fromValue(value)
                    }

                    /**
                     * Numbers 0 to 3 map to constants; anything else yields null and is kept as
                     * unknown bytes on decode.
                     */
                    @JvmStatic
                    public fun fromValue(`value`: Int): RefundsAvailability? = when (value) {
                        0 -> REFUNDS_AVAILABILITY_INVALID
                        1 -> REFUNDS_AVAILABILITY_ENABLED
                        2 -> REFUNDS_AVAILABILITY_ENABLED_WITH_PASSCODE
                        3 -> REFUNDS_AVAILABILITY_DISABLED
                        else -> null
                    }
                }
            }

            /**
             * Adapter for Refunds, called by ReaderSecurity's adapter for tag 3.
             */
            public companion object {
                @JvmField
                public val ADAPTER: ProtoAdapter<Refunds> = object : ProtoAdapter<Refunds>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Refunds::class,
                    "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.ReaderSecurity.Refunds",
                    PROTO_3,
                    null,
                    "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
                ) {
                    // Example: availability ENABLED_WITH_PASSCODE (2) costs 1+1 = 2, and a
                    // 4-character ASCII passcode costs 1+1+4 = 6, for a total of 8 bytes with no
                    // unknown bytes.
                    public override fun encodedSize(`value`: Refunds): Int {
                        var size = value.unknownFields.size
                        if (value.availability !=
                                ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.REFUNDS_AVAILABILITY_INVALID)
                                size += ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.ADAPTER.encodedSizeWithTag(1,
                                    value.availability)
                        if (value.passcode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                                value.passcode)
                        return size
                    }

                    // Forward order: availability, passcode, then unknown bytes, each guarded the
                    // same way as in encodedSize.
                    public override fun encode(writer: ProtoWriter,
                            `value`: Refunds): Unit {
                        if (value.availability !=
                                ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.REFUNDS_AVAILABILITY_INVALID)
                                ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.ADAPTER.encodeWithTag(writer,
                                1, value.availability)
                        if (value.passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                                value.passcode)
                        writer.writeBytes(value.unknownFields)
                    }

                    public override fun encode(writer: ReverseProtoWriter,
                            `value`: Refunds): Unit {
                        writer.writeBytes(value.unknownFields)
                        // For the reverse writer the passcode is written before availability,
                        // which puts availability first in the finished bytes, matching the
                        // forward overload.
                        if (value.passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                                value.passcode)
                        if (value.availability !=
                                ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.REFUNDS_AVAILABILITY_INVALID)
                                ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.ADAPTER.encodeWithTag(writer,
                                1, value.availability)
                    }

                    // Tag 1 goes through the enum catch, while tag 2 is read as a plain string,
                    // with a later occurrence replacing an earlier one.
                    public override fun decode(reader: ProtoReader): Refunds {
                        var availability: ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability =
                                RefundsAvailability.REFUNDS_AVAILABILITY_INVALID
                        var passcode: String = ""
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> try {
                                    availability = ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                2 -> passcode = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return Refunds(
                            availability = availability,
                            passcode = passcode,
                            unknownFields = unknownFields
                        )
                    }

                    // Blanks the passcode, so a redacted Refunds encodes without tag 2, and drops
                    // unknown bytes. availability is kept.
                    public override fun redact(`value`: Refunds): Refunds = value.copy(
                        passcode = "",
                        unknownFields = ByteString.EMPTY
                    )
                }

                private const val serialVersionUID: Long = 0L

                public inline fun build(body: Builder.() -> Unit):
                        ApiStandaloneConfig.ReaderSecurity.Refunds = Builder().apply(body).build()
            }
        }

        /**
         * Transaction history settings: availability and scope enums plus a merchant_id string.
         * None of the three is flagged redacted, so all of them show in toString and survive
         * redact.
         */
        public class TransactionHistory(
            @field:WireField(
                tag = 1,
                adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory${'$'}TransactionHistoryAvailability#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
            )
            @JvmField
            public val availability: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability = TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID,
            @field:WireField(
                tag = 2,
                adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory${'$'}TransactionHistoryScope#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1,
            )
            @JvmField
            public val scope: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope = TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID,
            @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                jsonName = "merchantId",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2,
            )
            @JvmField
            public val merchant_id: String = "",
            unknownFields: ByteString = ByteString.EMPTY,
        ) : Message<TransactionHistory, TransactionHistory.Builder>(TransactionHistory.ADAPTER,
                unknownFields) {
            public override fun newBuilder(): Builder {
                val builder = Builder()
                builder.availability = availability
                builder.scope = scope
                builder.merchant_id = merchant_id
                builder.addUnknownFields(unknownFields)
                return builder
            }

            // Enums compare by identity and merchant_id by string content; unknown bytes are
            // checked first.
            public override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is TransactionHistory) return false
                if (unknownFields != other.unknownFields) return false
                if (availability != other.availability) return false
                if (scope != other.scope) return false
                if (merchant_id != other.merchant_id) return false
                return true
            }

            public override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + availability.hashCode()
                    result = result * 37 + scope.hashCode()
                    result = result * 37 + merchant_id.hashCode()
                    hashCode = result
                }
                return result
            }

            // All three fields always print. merchant_id is shown in plain text after sanitize
            // escapes it, including when empty.
            public override fun toString(): String {
                val result = mutableListOf<String>()
                result += "availability=$availability"
                result += "scope=$scope"
                result += "merchant_id=${sanitize(merchant_id)}"
                return result.joinToString(prefix = "TransactionHistory{", separator = ", ", postfix = "}")
            }

            public fun copy(
                availability: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability = this.availability,
                scope: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope = this.scope,
                merchant_id: String = this.merchant_id,
                unknownFields: ByteString = this.unknownFields,
            ): TransactionHistory = TransactionHistory(availability, scope, merchant_id,
                unknownFields)

            public class Builder : Message.Builder<TransactionHistory, Builder>() {
                @JvmField
                public var availability: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability = TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID

                @JvmField
                public var scope: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope = TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID

                @JvmField
                public var merchant_id: String = ""

                public fun availability(availability: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability): Builder {
                    this.availability = availability
                    return this
                }

                public fun scope(scope: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope): Builder {
                    this.scope = scope
                    return this
                }

                public fun merchant_id(merchant_id: String): Builder {
                    this.merchant_id = merchant_id
                    return this
                }

                public override fun build(): TransactionHistory =
                        TransactionHistory(availability, scope, merchant_id, buildUnknownFields())
            }

            // Availability numbered 0 to 2, where 0 is the unset default.
            public enum class TransactionHistoryAvailability(
                public override val `value`: Int,
            ) : WireEnum {
                TRANSACTION_HISTORY_AVAILABILITY_INVALID(0),
                TRANSACTION_HISTORY_AVAILABILITY_ENABLED(1),
                TRANSACTION_HISTORY_AVAILABILITY_DISABLED(2),
                ;

                public companion object {
                    @JvmField
                    public val ADAPTER: ProtoAdapter<TransactionHistoryAvailability> = object :
                            EnumAdapter<TransactionHistoryAvailability>(TransactionHistoryAvailability::class,
                            PROTO_3, TRANSACTION_HISTORY_AVAILABILITY_INVALID) {
                        protected override fun fromValue(`value`: Int): TransactionHistoryAvailability? = TransactionHistoryAvailability.fromValue(value)
                    }

                    @JvmStatic
                    public fun fromValue(`value`: Int): TransactionHistoryAvailability? = when (value)
                            {
                        0 -> TRANSACTION_HISTORY_AVAILABILITY_INVALID
                        1 -> TRANSACTION_HISTORY_AVAILABILITY_ENABLED
                        2 -> TRANSACTION_HISTORY_AVAILABILITY_DISABLED
                        else -> null
                    }
                }
            }

            // Scope numbered 0 to 4, where 0 is the unset default. The numbers, not the names, are
            // what goes on the wire.
            public enum class TransactionHistoryScope(
                public override val `value`: Int,
            ) : WireEnum {
                TRANSACTION_HISTORY_SCOPE_INVALID(0),
                TRANSACTION_HISTORY_SCOPE_READER(1),
                TRANSACTION_HISTORY_SCOPE_LOCATION(2),
                TRANSACTION_HISTORY_SCOPE_ALL_IN_PERSON(3),
                TRANSACTION_HISTORY_SCOPE_ALL(4),
                ;

                public companion object {
                    @JvmField
                    public val ADAPTER: ProtoAdapter<TransactionHistoryScope> = object :
                            EnumAdapter<TransactionHistoryScope>(TransactionHistoryScope::class,
                            PROTO_3, TRANSACTION_HISTORY_SCOPE_INVALID) {
                        protected override fun fromValue(`value`: Int): TransactionHistoryScope? = TransactionHistoryScope.fromValue(value)
                    }

                    /**
                     * Numbers 0 to 4 map to constants, and any other number returns null.
                     */
                    @JvmStatic
                    public fun fromValue(`value`: Int): TransactionHistoryScope? = when (value) {
                        0 -> TRANSACTION_HISTORY_SCOPE_INVALID
                        1 -> TRANSACTION_HISTORY_SCOPE_READER
                        2 -> TRANSACTION_HISTORY_SCOPE_LOCATION
                        3 -> TRANSACTION_HISTORY_SCOPE_ALL_IN_PERSON
                        4 -> TRANSACTION_HISTORY_SCOPE_ALL
                        else -> null
                    }
                }
            }

            // Adapter for TransactionHistory, called by ReaderSecurity's adapter for tag 2.
            public companion object {
                @JvmField
                public val ADAPTER: ProtoAdapter<TransactionHistory> = object :
                        ProtoAdapter<TransactionHistory>(
                    FieldEncoding.LENGTH_DELIMITED,
                    TransactionHistory::class,
                    "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.ReaderSecurity.TransactionHistory",
                    PROTO_3,
                    null,
                    "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
                ) {
                    // Example: availability ENABLED (1) costs 2, scope ALL (4) costs 2, and a
                    // 10-character ASCII merchant_id costs 1+1+10 = 12, for 16 bytes in total.
                    // Fields at their defaults add nothing.
                    public override fun encodedSize(`value`: TransactionHistory): Int {
                        var size = value.unknownFields.size
                        if (value.availability !=
                                ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID)
                                size += ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.encodedSizeWithTag(1,
                                    value.availability)
                        if (value.scope !=
                                ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID)
                                size += ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.encodedSizeWithTag(2,
                                    value.scope)
                        if (value.merchant_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                                value.merchant_id)
                        return size
                    }

                    // Forward order is availability, scope, merchant_id, then unknown bytes, with
                    // the skip guards matching encodedSize.
                    public override fun encode(writer: ProtoWriter, `value`: TransactionHistory):
                            Unit {
                        if (value.availability !=
                                ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID)
                                ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.encodeWithTag(writer,
                                1, value.availability)
                        if (value.scope !=
                                ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID)
                                ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.encodeWithTag(writer,
                                2, value.scope)
                        if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                                value.merchant_id)
                        writer.writeBytes(value.unknownFields)
                    }

                    public override fun encode(writer: ReverseProtoWriter,
                            `value`: TransactionHistory): Unit {
                        // Mirror order for the reverse writer: unknown bytes, merchant_id, scope,
                        // availability.
                        writer.writeBytes(value.unknownFields)
                        if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                                value.merchant_id)
                        if (value.scope !=
                                ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID)
                                ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.encodeWithTag(writer,
                                2, value.scope)
                        if (value.availability !=
                                ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID)
                                ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.encodeWithTag(writer,
                                1, value.availability)
                    }

                    // Each enum has its own try block, so an unrecognised scope leaves a valid
                    // availability intact and the reverse also holds.
                    public override fun decode(reader: ProtoReader): TransactionHistory {
                        var availability: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability =
                                TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID
                        var scope: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope =
                                TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID
                        var merchant_id: String = ""
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> try {
                                    availability = ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                // An unrecognised scope such as 7 is kept under tag 2 in the
                                // unknown bytes while scope stays INVALID.
                                2 -> try {
                                    scope = ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                3 -> merchant_id = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return TransactionHistory(
                            availability = availability,
                            scope = scope,
                            merchant_id = merchant_id,
                            unknownFields = unknownFields
                        )
                    }

                    // Nothing here is flagged redacted, so merchant_id and both enums are kept and
                    // only unknown bytes are dropped.
                    public override fun redact(`value`: TransactionHistory): TransactionHistory =
                            value.copy(unknownFields = ByteString.EMPTY)
                }

                private const val serialVersionUID: Long = 0L

                public inline fun build(body: Builder.() -> Unit):
                        ApiStandaloneConfig.ReaderSecurity.TransactionHistory =
                        Builder().apply(body).build()
            }
        }

        /**
         * Adapter for ReaderSecurity. It sizes, writes and reads the passcode itself and delegates
         * tags 2 and 3 to the nested adapters.
         */
        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<ReaderSecurity> = object :
                    ProtoAdapter<ReaderSecurity>(
                FieldEncoding.LENGTH_DELIMITED,
                ReaderSecurity::class,
                "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.ReaderSecurity",
                PROTO_3,
                null,
                "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
            ) {
                // Example: with an empty passcode, a TransactionHistory with a 16-byte body
                // (1+1+16 = 18) and a Refunds with an 8-byte body (1+1+8 = 10), the total is 28
                // bytes.
                public override fun encodedSize(`value`: ReaderSecurity): Int {
                    var size = value.unknownFields.size
                    if (value.unlock_refunds_passcode != "") size +=
                                ProtoAdapter.STRING.encodedSizeWithTag(1,
                            value.unlock_refunds_passcode)
                    size += ApiStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER.encodedSizeWithTag(2,
                            value.transaction_history)
                    size += ApiStandaloneConfig.ReaderSecurity.Refunds.ADAPTER.encodedSizeWithTag(3,
                            value.refunds)
                    return size
                }

                // Forward order: passcode when non-empty, then TransactionHistory, then Refunds,
                // then unknown bytes.
                public override fun encode(writer: ProtoWriter, `value`: ReaderSecurity): Unit {
                    if (value.unlock_refunds_passcode != "") ProtoAdapter.STRING.encodeWithTag(writer,
                            1, value.unlock_refunds_passcode)
                    ApiStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER.encodeWithTag(writer,
                            2, value.transaction_history)
                    ApiStandaloneConfig.ReaderSecurity.Refunds.ADAPTER.encodeWithTag(writer, 3,
                            value.refunds)
                    writer.writeBytes(value.unknownFields)
                }

                public override fun encode(writer: ReverseProtoWriter, `value`: ReaderSecurity):
                        Unit {
                    // Mirror order for the reverse writer: unknown bytes, Refunds,
                    // TransactionHistory, and finally the passcode.
                    writer.writeBytes(value.unknownFields)
                    ApiStandaloneConfig.ReaderSecurity.Refunds.ADAPTER.encodeWithTag(writer, 3,
                            value.refunds)
                    ApiStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER.encodeWithTag(writer,
                            2, value.transaction_history)
                    if (value.unlock_refunds_passcode != "")
                            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unlock_refunds_passcode)
                }

                // Null nested messages and an empty passcode are the defaults, so a body
                // containing only unknown tags yields ReaderSecurity() plus those bytes.
                public override fun decode(reader: ProtoReader): ReaderSecurity {
                    var unlock_refunds_passcode: String = ""
                    var transaction_history: ApiStandaloneConfig.ReaderSecurity.TransactionHistory? = null
                    var refunds: ApiStandaloneConfig.ReaderSecurity.Refunds? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // The passcode arrives and is stored as plain text; only toString and
                            // redact treat it differently.
                            1 -> unlock_refunds_passcode = ProtoAdapter.STRING.decode(reader)
                            2 -> transaction_history = ApiStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER.decode(reader)
                            3 -> refunds = ApiStandaloneConfig.ReaderSecurity.Refunds.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ReaderSecurity(
                        unlock_refunds_passcode = unlock_refunds_passcode,
                        transaction_history = transaction_history,
                        refunds = refunds,
                        unknownFields = unknownFields
                    )
                }

                // Blanks unlock_refunds_passcode, redacts both nested messages (blanking
                // Refunds.passcode in turn) and drops unknown bytes at this level.
                public override fun redact(`value`: ReaderSecurity): ReaderSecurity = value.copy(
                    unlock_refunds_passcode = "",
                    transaction_history = value.transaction_history?.let(TransactionHistory.ADAPTER::redact),
                    refunds = value.refunds?.let(Refunds.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L

            public inline fun build(body: Builder.() -> Unit): ApiStandaloneConfig.ReaderSecurity =
                    Builder().apply(body).build()
        }
    }

    /**
     * Two signed 64-bit values under tags 1 and 2, each defaulting to 0. A value of 0 is left off
     * the wire, so it cannot be told apart from an absent field.
     */
    public class Timeouts(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            jsonName = "listTransactionsTimeoutMs",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        @JvmField
        public val list_transactions_timeout_ms: Long = 0L,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            jsonName = "createTerminalRefundTimeoutMs",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        @JvmField
        public val create_terminal_refund_timeout_ms: Long = 0L,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Timeouts, Timeouts.Builder>(Timeouts.ADAPTER, unknownFields) {
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.list_transactions_timeout_ms = list_transactions_timeout_ms
            builder.create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Plain numeric comparison of both values after the unknown bytes are compared.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Timeouts) return false
            if (unknownFields != other.unknownFields) return false
            if (list_transactions_timeout_ms != other.list_transactions_timeout_ms) return false
            if (create_terminal_refund_timeout_ms != other.create_terminal_refund_timeout_ms)
                    return false
            return true
        }

        /**
         * Long.hashCode folds the high and low 32 bits together. For values that fit in 32 bits it
         * is the value itself: 5000 adds 5000 at its step, and 0 adds 0.
         */
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + list_transactions_timeout_ms.hashCode()
                result = result * 37 + create_terminal_refund_timeout_ms.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * Both values always print, including 0.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            result += "list_transactions_timeout_ms=$list_transactions_timeout_ms"
            result += "create_terminal_refund_timeout_ms=$create_terminal_refund_timeout_ms"
            return result.joinToString(prefix = "Timeouts{", separator = ", ", postfix = "}")
        }

        public fun copy(
            list_transactions_timeout_ms: Long = this.list_transactions_timeout_ms,
            create_terminal_refund_timeout_ms: Long = this.create_terminal_refund_timeout_ms,
            unknownFields: ByteString = this.unknownFields,
        ): Timeouts = Timeouts(list_transactions_timeout_ms, create_terminal_refund_timeout_ms,
            unknownFields)

        /**
         * Builder for Timeouts. Both fields start at 0L, the value that encode skips.
         */
        public class Builder : Message.Builder<Timeouts, Builder>() {
            @JvmField
            public var list_transactions_timeout_ms: Long = 0L

            @JvmField
            public var create_terminal_refund_timeout_ms: Long = 0L

            public fun list_transactions_timeout_ms(list_transactions_timeout_ms: Long): Builder {
                this.list_transactions_timeout_ms = list_transactions_timeout_ms
                return this
            }

            public fun create_terminal_refund_timeout_ms(create_terminal_refund_timeout_ms: Long):
                    Builder {
                this.create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms
                return this
            }

            public override fun build(): Timeouts = Timeouts(list_transactions_timeout_ms,
                create_terminal_refund_timeout_ms, buildUnknownFields())
        }

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<Timeouts> = object : ProtoAdapter<Timeouts>(
                FieldEncoding.LENGTH_DELIMITED,
                Timeouts::class,
                "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.Timeouts",
                PROTO_3,
                null,
                "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
            ) {
                // Example: list_transactions_timeout_ms = 5000 needs a 2-byte varint, because it
                // is at least 128 and below 16384, plus a 1-byte key, for 3 bytes. A negative
                // value such as -1 takes the full 10-byte varint plus the key, for 11 bytes. A
                // zero value adds nothing.
                public override fun encodedSize(`value`: Timeouts): Int {
                    var size = value.unknownFields.size
                    if (value.list_transactions_timeout_ms != 0L) size +=
                                ProtoAdapter.INT64.encodedSizeWithTag(1,
                            value.list_transactions_timeout_ms)
                    if (value.create_terminal_refund_timeout_ms != 0L) size +=
                                ProtoAdapter.INT64.encodedSizeWithTag(2,
                            value.create_terminal_refund_timeout_ms)
                    return size
                }

                // Forward order is tag 1 then tag 2, each only when non-zero, then unknown bytes.
                public override fun encode(writer: ProtoWriter, `value`: Timeouts): Unit {
                    if (value.list_transactions_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer,
                            1, value.list_transactions_timeout_ms)
                    if (value.create_terminal_refund_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer,
                            2, value.create_terminal_refund_timeout_ms)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror order for the reverse writer: unknown bytes, tag 2, then tag 1.
                public override fun encode(writer: ReverseProtoWriter, `value`: Timeouts): Unit {
                    writer.writeBytes(value.unknownFields)
                    if (value.create_terminal_refund_timeout_ms != 0L)
                            ProtoAdapter.INT64.encodeWithTag(writer, 2,
                                value.create_terminal_refund_timeout_ms)
                    if (value.list_transactions_timeout_ms != 0L)
                            ProtoAdapter.INT64.encodeWithTag(writer, 1,
                                value.list_transactions_timeout_ms)
                }

                // INT64 reads the varint back as a signed Long, so -1 round-trips as -1. A
                // repeated tag keeps its last value.
                public override fun decode(reader: ProtoReader): Timeouts {
                    var list_transactions_timeout_ms: Long = 0L
                    var create_terminal_refund_timeout_ms: Long = 0L
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> list_transactions_timeout_ms = ProtoAdapter.INT64.decode(reader)
                            2 -> create_terminal_refund_timeout_ms = ProtoAdapter.INT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Timeouts(
                        list_transactions_timeout_ms = list_transactions_timeout_ms,
                        create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms,
                        unknownFields = unknownFields
                    )
                }

                // Neither value is flagged redacted, so only the unknown bytes are removed.
                public override fun redact(`value`: Timeouts): Timeouts = value.copy(unknownFields =
                        ByteString.EMPTY)
            }

            private const val serialVersionUID: Long = 0L

            public inline fun build(body: Builder.() -> Unit): ApiStandaloneConfig.Timeouts = Builder().apply(body).build()
        }
    }

    /**
     * Holds a single destination string under tag 1. An empty destination is not written, so a
     * TransferData with an empty destination has an empty body and decodes back with an empty
     * destination.
     */
    public class TransferData(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        @JvmField
        public val destination: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TransferData, TransferData.Builder>(TransferData.ADAPTER, unknownFields) {
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.destination = destination
            builder.addUnknownFields(unknownFields)
            return builder
        }

        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TransferData) return false
            if (unknownFields != other.unknownFields) return false
            if (destination != other.destination) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + destination.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * destination always prints, after sanitize escapes it, including when empty.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            result += "destination=${sanitize(destination)}"
            return result.joinToString(prefix = "TransferData{", separator = ", ", postfix = "}")
        }

        public fun copy(
            destination: String = this.destination,
            unknownFields: ByteString = this.unknownFields,
        ): TransferData = TransferData(destination, unknownFields)

        public class Builder : Message.Builder<TransferData, Builder>() {
            @JvmField
            public var destination: String = ""

            public fun destination(destination: String): Builder {
                this.destination = destination
                return this
            }

            public override fun build(): TransferData = TransferData(destination,
                buildUnknownFields())
        }

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<TransferData> = object :
                    ProtoAdapter<TransferData>(
                FieldEncoding.LENGTH_DELIMITED,
                TransferData::class,
                "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.TransferData",
                PROTO_3,
                null,
                "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
            ) {
                // Example: a 10-character ASCII destination costs 1 key byte, 1 length byte and 10
                // bytes, for 12. Nested under tag 6 of PaymentSettings, that becomes 1+1+12 = 14.
                public override fun encodedSize(`value`: TransferData): Int {
                    var size = value.unknownFields.size
                    if (value.destination != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                            value.destination)
                    return size
                }

                public override fun encode(writer: ProtoWriter, `value`: TransferData): Unit {
                    if (value.destination != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                            value.destination)
                    writer.writeBytes(value.unknownFields)
                }

                public override fun encode(writer: ReverseProtoWriter, `value`: TransferData):
                        Unit {
                    writer.writeBytes(value.unknownFields)
                    if (value.destination != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                            value.destination)
                }

                // A later tag 1 replaces an earlier destination, and other tags go to the unknown
                // bytes.
                public override fun decode(reader: ProtoReader): TransferData {
                    var destination: String = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> destination = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TransferData(
                        destination = destination,
                        unknownFields = unknownFields
                    )
                }

                // destination carries no redacted flag and is kept; only unknown bytes are
                // dropped.
                public override fun redact(`value`: TransferData): TransferData =
                        value.copy(unknownFields = ByteString.EMPTY)
            }

            private const val serialVersionUID: Long = 0L

            /**
             * DSL entry for building a TransferData, for example TransferData.build { destination
             * = "abc" }.
             */
            public inline fun build(body: Builder.() -> Unit): ApiStandaloneConfig.TransferData = Builder().apply(body).build()
        }
    }
}
