/*
 * Wraps one reader health scope in a protobuf oneof named scope: firmware, payments, provisioning
 * or boot under tags 1 to 4, with at most one of them set. Each scope is its own message, and this
 * class calls that message's ADAPTER for sizing, encoding, decoding and redaction. For example,
 * ProvisioningScope nests here under tag 3. The constructor, copy, the Builder and decode all end
 * in the same at-most-one check, and unknown tags are carried through as unknownFields.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

class ReaderDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.FirmwareScope#ADAPTER",
    oneofName = "scope",
    schemaIndex = 0
  )
  val firmware: FirmwareScope? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.PaymentsScope#ADAPTER",
    oneofName = "scope",
    schemaIndex = 1
  )
  val payments: PaymentsScope? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ProvisioningScope#ADAPTER",
    oneofName = "scope",
    schemaIndex = 2
  )
  val provisioning: ProvisioningScope? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.BootScope#ADAPTER",
    oneofName = "scope",
    schemaIndex = 3
  )
  val boot: BootScope? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReaderDomain, ReaderDomain.Builder>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the scopes that are not null, and any count above 1 throws
    // IllegalArgumentException. For example, setting both firmware and boot gives a count of 2 and
    // fails. An empty ReaderDomain gives 0 and passes.
    require(countNonNull(firmware, payments, provisioning, boot) <= 1) {
      "At most one of firmware, payments, provisioning, boot may be non-null"
    }
  }

  /**
   * Copies all four scopes straight into the Builder fields, because going through the setters
   * would null the others. At most one scope is set here, so the builder rebuilds an equal
   * message.
   */
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.firmware = firmware
    builder.payments = payments
    builder.provisioning = provisioning
    builder.boot = boot
    builder.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReaderDomain) return false
    // Unknown fields are compared first and count toward equality. Each scope message is compared
    // with its own equals.
    if (unknownFields != other.unknownFields) return false
    if (firmware != other.firmware) return false
    if (payments != other.payments) return false
    if (provisioning != other.provisioning) return false
    if (boot != other.boot) return false
    return true
  }

  override fun hashCode(): Int {
    // Caches the result in the inherited hashCode field, with 0 meaning empty. The hash starts
    // from the unknown-fields hash, then for each scope it multiplies by 37 and adds that scope's
    // hash, or 0 if the scope is null. With only boot set, the result is u*37^4 + b in wrapping
    // Int arithmetic, where u and b are the unknown-fields and boot hashes.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (firmware?.hashCode() ?: 0)
      result = result * 37 + (payments?.hashCode() ?: 0)
      result = result * 37 + (provisioning?.hashCode() ?: 0)
      result = result * 37 + (boot?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Unknown fields are not printed, and a message with no scope set prints as ReaderDomain{}.
    val result = mutableListOf<String>()
    if (firmware != null) result += """firmware=$firmware"""
    if (payments != null) result += """payments=$payments"""
    if (provisioning != null) result += """provisioning=$provisioning"""
    if (boot != null) result += """boot=$boot"""
    return result.joinToString(prefix = "ReaderDomain{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so switching scope needs the old scope passed as
   * null. For example, copy(boot = b) on a firmware message throws because two scopes would then
   * be set.
   */
  fun copy(
    firmware: FirmwareScope? = this.firmware,
    payments: PaymentsScope? = this.payments,
    provisioning: ProvisioningScope? = this.provisioning,
    boot: BootScope? = this.boot,
    unknownFields: ByteString = this.unknownFields
  ): ReaderDomain = ReaderDomain(firmware, payments, provisioning, boot, unknownFields)

  class Builder : Message.Builder<ReaderDomain, Builder>() {
    @JvmField
    var firmware: FirmwareScope? = null

    @JvmField
    var payments: PaymentsScope? = null

    @JvmField
    var provisioning: ProvisioningScope? = null

    @JvmField
    var boot: BootScope? = null

    // Each of the four setters stores its scope and nulls the other three, so the last setter
    // called decides the scope. Passing null to any setter leaves all four scopes null.
    fun firmware(firmware: FirmwareScope?): Builder {
      this.firmware = firmware
      this.payments = null
      this.provisioning = null
      this.boot = null
      return this
    }

    fun payments(payments: PaymentsScope?): Builder {
      this.payments = payments
      this.firmware = null
      this.provisioning = null
      this.boot = null
      return this
    }

    fun provisioning(provisioning: ProvisioningScope?): Builder {
      this.provisioning = provisioning
      this.firmware = null
      this.payments = null
      this.boot = null
      return this
    }

    fun boot(boot: BootScope?): Builder {
      this.boot = boot
      this.firmware = null
      this.payments = null
      this.provisioning = null
      return this
    }

    // Reads the @JvmField properties as they stand. If two of them were assigned directly, without
    // the setters, the constructor's check throws here.
    override fun build(): ReaderDomain = ReaderDomain(
      firmware = firmware,
      payments = payments,
      provisioning = provisioning,
      boot = boot,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReaderDomain> = object : ProtoAdapter<ReaderDomain>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReaderDomain::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/reader/reader_health.proto"
    ) {
      // Null members size to 0, so only the set scope adds bytes. The total is that scope's tag,
      // length prefix and body, plus the raw unknown bytes.
      override fun encodedSize(value: ReaderDomain): Int {
        var size = value.unknownFields.size
        size += FirmwareScope.ADAPTER.encodedSizeWithTag(1, value.firmware)
        size += PaymentsScope.ADAPTER.encodedSizeWithTag(2, value.payments)
        size += ProvisioningScope.ADAPTER.encodedSizeWithTag(3, value.provisioning)
        size += BootScope.ADAPTER.encodedSizeWithTag(4, value.boot)
        return size
      }

      // Writes the known scopes in tag order and appends the unknown fields last. encodedSize
      // above must add up exactly these parts.
      override fun encode(writer: ProtoWriter, value: ReaderDomain) {
        FirmwareScope.ADAPTER.encodeWithTag(writer, 1, value.firmware)
        PaymentsScope.ADAPTER.encodeWithTag(writer, 2, value.payments)
        ProvisioningScope.ADAPTER.encodeWithTag(writer, 3, value.provisioning)
        BootScope.ADAPTER.encodeWithTag(writer, 4, value.boot)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so writing the unknown fields first and then tag 4 down to
      // tag 1 gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ReaderDomain) {
        writer.writeBytes(value.unknownFields)
        BootScope.ADAPTER.encodeWithTag(writer, 4, value.boot)
        ProvisioningScope.ADAPTER.encodeWithTag(writer, 3, value.provisioning)
        PaymentsScope.ADAPTER.encodeWithTag(writer, 2, value.payments)
        FirmwareScope.ADAPTER.encodeWithTag(writer, 1, value.firmware)
      }

      override fun decode(reader: ProtoReader): ReaderDomain {
        var firmware: FirmwareScope? = null
        var payments: PaymentsScope? = null
        var provisioning: ProvisioningScope? = null
        var boot: BootScope? = null
        // Each known tag decodes a nested message through its scope's adapter, and any other tag
        // is read into the returned unknownFields. If two different scope tags appear in one
        // input, two variables end up set and the constructor throws.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> firmware = FirmwareScope.ADAPTER.decode(reader)
            2 -> payments = PaymentsScope.ADAPTER.decode(reader)
            3 -> provisioning = ProvisioningScope.ADAPTER.decode(reader)
            4 -> boot = BootScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReaderDomain(
          firmware = firmware,
          payments = payments,
          provisioning = provisioning,
          boot = boot,
          unknownFields = unknownFields
        )
      }

      // Redacts the set scope through its own adapter and empties unknownFields. Null scopes stay
      // null because of ?.let.
      override fun redact(value: ReaderDomain): ReaderDomain = value.copy(
        firmware = value.firmware?.let(FirmwareScope.ADAPTER::redact),
        payments = value.payments?.let(PaymentsScope.ADAPTER::redact),
        provisioning = value.provisioning?.let(ProvisioningScope.ADAPTER::redact),
        boot = value.boot?.let(BootScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a new Builder, as in build { boot(b) }, and then builds, so the scope check
     * still runs.
     */
    fun build(body: Builder.() -> Unit): ReaderDomain = Builder().apply(body).build()
  }
}
