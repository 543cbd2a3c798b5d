// Stand-in for androidx.work.impl.model.WorkNameDao: the unique-work names a work spec is enqueued under.
package androidx.work.impl.model;

import java.util.List;

public interface WorkNameDao {
  List<String> getNamesForWorkSpecId(String workSpecId);
}
