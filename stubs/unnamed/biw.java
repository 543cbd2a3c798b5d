// Stand-in for androidx.work.impl.model.WorkTagDao_Impl under its shrunk name: the Room DAO of work tags, of which
// the callers use only its insert adapter b.
package unnamed;

public final class biw {
    public final EntityInsertAdapter b;

    public biw(EntityInsertAdapter insertAdapter) {
        this.b = insertAdapter;
    }
}
