// Stand-in for androidx.work's worker wrapper as its run step sees it: the application context, the work spec being
// run and the work library's task executor.
package androidx.work.impl;

import android.content.Context;
import androidx.work.impl.model.WorkSpec;
import unnamed.PropertyService;

public final class ImportContext {
  public final Context context;
  public final WorkSpec workSpec;
  public final PropertyService propertyService;

  public ImportContext(Context context, WorkSpec workSpec, PropertyService propertyService) {
    this.context = context;
    this.workSpec = workSpec;
    this.propertyService = propertyService;
  }
}
