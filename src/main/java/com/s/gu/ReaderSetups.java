/*
 * Static factory that returns a new ReaderBuilder as an SdkBuilder.
 */
package com.s.gu;

import com.s.api.SdkBuilder;

public class ReaderSetups {

    private ReaderSetups() {

    }

    public static SdkBuilder newReaderSetup() {
        return new ReaderBuilder();
    }

}
