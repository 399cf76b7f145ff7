/*
 * Base for flow steps that submit requests through an action context and write tagged values into
 * a response store. The constructor takes the tag, response and command stores and the message
 * factory from the context's data. Subclasses call dispatch or dispatchWithOptions to build a
 * request from a registered factory and submit it to the host. updateStatus copies one of two
 * command-store entries into the response store. processResponse copies the tag-store entry keyed
 * 148 into the response store, first dropping a four-byte prefix when validate accepts it.
 */
package com.s.gd;

import com.s.action.ActionContext;
import com.s.buffer.ByteData;
import com.s.builders.Builders;
import com.s.data.DataContext;
import com.s.data.DataStore;
import com.s.data.ObjectFactory;
import com.s.fy.RequestFactory;
import com.s.flow.Step;
import com.s.identity.Identifier;
import com.s.logging.Logger;
import com.s.protocol.Request;
import com.s.tags.Capabilities;
import com.gardatia.tags.DeviceFactory;
import com.gardatia.tags.DeviceMap;
import com.gardatia.tags.StatusItem;

public abstract class BaseMessageSender implements Step {
    /**
     * The constructor does not set this field or capabilities, and updateStatus reads both, so a
     * caller must assign them before that call.
     */
    public StatusItem statusItem;
    public DataStore tagStore;
    public ObjectFactory messageFactory;
    public Capabilities capabilities;
    private ActionContext host;
    private DataStore responseStore;
    public DataStore commandStore;
    public Logger logger = Logger.create("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.4");

    /**
     * Casts getData() to DataContext four times, so the context's data must be a DataContext or
     * construction fails with ClassCastException.
     */
    public BaseMessageSender(ActionContext context) {
        this.host = context;
        DataContext tagData = (DataContext)context.getData();
        this.tagStore = tagData.tagStore();
        DataContext responseData = (DataContext)context.getData();
        this.responseStore = responseData.responseStore();
        DataContext commandData = (DataContext)context.getData();
        this.commandStore = commandData.commandStore();
        DataContext factoryData = (DataContext)context.getData();
        this.messageFactory = factoryData.messageFactory;
    }

    protected final void dispatch(Identifier target, Identifier builderType) {
        // Passes no options map and sets the flag to true.
        this.dispatchWithOptions(target, builderType, (DeviceMap)null, true);
    }

    protected final void dispatchWithOptions(Identifier target, Identifier builderType, DeviceMap options, boolean enabled) {
        // The builder type must be registered; if it is not, a SecurityException is thrown and
        // nothing is submitted to the host.
        if (!Builders.registry.containsKey(builderType)) {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        } else {
            Request request = ((RequestFactory)Builders.registry.get(builderType)).buildAsRequest(target, options, enabled);
            this.host.submit(request);
        }
    }

    protected final void updateStatus() {
        if (this.capabilities.isActive() && this.statusItem.isSet()) {
            // When both flags are true, the command entry keyed 14647589 is stored under tag
            // -16777214; in every other case the entry keyed 14647588 is stored under the same
            // tag.
            this.responseStore.put(DeviceFactory.create(-16777214, this.commandStore.get(Integer.valueOf(14647589)).value().array()));
        } else {
            this.responseStore.put(DeviceFactory.create(-16777214, this.commandStore.get(Integer.valueOf(14647588)).value().array()));
        }
    }

    protected final void processResponse() {
        ByteData source = this.tagStore.get(Integer.valueOf(148)).value();
        ByteData trimmed;
        if (this.validate(source)) {
            // For example, a 10-byte source gives a 6-byte copy of bytes 4 to 9. validate must
            // therefore accept only sources of at least four bytes.
            trimmed = ByteData.allocate(source.length() - 4);
            System.arraycopy(source.array(), 4, trimmed.array(), 0, trimmed.length());
        } else {
            // Otherwise the whole value is copied unchanged into a buffer of the same length.
            trimmed = ByteData.allocate(source.length());
            System.arraycopy(source.array(), 0, trimmed.array(), 0, trimmed.length());
        }

        // Both branches store the result under tag -16777203.
        this.responseStore.put(DeviceFactory.create(-16777203, trimmed.array()));
    }

    // When true, the first four bytes are dropped before the value is stored.
    protected abstract boolean validate(ByteData data);
}
