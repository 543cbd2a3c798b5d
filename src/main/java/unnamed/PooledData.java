/*
 * Reusable holder of a kind code and two HolderInfo slots, taken from and returned to a shared
 * FixedPool.
 */
package unnamed;

public final class PooledData {
   public static final FixedPool pool = new FixedPool(20);
   public int kind;
   public HolderInfo primary;
   public HolderInfo secondary;

   private PooledData() {
   }

   public PooledData(int unused) {
      this();
   }

   public static PooledData obtain() {
      PooledData data = (PooledData)pool.acquire();
      // When acquire returns null, a fresh instance is made.
      if (data == null) {
         data = new PooledData(0);
      }

      return data;
   }

   public static void recycle(PooledData data) {
      // Fields are cleared before release so the next obtain sees a blank holder.
      data.kind = 0;
      data.primary = null;
      data.secondary = null;
      pool.release(data);
   }
}
