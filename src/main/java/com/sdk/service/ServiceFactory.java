/*
 * Single-method factory for obtaining a Service.
 */
package com.sdk.service;

public interface ServiceFactory {
    Service create();
}
