/*
 * Builds a static table, once per class load, that maps packed EMV tag numbers to DeviceKind
 * entries, and answers lookups through getTag. The static block calls initXorTable first, then
 * creates the HashMap and adds one entry per brace block. One entry's name is produced during
 * loading by init, from xorTable, xorKey and a per-call char, so initXorTable must have run before
 * that block. After the static block, no shown code writes the map again: getTag returns tags.get
 * for the packed int, or null when the tag is absent. init borrows DecodeState.index as its loop
 * counter and guards it with DecodeState.lock.
 */
package com.gardatia.tags;

import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import com.s.decode.DecodeState;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Static lookup table from an EMV tag number to its DeviceKind entry. Each entry holds a name, a
 * format string, the parent templates allowed, whether the card or the terminal supplies the
 * value, and the usage groups it belongs to. All fields are static and every entry is created in
 * the static initializer.
 */
public class TagRegistry {

    /**
     * Keyed by the tag's raw bytes packed into an int, most significant byte first. So 0x9F02 is a
     * two-byte tag, 0xDF8129 a three-byte tag and 0xFF000001 a four-byte tag. Every put happens
     * during class initialization, and the JVM finishes that before any other thread can call
     * getTag.
     */
    private static HashMap<Integer, DeviceKind> tags;
    /**
     * Source chars for init. Each decoded char is read from here by position, so this array's
     * length (13) caps offset + length in any init call.
     */
    private static char[] xorTable;
    /**
     * Multiplier used by init. Position n is XORed with the low 16 bits of xorKey * n, so position
     * 0 is never changed by it.
     */
    private static long xorKey;
    /**
     * Added to fixed constants to form the check values in the static block and in getTag. With
     * cursor at 0, both sums come out odd.
     */
    private static int cursor;
    /**
     * The initializer runs before the static block because the field is declared first, so this
     * already holds 1 when the block starts. Java's % keeps the sign of its left operand, so the
     * stored value stays in 0..127 only while the sum it is taken from is non-negative.
     */
    private static int flowState = 1;
    static {
        // Must stay first. The 0xFF000009 entry calls init, which reads xorTable and xorKey. Until
        // this call runs, xorTable is null and the array read in init would throw
        // NullPointerException, failing class initialization.
        initXorTable();

        // Default-capacity HashMap; it resizes as the entries below go in. Iteration order follows
        // hashing, not the order of the blocks.
        tags = new HashMap<>();
        {
            // Each brace block builds one entry from the same six locals; the braces scope them so
            // the names can be reused. The boxed Integer is passed both as the map key and into
            // DeviceKind, so the two always agree.
            Integer tag = 0x9F01;
            // Names are string literals here and in every other block except the 0xFF000009 one,
            // where init produces the text. Nothing in the class checks names for uniqueness. The
            // map is keyed by the tag int, so two entries could carry the same name without any
            // clash in lookup.
            String name = "Acquirer Identifier";
            // Formats use EMV data-element notation: a type code (n numeric, b binary, an, ans,
            // cn) followed by a fixed length or a "min-max" range. This class stores the text as
            // given and never parses it.
            String format = "n6-11";
            // An empty list means no parent template is recorded for the tag.
            // Collections.emptyList() is a shared immutable instance, and the Arrays.asList lists
            // are fixed-size, so add or remove on any template or usage list throws
            // UnsupportedOperationException.
            List<Integer> template = Collections.emptyList();
            // Every TERMINAL entry in this table has an empty template list, as this one does.
            // CARD entries vary: some name parents such as 0x70, 0x77, 0xA5, 0xBF0C, 0x6F or 0x61,
            // and some name none.
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            // Every entry in the table lists GENERAL somewhere in its usage, so a
            // contains(GENERAL) test matches every key. The envelope entries put it second rather
            // than first.
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            // put silently replaces any earlier entry with an equal key. If two blocks used the
            // same tag number, only the data from the later block would remain.
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Written in decimal, 40706 is 0x9F02 (0x9F × 256 + 0x02 = 40704 + 2). It fills the
            // slot between 0x9F01 and 0x9F03, and lookups by 0x9F02 or 40706 reach the same entry.
            Integer tag = 40706;
            // 0x9F01 is 40705 and 0x9F03 is 40707, so this decimal key is the int between them.
            // Their adjacency has no effect on where HashMap stores them or on its iteration
            // order.
            String name = "Amount, Authorized (Numeric)";
            // n12 is shared by 0x9F03, the card-side 0x9F50, the reader limits 0xDF8123 to
            // 0xDF8126 and 0xFF000002. Of these, only 0x9F02 and 0x9F03 also carry
            // TRANSACTION_PARAMS and DATA_EXCHANGE.
            String format = "n12";
            // Collections.emptyList() returns one shared singleton, so this block and every other
            // empty-template block pass DeviceKind the same list object rather than a fresh empty
            // list each time.
            List<Integer> template = Collections.emptyList();
            // TERMINAL scope, which the class comment ties to the terminal side supplying the
            // value. The block therefore names no card template for it.
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            // Besides GENERAL, this entry carries TRANSACTION_PARAMS and DATA_EXCHANGE. That sets
            // it apart from the many terminal entries, such as 0x9F01 above, that list only
            // GENERAL.
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            // The same boxed Integer is passed as key and as DeviceKind's tag. 40706 lies outside
            // Integer's default cache of -128 to 127, so autoboxing creates a new object here.
            // HashMap matches keys with equals, though, so a later get with a freshly boxed 0x9F02
            // still finds this entry.
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x9F03 is 40707. In BER-TLV tag coding, a first byte whose low five bits are all set
            // (0x9F & 0x1F = 0x1F) means a further byte follows. The second byte 0x03 has its top
            // bit clear, so the tag ends after two bytes.
            Integer tag = 0x9F03;
            // Format, scope and usage match 0x9F02 exactly. The two entries differ only in key and
            // name, so getTag(0x9F02) and getTag(0x9F03) return DeviceKinds that differ only in
            // those two fields.
            String name = "Amount, Other (Numeric)";
            // A fixed n12 with no dash, in contrast to the n6-11 range on 0x9F01. The two amount
            // entries state their formats separately, so editing one does not change the other.
            String format = "n12";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            // This three-group usage list recurs on terminal values such as 0x9F21, 0x9A, 0x9C,
            // 0x5F2A and 0x5F36. A filter on TRANSACTION_PARAMS picks these up, along with
            // 0xFF000009, which has TRANSACTION_PARAMS but not DATA_EXCHANGE.
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x9F07 is 40711 and the first CARD entry in the block. After it, card and terminal
            // entries are interleaved, ordered largely by tag number rather than by scope.
            Integer tag = 0x9F07;
            String name = "Application Usage Control";
            String format = "b2";
            // 0x70 and 0x77 are both registered further down as card templates with empty parent
            // lists. Template lists hold plain ints, so a parent does not need to be registered
            // before the entries that name it.
            List<Integer> template = Arrays.asList(0x70, 0x77);
            // Card entries pair CARD scope with CARD_RESPONSE in their usage. The one card-scoped
            // entry without CARD_RESPONSE is 0xFF000006, whose usage is GENERAL alone.
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            // GENERAL comes before CARD_RESPONSE here. A reader that relies on list position
            // rather than contains() sees GENERAL at index 0 and CARD_RESPONSE at index 1 for this
            // pair.
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40712. Format, parents, scope and usage all match 0x9F07, so only the key and
            // the name tell the two apart.
            Integer tag = 0x9F08;
            String name = "Application Version Number (Card)";
            String format = "b2";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x9F09 (40713) is TERMINAL with GENERAL alone, while 0x9F08 just before it is CARD.
            // 0x9F6D further down is a second terminal b2 entry of the same shape.
            Integer tag = 0x9F09;
            String name = "Application Version Number (Reader)";
            String format = "b2";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Two-byte template whose own parent is 0xA5, which in turn names 0x6F as its parent.
            // Tags 0x9F4D, 0x9F5D, 0x9F5E and 0x9F6E list 0xBF0C as their parent, which gives the
            // nesting 0x6F, then 0xA5, then 0xBF0C, then those tags.
            Integer tag = 0xBF0C;
            // 0xBF0C's first byte 0xBF has the 0x20 bit set, which BER-TLV uses to mark a
            // constructed tag, one whose value holds other tags. That fits its use as the parent
            // named by 0x9F4D, 0x9F5D, 0x9F5E and 0x9F6E.
            String name = "File Control Information Issuer Discretionary Data";
            // Variable length with a zero minimum, so an empty value falls inside the stated
            // range.
            String format = "b0-220";
            // The parent is compared as the int 0xA5, the same packing used for map keys.
            List<Integer> template = Arrays.asList(0xA5);
            // CARD scope even though this is a template. The templates 0x6F, 0x70, 0x77 and 0xA5
            // are CARD-scoped as well, whereas 0x61 is registered with TERMINAL scope.
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x9F0D, 0x9F0E and 0x9F0F (40717, 40718, 40719) are three b5 card values with
            // identical parents, scope and usage. Only their keys and names differ.
            Integer tag = 0x9F0D;
            String name = "Issuer Action Code - Default";
            // A fixed width of 5. The terminal entries 0x9F40, 0x95 and 0xDF8120 to 0xDF8122 also
            // use b5, so format alone does not separate card from terminal values.
            String format = "b5";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40718. Its format, parents and usage are written as separate literals in each of
            // the three blocks rather than as a shared constant, so an edit to one block leaves
            // the other two unchanged.
            Integer tag = 0x9F0E;
            String name = "Issuer Action Code - Denial";
            String format = "b5";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40719, the last of the three. 0x9F10 follows as 40720.
            Integer tag = 0x9F0F;
            String name = "Issuer Action Code - Online";
            String format = "b5";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40720. The lower bound of 0 lets an empty value fall inside the stated range,
            // unlike the fixed b5 entries just above.
            Integer tag = 0x9F10;
            String name = "Issuer Application Data";
            String format = "b0-32";
            // Only 0x77 is allowed as a parent here, whereas most card entries above accept both
            // 0x70 and 0x77.
            List<Integer> template = Arrays.asList(0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40721. An n2 value under 0xA5. 0x9F12, 0x5F2D, 0x9F38, 0x50 and 0x87 also name
            // 0xA5, but those use ans, an or b formats.
            Integer tag = 0x9F11;
            String name = "Issuer Code Table Index";
            String format = "n2";
            // Parent is 0xA5, the proprietary template nested under 0x6F, so this value sits two
            // levels below the top template.
            List<Integer> template = Arrays.asList(0xA5);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40722. Shares the 0xA5 parent with 0x9F11 just above, but holds text rather than
            // digits.
            Integer tag = 0x9F12;
            String name = "Application Preferred Name";
            // The ans range starts at 0, like 0x50 further down, which uses the same range and the
            // same 0xA5 parent.
            String format = "ans0-16";
            List<Integer> template = Arrays.asList(0xA5);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x9F15 to 0x9F1E form a run of six terminal entries in a row (0x9F15, 0x9F16,
            // 0x9F1A, 0x9F1C, 0x9F1D and 0x9F1E), each with an empty template and GENERAL alone.
            Integer tag = 0x9F15;
            String name = "Merchant Category Code";
            String format = "n4";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            Integer tag = 0x9F16;
            String name = "Merchant Identifier";
            // ans15 is the only fixed-length ans format in the table. The others all give ranges:
            // ans0-16, ans0-54, ans0-56, ans0-76 and ans0-255.
            String format = "ans15";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x9F1A is 40730. Every key except 40706 is written in hex, so a text search for
            // "0x9F02" will not find that entry's block.
            Integer tag = 0x9F1A;
            String name = "Terminal Country Code";
            String format = "n4";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40732. Shares an8 with 0x9F1E further down; both are terminal-scoped with
            // GENERAL only.
            Integer tag = 0x9F1C;
            String name = "Terminal Identification";
            // Besides this and 0x9F1E, the an formats in the table are an29 on 0x9F24, an2-8 on
            // 0x5F2D and an1 on 0x9F53.
            String format = "an8";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40733. The next block, 0x9F1E, has the same terminal shape but uses an8 instead
            // of b8.
            Integer tag = 0x9F1D;
            String name = "Terminal Risk Management Data";
            // b8 is shared by seven entries: 0x9F1D, 0x9F26, 0x9F5C, 0xDF60, 0xDF61, 0xDF8109 and
            // 0xDF8129. Among them only 0x9F26 is card-scoped.
            String format = "b8";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40734. Same an8 format and terminal shape as 0x9F1C.
            Integer tag = 0x9F1E;
            String name = "Interface Device Serial Number";
            String format = "an8";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x9F1F is 40735. Its second byte 0x1F has all five low bits set, but in BER-TLV only
            // the top bit of a subsequent byte signals that another byte follows, and 0x1F has
            // that bit clear, so the tag is still two bytes.
            Integer tag = 0x9F1F;
            String name = "Track 1 Discretionary Data";
            // ans0-54 here, against ans0-56 on 0xDF812A and ans0-76 on 0x56. The three text ranges
            // are set independently of one another.
            String format = "ans0-54";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            Integer tag = 0x9F20;
            String name = "Track 2 Discretionary Data";
            // cn appears on three entries: here, as cn0-20 on 0x5A and as cn0-22 on 0xDF812B. All
            // three start at 0, so an empty value is inside each stated range.
            String format = "cn0-32";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40737. A terminal value carrying TRANSACTION_PARAMS and DATA_EXCHANGE alongside
            // GENERAL, like the amounts 0x9F02 and 0x9F03.
            Integer tag = 0x9F21;
            String name = "Transaction Time";
            // n6 is shared with 0x5F24, 0x5F25, 0x9A and 0xDF812D. The string is stored unchanged,
            // so nothing in this class ties an n6 value to a particular meaning.
            String format = "n6";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x5F24 and 0x9F24 differ only in the first byte. The packed int keeps them as
            // separate keys (24356 and 40740).
            Integer tag = 0x5F24;
            // The top two bits of a first byte give the BER-TLV class: 01 for 0x5F (application)
            // and 10 for 0x9F (context-specific). Both bytes end in 0x1F, so each takes a second
            // byte.
            String name = "Application Expiration Date";
            String format = "n6";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Card-scoped with a fixed an29 length, unlike the variable-length text entries around
            // it.
            Integer tag = 0x9F24;
            String name = "Payment Account Reference";
            String format = "an29";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x5F25 (24357) is the int right after 0x5F24 (24356). The 0x9F24 block sits between
            // them in the source, which has no effect on the map.
            Integer tag = 0x5F25;
            String name = "Application Effective Date";
            String format = "n6";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40742. Its b8 width matches the terminal values 0x9F1D and 0xDF8129, but this
            // entry is card-scoped and limited to the 0x77 parent.
            Integer tag = 0x9F26;
            String name = "Application Cryptogram";
            String format = "b8";
            List<Integer> template = Arrays.asList(0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40743. b1 is shared by many entries: card values like this one and a long series
            // of terminal flags among the DF81xx and FF00xxxx keys.
            Integer tag = 0x9F27;
            String name = "Cryptogram Information Data";
            String format = "b1";
            List<Integer> template = Arrays.asList(0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x5F28 (24360) is one of six n4 entries. 0x5F28, 0x5F30 and 0x9F42 are card-scoped,
            // and 0x9F15, 0x9F1A and 0x5F2A are terminal-scoped.
            Integer tag = 0x5F28;
            String name = "Issuer Country Code";
            String format = "n4";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x5F2A is 24362. It is a terminal value with TRANSACTION_PARAMS and DATA_EXCHANGE,
            // while its card-side neighbour 0x5F28 carries only GENERAL and CARD_RESPONSE.
            Integer tag = 0x5F2A;
            String name = "Transaction Currency Code";
            String format = "n4";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 24365. The range starts at 2, so an empty or one-character value falls outside
            // it, unlike the ans0-16 of 0x9F12 under the same 0xA5 parent.
            Integer tag = 0x5F2D;
            String name = "Language Preference";
            String format = "an2-8";
            List<Integer> template = Arrays.asList(0xA5);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x5F30 is 24368. Same n4 format and 0x70/0x77 parents as 0x5F28.
            Integer tag = 0x5F30;
            String name = "Service Code";
            String format = "n4";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40754. It is the first of the entries whose formats use the colon spelling.
            Integer tag = 0x9F32;
            String name = "Issuer Public Key Exponent";
            // "b1:3" uses a colon where other ranges use a dash. How the two spellings differ is
            // decided by whatever reads DeviceKind's format, not here. The same colon form appears
            // at 0x9F47, 0x9F7D, 0xDF8101 and 0xDF8102.
            String format = "b1:3";
            // Same 0x70/0x77 parents as the ICC key values 0x9F46 to 0x9F48 further down.
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40755. A terminal b3 value with GENERAL only, the same shape as 0x9F34 next.
            Integer tag = 0x9F33;
            String name = "Terminal Capabilities";
            // b3 is used by five entries: the terminal 0x9F33, 0x9F34 and 0xDF811A, and the
            // card-scoped 0xDF4B and 0x9F5D.
            String format = "b3";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x9F34 is 40756. Same fixed b3 width and terminal shape as 0x9F33.
            Integer tag = 0x9F34;
            String name = "CVM Results";
            String format = "b3";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x5F34 (24372) and 0x9F34 (40756) share their low byte. Only the first byte,
            // application class against context-specific, separates them, and the packed int keeps
            // both as distinct keys.
            Integer tag = 0x5F34;
            String name = "Application PAN Sequence Number";
            String format = "n2";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40757. n2 is also used by 0x9F11, 0x5F34, 0x5F36, 0x9F44, 0x5F57 and 0x9C,
            // spread across both scopes.
            Integer tag = 0x9F35;
            String name = "Terminal Type";
            String format = "n2";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x5F36 is 24374. A terminal n2 entry that carries TRANSACTION_PARAMS and
            // DATA_EXCHANGE, while 0x9F35 just before it, also terminal n2, carries GENERAL alone.
            Integer tag = 0x5F36;
            String name = "Transaction Currency Exponent";
            String format = "n2";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40758. A card b2 value limited to the 0x77 parent, where 0x9F07 and 0x9F08, also
            // card b2, accept 0x70 and 0x77.
            Integer tag = 0x9F36;
            String name = "Application Transaction Counter";
            String format = "b2";
            List<Integer> template = Arrays.asList(0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40759. A terminal value with GENERAL alone.
            Integer tag = 0x9F37;
            String name = "Unpredictable Number";
            // b4 also appears on the card-side 0x9F7F, on 0xDF8301 and 0xDF8302, and on
            // 0xFF00001B, so the same width is used on both scopes.
            String format = "b4";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40760. The short name is stored exactly as written, and nothing in this class
            // expands it.
            Integer tag = 0x9F38;
            String name = "PDOL";
            // Upper bound 240 matches PDOL_VALUES (0xFF000014) further down, which also uses
            // b0-240.
            String format = "b0-240";
            // 0xA5 is the same parent named by 0x9F11, 0x9F12 and 0x5F2D, so these entries sit
            // together under one template.
            List<Integer> template = Arrays.asList(0xA5);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40768. Terminal b5 like 0x95 and 0xDF8120 to 0xDF8122, whereas the b5 values
            // 0x9F0D to 0x9F0F are card-scoped.
            Integer tag = 0x9F40;
            String name = "Additional Terminal Capabilities";
            String format = "b5";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x9F42 is 40770. It is the card-scoped n4 value with the 0x70/0x77 parents; the
            // terminal-side currency code 0x5F2A is n4 as well.
            Integer tag = 0x9F42;
            String name = "Application Currency Code";
            String format = "n4";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40772. Card n2 with both parents, the same shape as 0x5F34.
            Integer tag = 0x9F44;
            String name = "Application Currency Exponent";
            String format = "n2";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40774. 0x9F46, 0x9F47 and 0x9F48 form a run of card values under 0x70/0x77 with
            // differing formats: b0-248, b1:3 and b0-255.
            Integer tag = 0x9F46;
            String name = "ICC Public Key Certificate";
            // Same b0-248 bound as the Issuer Public Key Certificate at 0x90 and ACTIVE_AFL at
            // 0xFF00000D.
            String format = "b0-248";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40775. Uses the same colon form b1:3 as 0x9F32, so any reader that handles one
            // spelling for 0x9F32 meets it again here.
            Integer tag = 0x9F47;
            String name = "ICC Public Key Exponent";
            String format = "b1:3";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40776. 255 is the largest length a single byte can hold, and b0-255 recurs
            // across card and terminal entries.
            Integer tag = 0x9F48;
            String name = "ICC Public Key Remainder";
            String format = "b0-255";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40778. b0-250 is shared with 0x9F5B, 0x9F69, 0x6F and 0x8C.
            Integer tag = 0x9F4A;
            String name = "Static Data Authentication Tag List";
            String format = "b0-250";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Uses a DF-prefixed two-byte tag yet is card-scoped under 0x77, while 0xDF60, 0xDF61,
            // 0xDF62 and 0xDF63 below are terminal-scoped with no parent.
            Integer tag = 0xDF4B;
            // 0xDF4B is 57163. A first byte 0xDF has top bits 11, the BER-TLV private class, and
            // low bits 0x1F, so a second byte follows.
            String name = "POS Cardholder Interaction Information";
            String format = "b3";
            List<Integer> template = Arrays.asList(0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40779. A card value limited to 0x77 with the same b0-255 range as 0x9F48, which
            // also accepts 0x70.
            Integer tag = 0x9F4B;
            String name = "Signed Dynamic Application Data";
            String format = "b0-255";
            List<Integer> template = Arrays.asList(0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Card-scoped with an empty template list, unlike most card entries. 0x9F50, 0x6F,
            // 0x70, 0x77, 0x80, the relay-resistance card values 0xDF8302 to 0xDF8305, and DS
            // Summary 2 and 3 are the same.
            Integer tag = 0x9F4C;
            // Key 40780. b2-8 sets both a minimum of 2 and a maximum of 8, so one-byte and empty
            // values are outside the stated range.
            String name = "ICC Dynamic Number";
            String format = "b2-8";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40781. The first of the four entries whose parent is 0xBF0C.
            Integer tag = 0x9F4D;
            String name = "Log Entry";
            String format = "b2";
            // Parent is the two-byte tag 0xBF0C, held as the int 0xBF0C (48908), not as a byte
            // sequence.
            List<Integer> template = Arrays.asList(0xBF0C);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40782. ans0-255 is the widest ans range in the table.
            Integer tag = 0x9F4E;
            String name = "Merchant Name and Location";
            String format = "ans0-255";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x50 is 80. Its low five bits are 0x10, not 0x1F, so in BER-TLV it is a complete
            // one-byte tag. 80 is also within Integer's default cache, so autoboxing shares one
            // Integer object for it.
            Integer tag = 0x50;
            String name = "Application Label";
            String format = "ans0-16";
            // Two parents: 0xA5 and 0x61. 0x61 is only registered at the very end of this block,
            // as DIRECTORY_ENTRY with terminal scope.
            List<Integer> template = Arrays.asList(0xA5, 0x61);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40784. A card value with an empty template and n12, the same format as the
            // terminal amounts 0x9F02 and 0x9F03.
            Integer tag = 0x9F50;
            String name = "Offline Accumulator Balance";
            String format = "n12";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40787. an1 is a fixed length of one, the shortest fixed text format in the
            // table.
            Integer tag = 0x9F53;
            String name = "Transaction Category Code";
            String format = "an1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40788. b0-160 appears twice: here on a card value under 0x77, and on the
            // terminal 0xDF63 with no parent.
            Integer tag = 0x9F54;
            String name = "DS ODS Card";
            String format = "b0-160";
            List<Integer> template = Arrays.asList(0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x56 is 86, a one-byte tag (low five bits 0x16). Its 0x20 bit is clear, so in
            // BER-TLV terms it is primitive, not constructed.
            Integer tag = 0x56;
            String name = "Track 1 Data";
            String format = "ans0-76";
            // Only 0x70 is allowed as a parent, unlike Track 2 Equivalent Data at 0x57, which also
            // accepts 0x77.
            List<Integer> template = Arrays.asList(0x70);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x5F57 is 24407. A terminal n2 value that carries TRANSACTION_PARAMS and
            // DATA_EXCHANGE alongside GENERAL.
            Integer tag = 0x5F57;
            String name = "Account Type";
            String format = "n2";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x57 is 87, a one-byte tag with low five bits 0x17. Its b0-19 range matches 0x9F6B.
            Integer tag = 0x57;
            String name = "Track 2 Equivalent Data";
            // Binary format with up to 19 bytes. The related 0x9F20 uses cn, so format codes here
            // are set per entry rather than per track.
            String format = "b0-19";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x5A is 90, a one-byte tag with low five bits 0x1A.
            Integer tag = 0x5A;
            String name = "Application PAN";
            // cn0-20 gives a variable length from 0 to 20 in compressed numeric form.
            String format = "cn0-20";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40795. A card b0-250 value limited to 0x70, like 0x9F69 further down.
            Integer tag = 0x9F5B;
            String name = "DSDOL";
            String format = "b0-250";
            List<Integer> template = Arrays.asList(0x70);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40796. A terminal b8 value with the three-group usage list.
            Integer tag = 0x9F5C;
            String name = "DS Requested Operator ID";
            String format = "b8";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40797. The only fixed-width entry whose parent is 0xBF0C; the others under
            // 0xBF0C use b2, n16-22 and b5-32.
            Integer tag = 0x9F5D;
            String name = "Application Capabilities Information";
            String format = "b3";
            List<Integer> template = Arrays.asList(0xBF0C);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40798. A numeric range from 16 to 22 under 0xBF0C.
            Integer tag = 0x9F5E;
            String name = "DS ID";
            // Range starts at 16, so an empty or short value falls outside this entry's stated
            // length.
            String format = "n16-22";
            List<Integer> template = Arrays.asList(0xBF0C);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40799. A card b1 value limited to 0x77, as is 0x9F6F.
            Integer tag = 0x9F5F;
            String name = "DS Slot Availability";
            String format = "b1";
            List<Integer> template = Arrays.asList(0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x9F60 (40800) and 0xDF60 (57184) share their low byte 0x60. Only the first byte
            // keeps them apart as separate keys.
            Integer tag = 0x9F60;
            String name = "CVC3 (Track1)";
            String format = "b2";
            List<Integer> template = Arrays.asList(0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 57184. Terminal scope with the three-group usage, unlike the card-scoped 0x9F60
            // just above, which shares its low byte.
            Integer tag = 0xDF60;
            String name = "DS Input (Card)";
            String format = "b8";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40801. A card b2 value under 0x77, the same shape as 0x9F60.
            Integer tag = 0x9F61;
            String name = "CVC3 (Track2)";
            String format = "b2";
            List<Integer> template = Arrays.asList(0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 57185. Among 0xDF60 to 0xDF63 this is the one with GENERAL alone. The other
            // three carry TRANSACTION_PARAMS and DATA_EXCHANGE as well.
            Integer tag = 0xDF61;
            String name = "DS Digest H";
            String format = "b8";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40802. b6 is shared with 0x9F63 and 0xDF8115.
            Integer tag = 0x9F62;
            String name = "PCVC3(Track1)";
            String format = "b6";
            List<Integer> template = Arrays.asList(0x70);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 57186. A terminal b1 value with the three-group usage.
            Integer tag = 0xDF62;
            String name = "DS ODS Info";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40803. Same b6 width and 0x70 parent as 0x9F62.
            Integer tag = 0x9F63;
            String name = "PUNATC(Track1)";
            String format = "b6";
            List<Integer> template = Arrays.asList(0x70);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 57187. It matches 0x9F54 in width, but is terminal-scoped with no parent.
            Integer tag = 0xDF63;
            String name = "DS ODS Term";
            String format = "b0-160";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40804. 0x9F62 to 0x9F67 all name 0x70 alone as parent, and alternate between
            // b6/b2 and b1 widths.
            Integer tag = 0x9F64;
            String name = "NATC(Track1)";
            String format = "b1";
            List<Integer> template = Arrays.asList(0x70);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40805. Card b2 under 0x70 alone.
            Integer tag = 0x9F65;
            String name = "PCVC3(Track2)";
            String format = "b2";
            List<Integer> template = Arrays.asList(0x70);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40806. Same b2 width and 0x70 parent as 0x9F65.
            Integer tag = 0x9F66;
            String name = "PUNATC(Track2)";
            String format = "b2";
            List<Integer> template = Arrays.asList(0x70);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40807. Card b1 under 0x70, matching 0x9F64.
            Integer tag = 0x9F67;
            String name = "NATC(Track2)";
            String format = "b1";
            List<Integer> template = Arrays.asList(0x70);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40809. Same b0-250 range and 0x70 parent as 0x9F5B.
            Integer tag = 0x9F69;
            String name = "UDOL";
            String format = "b0-250";
            List<Integer> template = Arrays.asList(0x70);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40810. n8 appears nowhere else in the table.
            Integer tag = 0x9F6A;
            String name = "Unpredictable Number (Numeric)";
            String format = "n8";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40811. Same b0-19 width as 0x57, but limited to the 0x70 parent.
            Integer tag = 0x9F6B;
            String name = "Track 2 Data";
            String format = "b0-19";
            List<Integer> template = Arrays.asList(0x70);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40813. Terminal b2 with GENERAL only, the same shape as 0x9F09.
            Integer tag = 0x9F6D;
            String name = "Mag-stripe Application Version Number (Reader)";
            String format = "b2";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40814. b5-32 has a minimum of 5, so values shorter than five fall outside the
            // stated range.
            Integer tag = 0x9F6E;
            String name = "Third Party Data";
            String format = "b5-32";
            // The only entry with three allowed parents: 0xBF0C, 0x61 and 0x70.
            List<Integer> template = Arrays.asList(0xBF0C, 0x61, 0x70);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x6F is 111, a one-byte tag with low five bits 0x0F and the 0x20 constructed bit set
            // in BER-TLV.
            Integer tag = 0x6F;
            String name = "File Control Information Template";
            String format = "b0-250";
            // Top-level template: empty parent list, while many entries name 0x6F, directly or
            // through 0xA5, as their parent.
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40815. A card b1 value under 0x77.
            Integer tag = 0x9F6F;
            String name = "DS Slot Management Control";
            String format = "b1";
            List<Integer> template = Arrays.asList(0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40816. The range starts at 1, so the envelope entries exclude an empty value,
            // unlike most b0 ranges.
            Integer tag = 0x9F70;
            String name = "Protected Data Envelope 1";
            String format = "b1-192";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            // The envelope entries 0x9F70 to 0x9F79 list CARD_RESPONSE first and then GENERAL,
            // TRANSACTION_PARAMS and DATA_EXCHANGE. They are the only card-scoped entries carrying
            // the two terminal-style groups. Any reader of usage.get(0) gets CARD_RESPONSE here
            // but GENERAL for every other entry.
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.CARD_RESPONSE, DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x70 is 112. The 0x20 bit is set, marking a constructed tag in BER-TLV. 112 is
            // within Integer's default cache, so the boxed key and the boxed 0x70 in parent lists
            // may be the same object; HashMap relies on equals either way.
            Integer tag = 0x70;
            String name = "READ RECORD Response Message Template";
            String format = "b0-253";
            // One of the root templates other entries point to. Its own template list is empty, so
            // nesting stops here.
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40817. Identical to 0x9F70 apart from key and name, so changing the envelope
            // format or usage means editing each block.
            Integer tag = 0x9F71;
            String name = "Protected Data Envelope 2";
            String format = "b1-192";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.CARD_RESPONSE, DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40818. Same shape as the other protected envelopes.
            Integer tag = 0x9F72;
            String name = "Protected Data Envelope 3";
            String format = "b1-192";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.CARD_RESPONSE, DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40819.
            Integer tag = 0x9F73;
            String name = "Protected Data Envelope 4";
            String format = "b1-192";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.CARD_RESPONSE, DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40820, the last of the five protected envelopes. The unprotected envelopes
            // follow with the same format and usage.
            Integer tag = 0x9F74;
            String name = "Protected Data Envelope 5";
            String format = "b1-192";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.CARD_RESPONSE, DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40821. Same b1-192 format, empty template and usage order as the protected
            // envelopes.
            Integer tag = 0x9F75;
            String name = "Unprotected Data Envelope 1";
            String format = "b1-192";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.CARD_RESPONSE, DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40822.
            Integer tag = 0x9F76;
            String name = "Unprotected Data Envelope 2";
            String format = "b1-192";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.CARD_RESPONSE, DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x77 is 119, a one-byte constructed tag. Its b0-253 range matches 0x70 and 0x80.
            Integer tag = 0x77;
            String name = "Response Message Template Format 2";
            String format = "b0-253";
            // Root template like 0x70. Many card values, including 0x9F26, 0x9F27 and 0x9F36, name
            // only this one as their parent.
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40823.
            Integer tag = 0x9F77;
            String name = "Unprotected Data Envelope 3";
            String format = "b1-192";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.CARD_RESPONSE, DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40824.
            Integer tag = 0x9F78;
            String name = "Unprotected Data Envelope 4";
            String format = "b1-192";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.CARD_RESPONSE, DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40825, the last of the ten envelope entries.
            Integer tag = 0x9F79;
            String name = "Unprotected Data Envelope 5";
            String format = "b1-192";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.CARD_RESPONSE, DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40828. b20 appears nowhere else in the table, and the entry is terminal-scoped
            // with the three-group usage.
            Integer tag = 0x9F7C;
            String name = "Merchant Custom Data";
            String format = "b20";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40829. b8:16 is shared with DS Summary 2 and 3 at 0xDF8101 and 0xDF8102, but
            // only this entry names a parent (0x77).
            Integer tag = 0x9F7D;
            String name = "DS Summary 1";
            String format = "b8:16";
            List<Integer> template = Arrays.asList(0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40830. Terminal b1 with GENERAL alone.
            Integer tag = 0x9F7E;
            String name = "Mobile Support Indicator";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 40831. Card b4 under 0x77. 0x9F37 has the same width but is terminal-scoped.
            Integer tag = 0x9F7F;
            String name = "DS Unpredictable Number";
            String format = "b4";
            List<Integer> template = Arrays.asList(0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x80 is 128, just outside Integer's default cache, so autoboxing creates a new
            // Integer here. The key still matches through equals.
            Integer tag = 0x80;
            String name = "Response Message Template Format 1";
            String format = "b0-253";
            // Registered as a root template with an empty parent list, like 0x6F, 0x70 and 0x77.
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x82 is 130. A card b2 value under 0x77 alone.
            Integer tag = 0x82;
            String name = "Application Interchange Profile";
            String format = "b2";
            List<Integer> template = Arrays.asList(0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x84 is 132. b5-16 allows 5 to 16, so an empty value is outside the stated range.
            Integer tag = 0x84;
            String name = "DF Name";
            String format = "b5-16";
            // Parent is 0x6F, the top template, with no intermediate 0xA5 level.
            List<Integer> template = Arrays.asList(0x6F);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x87 is 135. Like 0x50, it names both 0xA5 and 0x61 as parents.
            Integer tag = 0x87;
            String name = "Application Priority Indicator";
            String format = "b1";
            List<Integer> template = Arrays.asList(0xA5, 0x61);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x8C is 140. Card b0-250 with both 0x70 and 0x77 as parents.
            Integer tag = 0x8C;
            String name = "CDOL1";
            String format = "b0-250";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x8E is 142.
            Integer tag = 0x8E;
            String name = "CVM List";
            // Minimum length 10, so a shorter value falls outside this entry's stated range.
            String format = "b10-250";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x8F is 143. Card b1 with both parents.
            Integer tag = 0x8F;
            String name = "CA Public Key Index (Card)";
            String format = "b1";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x90 is 144.
            Integer tag = 0x90;
            String name = "Issuer Public Key Certificate";
            String format = "b0-248";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x92 is 146. Same b0-255 range as 0x9F48.
            Integer tag = 0x92;
            String name = "Issuer Public Key Remainder";
            String format = "b0-255";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x94 is 148. Limited to the 0x77 parent.
            Integer tag = 0x94;
            String name = "Application File Locator";
            // Range 4 to 248, so the value is never empty within its stated bounds.
            String format = "b4-248";
            List<Integer> template = Arrays.asList(0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x95 is 149. Terminal b5 with GENERAL only.
            Integer tag = 0x95;
            String name = "Terminal Verification Results";
            String format = "b5";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x9F19 (40729) appears here, after the one-byte tags, rather than next to 0x9F1A.
            // Position in the block has no effect on lookup.
            Integer tag = 0x9F19;
            String name = "Token Requestor ID";
            String format = "n11";
            List<Integer> template = Arrays.asList(0x70, 0x77);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x9A is 154. A terminal n6 value with the three-group usage.
            Integer tag = 0x9A;
            String name = "Transaction Date";
            String format = "n6";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x9C is 156. A terminal n2 value with the three-group usage.
            Integer tag = 0x9C;
            String name = "Transaction Type";
            String format = "n2";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xA5 is 165. Its 0x20 bit is set, so in BER-TLV it is constructed, and its low five
            // bits 0x05 make it a one-byte tag.
            Integer tag = 0xA5;
            String name = "File Control Information Proprietary Template";
            String format = "b0-240";
            // Links 0xA5 under 0x6F. This is the middle level that the 0xA5-parented entries above
            // depend on.
            List<Integer> template = Arrays.asList(0x6F);
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // The DF81xx tags are three bytes. As ints they stay positive because the top byte is
            // zero: 0xDF811F is 223 × 65536 + 0x811F = 14614528 + 33055 = 14647583.
            Integer tag = 0xDF811F;
            // In BER-TLV, 0xDF811F is three bytes because the second byte 0x81 has its top bit
            // set, meaning another byte follows. The third byte 0x1F has that bit clear. The
            // DF81xx run that starts here counts down from 0x1F to 0x08.
            String name = "Security Capability";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647582, one below 0xDF811F.
            Integer tag = 0xDF811E;
            String name = "Mag-stripe CVM Capability - CVM Required";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647579. Terminal b1 with GENERAL alone.
            Integer tag = 0xDF811B;
            String name = "Kernel Configuration";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647578. The one DF81xx entry with b3.
            Integer tag = 0xDF811A;
            String name = "Default UDOL";
            String format = "b3";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647577.
            Integer tag = 0xDF8119;
            String name = "CVM Capability - No CVM Required";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647576.
            Integer tag = 0xDF8118;
            String name = "CVM Capability - CVM Required";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647575.
            Integer tag = 0xDF8117;
            String name = "Card Data Input Capability";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647574. b13 appears nowhere else in the table.
            Integer tag = 0xDF8116;
            String name = "User Interface Request Data";
            String format = "b13";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647573. Shares b6 with 0x9F62 and 0x9F63.
            Integer tag = 0xDF8115;
            String name = "Error Indication";
            String format = "b6";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647572.
            Integer tag = 0xDF8114;
            String name = "Reference Control Parameter";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647570. 0xDF8113 does not appear in this run; the next lower entry is 0xDF8112
            // here.
            Integer tag = 0xDF8112;
            String name = "Tags To Read";
            // 65535 is the largest unsigned 16-bit value (0xFFFF). Apart from the 256 and 2048
            // bounds further down, it is the only upper bound above one byte's 255.
            String format = "b0-65535";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647569. Terminal b0-255 with GENERAL alone.
            Integer tag = 0xDF8111;
            String name = "PDOL Related Data";
            String format = "b0-255";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647568. A terminal b1 flag that also carries TRANSACTION_PARAMS and
            // DATA_EXCHANGE.
            Integer tag = 0xDF8110;
            String name = "Proceed To First Write Flag";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647567.
            Integer tag = 0xDF810F;
            String name = "Pre-Gen AC Put Data Status";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647566.
            Integer tag = 0xDF810E;
            String name = "Post-Gen AC Put Data Status";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647565. Terminal b0-255.
            Integer tag = 0xDF810D;
            String name = "DSVN Term";
            String format = "b0-255";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647564.
            Integer tag = 0xDF810C;
            String name = "Kernel ID";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647563.
            Integer tag = 0xDF810B;
            String name = "DS Summary Status";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647562. A terminal b1 value with the three-group usage.
            Integer tag = 0xDF810A;
            String name = "DS ODS Info For Reader";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647561. Terminal b8 with the three-group usage, like 0xDF60.
            Integer tag = 0xDF8109;
            String name = "DS Input (Term)";
            String format = "b8";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647560, the lowest of the DF81xx run above. The run resumes with 0xDF8107
            // after the DF83xx entry below.
            Integer tag = 0xDF8108;
            String name = "DS AC Type";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // A DF83xx tag sitting between DF81xx entries. Position in this list has no effect on
            // lookup; only a repeated key would matter.
            Integer tag = 0xDF8307;
            // 0xDF8307 is 223 × 65536 + 0x8307 = 14614528 + 33543 = 14648071.
            String name = "RRP Counter";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647559. Terminal b0-255.
            Integer tag = 0xDF8107;
            String name = "CDOL1 Related Data";
            String format = "b0-255";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647558. Terminal b0-65535 with GENERAL only.
            Integer tag = 0xDF8106;
            String name = "Data Needed";
            String format = "b0-65535";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14648070. Terminal b2.
            Integer tag = 0xDF8306;
            String name = "Measured Relay Resistance Processing Time";
            String format = "b2";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14648069.
            Integer tag = 0xDF8305;
            String name = "Device Estimated Transmission Time For Relay Resistance R-APDU";
            String format = "b2";
            List<Integer> template = Collections.emptyList();
            // Card-scoped though it sits among terminal-scoped DF81xx and DF83xx entries, with no
            // parent template.
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14648068. Card b2 with no parent, like 0xDF8305 and 0xDF8303.
            Integer tag = 0xDF8304;
            String name = "Max Time For Processing Relay Resistance APDU";
            String format = "b2";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14648067.
            Integer tag = 0xDF8303;
            String name = "Min Time For Processing Relay Resistance APDU";
            String format = "b2";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14648066. Card b4 with no parent.
            Integer tag = 0xDF8302;
            String name = "Device Relay Resistance Entropy";
            String format = "b4";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647554. Card-scoped with b8:16 and no parent, like 0xDF8101.
            Integer tag = 0xDF8102;
            String name = "DS Summary 3";
            String format = "b8:16";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14648065. Same b4 width as 0xDF8302, but terminal-scoped with GENERAL only.
            Integer tag = 0xDF8301;
            String name = "Terminal Relay Resistance Entropy";
            String format = "b4";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647553.
            Integer tag = 0xDF8101;
            String name = "DS Summary 2";
            String format = "b8:16";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.CARD_RESPONSE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xDF8137 is 14614528 + 33079 = 14647607. A new descending DF81xx run starts here and
            // goes down to 0xDF8120.
            Integer tag = 0xDF8137;
            String name = "Relay Resistance Transmission Time Mismatch Threshold";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647606.
            Integer tag = 0xDF8136;
            String name = "Relay Resistance Accuracy Threshold";
            String format = "b2";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647605.
            Integer tag = 0xDF8135;
            String name = "Terminal Expected Transmission Time For Relay Resistance R-APDU";
            String format = "b2";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647604.
            Integer tag = 0xDF8134;
            String name = "Terminal Expected Transmission Time For Relay Resistance C-APDU";
            String format = "b2";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647603.
            Integer tag = 0xDF8133;
            String name = "Maximum Relay Resistance Grace Period";
            String format = "b2";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647602.
            Integer tag = 0xDF8132;
            String name = "Minimum Relay Resistance Grace Period";
            String format = "b2";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647601. Terminal b0-255.
            Integer tag = 0xDF8131;
            String name = "Phone Message Table";
            String format = "b0-255";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647600.
            Integer tag = 0xDF8130;
            String name = "Hold Time Value";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647597. Terminal n6.
            Integer tag = 0xDF812D;
            String name = "Message Hold Time";
            String format = "n6";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647596.
            Integer tag = 0xDF812C;
            String name = "Mag-stripe CVM Capability - No CVM Required";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647595. Terminal cn0-22.
            Integer tag = 0xDF812B;
            String name = "DD Card (Track2)";
            String format = "cn0-22";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647594. Terminal ans0-56.
            Integer tag = 0xDF812A;
            String name = "DD Card (Track1)";
            String format = "ans0-56";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647593. Terminal b8.
            Integer tag = 0xDF8129;
            String name = "Outcome Parameter Set";
            String format = "b8";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647592.
            Integer tag = 0xDF8128;
            String name = "IDS Status";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647591. Terminal b2.
            Integer tag = 0xDF8127;
            String name = "Time Out Value";
            String format = "b2";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647590. The first of four terminal n12 limits with GENERAL alone, interleaved
            // with the FF81xx entries.
            Integer tag = 0xDF8126;
            String name = "Reader CVM Required Limit";
            String format = "n12";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF8106 is three bytes with a nonzero top byte, yet it still fits in a positive int
            // because only the lowest three bytes are used.
            Integer tag = 0xFF8106;
            // 0xFF8106 is 255 × 65536 + 33030 = 16744710. From here, DF81xx and FF81xx blocks
            // alternate in the source.
            String name = "Discretionary Data";
            String format = "b0-65535";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647589.
            Integer tag = 0xDF8125;
            String name = "Reader Contactless Transaction Limit (On-device CVM)";
            String format = "n12";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF8105 is 16744709. Terminal b0-65535 with GENERAL only.
            Integer tag = 0xFF8105;
            String name = "Data Record";
            String format = "b0-65535";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647588.
            Integer tag = 0xDF8124;
            String name = "Reader Contactless Transaction Limit (No On-device CVM)";
            String format = "n12";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF8104 is 16744708.
            Integer tag = 0xFF8104;
            String name = "Data To Send";
            String format = "b0-65535";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647587.
            Integer tag = 0xDF8123;
            String name = "Reader Contactless Floor Limit";
            String format = "n12";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF8103 is 16744707. Unlike 0xFF8104 to 0xFF8106, it also carries
            // TRANSACTION_PARAMS and DATA_EXCHANGE.
            Integer tag = 0xFF8103;
            String name = "Tags To Write After Gen AC";
            String format = "b0-65535";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647586. Terminal b5.
            Integer tag = 0xDF8122;
            String name = "Terminal Action Code - Online";
            String format = "b5";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF8102 is 16744706. Same format and usage as 0xFF8103.
            Integer tag = 0xFF8102;
            String name = "Tags To Write Before Gen AC";
            String format = "b0-65535";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS, DeviceKind.Usage.DATA_EXCHANGE);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // Key 14647585.
            Integer tag = 0xDF8121;
            String name = "Terminal Action Code - Denial";
            String format = "b5";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xDF8120 is 14614528 + 33056 = 14647584, the lowest key of the descending run that
            // started at 0xDF8137.
            Integer tag = 0xDF8120;
            String name = "Terminal Action Code - Default";
            String format = "b5";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // As an int literal, 0xFF000001 is negative: 0xFF000000 is -16777216, so this key is
            // -16777215. All FF00xxxx keys are therefore negative and order before every other tag
            // numerically. A caller must pass the same wrapped int; a tag held as an unsigned
            // value above Integer.MAX_VALUE has to be narrowed to int the same way first.
            Integer tag = 0xFF000001;
            // Key -16777215. The FF00xxxx run that starts here counts up from 0x01 to 0x1D,
            // interleaved with a few short tags.
            String name = "BRAND_IDENTIFIER";
            String format = "b0-255";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF000002 is -16777214. A terminal n12 value with GENERAL alone.
            Integer tag = 0xFF000002;
            String name = "READER_CONTACTLESS_TRANSACTION_LIMIT";
            String format = "n12";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF000003 is -16777213.
            Integer tag = 0xFF000003;
            String name = "RELAY_RESISTANCE_SUPPORTED";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x83 is 131, just above Integer's default cache range, so autoboxing creates a new
            // Integer. Its 0x20 bit is clear, so in BER-TLV it is primitive.
            Integer tag = 0x83;
            // 0x83 is a one-byte tag registered terminal-scoped with no parent.
            String name = "GPO_TEMPLATE";
            String format = "b0-253";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF000004 is -16777212.
            Integer tag = 0xFF000004;
            String name = "MAGSTRIPE_SUPPORTED";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF000005 is -16777211.
            Integer tag = 0xFF000005;
            String name = "CDCVM_SUPPORTED";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF000006 is -16777210. Terminal-style b0-65535, but registered with CARD scope.
            Integer tag = 0xFF000006;
            String name = "SELECT_FIRST";
            String format = "b0-65535";
            List<Integer> template = Collections.emptyList();
            // Card-scoped but lists only GENERAL, without the CARD_RESPONSE carried by the other
            // card entries.
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.CARD;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF000007 is -16777209.
            Integer tag = 0xFF000007;
            String name = "AID";
            String format = "b0-255";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF000008 is -16777208.
            Integer tag = 0xFF000008;
            String name = "DIRECTORY_NAME";
            String format = "b0-255";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF000009 is -16777207. Unlike every other block, this one computes its name with
            // init before building the DeviceKind, so the decoded text must exist before put runs.
            Integer tag = 0xFF000009;
            // Start position in xorTable. MeasureSpec.getSize strips the mode bits from its
            // argument, so getSize(0) is 0 and decoding starts at the first char.
            int offset = View.MeasureSpec.getSize(0);
            // init reads xorTable[offset] up to xorTable[offset + length - 1], so with offset 0
            // this length must not exceed 13. (Process.myTid() >> 22) + 13 is exactly 13 only
            // while the thread id is below 1 << 22 = 4194304. Above that, init throws
            // ArrayIndexOutOfBoundsException during class initialization. The JVM then reports
            // ExceptionInInitializerError, and every later use of TagRegistry fails with
            // NoClassDefFoundError.
            int length = (Process.myTid() >> 22) + 13;
            // The char XORed into every decoded position. char arithmetic is kept to 16 bits by
            // the cast.
            char key = (char) (TextUtils.indexOf("", '0', 0) + 15411);
            // One-slot out-parameter: init writes the decoded String into result[0].
            Object[] result = new Object[1];
            // init takes DecodeState.lock for the decode. During class loading this contends with
            // any other thread holding that lock, and the block waits until the lock is free.
            init(offset, length, key, result);
            // The cast relies on init having filled slot 0. intern() returns the pooled instance,
            // so equal strings share one object.
            String name = ((String) result[0]).intern();
            // b0-256 is the only bound of 256 in the table. The other variable entries stop at 255
            // or below, or jump to 2048 or 65535.
            String format = "b0-256";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            // The only entry that lists TRANSACTION_PARAMS without also listing DATA_EXCHANGE.
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL, DeviceKind.Usage.TRANSACTION_PARAMS);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x9F0A is 40714. It sits among the FF00xxxx entries in the source, but its key is
            // near 0x9F09 numerically.
            Integer tag = 0x9F0A;
            // Two-byte tag number, but named in the constant style used by the FF00xxxx entries.
            String name = "APP_SELECTION_REGISTERED_PROPRIETARY_DATA";
            String format = "b0-255";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF00000A is -16777206.
            Integer tag = 0xFF00000A;
            String name = "TASK_STATUS";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF00000B is -16777205. Terminal b0-255.
            Integer tag = 0xFF00000B;
            String name = "POWER_ON_RESPONSE";
            String format = "b0-255";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF00000C is -16777204.
            Integer tag = 0xFF00000C;
            String name = "AC_TYPE";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF00000D is -16777203. Terminal b0-248.
            Integer tag = 0xFF00000D;
            String name = "ACTIVE_AFL";
            String format = "b0-248";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF00000E is -16777202.
            Integer tag = 0xFF00000E;
            String name = "TERMINAL_PROVIDED_DATA";
            String format = "b0-255";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x4F is 79, inside Integer's default cache range, and a one-byte tag with low five
            // bits 0x0F.
            Integer tag = 0x4F;
            // 0x4F is registered terminal-scoped with no parent, unlike the card-scoped 0x84 DF
            // Name above.
            String name = "ADF_NAME";
            String format = "b0-255";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF00000F is -16777201. b0-220 matches 0xBF0C.
            Integer tag = 0xFF00000F;
            String name = "ACTIVE_TAG";
            String format = "b0-220";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF000010 is -16777200.
            Integer tag = 0xFF000010;
            String name = "FAILED_MS_CNTR";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF000011 is -16777199.
            Integer tag = 0xFF000011;
            String name = "NEXT_CMD";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF000012 is -16777198.
            Integer tag = 0xFF000012;
            String name = "NUN";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF000013 is -16777197.
            Integer tag = 0xFF000013;
            String name = "ODA_STATUS";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF000014 is -16777196.
            Integer tag = 0xFF000014;
            String name = "PDOL_VALUES";
            String format = "b0-240";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF000015 is -16777195.
            Integer tag = 0xFF000015;
            String name = "STATIC_DATA_TO_BE_AUTHENTICATED";
            // Bound of 2048, the only one between 256 and 65535 in the table.
            String format = "b0-2048";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF000016 is -16777194. Terminal b0-65535 with GENERAL only.
            Integer tag = 0xFF000016;
            String name = "TAGS_TO_READ_YET";
            String format = "b0-65535";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF000017 is -16777193.
            Integer tag = 0xFF000017;
            String name = "TAGS_TO_WRITE_YET_AFTER_GEN_AC";
            String format = "b0-65535";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF000018 is -16777192.
            Integer tag = 0xFF000018;
            String name = "TAGS_TO_WRITE_YET_BEFORE_GEN_AC";
            String format = "b0-65535";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF000019 is -16777191.
            Integer tag = 0xFF000019;
            String name = "SFI";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF00001A is -16777190.
            Integer tag = 0xFF00001A;
            String name = "RECORD_NUMBER";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF00001B is -16777189. Terminal b4.
            Integer tag = 0xFF00001B;
            String name = "RANDOM_NUMBER";
            String format = "b4";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF00001C is -16777188.
            Integer tag = 0xFF00001C;
            String name = "IS_ISSUER_CERT_REVOKED";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0xFF00001D is -16777187, the highest FF00xxxx key in the table.
            Integer tag = 0xFF00001D;
            String name = "IS_CA_PUBLIC_KEY_PRESENT";
            String format = "b1";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }
        {
            // 0x61 is 97. Its 0x20 bit is set, so in BER-TLV it is constructed, and its low five
            // bits 0x01 make it a one-byte tag.
            Integer tag = 0x61;
            // Registered last, yet 0x50, 0x87 and 0x9F6E name 0x61 as a parent earlier. Template
            // lists hold plain ints, so order of registration does not matter for parents.
            String name = "DIRECTORY_ENTRY";
            String format = "b0-252";
            List<Integer> template = Collections.emptyList();
            DeviceKind.DeviceCategory scope = DeviceKind.DeviceCategory.TERMINAL;
            List<DeviceKind.Usage> usage = Arrays.asList(DeviceKind.Usage.GENERAL);
            tags.put(tag, new DeviceKind(tag, name, format, template, scope, usage));
        }

        // Opaque control-flow check
        int i = cursor + 5;
        // With cursor at 0, i is 5, so flowState becomes 5 and i is odd.
        flowState = i % 128;
        if (i % 2 == 0) {
            int unused = 72 / 0;
        }
    }

    /**
     * Private and empty: the class is used only through its static members.
     */
    private TagRegistry() {
    }

    /**
     * Returns the DeviceKind registered for tag i, or null from HashMap.get when i has no entry.
     * Callers must handle null for any tag not listed above. Four-byte FF00xxxx tags must be
     * passed as their negative int form.
     */
    public static DeviceKind getTag(int i) {
        // With cursor at 0, i2 is 51, so flowState becomes 51 and i2 is odd.
        int i2 = cursor + 51;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            DeviceKind deviceKind = tags.get(i);
            ((TagRegistry) null).hashCode();
            throw null;
        }
        // The int must equal the packed tag bytes exactly. For example, 0x9F02 and 40706 find the
        // same entry, but 0x9F and 0x02 alone match nothing.
        return tags.get(i);
    }

    // XOR-decodes i2 chars of xorTable starting at i into objArr[0]
    private static void init(int i, int i2, char c, Object[] objArr) {
        // Preconditions: i >= 0, i2 >= 0, i + i2 <= xorTable.length (13), and objArr has at least
        // one slot. A negative i2 throws NegativeArraySizeException, and reading past the table
        // throws ArrayIndexOutOfBoundsException; both happen before objArr is written. An i2 of 0
        // yields an empty String.
        char[] cArr;
        // The loop counter is the shared static DecodeState.index, not a local. Two threads
        // decoding at once would advance each other's counter. Holding DecodeState.lock keeps each
        // decode's counter private for its duration, so any other user of DecodeState.index must
        // hold the same lock.
        synchronized (DecodeState.lock) {
            // cArr is this call's own array, and its length i2 is also the loop bound below. Only
            // the shared counter needs the lock.
            cArr = new char[i2];
            // The reset is required because index still holds the previous call's final count
            // (that call's i2).
            DecodeState.index = 0;
            // The condition rereads the static counter on every pass. With i2 = 3 the body runs
            // for index 0, 1 and 2, and index is left at 3 when the lock is released.
            while (DecodeState.index < i2) {
                // For position n: take xorTable[i + n], XOR it with xorKey * n, then XOR with c.
                // The long product overflows and wraps silently, and the casts to int and then
                // char keep only its low 16 bits. At n = 0 the product is 0, so the first char is
                // xorTable[i] ^ c.
                cArr[DecodeState.index] = (char) (((int) (xorTable[DecodeState.index + i] ^ (xorKey * ((long) DecodeState.index)))) ^ c);
                // This increment writes the shared field. The read, the store into cArr and this
                // step all run under DecodeState.lock, so no other holder of the lock can
                // interleave between them.
                DecodeState.index++;
            }
        }
        // The String is built after the lock is released, from the local array, which no other
        // thread holds a reference to.
        objArr[0] = new String(cArr);
    }

    /**
     * Package-private and callable more than once. Each call replaces xorTable with a new array
     * holding the same values. It must run before any call to init.
     */
    static void initXorTable() {
        // 13 chars. This length is the upper limit on offset + length for every init call.
        xorTable = new char[]{'\u3c62', '\ua028', '\u04f5', '\ue8a9', '\u4d45', '\u3112', '\u95cb', '\u7a67', '\ude32',
                '\u42e7', '\u2698', '\u8b4f', '\u6f0f'};
        // Together with xorTable and the per-call key, this multiplier fixes the output of every
        // decode. Changing it alters every string decoded from the table.
        xorKey = 6016022472926272586L;
    }
}
