/*
 * Wraps two booleans in a nested message and stores it as the payload of the event log held by the
 * argument. A FlagRecord2 is built from enabled and locked, placed as the child of an
 * IndexedWrapper, and the built wrapper is written into the ProtoEventLog inside the holder's
 * builder.
 */
package unnamed;

import kotlin.Unit;

public final class CookieSettingsWriter implements ObjectFunction {
    public final boolean enabled;
    public final boolean locked;

    public CookieSettingsWriter(boolean enabled, boolean locked) {
        this.enabled = enabled;
        this.locked = locked;
    }

    @Override
    public final Object apply(Object o) {
        BuilderHolder holder = (BuilderHolder) o;
        // A null argument fails here with NullPointerException, before any message is built.
        holder.getClass();
        MessageBuilder wrapperBuilder = IndexedWrapper.DEFAULT_INSTANCE.createBuilder();
        wrapperBuilder.getClass();
        MessageBuilder recordBuilder = FlagRecord2.DEFAULT_INSTANCE.createBuilder();
        recordBuilder.ensureMutable();
        FlagRecord2 record = (FlagRecord2) recordBuilder.message;
        // Each field write is paired with its own bit in count: 1 for enabled, 2 for flag.
        record.count |= 1;
        record.enabled = this.enabled;
        // The message is re-read after ensureMutable so the second write lands on whatever
        // instance the builder holds at that point.
        recordBuilder.ensureMutable();
        record = (FlagRecord2) recordBuilder.message;
        record.count |= 2;
        record.flag = this.locked;
        ProtoMessage2 build = (ProtoMessage2) recordBuilder.build();
        build.getClass();
        FlagRecord2 flagRecord = (FlagRecord2) build;
        wrapperBuilder.ensureMutable();
        IndexedWrapper wrapper = (IndexedWrapper) wrapperBuilder.message;
        wrapper.child = flagRecord;
        wrapper.count |= 1;
        ProtoMessage2 builtWrapper = (ProtoMessage2) wrapperBuilder.build();
        Object eventBuilder = holder.builder;
        IndexedWrapper payload = (IndexedWrapper) builtWrapper;
        MessageBuilder logBuilder = (MessageBuilder) eventBuilder;
        logBuilder.ensureMutable();
        ProtoEventLog protoEventLog = (ProtoEventLog) logBuilder.message;
        ProtoEventLog defaultLog = ProtoEventLog.defaultInstance;
        protoEventLog.payload = payload;
        // flags is assigned, not OR-ed, so the log ends with exactly 21.
        protoEventLog.flags = 21;
        return Unit.INSTANCE;
    }
}
