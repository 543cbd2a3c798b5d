/*
 * Re-entry object for LauncherExporter.exportLauncher: b records the value passed in, sets the top
 * bit of state, then calls exportLauncher with itself.
 */
package unnamed;

final class ImportResumeF extends tfq {
    Object value;
    int state;
    Album continuation;
    final LauncherExporter owner;

    public ImportResumeF(LauncherExporter owner, tfd continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object b(Object value) {
        this.value = value;
        this.state |= 0x80000000;
        return owner.exportLauncher(this);
    }
}
