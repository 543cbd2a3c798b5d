/*
 * Value object for a button: label text, an impression callback and a click listener, compared
 * field by field.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.view.View;

public final class HeadStartButton {
   public final String text;
   public final Function1 onImpression;
   public final View.OnClickListener onClickListener;

   public HeadStartButton(String text, Function1 onImpression, View.OnClickListener onClickListener) {
      this.text = text;
      this.onImpression = onImpression;
      this.onClickListener = onClickListener;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         // Identity is checked first, so an object equals itself without any field comparison.
         if (other instanceof HeadStartButton && StringUtils2.equal(this.text, ((HeadStartButton)other).text) && StringUtils2.equal(this.onImpression, ((HeadStartButton)other).onImpression) && StringUtils2.equal(this.onClickListener, ((HeadStartButton)other).onClickListener)) {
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
      // hashCode dereferences all three fields, so it needs text, onImpression and onClickListener
      // all non-null, while equals goes through StringUtils2.equal for each.
      return (this.text.hashCode() * 31 + this.onImpression.hashCode()) * 31 + this.onClickListener.hashCode();
   }

   @Override
   public final String toString() {
      return "HeadStartButton(text=" + this.text + ", onImpression=" + this.onImpression + ", onClickListener=" + this.onClickListener + ")";
   }
}
