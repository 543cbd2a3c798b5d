// Stand-in for the account-selection library's configuration of an activity: whether the user may
// pick an account, and the selector classes to run, in order.
package unnamed;

public final class SelectorConfig {
    public final boolean interactiveAllowed;
    public final pfl selectors;

    public SelectorConfig(boolean interactiveAllowed, pfl selectors) {
        this.interactiveAllowed = interactiveAllowed;
        this.selectors = selectors;
    }
}
