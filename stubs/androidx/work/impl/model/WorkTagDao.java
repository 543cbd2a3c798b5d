// Stand-in for androidx.work.impl.model.WorkTagDao: the tags of a work spec.
package androidx.work.impl.model;

import java.util.List;

public interface WorkTagDao {
  List<String> getTagsForWorkSpecId(String workSpecId);
}
