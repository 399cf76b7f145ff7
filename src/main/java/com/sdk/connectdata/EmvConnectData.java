/*
 * BaseData subtype whose two constructors only forward to BaseData.
 */
package com.sdk.connectdata;

import com.sdk.base.BaseData;

public final class EmvConnectData extends BaseData {
    public EmvConnectData(){
        super();
    }
    public EmvConnectData(String deviceStates) {
        super(deviceStates);
    }
}
