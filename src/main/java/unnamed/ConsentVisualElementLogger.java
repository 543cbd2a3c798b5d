/*
 * Bundles the loggers for consent screens. ConsentAdapter attaches a visual element id for each
 * checkbox row through clickLogger. CheckBoxClickListener and logImpression log metadata against a
 * view through visualElementLogger. LOGGER reports settings that have no visual element id.
 */
package unnamed;

import android.view.View;

public final class ConsentVisualElementLogger {
   public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/onboarding/ace/uicomponents/ConsentVisualElementLogger");
   public final LoggingHelper2 clickLogger;
   public final LoggingHelper visualElementLogger;

   public ConsentVisualElementLogger(ContactsIdMapper metadataFactory, LoggingHelper2 clickLogger, LoggingHelper visualElementLogger) {
      // metadataFactory is only null-checked and is not kept.
      metadataFactory.getClass();
      clickLogger.getClass();
      this.clickLogger = clickLogger;
      this.visualElementLogger = visualElementLogger;
   }

   public final void logImpression(View view) {
      LoggingHelper logger = this.visualElementLogger;
      // guess: the impression is logged as an ImpressionProto event, as clicks are ClickEvents
      ImpressionProto metadata = ImpressionProto.create();
      logger.log(metadata, view);
   }
}
