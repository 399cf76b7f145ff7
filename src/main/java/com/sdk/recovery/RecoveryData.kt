/*
 * Holds the inputs for recovering a certificate by modular exponentiation and derives the
 * recovered certificate, its details and two comparison byte strings through createLazy wrappers.
 * recover fills recovered, which detailsLazy and hashLazy both read, and filteredTlvLazy feeds
 * encryptedLazy. Nothing is computed until one of these values is first read.
 */
package com.sdk.recovery

import com.talrolio.mpos.sdk.core.emv.tlv.As
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.encoding.Builder
import com.sdk.parsing.FieldParser
import com.sdk.util.createLazy
import com.sdk.validation.RecoveredDataValidator
import java.math.BigInteger

internal class RecoveryData private constructor(
  tlvT8bfa: Tlv,
  tlvT32: Tlv,
  tlvT34: Tlv,
  val modulusBytes: ByteArray,
  val exponentBytes: ByteArray,
  val validator: RecoveredDataValidator,
  val prefixBytes: ByteArray,
  val tlvList: List<Tlv>,
  private val strictParsing: Boolean,
  val cryptoHandler: com.talrolio.mpos.sdk.security.Billing
) {

  /**
   * Missing TLV content becomes an empty array, so these fields are never null, and an empty
   * dataBytes is rejected by the length check in RecoveryVerificationStep.
   */
  val dataBytes = tlvT8bfa.content ?: byteArrayOf()
  val checkBytes = tlvT34.content ?: byteArrayOf()
  private val secretBytes = tlvT32.content ?: byteArrayOf()

  /**
   * Secondary constructor that supplies a new Connect instance as the cryptoHandler.
   */
  constructor(
    tlvT8bfa: Tlv, tlvT32: Tlv, tlvT34: Tlv,
    modulusBytes: ByteArray, exponentBytes: ByteArray, validator: RecoveredDataValidator,
    prefixBytes: ByteArray, tlvList: List<Tlv>, strictParsing: Boolean
  ) : this(
    tlvT8bfa, tlvT32, tlvT34, modulusBytes, exponentBytes, validator,
    prefixBytes, tlvList, strictParsing,
    com.talrolio.mpos.sdk.security.Connect()
  )

  private val recoveredLazy = createLazy { recover() }

  // Recovers the data as data^exponent mod modulus, without the leading sign byte; empty on any failure.
  internal fun recover(): RecoveredCertificate {
    // The exponent applied is secretBytes; exponentBytes is not used here and only enters the hash
    // input. A zero modulus makes modPow throw, and the catch turns that into an empty array.
    val secretValue: ByteArray = try {
      val result = BigInteger(1, dataBytes).modPow(
        BigInteger(1, secretBytes),
        BigInteger(1, modulusBytes)
      ).toByteArray()
      // toByteArray adds a 0x00 sign byte when the top bit is set, so 255 gives [0x00, 0xFF],
      // which is trimmed to [0xFF]; a result of 0 gives [0x00], which is trimmed to empty.
      if (result[0].toInt() == 0) result.copyOfRange(1, result.size) else result
    } catch (e: Throwable) {
      byteArrayOf()
    }
    return RecoveredCertificate(secretValue, FieldParser(), strictParsing)
  }

  val details: CertificateDetails get() = detailsLazy.value

  /**
   * Reading details goes through recovered, so it runs recovery first if that has not happened
   * yet.
   */
  private val detailsLazy = createLazy { recovered.details }

    val recovered : RecoveredCertificate get()=  recoveredLazy.value


  /**
   * The recovered fields are appended in a fixed order, followed by exponentBytes, and the
   * verification step compares the result with hashResult, so reordering them changes that
   * comparison.
   */
  val hashLazy = createLazy {
    val certificate = recovered
    com.talrolio.mpos.sdk.core.emv.tlv.As(
      Builder()
        .append(certificate.primaryBytes)
        .append(certificate.thirdSegment)
        .append(certificate.contentBytes)
        .append(certificate.details.bytes)
        .append(certificate.tailBytes)
        .append(exponentBytes)
        .concatenate()
    )
  }

  val filteredTlvLazy = createLazy {
    // Tags equal to As.T.tag() and tags without content are left out before serializing.
    val filterTags = tlvList.filter { it.tag != As.T.tag() && it.content != null }
    Builder().appendSerializable(filterTags).concatenate()
  }
  /**
   * prefixBytes goes in front of the serialized TLVs, and the verification step compares the
   * result with details.dataHash.
   */
  val encryptedLazy = createLazy {
    val filteredTagsAsBytes = filteredTlvLazy.value
    com.talrolio.mpos.sdk.core.emv.tlv.As(prefixBytes + filteredTagsAsBytes)
  }
}
