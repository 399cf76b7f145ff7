package com.s.fy;

import com.s.identity.IdSource;
import com.s.identity.Identifier;

/**
 * The kernel terminal's message types; each instance has its own identifiers, so the state
 * machine and the request factory of one terminal share one instance.
 */
public final class KernelEvents {
    private final Identifier startTransaction = new Identifier(IdSource.next(), "START_TRANSACTION");
    private final Identifier contactData = new Identifier(IdSource.next(), "CONTACT_DATA");
    private final Identifier contactlessData = new Identifier(IdSource.next(), "CONTACTLESS_DATA");
    private final Identifier cancel = new Identifier(IdSource.next(), "CANCEL");
    private final Identifier ruleMatchResult = new Identifier(IdSource.next(), "RULE_MATCH_RESULT");
    private final Identifier sysAuthResult = new Identifier(IdSource.next(), "SYS_AUTH_RESULT");
    private final Identifier amount = new Identifier(IdSource.next(), "AMOUNT");
    private final Identifier appList = new Identifier(IdSource.next(), "APP_LIST");
    private final Identifier setAidResult = new Identifier(IdSource.next(), "SET_AID_RESULT");
    private final Identifier enableAidResult = new Identifier(IdSource.next(), "ENABLE_AID_RESULT");
    private final Identifier configAppResult = new Identifier(IdSource.next(), "CONFIG_APP_RESULT");
    private final Identifier custom = new Identifier(IdSource.next(), "CUSTOM");

    public Identifier startTransaction() {
        return startTransaction;
    }

    public Identifier contactData() {
        return contactData;
    }

    public Identifier contactlessData() {
        return contactlessData;
    }

    public Identifier cancel() {
        return cancel;
    }

    public Identifier ruleMatchResult() {
        return ruleMatchResult;
    }

    public Identifier sysAuthResult() {
        return sysAuthResult;
    }

    public Identifier amount() {
        return amount;
    }

    public Identifier appList() {
        return appList;
    }

    public Identifier setAidResult() {
        return setAidResult;
    }

    public Identifier enableAidResult() {
        return enableAidResult;
    }

    public Identifier configAppResult() {
        return configAppResult;
    }

    public Identifier custom() {
        return custom;
    }
}
