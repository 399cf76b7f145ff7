package com.s.fu;

import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.s.ej.Shuffler;

public final class ReaderKeys{
private static long baseKey=4779818364697722742L;
private static int configFlag=1;
private static int stateIndex=0;

    private final String primaryLabel;
    private final String secondaryLabel;
    private final com.s.identity.Identifier dataKey;
    private final com.s.identity.Identifier responseKey;

    public ReaderKeys() {
        int primarySeed = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] primaryResult = new Object[1];
        decode("", primarySeed, primaryResult);
        primaryLabel = ((String) primaryResult[0]).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        int secondarySeed = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        Object[] secondaryResult = new Object[1];
        decode("",
                secondarySeed, secondaryResult);
        secondaryLabel = ((String) secondaryResult[0]).intern();
        int dataSeed = (byte) KeyEvent.getModifierMetaStateMask() + 1;
        Object[] dataResult = new Object[1];
        decode("", dataSeed, dataResult);
        String dataName = ((String) dataResult[0]).intern();
        dataKey = new com.s.identity.Identifier(
                com.s.identity.IdSource.current() , dataName
        );
        int responseSeed = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        Object[] responseResult = new Object[1];
        decode("",
                responseSeed, responseResult);
        String responseName = ((String) responseResult[0]).intern();
        responseKey = new com.s.identity.Identifier(
                com.s.identity.IdSource.current() ,  responseName
        );

    }

    // The counter updates keep configFlag odd and stateIndex even.
    public final com.s.identity.Identifier dataKey() {
        int sum = configFlag + 81;
        int index = stateIndex = sum % 128;
        int parity = sum % 2;
        com.s.identity.Identifier key = dataKey;
        int next = index + 35;
        configFlag = next % 128;
        int nextParity = next % 2;
        return key ;
    }

    public final com.s.identity.Identifier responseKey() {
        int index = stateIndex;
        int sum = index + 117;
        configFlag = sum % 128;
        int parity = sum % 2;
        com.s.identity.Identifier key = responseKey;
        int next = index + 83;
        configFlag = next % 128;
        if (next % 2 == 0) {
            ((ReaderKeys) null).superHashCode();
            throw null;
        }
        return key ;
    }

    private static void decode(String encoded, int seed, Object[] result) {
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        synchronized (Shuffler.shuffleLock) {
            char[] chars = Shuffler.shuffle(baseKey, input, seed);
            Shuffler.shuffleA = 4;
            while (Shuffler.shuffleA < chars.length) {
                Shuffler.shuffleB = Shuffler.shuffleA - 4;
                chars[Shuffler.shuffleA] = (char) (int) (chars[Shuffler.shuffleA] ^ chars[Shuffler.shuffleA % 4] ^ Shuffler.shuffleB * baseKey);
                Shuffler.shuffleA++;
            }
            decoded = new String(chars, 4, chars.length - 4);
        }
        result[0] = decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
