/*
 * Models one restore category the user can pick: its MigrationCategory2 type, a list of
 * RestoreSessionProto summaries, UI flags and an optional filter. Size methods sum the endTime_
 * field of each summary's TransportSnapshot items, with multipliers for attachment sources. When a
 * filter is set, getFilteredItems rebuilds app data and APK summaries so that they hold only the
 * packages that pass. Sort rank, visibility and selectability come from switches on the type's
 * ordinal, so they follow the enum's declaration order. A Parcel carries the ordinal, the items
 * wrapped in a DeviceEvent byte array, and the checked, expanded and locked flags; filter and
 * selectedItems are not written.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Collection$_EL;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class RestoreChoice implements Parcelable {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoice");
    public static final Creator<RestoreChoice> CREATOR = new ParcelCreator(0);
    public boolean isChecked;
    public boolean isEnabled;
    public boolean isExpanded;
    public boolean isLocked;
    /**
     * A list of RestoreSessionProto summaries, kept by reference from the constructor. When it is
     * null, getFilteredItems returns a new empty list.
     */
    public final List items;
    /**
     * When this is null, getFilteredItems returns items itself. Otherwise it is cast to
     * AppDataRestoreChoiceFilter for app data and APK summaries.
     */
    public RestoreChoiceFilter filter;
    public final List selectedItems = new ArrayList<>();
    /**
     * Its ordinal drives getSortOrder, isSelectable and shouldBeVisible, and it is the first value
     * written to a Parcel.
     */
    public final MigrationCategory2 type;
    /** False hides the choice's total size (photos and videos that are not selected by default). */
    public boolean showTotalSize = true;

    /**
     * A new choice starts unchecked, collapsed, unlocked and enabled, and shows its total size.
     */
    public RestoreChoice(MigrationCategory2 restoreChoiceType, List list) {
        type = restoreChoiceType;
        items = list;
        isChecked = false;
        isExpanded = false;
        isLocked = false;
        isEnabled = true;
    }

    /**
     * Switches on the enum ordinal, so reordering MigrationCategory2 silently changes these ranks.
     * Several ordinals share a rank (4, 5 and 28 all give 7), and any unlisted ordinal gets 2.
     */
    public static final int getSortOrder(MigrationCategory2 restoreChoiceType) {
        // Example: ordinal 13 returns 25, while ordinal 7 has no case and returns 2, the same as
        // any other unlisted ordinal.
        switch (restoreChoiceType.ordinal()) {
            case 0:
                return 10;
            case 1:
                return 5;
            case 2:
            case 32:
                return 20;
            case 3:
                return 15;
            case 4:
            case 5:
                return 7;
            case 6:
            case 21:
                return 8;
            case 8:
                return 19;
            case 9:
                return 6;
            case 11:
                return 12;
            case 13:
                return 25;
            case 14:
                return 22;
            case 16:
                return 4;
            case 17:
                return 3;
            case 18:
                return 13;
            case 19:
            case 34:
                return 14;
            case 24:
                return 16;
            case 25:
                return 11;
            case 26:
                return 23;
            case 28:
                return 7;
            case 29:
                return 26;
            case 30:
                return 17;
            case 31:
                return 21;
            case 33:
                return 24;
            case 35:
                return 27;
            case 36:
                return 18;
            case 37:
                return 12;
            default:
                return 2;
        }
    }

    /**
     * Returns 0 when no D2dMigrateState exists or it has no app data info. Otherwise it returns
     * how many settings RestoreChoiceUtils.getSettingsToSync yields from that data and logs the
     * count. It reads shared state, so each call can give a different answer.
     */
    public static final int getConsentCount() {
        int size = 0;
        Optional find = D2dMigrateState.findInstance();

        if (!find.isEmpty()) {
            AppBackupSet consentData = ((D2dMigrateState) find.get()).getAppDataInfo();

            if (consentData == null) {
                LogBuilder at = (LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoice", "getConsentCount", 671, "RestoreChoice.java");

                at.v("Consent data is empty");
            } else {
                size = RestoreChoiceUtils.getSettingsToSync(consentData).size();
                LogBuilder at2 = (LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoice", "getConsentCount", 675, "RestoreChoice.java");

                at2.w("Consent data has %d consents", size);
            }
        }
        return size;
    }

    private final int countItems() {
        // Sums getSummaryLength over every summary as a long, then casts the total to int, which
        // keeps only the low 32 bits once it exceeds the int range.
        return (int) Collection$_EL.stream((List<RestoreSessionProto>) items).mapToLong(RestoreSessionProto::getSummaryLength).sum();
    }

    /**
     * Adds up the endTime_ values of each summary's items, doubles the total for
     * message_attachments, and multiplies it by the configured MMS factor for mms_attachments.
     * Example: items of 100 and 50 give 300 under message_attachments, and 450 under
     * mms_attachments with a multiplier of 3.
     */
    private static long totalSizeOf(List list) {
        long sum = 0;
        for (RestoreSessionProto item : (List<RestoreSessionProto>) list) {
            Iterator iterator = item.items_.iterator();
            long itemsLength = 0L;
            while (iterator.hasNext()) {
                itemsLength += ((TransportSnapshot) iterator.next()).endTime_;
            }
            BackupProgressProto source = item.source_;
            // A missing source_ falls back to BackupProgressProto.DEFAULT_INSTANCE before message_
            // is read. The same fallback is repeated for each of the two checks.
            if (source == null) {
                source = BackupProgressProto.DEFAULT_INSTANCE;
            }
            if (source.message_.equals("message_attachments")) {
                itemsLength *= 2L;
            }
            BackupProgressProto source2 = item.source_;
            if (source2 == null) {
                source2 = BackupProgressProto.DEFAULT_INSTANCE;
            }
            if (source2.message_.equals("mms_attachments")) {
                itemsLength *= DeviceFlagsHolder.INSTANCE.getConfig().getMmsAttachmentsSizeMultiplier();
            }
            sum += itemsLength;
        }
        return sum;
    }

    final long getFilteredSize() {
        // The same measure as getTotalSize, but taken over getFilteredItems, so packages the
        // filter drops do not count. With no filter it equals getTotalSize.
        return totalSizeOf(getFilteredItems());
    }

    public final long getTotalSize() {
        // Counts every item whatever the filter is. getSizeText displays this unfiltered value.
        return totalSizeOf(items);
    }

    /**
     * App data summaries are charged per package instead of by their own size: the flag's seconds
     * times bytes per second, divided by 60, for each item. Example: 120 seconds at 1,000 bytes
     * per second gives min 120,000, so a summary with 3 packages adds 6,000. Other summaries add
     * their raw endTime_ values, without the attachment multipliers used by totalSizeOf.
     */
    public final long estimateTotalSize() {
        long min = ((Integer) BackupFlags.d2dAppDataTransferDurationEstimateInSecs.get()).intValue() * FeatureFlags2.getTransferBytesPerSecond();
        long sum = 0;

        for (RestoreSessionProto d : (List<RestoreSessionProto>) items) {
            BackupProgressProto source = d.source_;
            if (source == null) {
                source = BackupProgressProto.DEFAULT_INSTANCE;
            }
            if (source.message_.equals("appdata")) {
                // The integer division happens before the multiply, so any remainder of min over
                // 60 is dropped once per summary, not once per package.
                sum += (min / 60L) * d.items_.size();
            } else {
                Iterator iterator = d.items_.iterator();
                while (iterator.hasNext()) {
                    sum += ((TransportSnapshot) iterator.next()).endTime_;
                }
            }
        }
        return sum;
    }

    public final String getSizeText(Context context) {
        // Builds the text as the unfiltered byte total with units, a space, and the localized size
        // description.
        return String.format("%1$s %2$s", TextFormatter.formatBytesWithUnits(context, getTotalSize()),
                context.getString(R.string.restore_choice_size_description));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * With a filter set, every app data and APK summary is replaced by a new proto. That proto
     * keeps the source message and connection type and holds only the packages that pass, in
     * sorted order. Summaries from any other source are added unchanged, so the result has the
     * same length and order as items.
     */
    public final List getFilteredItems() {
        List<RestoreSessionProto> filteredItems = new ArrayList();
        if (items == null) {
            return filteredItems;
        }
        if (filter == null) {
            return items;
        }
        for (RestoreSessionProto summary : (List<RestoreSessionProto>) items) {
            RestoreChoiceFilter restoreFilter = filter;
            BackupProgressProto source = summary.source_;
            if (source == null) {
                source = BackupProgressProto.DEFAULT_INSTANCE;
            }
            String message = source.message_;
            BackupProgressProto categorySource = summary.source_;
            if (categorySource == null) {
                categorySource = BackupProgressProto.DEFAULT_INSTANCE;
            }
            // A total_ number that ConnectionType does not recognise maps to UNKNOWN, so the
            // copied source always carries a type.
            ConnectionType forNumber = ConnectionType.forNumber(categorySource.total_);
            if (forNumber == null) {
                forNumber = ConnectionType.UNKNOWN;
            }
            if (message.equals("appdata") || message.equals("apk")) {
                qpn toBuilder = RestoreSessionProto.DEFAULT_INSTANCE.p();
                qpn toBuilder2 = BackupProgressProto.DEFAULT_INSTANCE.p();
                toBuilder2.s();
                BackupProgressProto descriptor = (BackupProgressProto) toBuilder2.b;
                message.getClass();
                // The new source gets message_ and total_, each with its presence bit (1 and 2)
                // set in done_. It is then attached as source_ with bit 1 set in id_. No other
                // field of the original summary is copied.
                descriptor.done_ |= 1;
                descriptor.message_ = message;
                toBuilder2.s();
                BackupProgressProto descriptor2 = (BackupProgressProto) toBuilder2.b;
                descriptor2.total_ = forNumber.number;
                descriptor2.done_ |= 2;
                toBuilder.s();
                RestoreSessionProto newSummary = (RestoreSessionProto) toBuilder.b;
                BackupProgressProto builtSource = (BackupProgressProto) toBuilder2.p();
                builtSource.getClass();
                newSummary.source_ = builtSource;
                newSummary.id_ |= 1;
                BackupProgressProto flavorSource = BackupProgressProto.DEFAULT_INSTANCE;
                if (summary.source_ != null) {
                    flavorSource = summary.source_;
                }
                String flavor = flavorSource.message_;
                List arrayList;
                if (flavor.equals("appdata")) {
                    arrayList = new ArrayList(summary.items_.size());
                    AppDataRestoreChoiceFilter appDataFilter = (AppDataRestoreChoiceFilter) restoreFilter;
                    // The excluded set grows in this order: the filter's excludedPackages, the
                    // comma-separated appDataExcludedPackages flag, either ignoredPackages or the
                    // defaults minus system packages, and finally the category-linked packages
                    // built below.
                    ImmutableSetBuilder ofBuilder = new ImmutableSetBuilder();
                    ofBuilder.i(appDataFilter.excludedPackages);
                    String str = (String) BackupFlags.appDataExcludedPackages.get();
                    List splitSerially;
                    // A null or empty flag value contributes nothing, instead of being split into
                    // names.
                    if (Strings.isNullOrEmpty(str)) {
                        splitSerially = RegularImmutableList.a;
                    } else {
                        splitSerially = Splitter.d(",").i(str);
                    }
                    ofBuilder.i(splitSerially);
                    Set apk1;
                    // When systemPackages is empty, ignoredPackages is used as it is. Otherwise
                    // the set is defaultPackages minus systemPackages, with restore_token_file and
                    // @pm@ always taken out so they are never excluded this way.
                    if (appDataFilter.systemPackages.isEmpty()) {
                        apk1 = appDataFilter.ignoredPackages;
                    } else {
                        apk1 = new HashSet();
                        apk1.addAll(appDataFilter.defaultPackages);
                        apk1.removeAll(appDataFilter.systemPackages);
                        apk1.remove("restore_token_file");
                        apk1.remove("@pm@");
                    }
                    ofBuilder.i(apk1);
                    GuavaImmutableSet c = appDataFilter.preferredPackages;
                    ImmutableSetBuilder builder = new ImmutableSetBuilder();
                    Stream stream = Collection$_EL.stream(c);
                    ChoiceFunction keyFunction = new ChoiceFunction(4);
                    ChoiceFunction valueFunction = new ChoiceFunction(5);
                    Collector defaultCollector = CollectCollectors.a;
                    // Collects preferredPackages into a map through ChoiceFunction 4 and 5. Below,
                    // it is read with a category as the key and a Boolean as the value, and a
                    // missing key counts as false.
                    GuavaImmutableMap collect = (GuavaImmutableMap) stream.collect(Collector.of(new BuilderSupplier(7), new ImmutableMapAccumulator(keyFunction, valueFunction),
                            new ImmutableMapCombiner(3), new ImmutableMapFinisher(3)));
                    // Ties four categories to packages: call logs to the call log and blocked
                    // number packages, settings to the excluded settings packages, SMS to the
                    // telephony provider, and contacts to GMS Core.
                    GuavaImmutableMap flavorsConnectedToPackage = GuavaImmutableMap.i(MigrationCategory2.CALL_LOGS, PackageExclusions.callLogAndBlockedNumberPackages, MigrationCategory2.SETTINGS, PackageExclusions.getExcludedPackages(), MigrationCategory2.SMS, new SingletonImmutableSet("com.android.providers.telephony"), MigrationCategory2.CONTACTS, new SingletonImmutableSet("com.google.android.gms"));
                    Iterator choiceIterator = flavorsConnectedToPackage.keySet().iterator();
                    while (choiceIterator.hasNext()) {
                        MigrationCategory2 choiceType = (MigrationCategory2) choiceIterator.next();
                        // Any of the four categories not marked true has all its packages
                        // excluded. Example: with only SMS marked true, the telephony provider
                        // stays, while the call log, settings and GMS Core packages go into
                        // filterSet.
                        if (!(Boolean) collect.getOrDefault(choiceType, Boolean.FALSE)) {
                            builder.i((Iterable) flavorsConnectedToPackage.get(choiceType));
                        }
                    }
                    GuavaImmutableSet filterSet = builder.g();
                    // GMS Core is only kept in the restore when its version supports the restore choices API
                    gmsCheck: {
                        if (RestoreConfigHolder.isRestoreGmsModulesBasedOnRestoreChoices()) {
                            try {
                                long longVersionCode = ((AppDataRestoreChoiceFilter) restoreFilter).context.getPackageManager()
                                        .getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
                                // A device version below the configured minimum, or a missing GMS
                                // package, leaves filterSet unchanged and skips the support
                                // callback.
                                if (RestoreConfigHolder.getGmsVersionWithRestoreChoicesApi() > longVersionCode) {
                                    break gmsCheck;
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                ErrorLogger.log(AppDataRestoreChoiceFilter.logger.e(), "GMS Core package not found on device",
                                        "com/google/android/apps/pixelmigrate/migrate/ui/AppDataRestoreChoiceFilter",
                                        "isGmsCoreVersionCompatibleWithRestoreChoicesApi", '\u0137',
                                        "AppDataRestoreChoiceFilter.java", e);
                                break gmsCheck;
                            }
                            // Runs for every app data summary whenever the version check passes,
                            // even when GMS Core is not in filterSet.
                            appDataFilter.resourceAccessor.onRestoreChoicesApiSupported();
                            if (filterSet.contains("com.google.android.gms")) {
                                LogBuilder at = (LogBuilder) ((LogBuilder) AppDataRestoreChoiceFilter.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/AppDataRestoreChoiceFilter", "maybeRemoveGmsCoreFromFilteredOutPackages", 294, "AppDataRestoreChoiceFilter.java");
                                at.v("GMS package is not filtered out from restore, module restore choices will be handled by gmscore backup agent.");
                                // A set difference removes only GMS Core, and the other
                                // category-linked packages stay excluded.
                                filterSet = Sets.m(filterSet, new SingletonImmutableSet("com.google.android.gms")).f();
                            }
                        }
                    }
                    ofBuilder.i(filterSet);
                    GuavaImmutableSet filteredOutItems = ofBuilder.g();
                    for (TransportSnapshot packageItem : (Iterable<TransportSnapshot>) summary.items_) {
                        // Each item's reason_ is matched against the final set. A match is logged
                        // and dropped; anything else is kept for sorting.
                        if (filteredOutItems.contains(packageItem.reason_)) {
                            LogBuilder at2 = (LogBuilder) ((LogBuilder) AppDataRestoreChoiceFilter.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/AppDataRestoreChoiceFilter", "getFilteredAndSortedPackageItemsForAppDataFlavor", 169, "AppDataRestoreChoiceFilter.java");
                            at2.y("Package %s excluded from app data request.", packageItem.reason_);
                        } else {
                            arrayList.add(packageItem);
                        }
                    }
                    // SortComparator mode 0 orders the kept app data items. The APK branch uses
                    // mode 2.
                    Collections.sort(arrayList, new SortComparator(restoreFilter, 0));
                } else if (flavor.equals("apk")) {
                    arrayList = new ArrayList(summary.items_.size());
                    Iterator it2 = summary.items_.iterator();
                    while (it2.hasNext()) {
                        TransportSnapshot apkItem = (TransportSnapshot) it2.next();
                        String e = apkItem.reason_;
                        GuavaImmutableSet excludedPackages = ((AppDataRestoreChoiceFilter) restoreFilter).excludedPackages;
                        // An APK is dropped when it is excluded or not pending. With the
                        // unavailable-list flag on, it is also dropped when it is in
                        // skippedPackages. Example: a pending, non-excluded package is kept unless
                        // the flag is on and skippedPackages contains it.
                        if (!FeatureFlags2.isApkUnavailableListEnabled() ? excludedPackages.contains(e) || !((AppDataRestoreChoiceFilter) restoreFilter).pendingPackages.contains(e) : excludedPackages.contains(e) || !((AppDataRestoreChoiceFilter) restoreFilter).pendingPackages.contains(e) || ((AppDataRestoreChoiceFilter) restoreFilter).skippedPackages.contains(e)) {
                            LogBuilder at3 = (LogBuilder) ((LogBuilder) AppDataRestoreChoiceFilter.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/AppDataRestoreChoiceFilter", "getFilteredAndSortedPackageItemsForApkFlavor", 182, "AppDataRestoreChoiceFilter.java");
                            at3.y("Package %s is unavailable by user. Will not transfer apk data", apkItem.reason_);
                        } else {
                            arrayList.add(apkItem);
                        }
                    }
                    Collections.sort(arrayList, new SortComparator(restoreFilter, 2));
                } else {
                    String valueOf = String.valueOf(flavor);
                    throw new IllegalArgumentException(valueOf.length() != 0 ? "Not supported for the flavor ".concat(valueOf) : new String("Not supported for the flavor "));
                }
                toBuilder.G(arrayList);
                // summary is reassigned, so the rebuilt proto, not the original, is added to the
                // result below.
                summary = (RestoreSessionProto) toBuilder.p();
            }
            filteredItems.add(summary);
        }
        return filteredItems;
    }

    /**
     * Compares type, items and four flags. filter, selectedItems and showTotalSize are left out,
     * matching hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof RestoreChoice) {
            RestoreChoice RestoreChoice = (RestoreChoice) o;

            return Objects.equals(type, RestoreChoice.type) && Objects.equals(items, RestoreChoice.items) && isChecked == RestoreChoice.isChecked && isExpanded == RestoreChoice.isExpanded && isLocked == RestoreChoice.isLocked && isEnabled == RestoreChoice.isEnabled;
        } else {
            return false;
        }
    }

    final boolean isSelectable() {
        // Ordinal 0 is selectable only when hasAnyData is true, 12 never, 16 and 17 only when
        // isPhotoSizeSelectable is false, and 23 as the feature flag says. The listed true cases
        // give the same answer as the default.
        switch (type.ordinal()) {
            case 0:
                return hasAnyData();
            case 12:
                return false;
            case 13:
            case 14:
            case 15:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 24:
            case 25:
            case 26:
            case 31:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
                return true;
            case 16:
            case 17:
                return !isPhotoSizeSelectable();
            case 23:
                return FeatureFlags2.isRestoreChoiceSelectable();
            default:
                return true;
        }
    }

    /**
     * Always true when full backup indexing is skipped. Otherwise true only if some item breaks
     * down into a positive count from one of the four listed sources.
     */
    // guess: a choice offers extra options when it carries a filter.
    public final boolean hasExtraOptions() {
        return this.filter != null;
    }

    public final boolean hasAnyData() {
        boolean skip = MigrateUtil.shouldSkipFullBackupDuringIndexing();
        boolean result = true;
        if (!skip) {
            // With requiresItemsForDataCheck on and items null, the loop is skipped and the result
            // falls through to false.
            if (!MiscFlagsHolder.INSTANCE.get().requiresItemsForDataCheck() || this.items != null) {
                for (RestoreSessionProto summary : (List<RestoreSessionProto>) this.items) {
                    for (TransportSnapshot item : (Iterable<TransportSnapshot>) summary.items_) {
                        // An item whose oneof case is not 101 is read as
                        // RestoreItemListProto.DEFAULT_INSTANCE.
                        RestoreItemListProto breakdown = item.oneofCase_ == 101 ? (RestoreItemListProto) item.oneofValue_ : RestoreItemListProto.DEFAULT_INSTANCE;
                        for (RestoreSettingsProto2 sourceCount : (Iterable<RestoreSettingsProto2>) breakdown.items_) {
                            String source = sourceCount.name_;
                            boolean isDataSource = "ios_icloud".equals(source) || "ios_local".equals(source) || "local".equals(source)
                                    || "sim".equals(source);
                            // Returns true at the first qualifying entry. Example: an entry named
                            // sim with priority_ 2 ends the scan at once, while an entry with
                            // another name or priority_ 0 keeps the scan going.
                            if (isDataSource && sourceCount.priority_ > 0) {
                                return result;
                            }
                        }
                    }
                }
            }
            // Reached only when indexing is not skipped and no entry qualified.
            result = false;
        }
        return result;
    }

    /**
     * Returns true only for PHOTOS or VIDEOS when the iOS storage flag is on, a migration state
     * exists, the connection mode is 1 and iOS storage is exceeded.
     */
    public final boolean isPhotoSizeSelectable() {
        MigrationCategory2 e = type;
        if (IosStorageFlags.isEnabled() && (e.equals(MigrationCategory2.PHOTOS) || e.equals(MigrationCategory2.VIDEOS))) {
            Optional find = D2dMigrateState.findInstance();
            if (!find.isEmpty()) {
                return D2dMigrateState.getInstanceConnectionMode() == 1 && ((D2dMigrateState) find.get()).isIosStorageExceeded();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same six values that equals compares, so equal choices hash alike.
        return Objects.hash(type, items, Boolean.valueOf(isChecked), Boolean.valueOf(isExpanded), Boolean.valueOf(isLocked), Boolean.valueOf(isEnabled));
    }

    final boolean shouldBeVisible(Context context, boolean b) {
        MigrationCategory2 MigrationCategory2 = this.type;
        // Ordinals 4, 5, 20, 22 and 23 are always hidden. 16 and 17 need a nonzero item count, 24
        // and 30 a positive one, and 25 at least one consent. Every other ordinal is shown.
        switch (MigrationCategory2.ordinal()) {
            case 4:
            case 5:
                return false;
            case 16:
            case 17:
                // For 16 and 17 with b set, iCloud data is recorded when some item matches
                // FilterPredicate 17, or when iCloud items were already marked and the media count
                // fix is on.
                if (b && (Collection$_EL.stream(items).anyMatch(new FilterPredicate(17)) || BackupState.getInstance(context).hasIcloudItems(MigrationCategory2.name()) && SetupFeatures.isRestoreAnytimeFixIcloudMediaCount())) {
                    // The mark and the local count are written outside restore-anytime, or with
                    // the fix on. Either way, visibility below still depends only on countItems.
                    if (!MigrateUtil.isRestoreAnytime() || SetupFeatures.isRestoreAnytimeFixIcloudMediaCount()) {
                        BackupState.getInstance(context).markIcloudItems(MigrationCategory2.name());
                        BackupState.getInstance(context).setIcloudLocalItems(MigrationCategory2.name(), countItems());
                        LogBuilder at = (LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoice", "shouldBeVisible", 469, "RestoreChoice.java");
                        at.H("hasDataInIcloud for %s, localItems: %s", MigrationCategory2.name(), countItems());
                    }
                }
                if (countItems() != 0) {
                    return true;
                }
                break;
            case 20:
                return false;
            case 22:
            case 23:
                return false;
            case 24:
            case 30:
                if (countItems() > 0) {
                    return true;
                }
                break;
            case 25:
                if (getConsentCount() > 0) {
                    return true;
                }
                break;
            default:
                return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order must match the Parcel constructor: ordinal, item bytes, then the
        // checked, expanded and locked bytes.
        parcel.writeInt(type.ordinal());
        qpn toBuilder = DeviceEvent.DEFAULT_INSTANCE.p();
        // Items are wrapped in a DeviceEvent so the whole list travels as one byte array, which
        // the Parcel constructor reads back as flavorSummaries.
        toBuilder.H(items);
        parcel.writeByteArray(((DeviceEvent) toBuilder.p()).l());
        parcel.writeByte((byte) (isChecked ? 1 : 0));
        parcel.writeByte((byte) (isExpanded ? 1 : 0));
        parcel.writeByte((byte) (isLocked ? 1 : 0));
    }

    protected RestoreChoice(Parcel parcel) {
        // An ordinal outside the current enum throws ArrayIndexOutOfBoundsException, so the writer
        // and the reader need the same MigrationCategory2 order.
        type = MigrationCategory2.values()[parcel.readInt()];
        DeviceEvent dev;
        try {
            byte[] bytes = parcel.createByteArray();
            EmptyExtensionRegistry registry = EmptyExtensionRegistry.a();
            dev = qpt.C(DeviceEvent.DEFAULT_INSTANCE, bytes, registry);
        } catch (InvalidProtocolBufferException e) {
            ErrorLogger.log(logger.d(), "", "com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoice", "<init>", '\u00a2', "RestoreChoice.java", e);
            dev = null;
        }
        // A parse failure is logged and leaves items as RegularImmutableList.a, so the flags after it are still
        // read.
        items = dev != null ? dev.flavorSummaries : RegularImmutableList.a;
        // Each flag is one byte, and any nonzero value reads as true.
        isChecked = parcel.readByte() != 0;
        isExpanded = parcel.readByte() != 0;
        isLocked = parcel.readByte() != 0;
    }
}
