package com.s.identity;

/**
 * The types of the lifecycle messages (started, updated, failed, completed). Each instance takes
 * new ids, so a factory and the handlers of its messages must share one instance.
 */
public final class EventIds {
    public final Identifier started = new Identifier(IdSource.next(), "STARTED_ID");
    public final Identifier updated = new Identifier(IdSource.next(), "UPDATED_ID");
    public final Identifier failed = new Identifier(IdSource.next(), "FAILED_ID");
    public final Identifier completed = new Identifier(IdSource.next(), "COMPLETED_ID");
}
