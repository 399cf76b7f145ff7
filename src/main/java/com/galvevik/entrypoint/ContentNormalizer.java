package com.galvevik.entrypoint;

import com.s.candidate.AppCandidate;
import com.galvevik.chain.Emitter;
import com.galvevik.chain.Step;
import com.s.dq.ByteCodec;
import com.s.dq.ByteConverter;

import kotlin.collections.ArraysKt;

/**
 * Derives the candidate's name from its tag data, kernel id or application identifier. An empty
 * result drops the candidate; otherwise the bytes are encoded into input.name.
 */
public final class ContentNormalizer implements Step {
    private byte expectedFirstByte;
    private final byte flagMask;
    private final int minTrimmedLength;
    private final int maxContentLength;
    private final int expectedLength;
    private final byte inverseMask;

    @Override
    public final void handle(Emitter path, Object o) {
        AppCandidate input = (AppCandidate) o;
        // Get raw byte content; if null, treat as empty array
        byte[] rawData = input.record.tagData.getContent();
        if (rawData == null) {
            rawData = new byte[0];
        }

        // Check the first byte for flag information
        Byte firstByte = ArraysKt.firstOrNull(rawData);
        // Empty content gives flag byte 0, which has the top bit clear.
        byte flagByte = firstByte != null ? firstByte.byteValue() : 0;

        byte[] processedData;
        // If content is null but kernel has an id, get bytes from kernel id
        if (input.record.tagData.getContent() == null && input.config.getKernelId().length() > 0) {
            String kernelAid = input.config.getKernelId();
            processedData = ByteConverter.hexToBytes(kernelAid);
        } else if (rawData.length == 0 || rawData.length == expectedLength || rawData.length > maxContentLength || ArraysKt.first(rawData) == expectedFirstByte) {
            // If content is empty, of the excluded length, too long or starts with the expected byte, resolve it from the application identifier.
            processedData = resolveByLabel(rawData, input.config.getApplicationIdentifier());
        } else if (!hasFlagMask(flagByte)) {
            // Content without the flag bit may be replaced by bytes resolved from the label
            processedData = handleEmptyContentCase(rawData, input);
        } else if (hasFlagMask(flagByte)) {
            // Process content that has the flag mask set.
            processedData = handleFlagMaskedContent(rawData);
        } else {
            // Fallback: empty array
            processedData = new byte[0];
        }

        byte[] resolvedData = processedData;

        // An empty result stops the candidate here and leaves input.name unchanged.
        if (resolvedData.length == 0) {
            path.emitEmpty();
            return;
        }

        input.name = ByteCodec.toHex(resolvedData);
        path.emitValue(input);
    }

    private byte[] resolveByLabel(byte[] rawData, String appId) {
        return resolveByIdentifier(rawData, appId);
    }

    private byte[] resolveByIdentifier(byte[] rawData, String appId) {
        return LocalAid.Factory.fromIdentifier(appId).bytes;
    }

    private byte[] handleEmptyContentCase(byte[] rawData, AppCandidate input) {
        String label = input.getLabel();
        // Replace the content when its masked first byte matches the expected one
        if ((byte)(ArraysKt.first(rawData) & inverseMask) == expectedFirstByte) {
            rawData = resolveByIdentifier(rawData, label);
        }
        return rawData;
    }

    private byte[] handleFlagMaskedContent(byte[] rawData) {
        byte[] processed = rawData;
        // If the masked first byte matches the expected one, treat content as empty
        if ((byte)(ArraysKt.first(processed) & inverseMask) == expectedFirstByte) {
            processed = new byte[0];
        }
        // If content length is sufficient, return it; otherwise, return empty array.
        return processed.length >= minTrimmedLength ? processed : new byte[0];
    }

    private boolean hasFlagMask(byte flagByte) {
        // True exactly when the top bit is set, e.g. for 0x9F but not for 0x1F.
        return (byte)(flagByte & flagMask) == flagMask;
    }

    public ContentNormalizer() {
        this.minTrimmedLength = 3;
        this.expectedLength = 2;
        this.flagMask = (byte) 0x80;
        // ~0x80 as a byte is 0x7F.
        this.inverseMask = (byte) (~flagMask);
        this.maxContentLength = 8;
    }
}
