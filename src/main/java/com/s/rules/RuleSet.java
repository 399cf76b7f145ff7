/*
 * Declares a set of no-argument accessors that each return an Identifier, with no default methods,
 * fields or state, so every implementation must supply all of them and the interface sets no order
 * in which they are called.
 */
package com.s.rules;

import com.s.identity.Identifier;

/**
 * Each method returns the id of one component, rule or tag; implementations decide what each id holds.
 */
public interface RuleSet {
    /**
     * Every method here is abstract and takes no argument, so what it returns depends only on the
     * implementing object, not on the caller.
     */
    Identifier dashboardRule();

    Identifier sdksRule();

    Identifier saasRule();

    Identifier stripeRule();

    Identifier terminalRule();

    Identifier youRule();

    Identifier generalRule();

    Identifier accessoriesRule();

    Identifier accountsRule();

    Identifier andRule();

    Identifier atRule();

    Identifier asRule();

    Identifier buildRule();

    Identifier buildingRule();

    Identifier builtRule();

    Identifier billingRule();

    Identifier burdenRule();

    Identifier businessRule();

    Identifier canRule();

    Identifier comesRule();

    Identifier complianceRule();

    Identifier connectedRule();

    Identifier connectRule();

    Identifier appSelection();

    /**
     * Declared apart from appSelection, so an implementation must provide both, and nothing here
     * requires the two to return the same id.
     */
    Identifier applicationSelection();

    Identifier cardActionAnalysis();

    Identifier cardholderVerification();

    Identifier completion();

    Identifier configuration();

    Identifier display();

    Identifier displayClient();

    Identifier emv();

    Identifier entry();

    Identifier firstTag();

    Identifier flow();

    Identifier followUpRule();

    Identifier id();

    Identifier initiateApplicationProcessing();

    Identifier issuerScriptProcessing();

    Identifier kernelId();

    Identifier kernelRule();

    Identifier mediator();

    Identifier offlineDataAuthentication();

    Identifier onlineProcessing();

    Identifier primaryId();

    Identifier primaryRule();

    Identifier processingRestrictions();

    Identifier readApplicationData();

    Identifier requestId();

    Identifier secondTag();

    Identifier secondaryId();

    Identifier secondaryRule();

    Identifier selection();

    Identifier terminal();

    Identifier terminalActionAnalysis();

    Identifier terminalKey();

    Identifier terminalRiskManagement();

    Identifier tertiaryId();

    Identifier thirdTag();

    Identifier transaction();

    /**
     * An enum cannot implement this interface, because its final name() returns String and would
     * clash with this Identifier return type.
     */
    Identifier name();
}
