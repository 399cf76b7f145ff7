// Stand-in for a contactless EMV card (a device) in a reader's field. It answers ISO 7816 APDUs
// from its CardProfile: SELECT of the PPSE (2PAY.SYS.DDF01) and of an application, GET PROCESSING
// OPTIONS (format 2), READ RECORD, GENERATE AC (a cryptogram computed with the card's key over the
// CDOL1 data and the counter) and GET DATA of the counter. Each answer is data plus SW1 SW2.
package stubs.card

import java.io.IOException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class StandInCard(val profile: CardProfile) {
    private var powered = false
    private var selected: CardApplication? = null
    private var processing = false

    /** The application transaction counter; it survives power cycles, as a card's does. */
    var atc: Int = profile.atc
        private set

    fun powerOn(): ByteArray {
        powered = true
        selected = null
        processing = false
        return hex(profile.ats)
    }

    fun powerOff() {
        powered = false
        selected = null
        processing = false
    }

    @Throws(IOException::class)
    fun transmit(apdu: ByteArray): ByteArray {
        if (!powered) throw IOException("The card is not in the field")
        if (apdu.size < 4) return sw(0x6700)
        val ins = apdu[1].toInt() and 0xFF
        val p1 = apdu[2].toInt() and 0xFF
        val p2 = apdu[3].toInt() and 0xFF
        val data = commandData(apdu) ?: return sw(0x6700)
        return when (ins) {
            0xA4 -> select(p1, data)
            0xA8 -> getProcessingOptions(data)
            0xB2 -> readRecord(p1, p2)
            0xAE -> generateAc(p1, data)
            0xCA -> getData(p1, p2)
            else -> sw(0x6D00)
        }
    }

    private fun select(p1: Int, name: ByteArray): ByteArray {
        if (p1 != 0x04) return sw(0x6A86)
        selected = null
        processing = false
        if (name.contentEquals(PPSE)) {
            refusal(CardCommand.SELECT_PPSE)?.let { return it }
            val entries = profile.applications.map {
                tlv("61", tlv("4F", hex(it.aid)) + tlv("50", it.label.toByteArray()) + tlv("87", byteArrayOf(it.priority.toByte())))
            }
            val fci = tlv("6F", tlv("84", PPSE) + tlv("A5", tlv("BF0C", entries.fold(ByteArray(0)) { a, b -> a + b })))
            return fci + sw(0x9000)
        }
        refusal(CardCommand.SELECT_AID)?.let { return it }
        val hexName = hex(name)
        val app = profile.applications.firstOrNull { it.aid.equals(hexName, true) }
            ?: profile.applications.firstOrNull { name.isNotEmpty() && it.aid.uppercase().startsWith(hexName) }
            ?: return sw(0x6A82)
        selected = app
        var proprietary = tlv("50", app.label.toByteArray()) + tlv("87", byteArrayOf(app.priority.toByte()))
        for ((tag, value) in app.tags) {
            if (tag != "82" && tag != "94" && tag != "9F10") proprietary += tlv(tag, hex(value))
        }
        return tlv("6F", tlv("84", hex(app.aid)) + tlv("A5", proprietary)) + sw(0x9000)
    }

    private fun getProcessingOptions(data: ByteArray): ByteArray {
        refusal(CardCommand.GET_PROCESSING_OPTIONS)?.let { return it }
        val app = selected ?: return sw(0x6985)
        if (data.size < 2 || data[0] != 0x83.toByte()) return sw(0x6A80)
        val value = tlvValue(data) ?: return sw(0x6A80)
        if (value.size != dolLength(app.tags["9F38"])) return sw(0x6700)
        var body = tlv("82", hex(app.tags["82"] ?: "0000")) + tlv("94", hex(app.tags["94"] ?: ""))
        for ((tag, v) in app.gpoTags) body += tlv(tag, hex(v))
        processing = true
        return tlv("77", body) + sw(0x9000)
    }

    private fun readRecord(number: Int, p2: Int): ByteArray {
        refusal(CardCommand.READ_RECORD)?.let { return it }
        val app = selected ?: return sw(0x6985)
        if (p2 and 0x07 != 0x04) return sw(0x6A86)
        val record = app.records.firstOrNull { it.sfi == p2 shr 3 && it.number == number } ?: return sw(0x6A83)
        return tlv("70", record.tags.entries.fold(ByteArray(0)) { a, e -> a + tlv(e.key, hex(e.value)) }) + sw(0x9000)
    }

    private fun generateAc(p1: Int, data: ByteArray): ByteArray {
        refusal(CardCommand.GENERATE_AC)?.let { return it }
        val app = selected ?: return sw(0x6985)
        if (!processing) return sw(0x6985)
        val cid = p1 and 0xC0
        if (cid == 0xC0) return sw(0x6A86)
        val cdol1 = app.records.firstNotNullOfOrNull { it.tags["8C"] }
        if (data.size != dolLength(cdol1)) return sw(0x6700)
        atc = (atc + 1) and 0xFFFF
        val counter = byteArrayOf((atc shr 8).toByte(), atc.toByte())
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(hex(profile.cardKey), "HmacSHA256"))
        val ac = mac.doFinal(data + counter).copyOf(8)
        val body = tlv("9F27", byteArrayOf(cid.toByte())) + tlv("9F36", counter) + tlv("9F26", ac) +
            tlv("9F10", hex(app.tags["9F10"] ?: ""))
        return tlv("77", body) + sw(0x9000)
    }

    private fun getData(p1: Int, p2: Int): ByteArray {
        refusal(CardCommand.GET_DATA)?.let { return it }
        if (p1 != 0x9F || p2 != 0x36) return sw(0x6A88)
        return tlv("9F36", byteArrayOf((atc shr 8).toByte(), atc.toByte())) + sw(0x9000)
    }

    private fun refusal(command: CardCommand): ByteArray? = profile.errors[command]?.let { sw(it) }

    companion object {
        private val PPSE = "2PAY.SYS.DDF01".toByteArray()

        @JvmStatic
        fun hex(text: String): ByteArray = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

        @JvmStatic
        fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it) }

        private fun sw(word: Int) = byteArrayOf((word shr 8).toByte(), word.toByte())

        /** A command's data field (Lc and data of a case 3 or 4 APDU), empty for case 1 and 2; null if Lc is wrong. */
        private fun commandData(apdu: ByteArray): ByteArray? {
            if (apdu.size <= 5) return ByteArray(0)
            val lc = apdu[4].toInt() and 0xFF
            if (apdu.size != 5 + lc && apdu.size != 6 + lc) return null
            return apdu.copyOfRange(5, 5 + lc)
        }

        private fun tlv(tag: String, value: ByteArray): ByteArray {
            val length = when {
                value.size < 0x80 -> byteArrayOf(value.size.toByte())
                value.size < 0x100 -> byteArrayOf(0x81.toByte(), value.size.toByte())
                else -> byteArrayOf(0x82.toByte(), (value.size shr 8).toByte(), value.size.toByte())
            }
            return hex(tag) + length + value
        }

        /** The value of the one TLV that [data] holds (one-byte tag), or null if its length is wrong. */
        private fun tlvValue(data: ByteArray): ByteArray? {
            var pos = 1
            var length = data[pos].toInt() and 0xFF
            if (length > 0x80) {
                val count = length and 0x7F
                length = 0
                repeat(count) { length = (length shl 8) or (data.getOrNull(++pos)?.toInt()?.and(0xFF) ?: return null) }
            }
            return if (data.size == pos + 1 + length) data.copyOfRange(pos + 1, data.size) else null
        }

        /** The total of the lengths a data object list (hex) asks for. */
        private fun dolLength(dol: String?): Int {
            val bytes = hex(dol ?: "")
            var pos = 0
            var total = 0
            while (pos < bytes.size) {
                if (bytes[pos].toInt() and 0x1F == 0x1F) {
                    do pos++ while (pos < bytes.size && bytes[pos].toInt() and 0x80 != 0)
                }
                pos++
                total += bytes.getOrNull(pos)?.toInt()?.and(0xFF) ?: 0
                pos++
            }
            return total
        }
    }
}
