package unnamed;

import java.util.function.BooleanSupplier;

/**
 * One feature's on/off switch, read each time it is asked; isAojEnabled says whether API calls go
 * through the activity-result contracts.
 */
public class FeatureGate {
    private final BooleanSupplier flag;

    public FeatureGate(BooleanSupplier flag, Object unused) {
        this.flag = flag;
    }

    public final boolean isEnabled() {
        return flag.getAsBoolean();
    }

    /** The gate's answer under the name the resume restore screen asks it by (whether it launches through the contracts). */
    public final boolean isContractsEnabled() {
        return isEnabled();
    }

    /** The gate's answer under the name the work-profile screen asks it by. */
    public final boolean isAvailable() {
        return isEnabled();
    }

    public final boolean isAojEnabled() {
        return AojArchFlagsProvider.isUseContractsToCallApis();
    }
}
