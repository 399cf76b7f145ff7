/*
 * Turns integer tag numbers into typed Command objects. The constructor fills one registry with a
 * Creator for each known tag number. create looks the number up and calls that Creator with the
 * value bytes and the enclosing parent Command. A number with no entry falls back to a plain
 * Command holding only the number and value, so create returns an object for every number. Because
 * the map is public, a change to it affects every later create call on that instance.
 */
package com.s.factory;

import com.gardatia.tags.AmountCommand;
import com.gardatia.tags.CertificateCommand;
import com.gardatia.tags.ChainedCommand;
import com.gardatia.tags.Command;
import com.gardatia.tags.Config192A;
import com.gardatia.tags.Config192B;
import com.gardatia.tags.Config192C;
import com.gardatia.tags.Config250;
import com.gardatia.tags.Config255;
import com.gardatia.tags.ContactlessCommand;
import com.gardatia.tags.CryptoCommand;
import com.gardatia.tags.DataBlockCommand;
import com.gardatia.tags.EightOptionConfig;
import com.gardatia.tags.ErrorCheckCommand;
import com.gardatia.tags.ErrorIndication;
import com.gardatia.tags.ExpiryCommand;
import com.gardatia.tags.MacCommand;
import com.gardatia.tags.NineteenByteConfig;
import com.gardatia.tags.PinCommand;
import com.gardatia.tags.SecureMessageCommand;
import com.gardatia.tags.SignCommand;
import com.gardatia.tags.SixByteConfig;
import com.s.tags.Tag50;
import com.s.tags.Tag57;
import com.s.tags.Tag5A;
import com.s.tags.Tag5F24;
import com.s.tags.Tag5F25;
import com.s.tags.Tag5F28;
import com.s.tags.Tag5F2D;
import com.s.tags.Tag5F34;
import com.s.tags.Tag70;
import com.zalratec.tags.ByteFlags;
import com.s.tags.Tag84;
import com.s.tags.Tag87;
import com.s.tags.Tag8C;
import com.zalratec.tags.BoundsProvider;
import com.s.tags.Tag8F;
import com.s.tags.Tag90;
import com.s.tags.Tag92;
import com.s.tags.Tag94;
import com.s.tags.Tag9F07;
import com.s.tags.Tag9F08;
import com.s.tags.Tag9F0D;
import com.s.tags.Tag9F0E;
import com.s.tags.Tag9F0F;
import com.s.tags.Tag9F10;
import com.s.tags.Tag9F11;
import com.s.tags.Tag9F12;
import com.s.tags.Tag9F1F;
import com.s.tags.Tag9F26;
import com.s.tags.Tag9F27;
import com.s.tags.Tag9F32;
import com.s.tags.Tag9F36;
import com.s.tags.Tag9F42;
import com.s.tags.Tag9F44;
import com.s.tags.Tag9F46;
import com.s.tags.Tag9F47;
import com.s.tags.Tag9F4D;
import com.s.tags.Tag9F50;
import com.s.tags.Tag9F5B;
import com.s.tags.Tag9F5D;
import com.s.tags.Tag9F60Or9F61;
import com.s.tags.Tag9F62;
import com.s.tags.Tag9F64;
import com.s.tags.Tag9F67;
import com.s.tags.Tag9F78;
import com.s.tags.Tag9F79;
import com.s.tags.TagA5;
import com.s.tags.TagBF0C;
import com.s.tags.TagDF8302;
import com.s.tags.TagDF8303;
import com.s.tags.TagDF8304;
import com.s.tags.TagDF8305;
import com.gardatia.tags.TagEmptyCheckConfig;
import com.gardatia.tags.TagRecordTwo;
import com.gardatia.tags.ThreadIdSourceA;
import com.gardatia.tags.ThreadIdSourceB;
import com.gardatia.tags.UniqueIdHolder;
import com.gardatia.tags.ZeroPadded76Config;
import com.gardatia.tags.ZeroPaddedRecord;
import com.s.bytes.ByteData;

import java.util.HashMap;
import java.util.Map;

public final class TagFactory {

    /**
     * Keys are tag numbers: single-byte tags are written in hex and longer ones in decimal, but
     * both are plain ints, so the notation has no effect on lookup. A put on an existing key
     * replaces its Creator.
     */
    public final Map<Integer, Creator> factories = new HashMap<>();

