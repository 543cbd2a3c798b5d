/*
 * Impression callback: given a View, it logs an impression for the visual element found from
 * impressionType, through the writer held by impressionLogger, and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

public final class ViewImpressionListener implements Function1 {
   public final MetricsEventWriter impressionLogger;
   public final int impressionType;

   public ViewImpressionListener(MetricsEventWriter impressionLogger, int impressionType) {
      this.impressionLogger = impressionLogger;
      this.impressionType = impressionType;
   }

   @Override
   public final Object invoke(Object o) {
      View view = (View)o;
      view.getClass();

      // writer is cast to LoggingHelper2, so a writer of another type fails with
      // ClassCastException.
      Object target = this.impressionLogger.writer;
      VisualElement element = ContactsIdMapper.forId(this.impressionType);
      ((LoggingHelper2)target).logImpression(view, element);
      return Unit.INSTANCE;
   }
}
