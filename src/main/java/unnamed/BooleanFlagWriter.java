/*
 * Writes one boolean into one of two messages chosen by kind. With kind 0 the input must be a
 * BackupStateReporter, and the flag goes in a ProtoIntBoolean straight into its event log as
 * payload with flags 43. Otherwise the input must be a MetricsEventWriter, and the flag goes in a
 * BooleanSetting nested in a NestedRefMessage passed to setCategory.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BooleanFlagWriter implements Function1 {
    private final int kind;
    public final boolean enabled;

    public BooleanFlagWriter(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object input) {
        Unit result;
        // Kind 0 writes to the backup event log, any other kind to a metrics event
        if (kind != 0) {
            // An input of the wrong type for kind fails here with ClassCastException.
            MetricsEventWriter eventWriter = (MetricsEventWriter) input;
            eventWriter.getClass();
            qpn nestedMessageBuilder = NestedRefMessage.DEFAULT_INSTANCE.p();
            nestedMessageBuilder.getClass();
            qpn booleanSettingBuilder = BooleanSetting.defaultInstance.p();
            booleanSettingBuilder.getClass();
            booleanSettingBuilder.s();
            BooleanSetting booleanSetting = (BooleanSetting) booleanSettingBuilder.b;
            booleanSetting.count |= 1;
            booleanSetting.enabled = this.enabled;
            qpt settingMessage = (qpt) booleanSettingBuilder.p();
            settingMessage.getClass();
            BooleanSetting settingValue = (BooleanSetting) settingMessage;
            nestedMessageBuilder.s();
            NestedRefMessage nestedRefMessage = (NestedRefMessage) nestedMessageBuilder.b;
            nestedRefMessage.nestedObject = settingValue;
            // count 2 on NestedRefMessage is a plain value set with nestedObject, while
            // BooleanSetting.count took bit 1 together with enabled.
            nestedRefMessage.count = 2;
            // convert receives the builder rather than a built message, so the nested setting must
            // be stored before this call.
            eventWriter.setCategory(MessageConverter.convert(nestedMessageBuilder));
            result = Unit.INSTANCE;
        } else {
            BackupStateReporter reporter = (BackupStateReporter) input;
            reporter.getClass();
            qpn flagMessageBuilder = ProtoIntBoolean.defaultInstance.p();
            flagMessageBuilder.getClass();
            flagMessageBuilder.s();
            ProtoIntBoolean flagMessage = (ProtoIntBoolean) flagMessageBuilder.b;
            flagMessage.bits |= 1;
            flagMessage.flag = this.enabled;
            qpt builtFlag = (qpt) flagMessageBuilder.p();
            builtFlag.getClass();
            Object builderObject = reporter.builder;
            ProtoIntBoolean flagValue = (ProtoIntBoolean) builtFlag;
            qpn eventBuilder = (qpn) builderObject;
            eventBuilder.s();
            ProtoEventLog eventLog = (ProtoEventLog) eventBuilder.b;
            ProtoEventLog defaultEventLog = ProtoEventLog.defaultInstance;
            // Any earlier payload in the reporter's event log is replaced by this flag message.
            eventLog.payload = flagValue;
            eventLog.flags = 43;
            result = Unit.INSTANCE;
        }

        return result;
    }
}