    /**
     * Each constructor reference must take a ByteData value and a parent Command to fit
     * Creator.get. A key listed twice would keep only its last Creator, so a new tag needs an
     * unused number.
     */
    public TagFactory() {
        factories.put(24356, Tag5F24::new);
        factories.put(40811, NineteenByteConfig::new);
        factories.put(14648066, TagDF8302::new);
        factories.put(24360, Tag5F28::new);
        factories.put(40711, Tag9F07::new);
        factories.put(24368, CertificateCommand::new);
        factories.put(0x8c, Tag8C::new);
        factories.put(0x8e, BoundsProvider::new);
        factories.put(40797, Tag9F5D::new);
        factories.put(40809, Config250::new);
        factories.put(40774, Tag9F46::new);
        factories.put(40722, Tag9F12::new);
        factories.put(0x80, CryptoCommand::new);
        factories.put(0x77, ContactlessCommand::new);
        factories.put(40758, Tag9F36::new);
        factories.put(40754, Tag9F32::new);
        factories.put(14648068, TagDF8304::new);
        factories.put(40778, MacCommand::new);
        factories.put(40814, TagEmptyCheckConfig::new);
        factories.put(40712, Tag9F08::new);
        factories.put(57163, ErrorCheckCommand::new);
        factories.put(0x82, ByteFlags::new);
        factories.put(0x56, ZeroPadded76Config::new);
        factories.put(0x50, Tag50::new);
        factories.put(40803, AmountCommand::new);
        factories.put(40772, Tag9F44::new);
        factories.put(40806, SignCommand::new);
        factories.put(40736, EightOptionConfig::new);
        factories.put(40735, Tag9F1F::new);
        factories.put(40720, Tag9F10::new);
        factories.put(0xa5, TagA5::new);
        factories.put(0x5a, Tag5A::new);
        factories.put(40781, Tag9F4D::new);
        factories.put(40804, Tag9F64::new);
        factories.put(40807, Tag9F67::new);
        factories.put(40719, Tag9F0F::new);
        factories.put(0x94, Tag94::new);
        factories.put(40780, ErrorIndication::new);
        factories.put(0x70, Tag70::new);
        factories.put(40770, Tag9F42::new);
        factories.put(0x84, Tag84::new);
        factories.put(40779, ChainedCommand::new);
        factories.put(40795, Tag9F5B::new);
        factories.put(24372, Tag5F34::new);
        factories.put(40742, Tag9F26::new);
        factories.put(40743, Tag9F27::new);
        factories.put(0x6f, SecureMessageCommand::new);
        factories.put(40721, Tag9F11::new);
        factories.put(40775, Tag9F47::new);
        factories.put(0x90, Tag90::new);
        factories.put(24365, Tag5F2D::new);
        factories.put(14648067, TagDF8303::new);
        factories.put(40784, Tag9F50::new);
        factories.put(40717, Tag9F0D::new);
        factories.put(40718, Tag9F0E::new);
        factories.put(0x87, Tag87::new);
        factories.put(48908, TagBF0C::new);
        factories.put(40802, Tag9F62::new);
        factories.put(40805, TagRecordTwo::new);
        factories.put(14648069, TagDF8305::new);
        factories.put(0x57, Tag57::new);
        factories.put(40776, Config255::new);
        factories.put(40760, UniqueIdHolder::new);
        factories.put(40740, ZeroPaddedRecord::new);
        factories.put(24357, Tag5F25::new);
        factories.put(0x8f, Tag8F::new);
        factories.put(40816, DataBlockCommand::new);
        factories.put(40817, ThreadIdSourceA::new);
        factories.put(40818, ThreadIdSourceB::new);
        factories.put(40819, PinCommand::new);
        factories.put(40820, ExpiryCommand::new);
        factories.put(40821, Config192B::new);
        factories.put(40822, Config192A::new);
        factories.put(40823, Config192C::new);
        factories.put(40824, Tag9F78::new);
        factories.put(40825, Tag9F79::new);
        // Both keys build the same class, and since a Creator receives only value and parent, this
        // call does not pass the key to the instance.
        factories.put(40800, Tag9F60Or9F61::new);
        factories.put(40801, Tag9F60Or9F61::new);
        factories.put(0x92, Tag92::new);
        factories.put(40729, SixByteConfig::new);
        // Registered as a lambda rather than a class: it builds a plain Command with this number
        // and ignores the parent, matching what the fallback in create would produce while making
        // the key present in the map.
        factories.put(-16777210, (value, parent) -> new Command(-16777210, value));
    }

    // Unknown tags fall back to a plain Command carrying the tag number.
    public final Command create(int i, ByteData value, Command command) {
        // The default Creator is rebuilt on each call and captures i and value, discarding its own
        // arguments, so for an unknown tag the parent is never used. For a known tag both value
        // and command reach the registered constructor.
        return factories.getOrDefault(i, (unusedValue, unusedParent) -> new Command(i, value)).get(value, command);
    }

    /**
     * Any lambda or constructor reference that takes a ByteData and a parent Command and returns a
     * Command fits here.
     */
    interface Creator {
        Command get(ByteData value, Command command);
    }
}
