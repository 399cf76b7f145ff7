package com.sdk.platform;

/**
 * Implementations decide which activity handles PIN entry; callers get only its name.
 */
public interface PinActivityProvider {
  /**
   * The name of the activity that handles the PIN entry flow.
   */
  String getPinActivityName();
}
