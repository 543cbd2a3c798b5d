/*
 * Packs three booleans into a FlagSetMessage and stores it as the payload of the ProtoEventLog
 * reached through the argument's builder field, returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class FlagSettingsWriter implements ObjectFunction {
    public final boolean enabled;
    public final boolean visible;
    public final boolean locked;

    public FlagSettingsWriter(boolean enabled, boolean visible, boolean locked) {
        this.enabled = enabled;
        this.visible = visible;
        this.locked = locked;
    }

    @Override
    public final Object apply(Object o) {
        BackupStateReporter holder = (BackupStateReporter) o;
        holder.getClass();
        MessageBuilder flagsBuilder = FlagSetMessage.DEFAULT_INSTANCE.createBuilder();
        // Each field is written after ensureMutable and a fresh read of the builder's message,
        // with its bit OR-ed into firstValue: 1 for enabled, 2 for visible, 4 for locked, so all
        // three bits end up set (7).
        flagsBuilder.ensureMutable();
        FlagSetMessage flags = (FlagSetMessage) flagsBuilder.message;
        flags.firstValue |= 1;
        flags.firstFlag = this.enabled;
        flagsBuilder.ensureMutable();
        flags = (FlagSetMessage) flagsBuilder.message;
        flags.firstValue |= 2;
        flags.secondFlag = this.visible;
        flagsBuilder.ensureMutable();
        flags = (FlagSetMessage) flagsBuilder.message;
        flags.firstValue |= 4;
        flags.thirdFlag = this.locked;
        ProtoMessage2 builtFlags = (ProtoMessage2) flagsBuilder.build();
        Object eventBuilder = holder.builder;
        FlagSetMessage payload = (FlagSetMessage) builtFlags;
        MessageBuilder logBuilder = (MessageBuilder) eventBuilder;
        logBuilder.ensureMutable();
        ProtoEventLog protoEventLog = (ProtoEventLog) logBuilder.message;
        ProtoEventLog defaultLog = ProtoEventLog.defaultInstance;
        protoEventLog.payload = payload;
        // The log's flags are overwritten with 42 rather than combined with earlier bits.
        protoEventLog.flags = 42;
        return Unit.INSTANCE;
    }
}
