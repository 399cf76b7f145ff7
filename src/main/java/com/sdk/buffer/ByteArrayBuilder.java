/*
 * Collects byte arrays as a list of chunks and joins them into one array on demand. A running size
 * total lets concatenate allocate the result once and copy each chunk in insertion order, and
 * clear empties both.
 */
package com.sdk.buffer;

import com.sdk.serialization.ByteSerializable;
import com.sdk.serialization.Clearable;

import java.util.ArrayList;
import java.util.List;

public final class ByteArrayBuilder implements Clearable {
    private int size;
    private final List<byte[]> chunks = new ArrayList<>();

    /**
     * Null chunks are skipped; arrays are stored by reference, so changing one before concatenate
     * changes the output.
     */
    public final ByteArrayBuilder addChunk(final byte[] chunk) {
        if (chunk != null) {
            chunks.add(chunk);
            size += chunk.length;
        }

        return this;
    }

    public final ByteArrayBuilder appendAll(final ByteArrayBuilder container) {
        // Adds the other builder's chunk references and byte count; clearing that builder later
        // leaves this one as it is.
        chunks.addAll(container.chunks);
        size += container.size;

        return this;
    }

    public final ByteArrayBuilder appendSerializable(final ByteSerializable chunk) {
        return addChunk(chunk != null ? chunk.toByteArray() : null);
    }

    public final ByteArrayBuilder addByte(final Byte byte_) {
        if (byte_ != null) {
            final byte[] array = new byte[1];
            array[0] = byte_;

            return addChunk(array);
        }

        return this;
    }

    public final ByteArrayBuilder appendList(final List<? extends ByteSerializable> elements) {
        for (final ByteSerializable element : elements) {
            addChunk(element.toByteArray());
        }

        return this;
    }

    public final byte[] concatenate() {
        final byte[] result = new byte[size];

        // The offset grows by each chunk's length: chunks of 2 and 3 bytes land at offsets 0 and 2
        // of a 5-byte result.
        int offset = 0;
        for (final byte[] bytes : chunks) {
            System.arraycopy(bytes, 0, result, offset, bytes.length);
            offset += bytes.length;
        }

        return result;
    }

    @Override
    public final void clear() {
        chunks.clear();
        size = 0;
    }
}
