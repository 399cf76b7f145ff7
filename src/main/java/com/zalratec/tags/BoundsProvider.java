package com.zalratec.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/**
 * The card's CVM list (8E): amount X (4 bytes), amount Y (4 bytes), then CV rules of 2 bytes each,
 * read in order with hasNext and next.
 */
public class BoundsProvider extends Command {
    private int position = 8;

    public BoundsProvider(final ByteData value, final Command parent) {
        super(142, value, parent);
    }

    /** The list holds both amounts and whole rules. */
    public final boolean isValid() {
        final int length = value().length();
        return length >= 8 && (length - 8) % 2 == 0;
    }

    public final ByteData firstBound() {
        return value().slice(0, 4);
    }

    public final ByteData secondBound() {
        return value().slice(4, 8);
    }

    public final boolean hasNext() {
        return position + 2 <= value().length();
    }

    /** The next CV rule: method code and condition code. */
    public final ByteData next() {
        final ByteData rule = value().slice(position, position + 2);
        position += 2;
        return rule;
    }
}
