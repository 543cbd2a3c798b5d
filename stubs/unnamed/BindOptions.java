// Stand-in for io.grpc.binder.BindServiceFlags, under the name the code gives it: the flags a binder
// channel passes to Context.bindService.
package unnamed;

public final class BindOptions {
    /** BIND_AUTO_CREATE alone. */
    public static final BindOptions DEFAULTS = new BindOptions(android.content.Context.BIND_AUTO_CREATE);

    public final int flags;

    BindOptions(int flags) {
        this.flags = flags;
    }

    public BindOptionsBuilder toBuilder() {
        return new BindOptionsBuilder(flags);
    }
}
