package unnamed;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

/**
 * Hands a lazy view model one of its activity's parts, chosen by kind: 3 the default factory, 4 the
 * view-model store, 5 the default creation extras (10, 11 and 12 are the same three, as the export
 * activity numbers them).
 */
public final class DefaultViewModelComponentSupplier implements Function0 {
    private final ComponentActivity activity;
    private final int kind;

    public DefaultViewModelComponentSupplier(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
            case 10:
                return activity.getDefaultViewModelProviderFactory();
            case 4:
            case 11:
                return activity.getViewModelStore();
            case 5:
            case 12:
                return activity.getDefaultViewModelCreationExtras();
            default:
                throw new IllegalStateException("No activity part of kind " + kind);
        }
    }
}
