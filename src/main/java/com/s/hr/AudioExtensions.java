package com.s.hr;

import android.media.AudioFormat;
import android.media.AudioTrack;

public final class AudioExtensions {

    private static final int computeFrameSize(AudioFormat receiver) {
        // AudioFormat.getFrameSizeInBytes() exists from API 29 on
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            return receiver.getFrameSizeInBytes();
        }
        // For example, 16-bit stereo gives 2 × 2 = 4 bytes per frame.
        return bytesPerSample(receiver) * receiver.getChannelCount();
    }

    private static final int bytesPerSample(AudioFormat receiver) {
        switch (receiver.getEncoding()) {
            case AudioFormat.ENCODING_PCM_8BIT:
                // One byte per sample
                return 1;
            case AudioFormat.ENCODING_PCM_16BIT:
                // Two bytes per sample
                return 2;
            case AudioFormat.ENCODING_PCM_FLOAT:
                // Four bytes per sample
                return 4;
            // Any other encoding counts as 0 bytes, which makes the frame size 0 before API 29.
            default:
                return 0;
        }
    }

    public static final void release(AudioTrack receiver) {
        stopAndRelease(receiver);
    }

    /**
     * Stop comes before release; release still runs if stop throws.
     */
    private static final void stopAndRelease(AudioTrack receiver) {
        try {
            receiver.stop();
        } finally {
            receiver.release();
        }
    }

    public static final int frameSize(AudioFormat receiver) {
        return computeFrameSize(receiver);
    }

}
