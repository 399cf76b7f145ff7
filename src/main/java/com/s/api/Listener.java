package com.s.api;

import com.s.model.DisplayMessage;

/** Told of each message the reader shows on its display. */
public interface Listener {
    void onDisplayMessage(DisplayMessage message);
}
