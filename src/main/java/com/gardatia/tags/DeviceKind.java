package com.gardatia.tags;

import java.util.Collections;
import java.util.List;

/**
 * A dictionary entry for one tag: its name, format, the templates it may sit in, who supplies it
 * and where it is used. TagRegistry holds one for each known tag.
 */
public final class DeviceKind {
    public enum DeviceCategory { CARD, TERMINAL, UNKNOWN }

    public enum Usage { GENERAL, TRANSACTION_PARAMS, DATA_EXCHANGE, CARD_RESPONSE }

    private final int tag;
    private final String name;
    private final String format;
    private final List<Integer> templates;
    private final DeviceCategory category;
    private final List<Usage> usages;

    public DeviceKind(final Integer tag, final String name, final String format, final List<Integer> templates,
            final DeviceCategory category, final List<Usage> usages) {
        this.tag = tag;
        this.name = name;
        this.format = format;
        this.templates = templates;
        this.category = category;
        this.usages = usages;
    }

    public DeviceKind(final int tag, final String name, final DeviceCategory category) {
        this(tag, name, "", Collections.<Integer>emptyList(), category, Collections.singletonList(Usage.GENERAL));
    }

    /** A kind for a tag that the dictionary doesn't hold. */
    public static DeviceKind unknown(final int tag) {
        return new DeviceKind(tag, "UNKNOWN", DeviceCategory.UNKNOWN);
    }

    public int tag() {
        return tag;
    }

    public String name() {
        return name;
    }

    public String format() {
        return format;
    }

    public List<Integer> templates() {
        return templates;
    }

    public DeviceCategory category() {
        return category;
    }

    public List<Usage> usages() {
        return usages;
    }
}
