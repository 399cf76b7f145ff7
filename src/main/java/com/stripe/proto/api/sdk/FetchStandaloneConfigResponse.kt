/*
 * Models a nested proto3 message tree on the Wire runtime: an outer response holds one optional
 * JackRabbitStandaloneConfig, which nests payment, reader-security, timeout and transfer messages
 * and several int-backed enums. Each message class is a read-only value with a mutable Builder, a
 * copy method and a companion ProtoAdapter. Each adapter's encodedSize, forward encode, reverse
 * encode and decode handle the same tags, and parent adapters hand each nested field to the
 * child's adapter. Decoding keeps unrecognised tags and unrecognised enum numbers as unknownFields
 * bytes, so re-encoding writes them back. Redaction runs top-down through the adapters, blanking a
 * few secret strings and dropping every level's unknown bytes.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Outer message with a single field, tag 1, that holds the whole config. Null means tag 1 was
 * absent on the wire or was never set. OMIT_IDENTITY marks it as a proto3 singular field whose
 * default is not written. unknownFields carries the raw bytes of tags this class does not
 * recognise and is passed to the Message base together with ADAPTER.
 */
class FetchStandaloneConfigResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "standaloneConfig",
    schemaIndex = 0,
  )
  val standalone_config: JackRabbitStandaloneConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FetchStandaloneConfigResponse, FetchStandaloneConfigResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the current value and the unknown bytes into a fresh Builder, so newBuilder followed by
   * build gives an equal message. The nested config is passed by reference, not rebuilt.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.standalone_config = standalone_config
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Field-by-field equality. unknownFields is compared first, so a decoded message that carries
   * extra tags is not equal to one built with the same known values but no extra bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FetchStandaloneConfigResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (standalone_config != other.standalone_config) return false
    return true
  }

  override fun hashCode(): Int {
    // Reads the hash cached in the inherited hashCode field. 0 means not yet computed, so a
    // message whose real hash happens to be 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Uses the multiply-by-37 chain, and a null config adds 0. Example: if the unknown bytes
      // hash to 1 and the config is null, the result is 1 * 37 + 0 = 37, which is then cached.
      result = result * 37 + (standalone_config?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set, so an empty response prints as
   * FetchStandaloneConfigResponse{}. The nested config prints through its own toString, which
   * hides redacted values.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (standalone_config != null) result += """standalone_config=$standalone_config"""
    return result.joinToString(prefix = "FetchStandaloneConfigResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance with any subset of fields replaced. Arguments left out keep the current
   * values, including unknownFields.
   */
  fun copy(standalone_config: JackRabbitStandaloneConfig? = this.standalone_config,
      unknownFields: ByteString = this.unknownFields): FetchStandaloneConfigResponse =
      FetchStandaloneConfigResponse(standalone_config, unknownFields)

  class Builder : Message.Builder<FetchStandaloneConfigResponse, Builder>() {
    @JvmField
    var standalone_config: JackRabbitStandaloneConfig? = null

    fun standalone_config(standalone_config: JackRabbitStandaloneConfig?) = apply {
      this.standalone_config = standalone_config
    }

    // Unknown bytes added through addUnknownFields, for example by newBuilder, are gathered by
    // buildUnknownFields here, so they survive a newBuilder/build cycle.
    override fun build() = FetchStandaloneConfigResponse(
      standalone_config = standalone_config,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Central config message with six tagged fields, tags 1 to 6. Scalars default to their proto3
   * identity values (false, empty string) and nested messages default to null. The repeated tag 3
   * list arrives as a plain constructor parameter and becomes a property in the class body, so its
   * annotation sits there.
   */
  class JackRabbitStandaloneConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val enabled: Boolean = false,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "paymentSettings",
      schemaIndex = 1,
    )
    val payment_settings: PaymentSettings? = null,
    device_types_with_printer: List<String> = emptyList(),
    @field:WireField(
      tag = 4,
      adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "readerSecurity",
      schemaIndex = 3,
    )
    val reader_security: ReaderSecurity? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}Timeouts#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val timeouts: Timeouts? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "splashScreenContentUri",
      schemaIndex = 5,
    )
    val splash_screen_content_uri: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<JackRabbitStandaloneConfig, JackRabbitStandaloneConfig.Builder>(ADAPTER, unknownFields) {
    // Annotation for the repeated field sits on the body property because the constructor
    // parameter is not itself a property. schemaIndex 2 places it between tags 2 and 4 in the
    // declared field order.
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      jsonName = "deviceTypesWithPrinter",
      schemaIndex = 2,
    )
    // Set from immutableCopyOf rather than assigned directly. The first argument is the field name
    // handed to that helper. Element order matters for equals, hashCode and the order in which the
    // adapter writes the elements.
    val device_types_with_printer: List<String> =
        immutableCopyOf("device_types_with_printer", device_types_with_printer)

    // Moves all six fields and the unknown bytes into a new Builder. The list is passed as the
    // same reference, and build() runs it through immutableCopyOf again via the constructor.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.enabled = enabled
      builder.payment_settings = payment_settings
      builder.device_types_with_printer = device_types_with_printer
      builder.reader_security = reader_security
      builder.timeouts = timeouts
      builder.splash_screen_content_uri = splash_screen_content_uri
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Lists compare by content and order, so [a, b] and [b, a] for device_types_with_printer are
    // different configs. Nested messages compare through their own equals, which also weigh their
    // unknown bytes.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is JackRabbitStandaloneConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (enabled != other.enabled) return false
      if (payment_settings != other.payment_settings) return false
      if (device_types_with_printer != other.device_types_with_printer) return false
      if (reader_security != other.reader_security) return false
      if (timeouts != other.timeouts) return false
      if (splash_screen_content_uri != other.splash_screen_content_uri) return false
      return true
    }

    // Computed once and cached in the same way as the outer message's hash. Each field folds in as
    // result * 37 + fieldHash, and null messages fold in as 0.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // On the JVM, Boolean.hashCode is 1231 for true and 1237 for false. Example: unknown bytes
        // hashing to 1 with enabled true give 1 * 37 + 1231 = 1268 before payment_settings is
        // folded in.
        result = result * 37 + enabled.hashCode()
        result = result * 37 + (payment_settings?.hashCode() ?: 0)
        result = result * 37 + device_types_with_printer.hashCode()
        result = result * 37 + (reader_security?.hashCode() ?: 0)
        result = result * 37 + (timeouts?.hashCode() ?: 0)
        result = result * 37 + splash_screen_content_uri.hashCode()
        hashCode = result
      }
      return result
    }

    // enabled and splash_screen_content_uri are always printed, even at their defaults. The nested
    // messages and the list appear only when non-null or non-empty. Strings and the list pass
    // through sanitize, while nested messages print through their own toString.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """enabled=$enabled"""
      if (payment_settings != null) result += """payment_settings=$payment_settings"""
      if (device_types_with_printer.isNotEmpty()) result += """device_types_with_printer=${sanitize(device_types_with_printer)}"""
      if (reader_security != null) result += """reader_security=$reader_security"""
      if (timeouts != null) result += """timeouts=$timeouts"""
      result += """splash_screen_content_uri=${sanitize(splash_screen_content_uri)}"""
      return result.joinToString(prefix = "JackRabbitStandaloneConfig{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value. A supplied list goes through the constructor's
    // immutableCopyOf like any other list.
    fun copy(
      enabled: Boolean = this.enabled,
      payment_settings: PaymentSettings? = this.payment_settings,
      device_types_with_printer: List<String> = this.device_types_with_printer,
      reader_security: ReaderSecurity? = this.reader_security,
      timeouts: Timeouts? = this.timeouts,
      splash_screen_content_uri: String = this.splash_screen_content_uri,
      unknownFields: ByteString = this.unknownFields,
    ): JackRabbitStandaloneConfig = JackRabbitStandaloneConfig(
      enabled = enabled,
      payment_settings = payment_settings,
      device_types_with_printer = device_types_with_printer,
      reader_security = reader_security,
      timeouts = timeouts,
      splash_screen_content_uri = splash_screen_content_uri,
      unknownFields = unknownFields
    )

    // Builder defaults match the constructor defaults, so build() on an untouched builder yields
    // the same field values as JackRabbitStandaloneConfig().
    class Builder : Message.Builder<JackRabbitStandaloneConfig, Builder>() {
      @JvmField
      var enabled: Boolean = false

      @JvmField
      var payment_settings: PaymentSettings? = null

      // Assigning this field directly skips the element check that the device_types_with_printer
      // setter below performs.
      @JvmField
      var device_types_with_printer: List<String> = emptyList()

      @JvmField
      var reader_security: ReaderSecurity? = null

      @JvmField
      var timeouts: Timeouts? = null

      @JvmField
      var splash_screen_content_uri: String = ""

      // Each setter returns the builder itself through apply, so calls can be chained before
      // build().
      fun enabled(enabled: Boolean) = apply {
        this.enabled = enabled
      }

      fun payment_settings(payment_settings: PaymentSettings?) = apply {
        this.payment_settings = payment_settings
      }

      // The element check runs before the assignment, so if it throws, the previously stored list
      // stays in the builder.
      fun device_types_with_printer(device_types_with_printer: List<String>) = apply {
        checkElementsNotNull(device_types_with_printer)
        this.device_types_with_printer = device_types_with_printer
      }

      fun reader_security(reader_security: ReaderSecurity?) = apply {
        this.reader_security = reader_security
      }

      fun timeouts(timeouts: Timeouts?) = apply {
        this.timeouts = timeouts
      }

      fun splash_screen_content_uri(splash_screen_content_uri: String) = apply {
        this.splash_screen_content_uri = splash_screen_content_uri
      }

      // Passes every builder field into the constructor, where the list is run through
      // immutableCopyOf and the gathered unknown bytes are attached.
      override fun build() = JackRabbitStandaloneConfig(
        enabled = enabled,
        payment_settings = payment_settings,
        device_types_with_printer = device_types_with_printer,
        reader_security = reader_security,
        timeouts = timeouts,
        splash_screen_content_uri = splash_screen_content_uri,
        unknownFields = buildUnknownFields()
      )
    }

    // Payment parameters nested at tag 2 of the config. Three of them are plain constructor
    // parameters with body properties: the repeated payment_method_types list at tag 1 and the two
    // statement descriptor strings at tags 3 and 4, which carry redacted = true. TransferData and
    // PaymentMethodOptions default to null, and capture_method defaults to CAPTURE_METHOD_INVALID
    // (0).
    class PaymentSettings(
      payment_method_types: List<String> = emptyList(),
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      val currency: String = "",
      statement_descriptor: String = "",
      statement_descriptor_suffix: String = "",
      @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "onBehalfOf",
        schemaIndex = 4,
      )
      val on_behalf_of: String = "",
      @field:WireField(
        tag = 6,
        adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}TransferData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "transferData",
        schemaIndex = 5,
      )
      val transfer_data: TransferData? = null,
      @field:WireField(
        tag = 7,
        adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CaptureMethod#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "captureMethod",
        schemaIndex = 6,
      )
      val capture_method: CaptureMethod = CaptureMethod.CAPTURE_METHOD_INVALID,
      @field:WireField(
        tag = 8,
        adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}PaymentMethodOptions#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "paymentMethodOptions",
        schemaIndex = 7,
      )
      val payment_method_options: PaymentMethodOptions? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<PaymentSettings, PaymentSettings.Builder>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "paymentMethodTypes",
        schemaIndex = 0,
      )
      // Repeated string at tag 1. The adapter's decode appends one element for each tag 1 record
      // it sees, and the property holds the immutableCopyOf result for the argument.
      val payment_method_types: List<String> = immutableCopyOf("payment_method_types", payment_method_types)

      // redacted = true on tags 3 and 4 is matched in this class's toString, which never prints
      // these values, and in the adapter's redact, which blanks both.
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "statementDescriptor",
        schemaIndex = 2,
        redacted = true,
      )
      val statement_descriptor: String = statement_descriptor

      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "statementDescriptorSuffix",
        schemaIndex = 3,
        redacted = true,
      )
      val statement_descriptor_suffix: String = statement_descriptor_suffix

      // All eight fields plus the unknown bytes move into the builder. The redacted strings are
      // copied in full, because only the adapter's redact blanks them.
      override fun newBuilder(): Builder {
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

      // The redacted descriptors take part in equality, so two settings that differ only in
      // statement_descriptor are unequal even though their toString output is identical.
      override fun equals(other: Any?): Boolean {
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

      // Folds the eight fields into the cached hash in declaration order. Reordering these steps
      // changes hash values but not equality.
      override fun hashCode(): Int {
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

      // The two descriptor fields print as a fixed placeholder whatever their value, even when
      // empty. currency, on_behalf_of and capture_method always print. The list and the two nested
      // messages print only when non-empty or non-null.
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (payment_method_types.isNotEmpty()) result += """payment_method_types=${sanitize(payment_method_types)}"""
        result += """currency=${sanitize(currency)}"""
        result += """statement_descriptor=██"""
        result += """statement_descriptor_suffix=██"""
        result += """on_behalf_of=${sanitize(on_behalf_of)}"""
        if (transfer_data != null) result += """transfer_data=$transfer_data"""
        result += """capture_method=$capture_method"""
        if (payment_method_options != null) result += """payment_method_options=$payment_method_options"""
        return result.joinToString(prefix = "PaymentSettings{", separator = ", ", postfix = "}")
      }

      // Lets a caller replace, for example, only capture_method while keeping every other field
      // and the unknown bytes. The adapter's redact builds its result through this method.
      fun copy(
        payment_method_types: List<String> = this.payment_method_types,
        currency: String = this.currency,
        statement_descriptor: String = this.statement_descriptor,
        statement_descriptor_suffix: String = this.statement_descriptor_suffix,
        on_behalf_of: String = this.on_behalf_of,
        transfer_data: TransferData? = this.transfer_data,
        capture_method: CaptureMethod = this.capture_method,
        payment_method_options: PaymentMethodOptions? = this.payment_method_options,
        unknownFields: ByteString = this.unknownFields,
      ): PaymentSettings = PaymentSettings(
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

      // Builder fields start at the identity values the adapter skips when encoding, so fields
      // left untouched produce no bytes in the output.
      class Builder : Message.Builder<PaymentSettings, Builder>() {
        @JvmField
        var payment_method_types: List<String> = emptyList()

        @JvmField
        var currency: String = ""

        @JvmField
        var statement_descriptor: String = ""

        @JvmField
        var statement_descriptor_suffix: String = ""

        @JvmField
        var on_behalf_of: String = ""

        @JvmField
        var transfer_data: TransferData? = null

        @JvmField
        var capture_method: CaptureMethod = CaptureMethod.CAPTURE_METHOD_INVALID

        @JvmField
        var payment_method_options: PaymentMethodOptions? = null

        // The element check runs before this list replaces the builder's current one.
        fun payment_method_types(payment_method_types: List<String>) = apply {
          checkElementsNotNull(payment_method_types)
          this.payment_method_types = payment_method_types
        }

        fun currency(currency: String) = apply {
          this.currency = currency
        }

        fun statement_descriptor(statement_descriptor: String) = apply {
          this.statement_descriptor = statement_descriptor
        }

        fun statement_descriptor_suffix(statement_descriptor_suffix: String) = apply {
          this.statement_descriptor_suffix = statement_descriptor_suffix
        }

        fun on_behalf_of(on_behalf_of: String) = apply {
          this.on_behalf_of = on_behalf_of
        }

        fun transfer_data(transfer_data: TransferData?) = apply {
          this.transfer_data = transfer_data
        }

        fun capture_method(capture_method: CaptureMethod) = apply {
          this.capture_method = capture_method
        }

        fun payment_method_options(payment_method_options: PaymentMethodOptions?) = apply {
          this.payment_method_options = payment_method_options
        }

        // Gathers the builder state and any added unknown bytes into a new PaymentSettings. The
        // list passes through immutableCopyOf in the constructor.
        override fun build() = PaymentSettings(
          payment_method_types = payment_method_types,
          currency = currency,
          statement_descriptor = statement_descriptor,
          statement_descriptor_suffix = statement_descriptor_suffix,
          on_behalf_of = on_behalf_of,
          transfer_data = transfer_data,
          capture_method = capture_method,
          payment_method_options = payment_method_options,
          unknownFields = buildUnknownFields()
        )
      }

      // Card-present payment options, reached through tag 1 of PaymentMethodOptions. Three enum
      // fields default to their INVALID (0) constants, which the adapter treats as unset and never
      // writes. routing defaults to null.
      class CardPresent(
        @field:WireField(
          tag = 1,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}CardPresentRequestIncrementalAuthorization#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          jsonName = "requestIncrementalAuthorization",
          schemaIndex = 0,
        )
        val request_incremental_authorization: CardPresentRequestIncrementalAuthorization = CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID,
        @field:WireField(
          tag = 2,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}CardPresentRequestExtendedAuthorization#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          jsonName = "requestExtendedAuthorization",
          schemaIndex = 1,
        )
        val request_extended_authorization: CardPresentRequestExtendedAuthorization = CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID,
        @field:WireField(
          tag = 3,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}CardPresentCaptureMethod#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          jsonName = "captureMethod",
          schemaIndex = 2,
        )
        val capture_method: CardPresentCaptureMethod = CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID,
        @field:WireField(
          tag = 4,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}Routing#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 3,
        )
        val routing: Routing? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : Message<CardPresent, CardPresent.Builder>(ADAPTER, unknownFields) {
        // Copies the three enums, routing and the unknown bytes into a Builder. routing is passed
        // by reference.
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.request_incremental_authorization = request_incremental_authorization
          builder.request_extended_authorization = request_extended_authorization
          builder.capture_method = capture_method
          builder.routing = routing
          builder.addUnknownFields(unknownFields)
          return builder
        }

        // Enum fields compare by constant, so an INVALID value read from bytes equals an unset
        // one. An unrecognised enum number is kept only in unknownFields and therefore still
        // affects equality through the first check.
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is CardPresent) return false
          if (unknownFields != other.unknownFields) return false
          if (request_incremental_authorization != other.request_incremental_authorization) return false
          if (request_extended_authorization != other.request_extended_authorization) return false
          if (capture_method != other.capture_method) return false
          if (routing != other.routing) return false
          return true
        }

        // On the JVM, enum hashCode is identity based, so CardPresent hash values can differ
        // between processes for equal content. Within one process, equal messages still hash
        // alike.
        override fun hashCode(): Int {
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

        // The three enums print by constant name even when INVALID. routing prints only when set.
        override fun toString(): String {
          val result = mutableListOf<String>()
          result += """request_incremental_authorization=$request_incremental_authorization"""
          result += """request_extended_authorization=$request_extended_authorization"""
          result += """capture_method=$capture_method"""
          if (routing != null) result += """routing=$routing"""
          return result.joinToString(prefix = "CardPresent{", separator = ", ", postfix = "}")
        }

        // Replaces any subset of the four fields. Omitted arguments, unknownFields included, keep
        // the current values.
        fun copy(
          request_incremental_authorization: CardPresentRequestIncrementalAuthorization = this.request_incremental_authorization,
          request_extended_authorization: CardPresentRequestExtendedAuthorization = this.request_extended_authorization,
          capture_method: CardPresentCaptureMethod = this.capture_method,
          routing: Routing? = this.routing,
          unknownFields: ByteString = this.unknownFields,
        ): CardPresent = CardPresent(
          request_incremental_authorization = request_incremental_authorization,
          request_extended_authorization = request_extended_authorization,
          capture_method = capture_method,
          routing = routing,
          unknownFields = unknownFields
        )

        // Enum builder fields start at INVALID, matching the message defaults and the values the
        // adapter skips.
        class Builder : Message.Builder<CardPresent, Builder>() {
          @JvmField
          var request_incremental_authorization: CardPresentRequestIncrementalAuthorization = CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID

          @JvmField
          var request_extended_authorization: CardPresentRequestExtendedAuthorization = CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID

          @JvmField
          var capture_method: CardPresentCaptureMethod = CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID

          @JvmField
          var routing: Routing? = null

          fun request_incremental_authorization(request_incremental_authorization: CardPresentRequestIncrementalAuthorization) = apply {
            this.request_incremental_authorization = request_incremental_authorization
          }

          fun request_extended_authorization(request_extended_authorization: CardPresentRequestExtendedAuthorization) = apply {
            this.request_extended_authorization = request_extended_authorization
          }

          fun capture_method(capture_method: CardPresentCaptureMethod) = apply {
            this.capture_method = capture_method
          }

          fun routing(routing: Routing?) = apply {
            this.routing = routing
          }

          // Creates the CardPresent from the builder's four fields and the unknown bytes gathered
          // by buildUnknownFields.
          override fun build() = CardPresent(
            request_incremental_authorization = request_incremental_authorization,
            request_extended_authorization = request_extended_authorization,
            capture_method = capture_method,
            routing = routing,
            unknownFields = buildUnknownFields()
          )
        }

        // Single-field message at tag 4 of CardPresent. It wraps a requested-priority enum whose
        // default, INVALID (0), means not set.
        class Routing(
          @field:WireField(
            tag = 1,
            adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}Routing${'$'}CardPresentRoutingRequestedPriority#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "requestedPriority",
            schemaIndex = 0,
          )
          val requested_priority: CardPresentRoutingRequestedPriority = CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID,
          unknownFields: ByteString = ByteString.EMPTY,
        ) : Message<Routing, Routing.Builder>(ADAPTER, unknownFields) {
          /**
           * Copies the priority and the unknown bytes into a Builder, so a builder round trip
           * keeps any unrecognised priority number held in unknownFields.
           */
          override fun newBuilder(): Builder {
            val builder = Builder()
            builder.requested_priority = requested_priority
            builder.addUnknownFields(unknownFields)
            return builder
          }

          /**
           * Two Routing values are equal only when both the priority and the raw unknown bytes
           * match.
           */
          override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Routing) return false
            if (unknownFields != other.unknownFields) return false
            if (requested_priority != other.requested_priority) return false
            return true
          }

          /**
           * Example: with unknown bytes hashing to h, the result is h * 37 +
           * requested_priority.hashCode(), cached unless it comes out as 0.
           */
          override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
              result = unknownFields.hashCode()
              result = result * 37 + requested_priority.hashCode()
              hashCode = result
            }
            return result
          }

          /**
           * Always prints the priority, so a default Routing shows
           * Routing{requested_priority=CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID}.
           */
          override fun toString(): String {
            val result = mutableListOf<String>()
            result += """requested_priority=$requested_priority"""
            return result.joinToString(prefix = "Routing{", separator = ", ", postfix = "}")
          }

          /**
           * Positional call that passes the arguments in constructor order: priority, then unknown
           * bytes.
           */
          fun copy(requested_priority: CardPresentRoutingRequestedPriority = this.requested_priority,
              unknownFields: ByteString = this.unknownFields): Routing = 
              Routing(requested_priority, unknownFields)

          /**
           * Builder holding the priority, which starts at INVALID. build() attaches any unknown
           * bytes added to it.
           */
          class Builder : Message.Builder<Routing, Builder>() {
            @JvmField
            var requested_priority: CardPresentRoutingRequestedPriority = CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID

            fun requested_priority(requested_priority: CardPresentRoutingRequestedPriority) = apply {
              this.requested_priority = requested_priority
            }

            override fun build() = Routing(
              requested_priority = requested_priority,
              unknownFields = buildUnknownFields()
            )
          }

          /**
           * Wire enum whose value is the number written on the wire. 0 is the proto3 default,
           * which the Routing adapter never writes.
           */
          enum class CardPresentRoutingRequestedPriority(
            override val value: Int,
          ) : WireEnum {
            CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID(0),
            CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_DOMESTIC(1),
            CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INTERNATIONAL(2),
            ;

            companion object {
              /**
               * EnumAdapter built for proto3 with INVALID as the identity value. It turns numbers
               * into constants through the fromValue override below.
               */
              @JvmField
              val ADAPTER: ProtoAdapter<CardPresentRoutingRequestedPriority> = object :
                  EnumAdapter<CardPresentRoutingRequestedPriority>(
                  CardPresentRoutingRequestedPriority::class, 
                  Syntax.PROTO_3, 
                  CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
                  ) {
                // Delegates to the companion lookup, so the adapter and direct callers map numbers
                // the same way.
                override fun fromValue(value: Int): CardPresentRoutingRequestedPriority? = CardPresentRoutingRequestedPriority.fromValue(value)
              }

              /**
               * Returns null for any number other than 0, 1 or 2. Example: fromValue(3) is null,
               * and the Routing decoder's EnumConstantNotFoundException branch exists for numbers
               * like this.
               */
              @JvmStatic
              fun fromValue(value: Int): CardPresentRoutingRequestedPriority? = when (value) {
                0 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
                1 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_DOMESTIC
                2 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INTERNATIONAL
                else -> null
              }
            }
          }

          /**
           * Serialises Routing as a length-delimited proto3 message. The companion holds a single
           * adapter instance, which every Routing receives through the Message base constructor.
           */
          companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Routing> = object : ProtoAdapter<Routing>(
              FieldEncoding.LENGTH_DELIMITED, 
              Routing::class, 
              "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.Routing", 
              PROTO_3, 
              null, 
              "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
            ) {
              // Must return exactly the number of bytes encode writes, because an enclosing
              // message writes this number as the length prefix. Example: priority INTERNATIONAL
              // (2) costs one key byte plus one varint byte, so 2 bytes plus the unknown bytes.
              override fun encodedSize(value: Routing): Int {
                var size = value.unknownFields.size
                if (value.requested_priority != CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID) {
                  size += CardPresentRoutingRequestedPriority.ADAPTER.encodedSizeWithTag(1, value.requested_priority)
                }
                return size
              }

              // Writes the known field first and then the unknown bytes verbatim at the end.
              override fun encode(writer: ProtoWriter, value: Routing) {
                if (value.requested_priority != CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID) {
                  CardPresentRoutingRequestedPriority.ADAPTER.encodeWithTag(writer, 1, value.requested_priority)
                }
                writer.writeBytes(value.unknownFields)
              }

              // The reverse writer fills its output from the end toward the start. Writing the
              // unknown bytes first and tag 1 last therefore produces the same byte order as the
              // forward encode.
              override fun encode(writer: ReverseProtoWriter, value: Routing) {
                writer.writeBytes(value.unknownFields)
                if (value.requested_priority != CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID) {
                  CardPresentRoutingRequestedPriority.ADAPTER.encodeWithTag(writer, 1, value.requested_priority)
                }
              }

              // Starts from the default and overwrites it on each tag 1 seen. forEachTag collects
              // every unhandled tag into the returned unknownFields bytes.
              override fun decode(reader: ProtoReader): Routing {
                var requested_priority: CardPresentRoutingRequestedPriority = CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> try {
                      requested_priority = CardPresentRoutingRequestedPriority.ADAPTER.decode(reader)
                    } catch (e: EnumConstantNotFoundException) {
                      // An unrecognised priority number is kept as a raw varint under tag 1
                      // instead of failing, and the field stays INVALID. Example: an input value
                      // of 7 decodes to INVALID with 7 kept in unknownFields, and re-encoding
                      // writes 7 back.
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

              // Keeps the priority and drops only the unknown bytes, since this message has no
              // redacted fields.
              override fun redact(value: Routing): Routing = value.copy(
                unknownFields = ByteString.EMPTY
              )
            }

            /**
             * Fixed Java serialization version for Routing. Changing it prevents instances
             * serialised under the old value from being read back.
             */
            private const val serialVersionUID: Long = 0L

            /**
             * DSL entry point: Routing.build { requested_priority = ... } creates a Builder, runs
             * the block on it and builds the message.
             */
            fun build(body: Builder.() -> Unit): Routing = Builder().apply(body).build()
          }
        }

        // Incremental authorization request mode. 0 is the unset default, and 1 and 2 are the two
        // explicit settings.
        enum class CardPresentRequestIncrementalAuthorization(
          override val value: Int,
        ) : WireEnum {
          CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID(0),
          CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_IF_AVAILABLE(1),
          CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_NEVER(2),
          ;

          companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<CardPresentRequestIncrementalAuthorization> = object :
                EnumAdapter<CardPresentRequestIncrementalAuthorization>(
                CardPresentRequestIncrementalAuthorization::class, 
                Syntax.PROTO_3, 
                CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID
                ) {
              override fun fromValue(value: Int): CardPresentRequestIncrementalAuthorization? = CardPresentRequestIncrementalAuthorization.fromValue(value)
            }

            /**
             * Lookup used by the adapter. Any number outside 0 to 2, including negatives, yields
             * null.
             */
            @JvmStatic
            fun fromValue(value: Int): CardPresentRequestIncrementalAuthorization? = when (value) {
              0 -> CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID
              1 -> CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_IF_AVAILABLE
              2 -> CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_NEVER
              else -> null
            }
          }
        }

        // Extended authorization request mode, with the same 0 unset and 1/2 layout as the
        // incremental enum but a separate type, so the two cannot be mixed up at compile time.
        enum class CardPresentRequestExtendedAuthorization(
          override val value: Int,
        ) : WireEnum {
          CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID(0),
          CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_IF_AVAILABLE(1),
          CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_NEVER(2),
          ;

          companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<CardPresentRequestExtendedAuthorization> = object :
                EnumAdapter<CardPresentRequestExtendedAuthorization>(
                CardPresentRequestExtendedAuthorization::class, 
                Syntax.PROTO_3, 
                CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
                ) {
              override fun fromValue(value: Int): CardPresentRequestExtendedAuthorization? = CardPresentRequestExtendedAuthorization.fromValue(value)
            }

            /**
             * Returns null for numbers other than 0, 1 and 2, which sends the CardPresent decoder
             * into its tag 2 catch branch.
             */
            @JvmStatic
            fun fromValue(value: Int): CardPresentRequestExtendedAuthorization? = when (value) {
              0 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
              1 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_IF_AVAILABLE
              2 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_NEVER
              else -> null
            }
          }
        }

        // Capture method for card-present payments. Its numbers differ from
        // PaymentSettings.CaptureMethod (MANUAL is 1 here and 3 there), so converting between the
        // two enums by number mixes up their meanings.
        enum class CardPresentCaptureMethod(
          override val value: Int,
        ) : WireEnum {
          CARD_PRESENT_CAPTURE_METHOD_INVALID(0),
          CARD_PRESENT_CAPTURE_METHOD_MANUAL(1),
          CARD_PRESENT_CAPTURE_METHOD_MANUAL_PREFERRED(2),
          ;

          companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<CardPresentCaptureMethod> = object :
                EnumAdapter<CardPresentCaptureMethod>(
                CardPresentCaptureMethod::class, 
                Syntax.PROTO_3, 
                CARD_PRESENT_CAPTURE_METHOD_INVALID
                ) {
              override fun fromValue(value: Int): CardPresentCaptureMethod? = CardPresentCaptureMethod.fromValue(value)
            }

            /**
             * Null for numbers above 2 or below 0, which the CardPresent decoder stores under tag
             * 3 in unknownFields.
             */
            @JvmStatic
            fun fromValue(value: Int): CardPresentCaptureMethod? = when (value) {
              0 -> CARD_PRESENT_CAPTURE_METHOD_INVALID
              1 -> CARD_PRESENT_CAPTURE_METHOD_MANUAL
              2 -> CARD_PRESENT_CAPTURE_METHOD_MANUAL_PREFERRED
              else -> null
            }
          }
        }

        // Adapter for CardPresent. Each enum field is written only when it is not INVALID, and
        // routing is handed to Routing.ADAPTER with no null test in this adapter.
        companion object {
          @JvmField
          val ADAPTER: ProtoAdapter<CardPresent> = object : ProtoAdapter<CardPresent>(
            FieldEncoding.LENGTH_DELIMITED, 
            CardPresent::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent", 
            PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
          ) {
            // Example: incremental IF_AVAILABLE (1) and capture MANUAL (1), with the extended enum
            // INVALID, no routing and no unknown bytes, give 2 + 2 = 4 bytes.
            override fun encodedSize(value: CardPresent): Int {
              var size = value.unknownFields.size
              if (value.request_incremental_authorization != CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID) {
                size += CardPresentRequestIncrementalAuthorization.ADAPTER.encodedSizeWithTag(1, value.request_incremental_authorization)
              }
              if (value.request_extended_authorization != CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID) {
                size += CardPresentRequestExtendedAuthorization.ADAPTER.encodedSizeWithTag(2, value.request_extended_authorization)
              }
              if (value.capture_method != CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID) {
                size += CardPresentCaptureMethod.ADAPTER.encodedSizeWithTag(3, value.capture_method)
              }
              // routing, which may be null, goes straight to the child adapter's
              // encodedSizeWithTag. Both encoders make the matching call, so the three stay in
              // step.
              size += Routing.ADAPTER.encodedSizeWithTag(4, value.routing)
              return size
            }

            // Writes tags in ascending order 1, 2, 3, 4, then the unknown bytes. The INVALID
            // checks here must match encodedSize one for one.
            override fun encode(writer: ProtoWriter, value: CardPresent) {
              if (value.request_incremental_authorization != CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID) {
                CardPresentRequestIncrementalAuthorization.ADAPTER.encodeWithTag(writer, 1, value.request_incremental_authorization)
              }
              if (value.request_extended_authorization != CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID) {
                CardPresentRequestExtendedAuthorization.ADAPTER.encodeWithTag(writer, 2, value.request_extended_authorization)
              }
              if (value.capture_method != CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID) {
                CardPresentCaptureMethod.ADAPTER.encodeWithTag(writer, 3, value.capture_method)
              }
              Routing.ADAPTER.encodeWithTag(writer, 4, value.routing)
              writer.writeBytes(value.unknownFields)
            }

            // Mirror of the forward encoder for the back-to-front writer: unknown bytes first,
            // then tags 4 down to 1.
            override fun encode(writer: ReverseProtoWriter, value: CardPresent) {
              writer.writeBytes(value.unknownFields)
              Routing.ADAPTER.encodeWithTag(writer, 4, value.routing)
              if (value.capture_method != CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID) {
                CardPresentCaptureMethod.ADAPTER.encodeWithTag(writer, 3, value.capture_method)
              }
              if (value.request_extended_authorization != CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID) {
                CardPresentRequestExtendedAuthorization.ADAPTER.encodeWithTag(writer, 2, value.request_extended_authorization)
              }
              if (value.request_incremental_authorization != CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID) {
                CardPresentRequestIncrementalAuthorization.ADAPTER.encodeWithTag(writer, 1, value.request_incremental_authorization)
              }
            }

            // Each enum tag has its own catch, so one unrecognised number does not lose the
            // others. Tag 4 decodes a nested Routing, and a second tag 4 replaces the first.
            override fun decode(reader: ProtoReader): CardPresent {
              var request_incremental_authorization: CardPresentRequestIncrementalAuthorization = CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID
              var request_extended_authorization: CardPresentRequestExtendedAuthorization = CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
              var capture_method: CardPresentCaptureMethod = CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID
              var routing: Routing? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> try {
                    request_incremental_authorization = CardPresentRequestIncrementalAuthorization.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  2 -> try {
                    request_extended_authorization = CardPresentRequestExtendedAuthorization.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  3 -> try {
                    capture_method = CardPresentCaptureMethod.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  4 -> routing = Routing.ADAPTER.decode(reader)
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

            // Recurses into routing through its adapter, so routing's unknown bytes are dropped
            // too. The three enums are kept.
            override fun redact(value: CardPresent): CardPresent = value.copy(
              routing = value.routing?.let(Routing.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L

          fun build(body: Builder.() -> Unit): CardPresent = Builder().apply(body).build()
        }
      }

      // Wrapper at tag 8 of PaymentSettings that holds only card_present options. card_present is
      // null when tag 1 is absent.
      class PaymentMethodOptions(
        @field:WireField(
          tag = 1,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          jsonName = "cardPresent",
          schemaIndex = 0,
        )
        val card_present: CardPresent? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : Message<PaymentMethodOptions, PaymentMethodOptions.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies card_present by reference and the unknown bytes into a new Builder.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.card_present = card_present
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Equality rests on the unknown bytes and on CardPresent's own equals.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is PaymentMethodOptions) return false
          if (unknownFields != other.unknownFields) return false
          if (card_present != other.card_present) return false
          return true
        }

        /**
         * A null card_present contributes 0, so an empty options message hashes as
         * unknownFields.hashCode() * 37.
         */
        override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (card_present?.hashCode() ?: 0)
            hashCode = result
          }
          return result
        }

        /**
         * An options message without card_present prints as PaymentMethodOptions{}.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (card_present != null) result += """card_present=$card_present"""
          return result.joinToString(prefix = "PaymentMethodOptions{", separator = ", ", postfix = "}")
        }

        fun copy(card_present: CardPresent? = this.card_present,
            unknownFields: ByteString = this.unknownFields): PaymentMethodOptions = 
            PaymentMethodOptions(card_present, unknownFields)

        class Builder : Message.Builder<PaymentMethodOptions, Builder>() {
          @JvmField
          var card_present: CardPresent? = null

          fun card_present(card_present: CardPresent?) = apply {
            this.card_present = card_present
          }

          override fun build() = PaymentMethodOptions(
            card_present = card_present,
            unknownFields = buildUnknownFields()
          )
        }

        /**
         * Single child message at tag 1. Sizing, encoding, decoding and redaction of that child
         * all go through CardPresent.ADAPTER.
         */
        companion object {
          @JvmField
          val ADAPTER: ProtoAdapter<PaymentMethodOptions> = object : ProtoAdapter<PaymentMethodOptions>(
            FieldEncoding.LENGTH_DELIMITED, 
            PaymentMethodOptions::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.PaymentMethodOptions", 
            PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
          ) {
            override fun encodedSize(value: PaymentMethodOptions): Int {
              var size = value.unknownFields.size
              // Example: a CardPresent body of 4 bytes costs 1 key byte, 1 length byte and the 4
              // body bytes, so 6 bytes here.
              size += CardPresent.ADAPTER.encodedSizeWithTag(1, value.card_present)
              return size
            }

            override fun encode(writer: ProtoWriter, value: PaymentMethodOptions) {
              CardPresent.ADAPTER.encodeWithTag(writer, 1, value.card_present)
              writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: PaymentMethodOptions) {
              writer.writeBytes(value.unknownFields)
              CardPresent.ADAPTER.encodeWithTag(writer, 1, value.card_present)
            }

            // A second tag 1 replaces the earlier card_present rather than merging with it. Every
            // other tag ends up in unknownFields.
            override fun decode(reader: ProtoReader): PaymentMethodOptions {
              var card_present: CardPresent? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> card_present = CardPresent.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return PaymentMethodOptions(
                card_present = card_present,
                unknownFields = unknownFields
              )
            }

            // Redacts the nested CardPresent, which in turn redacts routing, and drops this
            // level's unknown bytes.
            override fun redact(value: PaymentMethodOptions): PaymentMethodOptions = value.copy(
              card_present = value.card_present?.let(CardPresent.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L

          fun build(body: Builder.() -> Unit): PaymentMethodOptions = Builder().apply(body).build()
        }
      }

      // Payment capture method at tag 7 of PaymentSettings. 0 is unset, and 1 to 3 are the
      // explicit choices.
      enum class CaptureMethod(
        override val value: Int,
      ) : WireEnum {
        CAPTURE_METHOD_INVALID(0),
        CAPTURE_METHOD_AUTOMATIC_ASYNC(1),
        CAPTURE_METHOD_AUTOMATIC(2),
        CAPTURE_METHOD_MANUAL(3),
        ;

        companion object {
          @JvmField
          val ADAPTER: ProtoAdapter<CaptureMethod> = object : EnumAdapter<CaptureMethod>(
              CaptureMethod::class, 
              Syntax.PROTO_3, 
              CAPTURE_METHOD_INVALID
              ) {
            override fun fromValue(value: Int): CaptureMethod? = CaptureMethod.fromValue(value)
          }

          /**
           * Null for any number outside 0 to 3. The PaymentSettings decoder catches the resulting
           * decode failure and keeps the number as an unknown field.
           */
          @JvmStatic
          fun fromValue(value: Int): CaptureMethod? = when (value) {
            0 -> CAPTURE_METHOD_INVALID
            1 -> CAPTURE_METHOD_AUTOMATIC_ASYNC
            2 -> CAPTURE_METHOD_AUTOMATIC
            3 -> CAPTURE_METHOD_MANUAL
            else -> null
          }
        }
      }

      // Sizes, writes and reads the eight PaymentSettings tags. Strings are skipped when empty,
      // messages when null and the enum when INVALID, and the repeated list writes one record per
      // element.
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PaymentSettings> = object : ProtoAdapter<PaymentSettings>(
          FieldEncoding.LENGTH_DELIMITED, 
          PaymentSettings::class, 
          "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings", 
          PROTO_3, 
          null, 
          "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          // Starts from the raw unknown bytes, which are already in wire form and are counted as
          // they are.
          override fun encodedSize(value: PaymentSettings): Int {
            var size = value.unknownFields.size
            // Example: payment_method_types holding two 4-character strings costs (1 + 1 + 4) * 2
            // = 12 bytes. An empty list costs nothing.
            size += STRING.asRepeated().encodedSizeWithTag(1, value.payment_method_types)
            // An empty currency is skipped. A 3-character one costs 1 key byte, 1 length byte and
            // 3 data bytes, 5 bytes in total.
            if (value.currency != "") {
              size += STRING.encodedSizeWithTag(2, value.currency)
            }
            if (value.statement_descriptor != "") {
              size += STRING.encodedSizeWithTag(3, value.statement_descriptor)
            }
            if (value.statement_descriptor_suffix != "") {
              size += STRING.encodedSizeWithTag(4, value.statement_descriptor_suffix)
            }
            if (value.on_behalf_of != "") {
              size += STRING.encodedSizeWithTag(5, value.on_behalf_of)
            }
            // Example: a TransferData with a 10-character destination has a body of 1 + 1 + 10 =
            // 12 bytes, so tag 6 adds 1 + 1 + 12 = 14 bytes.
            if (value.transfer_data != null) {
              size += TransferData.ADAPTER.encodedSizeWithTag(6, value.transfer_data)
            }
            if (value.capture_method != CaptureMethod.CAPTURE_METHOD_INVALID) {
              size += CaptureMethod.ADAPTER.encodedSizeWithTag(7, value.capture_method)
            }
            if (value.payment_method_options != null) {
              size += PaymentMethodOptions.ADAPTER.encodedSizeWithTag(8, value.payment_method_options)
            }
            return size
          }

          // Writes fields in ascending tag order. The empty and null checks must match encodedSize
          // one for one, or a parent's length prefix would not fit the bytes written.
          override fun encode(writer: ProtoWriter, value: PaymentSettings) {
            STRING.asRepeated().encodeWithTag(writer, 1, value.payment_method_types)
            if (value.currency != "") {
              STRING.encodeWithTag(writer, 2, value.currency)
            }
            if (value.statement_descriptor != "") {
              STRING.encodeWithTag(writer, 3, value.statement_descriptor)
            }
            if (value.statement_descriptor_suffix != "") {
              STRING.encodeWithTag(writer, 4, value.statement_descriptor_suffix)
            }
            if (value.on_behalf_of != "") {
              STRING.encodeWithTag(writer, 5, value.on_behalf_of)
            }
            if (value.transfer_data != null) {
              TransferData.ADAPTER.encodeWithTag(writer, 6, value.transfer_data)
            }
            if (value.capture_method != CaptureMethod.CAPTURE_METHOD_INVALID) {
              CaptureMethod.ADAPTER.encodeWithTag(writer, 7, value.capture_method)
            }
            if (value.payment_method_options != null) {
              PaymentMethodOptions.ADAPTER.encodeWithTag(writer, 8, value.payment_method_options)
            }
            writer.writeBytes(value.unknownFields)
          }

          // Back-to-front mirror of the forward encoder: unknown bytes, then tags 8 down to 1, so
          // the final output order is the same.
          override fun encode(writer: ReverseProtoWriter, value: PaymentSettings) {
            writer.writeBytes(value.unknownFields)
            if (value.payment_method_options != null) {
              PaymentMethodOptions.ADAPTER.encodeWithTag(writer, 8, value.payment_method_options)
            }
            if (value.capture_method != CaptureMethod.CAPTURE_METHOD_INVALID) {
              CaptureMethod.ADAPTER.encodeWithTag(writer, 7, value.capture_method)
            }
            if (value.transfer_data != null) {
              TransferData.ADAPTER.encodeWithTag(writer, 6, value.transfer_data)
            }
            if (value.on_behalf_of != "") {
              STRING.encodeWithTag(writer, 5, value.on_behalf_of)
            }
            if (value.statement_descriptor_suffix != "") {
              STRING.encodeWithTag(writer, 4, value.statement_descriptor_suffix)
            }
            if (value.statement_descriptor != "") {
              STRING.encodeWithTag(writer, 3, value.statement_descriptor)
            }
            if (value.currency != "") {
              STRING.encodeWithTag(writer, 2, value.currency)
            }
            STRING.asRepeated().encodeWithTag(writer, 1, value.payment_method_types)
          }

          // Scalar locals start as null and are swapped for defaults when the message is built,
          // which gives the same result as starting from the defaults. The list collects every tag
          // 1 record in arrival order.
          override fun decode(reader: ProtoReader): PaymentSettings {
            val payment_method_types: MutableList<String> = mutableListOf()
            var currency: String? = null
            var statement_descriptor: String? = null
            var statement_descriptor_suffix: String? = null
            var on_behalf_of: String? = null
            var transfer_data: TransferData? = null
            var capture_method: CaptureMethod? = null
            var payment_method_options: PaymentMethodOptions? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Appends rather than assigns, so each tag 1 record adds one payment method type.
                1 -> payment_method_types += STRING.decode(reader)
                2 -> currency = STRING.decode(reader)
                3 -> statement_descriptor = STRING.decode(reader)
                4 -> statement_descriptor_suffix = STRING.decode(reader)
                5 -> on_behalf_of = STRING.decode(reader)
                6 -> transfer_data = TransferData.ADAPTER.decode(reader)
                // An unknown capture number goes into the unknown bytes as a varint under tag 7,
                // and capture_method falls back to INVALID at construction.
                7 -> try {
                  capture_method = CaptureMethod.ADAPTER.decode(reader)
                } catch (e: EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                8 -> payment_method_options = PaymentMethodOptions.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // The `?:` fallbacks turn each absent tag into its proto3 default, so an empty input
            // yields a PaymentSettings equal to one built with no arguments and no unknown bytes.
            return PaymentSettings(
              payment_method_types = payment_method_types,
              currency = currency ?: "",
              statement_descriptor = statement_descriptor ?: "",
              statement_descriptor_suffix = statement_descriptor_suffix ?: "",
              on_behalf_of = on_behalf_of ?: "",
              transfer_data = transfer_data,
              capture_method = capture_method ?: CaptureMethod.CAPTURE_METHOD_INVALID,
              payment_method_options = payment_method_options,
              unknownFields = unknownFields
            )
          }

          // Blanks both redacted descriptor strings, so the redacted message encodes without tags
          // 3 and 4, and recurses into transfer_data and payment_method_options.
          // payment_method_types, currency, on_behalf_of and capture_method are kept as they are.
          override fun redact(value: PaymentSettings): PaymentSettings = value.copy(
            statement_descriptor = "",
            statement_descriptor_suffix = "",
            transfer_data = value.transfer_data?.let(TransferData.ADAPTER::redact),
            payment_method_options = value.payment_method_options?.let(PaymentMethodOptions.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        fun build(body: Builder.() -> Unit): PaymentSettings = Builder().apply(body).build()
      }
    }

    // Reader security settings at tag 4 of the config: a redacted unlock passcode string plus
    // optional TransactionHistory and Refunds messages.
    class ReaderSecurity(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "unlockRefundsPasscode",
        schemaIndex = 0,
        redacted = true,
      )
      val unlock_refunds_passcode: String = "",
      @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "transactionHistory",
        schemaIndex = 1,
      )
      val transaction_history: TransactionHistory? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}Refunds#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      val refunds: Refunds? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ReaderSecurity, ReaderSecurity.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies the passcode in full along with both nested messages and the unknown bytes. Only
       * the adapter's redact blanks it.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.unlock_refunds_passcode = unlock_refunds_passcode
        builder.transaction_history = transaction_history
        builder.refunds = refunds
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * The unlock passcode is part of equality, so instances whose toString output is the same
       * can still be unequal.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReaderSecurity) return false
        if (unknownFields != other.unknownFields) return false
        if (unlock_refunds_passcode != other.unlock_refunds_passcode) return false
        if (transaction_history != other.transaction_history) return false
        if (refunds != other.refunds) return false
        return true
      }

      /**
       * The passcode string feeds the hash like any other field, since redaction is not applied
       * here.
       */
      override fun hashCode(): Int {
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
       * The passcode always prints as the placeholder, so the printed output shows that the field
       * exists but not whether it is empty.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """unlock_refunds_passcode=██"""
        if (transaction_history != null) result += """transaction_history=$transaction_history"""
        if (refunds != null) result += """refunds=$refunds"""
        return result.joinToString(prefix = "ReaderSecurity{", separator = ", ", postfix = "}")
      }

      /**
       * Replaces any of the three fields. Omitted ones, unknownFields included, keep their current
       * values.
       */
      fun copy(
        unlock_refunds_passcode: String = this.unlock_refunds_passcode,
        transaction_history: TransactionHistory? = this.transaction_history,
        refunds: Refunds? = this.refunds,
        unknownFields: ByteString = this.unknownFields,
      ): ReaderSecurity = ReaderSecurity(
        unlock_refunds_passcode = unlock_refunds_passcode,
        transaction_history = transaction_history,
        refunds = refunds,
        unknownFields = unknownFields
      )

      /**
       * Builder with the passcode starting empty and both nested messages null, the values the
       * adapter leaves out of the output.
       */
      class Builder : Message.Builder<ReaderSecurity, Builder>() {
        @JvmField
        var unlock_refunds_passcode: String = ""

        @JvmField
        var transaction_history: TransactionHistory? = null

        @JvmField
        var refunds: Refunds? = null

        fun unlock_refunds_passcode(unlock_refunds_passcode: String) = apply {
          this.unlock_refunds_passcode = unlock_refunds_passcode
        }

        fun transaction_history(transaction_history: TransactionHistory?) = apply {
          this.transaction_history = transaction_history
        }

        fun refunds(refunds: Refunds?) = apply {
          this.refunds = refunds
        }

        // Creates ReaderSecurity from the three builder fields and the unknown bytes gathered by
        // buildUnknownFields.
        override fun build() = ReaderSecurity(
          unlock_refunds_passcode = unlock_refunds_passcode,
          transaction_history = transaction_history,
          refunds = refunds,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Transaction-history settings at tag 2 of ReaderSecurity: availability and scope enums,
       * INVALID by default, plus a merchant_id string that is not marked redacted.
       */
      class TransactionHistory(
        @field:WireField(
          tag = 1,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory${'$'}TransactionHistoryAvailability#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
        )
        val availability: TransactionHistoryAvailability = TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID,
        @field:WireField(
          tag = 2,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory${'$'}TransactionHistoryScope#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1,
        )
        val scope: TransactionHistoryScope = TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID,
        @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.OMIT_IDENTITY,
          jsonName = "merchantId",
          schemaIndex = 2,
        )
        val merchant_id: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
      ) : Message<TransactionHistory, TransactionHistory.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies both enums, merchant_id and the unknown bytes into a Builder.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.availability = availability
          builder.scope = scope
          builder.merchant_id = merchant_id
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Compares unknown bytes, both enums and merchant_id. An unrecognised enum number held in
         * unknownFields counts through the first check.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is TransactionHistory) return false
          if (unknownFields != other.unknownFields) return false
          if (availability != other.availability) return false
          if (scope != other.scope) return false
          if (merchant_id != other.merchant_id) return false
          return true
        }

        override fun hashCode(): Int {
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

        /**
         * All three fields always print, and merchant_id passes through sanitize.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          result += """availability=$availability"""
          result += """scope=$scope"""
          result += """merchant_id=${sanitize(merchant_id)}"""
          return result.joinToString(prefix = "TransactionHistory{", separator = ", ", postfix = "}")
        }

        /**
         * Omitted arguments keep current values. Passing only scope, for example, leaves
         * availability and merchant_id unchanged.
         */
        fun copy(
          availability: TransactionHistoryAvailability = this.availability,
          scope: TransactionHistoryScope = this.scope,
          merchant_id: String = this.merchant_id,
          unknownFields: ByteString = this.unknownFields,
        ): TransactionHistory = TransactionHistory(
          availability = availability,
          scope = scope,
          merchant_id = merchant_id,
          unknownFields = unknownFields
        )

        /**
         * Builder whose enum fields start at INVALID and whose merchant_id starts empty, matching
         * what the adapter skips.
         */
        class Builder : Message.Builder<TransactionHistory, Builder>() {
          @JvmField
          var availability: TransactionHistoryAvailability = TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID

          @JvmField
          var scope: TransactionHistoryScope = TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID

          @JvmField
          var merchant_id: String = ""

          fun availability(availability: TransactionHistoryAvailability) = apply {
            this.availability = availability
          }

          fun scope(scope: TransactionHistoryScope) = apply {
            this.scope = scope
          }

          fun merchant_id(merchant_id: String) = apply {
            this.merchant_id = merchant_id
          }

          override fun build() = TransactionHistory(
            availability = availability,
            scope = scope,
            merchant_id = merchant_id,
            unknownFields = buildUnknownFields()
          )
        }

        /**
         * Scope values 1 to 4. 0 is the unset default and is never written.
         */
        enum class TransactionHistoryScope(
          override val value: Int,
        ) : WireEnum {
          TRANSACTION_HISTORY_SCOPE_INVALID(0),
          TRANSACTION_HISTORY_SCOPE_READER(1),
          TRANSACTION_HISTORY_SCOPE_LOCATION(2),
          TRANSACTION_HISTORY_SCOPE_ALL_IN_PERSON(3),
          TRANSACTION_HISTORY_SCOPE_ALL(4),
          ;

          companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TransactionHistoryScope> = object :
                EnumAdapter<TransactionHistoryScope>(
                TransactionHistoryScope::class, 
                Syntax.PROTO_3, 
                TRANSACTION_HISTORY_SCOPE_INVALID
                ) {
              override fun fromValue(value: Int): TransactionHistoryScope? = TransactionHistoryScope.fromValue(value)
            }

            /**
             * Null for numbers outside 0 to 4, handled by the tag 2 catch in the
             * TransactionHistory decoder.
             */
            @JvmStatic
            fun fromValue(value: Int): TransactionHistoryScope? = when (value) {
              0 -> TRANSACTION_HISTORY_SCOPE_INVALID
              1 -> TRANSACTION_HISTORY_SCOPE_READER
              2 -> TRANSACTION_HISTORY_SCOPE_LOCATION
              3 -> TRANSACTION_HISTORY_SCOPE_ALL_IN_PERSON
              4 -> TRANSACTION_HISTORY_SCOPE_ALL
              else -> null
            }
          }
        }

        /**
         * Availability of transaction history. 0 is unset, and 1 and 2 are the explicit enabled
         * and disabled states.
         */
        enum class TransactionHistoryAvailability(
          override val value: Int,
        ) : WireEnum {
          TRANSACTION_HISTORY_AVAILABILITY_INVALID(0),
          TRANSACTION_HISTORY_AVAILABILITY_ENABLED(1),
          TRANSACTION_HISTORY_AVAILABILITY_DISABLED(2),
          ;

          companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TransactionHistoryAvailability> = object :
                EnumAdapter<TransactionHistoryAvailability>(
                TransactionHistoryAvailability::class, 
                Syntax.PROTO_3, 
                TRANSACTION_HISTORY_AVAILABILITY_INVALID
                ) {
              override fun fromValue(value: Int): TransactionHistoryAvailability? = TransactionHistoryAvailability.fromValue(value)
            }

            /**
             * Null for numbers outside 0 to 2, handled by the tag 1 catch in the decoder.
             */
            @JvmStatic
            fun fromValue(value: Int): TransactionHistoryAvailability? = when (value) {
              0 -> TRANSACTION_HISTORY_AVAILABILITY_INVALID
              1 -> TRANSACTION_HISTORY_AVAILABILITY_ENABLED
              2 -> TRANSACTION_HISTORY_AVAILABILITY_DISABLED
              else -> null
            }
          }
        }

        /**
         * Adapter for TransactionHistory, with two enum tags skipped at INVALID and a string tag
         * skipped when empty.
         */
        companion object {
          @JvmField
          val ADAPTER: ProtoAdapter<TransactionHistory> = object :
              ProtoAdapter<TransactionHistory>(
            FieldEncoding.LENGTH_DELIMITED, 
            TransactionHistory::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory", 
            PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
          ) {
            // Example: availability ENABLED (1) and scope LOCATION (2) with an empty merchant_id
            // cost 2 + 2 = 4 bytes plus the unknown bytes.
            override fun encodedSize(value: TransactionHistory): Int {
              var size = value.unknownFields.size
              if (value.availability != TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID) {
                size += TransactionHistoryAvailability.ADAPTER.encodedSizeWithTag(1, value.availability)
              }
              if (value.scope != TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID) {
                size += TransactionHistoryScope.ADAPTER.encodedSizeWithTag(2, value.scope)
              }
              if (value.merchant_id != "") {
                size += STRING.encodedSizeWithTag(3, value.merchant_id)
              }
              return size
            }

            // Forward order: tags 1, 2, 3, then unknown bytes. The skip conditions match
            // encodedSize.
            override fun encode(writer: ProtoWriter, value: TransactionHistory) {
              if (value.availability != TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID) {
                TransactionHistoryAvailability.ADAPTER.encodeWithTag(writer, 1, value.availability)
              }
              if (value.scope != TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID) {
                TransactionHistoryScope.ADAPTER.encodeWithTag(writer, 2, value.scope)
              }
              if (value.merchant_id != "") {
                STRING.encodeWithTag(writer, 3, value.merchant_id)
              }
              writer.writeBytes(value.unknownFields)
            }

            // Reverse writer sequence: unknown bytes, merchant_id, scope, availability, which
            // gives the forward byte order.
            override fun encode(writer: ReverseProtoWriter, value: TransactionHistory) {
              writer.writeBytes(value.unknownFields)
              if (value.merchant_id != "") {
                STRING.encodeWithTag(writer, 3, value.merchant_id)
              }
              if (value.scope != TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID) {
                TransactionHistoryScope.ADAPTER.encodeWithTag(writer, 2, value.scope)
              }
              if (value.availability != TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID) {
                TransactionHistoryAvailability.ADAPTER.encodeWithTag(writer, 1, value.availability)
              }
            }

            // Locals start at the defaults. Each enum tag has its own catch, so an unknown scope
            // does not discard a valid availability.
            override fun decode(reader: ProtoReader): TransactionHistory {
              var availability: TransactionHistoryAvailability =
                  TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID
              var scope: TransactionHistoryScope = TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID
              var merchant_id: String = ""
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> try {
                    availability = TransactionHistoryAvailability.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  2 -> try {
                    scope = TransactionHistoryScope.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  3 -> merchant_id = STRING.decode(reader)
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

            // Keeps merchant_id, availability and scope, and drops only the unknown bytes.
            override fun redact(value: TransactionHistory): TransactionHistory = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L

          fun build(body: Builder.() -> Unit): TransactionHistory = Builder().apply(body).build()
        }
      }

      /**
       * Refund settings: an availability enum at tag 1 and a redacted passcode, tag 2, declared in
       * the class body.
       */
      class Refunds(
        @field:WireField(
          tag = 1,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}Refunds${'$'}RefundsAvailability#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
        )
        val availability: RefundsAvailability = RefundsAvailability.REFUNDS_AVAILABILITY_INVALID,
        passcode: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
      ) : Message<Refunds, Refunds.Builder>(ADAPTER, unknownFields) {
        /**
         * redacted = true on the passcode is matched by the fixed placeholder in toString and by
         * the blanking in the adapter's redact.
         */
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1,
          redacted = true,
        )
        val passcode: String = passcode

        /**
         * The passcode is copied in full into the builder.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.availability = availability
          builder.passcode = passcode
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Compares unknown bytes, availability and the plain passcode.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Refunds) return false
          if (unknownFields != other.unknownFields) return false
          if (availability != other.availability) return false
          if (passcode != other.passcode) return false
          return true
        }

        override fun hashCode(): Int {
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
         * availability prints by constant name, and the passcode always prints as the placeholder,
         * empty or not.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          result += """availability=$availability"""
          result += """passcode=██"""
          return result.joinToString(prefix = "Refunds{", separator = ", ", postfix = "}")
        }

        /**
         * Positional call that must follow constructor order: availability, passcode, unknown
         * bytes.
         */
        fun copy(
          availability: RefundsAvailability = this.availability,
          passcode: String = this.passcode,
          unknownFields: ByteString = this.unknownFields,
        ): Refunds = Refunds(availability, passcode, unknownFields)

        /**
         * Builder with availability at INVALID and an empty passcode.
         */
        class Builder : Message.Builder<Refunds, Builder>() {
          @JvmField
          var availability: RefundsAvailability = RefundsAvailability.REFUNDS_AVAILABILITY_INVALID

          @JvmField
          var passcode: String = ""

          fun availability(availability: RefundsAvailability) = apply {
            this.availability = availability
          }

          fun passcode(passcode: String) = apply {
            this.passcode = passcode
          }

          override fun build() = Refunds(
            availability = availability,
            passcode = passcode,
            unknownFields = buildUnknownFields()
          )
        }

        /**
         * Refund availability. 0 is unset and 1 to 3 are explicit. Nothing in this class checks
         * the passcode against the chosen availability.
         */
        enum class RefundsAvailability(
          override val value: Int,
        ) : WireEnum {
          REFUNDS_AVAILABILITY_INVALID(0),
          REFUNDS_AVAILABILITY_ENABLED(1),
          REFUNDS_AVAILABILITY_ENABLED_WITH_PASSCODE(2),
          REFUNDS_AVAILABILITY_DISABLED(3),
          ;

          companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<RefundsAvailability> = object :
                EnumAdapter<RefundsAvailability>(
                RefundsAvailability::class, 
                Syntax.PROTO_3, 
                REFUNDS_AVAILABILITY_INVALID
                ) {
              override fun fromValue(value: Int): RefundsAvailability? = RefundsAvailability.fromValue(value)
            }

            /**
             * Null for numbers outside 0 to 3, which the Refunds decoder keeps as an unknown tag 1
             * varint.
             */
            @JvmStatic
            fun fromValue(value: Int): RefundsAvailability? = when (value) {
              0 -> REFUNDS_AVAILABILITY_INVALID
              1 -> REFUNDS_AVAILABILITY_ENABLED
              2 -> REFUNDS_AVAILABILITY_ENABLED_WITH_PASSCODE
              3 -> REFUNDS_AVAILABILITY_DISABLED
              else -> null
            }
          }
        }

        /**
         * Adapter for Refunds: the enum is skipped at INVALID and the passcode when empty.
         */
        companion object {
          @JvmField
          val ADAPTER: ProtoAdapter<Refunds> = object : ProtoAdapter<Refunds>(
            FieldEncoding.LENGTH_DELIMITED, 
            Refunds::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds", 
            PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
          ) {
            // Example: ENABLED_WITH_PASSCODE (2) and a 4-character passcode cost 2 + (1 + 1 + 4) =
            // 8 bytes.
            override fun encodedSize(value: Refunds): Int {
              var size = value.unknownFields.size
              if (value.availability != RefundsAvailability.REFUNDS_AVAILABILITY_INVALID) {
                size += RefundsAvailability.ADAPTER.encodedSizeWithTag(1, value.availability)
              }
              if (value.passcode != "") {
                size += STRING.encodedSizeWithTag(2, value.passcode)
              }
              return size
            }

            // Writes tag 1, then tag 2, then the unknown bytes, with the same skip conditions as
            // encodedSize.
            override fun encode(writer: ProtoWriter, value: Refunds) {
              if (value.availability != RefundsAvailability.REFUNDS_AVAILABILITY_INVALID) {
                RefundsAvailability.ADAPTER.encodeWithTag(writer, 1, value.availability)
              }
              if (value.passcode != "") {
                STRING.encodeWithTag(writer, 2, value.passcode)
              }
              writer.writeBytes(value.unknownFields)
            }

            // Back-to-front mirror: unknown bytes, passcode, availability.
            override fun encode(writer: ReverseProtoWriter, value: Refunds) {
              writer.writeBytes(value.unknownFields)
              if (value.passcode != "") {
                STRING.encodeWithTag(writer, 2, value.passcode)
              }
              if (value.availability != RefundsAvailability.REFUNDS_AVAILABILITY_INVALID) {
                RefundsAvailability.ADAPTER.encodeWithTag(writer, 1, value.availability)
              }
            }

            // Repeated tags overwrite, so the last availability and the last passcode on the wire
            // win.
            override fun decode(reader: ProtoReader): Refunds {
              var availability: RefundsAvailability = RefundsAvailability.REFUNDS_AVAILABILITY_INVALID
              var passcode: String = ""
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> try {
                    availability = RefundsAvailability.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  2 -> passcode = STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return Refunds(
                availability = availability,
                passcode = passcode,
                unknownFields = unknownFields
              )
            }

            // Blanks the passcode, so the redacted copy encodes without tag 2, and drops the
            // unknown bytes. availability stays.
            override fun redact(value: Refunds): Refunds = value.copy(
              passcode = "",
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L

          fun build(body: Builder.() -> Unit): Refunds = Builder().apply(body).build()
        }
      }

      /**
       * Adapter for ReaderSecurity. The passcode is skipped when empty, and the two nested
       * messages are skipped when null and otherwise delegated to their own adapters.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReaderSecurity> = object : ProtoAdapter<ReaderSecurity>(
          FieldEncoding.LENGTH_DELIMITED, 
          ReaderSecurity::class, 
          "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity", 
          PROTO_3, 
          null, 
          "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          // Example: a 6-character unlock passcode and no nested messages cost 1 + 1 + 6 = 8 bytes
          // plus the unknown bytes.
          override fun encodedSize(value: ReaderSecurity): Int {
            var size = value.unknownFields.size
            if (value.unlock_refunds_passcode != "") {
              size += STRING.encodedSizeWithTag(1, value.unlock_refunds_passcode)
            }
            if (value.transaction_history != null) {
              size += TransactionHistory.ADAPTER.encodedSizeWithTag(2, value.transaction_history)
            }
            if (value.refunds != null) {
              size += Refunds.ADAPTER.encodedSizeWithTag(3, value.refunds)
            }
            return size
          }

          // Ascending tags 1, 2, 3, then unknown bytes. Each null or empty test must mirror
          // encodedSize.
          override fun encode(writer: ProtoWriter, value: ReaderSecurity) {
            if (value.unlock_refunds_passcode != "") {
              STRING.encodeWithTag(writer, 1, value.unlock_refunds_passcode)
            }
            if (value.transaction_history != null) {
              TransactionHistory.ADAPTER.encodeWithTag(writer, 2, value.transaction_history)
            }
            if (value.refunds != null) {
              Refunds.ADAPTER.encodeWithTag(writer, 3, value.refunds)
            }
            writer.writeBytes(value.unknownFields)
          }

          // Reverse writer sequence: unknown bytes, refunds, transaction_history, passcode.
          override fun encode(writer: ReverseProtoWriter, value: ReaderSecurity) {
            writer.writeBytes(value.unknownFields)
            if (value.refunds != null) {
              Refunds.ADAPTER.encodeWithTag(writer, 3, value.refunds)
            }
            if (value.transaction_history != null) {
              TransactionHistory.ADAPTER.encodeWithTag(writer, 2, value.transaction_history)
            }
            if (value.unlock_refunds_passcode != "") {
              STRING.encodeWithTag(writer, 1, value.unlock_refunds_passcode)
            }
          }

          // Nested TransactionHistory and Refunds are read by their own adapters, and a repeated
          // nested tag replaces the earlier value.
          override fun decode(reader: ProtoReader): ReaderSecurity {
            var unlock_refunds_passcode: String = ""
            var transaction_history: TransactionHistory? = null
            var refunds: Refunds? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> unlock_refunds_passcode = STRING.decode(reader)
                2 -> transaction_history = TransactionHistory.ADAPTER.decode(reader)
                3 -> refunds = Refunds.ADAPTER.decode(reader)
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

          // Clears the unlock passcode here and delegates to the child adapters, and
          // Refunds.ADAPTER clears Refunds.passcode. Together these steps leave no passcode string
          // from this subtree in the redacted copy.
          override fun redact(value: ReaderSecurity): ReaderSecurity = value.copy(
            unlock_refunds_passcode = "",
            transaction_history = value.transaction_history?.let(TransactionHistory.ADAPTER::redact),
            refunds = value.refunds?.let(Refunds.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        fun build(body: Builder.() -> Unit): ReaderSecurity = Builder().apply(body).build()
      }
    }

    // Two int64 millisecond timeouts at tags 1 and 2. 0 is both the default and the value never
    // written, so a zero timeout and an absent one look the same after decoding.
    class Timeouts(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "listTransactionsTimeoutMs",
        schemaIndex = 0,
      )
      val list_transactions_timeout_ms: Long = 0L,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "createTerminalRefundTimeoutMs",
        schemaIndex = 1,
      )
      val create_terminal_refund_timeout_ms: Long = 0L,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Timeouts, Timeouts.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies both timeouts and the unknown bytes into a Builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.list_transactions_timeout_ms = list_transactions_timeout_ms
        builder.create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Timeouts) return false
        if (unknownFields != other.unknownFields) return false
        if (list_transactions_timeout_ms != other.list_transactions_timeout_ms) return false
        if (create_terminal_refund_timeout_ms != other.create_terminal_refund_timeout_ms) return false
        return true
      }

      /**
       * Long.hashCode folds the high and low 32 bits together, which gives 5000 for 5000. Example:
       * unknown bytes hashing to 1, a list timeout of 5000 and a refund timeout of 0 give (1 * 37
       * + 5000) * 37 + 0 = 186369.
       */
      override fun hashCode(): Int {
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
       * Both timeouts always print, 0 included.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """list_transactions_timeout_ms=$list_transactions_timeout_ms"""
        result += """create_terminal_refund_timeout_ms=$create_terminal_refund_timeout_ms"""
        return result.joinToString(prefix = "Timeouts{", separator = ", ", postfix = "}")
      }

      /**
       * Positional call in constructor order: list timeout, refund timeout, unknown bytes.
       */
      fun copy(list_transactions_timeout_ms: Long = this.list_transactions_timeout_ms,
          create_terminal_refund_timeout_ms: Long = this.create_terminal_refund_timeout_ms,
          unknownFields: ByteString = this.unknownFields): Timeouts = 
          Timeouts(list_transactions_timeout_ms, create_terminal_refund_timeout_ms, unknownFields)

      /**
       * Builder with both timeouts starting at 0, the value the adapter leaves out.
       */
      class Builder : Message.Builder<Timeouts, Builder>() {
        @JvmField
        var list_transactions_timeout_ms: Long = 0L

        @JvmField
        var create_terminal_refund_timeout_ms: Long = 0L

        fun list_transactions_timeout_ms(list_transactions_timeout_ms: Long) = apply {
          this.list_transactions_timeout_ms = list_transactions_timeout_ms
        }

        fun create_terminal_refund_timeout_ms(create_terminal_refund_timeout_ms: Long) = apply {
          this.create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms
        }

        override fun build() = Timeouts(
          list_transactions_timeout_ms = list_transactions_timeout_ms,
          create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Adapter for Timeouts. Each INT64 field is written as a varint and only when non-zero.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Timeouts> = object : ProtoAdapter<Timeouts>(
          FieldEncoding.LENGTH_DELIMITED, 
          Timeouts::class, 
          "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.Timeouts", 
          PROTO_3, 
          null, 
          "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          // Example: 5000 needs two varint bytes plus one key byte, 3 bytes. A negative value such
          // as -1 becomes a 10-byte varint plus the key, 11 bytes, since only zero is skipped.
          override fun encodedSize(value: Timeouts): Int {
            var size = value.unknownFields.size
            if (value.list_transactions_timeout_ms != 0L) {
              size += INT64.encodedSizeWithTag(1, value.list_transactions_timeout_ms)
            }
            if (value.create_terminal_refund_timeout_ms != 0L) {
              size += INT64.encodedSizeWithTag(2, value.create_terminal_refund_timeout_ms)
            }
            return size
          }

          // Tags 1 and 2 in ascending order, then the unknown bytes, with the same zero checks as
          // encodedSize.
          override fun encode(writer: ProtoWriter, value: Timeouts) {
            if (value.list_transactions_timeout_ms != 0L) {
              INT64.encodeWithTag(writer, 1, value.list_transactions_timeout_ms)
            }
            if (value.create_terminal_refund_timeout_ms != 0L) {
              INT64.encodeWithTag(writer, 2, value.create_terminal_refund_timeout_ms)
            }
            writer.writeBytes(value.unknownFields)
          }

          // Reverse writer sequence: unknown bytes, tag 2, tag 1.
          override fun encode(writer: ReverseProtoWriter, value: Timeouts) {
            writer.writeBytes(value.unknownFields)
            if (value.create_terminal_refund_timeout_ms != 0L) {
              INT64.encodeWithTag(writer, 2, value.create_terminal_refund_timeout_ms)
            }
            if (value.list_transactions_timeout_ms != 0L) {
              INT64.encodeWithTag(writer, 1, value.list_transactions_timeout_ms)
            }
          }

          // If a tag repeats, the later value wins because each read overwrites the local.
          override fun decode(reader: ProtoReader): Timeouts {
            var list_transactions_timeout_ms: Long = 0L
            var create_terminal_refund_timeout_ms: Long = 0L
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> list_transactions_timeout_ms = INT64.decode(reader)
                2 -> create_terminal_refund_timeout_ms = INT64.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Timeouts(
              list_transactions_timeout_ms = list_transactions_timeout_ms,
              create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms,
              unknownFields = unknownFields
            )
          }

          // No field here is redacted, so only the unknown bytes are dropped.
          override fun redact(value: Timeouts): Timeouts = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        fun build(body: Builder.() -> Unit): Timeouts = Builder().apply(body).build()
      }
    }

    // One string field, destination, at tag 6 of PaymentSettings. It is not redacted.
    class TransferData(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      val destination: String = "",
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TransferData, TransferData.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies destination and the unknown bytes into a Builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.destination = destination
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransferData) return false
        if (unknownFields != other.unknownFields) return false
        if (destination != other.destination) return false
        return true
      }

      /**
       * Example: with unknown bytes hashing to h, the result is h * 37 + destination.hashCode(),
       * cached unless it comes out as 0.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + destination.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Always prints destination through sanitize, so an empty one still appears.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """destination=${sanitize(destination)}"""
        return result.joinToString(prefix = "TransferData{", separator = ", ", postfix = "}")
      }

      fun copy(destination: String = this.destination, unknownFields: ByteString =
          this.unknownFields): TransferData = TransferData(destination, unknownFields)

      class Builder : Message.Builder<TransferData, Builder>() {
        @JvmField
        var destination: String = ""

        fun destination(destination: String) = apply {
          this.destination = destination
        }

        override fun build() = TransferData(
          destination = destination,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Adapter for TransferData: destination is skipped when empty, and the unknown bytes come
       * last.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TransferData> = object : ProtoAdapter<TransferData>(
          FieldEncoding.LENGTH_DELIMITED, 
          TransferData::class, 
          "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.TransferData", 
          PROTO_3, 
          null, 
          "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          // Example: a 10-character destination costs 1 + 1 + 10 = 12 bytes.
          override fun encodedSize(value: TransferData): Int {
            var size = value.unknownFields.size
            if (value.destination != "") {
              size += STRING.encodedSizeWithTag(1, value.destination)
            }
            return size
          }

          override fun encode(writer: ProtoWriter, value: TransferData) {
            if (value.destination != "") {
              STRING.encodeWithTag(writer, 1, value.destination)
            }
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: TransferData) {
            writer.writeBytes(value.unknownFields)
            if (value.destination != "") {
              STRING.encodeWithTag(writer, 1, value.destination)
            }
          }

          // A repeated tag 1 overwrites, so the last destination wins, and all other tags go to
          // unknownFields.
          override fun decode(reader: ProtoReader): TransferData {
            var destination: String = ""
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> destination = STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return TransferData(
              destination = destination,
              unknownFields = unknownFields
            )
          }

          // Keeps destination and drops only the unknown bytes.
          override fun redact(value: TransferData): TransferData = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        fun build(body: Builder.() -> Unit): TransferData = Builder().apply(body).build()
      }
    }

    // Adapter for the central config. It writes enabled only when true and the URI string only
    // when non-empty, writes one record per list element, and passes each nested message to its
    // own adapter.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<JackRabbitStandaloneConfig> = object :
          ProtoAdapter<JackRabbitStandaloneConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        JackRabbitStandaloneConfig::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // Total of the unknown bytes, the two guarded scalars, the list records and the three
        // nested message records.
        override fun encodedSize(value: JackRabbitStandaloneConfig): Int {
          var size = value.unknownFields.size
          // enabled is written only when true, since false is the proto3 default. Example: true
          // costs 2 bytes, one key byte and one value byte.
          if (value.enabled != false) {
            size += BOOL.encodedSizeWithTag(1, value.enabled)
          }
          // Nested messages are passed to their adapters without the null checks that
          // PaymentSettings' own encoder uses. Both encoders below make the same calls, so size
          // and output stay in step.
          size += PaymentSettings.ADAPTER.encodedSizeWithTag(2, value.payment_settings)
          // Example: device types ["a", "bc"] cost (1 + 1 + 1) + (1 + 1 + 2) = 7 bytes.
          size += STRING.asRepeated().encodedSizeWithTag(3, value.device_types_with_printer)
          size += ReaderSecurity.ADAPTER.encodedSizeWithTag(4, value.reader_security)
          size += Timeouts.ADAPTER.encodedSizeWithTag(5, value.timeouts)
          if (value.splash_screen_content_uri != "") {
            size += STRING.encodedSizeWithTag(6, value.splash_screen_content_uri)
          }
          return size
        }

        // Tags 1 to 6 in ascending order, then the unknown bytes. Adding a field means updating
        // this method, the reverse encoder, encodedSize and decode together.
        override fun encode(writer: ProtoWriter, value: JackRabbitStandaloneConfig) {
          if (value.enabled != false) {
            BOOL.encodeWithTag(writer, 1, value.enabled)
          }
          PaymentSettings.ADAPTER.encodeWithTag(writer, 2, value.payment_settings)
          STRING.asRepeated().encodeWithTag(writer, 3, value.device_types_with_printer)
          ReaderSecurity.ADAPTER.encodeWithTag(writer, 4, value.reader_security)
          Timeouts.ADAPTER.encodeWithTag(writer, 5, value.timeouts)
          if (value.splash_screen_content_uri != "") {
            STRING.encodeWithTag(writer, 6, value.splash_screen_content_uri)
          }
          writer.writeBytes(value.unknownFields)
        }

        // Back-to-front mirror of the forward encoder: unknown bytes first, then tags 6 down to 1.
        override fun encode(writer: ReverseProtoWriter, value: JackRabbitStandaloneConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.splash_screen_content_uri != "") {
            STRING.encodeWithTag(writer, 6, value.splash_screen_content_uri)
          }
          Timeouts.ADAPTER.encodeWithTag(writer, 5, value.timeouts)
          ReaderSecurity.ADAPTER.encodeWithTag(writer, 4, value.reader_security)
          STRING.asRepeated().encodeWithTag(writer, 3, value.device_types_with_printer)
          PaymentSettings.ADAPTER.encodeWithTag(writer, 2, value.payment_settings)
          if (value.enabled != false) {
            BOOL.encodeWithTag(writer, 1, value.enabled)
          }
        }

        // Locals start at the defaults, and the list is mutable so that repeated tag 3 records can
        // be appended.
        override fun decode(reader: ProtoReader): JackRabbitStandaloneConfig {
          var enabled: Boolean = false
          var payment_settings: PaymentSettings? = null
          val device_types_with_printer: MutableList<String> = mutableListOf()
          var reader_security: ReaderSecurity? = null
          var timeouts: Timeouts? = null
          var splash_screen_content_uri: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> enabled = BOOL.decode(reader)
              2 -> payment_settings = PaymentSettings.ADAPTER.decode(reader)
              // Each tag 3 record appends one device type, so the list order is the wire order.
              3 -> device_types_with_printer += STRING.decode(reader)
              4 -> reader_security = ReaderSecurity.ADAPTER.decode(reader)
              5 -> timeouts = Timeouts.ADAPTER.decode(reader)
              6 -> splash_screen_content_uri = STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The collected mutable list is handed to the constructor, which stores the
          // immutableCopyOf result for it.
          return JackRabbitStandaloneConfig(
            enabled = enabled,
            payment_settings = payment_settings,
            device_types_with_printer = device_types_with_printer,
            reader_security = reader_security,
            timeouts = timeouts,
            splash_screen_content_uri = splash_screen_content_uri,
            unknownFields = unknownFields
          )
        }

        // Recurses into the three nested messages. enabled, device_types_with_printer and
        // splash_screen_content_uri are kept unchanged.
        override fun redact(value: JackRabbitStandaloneConfig): JackRabbitStandaloneConfig = value.copy(
          payment_settings = value.payment_settings?.let(PaymentSettings.ADAPTER::redact),
          reader_security = value.reader_security?.let(ReaderSecurity.ADAPTER::redact),
          timeouts = value.timeouts?.let(Timeouts.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed Java serialization version for the config class.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * DSL entry point: JackRabbitStandaloneConfig.build { enabled = true } configures a fresh
       * Builder and builds it.
       */
      fun build(body: Builder.() -> Unit): JackRabbitStandaloneConfig = Builder().apply(body).build()
    }
  }

  /**
   * Top-level adapter. It delegates tag 1 to the config adapter and carries the response's own
   * unknown bytes.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FetchStandaloneConfigResponse> = object :
        ProtoAdapter<FetchStandaloneConfigResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      FetchStandaloneConfigResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Size is the unknown bytes plus the tag 1 record for the config. The nullable config is
      // passed to the child adapter as it is.
      override fun encodedSize(value: FetchStandaloneConfigResponse): Int {
        var size = value.unknownFields.size
        size += JackRabbitStandaloneConfig.ADAPTER.encodedSizeWithTag(1, value.standalone_config)
        return size
      }

      // Writes the config record, then the unknown bytes.
      override fun encode(writer: ProtoWriter, value: FetchStandaloneConfigResponse) {
        JackRabbitStandaloneConfig.ADAPTER.encodeWithTag(writer, 1, value.standalone_config)
        writer.writeBytes(value.unknownFields)
      }

      // Back-to-front mirror: unknown bytes, then the config.
      override fun encode(writer: ReverseProtoWriter, value: FetchStandaloneConfigResponse) {
        writer.writeBytes(value.unknownFields)
        JackRabbitStandaloneConfig.ADAPTER.encodeWithTag(writer, 1, value.standalone_config)
      }

      // A missing tag 1 leaves standalone_config null, and a repeated tag 1 replaces the earlier
      // config rather than merging with it.
      override fun decode(reader: ProtoReader): FetchStandaloneConfigResponse {
        var standalone_config: JackRabbitStandaloneConfig? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> standalone_config = JackRabbitStandaloneConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FetchStandaloneConfigResponse(
          standalone_config = standalone_config,
          unknownFields = unknownFields
        )
      }

      // Entry point for redacting the whole tree. It drops this level's unknown bytes and
      // delegates to the config's redact, which reaches PaymentSettings, ReaderSecurity and
      // Refunds, where the redacted strings are blanked.
      override fun redact(value: FetchStandaloneConfigResponse): FetchStandaloneConfigResponse =
          value.copy(
        standalone_config = value.standalone_config?.let(JackRabbitStandaloneConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed Java serialization version for the response class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * DSL entry point: FetchStandaloneConfigResponse.build { standalone_config = ... } configures
     * a fresh Builder and builds the response.
     */
    fun build(body: Builder.() -> Unit): FetchStandaloneConfigResponse = Builder().apply(body).build()
  }
}
