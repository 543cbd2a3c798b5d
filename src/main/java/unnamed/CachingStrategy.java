/*
 * Holds a cache directory and a working item list for restore caching, plus a static ignoredItems
 * set shared by all instances that starts empty.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public final class CachingStrategy {
   public static final Logger3 logger = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/ios/restore/CachingStrategy");
   public static Set ignoredItems;
   public List items = new ArrayList<>();
   public final File cacheDir;

   static {
      ignoredItems = EmptySetHolder.INSTANCE;
   }

   public CachingStrategy(File cacheDir) {
      this.cacheDir = cacheDir;
   }

   /**
    * Uses modifiedDate in epoch milliseconds, or 0 when the entry has none.
    */
   public static long getTimestamp(PathEntry entry) {
      Date modifiedDate = entry.modifiedDate;
      long timestamp;
      if (modifiedDate == null) {
         timestamp = 0L;
      } else {
         timestamp = modifiedDate.getTime();
      }

      return timestamp;
   }
}
