/*
 * Immutable holder of seven boolean flags. ProcessingFlagsResolver fills them from the
 * transaction's processing data, and the flag check handlers read them from the context.
 */
package com.valrorel.flags;

public final class ProcessingFlags {
    public final boolean onlineCryptogramRequired;
    public final boolean onlineDecisionMade;
    public final boolean fallbackAllowed;
    public final boolean entryPointFlag;
    public final boolean kernelFlag;
    public final boolean enabled;
    public final boolean kernelSupported;

    /**
     * The parameters are positional booleans of a single type, so the compiler cannot catch a
     * swapped pair; callers must pass them in field order.
     */
    public ProcessingFlags(boolean onlineCryptogramRequired, boolean onlineDecisionMade, boolean fallbackAllowed,
            boolean entryPointFlag, boolean kernelFlag, boolean enabled, boolean kernelSupported) {
        this.onlineCryptogramRequired = onlineCryptogramRequired;
        this.onlineDecisionMade = onlineDecisionMade;
        this.fallbackAllowed = fallbackAllowed;
        this.entryPointFlag = entryPointFlag;
        this.kernelFlag = kernelFlag;
        this.enabled = enabled;
        this.kernelSupported = kernelSupported;
    }
}
