/*
 * Turns a fetched list of contacts backup payloads into an AccountSelection, logs the counts as a
 * restore event, and completes the owner's future with the selection. The first payload accepted
 * by the live data's predicate is used; if none matches or it has no items, the live data builds
 * the selection instead. Contact counts are split by account type into one fixed account type, SIM
 * types and device types.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ContactsFetchSuccessCallback implements OnSuccessListener {
  public final ContactsRestoreAttempt owner;
  public final int attemptIndex;

  public ContactsFetchSuccessCallback(ContactsRestoreAttempt owner, int attemptIndex) {
    this.owner = owner;
    this.attemptIndex = attemptIndex;
  }

  @Override
  public final void e(Object result) {
    FetchCallbackArgs backupInfo = owner.backupInfo;
    ContactsBackupInfoLiveData liveData = backupInfo.liveData;
    ResultFuture future = backupInfo.future;
    List payloads = (List) result;
    BaseLogger logger = ContactsBackupInfoLiveData.logger;
    logger
        .atInfo()
        .withLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/models/ContactsBackupInfoLiveData",
            "fetch",
            68,
            "ContactsBackupInfoLiveData.java")
        .log("Fetched contacts backup info.");
    // findFirst takes the first matching payload in list order, so later matches are ignored;
    // orElse(null) leads to the fallback branch below.
    RomanescoPayload payload =
        (RomanescoPayload)
            Collection$_EL.stream(payloads)
                .filter(new SwitchPredicate(liveData, 3))
                .findFirst()
                .orElse(null);
    AccountSelection info;
    if (payload != null && payload.getItems() != null) {
      List<String> deviceAccountTypes = new ArrayList<>();
      List<String> simAccountTypes = new ArrayList<>();
      Set accountTypes = liveData.account.getAccountTypes();
      int googleCount = 0;
      int deviceCount = 0;
      int simCount = 0;
      // Google contacts are counted apart; other account types not in the known set count as
      // SIM contacts when their type mentions a SIM, else as device contacts.
      for (RomanescoPayloadItem contactCount : (List<RomanescoPayloadItem>) payload.getItems()) {
        String accountType = contactCount.accountType;
        if ("com.google".equals(accountType)) {
          // Counts from several items of the same type add up, e.g. 5 and 7 give 12.
          googleCount += contactCount.count.intValue();
          continue;
        }
        // Types in the account's known set are skipped and counted nowhere.
        if (!accountTypes.contains(accountType)) {
          // The pattern only matches lowercase sim or uppercase SIM, so a type containing Sim
          // counts as a device type; a null type not in the set also counts as a device type.
          if (accountType != null && accountType.matches(".*sim.*|.*SIM.*")) {
            simAccountTypes.add(accountType);
            simCount += contactCount.count.intValue();
            continue;
          }
          // The type arrays keep each counted item's type in list order, with repeats when a type
          // appears in several items.
          deviceAccountTypes.add(accountType);
          deviceCount += contactCount.count.intValue();
        }
      }
      info =
          new AccountSelection(
              liveData.accountName,
              payload.name,
              payload.label,
              googleCount,
              deviceCount,
              simCount,
              deviceAccountTypes.toArray(new String[0]),
              simAccountTypes.toArray(new String[0]));
    } else {
      logger
          .atInfo()
          .withLogSite(
              "com/google/android/apps/pixelmigrate/cloudrestore/models/ContactsBackupInfoLiveData",
              "buildContactsBackupInfo",
              106,
              "ContactsBackupInfoLiveData.java")
          .log("Cannot find contacts backup for the given device.");
      info = liveData.createBackupInfo();
    }
    // The event records the attempt index that succeeded along with the totals read from the
    // selection's version, flags and limit fields, stored as googleCount, deviceCount and
    // simCount.
    int attempt = this.attemptIndex;
    CloudRestoreEventLogger metricsLogger = liveData.progressTracker;
    MessageBuilder eventBuilder = LoggingUtils.newRestoreEventBuilder();
    ProtoBuilder countsBuilder = ContactsCountsProto.DEFAULT_INSTANCE.createBuilder();
    countsBuilder.copyOnWrite();
    ContactsCountsProto counts = (ContactsCountsProto) countsBuilder.instance;
    // Each field write goes through copyOnWrite and sets that field's has-bit in bitField0, so the
    // built message reports it as present.
    counts.status = 2;
    counts.bitField0 |= 0x10;
    int googleTotal = info.version;
    countsBuilder.copyOnWrite();
    counts = (ContactsCountsProto) countsBuilder.instance;
    counts.bitField0 |= 1;
    counts.googleCount = googleTotal;
    int deviceTotal = info.flags;
    countsBuilder.copyOnWrite();
    counts = (ContactsCountsProto) countsBuilder.instance;
    counts.bitField0 |= 2;
    counts.deviceCount = deviceTotal;
    int simTotal = info.limit;
    countsBuilder.copyOnWrite();
    counts = (ContactsCountsProto) countsBuilder.instance;
    counts.bitField0 |= 4;
    counts.simCount = simTotal;
    countsBuilder.copyOnWrite();
    counts = (ContactsCountsProto) countsBuilder.instance;
    counts.bitField0 |= 8;
    counts.attempt = attempt;
    eventBuilder.copyOnWrite();
    BackupEvent2 event = (BackupEvent2) eventBuilder.instance;
    ContactsCountsProto builtCounts = (ContactsCountsProto) countsBuilder.build();
    BackupEvent2 defaultEvent = BackupEvent2.DEFAULT_INSTANCE;
    builtCounts.getClass();
    event.contactsCounts = builtCounts;
    event.bitField0 |= 0x8000000;
    // Logging happens before future.set; an exception from the logger would leave the future
    // unset.
    metricsLogger.logEventToClearcut(eventBuilder, 23);
    future.set(info);
  }
}
