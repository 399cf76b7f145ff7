/*
 * Receives a reply message and hands it to one of four subclass hooks depending on its payload.
 * handleBilling first stores the listener, request and terminal in public fields. It then
 * branches: a DashboardPayload whose message reports failure goes to onStatus, a successful one is
 * parsed into tags by a TagFetcher and goes to onTags (or onFetchFailed if fetching throws), an
 * ErrorPayload goes to onError, and any other payload becomes a transmission error. Subclasses
 * call respond to build a reply, send it through the context and notify the stored listener.
 */
package com.s.handler;

import com.s.action.ActionContext;
import com.s.action.Terminal;
import com.s.codec.StatusCodes;
import com.s.listener.CompletionListener;
import com.s.logging.Logger;
import com.s.message.ProcessMessage;
import com.s.emv2.ResponseParser;
import com.s.ez.DashboardPayload;
import com.s.message.ErrorPayload;
import com.s.reader.ResponseHandler;
import com.s.hi.CommunicationError;
import com.s.store.ResponseBuilder;
import com.s.store.StoreSet;
import com.s.gs.TagStore;
import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceMap;
import com.s.transport.Payload;
import com.s.message.Message;

import java.util.List;

public abstract class BaseResponseHandler implements ResponseHandler {
    public Message billingState;
    public CompletionListener builder;
    private final TagFetcher tagBuilder;
    public Terminal activeTerminal;
    public ResponseBuilder responseBuilder;
    public TagStore tagStore;
    public TagStore tagDelegate;
    public TagStore responseStore;
    public Logger sdkInfo;
    public ActionContext context;
    public ProcessMessage pendingBuild;

    /**
     * Every store is read from context.stores() cast to StoreSet, so a context with another store
     * type fails here with ClassCastException. The fetcher shares the same tag and delegate stores
     * as this handler, so its writes are visible through tagStore and tagDelegate.
     */
    public BaseResponseHandler(ActionContext context, ResponseParser parser) {
        super();
        this.sdkInfo = Logger.create("ContactlessReaderSdk::core", this.getClass().
                getSimpleName(), "3.0.4");
        this.context = context;
        this.responseBuilder = ((StoreSet) context.stores()).responseBuilder;
        this.tagStore = ((StoreSet) this.context.stores()).tagStore();
        this.responseStore = ((StoreSet) this.context.stores()).responseStore();
        this.tagDelegate = ((StoreSet) this.context.stores()).delegateStore();
        this.tagBuilder = new TagFetcher(this.tagStore, this.tagDelegate, parser);
    }

    @Override
    public final void handleBilling(Message request, Terminal terminal, CompletionListener listener) {
        // These fields are set before any branch so the hooks and respond can read them; respond
        // dereferences builder, so calling it before the first handleBilling throws
        // NullPointerException.
        this.builder = listener;
        this.billingState = request;
        this.activeTerminal = terminal;
        Payload payload = request.payload();
        if((payload instanceof DashboardPayload)) {
            this.pendingBuild = ((DashboardPayload)payload).message;
            if(!this.pendingBuild.success) {
                ProcessMessage failed = this.pendingBuild;
                // A null status maps to 0; otherwise the code from StatusCodes is narrowed to 16
                // bits by the short cast.
                this.onStatus((short)(failed.status == null ? 0 : StatusCodes.toCode(
                        failed.status)));
                return;
            }

            List<Command> tags;
            try {
                tags = this.tagBuilder.fetchTags(this.pendingBuild);
            }
            catch(Exception e) {
                this.onFetchFailed();
                return;
            }

            this.onTags(tags);
            return;
        }

        if((payload instanceof ErrorPayload)) {
            this.onError(((ErrorPayload)payload).error);
            return;
        }

        this.onError(CommunicationError.TRANSMISSION_ERROR);
    }

    /**
     * The request is sent before onDone is called, so the listener is only told of completion
     * after the send call returns.
     */
    protected final void respond(DeviceMap deviceMap, boolean complete) {
        Message request = this.buildRequest(deviceMap, complete);
        this.context.send(request);
        this.builder.onDone();
    }

    public abstract Message buildRequest(DeviceMap deviceMap, boolean complete);

    public abstract void onStatus(short status);

    public abstract void onTags(List<Command> tags);

    public abstract void onFetchFailed();

    public abstract void onError(CommunicationError error);
}
