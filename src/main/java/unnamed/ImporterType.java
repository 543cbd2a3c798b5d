/*
 * Importer kinds; their names are written into upload work input and parsed back with valueOf.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum ImporterType {
   CALENDARS,
   NOTES;

   static {
      EnumEntriesKt.enumEntries(values());
   }
}
