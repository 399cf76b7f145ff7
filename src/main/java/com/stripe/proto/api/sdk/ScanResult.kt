/*
 * Defines a protobuf message, read and written with the Wire runtime, for the outcome of a barcode
 * scan. At most one of five cases is set: success with the scanned text and format, user cancel,
 * cancel, timeout, or failure with an error code and message. Each message type pairs an immutable
 * value class with a mutable Builder and a companion ProtoAdapter. newBuilder copies values out,
 * build copies them back, and each adapter's decode gathers fields tag by tag before calling the
 * constructor. The constructor check and the Builder setters keep the one-case rule, and every
 * adapter carries unrecognised bytes in unknownFields so they survive a decode and re-encode.
 */
package com.stripe.proto.api.sdk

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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Holds at most one of five nullable case fields that share the oneof "result". Each field's tag,
 * 1 to 5, must match the tag the companion ADAPTER uses for that case, and unknownFields keeps the
 * bytes of tags this class does not know.
 */
class ScanResult(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.ScanResult${'$'}Success#ADAPTER",
    oneofName = "result",
    schemaIndex = 0
  )
  val success: Success? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.ScanResult${'$'}UserCanceled#ADAPTER",
    jsonName = "userCanceled",
    oneofName = "result",
    schemaIndex = 1
  )
  val user_canceled: UserCanceled? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.api.sdk.ScanResult${'$'}Canceled#ADAPTER",
    oneofName = "result",
    schemaIndex = 2
  )
  val canceled: Canceled? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.api.sdk.ScanResult${'$'}Timeout#ADAPTER",
    oneofName = "result",
    schemaIndex = 3
  )
  val timeout: Timeout? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.api.sdk.ScanResult${'$'}Failure#ADAPTER",
    oneofName = "result",
    schemaIndex = 4
  )
  val failure: Failure? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ScanResult, ScanResult.Builder>(ADAPTER, unknownFields) {
  init {
    // Runs on every construction path, including copy, Builder.build and ADAPTER.decode, so no
    // instance ever holds two cases; for example ScanResult(success = s, failure = f) throws
    // IllegalArgumentException because countNonNull returns 2.
    require(countNonNull(success, user_canceled, canceled, timeout, failure) <= 1) {
      "At most one of success, user_canceled, canceled, timeout, failure may be non-null"
    }
  }

  /**
   * Copies all five fields as they are; because the constructor allows at most one non-null case,
   * the new builder also starts with at most one set.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.user_canceled = user_canceled
    builder.canceled = canceled
    builder.timeout = timeout
    builder.failure = failure
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanResult) return false
    // Unknown bytes take part in equality, so two results with the same case but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (user_canceled != other.user_canceled) return false
    if (canceled != other.canceled) return false
    if (timeout != other.timeout) return false
    if (failure != other.failure) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode property caches the result, and 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is result * 37 + field hash, with a null case counting as 0; with unknown-field
      // hash h and only failure set to hash f, the result is h * 37^5 + f, wrapping on Int
      // overflow.
      result = result * 37 + (success?.hashCode() ?: 0)
      result = result * 37 + (user_canceled?.hashCode() ?: 0)
      result = result * 37 + (canceled?.hashCode() ?: 0)
      result = result * 37 + (timeout?.hashCode() ?: 0)
      result = result * 37 + (failure?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only set cases are listed, so a result with no case prints ScanResult{}.
    val result = mutableListOf<String>()
    if (success != null) result += """success=$success"""
    if (user_canceled != null) result += """user_canceled=$user_canceled"""
    if (canceled != null) result += """canceled=$canceled"""
    if (timeout != null) result += """timeout=$timeout"""
    if (failure != null) result += """failure=$failure"""
    return result.joinToString(prefix = "ScanResult{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so the one-case rule applies: copy(failure = f) on a result that
   * holds success throws, because success keeps its value unless success = null is also passed.
   */
  fun copy(
    success: Success? = this.success,
    user_canceled: UserCanceled? = this.user_canceled,
    canceled: Canceled? = this.canceled,
    timeout: Timeout? = this.timeout,
    failure: Failure? = this.failure,
    unknownFields: ByteString = this.unknownFields
  ): ScanResult = ScanResult(success, user_canceled, canceled, timeout, failure, unknownFields)

  /**
   * Both fields use OMIT_IDENTITY, so an empty scan_data and BARCODE_FORMAT_INVALID are not
   * written and come back as those same defaults on decode; scan_data is also marked redacted,
   * which redact and toString respect.
   */
  class Success(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "scanData",
      redacted = true,
      schemaIndex = 0
    )
    val scan_data: String = "",
    @field:WireField(
      tag = 2,
      adapter =
          "com.stripe.proto.api.sdk.BarcodeFormat#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val format: BarcodeFormat = BarcodeFormat.BARCODE_FORMAT_INVALID,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Success, Success.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.scan_data = scan_data
      builder.format = format
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Success) return false
      if (unknownFields != other.unknownFields) return false
      if (scan_data != other.scan_data) return false
      if (format != other.format) return false
      return true
    }

    override fun hashCode(): Int {
      // Uses the same cache-on-first-call scheme as ScanResult.hashCode, with 0 meaning not yet
      // computed.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + scan_data.hashCode()
        result = result * 37 + format.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The scanned text itself is never printed; a fixed marker is written in its place whatever
      // the content, in line with redacted = true.
      result += """scan_data=██"""
      result += """format=$format"""
      return result.joinToString(prefix = "Success{", separator = ", ", postfix = "}")
    }

    // Unlike ScanResult.copy there is no cross-field rule here, so any combination of values is
    // accepted.
    fun copy(
      scan_data: String = this.scan_data,
      format: BarcodeFormat = this.format,
      unknownFields: ByteString = this.unknownFields
    ): Success = Success(scan_data, format, unknownFields)

    // Starts from the same defaults as the constructor, so build() on a fresh builder yields
    // Success("", BARCODE_FORMAT_INVALID).
    class Builder : com.squareup.wire.Message.Builder<Success, Builder>() {
      @JvmField
      var scan_data: String = ""

      @JvmField
      var format: BarcodeFormat = BarcodeFormat.BARCODE_FORMAT_INVALID

      fun scan_data(scan_data: String): Builder {
        this.scan_data = scan_data
        return this
      }

      fun format(format: BarcodeFormat): Builder {
        this.format = format
        return this
      }

      override fun build(): Success = Success(scan_data, format, buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Success> = object : ProtoAdapter<Success>(
        FieldEncoding.LENGTH_DELIMITED, 
        Success::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.ScanResult.Success", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // Must agree byte for byte with both encode overloads, so the same default-value checks
        // appear in all three; Success("", BARCODE_FORMAT_INVALID) with no unknown bytes has size
        // 0.
        override fun encodedSize(value: Success): Int {
          var size = value.unknownFields.size
          if (value.scan_data != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.scan_data)
          if (value.format != BarcodeFormat.BARCODE_FORMAT_INVALID) size +=
              BarcodeFormat.ADAPTER.encodedSizeWithTag(2, value.format)
          return size
        }

        // Writes fields in tag order, then the preserved unknown bytes at the end.
        override fun encode(writer: ProtoWriter, value: Success) {
          if (value.scan_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.scan_data)
          if (value.format != BarcodeFormat.BARCODE_FORMAT_INVALID) BarcodeFormat.ADAPTER.encodeWithTag(writer, 2, value.format)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
        // (unknown bytes, tag 2, tag 1) to produce the same layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: Success) {
          writer.writeBytes(value.unknownFields)
          if (value.format != BarcodeFormat.BARCODE_FORMAT_INVALID) BarcodeFormat.ADAPTER.encodeWithTag(writer, 2, value.format)
          if (value.scan_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.scan_data)
        }

        override fun decode(reader: ProtoReader): Success {
          // Locals start at the proto3 defaults, so a tag that never appears leaves its field at
          // the default.
          var scan_data: String = ""
          var format: BarcodeFormat = BarcodeFormat.BARCODE_FORMAT_INVALID
          // forEachTag calls the lambda once per tag and returns whatever the reader gathered
          // through readUnknownField and addUnknownField; if a tag appears twice, the later value
          // replaces the earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> scan_data = ProtoAdapter.STRING.decode(reader)
              // An enum number with no matching constant makes the adapter throw
              // EnumConstantNotFoundException. The number is then kept as an unknown varint under
              // tag 2 and format stays BARCODE_FORMAT_INVALID. A value of 42 on the wire therefore
              // decodes to the default format, and 42 is written back out when the message is
              // re-encoded.
              2 -> try {
                format = BarcodeFormat.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return Success(
            scan_data = scan_data,
            format = format,
            unknownFields = unknownFields
          )
        }

        // Blanks the scanned text and drops unknown bytes but keeps format, so a redacted copy
        // still tells which barcode kind was read.
        override fun redact(value: Success): Success = value.copy(
          scan_data = "",
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Lets callers fill a builder in a lambda, for example Success.build { scan_data("abc") },
       * and returns the built message.
       */
      fun build(body: Builder.() -> Unit): Success = Builder().apply(body).build()
    }
  }

  /**
   * Declares no fields, so equality, hashing, encoding and printing depend only on unknownFields.
   * A bare Timeout() encodes to zero bytes, yet inside ScanResult its presence is still marked by
   * the tag 4 header and a zero length.
   */
  class Timeout(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Timeout, Timeout.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Timeout) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached like the field-bearing messages; it simply returns the hash of the unknown bytes
     * each time.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      // The list stays empty, so this always prints Timeout{}.
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "Timeout{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): Timeout = Timeout(unknownFields)

    class Builder : com.squareup.wire.Message.Builder<Timeout, Builder>() {
      override fun build(): Timeout = Timeout(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Timeout> = object : ProtoAdapter<Timeout>(
        FieldEncoding.LENGTH_DELIMITED, 
        Timeout::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.ScanResult.Timeout", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        override fun encodedSize(value: Timeout): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: Timeout) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: Timeout) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Timeout {
          // Every tag is treated as unknown, so all incoming bytes end up in unknownFields.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return Timeout(
            unknownFields = unknownFields
          )
        }

        // Dropping the unknown bytes makes any redacted Timeout equal to Timeout().
        override fun redact(value: Timeout): Timeout = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      fun build(body: Builder.() -> Unit): Timeout = Builder().apply(body).build()
    }
  }

  /**
   * Same empty shape as Timeout, but a distinct type; ScanResult tells the two apart only by tag,
   * 3 here and 4 for Timeout.
   */
  class Canceled(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Canceled, Canceled.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Canceled) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "Canceled{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): Canceled = Canceled(unknownFields)

    class Builder : com.squareup.wire.Message.Builder<Canceled, Builder>() {
      override fun build(): Canceled = Canceled(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Canceled> = object : ProtoAdapter<Canceled>(
        FieldEncoding.LENGTH_DELIMITED, 
        Canceled::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.ScanResult.Canceled", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        override fun encodedSize(value: Canceled): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: Canceled) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: Canceled) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Canceled {
          // As in the other field-less cases, every tag read here is kept as unknown bytes.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return Canceled(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: Canceled): Canceled = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      fun build(body: Builder.() -> Unit): Canceled = Builder().apply(body).build()
    }
  }

  /**
   * Another field-less case, carried under tag 2 of ScanResult; only its presence carries meaning.
   */
  class UserCanceled(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UserCanceled, UserCanceled.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UserCanceled) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "UserCanceled{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): UserCanceled = UserCanceled(unknownFields)

    class Builder : com.squareup.wire.Message.Builder<UserCanceled, Builder>() {
      override fun build(): UserCanceled = UserCanceled(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UserCanceled> = object : ProtoAdapter<UserCanceled>(
        FieldEncoding.LENGTH_DELIMITED, 
        UserCanceled::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.ScanResult.UserCanceled", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        override fun encodedSize(value: UserCanceled): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: UserCanceled) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: UserCanceled) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): UserCanceled {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return UserCanceled(
            unknownFields = unknownFields
          )
        }

        // Leaves an empty UserCanceled, equal to UserCanceled().
        override fun redact(value: UserCanceled): UserCanceled = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      fun build(body: Builder.() -> Unit): UserCanceled = Builder().apply(body).build()
    }
  }

  /**
   * Both fields use OMIT_IDENTITY, so ERROR_CODE_INVALID and an empty message are not written;
   * message is not marked redacted, unlike Success.scan_data.
   */
  class Failure(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.api.sdk.ScanResult${'$'}ErrorCode#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "errorCode",
      schemaIndex = 0
    )
    val error_code: ErrorCode = ErrorCode.ERROR_CODE_INVALID,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val message: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Failure, Failure.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.error_code = error_code
      builder.message = message
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Failure) return false
      if (unknownFields != other.unknownFields) return false
      if (error_code != other.error_code) return false
      if (message != other.message) return false
      return true
    }

    override fun hashCode(): Int {
      // Cached the same way as the other message hashes, with 0 meaning not yet computed.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + error_code.hashCode()
        result = result * 37 + message.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """error_code=$error_code"""
      // The message text goes through Wire's sanitize helper before it is joined, while error_code
      // prints as its enum name.
      result += """message=${sanitize(message)}"""
      return result.joinToString(prefix = "Failure{", separator = ", ", postfix = "}")
    }

    fun copy(
      error_code: ErrorCode = this.error_code,
      message: String = this.message,
      unknownFields: ByteString = this.unknownFields
    ): Failure = Failure(error_code, message, unknownFields)

    class Builder : com.squareup.wire.Message.Builder<Failure, Builder>() {
      @JvmField
      var error_code: ErrorCode = ErrorCode.ERROR_CODE_INVALID

      @JvmField
      var message: String = ""

      fun error_code(error_code: ErrorCode): Builder {
        this.error_code = error_code
        return this
      }

      fun message(message: String): Builder {
        this.message = message
        return this
      }

      // No check ties error_code to message; any pair builds.
      override fun build(): Failure = Failure(error_code, message, buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Failure> = object : ProtoAdapter<Failure>(
        FieldEncoding.LENGTH_DELIMITED, 
        Failure::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.ScanResult.Failure", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // Failure(GENERIC_ERROR, "") with no unknown bytes has size 2: one byte for the tag 1 key
        // and one varint byte for the value 2.
        override fun encodedSize(value: Failure): Int {
          var size = value.unknownFields.size
          if (value.error_code != ErrorCode.ERROR_CODE_INVALID) size +=
              ErrorCode.ADAPTER.encodedSizeWithTag(1, value.error_code)
          if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Failure) {
          if (value.error_code != ErrorCode.ERROR_CODE_INVALID) ErrorCode.ADAPTER.encodeWithTag(writer, 1, value.error_code)
          if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode: unknown bytes, then tag 2, then tag 1.
        override fun encode(writer: ReverseProtoWriter, value: Failure) {
          writer.writeBytes(value.unknownFields)
          if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
          if (value.error_code != ErrorCode.ERROR_CODE_INVALID) ErrorCode.ADAPTER.encodeWithTag(writer, 1, value.error_code)
        }

        override fun decode(reader: ProtoReader): Failure {
          var error_code: ErrorCode = ErrorCode.ERROR_CODE_INVALID
          var message: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Same fallback as Success.format: an unrecognised number is kept as an unknown
              // varint under tag 1 and error_code stays ERROR_CODE_INVALID.
              1 -> try {
                error_code = ErrorCode.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> message = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Failure(
            error_code = error_code,
            message = message,
            unknownFields = unknownFields
          )
        }

        // Only unknown bytes are dropped; error_code and message survive redaction as they are.
        override fun redact(value: Failure): Failure = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      fun build(body: Builder.() -> Unit): Failure = Builder().apply(body).build()
    }
  }

  /**
   * Each constant's value is its protobuf number; 0 is the default, which Failure leaves out of
   * the encoding.
   */
  enum class ErrorCode(
    override val value: Int
  ) : WireEnum {
    ERROR_CODE_INVALID(0),

    INVALID_REQUEST(1),

    GENERIC_ERROR(2),

    SCANNER_UNAVAILABLE(3),

    SCANNER_NOT_FOUND(4),

    UNSUPPORTED_DEVICE(5);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ErrorCode> = object : EnumAdapter<ErrorCode>(ErrorCode::class,
          PROTO_3, ERROR_CODE_INVALID) {
        override fun fromValue(value: Int): ErrorCode? = ErrorCode.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ErrorCode? = when (value) {
        0 -> ERROR_CODE_INVALID
        1 -> INVALID_REQUEST
        2 -> GENERIC_ERROR
        3 -> SCANNER_UNAVAILABLE
        4 -> SCANNER_NOT_FOUND
        5 -> UNSUPPORTED_DEVICE
        else -> null
      }
    }
  }

  companion object {
    /**
     * Writes each case as a length-delimited nested message under its own tag, 1 to 5.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ScanResult> = object : ProtoAdapter<ScanResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanResult::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.ScanResult", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(value: ScanResult): Int {
        var size = value.unknownFields.size
        // A null case adds nothing, so only the set case counts; a result holding just Timeout()
        // with no unknown bytes has size 2, one tag byte plus one length byte for 0.
        size += Success.ADAPTER.encodedSizeWithTag(1, value.success)
        size += UserCanceled.ADAPTER.encodedSizeWithTag(2, value.user_canceled)
        size += Canceled.ADAPTER.encodedSizeWithTag(3, value.canceled)
        size += Timeout.ADAPTER.encodedSizeWithTag(4, value.timeout)
        size += Failure.ADAPTER.encodedSizeWithTag(5, value.failure)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ScanResult) {
        // Null cases write nothing, so at most one nested message appears, followed by the unknown
        // bytes.
        Success.ADAPTER.encodeWithTag(writer, 1, value.success)
        UserCanceled.ADAPTER.encodeWithTag(writer, 2, value.user_canceled)
        Canceled.ADAPTER.encodeWithTag(writer, 3, value.canceled)
        Timeout.ADAPTER.encodeWithTag(writer, 4, value.timeout)
        Failure.ADAPTER.encodeWithTag(writer, 5, value.failure)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ScanResult) {
        // Steps are reversed for the back-to-front writer so the output matches the forward
        // encode's tag order.
        writer.writeBytes(value.unknownFields)
        Failure.ADAPTER.encodeWithTag(writer, 5, value.failure)
        Timeout.ADAPTER.encodeWithTag(writer, 4, value.timeout)
        Canceled.ADAPTER.encodeWithTag(writer, 3, value.canceled)
        UserCanceled.ADAPTER.encodeWithTag(writer, 2, value.user_canceled)
        Success.ADAPTER.encodeWithTag(writer, 1, value.success)
      }

      override fun decode(reader: ProtoReader): ScanResult {
        var success: Success? = null
        var user_canceled: UserCanceled? = null
        var canceled: Canceled? = null
        var timeout: Timeout? = null
        var failure: Failure? = null
        // Each case tag assigns its own local, so a repeated tag keeps its last occurrence, while
        // two different case tags leave two locals set and the constructor's check then throws.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = Success.ADAPTER.decode(reader)
            2 -> user_canceled = UserCanceled.ADAPTER.decode(reader)
            3 -> canceled = Canceled.ADAPTER.decode(reader)
            4 -> timeout = Timeout.ADAPTER.decode(reader)
            5 -> failure = Failure.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanResult(
          success = success,
          user_canceled = user_canceled,
          canceled = canceled,
          timeout = timeout,
          failure = failure,
          unknownFields = unknownFields
        )
      }

      // Redacts whichever case is set with that case's own adapter and drops the outer unknown
      // bytes; a null case stays null.
      override fun redact(value: ScanResult): ScanResult = value.copy(
        success = value.success?.let(Success.ADAPTER::redact),
        user_canceled = value.user_canceled?.let(UserCanceled.ADAPTER::redact),
        canceled = value.canceled?.let(Canceled.ADAPTER::redact),
        timeout = value.timeout?.let(Timeout.ADAPTER::redact),
        failure = value.failure?.let(Failure.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builder-lambda shortcut, for example ScanResult.build { failure(Failure(message = "x")) }.
     */
    fun build(body: Builder.() -> Unit): ScanResult = Builder().apply(body).build()
  }

  class Builder : com.squareup.wire.Message.Builder<ScanResult, Builder>() {
    @JvmField
    var success: Success? = null

    @JvmField
    var user_canceled: UserCanceled? = null

    @JvmField
    var canceled: Canceled? = null

    @JvmField
    var timeout: Timeout? = null

    @JvmField
    var failure: Failure? = null

    /**
     * Clears the other four cases, so in a chain the last setter wins: success(s).failure(f)
     * builds a result holding only f, and success(null) leaves no case set.
     */
    fun success(success: Success?): Builder {
      this.success = success
      this.user_canceled = null
      this.canceled = null
      this.timeout = null
      this.failure = null
      return this
    }

    fun user_canceled(user_canceled: UserCanceled?): Builder {
      this.success = null
      this.user_canceled = user_canceled
      this.canceled = null
      this.timeout = null
      this.failure = null
      return this
    }

    fun canceled(canceled: Canceled?): Builder {
      this.success = null
      this.user_canceled = null
      this.canceled = canceled
      this.timeout = null
      this.failure = null
      return this
    }

    fun timeout(timeout: Timeout?): Builder {
      this.success = null
      this.user_canceled = null
      this.canceled = null
      this.timeout = timeout
      this.failure = null
      return this
    }

    fun failure(failure: Failure?): Builder {
      this.success = null
      this.user_canceled = null
      this.canceled = null
      this.timeout = null
      this.failure = failure
      return this
    }

    /**
     * The constructor's one-case check runs here, with any unknown bytes added to the builder
     * passed along.
     */
    override fun build(): ScanResult = ScanResult(success, user_canceled, canceled, timeout,
        failure, buildUnknownFields())
  }
}
