package com.valrorel.checkdata;

/**
 * What the data checks (com.valrorel.datachecks) decide on: per check whether it is enabled or
 * requested and what the earlier checks found.
 */
public final class CheckResults {
    public boolean accessoriesAvailable;
    public boolean branchEnabled;
    public boolean branchRequested;
    public boolean primaryMatch;
    public boolean secondaryMatch;
    public boolean completionEnabled;
    public boolean completionReady;
    public boolean approvalReady;
    public boolean reviewEnabled;
    public boolean reviewRequired;
    public boolean approvalAllowed;
    public boolean skipRequested;
    public boolean skipForced;
    public boolean skipAllowed;
}
