// Stand-in for the account-selection library's configuration of an activity: whether the user may
// pick an account, and the selector classes to run, in order.
package unnamed;

public final class SelectorConfig {
    public final boolean interactiveAllowed;
    public final GuavaImmutableList selectors;

    public SelectorConfig(boolean interactiveAllowed, GuavaImmutableList selectors) {
        this.interactiveAllowed = interactiveAllowed;
        this.selectors = selectors;
    }
}
