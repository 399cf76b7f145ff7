package com.s.callbacks;

/**
 * The caller's card listener, grouped by api.Listeners and given to ApiMediator's card component.
 * No file calls a member of it yet: it is handed on as it is.
 */
public interface CardListener {
}
