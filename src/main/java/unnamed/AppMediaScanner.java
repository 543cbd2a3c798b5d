/*
 * Holds the canonical include roots and the exclusion filter that AppMediaScanSequenceBuilder
 * reads when walking; its logger is also used by that builder and by AppMediaCallbacks.
 */
package unnamed;

import java.util.List;

public final class AppMediaScanner {
   public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaScanner");
    public final AppMediaFilter filter;
    public final List includePaths;

   public AppMediaScanner(List includePaths, AppMediaFilter filter) {
      this.includePaths = includePaths;
      this.filter = filter;
   }
}
