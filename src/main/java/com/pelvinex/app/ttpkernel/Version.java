package com.pelvinex.app.ttpkernel;

/**
 * Version information
 */
public class Version {
    /**
     * getVersion returns this array itself, so a caller writing into it changes what every later
     * call sees.
     */
    private static final byte[] version = { 0x03, 0x10, };
    
    /**
     * Returns the version byte array.
     * 
     * @return Byte array of the version number.
     */
    public static byte[] getVersion() {
        return version;
    }
}
