package com.sdk.platform;

/**
 * Interface for time source functionality
 */
public interface TimeSource {
    /**
     * Get current time in milliseconds
     */
    long getCurrentTimeMillis();
}
