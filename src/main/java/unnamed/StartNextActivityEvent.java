/*
 * Event carrying the account to continue with; equality and hash follow accountId alone, and
 * hashCode needs it non-null.
 */
package unnamed;

public final class StartNextActivityEvent implements Event {
   public final AccountId accountId;

   public StartNextActivityEvent(AccountId accountId) {
      this.accountId = accountId;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         // Any other type, including null, is unequal, and an accountId that StringUtils2.equal
         // accepts makes the events equal.
         if (other instanceof StartNextActivityEvent && StringUtils2.equal(this.accountId, ((StartNextActivityEvent)other).accountId)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.accountId.hashCode();
   }

   @Override
   public final String toString() {
      return "StartNextActivityEvent(accountId=" + this.accountId + ")";
   }
}
