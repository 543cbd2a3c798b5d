package unnamed;

import java.util.function.Supplier;

/**
 * A node entry's task supplier (OnboardingTaskSupplier kind 9): kind 6 makes the task on demand
 * from the injected supplier it wraps.
 */
// guess: only kind 6 is named (by OnboardingTaskSupplier); the trailing array only picks the
// constructor, as in the tree's other merged lambdas
public final class TaskSupplier implements Supplier3 {
    private final int kind;
    public final Object target;

    public TaskSupplier(Object target, int kind, float[] unused) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 6:
                return ((Supplier) target).get();
            default:
                throw new IllegalArgumentException("No task supplier of kind " + kind);
        }
    }
}
