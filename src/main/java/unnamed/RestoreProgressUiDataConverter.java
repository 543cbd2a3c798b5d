/*
 * Builds the UI states shown for a restore: failed or in-progress RestoreProgressUiData from a
 * RestoreSummary, with the percent taken from the summary's metrics or else from the progress
 * source. applyFailureDetails overlays an error state's texts and flags, and createFailedState
 * uses it on its baseline.
 */
package unnamed;

import android.content.Context;

public final class RestoreProgressUiDataConverter {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("unnamed/RestoreProgressUiDataConverter");
    public static final GoogleClassNameLogger TAG = GoogleClassNameLogger.i("com/google/android/apps/restore/restoreprogress/RestoreProgressUiDataConverter");
   public static final Logger3 LOG = Logger3.getLogger("com/google/android/apps/restore/restoreprogress/RestoreProgressUiDataConverter");
   public final Context context;
   private final ProgressSource progressSource;

   public RestoreProgressUiDataConverter(Context var1, ProgressSource var2) {
      this.context = var1;
      this.progressSource = var2;
   }

   /**
    * Reads startCount as a RestoreType number; an unknown number becomes UNRECOGNIZED and so
    * yields false.
    */
   public static final boolean isCloudRestore(RestoreSummary var1) {
      RestoreType restoreType = RestoreType.forNumber(var1.startCount);
      return (restoreType == null ? RestoreType.UNRECOGNIZED : restoreType) == RestoreType.RESTORE_TYPE_CLOUD;
   }

   /**
    * Truncates toward zero: 0.456 becomes 45.6 and then 45.
    */
   private static final int toPercent(float var0) {
      return (int)(var0 * 100.0F);
   }

   /**
    * A metrics ratio that is non-zero after the int cast wins. Otherwise the progress source
    * supplies the fraction: its exact fraction once indexing is complete, its lazy estimate before
    * that, so an estimate of 0.42 gives 42. A missing metrics message reads as the default
    * instance.
    */
   public final int getProgressPercent(RestoreSummary var1) {
      MetricsMessage metrics = var1.metrics;
      int percent;
      if ((int) (metrics == null ? MetricsMessage.defaultInstance : metrics).ratio != 0) {
         MetricsMessage metrics1 = var1.metrics;
         percent = (int) (metrics1 == null ? MetricsMessage.defaultInstance : metrics1).ratio;
      } else {
         boolean indexingComplete = new RestoreStateList(var1.extensions, RestoreSummary.schemaExtension)
                 .contains(RestoreState2.RESTORE_STATE_INDEXING_COMPLETE);
         ProgressSource source = this.progressSource;
         percent = indexingComplete
                 ? toPercent(source.getFraction())
                 : toPercent((float) ((Number) ((LazyValue) source.estimatedProgress).getValue()).doubleValue());
      }
      return percent;
   }

   public final RestoreProgressUiData applyFailureDetails(RestoreProgressUiData var1, ErrorState2 var2) {
      // A null error returns the UI state exactly as given.
      if (var2 != null) {
         int var3;
         int var4;
         // Wifi retry and USB disconnect errors force state 4 and a fixed title resource; any
         // other error keeps the incoming state and title.
         if (StringUtils2.isEqual(var2, WifiConnectionRetryError.INSTANCE)
            || StringUtils2.isEqual(var2, UsbDisconnectedError.INSTANCE)) {
            var3 = 4;
            var4 = 2131230982;
         } else {
            var3 = var1.state;
            var4 = var1.titleRes;
         }

         int var8 = var2.iconRes;
         // Each error field replaces its target only when set: a positive resource id wins, while
         // zero or below keeps the value already in the UI state.
         int var12 = var8 <= 0 ? var1.footerRes : var8;
         int titleRes = var2.titleRes;
         String var10 = titleRes > 0 ? this.context.getString(titleRes) : var1.footer;
         int subtitleRes = var2.messageRes;
         String var13 = subtitleRes > 0 ? this.context.getString(subtitleRes) : var1.footerDetail;
         var1 = RestoreProgressUiData.copy$default(
            var1,
            var3,
            var4,
            true,
            var2.inProgress,
            var2.highlighted,
            var12,
            var10,
            var13,
            false,
            null,
            null,
            null,
            492022
         );
      }

      return var1;
   }

   public final RestoreProgressUiData createFailedState(RestoreSummary var1, ErrorState2 var2) {
      Context var3 = this.context;
      // The baseline uses state 3 and the summary's percent, then any error details are layered on
      // top.
      return this.applyFailureDetails(
         new RestoreProgressUiData(
            3,
            false,
            getProgressPercent(var1),
            2131231011,
            2131231011,
            var3.getString(2132018351),
            var3.getString(2132018343),
            var3.getString(2132018347),
            true,
            false,
            false,
            false,
            0,
            null,
            null,
            false,
            null,
            null,
            null
         ),
         var2
      );
   }

   public final RestoreProgressUiData createInProgressState(RestoreSummary var1) {
      Context var2 = this.context;
      // Unlike the failed state, no error overlay is applied; state 5 carries the summary's
      // percent.
      return new RestoreProgressUiData(
         5,
         false,
         getProgressPercent(var1),
         2131231038,
         2131231038,
         var2.getString(2132018350),
         var2.getString(2132018345),
         var2.getString(2132018347),
         false,
         false,
         false,
         false,
         0,
         null,
         null,
         false,
         null,
         null,
         null
      );
   }
}
