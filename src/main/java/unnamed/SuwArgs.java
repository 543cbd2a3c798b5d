/*
 * Immutable set of setup-wizard launch values shared by the request types here and passed to
 * AccountContracts.putSuwArgs when launch Intents are built. equals compares all ten fields, theme
 * through Intrinsics.areEqual and the rest with ==, and hashCode folds the same ten in the same
 * order, so a new field must join both.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SuwArgs {
    public final boolean isCustomSetup;
    public final boolean isDeferredSetup;
    public final boolean isFirstRun;
    public final boolean isPortalSetup;
    public final boolean isPreDeferredSetup;
    public final boolean isSetupFlow;
    public final boolean isSuwSuggestedActionFlow;
    public final int lifecycle;
    public final String theme;
    public final boolean useImmersiveMode;

    /**
     * Parameters run in a different order from the field declarations: isFirstRun,
     * isDeferredSetup, isPreDeferredSetup, isPortalSetup, isCustomSetup, isSetupFlow,
     * isSuwSuggestedActionFlow, theme, useImmersiveMode, lifecycle. Callers pass them by position,
     * so swapping two booleans still compiles.
     */
    public SuwArgs(boolean isFirstRun, boolean isDeferredSetup, boolean isPreDeferredSetup, boolean isPortalSetup, boolean isCustomSetup, boolean isSetupFlow, boolean isSuwSuggestedActionFlow, String theme, boolean useImmersiveMode, int lifecycle) {
        this.isFirstRun = isFirstRun;
        this.isDeferredSetup = isDeferredSetup;
        this.isPreDeferredSetup = isPreDeferredSetup;
        this.isPortalSetup = isPortalSetup;
        this.isCustomSetup = isCustomSetup;
        this.isSetupFlow = isSetupFlow;
        this.isSuwSuggestedActionFlow = isSuwSuggestedActionFlow;
        this.theme = theme;
        this.useImmersiveMode = useImmersiveMode;
        this.lifecycle = lifecycle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuwArgs)) {
            return false;
        }
        SuwArgs suwArgs = (SuwArgs) obj;
        return this.isFirstRun == suwArgs.isFirstRun && this.isDeferredSetup == suwArgs.isDeferredSetup && this.isPreDeferredSetup == suwArgs.isPreDeferredSetup && this.isPortalSetup == suwArgs.isPortalSetup && this.isCustomSetup == suwArgs.isCustomSetup && this.isSetupFlow == suwArgs.isSetupFlow && this.isSuwSuggestedActionFlow == suwArgs.isSuwSuggestedActionFlow && Intrinsics.areEqual(this.theme, suwArgs.theme) && this.useImmersiveMode == suwArgs.useImmersiveMode && this.lifecycle == suwArgs.lifecycle;
    }

    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field, with booleans
        // mapped through HashUtil.hashBoolean and lifecycle added as its raw int last, so when
        // every other field matches, two hashes differ by exactly the difference in lifecycle.
        return (((((((((((((((((HashUtil.hashBoolean(this.isFirstRun) * 31) + HashUtil.hashBoolean(this.isDeferredSetup)) * 31) + HashUtil.hashBoolean(this.isPreDeferredSetup)) * 31) + HashUtil.hashBoolean(this.isPortalSetup)) * 31) + HashUtil.hashBoolean(this.isCustomSetup)) * 31) + HashUtil.hashBoolean(this.isSetupFlow)) * 31) + HashUtil.hashBoolean(this.isSuwSuggestedActionFlow)) * 31) + this.theme.hashCode()) * 31) + HashUtil.hashBoolean(this.useImmersiveMode)) * 31) + this.lifecycle;
    }

    public final String toString() {
        return "SuwArgs(isFirstRun=" + this.isFirstRun + ", isDeferredSetup=" + this.isDeferredSetup + ", isPreDeferredSetup=" + this.isPreDeferredSetup + ", isPortalSetup=" + this.isPortalSetup + ", isCustomSetup=" + this.isCustomSetup + ", isSetupFlow=" + this.isSetupFlow + ", isSuwSuggestedActionFlow=" + this.isSuwSuggestedActionFlow + ", theme=" + this.theme + ", useImmersiveMode=" + this.useImmersiveMode + ", lifecycle=" + this.lifecycle + ")";
    }
}
