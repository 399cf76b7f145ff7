/*
 * Holds one shared six-element byte array as a public constant.
 */
package com.melnonex.constants;

public class Constants {
    public static final byte[] PAD_BYTES = {-103, -103, -103, -103, -103, -103};
}
