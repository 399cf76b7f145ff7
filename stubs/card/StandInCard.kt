// Stand-in for a contactless EMV card (a device): it answers the APDUs that a reader's kernels
// send (SELECT PPSE and AID, GET PROCESSING OPTIONS, READ RECORD, GENERATE AC, GET DATA) from a
// card profile of TLV data, and computes its application cryptogram from the data it is sent.
package stubs.card

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** One application on the card: its AID, label, priority, and the data of its FCI and GPO. */
class CardApplication(
    val aid: String,
    val label: String,
    val priority: Int = 1,
    /** PDOL (9F38) of the FCI; empty for none. */
    val pdol: String = "9F66049F02069F37049A035F2A02",
    /** AIP (82) and AFL (94) that GET PROCESSING OPTIONS returns. */
    val aip: String = "1980",
    val afl: String = "08010100",
    /** Records by SFI and number, each the TLV data inside its template 70. */
    val records: Map<Pair<Int, Int>, String> = emptyMap(),
    /** Other data objects, readable by GET DATA (e.g. 9F36 is answered from the ATC). */
    val data: Map<String, String> = emptyMap(),
)

/** The card's applications, its key, and the status words it answers in place of a command. */
class CardProfile(
    val applications: List<CardApplication>,
    val key: ByteArray = "stand-in card key".toByteArray(),
    /** INS (hex, e.g. "A8") -> status word (e.g. "6985") answered instead of the command. */
    val refusals: Map<String, String> = emptyMap(),
    /** Cryptogram type the card grants at most: "TC", "ARQC" or "AAC". */
    val grants: String = "ARQC",
) {
    companion object {
        /** A plain card: one application with PAN, expiry, track 2, CDOL1, CVM list and IACs. */
        fun plain(pan: String = "4761739001010010", expiry: String = "301231") = CardProfile(
            listOf(
                CardApplication(
                    aid = "A0000000031010",
                    label = "STANDIN CARD",
                    records = mapOf(
                        (1 to 1) to tlv("5A", pan) + tlv("5F24", expiry) + tlv("57", pan + "D" + expiry.take(4) + "2010000000000F") +
                            tlv("5F20", "STAND IN/CARD".toByteArray().hex()) + tlv("5F28", "0840") +
                            tlv("8C", "9F02069F03069F1A0295055F2A029A039C019F3704") +
                            tlv("8E", "000000000000000042031E031F00") +
                            tlv("9F0D", "B860AC8800") + tlv("9F0E", "0010000000") + tlv("9F0F", "B860AC9800"),
                    ),
                    data = mapOf("9F42" to "0840", "5F34" to "01"),
                ),
            ),
        )
    }
}

/** The card itself: powered on, it takes command APDUs and gives response APDUs. */
class StandInCard(private val profile: CardProfile) {
    private var selected: CardApplication? = null
    private var atc = 0
    private var powered = false

    fun powerOn(): ByteArray {
        powered = true
        selected = null
        return "0B788077029000".unhex() // ATS
    }

    fun powerOff() {
        powered = false
        selected = null
    }

    fun transmit(apdu: ByteArray): ByteArray {
        check(powered) { "The card is not powered" }
        if (apdu.size < 4) return "6700".unhex()
        val ins = apdu[1].toInt() and 0xFF
        val p1 = apdu[2].toInt() and 0xFF
        val p2 = apdu[3].toInt() and 0xFF
        val data = if (apdu.size > 5) apdu.copyOfRange(5, 5 + (apdu[4].toInt() and 0xFF)) else ByteArray(0)
        profile.refusals["%02X".format(ins)]?.let { return it.unhex() }
        val answer = when (ins) {
            0xA4 -> select(data)
            0xA8 -> gpo()
            0xB2 -> readRecord(p1, p2 shr 3)
            0xAE -> generateAc(p1, data)
            0xCA -> getData("%02X%02X".format(p1, p2).removePrefix("00"))
            else -> return "6D00".unhex()
        }
        return answer
    }

    private fun select(name: ByteArray): ByteArray {
        if (String(name, Charsets.ISO_8859_1) == "2PAY.SYS.DDF01") {
            val entries = profile.applications.joinToString("") { app ->
                tlv("61", tlv("4F", app.aid) + tlv("50", app.label.toByteArray().hex()) + tlv("87", "%02X".format(app.priority)))
            }
            return ok(tlv("6F", tlv("84", name.hex()) + tlv("A5", tlv("BF0C", entries))))
        }
        val app = profile.applications.firstOrNull { it.aid.equals(name.hex(), ignoreCase = true) }
            ?: return "6A82".unhex()
        selected = app
        val proprietary = tlv("50", app.label.toByteArray().hex()) + tlv("87", "%02X".format(app.priority)) +
            (if (app.pdol.isEmpty()) "" else tlv("9F38", app.pdol))
        return ok(tlv("6F", tlv("84", app.aid) + tlv("A5", proprietary)))
    }

    private fun gpo(): ByteArray {
        val app = selected ?: return "6985".unhex()
        return ok(tlv("77", tlv("82", app.aip) + tlv("94", app.afl)))
    }

    private fun readRecord(number: Int, sfi: Int): ByteArray {
        val record = selected?.records?.get(sfi to number) ?: return "6A83".unhex()
        return ok(tlv("70", record))
    }

    /** GENERATE AC: the CID is the type asked for, lowered to what the card grants. */
    private fun generateAc(p1: Int, cdolData: ByteArray): ByteArray {
        if (selected == null) return "6985".unhex()
        val order = listOf(0x00, 0x80, 0x40) // AAC < ARQC < TC
        val granted = mapOf("AAC" to 0x00, "ARQC" to 0x80, "TC" to 0x40).getValue(profile.grants)
        val asked = p1 and 0xC0
        val cid = if (order.indexOf(asked) <= order.indexOf(granted)) asked else granted
        atc++
        val atcHex = "%04X".format(atc)
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(profile.key, "HmacSHA256")) }
        val cryptogram = mac.doFinal(cdolData + atcHex.unhex() + byteArrayOf(cid.toByte())).copyOf(8)
        return ok(tlv("77", tlv("9F27", "%02X".format(cid)) + tlv("9F36", atcHex) + tlv("9F26", cryptogram.hex()) +
            tlv("9F10", "06010A03A00000")))
    }

    private fun getData(tag: String): ByteArray {
        if (tag == "9F36") return ok(tlv("9F36", "%04X".format(atc)))
        val value = selected?.data?.get(tag) ?: return "6A88".unhex()
        return ok(tlv(tag, value))
    }

    private fun ok(hex: String) = (hex + "9000").unhex()
}

/** BER-TLV of a tag and a value, both in hex. */
fun tlv(tag: String, value: String): String {
    val length = value.length / 2
    val lengthHex = when {
        length < 0x80 -> "%02X".format(length)
        length < 0x100 -> "81%02X".format(length)
        else -> "82%04X".format(length)
    }
    return tag + lengthHex + value
}

fun String.unhex(): ByteArray = chunked(2).map { it.toInt(16).toByte() }.toByteArray()

fun ByteArray.hex(): String = joinToString("") { "%02X".format(it) }
