// Stand-in for androidx.work.impl.model.WorkSpecDao_Impl: the Room DAO of work specs, of which
// the callers use only its insert adapter a.
package unnamed;

public final class WorkSpecDao {
    public final EntityInsertAdapter a;

    public WorkSpecDao(EntityInsertAdapter insertAdapter) {
        this.a = insertAdapter;
    }
}
