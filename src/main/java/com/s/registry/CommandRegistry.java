/*
 * Builds a table from integer tag codes to factories that turn a byte payload into a tag-specific
 * Command, and hands out Commands through create. The constructor fills the map; create looks up
 * the code and passes the data to the matching factory, or builds a generic Command carrying the
 * code when no entry exists. Registered factories receive only the data, so a registered type gets
 * its tag code only from its own constructor. The map is a public field read by every create call,
 * so anything added to it or replaced in it after construction changes later results.
 */
package com.s.registry;

import com.s.tags.AdditionalTerminalCapabilities;
import com.s.tags.TagFF00000F;
import com.s.tags.AmountOther;
import com.s.tags.AmountAuthorised;
import com.s.tags.TagFF00000C;
import com.s.tags.AccountRecord;
import com.s.tags.AbortCommand;
import com.s.tags.AdviceRecord;
import com.s.tags.AidRecord;
import com.s.tags.LoyaltyDevice;
import com.s.tags.PinDevice;
import com.s.tags.ApplicationDevice;
import com.s.tags.KeyDevice;
import com.s.tags.AmountCommand;
import com.s.tags.NoticeCommand;
import com.s.tags.ActionCommand;
import com.gardatia.tags.ReaderFlag;
import com.s.tags.ArchiveCommand;
import com.gardatia.tags.OutcomeParameterSet;
import com.gardatia.tags.ReceiptData;
import com.gardatia.tags.ClearedTags;
import com.gardatia.tags.TerminalStatusLookup;
import com.gardatia.tags.ResetCommand;
import com.gardatia.tags.ReadCommand;
import com.gardatia.tags.WriteCommand;
import com.gardatia.tags.ReversalCommand;
import com.gardatia.tags.VoidCommand;
import com.gardatia.tags.RefundCommand;
import com.gardatia.tags.StatusRegisterCommand;
import com.gardatia.tags.AuthCommand;
import com.gardatia.tags.CardReadCommand;
import com.gardatia.tags.CardWriteCommand;
import com.gardatia.tags.LockCommand;
import com.gardatia.tags.DisplayCommand;
import com.gardatia.tags.PrintCommand;
import com.gardatia.tags.LimitCommand;
import com.gardatia.tags.Command;
import com.gardatia.tags.ReceiptCommand;
import com.gardatia.tags.BalanceCommand;
import com.gardatia.tags.PeripheralDevice;
import com.gardatia.tags.SensorDevice;
import com.gardatia.tags.ActuatorDevice;
import com.gardatia.tags.ControllerDevice;
import com.gardatia.tags.ReaderDevice;
import com.gardatia.tags.WriterDevice;
import com.gardatia.tags.ScannerDevice;
import com.gardatia.tags.CommandDevice;
import com.gardatia.tags.SequenceDevice;
import com.gardatia.tags.UidDevice;
import com.gardatia.tags.GenericDevice;
import com.gardatia.tags.PairedDevice;
import com.gardatia.tags.RemoteDevice;
import com.gardatia.tags.TerminalCapabilityConfig;
import com.gardatia.tags.ZeroFilledDataConfig;
import com.gardatia.tags.EightByteConfig;
import com.gardatia.tags.PosModeConfig;
import com.gardatia.tags.TwoByteConfig;
import com.gardatia.tags.DefaultTwoConfig;
import com.gardatia.tags.SingleZeroConfig;
import com.gardatia.tags.TransactionTypeConfig;
import com.gardatia.tags.ThreeByteConfig;
import com.gardatia.tags.OneByteConfig;
import com.gardatia.tags.TimeoutThreeConfig;
import com.gardatia.tags.FourByteConfig;
import com.gardatia.tags.FourByteConfigAlt;
import com.zalratec.tags.UiRequestData;
import com.s.tags.FileDevice;
import com.s.tags.GroupDevice;
import com.gardatia.tags.StatusItem;
import com.s.tags.PayloadRecord;
import com.s.tags.VersionRecord;
import com.s.tags.WarningRecord;
import com.s.tags.ZoneRecord;
import com.s.tags.ApplicationVersionNumber;
import com.s.tags.TagFF000001;
import com.s.tags.TagDF8107;
import com.s.tags.TagDF8117;
import com.s.tags.TagDF8118;
import com.zalratec.tags.CvmResultSink;
import com.zalratec.tags.DataRecord;
import com.s.tags.TagDF8106;
import com.s.tags.TagDF812B;
import com.s.tags.TagDF812A;
import com.s.tags.TagDF811A;
import com.s.tags.TagFF8104;
import com.s.tags.TagDF8108;
import com.zalratec.tags.DiscretionaryData;
import com.s.tags.TagDF61;
import com.s.tags.TagDF8109;
import com.s.tags.TagDF60;
import com.s.tags.TagDF62;
import com.s.tags.TagDF810A;
import com.s.tags.TagDF810B;
import com.s.tags.TagDF810D;
import com.s.tags.Tag9F5C;
import com.s.tags.TagDF63;
import com.s.tags.TagFF000010;
import com.zalratec.tags.ErrorIndication;

