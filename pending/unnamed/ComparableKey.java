package unnamed;

public final class ComparableKey extends cjo {
   public ComparableKey() {}

   @Override
   public final boolean equals(Object other) {
      // Equal only to another ComparableKey whose a matches by MergedCallCredentials.l. A plain cjo never compares
      // equal.
      if(other instanceof ComparableKey && other instanceof cjo) {
         cjo otherKey = (cjo)other;
         ank value = this.a;
         ank otherValue = otherKey.a;
         char[] chars = cvp.a;
         if(MergedCallCredentials.l(value, otherValue)) {
            return true;
         }
      }

      return false;
   }

   public ComparableKey(int unused) {}
}
