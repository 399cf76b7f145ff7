package com.s.audio;

/** Holds the application context for the audio components (AudioModule provides one). */
public interface ContextHolder {
}
