package com.sdk.chain;

import java.util.List;

/**
 * A source whose receivers run one after another, in the order they were added.
 */
public interface Chain<T> extends Source<T> {
    List<Receiver<T>> getReceivers();
}
