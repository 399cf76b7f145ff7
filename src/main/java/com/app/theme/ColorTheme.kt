/*
 * Holds seventeen named color strings for a theme and turns them into Android ColorStateList
 * objects for views. Callers pass a map from a state key to a ColorRole. toColorPairs resolves
 * each role to its stored string through colorFor, rewrites its alpha byte with applyAlpha, parses
 * it, and pairs it with the key's state set. colorFor gets a role's index from a reflective call
 * whose method name is built at runtime, then uses ColorRoleMapping.switchMap to pick one of
 * nineteen branches. The class is Parcelable, so writeToParcel and the parcel constructor must
 * keep the same field order, and equality, hashing and the text form cover all seventeen fields.
 */
package com.app.theme

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.app.ui.ButtonState
import com.stripe.core.stripeterminal.log.AndroidLog
import kotlin.math.roundToInt

class ColorTheme : Parcelable {

    /**
     * Stores each string as given and parses none of them here. A malformed value only surfaces
     * when colorFor, lighterBase, darkerBase or a color state list uses it.
     */
    constructor(
        accentColorValue: String,
        primaryColorValue: String,
        secondaryColorValue: String,
        disabledColorValue: String,
        successColorValue: String,
        warningColorValue: String,
        criticalColorValue: String,
        base1ColorValue: String,
        base2ColorValue: String,
        base3ColorValue: String,
        base4ColorValue: String,
        base5ColorValue: String,
        base6ColorValue: String,
        base7ColorValue: String,
        base8ColorValue: String,
        base9ColorValue: String,
        secondaryButtonBackgroundColorValue: String,
    ) {
        this.accentColorValue = accentColorValue
        this.primaryColorValue = primaryColorValue
        this.secondaryColorValue = secondaryColorValue
        this.disabledColorValue = disabledColorValue
        this.successColorValue = successColorValue
        this.warningColorValue = warningColorValue
        this.criticalColorValue = criticalColorValue
        this.base1ColorValue = base1ColorValue
        this.base2ColorValue = base2ColorValue
        this.base3ColorValue = base3ColorValue
        this.base4ColorValue = base4ColorValue
        this.base5ColorValue = base5ColorValue
        this.base6ColorValue = base6ColorValue
        this.base7ColorValue = base7ColorValue
        this.base8ColorValue = base8ColorValue
        this.base9ColorValue = base9ColorValue
        this.secondaryButtonBackgroundColorValue = secondaryButtonBackgroundColorValue
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field means changing both. Each !! throws NullPointerException if the parcel
     * holds a null string.
     */
    private constructor(parcel: Parcel) : this(
        accentColorValue = parcel.readString()!!,
        primaryColorValue = parcel.readString()!!,
        secondaryColorValue = parcel.readString()!!,
        disabledColorValue = parcel.readString()!!,
        successColorValue = parcel.readString()!!,
        warningColorValue = parcel.readString()!!,
        criticalColorValue = parcel.readString()!!,
        base1ColorValue = parcel.readString()!!,
        base2ColorValue = parcel.readString()!!,
        base3ColorValue = parcel.readString()!!,
        base4ColorValue = parcel.readString()!!,
        base5ColorValue = parcel.readString()!!,
        base6ColorValue = parcel.readString()!!,
        base7ColorValue = parcel.readString()!!,
        base8ColorValue = parcel.readString()!!,
        base9ColorValue = parcel.readString()!!,
        secondaryButtonBackgroundColorValue = parcel.readString()!!,
    )

    /**
     * These are the seventeen raw color strings, each reached by one branch of colorFor.
     * LightestBase and DarkestBase have no field of their own and are computed from base1 and
     * base9.
     */
    private val accentColorValue: String
    private val primaryColorValue: String
    private val secondaryColorValue: String
    private val disabledColorValue: String
    private val successColorValue: String
    private val warningColorValue: String
    private val criticalColorValue: String
    private val base1ColorValue: String
    private val base2ColorValue: String
    private val base3ColorValue: String
    private val base4ColorValue: String
    private val base5ColorValue: String
    private val base6ColorValue: String
    private val base7ColorValue: String
    private val base8ColorValue: String
    private val base9ColorValue: String
    private val secondaryButtonBackgroundColorValue: String

    /**
     * Picks whichever of base1 and base9 has the higher channel average (see lighter for ties). If
     * either string fails Color.parseColor, IllegalArgumentException is thrown here.
     */
    fun lighterBase(): String {
        return lighter(base1ColorValue, base9ColorValue)
    }

    fun darkerBase(): String {
        return darker(base1ColorValue, base9ColorValue)
    }

    /**
     * The field order here defines the parcel layout that the private constructor reads back;
     * flags is not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accentColorValue)
        dest.writeString(primaryColorValue)
        dest.writeString(secondaryColorValue)
        dest.writeString(disabledColorValue)
        dest.writeString(successColorValue)
        dest.writeString(warningColorValue)
        dest.writeString(criticalColorValue)
        dest.writeString(base1ColorValue)
        dest.writeString(base2ColorValue)
        dest.writeString(base3ColorValue)
        dest.writeString(base4ColorValue)
        dest.writeString(base5ColorValue)
        dest.writeString(base6ColorValue)
        dest.writeString(base7ColorValue)
        dest.writeString(base8ColorValue)
        dest.writeString(base9ColorValue)
        dest.writeString(secondaryButtonBackgroundColorValue)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds (state set, color int) pairs in the iteration order of roles. Order matters because
     * ColorStateList returns the first spec that matches a view's state; with mapOf this is
     * insertion order. A key missing from alpha gets 1f, fully opaque. Only the parse sits inside
     * runCatching, so a parse failure is logged and that entry dropped, while exceptions from
     * colorFor propagate to the caller. Returns null rather than an empty list, so an empty roles
     * map, or one where every color fails, yields null.
     */
    private fun <S> toColorPairs(
        roles: Map<S, ColorRole>,
        alpha: Map<S, Float>,
        stateSet: (S) -> IntArray,
    ): List<Pair<IntArray, Int>>? {
        val colorPairs: MutableList<Pair<IntArray, Int>> = ArrayList()
        for ((key, value) in roles) {
            val color = colorFor(value)
            val alphaColor = alpha[key] ?: 1f
            val colorWithAlpha = applyAlpha(color, alphaColor)
            runCatching {
                // For example, a role resolving to "#1A2B3C" with alpha 0.5 is parsed here as
                // "#801A2B3C".
                Color.parseColor(colorWithAlpha)
            }
                .map { stateSet(key) to it }
                .onFailure {
                    AndroidLog.e("StripeUiComponents", "Could not parse color: $colorWithAlpha.", it)
                }
                .getOrNull()
                ?.also { colorPairs.add(it) }
        }
        return colorPairs.takeIf { it.isNotEmpty() }
    }

    /**
     * This is the public entry keyed by ColorState. alpha defaults to empty, so every state is
     * opaque unless a value is given.
     */
    fun toColorStateList(
        roles: Map<ColorState, ColorRole>,
        alpha: Map<ColorState, Float> = emptyMap()
    ): ColorStateList? {
        return toColorPairs(roles, alpha, ColorState::states)?.let(::toColorStateList)
    }

    /** As [toColorStateList], keyed by the button states of com.app.ui's views. */
    internal fun colorStateList(
        colorMap: Map<ButtonState, ColorRole>,
        stateMap: Map<ButtonState, Float> = emptyMap()
    ): ColorStateList? {
        return toColorPairs(colorMap, stateMap, ButtonState::states)?.let(::toColorStateList)
    }

    /**
     * Same as the single-role toColorStateList at full opacity.
     */
    internal fun colorStateListOf(role: ColorRole): ColorStateList? = toColorStateList(role)

    /**
     * unzip splits the pairs into parallel lists, so the i-th state set and the i-th color stay
     * matched in the two arrays ColorStateList takes.
     */
    private fun toColorStateList(colorPairs: List<Pair<IntArray, Int>>): ColorStateList =
        colorPairs.unzip().let { (first, second) -> ColorStateList(first.toTypedArray(), second.toIntArray()) }

    /**
     * Builds a one-entry list under ColorState.Default with the given alpha. Returns null if the
     * resolved color cannot be parsed.
     */
    fun toColorStateList(role: ColorRole, alpha: Float = 1f): ColorStateList? {
        return toColorStateList(mapOf(ColorState.Default to role), mapOf(ColorState.Default to alpha))
    }

    /**
     * Returns the resolved color int, or null when parsing failed. For example, alpha 0f gives the
     * same RGB with alpha byte 00.
     */
    fun defaultColor(role: ColorRole, alpha: Float = 1f): Int? {
        return toColorStateList(role, alpha)?.defaultColor
    }

    /**
     * Resolves a role to its stored string in two steps: a reflective call on the role returns an
     * Int index, and switchMap turns that index into a branch number. The catch unwraps the
     * wrapper thrown by Method.invoke so callers see the underlying exception. When there is no
     * cause, such as a failed cast to Int, the original exception is rethrown.
     */
    fun colorFor(role: ColorRole): String {
        // The role's index is looked up reflectively through an encoded method name.
        val name = arrayOfNulls<Any>(1)
        decodeName(0, 0, 0, name)
        val index = try {
            ColorRole::class.java.getMethod(name[0] as String).invoke(role) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // An index outside switchMap throws ArrayIndexOutOfBoundsException. A slot left at 0,
        // because its role was missing when the table was built, falls to else and throws
        // NoWhenBranchMatchedException.
        return when (ColorRoleMapping.switchMap[index]) {
            1 -> accentColorValue
            2 -> primaryColorValue
            3 -> secondaryColorValue
            4 -> disabledColorValue
            5 -> successColorValue
            6 -> warningColorValue
            7 -> criticalColorValue
            8 -> base1ColorValue
            9 -> base2ColorValue
            10 -> base3ColorValue
            11 -> base4ColorValue
            12 -> base5ColorValue
            13 -> base6ColorValue
            14 -> base7ColorValue
            15 -> base8ColorValue
            16 -> base9ColorValue
            17 -> secondaryButtonBackgroundColorValue
            // These two branches parse base1 and base9 on every call instead of returning a stored
            // value.
            18 -> lighterBase()
            19 -> darkerBase()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Replaces the alpha byte: alpha is scaled to 0–255, rounded, clamped and written as two
     * lowercase hex digits in front of the last six characters of input. For example, 0.5 gives
     * 127.5, rounded to 128, "80", so "#1A2B3C" becomes "#801A2B3C"; 0.02 gives 5, padded to "05";
     * 1.5 gives 383, clamped to "ff". An "#AARRGGBB" input loses its own alpha because only its
     * last six characters are kept.
     */
    fun applyAlpha(input: String, alpha: Float): String {
        val alphaHex = (alpha * 255)
            .roundToInt()
            .coerceIn(minimumValue = 0, maximumValue = 255)
            .toString(16)
            .padStart(2, '0')
        // An input with fewer than six characters after "#" yields a string that Color.parseColor
        // rejects, which toColorPairs then logs and skips.
        return "#" + alphaHex + input.takeLast(6)
    }

    /**
     * Compares all seventeen strings by content and must stay in step with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorTheme) return false

        if (accentColorValue != other.accentColorValue) return false
        if (primaryColorValue != other.primaryColorValue) return false
        if (secondaryColorValue != other.secondaryColorValue) return false
        if (disabledColorValue != other.disabledColorValue) return false
        if (successColorValue != other.successColorValue) return false
        if (warningColorValue != other.warningColorValue) return false
        if (criticalColorValue != other.criticalColorValue) return false
        if (base1ColorValue != other.base1ColorValue) return false
        if (base2ColorValue != other.base2ColorValue) return false
        if (base3ColorValue != other.base3ColorValue) return false
        if (base4ColorValue != other.base4ColorValue) return false
        if (base5ColorValue != other.base5ColorValue) return false
        if (base6ColorValue != other.base6ColorValue) return false
        if (base7ColorValue != other.base7ColorValue) return false
        if (base8ColorValue != other.base8ColorValue) return false
        if (base9ColorValue != other.base9ColorValue) return false
        if (secondaryButtonBackgroundColorValue !=
            other.secondaryButtonBackgroundColorValue
        ) return false

        return true
    }

    /**
     * Folds the same seventeen fields, in the same order as equals, with multiplier 31, so equal
     * themes hash equal.
     */
    override fun hashCode(): Int {
        var result = accentColorValue.hashCode()
        result = 31 * result + primaryColorValue.hashCode()
        result = 31 * result + secondaryColorValue.hashCode()
        result = 31 * result + disabledColorValue.hashCode()
        result = 31 * result + successColorValue.hashCode()
        result = 31 * result + warningColorValue.hashCode()
        result = 31 * result + criticalColorValue.hashCode()
        result = 31 * result + base1ColorValue.hashCode()
        result = 31 * result + base2ColorValue.hashCode()
        result = 31 * result + base3ColorValue.hashCode()
        result = 31 * result + base4ColorValue.hashCode()
        result = 31 * result + base5ColorValue.hashCode()
        result = 31 * result + base6ColorValue.hashCode()
        result = 31 * result + base7ColorValue.hashCode()
        result = 31 * result + base8ColorValue.hashCode()
        result = 31 * result + base9ColorValue.hashCode()
        result =
            31 * result + secondaryButtonBackgroundColorValue.hashCode()
        return result
    }

    /**
     * Prints every stored string in field order.
     */
    override fun toString(): String {
        return "StripeTheme(" +
            "accentColorValue=$accentColorValue, " +
            "primaryColorValue=$primaryColorValue, " +
            "secondaryColorValue=$secondaryColorValue, " +
            "disabledColorValue=$disabledColorValue, " +
            "successColorValue=$successColorValue, " +
            "warningColorValue=$warningColorValue, " +
            "criticalColorValue=$criticalColorValue, " +
            "base1ColorValue=$base1ColorValue, " +
            "base2ColorValue=$base2ColorValue, " +
            "base3ColorValue=$base3ColorValue, " +
            "base4ColorValue=$base4ColorValue, " +
            "base5ColorValue=$base5ColorValue, " +
            "base6ColorValue=$base6ColorValue, " +
            "base7ColorValue=$base7ColorValue, " +
            "base8ColorValue=$base8ColorValue, " +
            "base9ColorValue=$base9ColorValue, " +
            "secondaryButtonBackgroundColorValue=$secondaryButtonBackgroundColorValue" +
            ")"
    }

    // Maps each role's reflectively looked-up index to its branch in colorFor.
    private object ColorRoleMapping {

        /**
         * These are declared before the init block, so they hold their initial values first.
         * initDecodeTables then sets decodeTable before any ordinalOf call reads it.
         */
        private var decodeTable: ByteArray? = null
        private var decodeSeed = 0

        val switchMap: IntArray

        /**
         * Builds one slot per ColorRole value, indexed by ordinalOf, holding branch numbers 1 to
         * 19 for colorFor. A NoSuchFieldError for a role is swallowed and leaves its slot at 0, as
         * are any slots never assigned. initDecodeTables must run first because ordinalOf's name
         * lookup reads decodeTable.
         */
        init {
            initDecodeTables()
            val table = IntArray(ColorRole.values().size)
            try { table[ordinalOf(ColorRole.Accent)] = 1 } catch (e: NoSuchFieldError) {}
            try { table[ordinalOf(ColorRole.Primary)] = 2 } catch (e: NoSuchFieldError) {}
            try { table[ordinalOf(ColorRole.Secondary)] = 3 } catch (e: NoSuchFieldError) {}
            try { table[ordinalOf(ColorRole.Disabled)] = 4 } catch (e: NoSuchFieldError) {}
            try { table[ordinalOf(ColorRole.Success)] = 5 } catch (e: NoSuchFieldError) {}
            try { table[ordinalOf(ColorRole.Warning)] = 6 } catch (e: NoSuchFieldError) {}
            try { table[ordinalOf(ColorRole.Critical)] = 7 } catch (e: NoSuchFieldError) {}
            try { table[ordinalOf(ColorRole.Base1)] = 8 } catch (e: NoSuchFieldError) {}
            try { table[ordinalOf(ColorRole.Base2)] = 9 } catch (e: NoSuchFieldError) {}
            try { table[ordinalOf(ColorRole.Base3)] = 10 } catch (e: NoSuchFieldError) {}
            try { table[ordinalOf(ColorRole.Base4)] = 11 } catch (e: NoSuchFieldError) {}
            try { table[ordinalOf(ColorRole.Base5)] = 12 } catch (e: NoSuchFieldError) {}
            try { table[ordinalOf(ColorRole.Base6)] = 13 } catch (e: NoSuchFieldError) {}
            try { table[ordinalOf(ColorRole.Base7)] = 14 } catch (e: NoSuchFieldError) {}
            try { table[ordinalOf(ColorRole.Base8)] = 15 } catch (e: NoSuchFieldError) {}
            try { table[ordinalOf(ColorRole.Base9)] = 16 } catch (e: NoSuchFieldError) {}
            try { table[ordinalOf(ColorRole.SecondaryButtonBackground)] = 17 } catch (e: NoSuchFieldError) {}
            try { table[ordinalOf(ColorRole.LightestBase)] = 18 } catch (e: NoSuchFieldError) {}
            try { table[ordinalOf(ColorRole.DarkestBase)] = 19 } catch (e: NoSuchFieldError) {}
            switchMap = table
        }

        /**
         * Performs the same reflective call as colorFor but uses this object's own decodeName with
         * different arguments. Exceptions from the call are unwrapped the same way.
         */
        private fun ordinalOf(role: ColorRole): Int {
            val name = arrayOfNulls<Any>(1)
            decodeName(0, -1, 0, name)
            return try {
                ColorRole::class.java.getMethod(name[0] as String).invoke(role) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a method name from the byte table.
        private fun decodeName(
            seedBase: Short,
            tableOffset: Byte,
            nameLength: Short,
            output: Array<Any?>
        ) {
            // Fills nameLength*4+7 bytes. Each step writes the low byte of a running seed, then
            // adds the next table byte and subtracts one. The first table read is at
            // tableOffset+5. The finished buffer is decoded as ISO-8859-1, so each byte becomes
            // one char, and stored in output[0].
            val decodeTable = decodeTable
            val scaledLength = nameLength * 4
            var seed = seedBase * 2 + 111
            var tableIndex = tableOffset + 4
            val decodeBuffer = ByteArray(scaledLength + 7)
            val lastIndex = scaledLength + 6
            if (decodeTable == null) {
                seed = seed + lastIndex - 1
            }
            var position = 0
            while (true) {
                decodeBuffer[position] = seed.toByte()
                tableIndex++
                if (position == lastIndex) {
                    output[0] = String(decodeBuffer, Charsets.ISO_8859_1)
                    return
                }
                position++
                seed = seed + decodeTable!![tableIndex] - 1
            }
        }

        /**
         * Sets the table that this object's decodeName reads; it must run before the first
         * ordinalOf call.
         */
        private fun initDecodeTables() {
            decodeTable = byteArrayOf()
            decodeSeed = 93
        }
    }

    /**
     * Kotlin initializes companion members in textual order, so this init sets decodeTable before
     * the properties below are built.
     */
    companion object {

        private var decodeTable: ByteArray? = null
        private var decodeSeed = 0

        init {
            initDecodeTables()
        }

        /**
         * These shared instances are returned by getEmptyTheme and getEmptyThemeWithButton. Both
         * are built from identical arguments, so equals reports them equal even though they are
         * distinct objects.
         */
        private val emptyTheme: ColorTheme =
            ColorTheme("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")

        private val emptyThemeWithButton: ColorTheme =
            ColorTheme("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")

        @JvmField
        val CREATOR: Parcelable.Creator<ColorTheme> = object : Parcelable.Creator<ColorTheme> {
            override fun createFromParcel(parcel: Parcel): ColorTheme {
                return ColorTheme(parcel)
            }

            // Returns an array of the requested size with every element null.
            override fun newArray(size: Int): Array<ColorTheme?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns the unweighted mean of red, green and blue, from 0 to 255, ignoring alpha. For
         * example, "#FF0000" gives 85.0 and "#808080" gives 128.0. A parse failure throws
         * IllegalArgumentException.
         */
        private fun luminance(color: String): Double {
            val colorValue = Color.parseColor(color)
            return arrayOf(Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue))
                .average()
        }

        /**
         * The comparison is strict, so equal averages return color2. For example, "#FF0000" (85)
         * against "#555555" (85) returns "#555555".
         */
        fun lighter(color1: String, color2: String): String {
            return if (luminance(color1) > luminance(color2)) color1 else color2
        }

        /**
         * This comparison is also strict, so ties go to color2 here too, and lighter and darker
         * can return the same string.
         */
        fun darker(color1: String, color2: String): String {
            return if (luminance(color1) < luminance(color2)) color1 else color2
        }

        val getEmptyThemeWithButton: ColorTheme
            get() = emptyThemeWithButton

        val getEmptyTheme: ColorTheme
            get() = emptyTheme

        // Decodes a method name from the byte table.
        private fun decodeName(
            seedOffset: Byte,
            seedMultiplier: Short,
            nameLength: Short,
            output: Array<Any?>
        ) {
            // Uses the scheme colorFor relies on, with nameLength*3+7 bytes. Each step writes the
            // seed's low byte, then subtracts the next table byte and one. The index starts at 4 −
            // seedMultiplier*4, and the buffer is stored in output[0] as an ISO-8859-1 string.
            var decodeIndex = 4 - seedMultiplier * 4
            val decodeTable = decodeTable
            var seed = seedOffset * 3 + 111
            val scaledLength = nameLength * 3
            val decodeBuffer = ByteArray(scaledLength + 7)
            val bufferLength = scaledLength + 6
            if (decodeTable == null) {
                seed = decodeIndex - bufferLength - 1
                decodeIndex++
            }
            var position = -1
            while (true) {
                position++
                decodeBuffer[position] = seed.toByte()
                if (position == bufferLength) {
                    output[0] = String(decodeBuffer, Charsets.ISO_8859_1)
                    return
                }
                val next = decodeTable!![decodeIndex]
                decodeIndex++
                seed = seed - next - 1
            }
        }

        /**
         * Sets the table that the companion's decodeName reads; the companion's init calls it
         * before any lookup.
         */
        private fun initDecodeTables() {
            decodeTable = byteArrayOf()
            decodeSeed = 251
        }
    }
}
