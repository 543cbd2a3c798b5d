/*
 * Turns one restore progress sample, the current UI overrides and the restore-in-background flag
 * into a Pair of a completion flag and the FileMetadataUi to show. SessionIdCoroutine uses it as
 * the combiner of its three flows. invoke copies the three values into a fresh instance and runs
 * invokeSuspend at once, and invokeSuspend never suspends. The completion flag is true for cloud
 * restores, or when any recorded state is cancelled or complete. The UI data depends on the
 * ordinal of the last recorded state and is built through the owner's uiDataConverter. Every
 * visible result then also gets the inverted background flag and three extra strings.
 */
package unnamed;

import android.content.Context;

import java.util.List;

// Combines the restore progress, the UI overrides and the background flag into the UI data.
final class ProgressUiCoroutine extends SuspendLambdaBase implements
    SuspendFunction4 {

  /**
   * invoke sets this on the fresh instance just before invokeSuspend reads it; it holds this
   * emission's ProgressSample, and the next two fields hold the overrides and the background flag
   * in the same way.
   */
  Object progress;

  Object overrides;

  boolean restoreInBackground;

  /**
   * Peer whose uiDataConverter formats the visible results; each instance that invoke creates
   * shares it.
   */
  final RestoreProgressPeer owner;

  public ProgressUiCoroutine(RestoreProgressPeer restoreProgressServicePeer,
      Continuation continuation) {
    // The 4 passed up matches the four parameters that invoke takes: the three combined values and
    // the continuation.
    super(4, continuation);
    this.owner = restoreProgressServicePeer;
  }

  @Override
  public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
    ProgressSample ids = (ProgressSample) obj;
    UiOverrides uiOverrides = (UiOverrides) obj1;
    boolean zBooleanValue = ((Boolean) obj2).booleanValue();
    // A new instance for each call keeps the values of one emission apart from any other call; the
    // two instances share only owner.
    final ProgressUiCoroutine icqVar = new ProgressUiCoroutine(owner,
        (Continuation) obj3);
    icqVar.progress = ids;
    icqVar.overrides = uiOverrides;
    icqVar.restoreInBackground = zBooleanValue;
    // invokeSuspend has no suspension point, so this returns the finished Pair directly.
    return icqVar.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultUtils.throwOnFailure(obj);
    final Object progress = this.progress;
    final Object overrides = this.overrides;
    final boolean restoreInBackground = this.restoreInBackground;
    final boolean restoreCompleteOrCancelled;
    // Cloud restores are reported as complete or cancelled straight away, because restoring in
    // background is not offered for them.
    if (RestoreProgressUiDataConverter.isCloudRestore(
        (ProgressSample) progress)) {
      ((LoggingApi) RestoreProgressPeer.TAG.atInfo().withInjectedLogSite(
              "com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer",
              "isRestoreCompleteOrCancelled", 282,
              "RestoreProgressServicePeer.kt"))
          .log("Restore in background not supported for cloud restore");
      restoreCompleteOrCancelled = true;
    } else {
      // Otherwise the flag is true when a cancelled or complete state appears anywhere in the
      // recorded states, not only as the last one; an empty list gives false.
      final List stateList = new ConvertedList(
          ((ProgressSample) progress).states,
          ProgressSample.STATE_CONVERTER);
      restoreCompleteOrCancelled = stateList.contains(
          RestoreState.RESTORE_STATE_CANCELLED) || stateList.contains(
          RestoreState.RESTORE_STATE_RESTORE_COMPLETE);
    }
    // Boxed here so it can become the first element of the returned Pair.
    final Boolean q3 = restoreCompleteOrCancelled;
    // Throws NullPointerException when the sample is null, before any UI data is built.
    progress.getClass();
    FileMetadataUi fileMetadataUi;
    // Cloud restores always get the hidden, all-default data with state 6, the same value that
    // each hiding branch below builds.
    if (RestoreProgressUiDataConverter.isCloudRestore(
        (ProgressSample) progress)) {
      ((LoggingApi) RestoreProgressUiDataConverter.TAG.atInfo().withInjectedLogSite(
              "com/google/android/apps/restore/restoreprogress/RestoreProgressUiDataConverter",
              "getRestoreProgressUiData", 36,
              "RestoreProgressUiDataConverter.kt"))
          .log("Restore in background not supported for cloud restore");
      fileMetadataUi = new FileMetadataUi(
          6,
          false,
          0,
          0,
          0,
          null,
          null,
          null,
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
          null);
    } else {
      // Only the latest recorded state decides the UI: for states [A, B] the switch below sees B.
      final RestoreState restoreState = (RestoreState)
          CollectionUtilsKt.lastOrNull(new ConvertedList(((ProgressSample) progress).states,
              ProgressSample.STATE_CONVERTER));
      // An empty state list makes lastOrNull return null, and that case falls back to the hidden
      // data.
      if (restoreState == null) {
        ((LoggingApi) RestoreProgressUiDataConverter.TAG.atInfo().withInjectedLogSite(
                "com/google/android/apps/restore/restoreprogress/RestoreProgressUiDataConverter",
                "getRestoreProgressUiData", 42,
                "RestoreProgressUiDataConverter.kt"))
            .log("No restore state found");
        fileMetadataUi = new FileMetadataUi(
            6,
            false,
            0,
            0,
            0,
            null,
            null,
            null,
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
            null);
      } else {
        final RestoreProgressPeer restoreProgressServicePeer = owner;
        final int ordinal = restoreState.ordinal();
        final RestoreProgressUiDataConverter restoreProgressUiDataConverter =
            restoreProgressServicePeer.uiDataConverter;
        // Cases are state ordinals; ordinal 0 and any ordinal not listed reach the default branch
        // and hide the indicator.
        switch (ordinal) {
          case 1:
            ((LoggingApi) RestoreProgressUiDataConverter.TAG.atInfo().withInjectedLogSite(
                    "com/google/android/apps/restore/restoreprogress/RestoreProgressUiDataConverter",
                    "getRestoreProgressUiData", 49,
                    "RestoreProgressUiDataConverter.kt"))
                .log("Restore not started, hiding progress indicator");
            fileMetadataUi = new FileMetadataUi(
                6,
                false,
                0,
                0,
                0,
                null,
                null,
                null,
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
                null);
            break;
          case 2:
          case 3:
          case 4:
            // Ordinals 2 to 4 share the in-progress layout, and the converter applies the current
            // overrides to it.
            fileMetadataUi = restoreProgressUiDataConverter.inProgressUiData(
                (ProgressSample) progress,
                (UiOverrides) overrides);
            break;
          case 5: {
            // An unknown mode number maps to null and is treated as UNRECOGNIZED, which takes the
            // in-progress path; only express mode uses the express layout.
            RestoreMode mode = RestoreMode.forNumber(
                ((ProgressSample) progress).restoreMode);
            if (mode == null) {
              mode = RestoreMode.UNRECOGNIZED;
            }
            fileMetadataUi = (mode == RestoreMode.RESTORE_MODE_EXPRESS)
                ? restoreProgressUiDataConverter.expressUiData(
                (ProgressSample) progress)
                : restoreProgressUiDataConverter.inProgressUiData(
                    (ProgressSample) progress,
                    (UiOverrides) overrides);
            break;
          }
          case 6: {
            // A missing estimate is replaced by the default estimate, and a missing remaining
            // duration by the default duration, so the checks below never read null.
            ProgressEstimate progressEstimate = ((ProgressSample) progress).estimate;
            if (progressEstimate == null) {
              progressEstimate = ProgressEstimate.DEFAULT_INSTANCE;
            }
            progressEstimate.getClass();
            // n3 is 1 only when the truncated percent is exactly 100 and no time remains: 100
            // percent with 0 ms left gives 1, while 99.9 truncates to 99 and gives 0.
            final int n3 = ((int) progressEstimate.percent == 100
                && Durations.toMillis(
                    (progressEstimate.remaining == null) ? ProtoDuration.DEFAULT_INSTANCE : progressEstimate.remaining) <= 0L) ? 1 : 0;
            final String s3;
            // The subtitle is the finished text when n3 is 1. A remaining time of -1 ms, or 0
            // percent with 0 ms left, gives one shared fixed text. Any other time, say 90000 ms
            // left at 40 percent, is formatted into the text by TimeFormatter.
            if (n3 != 0) {
              s3 = restoreProgressUiDataConverter.context.getString(2132018319);
            } else if (Durations.toMillis(
                (progressEstimate.remaining == null) ? ProtoDuration.DEFAULT_INSTANCE : progressEstimate.remaining) != -1L) {
              final Context context2 = restoreProgressUiDataConverter.context;
              s3 = ((int) progressEstimate.percent == 0 && Durations.toMillis(
                      (progressEstimate.remaining == null) ? ProtoDuration.DEFAULT_INSTANCE : progressEstimate.remaining) == 0L)
                  ? context2.getString(2132018320)
                  : context2.getString(2132018323,
                      TimeFormatter.formatDuration(context2, Durations.toMillis(
                          (progressEstimate.remaining == null) ? ProtoDuration.DEFAULT_INSTANCE : progressEstimate.remaining), true));
            } else {
              s3 = restoreProgressUiDataConverter.context.getString(2132018320);
            }
            s3.getClass();
            final String s5;
            // The title has only two forms, and the same n3 flag as the subtitle chooses between
            // them.
            if (n3 != 0) {
              s5 = restoreProgressUiDataConverter.context.getString(2132018325);
            } else {
              s5 = restoreProgressUiDataConverter.context.getString(2132018330);
            }
            s5.getClass();
            // The bar uses the converter's percent for the whole sample, not the estimate's
            // percent read above.
            final int n2 = restoreProgressUiDataConverter.getProgressPercent((ProgressSample) progress);
            final String string4 = restoreProgressUiDataConverter.context.getString(2132018324);
            final FileMetadataUi fileMetadataUi2 = new FileMetadataUi(
                3,
                false,
                n2,
                2131231007,
                2131231007,
                s5,
                s3,
                string4,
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
                null);
            // Unlike the fixed data for ordinal 7, this result goes through the converter's
            // applyOverrides.
            fileMetadataUi = restoreProgressUiDataConverter.applyOverrides(fileMetadataUi2, (UiOverrides) overrides);
            break;
          }
          case 7: {
            final Context context3 = restoreProgressUiDataConverter.context;
            final String s6 = context3.getString(2132018326);
            final String s7 = context3.getString(2132018321);
            final String s8 = context3.getString(2132018324);
            // Fixed data at 100 percent with three fixed strings; the overrides are not applied
            // here.
            fileMetadataUi = new FileMetadataUi(
                2,
                false,
                100,
                2131230994,
                2131230989,
                s6,
                s7,
                s8,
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
                null);
            break;
          }
          // Ordinals 8 and 9 log completion and hide the indicator; the completion flag in the
          // Pair is computed separately above.
          case 8:
          case 9:
            ((LoggingApi) RestoreProgressUiDataConverter.TAG.atInfo().withInjectedLogSite(
                    "com/google/android/apps/restore/restoreprogress/RestoreProgressUiDataConverter",
                    "getRestoreProgressUiData", 69,
                    "RestoreProgressUiDataConverter.kt"))
                .log("Restore complete, hiding progress indicator");
            fileMetadataUi = new FileMetadataUi(
                6,
                false,
                0,
                0,
                0,
                null,
                null,
                null,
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
                null);
            break;
          case 10:
            ((LoggingApi) RestoreProgressUiDataConverter.TAG.atInfo().withInjectedLogSite(
                    "com/google/android/apps/restore/restoreprogress/RestoreProgressUiDataConverter",
                    "getRestoreProgressUiData", 73,
                    "RestoreProgressUiDataConverter.kt"))
                .log("Restore cancelled, hiding progress indicator");
            fileMetadataUi = new FileMetadataUi(
                6,
                false,
                0,
                0,
                0,
                null,
                null,
                null,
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
                null);
            break;
          case 11:
          case 12:
          case 13:
          case 15:
          case 16:
          case 17:
            // Six ordinals share the express layout, which is built from the sample alone, without
            // overrides.
            fileMetadataUi = restoreProgressUiDataConverter.expressUiData(
                (ProgressSample) progress);
            break;
          case 14: {
            // The percent comes from the whole sample, and the subtitle slot is left null.
            final int i = restoreProgressUiDataConverter.getProgressPercent((ProgressSample) progress);
            final Context context = restoreProgressUiDataConverter.context;
            final String i2 = context.getString(2132018329);
            final String i3 = context.getString(2132018324);
            final FileMetadataUi i4 = new FileMetadataUi(
              3,
              false,
              i,
              2131231007,
              2131231007,
              i2,
              null,
              i3,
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
              null);
            // A null overrides value is replaced here by DefaultUiOverrides.INSTANCE before the
            // call.
            fileMetadataUi = restoreProgressUiDataConverter.applyOverrides(i4,
              (UiOverrides) (overrides == null ? DefaultUiOverrides.INSTANCE : overrides));
            break;
          }
          default:
            ((LoggingApi) RestoreProgressUiDataConverter.TAG.atInfo().withInjectedLogSite(
                    "com/google/android/apps/restore/restoreprogress/RestoreProgressUiDataConverter",
                    "getRestoreProgressUiData", 88,
                    "RestoreProgressUiDataConverter.kt"))
                .log("Unspecified restore state, hiding progress indicator");
            fileMetadataUi = new FileMetadataUi(
                6,
                false,
                0,
                0,
                0,
                null,
                null,
                null,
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
                null);
            break;
        }
        // Every visible result, meaning any state other than the hidden 6, is copied with the
        // inverse of restoreInBackground and three extra strings; with restoreInBackground true,
        // the copy gets false.
        if (fileMetadataUi.state != 6) {
          final Context context4 = restoreProgressUiDataConverter.context;
          fileMetadataUi = FileMetadataUi.copy(
              fileMetadataUi,
              0,
              0,
              false,
              false,
              false,
              0,
              null,
              null,
              !restoreInBackground,
              context4.getString(2132018333),
              context4.getString(2132018331),
              context4.getString(2132018332),
              32767);
        }
      }
    }
    // The first element is the completion flag and the second is the UI data, hidden or visible.
    return new Pair(q3, fileMetadataUi);
  }

}
