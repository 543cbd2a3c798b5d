/*
 * Every get returns a new ActionContext over the stored host with a null second argument;
 * FlagValueReader index 1 reads through it.
 */
package unnamed;

public final class BackupTaskProvider2 implements Factory {
    private final Provider host;

    public BackupTaskProvider2(Provider host) {
        this.host = host;
    }

    @Override
    public final ActionContext get() {
        return new ActionContext(this.host, null);
    }
}
