/*
 * Maps the index fixed at construction to one of three no-argument calls on the owning activity,
 * Q, R or S, and returns what that call yields each time invoke runs.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;

/** Supplies one of the owner's components, picked by index. */
public final class ComponentSupplier implements Function0 {
    /**
     * Fixed for the object's life, so a supplier always makes the same call.
     */
    private final int index;

    final ComponentActivity owner;

    public ComponentSupplier(ComponentActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object value;
        // Indexes 0 and 4 both reach R, and 1 and 3 both reach Q. Index 2, and any other value
        // including negatives, falls through to S.
        switch (index) {
            case 0:
                value = this.owner.R();
                return value;
            case 1:
                value = this.owner.Q();
                return value;
            case 2:
                value = this.owner.S();
                return value;
            case 3:
                value = this.owner.Q();
                return value;
            case 4:
                value = this.owner.R();
                return value;
        }

        value = this.owner.S();
        return value;
    }
}
