package com.s.fy;

import com.s.identity.IdSource;
import com.s.identity.Identifier;

/**
 * The kernel terminal's states, one identifier each, fresh for each instance.
 */
public final class KernelStates {
    private final Identifier initial = new Identifier(IdSource.next(), "INITIAL");
    private final Identifier contactTransaction = new Identifier(IdSource.next(), "CONTACT_TRANSACTION");
    private final Identifier contactlessTransaction = new Identifier(IdSource.next(), "CONTACTLESS_TRANSACTION");
    private final Identifier ruleMatch = new Identifier(IdSource.next(), "RULE_MATCH");
    private final Identifier sysAuth = new Identifier(IdSource.next(), "SYS_AUTH");
    private final Identifier readAmount = new Identifier(IdSource.next(), "READ_AMOUNT");
    private final Identifier readAppList = new Identifier(IdSource.next(), "READ_APP_LIST");
    private final Identifier setAid = new Identifier(IdSource.next(), "SET_AID");
    private final Identifier enableAid = new Identifier(IdSource.next(), "ENABLE_AID");
    private final Identifier configApp = new Identifier(IdSource.next(), "CONFIG_APP");

    public Identifier initial() {
        return initial;
    }

    public Identifier contactTransaction() {
        return contactTransaction;
    }

    public Identifier contactlessTransaction() {
        return contactlessTransaction;
    }

    public Identifier getPanel3() {
        return ruleMatch;
    }

    public Identifier sysAuth() {
        return sysAuth;
    }

    public Identifier readAmount() {
        return readAmount;
    }

    public Identifier readAppList() {
        return readAppList;
    }

    public Identifier setAid() {
        return setAid;
    }

    public Identifier enableAid() {
        return enableAid;
    }

    public Identifier getBuilt() {
        return configApp;
    }
}
