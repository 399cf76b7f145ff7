package com.s.rules;

import com.s.definitions.Rule;

/**
 * Each method returns the Rule for one name; implementations decide what that Rule holds.
 */
public interface RuleSet {
    Rule dashboardRule();

    Rule sdksRule();

    Rule saasRule();

    Rule stripeRule();

    Rule terminalRule();

    Rule youRule();

    Rule generalRule();

    Rule accessoriesRule();

    Rule accountsRule();

    Rule andRule();

    Rule atRule();

    Rule asRule();

    Rule buildRule();

    Rule buildingRule();

    Rule builtRule();

    Rule billingRule();

    Rule burdenRule();

    Rule businessRule();

    Rule canRule();

    Rule comesRule();

    Rule complianceRule();

    Rule connectedRule();

    Rule connectRule();
}
