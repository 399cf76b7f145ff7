package com.gardatia.tags;

import com.s.bytes.ByteData;
import com.s.factory.TagFactory;
import com.s.registry.CommandRegistry;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds the data object of a tag: the typed class that TagFactory (card data) or CommandRegistry
 * (terminal data) registers for it, else a plain Command; each gets its dictionary entry from
 * TagRegistry.
 */
public final class DeviceFactory {
    private static final TagFactory CARD_TAGS = new TagFactory();
    private static final CommandRegistry TERMINAL_TAGS = new CommandRegistry();

    private DeviceFactory() {
    }

    public static Command create(final int tag, final ByteData value, final Command parent) {
        final ByteData data = value == null ? ByteData.allocate(0) : value;
        final Command command = CARD_TAGS.factories.containsKey(tag)
                ? CARD_TAGS.create(tag, data, parent)
                : TERMINAL_TAGS.create(tag, data);
        command.bind(tag, TagRegistry.getTag(tag));
        return command;
    }

    public static Command create(final int tag, final byte[] value, final Command parent) {
        return create(tag, ByteData.wrap(value), parent);
    }

    public static Command create(final int tag, final ByteData value) {
        return create(tag, value, null);
    }

    public static Command create(final int tag, final byte[] value) {
        return create(tag, ByteData.wrap(value), null);
    }

    /** A data object with an empty value. */
    public static Command create(final int tag) {
        return create(tag, ByteData.allocate(0), null);
    }

    public static Command of(final int tag, final ByteData value) {
        return create(tag, value, null);
    }

    public static Command ofBytes(final int tag, final byte[] value) {
        return create(tag, ByteData.wrap(value), null);
    }

    public static Command empty(final int tag) {
        return create(tag);
    }

    /** The tags that have a typed data object. */
    public static List<Integer> supportedTags() {
        final Set<Integer> tags = new LinkedHashSet<>(CARD_TAGS.factories.keySet());
        tags.addAll(TERMINAL_TAGS.factories.keySet());
        return new ArrayList<>(tags);
    }
}
