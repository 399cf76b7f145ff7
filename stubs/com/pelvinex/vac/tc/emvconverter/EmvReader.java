// Stand-in for the outside EMV library com.pelvinex.vac.tc (not to be had): the card reader that
// the library's transaction talks to, which its caller implements.
package com.pelvinex.vac.tc.emvconverter;

import android.app.Activity;

public abstract class EmvReader {
    public abstract boolean isCardPresent();

    public abstract int getActiveInterface();

    public abstract int getInterfaceType();

    public abstract boolean start();

    public abstract byte[] sendAndReceive(byte[] command) throws Exception;

    public abstract void stop();

    public abstract void sendCancel();

    public abstract void updateActivity(Activity activity);
}
