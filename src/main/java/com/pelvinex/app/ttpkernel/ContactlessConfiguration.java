/*
 * Keeps one shared contactless configuration, reached through getInstance: a map of terminal data
 * and a list of CA key byte arrays. Every method also rewrites the static counter or stateValue.
 * Several end with an exception depending on the parity of a sum of those fields, so whether a
 * call returns depends on the calls made before it.
 */
package com.pelvinex.app.ttpkernel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ContactlessConfiguration {
    private static ContactlessConfiguration contactlessConfiguration;
    private List<byte[]> caKeys;

    private HashMap<String, byte[]> terminalData = new HashMap<>();
    // Counters stepped on every call; some parities end the call with a NullPointerException.
    private static int counter = 1;
    private static int stateValue = 0;
    private static int lastCounter = 1;
    private static int flag;

    static {
        // Here step is 94, so flag becomes 94, and since 94 is even the division branch is not
        // taken.
        int step = 1 + 93;
        flag = step % 128;
        if (step % 2 != 0) {
            int unused = 0 / 0;
        }
    }

    private ContactlessConfiguration() {
    }

    public static ContactlessConfiguration getInstance() {
        int step = stateValue + 47;
        counter = step % 128;
        int parity = step % 2;
        if (contactlessConfiguration == null) {
            contactlessConfiguration = new ContactlessConfiguration();
        }
        ContactlessConfiguration instance = contactlessConfiguration;
        int nextStep = stateValue + 49;
        counter = nextStep % 128;
        // nextStep is odd only when stateValue is even, so from the starting value 0 (nextStep 49)
        // the instance is returned.
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    public HashMap<String, byte[]> getTerminalData() {
        int base = stateValue;
        int step = base + 113;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Returns the field itself, so callers that change the map change the configuration.
        HashMap<String, byte[]> result = this.terminalData;
        base += 113;
        counter = base % 128;
        int parity = base % 2;
        return result;
    }

    public void setTerminalData(HashMap<String, byte[]> map) {
        int step = stateValue + 27;
        counter = step % 128;
        int parity = step % 2;
        // Entries are merged into the existing map rather than replacing it: a repeated key
        // overwrites its old value and other keys stay. A null map fails here with
        // NullPointerException.
        Iterator<Map.Entry<String, byte[]>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            int loopStep = counter + 31;
            stateValue = loopStep % 128;
            int loopParity = loopStep % 2;
            Map.Entry<String, byte[]> entry = iterator.next();
            this.terminalData.put(entry.getKey(), entry.getValue());
        }
        // If stateValue was 0 on entry, counter is 27, each loop pass sets stateValue to 58, and
        // this leaves it at 132 % 128 = 4.
        int endStep = counter + 105;
        stateValue = endStep % 128;
        int endParity = endStep % 2;
    }

    public List<byte[]> getCAKeys() {
        int step = counter + 31;
        int next = step % 128;
        stateValue = next;
        if (step % 2 != 0) {
            throw null;
        }
        // Null until setCAKeys has been called.
        List<byte[]> list = this.caKeys;
        next += 11;
        counter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

    public void setCAKeys(List<byte[]> list) {
        int step = stateValue + 93;
        counter = step % 128;
        if (step % 2 == 0) {
            // The list is stored before the throw, so it is kept even when the call ends with an
            // exception.
            this.caKeys = list;
            throw null;
        }
        this.caKeys = list;
    }

    public void clear() {
        int step = stateValue + 121;
        counter = step % 128;
        int parity = step % 2;
        this.terminalData.clear();
        // caKeys is the very list passed to setCAKeys, so the caller's list is emptied too; a null
        // list is skipped.
        if (this.caKeys != null) {
            this.caKeys.clear();
        }
        int endStep = stateValue + 81;
        counter = endStep % 128;
        if (endStep % 2 == 0) {
            int unused = 16 / 0;
        }
    }
}
