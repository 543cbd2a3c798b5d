package unnamed;

import android.content.pm.ApplicationInfo;
import java.util.function.Function;

/**
 * A function that captures one object; kind picks what it does with it. Kind 4 (AppDataFlavorHandler2)
 * captures an app and tells whether a restore set lacks the app's package.
 */
public final class CapturingFunction implements Function {
    private final int kind;
    public final Object target;

    public CapturingFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 4:
                return !((ImmutableSet) value).contains(((ApplicationInfo) target).packageName);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
