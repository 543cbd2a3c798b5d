/*
 * Every get builds a new ActionContext over the stored host; FlagValueReader indexes 3 and above,
 * plus its default branch, read through it.
 */
package unnamed;

public final class DeviceTaskProvider implements Factory {
    private final Provider host;

    public DeviceTaskProvider(Provider host) {
        this.host = host;
    }

    @Override
    public final ActionContext get() {
        return new ActionContext(this.host, null);
    }

    /** The flag suppliers ask for the context under this name. */
    public final ActionContext newTask() {
        return get();
    }
}
