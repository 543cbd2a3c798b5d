/*
 * Immutable value holding a badge's title, description and icon URL, any of which may be null.
 * Equality and hashing cover all three fields, so two instances built from equal strings compare
 * equal and hash alike.
 */
package unnamed;

final class BadgeInfo {
   public final String title;
   public final String description;
   public final String iconUrl;

   public BadgeInfo(String title, String description, String iconUrl) {
      this.title = title;
      this.description = description;
      this.iconUrl = iconUrl;
   }

   @Override
   public final boolean equals(Object other) {
      // Returns true at once for the same reference. Any other object that is not a BadgeInfo,
      // including null, is unequal. Otherwise the fields are compared in the order title,
      // description, icon URL, returning false at the first mismatch.
      boolean equal = true;
      if (this != other) {
         equal = false;
         if (!(other instanceof unnamed.BadgeInfo)) {
            return equal;
         }

         BadgeInfo that = (BadgeInfo)other;
         if (!StringUtils2.areEqual(this.title, that.title)) {
            return equal;
         }

         if (!StringUtils2.areEqual(this.description, that.description)) {
            return equal;
         }

         if (!StringUtils2.areEqual(this.iconUrl, that.iconUrl)) {
            return equal;
         }

         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // A null field counts as 0, so the result is 961·titleHash + 31·descriptionHash +
      // iconUrlHash; for example, all three null gives 0.
      String value = this.title;
      int descriptionHash;
      int titleHash;
      if (value == null) {
         titleHash = 0;
      } else {
         titleHash = value.hashCode();
      }

      value = this.description;
      if (value == null) {
         descriptionHash = 0;
      } else {
         descriptionHash = value.hashCode();
      }

      value = this.iconUrl;
      int iconUrlHash;
      if (value == null) {
         iconUrlHash = 0;
      } else {
         iconUrlHash = value.hashCode();
      }

      return (titleHash * 31 + descriptionHash) * 31 + iconUrlHash;
   }

   @Override
   public final String toString() {
      return "BadgeInfo(title=" + this.title + ", description=" + this.description + ", iconUrl=" + this.iconUrl + ")";
   }
}
