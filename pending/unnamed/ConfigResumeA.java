/*
 * Holds paginate's saved state; b stores the value it is handed, sets label's top bit, then calls
 * owner.paginate again with this object.
 */
package unnamed;

final class ConfigResumeA extends tfq {
    Object result;
    Object input;
    int label;
    Album frame;
    final NexusLauncherLayoutTransformer owner;

    public ConfigResumeA(NexusLauncherLayoutTransformer owner, tfd continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object b(Object input) {
        this.input = input;
        this.label |= 0x80000000;
        return owner.paginate(null, this);
    }
}
