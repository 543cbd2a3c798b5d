// Stand-in for the RPC library's default call option: DEFAULT_INSTANCE is the option's key and
// create() a value for it, which a backend stub's withOption attaches to its calls.
package unnamed;

public final class BackendCallOption {
    public static final BackendCallOption DEFAULT_INSTANCE = new BackendCallOption();

    private BackendCallOption() {
    }

    public static BackendCallOption create() {
        return new BackendCallOption();
    }
}
