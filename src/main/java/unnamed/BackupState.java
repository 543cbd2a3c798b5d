/*
 * Tracks per-feature transfer progress and turns it into transfer summary items. Counters live in
 * synchronized in-memory maps. Status, totals and flags are written straight to versioned settings
 * keys, each built from a fixed prefix plus the feature name. updateHighestCounts moves counters
 * into storage, writing one only when it exceeds the largest value already written;
 * getSuccessfullyTransferredCount and buildTransferItem call it before reading so they see
 * in-memory progress. getInstance hands out one shared instance, whose constructor starts a
 * repeating flush task on the given scheduler. getTransferItem filters categories by the user's
 * restore choices, and buildTransferItem maps the stored status code and counts to a CopyState.
 */
package unnamed;
import kotlin.collections.MapsKt;

import android.content.Context;
import android.content.SharedPreferences;

import j$.util.Collection$_EL;
import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class BackupState {
  /**
   * Starts empty; buildTransferItem counts its values and passes the map itself into the APP_DATA
   * summary item.
   */
  public Map consentItems;
  public final Context context;
  /**
   * Result of scheduleWithFixedDelay in the constructor; the flush keeps repeating until this
   * future is cancelled or a run throws.
   */
  public final Future flushFuture;

  private static final Logger6 logger;
  /**
   * Set by the first getInstance call and reused by every later one; nothing here resets it.
   */
  private static BackupState instance;
  /**
   * Largest successfully-transferred count already written per feature, so updateHighestCounts can
   * skip writes that would not raise the stored value.
   */
  private final Map highestTransferred;
  /**
   * Live per-feature counts added by incrementCurrentTransferred; they are not persisted until
   * updateHighestCounts runs.
   */
  private final Map currentTransferred;
  /**
   * Per-feature counts raised by incrementAttemptCount; updateHighestCounts writes them under the
   * ignorable_items key, whose value buildTransferItem subtracts from the total.
   */
  final Map attemptCounts;
  /**
   * Largest attempt count already written per feature, playing the same role for attemptCounts
   * that highestTransferred plays for currentTransferred.
   */
  final Map highestIgnorable;
  /**
   * The same Runnable the scheduler repeats; runFlush also runs it directly on the caller's
   * thread.
   */
  private final Runnable flushTask;
  private final ScheduledExecutorService scheduler;

  static {
    logger = Logger6.forClassName("com/google/android/apps/pixelmigrate/migrate/service/TransferSummarySharedPreferencesHelper");
  }

  private BackupState(Context context, ScheduledExecutorService scheduler) {
    super();
    this.consentItems = MapsKt.emptyMap();
    MigrationTaskRunnable flushTask = new MigrationTaskRunnable(this, 6);
    this.flushTask = ((Runnable)flushTask);
    // The application context is kept instead of the caller's, so the long-lived singleton does
    // not hold on to a short-lived context such as an activity.
    this.context = context.getApplicationContext();
    this.highestTransferred = new HashMap();
    this.currentTransferred = new HashMap();
    this.attemptCounts = new HashMap();
    this.highestIgnorable = new HashMap();
    this.scheduler = scheduler;
    int flushDelayMs = ((Integer)BackupFlags.writeToSharedPreferencesDelayMillis.get()).intValue();
    TimeUnit delayUnit = TimeUnit.MILLISECONDS;
    // An initial delay of 0 runs the first flush at once, and each later run starts flushDelayMs
    // after the previous one ends; the flag is read only here, so changing it later does not alter
    // the period.
    this.flushFuture = scheduler.scheduleWithFixedDelay(((Runnable)flushTask), 0, ((long)flushDelayMs), delayUnit);
  }

  @Deprecated
  public static synchronized BackupState getInstance(Context context) {
    return BackupState.getInstance(context, ScheduledExecutorFactory.newScheduledExecutor(1, 9));
  }

  /**
   * Synchronized on the class so two threads cannot both create an instance; once one exists, the
   * context and scheduler arguments are ignored and the first scheduler keeps driving the flush.
   */
  public static synchronized BackupState getInstance(Context context, ScheduledExecutorService scheduler) {
    BackupState result;
    BackupState existing = BackupState.instance;
    if(existing == null) {
      BackupState created = new BackupState(context, scheduler);
      BackupState.instance = created;
      result = created;
    }
    else {
      result = existing;
    }

    return result;
  }

  /**
   * Falls back to defaultValue both when the key is absent and when it maps to null; every caller
   * passes 0, so counters start from zero.
   */
  private static Object getOrDefault(Map map, Object key, Object defaultValue) {
    Object value = map.get(key);
    if(value != null) {
      defaultValue = value;
    }

    return defaultValue;
  }

  /**
   * Runs updateHighestCounts first, so in-memory progress above the stored value is written before
   * the read; returns 0 when nothing was stored.
   */
  public final int getSuccessfullyTransferredCount(String feature) {
    updateHighestCounts(feature);
    String featureName = String.valueOf(feature);
    return SettingsUtils.getVersionedInt(this.context, "restore_choice_transfer_status_successfully_transferred_items_".concat(featureName), 0);
  }

  /**
   * Defaults to 1 when unset; status 1 makes buildTransferItem return null and
   * isTransferIncomplete return false.
   */
  public final int getTransferStatus(String feature) {
    String featureName = String.valueOf(feature);
    return SettingsUtils.getVersionedInt(this.context, "restore_choice_transfer_status_".concat(featureName), 1);
  }

  /** Whether this transfer carries the flavor: its total item count was recorded above zero. */
  public final boolean hasFlavor(String feature) {
    return getTotalItemCount(feature) > 0;
  }

  public final int getTotalItemCount(String feature) {
    String featureName = String.valueOf(feature);
    return SettingsUtils.getVersionedInt(this.context, "restore_choice_transfer_status_total_items_".concat(featureName), 0);
  }

  /** Whether the category (by its MigrationCategory2 name) was offered and checked in the restore choices. */
  public final boolean isCategorySelected(String categoryName) {
    // Any missing link gives false: no migrate state, no choice list, or no choice for the
    // category. MigrationCategory2.valueOf throws instead of returning false when the name matches
    // no constant.
    Optional migrateState = D2dMigrateState.findInstance();
    if (migrateState.isEmpty()) {
      return false;
    }
    GuavaImmutableList restoreChoices = ((D2dMigrateState) migrateState.get()).getRestoreChoiceList();
    if (restoreChoices == null) {
      return false;
    }
    Optional restoreChoice = (Optional) Collection$_EL.stream(restoreChoices)
        .filter(new MatcherPredicate(MigrationCategory2.valueOf(categoryName), 4))
        .collect(OptionalCollectors.TO_OPTIONAL);
    return restoreChoice.isPresent() && ((RestoreChoice) restoreChoice.get()).isChecked;
  }

  /**
   * Returns null unless the category appears in the restore choices and is checked. An offered but
   * unchecked category and one not offered are logged with different messages, and a missing state
   * or choice list counts as not offered.
   */
  public final TransferSummaryItem getTransferItem(MigrationCategory2 category) {
    Optional restoreChoice;
    Optional migrateState = D2dMigrateState.findInstance();
    if(migrateState.isEmpty()) {
      restoreChoice = Optional.empty();
    }
    else {
      GuavaImmutableList restoreChoices = ((D2dMigrateState)migrateState.get()).getRestoreChoiceList();
      if(restoreChoices == null) {
        restoreChoice = Optional.empty();
      }
      else {
        restoreChoice = ((Optional)Collection$_EL.stream(restoreChoices).filter(new MatcherPredicate(category, 4)).collect(OptionalCollectors.TO_OPTIONAL));
      }
    }

    if(restoreChoice.isPresent()) {
      if(((RestoreChoice)restoreChoice.get()).isChecked) {
        return this.buildTransferItem(category);
      }

      BackupState.logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/TransferSummarySharedPreferencesHelper", "getTransferItem", 280, "TransferSummarySharedPreferencesHelper.java").log("Not adding %s to transfer summary as it wasn\'t selected by user on CWTC", category.name());
    }
    else {
      BackupState.logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/TransferSummarySharedPreferencesHelper", "getTransferItem", 287, "TransferSummarySharedPreferencesHelper.java").log("Not adding %s to transfer summary as it wasn\'t offered to user on CWTC", category.name());
    }

    return null;
  }

  /**
   * Builds the item without checking restore choices. countableTotal is the total minus the
   * persisted ignorable count, so 10 total and 2 ignorable give 8. transferrableCount depends on
   * two checks: with hasIcloudItems set it comes from the local-items key; otherwise, with the
   * report flag on, from the stored transferrable key, defaulting to countableTotal; otherwise it
   * equals countableTotal.
   */
  public final TransferSummaryItem buildTransferItem(MigrationCategory2 category) {
    String destination;
    int transferrableCount;
    TransferSummaryItem noItem = null;
    boolean hasIcloud = this.hasIcloudItems(category.name());
    int transferStatus = this.getTransferStatus(category.name());
    String categoryName = String.valueOf(category.name());
    Context context = this.context;
    String packageName = context.getPackageName();
    SharedPreferences sharedPref = context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
    String destinationKey = "restore_choice_transfer_status_destination_".concat(categoryName);
    // The destination is read by hand. Its _version companion must equal the expected version,
    // otherwise a value left from another version reads as null; a missing version reads as -1.
    String versionKey = destinationKey.concat("_version");
    long versionOrDefault = SettingsUtils.getExpectedVersion(context);
    long storedVersion = sharedPref.getLong(versionKey, -1);
    if(storedVersion != versionOrDefault) {
      destination = null;
    }
    else {
      destination = sharedPref.getString(destinationKey, null);
    }

    int transferredCount = this.getSuccessfullyTransferredCount(category.name());
    int totalCount = this.getTotalItemCount(category.name());
    String ignorableName = category.name();
    // Called before the ignorable key is read, so attempt counts held only in memory are persisted
    // first.
    this.updateHighestCounts(ignorableName);
    int countableTotal = totalCount - SettingsUtils.getVersionedInt(context, "restore_choice_transfer_status_ignorable_items_" + ignorableName, 0);
    String localItemsName = category.name();
    if(hasIcloud) {
      transferrableCount = SettingsUtils.getVersionedInt(context, "has_icloud_items_local_items_" + localItemsName, 0);
    }
    else if(SyncStateFlags.isReportTransferrableItemCount()) {
      transferrableCount = SettingsUtils.getVersionedInt(context, "restore_choice_transfer_status_transferrable_items_" + localItemsName, countableTotal);
    }
    else {
      transferrableCount = countableTotal;
    }

    TransferSummaryItemCount transferSummaryItemCount = new TransferSummaryItemCount(countableTotal, transferredCount, transferrableCount);
    // With its flag on, APP_DATA skips the generic switch. Statuses 2 and 6 both map to PARTIAL,
    // while status 1 or any unlisted code returns null, and the counts come from consentItems
    // rather than the stored totals.
    if(category == MigrationCategory2.APP_DATA && SyncStateFlags.useAppDataConsentSummary()) {
      CopyState appDataState = null;
      switch(transferStatus) {
        case 1: {
          break;
        }
        case 2: 
        case 6: {
          appDataState = CopyState.PARTIAL;
          break;
        }
        case 3: {
          appDataState = CopyState.COPIED;
          break;
        }
        case 4: {
          appDataState = CopyState.NOT_COPIED;
          break;
        }
        case 5: {
          appDataState = CopyState.TO_BE_INSTALLED;
          break;
        }
        case 7: {
          appDataState = CopyState.NOT_ENOUGH_STORAGE;
          break;
        }
      }

      if(appDataState != null) {
        Map consentItems = this.consentItems;
        int consentCount = consentItems.size();
        // For example, 5 consent items of which 3 pass SwitchablePredicate(0) give counts (5, 3,
        // 5).
        int copiedCount = ((int)Collection$_EL.stream(consentItems.values()).filter(new SwitchablePredicate(0)).count());
        return new TransferSummaryItem(MigrationCategory2.APP_DATA, appDataState, new TransferSummaryItemCount(consentCount, copiedCount, consentCount), destination, false, false, 1, consentItems);
      }

      return noItem;
    }

    switch(transferStatus) {
      case 1: {
        return noItem;
      }
      case 2: {
        // Order matters: the hasIcloudItems check comes first, so such a feature with 0 of 0
        // transferrable reports ICLOUD_NOT_COPIED, not NOTHING_TO_COPY.
        if(hasIcloud && transferredCount == transferrableCount) {
          return new TransferSummaryItem(category, CopyState.ICLOUD_NOT_COPIED);
        }
        else if(transferrableCount == 0) {
          return new TransferSummaryItem(category, CopyState.NOTHING_TO_COPY);
        }
        else if(transferredCount == 0) {
          return new TransferSummaryItem(category, CopyState.NOT_COPIED, transferSummaryItemCount, null, false, false, 1);
        }
        else if(transferredCount == transferrableCount) {
          int defaultLocationStatus = 1;
          // Only CONSENT with the location flag on reads the stored location status; every other
          // category passes 1.
          if(MigrationFlagsProvider.isConsentLocationEnabled() && category == MigrationCategory2.CONSENT) {
            int locationStatus = this.getConsentLocationStatus();
            return new TransferSummaryItem(category, CopyState.COPIED, !SyncStateFlags.isReportTransferrableItemCount() ? new TransferSummaryItemCount(countableTotal, transferredCount, countableTotal) : transferSummaryItemCount, destination, false, false, locationStatus);
          }
          if(SyncStateFlags.isReportTransferrableItemCount()) {
            return new TransferSummaryItem(category, CopyState.COPIED, transferSummaryItemCount, destination, false, false, defaultLocationStatus);
          }

          // Outside that CONSENT case, a fully copied item carries all-zero counts when the report
          // flag is off.
          return new TransferSummaryItem(category, CopyState.COPIED, new TransferSummaryItemCount(0, 0, 0), destination, false, false, defaultLocationStatus);
        }

        // Reached when some but not all items were copied: 3 transferred of 8 transferrable, with
        // countableTotal 8, gives PARTIAL with counts (8, 3, 8).
        return new TransferSummaryItem(category, CopyState.PARTIAL, transferSummaryItemCount, destination, false, false, 1);
      }
      case 3: {
        TransferSummaryItemCount copiedCount;
        int locationStatus;
        // Both branches pick the same count for a given report flag; they differ only in where the
        // location status comes from.
        if(MigrationFlagsProvider.isConsentLocationEnabled() && category == MigrationCategory2.CONSENT) {
          locationStatus = this.getConsentLocationStatus();
          copiedCount = !SyncStateFlags.isReportTransferrableItemCount() ? new TransferSummaryItemCount(countableTotal, transferredCount, countableTotal) : transferSummaryItemCount;
        }
        else {
          locationStatus = 1;
          copiedCount = SyncStateFlags.isReportTransferrableItemCount() ? transferSummaryItemCount : new TransferSummaryItemCount(countableTotal, transferredCount, countableTotal);
        }

        return new TransferSummaryItem(category, CopyState.COPIED, copiedCount, destination, false, false, locationStatus);
      }
      case 4: {
        return new TransferSummaryItem(category, CopyState.NOT_COPIED, transferSummaryItemCount, null, false, false, 1);
      }
      case 5: {
        // TO_BE_INSTALLED reports countableTotal as both the total and the transferrable count,
        // ignoring transferrableCount.
        return new TransferSummaryItem(category, CopyState.TO_BE_INSTALLED, new TransferSummaryItemCount(countableTotal, transferredCount, countableTotal), null, false, false, 1);
      }
      case 6: {
        return new TransferSummaryItem(category, CopyState.PARTIAL, transferSummaryItemCount, destination, false, false, 1);
      }
      case 7: {
        return new TransferSummaryItem(category, CopyState.NOT_ENOUGH_STORAGE, transferSummaryItemCount, null, false, false, 1);
      }
      case 9: {
        // Status 9 sets the sixth constructor flag and status 8 the fifth; each gives PARTIAL only
        // when something was transferred.
        CopyState failedState;
        if(transferredCount > 0) {
          failedState = CopyState.PARTIAL;
        }
        else {
          failedState = CopyState.NOT_COPIED;
        }

        return new TransferSummaryItem(category, failedState, transferSummaryItemCount, null, false, true, 1);
      }
      case 8: {
        // With its flag on, OS_MIGRATION_APPS is reported NOT_COPIED even after a partial
        // transfer.
        boolean excludeFromPartial = SyncStateFlags.excludeOsMigrationAppsFromPartial() && category == MigrationCategory2.OS_MIGRATION_APPS;
        CopyState interruptedState;
        if(transferredCount > 0 && !excludeFromPartial) {
          interruptedState = CopyState.PARTIAL;
        }
        else {
          interruptedState = CopyState.NOT_COPIED;
        }

        return new TransferSummaryItem(category, interruptedState, transferSummaryItemCount, null, true, false, 1);
      }
      default: {
        // Status 0, codes above 9 and any other unlisted value end here with a warning and null.
        BackupState.logger.atWarning().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/TransferSummarySharedPreferencesHelper", "getTransferItemWithoutRestoreChoiceCheck", 404, "TransferSummarySharedPreferencesHelper.java").log("Data transfer type of %s unexpected not adding to list", category.name());
        return null;
      }
    }
  }

  /**
   * Returns the map object itself rather than a copy; the lock covers only the return, not the
   * caller's later reads.
   */
  public final synchronized Map getCurrentTransferred() {
    return this.currentTransferred;
  }

  /**
   * Runs the flush task first, then clears only the attempt counters and their written highs;
   * currentTransferred and highestTransferred stay.
   */
  public final synchronized void flushAndClearCounts() {
    this.runFlush();
    this.highestIgnorable.clear();
    this.attemptCounts.clear();
  }

  /**
   * Adds amount to the in-memory count, starting from 0 for a new feature; the stored value
   * changes only when updateHighestCounts finds a higher count.
   */
  public final synchronized void incrementCurrentTransferred(String feature, int amount) {
    Integer zero = 0;
    this.currentTransferred.put(feature, ((int)(((Integer)BackupState.getOrDefault(this.currentTransferred, feature, zero)))) + amount);
  }

  public final void setIcloudLocalItems(String feature, int numItems) {
    String featureName = String.valueOf(feature);
    SettingsUtils.putVersionedIntSync(this.context, "has_icloud_items_local_items_".concat(featureName), numItems);
  }

  /**
   * Statuses 6 and 3 also set the ever_succeeded flag read by hasEverSucceeded; no method here
   * clears it, so a later status leaves it set.
   */
  public final void setTransferStatus(String feature, int transferStatus) {
    String featureName = String.valueOf(feature);
    Context context = this.context;
    SettingsUtils.putVersionedIntSync(context, "restore_choice_transfer_status_".concat(featureName), transferStatus);
    if(transferStatus == 6 || transferStatus == 3) {
      SettingsUtils.setVersionedFlag(context, "restore_choice_transfer_status_ever_succeeded_" + feature);
    }
  }

  public final void setTotalItemCount(String feature, int count) {
    String featureName = String.valueOf(feature);
    SettingsUtils.putVersionedIntSync(this.context, "restore_choice_transfer_status_total_items_".concat(featureName), count);
  }

  /**
   * highestTransferred must be cleared too. Otherwise, after a stored high of 10, a restarted
   * count would not be persisted until it passed 10.
   */
  public final synchronized void clearTransferCounts(String feature) {
    this.currentTransferred.remove(feature);
    this.highestTransferred.remove(feature);
    this.setSuccessfullyTransferredCount(feature, 0);
  }

  public final void runFlush() {
    this.flushTask.run();
  }

  /**
   * Persists each counter only when it exceeds the last written value. With current 5 and highest
   * 3 it writes 5 and records 5; a second call with current still 5 writes nothing.
   */
  public final synchronized void updateHighestCounts(String feature) {
    Integer zero = 0;
    int current = ((int)(((Integer)BackupState.getOrDefault(this.currentTransferred, feature, zero))));
    if(current > ((int)(((Integer)BackupState.getOrDefault(this.highestTransferred, feature, zero))))) {
      this.setSuccessfullyTransferredCount(feature, current);
      this.highestTransferred.put(feature, Integer.valueOf(current));
    }

    int ignorable = ((int)(((Integer)BackupState.getOrDefault(this.attemptCounts, feature, zero))));
    if(ignorable > ((int)(((Integer)BackupState.getOrDefault(this.highestIgnorable, feature, zero))))) {
      SettingsUtils.putVersionedIntSync(this.context, "restore_choice_transfer_status_ignorable_items_" + feature, ignorable);
      this.highestIgnorable.put(feature, Integer.valueOf(ignorable));
    }
  }

  public final void setSuccessfullyTransferredCount(String feature, int count) {
    String featureName = String.valueOf(feature);
    SettingsUtils.putVersionedIntSync(this.context, "restore_choice_transfer_status_successfully_transferred_items_".concat(featureName), count);
  }

  public final boolean hasIcloudItems(String feature) {
    String featureName = String.valueOf(feature);
    return SettingsUtils.getVersionedBoolean(this.context, "has_icloud_items_".concat(featureName));
  }

  public final boolean hasEverSucceeded(String feature) {
    String featureName = String.valueOf(feature);
    return SettingsUtils.getVersionedBoolean(this.context, "restore_choice_transfer_status_ever_succeeded_".concat(featureName));
  }

  public final boolean isTransferIncomplete(String feature) {
    // True for any stored status except 1, including success codes such as 3.
    boolean incomplete = this.getTransferStatus(feature) != 1;
    return incomplete;
  }

  /**
   * Stored values 0 to 2 index consentLocationStatuses(). An unset key reads as 0 and picks the
   * first entry, while negative or larger values give 1.
   */
  public final int getConsentLocationStatus() {
    int statusCount = 3;
    int transferStatus = SettingsUtils.getVersionedInt(this.context, "restore_choice_transfer_status_consent_location_status_", 0);
    if(transferStatus >= 0) {
      CollectionUtils2.consentLocationStatuses();
      if(transferStatus < statusCount) {
        return CollectionUtils2.consentLocationStatuses()[transferStatus];
      }
    }

    return 1;
  }

  public final synchronized void incrementAttemptCount(String feature) {
    Integer zero = 0;
    this.attemptCounts.put(feature, ((int)(((Integer)BackupState.getOrDefault(this.attemptCounts, feature, zero)))) + 1);
  }

  /**
   * Sets the flag read by hasIcloudItems, which changes how buildTransferItem picks
   * transferrableCount and lets status 2 report ICLOUD_NOT_COPIED.
   */
  public final void markIcloudItems(String feature) {
    String featureName = String.valueOf(feature);
    SettingsUtils.setVersionedFlag(this.context, "has_icloud_items_".concat(featureName));
  }
}
