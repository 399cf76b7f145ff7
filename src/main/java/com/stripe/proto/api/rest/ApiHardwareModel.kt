/*
 * Holds one hardware description chosen from seven alternatives that share the oneof
 * "device_type", and converts it to and from protobuf bytes. The constructor rejects any instance
 * with more than one alternative set, so every path that creates an instance is checked: the
 * Builder, copy, and ADAPTER.decode all end in that constructor. Builder setters keep the rule
 * while building by clearing the other six slots. ADAPTER reads and writes the alternatives under
 * tags 1 to 6 and 9, and keeps unrecognised bytes in unknownFields so that they are written back
 * out on encode.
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
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.model.common.BBPosHardware
import com.stripe.proto.model.common.VerifoneHardware
import com.stripe.proto.model.common.VerifoneThirdPartyHardware
import okio.ByteString

class ApiHardwareModel(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.rest.ApiUnknownHardware#ADAPTER",
    oneofName = "device_type",
    jsonName = "unknownHardware",
    schemaIndex = 0,
  )
  @JvmField
  val unknown_hardware: ApiUnknownHardware? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.common.VerifoneHardware#ADAPTER",
    oneofName = "device_type",
    jsonName = "verifoneHardware",
    schemaIndex = 1,
  )
  @JvmField
  val verifone_hardware: VerifoneHardware? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.api.rest.ApiPOSInfo#ADAPTER",
    oneofName = "device_type",
    jsonName = "posInfo",
    schemaIndex = 2,
  )
  @JvmField
  val pos_info: ApiPOSInfo? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.model.common.BBPosHardware#ADAPTER",
    oneofName = "device_type",
    jsonName = "bbposHardware",
    schemaIndex = 3,
  )
  @JvmField
  val bbpos_hardware: BBPosHardware? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.api.rest.ApiSimulatedHardware#ADAPTER",
    oneofName = "device_type",
    jsonName = "simulatedHardware",
    schemaIndex = 4,
  )
  @JvmField
  val simulated_hardware: ApiSimulatedHardware? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.proto.api.rest.ApiCOTSHardware#ADAPTER",
    oneofName = "device_type",
    jsonName = "cotsHardware",
    schemaIndex = 5,
  )
  @JvmField
  val cots_hardware: ApiCOTSHardware? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.stripe.proto.model.common.VerifoneThirdPartyHardware#ADAPTER",
    oneofName = "device_type",
    jsonName = "verifoneThirdPartyHardware",
    schemaIndex = 6,
  )
  @JvmField
  val verifone_third_party_hardware: VerifoneThirdPartyHardware? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiHardwareModel, ApiHardwareModel.Builder>(ADAPTER, unknownFields) {
  // Enforces the oneof rule for every construction path. For example, decoding bytes that contain
  // both tag 1 and tag 3 fills two locals, and this require then throws IllegalArgumentException
  // with the message below. All seven null is allowed and means no device type was set.
  init {
    require(countNonNull(unknown_hardware, verifone_hardware,
        pos_info, bbpos_hardware, simulated_hardware, cots_hardware,
    verifone_third_party_hardware) <= 1) {
        "At most one of unknown_hardware, verifone_hardware, pos_info, bbpos_hardware, simulated_hardware, cots_hardware, verifone_third_party_hardware may be non-null"
    }
  }

  // Copies the selected alternative and the unknown bytes into a new Builder by direct field
  // assignment, so no setter runs and nothing else is cleared.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.unknown_hardware = unknown_hardware
    builder.verifone_hardware = verifone_hardware
    builder.pos_info = pos_info
    builder.bbpos_hardware = bbpos_hardware
    builder.simulated_hardware = simulated_hardware
    builder.cots_hardware = cots_hardware
    builder.verifone_third_party_hardware = verifone_third_party_hardware
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when all seven alternatives and the retained unknown bytes match.
  // The unknown bytes are compared first.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiHardwareModel) return false
    if (unknownFields != other.unknownFields) return false
    if (unknown_hardware != other.unknown_hardware) return false
    if (verifone_hardware != other.verifone_hardware) return false
    if (pos_info != other.pos_info) return false
    if (bbpos_hardware != other.bbpos_hardware) return false
    if (simulated_hardware != other.simulated_hardware) return false
    if (cots_hardware != other.cots_hardware) return false
    if (verifone_third_party_hardware != other.verifone_third_party_hardware) return false
    return true
  }

  // Caches the result in the inherited hashCode field, where 0 means not yet computed. A result
  // that really is 0 is recomputed on every call. Each null alternative adds 0 after the running
  // value is multiplied by 37, so the position of the set field changes the hash.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (unknown_hardware?.hashCode() ?: 0)
      result = result * 37 + (verifone_hardware?.hashCode() ?: 0)
      result = result * 37 + (pos_info?.hashCode() ?: 0)
      result = result * 37 + (bbpos_hardware?.hashCode() ?: 0)
      result = result * 37 + (simulated_hardware?.hashCode() ?: 0)
      result = result * 37 + (cots_hardware?.hashCode() ?: 0)
      result = result * 37 + (verifone_third_party_hardware?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null alternatives, so a message with nothing set prints as ApiHardwareModel{}
  // and one with pos_info set prints a single entry.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (unknown_hardware != null) result += """unknown_hardware=$unknown_hardware"""
    if (verifone_hardware != null) result += """verifone_hardware=$verifone_hardware"""
    if (pos_info != null) result += """pos_info=$pos_info"""
    if (bbpos_hardware != null) result += """bbpos_hardware=$bbpos_hardware"""
    if (simulated_hardware != null) result += """simulated_hardware=$simulated_hardware"""
    if (cots_hardware != null) result += """cots_hardware=$cots_hardware"""
    if (verifone_third_party_hardware != null) result +=
        """verifone_third_party_hardware=$verifone_third_party_hardware"""
    return result.joinToString(prefix = "ApiHardwareModel{", separator = ", ", postfix = "}")
  }

  // Defaults keep the current values and the result goes through the constructor, so the oneof
  // check applies. For example, calling copy(pos_info = x) on an instance that has
  // unknown_hardware set throws, because unknown_hardware is carried over. Pass null for the old
  // alternative to switch between alternatives.
  fun copy(
    unknown_hardware: ApiUnknownHardware? = this.unknown_hardware,
    verifone_hardware: VerifoneHardware? = this.verifone_hardware,
    pos_info: ApiPOSInfo? = this.pos_info,
    bbpos_hardware: BBPosHardware? = this.bbpos_hardware,
    simulated_hardware: ApiSimulatedHardware? = this.simulated_hardware,
    cots_hardware: ApiCOTSHardware? = this.cots_hardware,
    verifone_third_party_hardware: VerifoneThirdPartyHardware? =
        this.verifone_third_party_hardware,
    unknownFields: ByteString = this.unknownFields,
  ): ApiHardwareModel = ApiHardwareModel(unknown_hardware, verifone_hardware, pos_info,
      bbpos_hardware, simulated_hardware, cots_hardware, verifone_third_party_hardware,
      unknownFields)

  // Mutable staging area for building an instance. Its public fields can be assigned directly,
  // which skips the clearing that the setter methods do, and build() then throws if two of them
  // are non-null.
  class Builder : Message.Builder<ApiHardwareModel, Builder>() {
    @JvmField
    var unknown_hardware: ApiUnknownHardware? = null

    @JvmField
    var verifone_hardware: VerifoneHardware? = null

    @JvmField
    var pos_info: ApiPOSInfo? = null

    @JvmField
    var bbpos_hardware: BBPosHardware? = null

    @JvmField
    var simulated_hardware: ApiSimulatedHardware? = null

    @JvmField
    var cots_hardware: ApiCOTSHardware? = null

    @JvmField
    var verifone_third_party_hardware: VerifoneThirdPartyHardware? = null

    /**
     * Sets all other fields to null.
     */
    fun unknown_hardware(unknown_hardware: ApiUnknownHardware?): Builder {
      this.unknown_hardware = unknown_hardware
      this.verifone_hardware = null
      this.pos_info = null
      this.bbpos_hardware = null
      this.simulated_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    /**
     * Sets all other fields to null.
     */
    fun verifone_hardware(verifone_hardware: VerifoneHardware?): Builder {
      this.verifone_hardware = verifone_hardware
      this.unknown_hardware = null
      this.pos_info = null
      this.bbpos_hardware = null
      this.simulated_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    /**
     * Sets all other fields to null.
     */
    fun pos_info(pos_info: ApiPOSInfo?): Builder {
      this.pos_info = pos_info
      this.unknown_hardware = null
      this.verifone_hardware = null
      this.bbpos_hardware = null
      this.simulated_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    /**
     * Sets all other fields to null.
     */
    fun bbpos_hardware(bbpos_hardware: BBPosHardware?): Builder {
      this.bbpos_hardware = bbpos_hardware
      this.unknown_hardware = null
      this.verifone_hardware = null
      this.pos_info = null
      this.simulated_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    /**
     * Sets all other fields to null.
     */
    fun simulated_hardware(simulated_hardware: ApiSimulatedHardware?): Builder {
      this.simulated_hardware = simulated_hardware
      this.unknown_hardware = null
      this.verifone_hardware = null
      this.pos_info = null
      this.bbpos_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    /**
     * Sets all other fields to null.
     */
    fun cots_hardware(cots_hardware: ApiCOTSHardware?): Builder {
      this.cots_hardware = cots_hardware
      this.unknown_hardware = null
      this.verifone_hardware = null
      this.pos_info = null
      this.bbpos_hardware = null
      this.simulated_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    /**
     * Sets all other fields to null.
     */
    fun verifone_third_party_hardware(verifone_third_party_hardware: VerifoneThirdPartyHardware?):
        Builder {
      this.verifone_third_party_hardware = verifone_third_party_hardware
      this.unknown_hardware = null
      this.verifone_hardware = null
      this.pos_info = null
      this.bbpos_hardware = null
      this.simulated_hardware = null
      this.cots_hardware = null
      return this
    }

    // Runs the constructor's single-alternative check and attaches any unknown bytes collected
    // through addUnknownFields.
    override fun build(): ApiHardwareModel = ApiHardwareModel(unknown_hardware, verifone_hardware,
        pos_info, bbpos_hardware, simulated_hardware, cots_hardware,
        verifone_third_party_hardware, buildUnknownFields())
  }

  // Supplies the shared ADAPTER along with a DSL-style build helper.
  companion object {
    /**
     * Serialises this type as a length-delimited proto3 message with the type URL given below, and
     * handles each alternative through that type's own ADAPTER.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ApiHardwareModel> = object :
        ProtoAdapter<ApiHardwareModel>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiHardwareModel::class, 
      "type.googleapis.com/com.stripe.proto.api.rest.ApiHardwareModel", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      // Sums the retained unknown bytes and the tagged size of each alternative. Wire's
      // encodedSizeWithTag returns 0 for a null value, so in practice only the one set alternative
      // adds to the total.
      override fun encodedSize(value: ApiHardwareModel): Int {
        var size = value.unknownFields.size
        size += ApiUnknownHardware.ADAPTER.encodedSizeWithTag(1, value.unknown_hardware)
        size += VerifoneHardware.ADAPTER.encodedSizeWithTag(2, value.verifone_hardware)
        size += ApiPOSInfo.ADAPTER.encodedSizeWithTag(3, value.pos_info)
        size += BBPosHardware.ADAPTER.encodedSizeWithTag(4, value.bbpos_hardware)
        size += ApiSimulatedHardware.ADAPTER.encodedSizeWithTag(5, value.simulated_hardware)
        size += ApiCOTSHardware.ADAPTER.encodedSizeWithTag(6, value.cots_hardware)
        size += VerifoneThirdPartyHardware.ADAPTER.encodedSizeWithTag(9, value.verifone_third_party_hardware)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last, which is the same
      // layout that encodedSize measures.
      override fun encode(writer: ProtoWriter, value: ApiHardwareModel) {
        ApiUnknownHardware.ADAPTER.encodeWithTag(writer, 1, value.unknown_hardware)
        VerifoneHardware.ADAPTER.encodeWithTag(writer, 2, value.verifone_hardware)
        ApiPOSInfo.ADAPTER.encodeWithTag(writer, 3, value.pos_info)
        BBPosHardware.ADAPTER.encodeWithTag(writer, 4, value.bbpos_hardware)
        ApiSimulatedHardware.ADAPTER.encodeWithTag(writer, 5, value.simulated_hardware)
        ApiCOTSHardware.ADAPTER.encodeWithTag(writer, 6, value.cots_hardware)
        VerifoneThirdPartyHardware.ADAPTER.encodeWithTag(writer, 9, value.verifone_third_party_hardware)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so calling in reverse order
      // (unknown bytes, then tag 9 down to tag 1) produces the same byte layout as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: ApiHardwareModel) {
        writer.writeBytes(value.unknownFields)
        VerifoneThirdPartyHardware.ADAPTER.encodeWithTag(writer, 9, value.verifone_third_party_hardware)
        ApiCOTSHardware.ADAPTER.encodeWithTag(writer, 6, value.cots_hardware)
        ApiSimulatedHardware.ADAPTER.encodeWithTag(writer, 5, value.simulated_hardware)
        BBPosHardware.ADAPTER.encodeWithTag(writer, 4, value.bbpos_hardware)
        ApiPOSInfo.ADAPTER.encodeWithTag(writer, 3, value.pos_info)
        VerifoneHardware.ADAPTER.encodeWithTag(writer, 2, value.verifone_hardware)
        ApiUnknownHardware.ADAPTER.encodeWithTag(writer, 1, value.unknown_hardware)
      }

      // Each recognised tag overwrites its local, so if the same tag repeats, the last value wins.
      // Tags 7, 8 and any tag above 9 are kept as unknown fields and returned by forEachTag for
      // re-encoding.
      override fun decode(reader: ProtoReader): ApiHardwareModel {
        var unknown_hardware: ApiUnknownHardware? = null
        var verifone_hardware: VerifoneHardware? = null
        var pos_info: ApiPOSInfo? = null
        var bbpos_hardware: BBPosHardware? = null
        var simulated_hardware: ApiSimulatedHardware? = null
        var cots_hardware: ApiCOTSHardware? = null
        var verifone_third_party_hardware: VerifoneThirdPartyHardware? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> unknown_hardware = ApiUnknownHardware.ADAPTER.decode(reader)
            2 -> try {
              verifone_hardware = VerifoneHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> pos_info = ApiPOSInfo.ADAPTER.decode(reader)
            4 -> try {
              bbpos_hardware = BBPosHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> simulated_hardware = ApiSimulatedHardware.ADAPTER.decode(reader)
            6 -> cots_hardware = ApiCOTSHardware.ADAPTER.decode(reader)
            9 -> try {
              verifone_third_party_hardware = VerifoneThirdPartyHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Goes through the constructor, so input that sets two different alternatives fails here
        // instead of producing an invalid object.
        return ApiHardwareModel(
          unknown_hardware = unknown_hardware,
          verifone_hardware = verifone_hardware,
          pos_info = pos_info,
          bbpos_hardware = bbpos_hardware,
          simulated_hardware = simulated_hardware,
          cots_hardware = cots_hardware,
          verifone_third_party_hardware = verifone_third_party_hardware,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which unknown_hardware, pos_info, simulated_hardware and cots_hardware
      // are passed through their own adapters' redact, while the other three alternatives are kept
      // as they are. Retained unknown bytes are dropped. A null alternative stays null because of
      // the ?.let.
      override fun redact(value: ApiHardwareModel): ApiHardwareModel = value.copy(
        unknown_hardware = value.unknown_hardware?.let(ApiUnknownHardware.ADAPTER::redact),
        pos_info = value.pos_info?.let(ApiPOSInfo.ADAPTER::redact),
        simulated_hardware = value.simulated_hardware?.let(ApiSimulatedHardware.ADAPTER::redact),
        cots_hardware = value.cots_hardware?.let(ApiCOTSHardware.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write ApiHardwareModel.build { pos_info = x }. The lambda runs against a fresh
     * Builder, then build() validates the result. Assigning fields directly inside the lambda does
     * not clear the other alternatives.
     */
    inline fun build(body: Builder.() -> Unit): ApiHardwareModel = Builder().apply(body).build()
  }
}
