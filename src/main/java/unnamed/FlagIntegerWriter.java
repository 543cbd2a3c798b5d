package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes a flag and an optional integer into the event being built (EventLogger3.logFlagWithValue,
 * kind 1). The kind is kept as the other writers keep theirs; only kind 1 has a caller.
 */
public final class FlagIntegerWriter implements Function1 {
    private final int kind;
    public final boolean flag;
    public final Integer value;

    public FlagIntegerWriter(boolean flag, Integer value, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final Object invoke(Object builder) {
        BackupStateReporter reporter = (BackupStateReporter) builder;
        reporter.getClass();
        qpn messageBuilder = FlagsMessage.DEFAULT_INSTANCE.p();
        messageBuilder.s();
        FlagsMessage message = (FlagsMessage) messageBuilder.b;
        message.bitField0 |= 2;
        message.flag = this.flag;
        // A null value leaves the id unset.
        if (this.value != null) {
            messageBuilder.s();
            message = (FlagsMessage) messageBuilder.b;
            message.bitField0 |= 1;
            message.id = this.value.intValue();
        }
        qpt built = (qpt) messageBuilder.p();
        built.getClass();
        qpn eventBuilder = (qpn) reporter.builder;
        eventBuilder.s();
        ProtoEventLog eventLog = (ProtoEventLog) eventBuilder.b;
        eventLog.payload = (FlagsMessage) built;
        // guess: the event's other FlagsMessage field (ProtoEventLog lists FlagsMessage at fields 2
        // and 48; ConfigWriter writes 48), with the value in id.
        eventLog.flags = 2;
        return Unit.INSTANCE;
    }
}
