package com.zalratec.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;
import com.zalratec.util.Releasable;
import com.zalratec.util.Releaser;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A constructed outcome object (data record, discretionary data): it holds data objects by tag,
 * one per tag, and its value is their TLV encoding as they stand when it is read.
 */
public abstract class TemplateData extends Command implements Releasable {
    private final Map<Integer, Command> held = new LinkedHashMap<>();

    protected TemplateData(final int tag, final ByteData value) {
        super(tag, value);
    }

    /** Holds {@code command}, replacing what it held under the same tag. */
    public final void put(final Command command) {
        if (command != null) {
            held.put(command.tag(), command);
        }
    }

    public final void add(final Command command) {
        put(command);
    }

    /** Releases the objects it holds and lets go of them; its own value is zeroed too. */
    @Override
    public final void release() {
        held.values().forEach(Releaser::release);
        held.clear();
        super.current().wipe();
    }

    @Override
    protected final ByteData current() {
        if (held.isEmpty()) {
            return super.current();
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (final Command command : held.values()) {
            out.writeBytes(command.encode());
        }
        return ByteData.wrap(out.toByteArray());
    }
}
