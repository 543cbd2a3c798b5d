/*
 * Mutable holder for one call record between reading and inserting.
 */
package unnamed;

final class CallLogEntry {
   public String number;
   public long date;
   public int type;
   public boolean read;
   public long duration;

   public CallLogEntry() {
   }

   public CallLogEntry(int unused) {
   }
}
