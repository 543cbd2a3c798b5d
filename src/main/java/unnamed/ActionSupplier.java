package unnamed;

/**
 * Runs an action and returns its result on get2(); SwitchTask is one, choosing its action by a
 * code. Not the lazy component-reference lambda Supplier2.
 */
public interface ActionSupplier {
    Object get2();
}
