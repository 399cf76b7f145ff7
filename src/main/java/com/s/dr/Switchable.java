/*
 * Lets a caller set an on/off flag; SessionState stores it in enabled.
 */
package com.s.dr;

public interface Switchable {
    void setEnabled(boolean z);
}
