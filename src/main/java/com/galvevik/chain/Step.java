package com.galvevik.chain;

import com.sdk.chain.Handler;

public interface Step extends Handler<Emitter, Object> {
    @Override
    void handle(Emitter path, Object input);
}
