package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A test over the loaded init info (a RestoreSettingsProto); the kind tells the call sites apart.
 * Kind 18 (StartRestoreTask): whether a listed flag value names the source device's manufacturer
 * (guess: ignoring case).
 */
public final class InitInfoPredicate implements Function1<Object, Boolean> {
    private final RestoreSettingsProto initInfo;
    private final int kind;

    public InitInfoPredicate(RestoreSettingsProto initInfo, int kind) {
        this.initInfo = initInfo;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        TransferMessage sourceDevice = initInfo.mode == null ? TransferMessage.DEFAULT_INSTANCE : initInfo.mode;
        IdentifiersMessage identity = sourceDevice.identity == null ? IdentifiersMessage.DEFAULT_INSTANCE : sourceDevice.identity;
        return String.valueOf(value).equalsIgnoreCase(identity.manufacturer);
    }
}
