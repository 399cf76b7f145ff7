package com.s.signeddata;

/**
 * Gives access to the ICC dynamic data recovered from signed dynamic application data.
 */
public  interface SignedDynamicData {
    /**
     * Set by subclass constructors. AuthenticationBase on its own leaves it null.
     */
    com.s.dynamicdata.DynamicData getData();
}
