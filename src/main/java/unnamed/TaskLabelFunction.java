package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function picked by kind. Kind 14 labels one restore task for the "Tasks: %s" log line of
 * RestoreTaskManagerModule.provideBinder (ProviderFactory2 kind 13).
 */
public final class TaskLabelFunction implements Function1 {
    private final int kind;

    public TaskLabelFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // guess: a task is labelled by its class's simple name.
        return item.getClass().getSimpleName();
    }
}
