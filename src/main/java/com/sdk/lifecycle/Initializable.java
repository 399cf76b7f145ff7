/*
 * Contract for objects that need a separate init call after construction.
 */
package com.sdk.lifecycle;

public interface Initializable {
    void init();
}
