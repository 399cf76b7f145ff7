/*
 * Marker interface with no members; SessionState keeps a list of these.
 */
package com.s.dr;

public interface SessionEntry {
}
