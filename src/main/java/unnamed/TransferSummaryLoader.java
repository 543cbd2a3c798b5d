/*
 * Runs on a worker thread to decide which transfer result rows the summary screen shows, then
 * passes them to SummaryListUpdater on the UI thread. Categories named in the HIDDEN_SUMMARY_TYPES
 * flag are logged and skipped. The rest are looked up in BackupState, and some source
 * categories are kept only when apps were counted or the sidecar check passes. Only the fragment
 * reference is read here; views are touched only by the posted updater.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class TransferSummaryLoader implements Runnable {
  public final TransferSummaryFragment fragment;

  public TransferSummaryLoader(TransferSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    TransferSummaryFragment fragment = this.fragment;
    // Maps each category's CATEGORY_KEY string to its constant so flag entries can be resolved;
    // Collectors.toMap throws IllegalStateException if two categories share a key.
    Map<String, MigrationCategory2> categoriesByKey =
        (Map)Arrays.stream(MigrationCategory2.values())
            .collect(
                Collectors.toMap(
                    /* keyMapper = */ KeyMappers.CATEGORY_KEY,
                    /* valueMapper = */ Function.identity()));
    // Each flag entry is resolved through that map, so an entry matching no key becomes null
    // before the SelectionFilter.KIND_15 filter runs.
    Set<MigrationCategory2> skipped =
        (Set)FileUtils.parseList(
                FeatureFlags.HIDDEN_SUMMARY_TYPES.stringValue())
            .stream()
            .map(categoriesByKey::get)
            .filter(SelectionFilter.KIND_15)
            .collect(Collectors.toSet());
    BackupState reporter =
        BackupState.getInstance(fragment.v());
    List items = new ArrayList();
    // Walks categories in declaration order; SummaryListUpdater sets the final display order
    // later.
    for (MigrationCategory2 category : MigrationCategory2.values()) {
      if (skipped.contains(category)) {
        Object[] args = new Object[1];
        String name = category.name();
        args[0] = name;
        TransferSummaryFragment.LOGGER.info("Skipping showing transfer result for type %s", args);
      } else {
        TransferSummaryItem item = reporter.getTransferItem(category);

        // Categories for which getSummaryItem returns null get no row.
        if (item != null) {
          // Each case ends in continue, so only the default branch adds a row without a condition;
          // items whose source ordinal is 7 or 20 never get a row.
          switch (item.source.ordinal()) {
            case 4:
              // Kept only when getTransferCount is positive, so an app list that counts as 0 hides
              // this row.
              if (TransferSummaryFragment.getTransferCount() > 0) {
                items.add(item);
              }
              continue;
            case 5:
              if (AppFetcherSidecar.isEnabled(fragment
                      .v(), true) && TransferSummaryFragment.getTransferCount() > 0) {
                items.add(item);
              }
              continue;
            case 7:
            case 20:
              continue;
            default:
              items.add(item);
          }
        }
      }
    }
    // Whether Settings offers the Restore Anytime suggestion card (SuggestionCardStateProvider
    // reads it from the card's gate): offered while the copy left data behind, outside Restore
    // Anytime itself, as the summary's other rendering (SummaryItemsTask, in pending/) stores it.
    if (!RestoreAnytimeHolder.isShowSuggestionCardInSettings()) {
      TransferSummaryFragment.LOGGER.info("Flag for Restore Anytime suggestion card is disabled", new Object[0]);
    } else {
      boolean shouldShowCard = !MigrateUtil.isRestoreAnytime() && TransferSummaryFragment.isDataTransferIncomplete(items);
      TransferSummaryFragment.LOGGER.info("Setting shouldShowCard in data store to %s", new Object[] {shouldShowCard});
      SyncGate suggestionCardStore = (SyncGate) AppComponents.requireComponent(fragment.v()).syncGateProvider.get();
      BuildersKt.launch((CoroutineScope) suggestionCardStore.ready, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
          (scope, continuation) -> suggestionCardStore.invokeGate(shouldShowCard, continuation));
    }
    // The list is built off the UI thread and handed over through runOnUiThread, so the adapter
    // and the ListView are created and changed only on the UI thread.
    fragment.getActivity().runOnUiThread(new SummaryListUpdater(fragment, items));
  }
}
