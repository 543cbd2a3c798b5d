/*
 * Accepts entries whose names end with .json; the getClass calls throw NullPointerException on a
 * null dir or name.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class JsonFileFilter implements FilenameFilter {
   @Override
   public final boolean accept(File dir, String name) {
      dir.getClass();
      name.getClass();
      return StringUtils2.endsWith(name, ".json", false);
   }
}
