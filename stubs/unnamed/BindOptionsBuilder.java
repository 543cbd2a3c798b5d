// Stand-in for io.grpc.binder.BindServiceFlags.Builder, under the name the code gives it.
package unnamed;

public final class BindOptionsBuilder {
    private int flags;

    BindOptionsBuilder(int flags) {
        this.flags = flags;
    }

    /** Adds the given bindService flags. */
    public BindOptionsBuilder setFlags(int flags) {
        this.flags |= flags;
        return this;
    }

    public BindOptions build() {
        return new BindOptions(flags);
    }
}
