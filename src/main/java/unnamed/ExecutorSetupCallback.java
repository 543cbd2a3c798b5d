package unnamed;

/** The callback that SwitchingProvider2 kind 5 bundles with its executor: it keeps the executor setup it was made for. */
public final class ExecutorSetupCallback {
    public final ExecutorSetupState setup;
    public final int kind;

    public ExecutorSetupCallback(ExecutorSetupState setup, int kind) {
        this.setup = setup;
        this.kind = kind;
    }
}
