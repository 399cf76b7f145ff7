package com.s.gu;

import com.s.api.ReaderSetup;

public class ReaderSetups {

    private ReaderSetups() {

    }

    /**
     * Each call returns a new, independent ReaderBuilder.
     */
    public static ReaderSetup newReaderSetup() {
        return new ReaderBuilder();
    }

}
