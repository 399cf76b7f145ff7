package com.galvevik.chain;

import com.sdk.chain.Handler;

public interface ChainHandler<T> extends Handler<Chain, T> {
    @Override
    void handle(Chain chain, T input);
}
