/*
 * Pairs a BestOfGoogleAiActivity with a MetricsEventWriter in public final fields that are set
 * once in the constructor.
 */
package unnamed;

import com.google.android.apps.restore.onboarding.bestofgoogleai.BestOfGoogleAiActivity;

public final class BestOfGoogleAiComponent implements PeerInterface {
   public final BestOfGoogleAiActivity activity;
   public final MetricsEventWriter dependencies;

   public BestOfGoogleAiComponent(BestOfGoogleAiActivity activity, MetricsEventWriter dependencies) {
      this.activity = activity;
      this.dependencies = dependencies;
   }
}
