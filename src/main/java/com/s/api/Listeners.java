/*
 * Bundles the callbacks a caller supplies into one holder. The constructor stores each argument as
 * given. Only listener is final, so the other four fields can be reassigned after construction.
 */
package com.s.api;

import com.s.callbacks.CardListener;
import com.s.api.Device;
import com.s.callbacks.EmvListener;
import com.s.api.Listener;
import com.s.callbacks.TransactionCallback;

public final class Listeners {
	public TransactionCallback callback;
	public Device device;
	public CardListener cardListener;
	public EmvListener emvListener;
	public final Listener listener;

	public Listeners(TransactionCallback callback, Device device,
	                 CardListener cardListener, EmvListener emvListener, Listener listener) {
		this.callback = callback;
		this.device = device;
		this.cardListener = cardListener;
		this.emvListener = emvListener;
		this.listener = listener;
	}
}
