/*
 * Re-entry object for LauncherImporter.importProtoData: b records the value passed in, sets the
 * top bit of state, then calls importProtoData with two nulls and itself.
 */
package unnamed;

final class LayoutProcessResume extends tfq {
    Object result;
    Object input;
    int state;
    final LauncherImporter owner;

    public LayoutProcessResume(LauncherImporter owner, tfd continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object b(Object input) {
        this.input = input;
        this.state |= 0x80000000;
        return owner.importProtoData(null, null, this);
    }
}
