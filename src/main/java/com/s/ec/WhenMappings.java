package com.s.ec;

public final class WhenMappings {
    // Branch index for each stage, looked up by stage value - 1
    public static final int[] terminalIndexes;

    static {
        terminalIndexes = new int[Stage.getValues().length];
        terminalIndexes[Stage.FIRST - 1] = 1;
        // THIRD gets 2 and SECOND gets 3, not in value order.
        terminalIndexes[Stage.THIRD - 1] = 2;
        terminalIndexes[Stage.SECOND - 1] = 3;
    }
}