import com.s.bytes.ByteData;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps each tag number to the constructor of the Command subclass that handles that tag.
 */
public final class CommandRegistry {
    // Keyed by tag number
    public Map<Integer, CommandFactory> factories;

    /**
     * Each key may appear only once, because a repeated put replaces the earlier factory without
     * warning.
     */
    public CommandRegistry() {
        // A HashMap keeps no order, so the order of the puts below has no effect on lookups; only
        // a repeated key matters, because the later put wins.
        factories = new HashMap<>();
        // Keys are tags read as big-endian integers, so tag 9F02 is 0x9F02 = 40706.
        factories.put(40706, AmountAuthorised::new);
        // 0x9F03 = 40704 + 3 = 40707, one above the key for AmountAuthorised.
        factories.put(40707, AmountOther::new);
        factories.put(40787, SingleZeroConfig::new);
        // Tags starting with 5F follow the same rule: 0x5F2A = 24320 + 42 = 24362.
        factories.put(24362, DefaultTwoConfig::new);
        // 0x5F36 = 24320 + 54 = 24374.
        factories.put(24374, OneByteConfig::new);
        // One-byte tags map directly, so 0x9C = 156.
        factories.put(156, TransactionTypeConfig::new);
        // Three-byte tags fit as well: 0xDF810C = 14647564.
        factories.put(14647564, PayloadRecord::new);
        factories.put(40725, ApplicationDevice::new);
        factories.put(40705, com.s.tags.AcquirerIdentifier::new);
        factories.put(40828, PinDevice::new);
        factories.put(40726, AdviceRecord::new);
        factories.put(40730, SequenceDevice::new);
        factories.put(40732, ZeroFilledDataConfig::new);
        factories.put(40782, AidRecord::new);
        factories.put(40734, FileDevice::new);
        factories.put(14647602, KeyDevice::new);
        factories.put(14647603, AccountRecord::new);
        // DF81xx keys are 0xDF8100 = 14647552 plus the last byte, so 14647606 - 14647552 = 54 =
        // 0x36 gives tag DF8136. Entries in this block are not in numeric order, so scan the whole
        // constructor before reusing a key.
        factories.put(14647606, AuthCommand::new);
        factories.put(14647604, UidDevice::new);
        factories.put(14647605, PairedDevice::new);
        factories.put(14647578, TagDF811A::new);
        factories.put(40768, AdditionalTerminalCapabilities::new);
        factories.put(40757, PosModeConfig::new);
        factories.put(14647591, TwoByteConfig::new);
        factories.put(14647600, GenericDevice::new);
        factories.put(14647597, LoyaltyDevice::new);
        factories.put(40813, VersionRecord::new);
        // Four-byte tags starting with FF exceed Integer.MAX_VALUE and wrap negative: 0xFF000001 =
        // 4278190081 - 2^32 = -16777215. Lookups must pass the same signed int.
        factories.put(-16777215, TagFF000001::new);
        // 14647584 - 14647552 = 32 = 0x20, so this is tag DF8120; the next two keys are DF8121 and
        // DF8122.
        factories.put(14647584, WriterDevice::new);
        factories.put(14647585, ReaderDevice::new);
        factories.put(14647586, ScannerDevice::new);
        factories.put(14647590, RefundCommand::new);
        factories.put(14647589, CardWriteCommand::new);
        factories.put(14647588, CardReadCommand::new);
        factories.put(14647587, ReversalCommand::new);
        factories.put(14647579, StatusItem::new);
        factories.put(14647576, TagDF8118::new);
        factories.put(14647577, ArchiveCommand::new);
        factories.put(14647583, LockCommand::new);
        // -16777214 = -16777215 + 1, which is 0xFF000002 after the same wraparound.
        factories.put(-16777214, VoidCommand::new);
        factories.put(40713, ApplicationVersionNumber::new);
        factories.put(14647582, WarningRecord::new);
        factories.put(14647596, AbortCommand::new);
        factories.put(14647575, TagDF8117::new);
        factories.put(14647593, OutcomeParameterSet::new);
        factories.put(14647573, ErrorIndication::new);
        factories.put(14647574, UiRequestData::new);
        // 0xFF8106 = 16744710; it has only three bytes, so it stays positive.
        factories.put(16744710, DiscretionaryData::new);
        factories.put(40756, CvmResultSink::new);
        // 0x95 = 149, another one-byte key, so it cannot clash with any two-byte key, all of which
        // are at least 256.
        factories.put(149, TerminalCapabilityConfig::new);
        factories.put(40755, CommandDevice::new);
        // 14648071 = 14647552 + 519 = 0xDF8207, so this key is in the DF82 block rather than DF81.
        factories.put(14648071, PrintCommand::new);
        factories.put(14647569, ReceiptData::new);
        // 0x5F57 = 24320 + 87 = 24407.
        factories.put(24407, com.s.tags.CryptogramRecord::new);
        factories.put(14647559, TagDF8107::new);
        factories.put(14647558, TagDF8106::new);
        // 16744709 - 16744704 = 5, giving 0xFF8105.
        factories.put(16744709, DataRecord::new);
        factories.put(16744708, TagFF8104::new);
        factories.put(14647594, TagDF812A::new);
        factories.put(14647595, TagDF812B::new);
        factories.put(14648070, ZoneRecord::new);
        factories.put(40830, AmountCommand::new);
        factories.put(14647601, TerminalStatusLookup::new);
        factories.put(14647566, ReadCommand::new);
        factories.put(14647567, ResetCommand::new);
        factories.put(14647568, WriteCommand::new);
        factories.put(14647572, StatusRegisterCommand::new);
        factories.put(14647607, DisplayCommand::new);
        factories.put(14647570, PeripheralDevice::new);
        factories.put(16744707, ReceiptCommand::new);
        // 16744706 = 0xFF8102, the lowest FF81xx key registered here.
        factories.put(16744706, ActuatorDevice::new);
        // 14648065 = 0xDF8201, the other DF82 entry besides DF8206 and DF8207.
        factories.put(14648065, RemoteDevice::new);
        factories.put(40733, EightByteConfig::new);
        // 0x9A = 154.
        factories.put(154, ThreeByteConfig::new);
        factories.put(40737, TimeoutThreeConfig::new);
        factories.put(40759, FourByteConfig::new);
        factories.put(40810, FourByteConfigAlt::new);
        // -16777203 = -16777215 + 12 = 0xFF00000D, which matches the class name; any other
        // FF0000xx key can be checked the same way by adding its last byte minus one to -16777215.
        factories.put(-16777203, com.s.tags.TagFF00000D::new);
        factories.put(-16777201, TagFF00000F::new);
        factories.put(-16777204, TagFF00000C::new);
        factories.put(-16777200, TagFF000010::new);
        factories.put(-16777199, ActionCommand::new);
        factories.put(-16777198, NoticeCommand::new);
        factories.put(-16777197, ReaderFlag::new);
        factories.put(-16777196, ClearedTags::new);
        factories.put(-16777195, LimitCommand::new);
        factories.put(-16777194, BalanceCommand::new);
        factories.put(-16777193, ControllerDevice::new);
        // -16777192 = -16777215 + 23 = 0xFF000018, the highest FF0000xx key registered.
        factories.put(-16777192, SensorDevice::new);
        // 14647560 - 14647552 = 8, giving tag DF8108.
        factories.put(14647560, TagDF8108::new);
        // Two-byte DF tags follow the same rule, so 0xDF61 = 57185.
        factories.put(57185, TagDF61::new);
        // 0xDF60 = 57184, one below the key for TagDF61; two-byte DF6x keys stay far below the
        // three-byte DF81xx keys, so they cannot overlap.
        factories.put(57184, TagDF60::new);
        factories.put(14647561, TagDF8109::new);
        factories.put(57186, TagDF62::new);
        factories.put(14647562, TagDF810A::new);
        // 0xDF63 = 57187, the last of the four DF6x entries.
        factories.put(57187, TagDF63::new);
        // 0x9F5C = 40704 + 92 = 40796, which matches the class name.
        factories.put(40796, Tag9F5C::new);
        factories.put(14647563, TagDF810B::new);
        factories.put(14647565, TagDF810D::new);
        // 14647592 - 14647552 = 40 = 0x28, giving tag DF8128.
        factories.put(14647592, GroupDevice::new);
    }

    // Unregistered tags fall back to a plain Command
    public final Command create(int code, ByteData data) {
        // Registered factories receive only the data, so each subclass must supply its own tag.
        // The fallback lambda ignores its argument and builds a plain Command from the captured
        // code and data. Because factories is public and mutable, entries added or replaced after
        // construction change what this returns.
        return factories.getOrDefault(code, ignored -> new Command(code, data)).get(data);
    }

    /**
     * Has a single abstract method, so constructor references fit wherever a class has a
     * constructor taking TagData.
     */
    interface CommandFactory {
        /**
         * create calls this exactly once per lookup and returns its result unchanged, so the
         * Command the constructor builds is exactly what the caller receives.
         */
        Command get(ByteData data);
    }
}
