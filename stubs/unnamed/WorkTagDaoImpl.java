// Stand-in for androidx.work.impl.model.WorkTagDao_Impl: the Room DAO of work tags, of which
// the callers use only its insert adapter b.
package unnamed;

public final class WorkTagDaoImpl {
    public final EntityInsertAdapter b;

    public WorkTagDaoImpl(EntityInsertAdapter insertAdapter) {
        this.b = insertAdapter;
    }
}
