/*
 * Decides whether a file lies at or below any excluded path, comparing canonical paths.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class AppMediaFilter {
   private static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaFilter");
   private final List excludedPaths;

   public AppMediaFilter(List excludedPaths) {
      this.excludedPaths = excludedPaths;
   }

   /**
    * A file whose canonical path cannot be resolved counts as excluded, so it is skipped rather
    * than walked. An empty exclusion list excludes nothing else.
    */
   public final boolean isExcluded(File file) {
      file.getClass();

      String canonicalPath;
      try {
         canonicalPath = file.getCanonicalPath();
      } catch (IOException e) {
         ((LogBuilder) ((LogBuilder) logger.e()).k(e)
                 .l("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaFilter", "isExcluded", 16, "AppMediaFilter.kt"))
                 .y("Failed to canonicalize file %s", file.getAbsolutePath());
         return true;
      }

      canonicalPath.getClass();
      List paths = this.excludedPaths;
      if (!paths.isEmpty()) {
         for (String excludedPath : (List<String>) paths) {
            // The separator stops sibling names from matching: an exclusion of /a/b covers /a/b
            // and /a/b/c.jpg but not /a/bc. The exclusion paths must already be canonical for this
            // comparison to hold.
            if (Intrinsics.areEqual(canonicalPath, excludedPath) || StringsKt.startsWith(canonicalPath, excludedPath + File.separator, false)) {
               return true;
            }
         }
      }

      return false;
   }
}
