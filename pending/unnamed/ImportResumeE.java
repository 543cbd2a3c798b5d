/*
 * Re-entry object for LauncherExporter.index: b records the value passed in, sets the top bit of
 * state, then calls index with itself.
 */
package unnamed;

final class ImportResumeE extends tfq {
    Object value;
    int state;
    final LauncherExporter owner;

    public ImportResumeE(LauncherExporter owner, tfd continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object b(Object value) {
        this.value = value;
        this.state |= 0x80000000;
        return owner.index(this);
    }
}
