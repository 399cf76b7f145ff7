/*
 * Converts raw response bytes into a parsed result of type T.
 */
package com.gardatia.handler;

public interface ResponseParser<T> {

    T parse(byte[] bytes);
}
