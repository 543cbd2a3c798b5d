/*
 * Re-entry object for MediaExporter.queryAssets: b records the value passed in, sets the top bit
 * of state, then calls queryAssets with itself.
 */
package unnamed;

final class ExportResumeE extends tfq {
    Object result;
    Object value;
    int state;
    final MediaExporter owner;

    public ExportResumeE(MediaExporter owner, tfd continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object b(Object value) {
        this.value = value;
        this.state |= 0x80000000;
        return owner.queryAssets(this);
    }
}
