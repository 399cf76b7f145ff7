// Stand-in for a contactless EMV card (a device): the data that StandInCard answers from. A profile
// is TLV data given as hex strings per tag: each application's FCI and processing-options data, its
// records (template 70 contents, by SFI and record number), the card's key for cryptograms, and
// the status words that a test asks it to answer in place of data.
package stubs.card

/** The commands the stand-in card answers; a profile may set an error status word for each. */
enum class CardCommand { SELECT_PPSE, SELECT_AID, GET_PROCESSING_OPTIONS, READ_RECORD, GENERATE_AC, GET_DATA }

/** One record in a file: its tags (hex tag to hex value, in order) make the template 70. */
class CardRecord(val sfi: Int, val number: Int, val tags: Map<String, String>)

/**
 * One application. [tags] holds its FCI and processing data: "9F38" PDOL, "82" AIP, "94" AFL,
 * "9F10" issuer application data, and any further tags for the FCI's A5 ("5F2D", "9F11", "BF0C"...)
 * or, under [gpoTags], for the processing-options answer.
 */
class CardApplication(
    val aid: String,
    val label: String,
    val priority: Int,
    val tags: Map<String, String>,
    val records: List<CardRecord>,
    val gpoTags: Map<String, String> = emptyMap(),
)

class CardProfile(
    val applications: List<CardApplication>,
    /** The key the card computes application cryptograms with (hex). */
    val cardKey: String = PLAIN_KEY,
    /** The answer to select (ATS) the card gives at power-on (hex). */
    val ats: String = "0578807002",
    /** The application transaction counter before the first GENERATE AC. */
    val atc: Int = 0x0010,
) {
    /** A command found here is answered with this status word alone (e.g. GPO to 0x6985: refused). */
    val errors: MutableMap<CardCommand, Int> = mutableMapOf()

    companion object {
        const val PLAIN_KEY = "404142434445464748494A4B4C4D4E4F"
        const val PAN = "6212345678901234"

        /** TTQ, amount, other amount, country, TVR, currency, date, type, unpredictable number. */
        const val PLAIN_PDOL = "9F66049F02069F03069F1A0295055F2A029A039C019F3704"
        const val PLAIN_CDOL1 = "9F02069F03069F1A0295055F2A029A039C019F3704"

        /** A plain card: two applications sharing one set of records (SFI 1 record 1, SFI 2 records 1-2). */
        @JvmStatic
        fun plainCard(): CardProfile {
            val records = listOf(
                CardRecord(1, 1, linkedMapOf(
                    "57" to PAN + "D28122011234567800000F",
                    "5F20" to "43415244484F4C4445522F54455354",
                )),
                CardRecord(2, 1, linkedMapOf(
                    "5A" to PAN,
                    "5F24" to "281231",
                    "5F25" to "230101",
                    "5F34" to "01",
                    "5F28" to "0250",
                    "9F07" to "FF00",
                    "9F08" to "0030",
                    "9F42" to "0978",
                    "8E" to "000000000000000042031E031F00",
                    "9F0D" to "F040008800",
                    "9F0E" to "0010000000",
                    "9F0F" to "F040009800",
                )),
                CardRecord(2, 2, linkedMapOf(
                    "8C" to PLAIN_CDOL1,
                    "8D" to "8A029F3704",
                )),
            )
            fun app(aid: String, label: String, priority: Int) = CardApplication(aid, label, priority, linkedMapOf(
                "9F38" to PLAIN_PDOL,
                "5F2D" to "656E",
                "82" to "1980",
                "94" to "0801010010010200",
                "9F10" to "07010103A00000",
            ), records)
            return CardProfile(listOf(app("A000000333010101", "DEBIT", 1), app("A0000001523010", "CREDIT", 2)))
        }
    }
}
