/*
 * Exposes one shared SwitchProvider, built with argument 2, as defaultErrorState.
 */
package unnamed;

public final class ErrorDefaults {
    public static final SwitchProvider defaultErrorState = new SwitchProvider(2);
}
