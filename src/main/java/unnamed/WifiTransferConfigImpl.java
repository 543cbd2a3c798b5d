/*
 * Reads ten transfer settings from one FlagGroup built once at class load over the shared
 * PrimesModuleConfig gateway. Each getter asks the group for the flag at its own fixed index, 0
 * through 9, with a type and a default, reads it for the given Context, and unboxes or casts the
 * result. Moving a getter to another index makes it read a different stored value.
 */
package unnamed;

import android.content.Context;

public final class WifiTransferConfigImpl implements WifiTransferConfig {
    private static final FlagGroup flags;

    static {
        FlagGroup flagGroup = new FlagGroup(PrimesModuleConfig.primesModule, 10);
        flags = flagGroup;
    }

    @Override // unnamed.WifiTransferConfig
    public final long getTransferTimeoutMillis(Context context) {
        // Default is -1, a negative number, so callers should check for it before using the result
        // as a duration; indices 6, 8 and 9 share that default.
        return ((Long) flags.longFlag(5, "", -1L).get(context)).longValue();
    }

    @Override // unnamed.WifiTransferConfig
    public final long getConnectTimeoutMillis(Context context) {
        return ((Long) flags.longFlag(6, "", -1L).get(context)).longValue();
    }

    @Override // unnamed.WifiTransferConfig
    public final long getMaxPayloadBytes(Context context) {
        // This is the only long setting here with a positive default, 175500.
        return ((Long) flags.longFlag(7, "", 175500L).get(context)).longValue();
    }

    @Override // unnamed.WifiTransferConfig
    public final long getMinIntervalMillis(Context context) {
        return ((Long) flags.longFlag(8, "", -1L).get(context)).longValue();
    }

    @Override // unnamed.WifiTransferConfig
    public final long getMaxIntervalMillis(Context context) {
        return ((Long) flags.longFlag(9, "", -1L).get(context)).longValue();
    }

    @Override // unnamed.WifiTransferConfig
    public final MediumDescriptor getMediumDescriptor(Context context) {
        // The group builds this proto-valued setting with ValueFactory(3), and the result is cast
        // to MediumDescriptor, so a value of another type throws ClassCastException.
        return (MediumDescriptor) flags.protoFlag(1, "", new ValueFactory(3), "").get(context);
    }

    @Override // unnamed.WifiTransferConfig
    public final boolean isTransferEnabled(Context context) {
        return ((Boolean) flags.booleanFlag(0, "", true).get(context)).booleanValue();
    }

    @Override // unnamed.WifiTransferConfig
    public final boolean isAlternateFlowEnabled(Context context) {
        // Unlike every other flag here it passes a non-empty second argument; like index 0, it
        // defaults to true.
        return ((Boolean) flags.booleanFlag(2, "45781345", true).get(context)).booleanValue();
    }

    @Override // unnamed.WifiTransferConfig
    public final boolean isVerboseLoggingEnabled(Context context) {
        return ((Boolean) flags.booleanFlag(3, "", false).get(context)).booleanValue();
    }

    @Override // unnamed.WifiTransferConfig
    public final boolean isSkipPromptEnabled(Context context) {
        return ((Boolean) flags.booleanFlag(4, "", false).get(context)).booleanValue();
    }
}
