/*
 * Holds one SwitchProvider built with argument 3, created at class initialization and shared by
 * every reader.
 */
package unnamed;

public final class SharedDispatchers {
    public static final SwitchProvider defaultExecutor = new SwitchProvider(3);
}
