package com.zalratec.checks;

import com.s.assessment.Assessment;
import com.zalratec.model.Entry;

/**
 * Assessment that passes when the entry and the context report the same type.
 */
public final class TypeMatchCheck implements Assessment {
    /**
     * Logger for this check.
     */
    private com.s.logging.Logger logger;

    /**
     * First value to compare.
     */
    private Entry first;

    /**
     * Context whose type is compared.
     */
    private com.zalratec.data.Context dashboard;

    /**
     * Constructs a TypeMatchCheck instance.
     *
     * @param firstIn First value to compare.
     * @param dashboardIn Context whose type is compared.
     */
    public TypeMatchCheck(Entry firstIn,
                          com.zalratec.data.Context dashboardIn) {
        this.logger = com.s.logging.Logger.create("ContactlessReaderSdk::core",
                getClass().getSimpleName(), "3.0.4");
        this.first = firstIn;
        this.dashboard = dashboardIn;
    }

    /**
     * Performs assessment.
     *
     * @return Assessment result.
     */
    @Override
    public final Object performAssessment() {
        first.type();
        dashboard.type();
        // == compares primitives and enum constants by value, but other objects by reference. A
        // null entry or context throws out of performAssessment instead of failing.
        return first.type() == dashboard.type();
    }
}
