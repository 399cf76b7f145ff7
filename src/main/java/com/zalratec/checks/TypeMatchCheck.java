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
    private com.zalratec.data.Context context;

    /**
     * Constructs a TypeMatchCheck instance.
     *
     * @param firstIn First value to compare.
     * @param contextIn Context whose type is compared.
     */
    public TypeMatchCheck(Entry firstIn,
                          com.zalratec.data.Context contextIn) {
        this.logger = com.s.logging.Logger.create("ContactlessReaderSdk::core",
                getClass().getSimpleName(), "3.0.4");
        this.first = firstIn;
        this.context = contextIn;
    }

    /**
     * Performs assessment.
     *
     * @return Assessment result.
     */
    @Override
    public final Object performAssessment() {
        first.type();
        context.type();
        // == compares primitives and enum constants by value, but other objects by reference. A
        // null entry or context throws out of performAssessment instead of failing.
        return first.type() == context.type();
    }
}
