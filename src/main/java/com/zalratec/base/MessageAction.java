/*
 * On construction an action registers fresh ReaderSettings under its id and publishes its
 * ProcessMessageBuilder into the static ProcessMessage.builders map, keyed by the builder's type,
 * where builderFor reads it back.
 */
package com.zalratec.base;

import com.s.action.ActionContext;
import com.s.action.ActionHandler;
import com.s.action.BaseAction;
import com.s.message.ProcessMessage;
import com.s.message.ProcessMessageBuilder;
import com.s.protocol.MessageType;
import com.s.reader.ReaderSettings;

import java.util.List;

public abstract class MessageAction extends BaseAction {
    /**
     * Called from the MessageAction constructor, so an override runs before the subclass's own
     * field initializers and constructor body.
     */
    protected abstract ProcessMessageBuilder createBuilder();
    public MessageAction(ActionContext context, MessageType type, BaseTerminal terminal, List<MessageType> types, ActionHandler handler) {
        super(context, type, terminal, types, handler);
        ActionRegistry.getInstance().register(id(), new ReaderSettings());
        ProcessMessageBuilder builder = createBuilder();
        MessageType builderType = builder.type();
        ProcessMessage.builders.put(builderType, builder);
    }

    protected static ProcessMessageBuilder builderFor(MessageType type) {
        if(ProcessMessage.builders.containsKey(type)) {
            return ProcessMessage.builders.get(type);
        }

        // A type that no constructed action has registered ends in a SecurityException instead of
        // a null builder.
        throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
    }
}
