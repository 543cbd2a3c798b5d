/*
 * Implements a single Function whose behaviour is picked by a case number fixed at construction,
 * with an optional captured object that supplies the context for that case. Most of the work is in
 * apply, which casts the captured object and the argument to the types that case expects and then
 * builds, looks up, converts or logs something. Several cases reach into the captured object's
 * fields, for example a lazily filled app mapping, an AtomicInteger id counter or a transport's
 * executor. Those objects are shared with their owners, and apply may change them. The andThen and
 * compose methods give the same default composition whatever the case.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import java.util.Optional;
import j$.util.function.Function$_CC;
import java.util.stream.Collectors;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class CaseFunction implements Function {
    /**
     * Selects the branch in apply; 0 to 17 have their own cases and any other value falls to the
     * default map lookup.
     */
    private final int caseId;
    /**
     * Its expected type depends on caseId (a VersionCache, AtomicInteger, WifiManager, Context,
     * String, Map and so on), and a mismatch only shows up as a ClassCastException when apply
     * runs.
     */
    public final Object captured;

    public CaseFunction(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * Every branch returns the same default composition, so the case number has no effect on the
     * result here.
     */
    @Override
    public final Function andThen(Function after) {
        switch (this.caseId) {
            case 0: return Function$_CC.$default$andThen(this, after);
            case 1: return Function$_CC.$default$andThen(this, after);
            case 2: return Function$_CC.$default$andThen(this, after);
            case 3: return Function$_CC.$default$andThen(this, after);
            case 4: return Function$_CC.$default$andThen(this, after);
            case 5: return Function$_CC.$default$andThen(this, after);
            case 6: return Function$_CC.$default$andThen(this, after);
            case 7: return Function$_CC.$default$andThen(this, after);
            case 8: return Function$_CC.$default$andThen(this, after);
            case 9: return Function$_CC.$default$andThen(this, after);
            case 10: return Function$_CC.$default$andThen(this, after);
            case 11: return Function$_CC.$default$andThen(this, after);
            case 12: return Function$_CC.$default$andThen(this, after);
            case 13: return Function$_CC.$default$andThen(this, after);
            case 14: return Function$_CC.$default$andThen(this, after);
            case 15: return Function$_CC.$default$andThen(this, after);
            case 16: return Function$_CC.$default$andThen(this, after);
            case 17: return Function$_CC.$default$andThen(this, after);
            default: return Function$_CC.$default$andThen(this, after);
        }
    }

    /**
     * The argument's expected type also depends on caseId, and a wrong type throws
     * ClassCastException from the cast. Cases 0 and 2 are identical, and so are 15 and 16.
     */
    @Override
    public final Object apply(Object obj) {
        int i = this.caseId;
        switch (i) {
            case 0:
                return ((VersionCache) this.captured).withCachedVersion((BackupStatus) obj);
            case 1:
                AppsLiveData appsLiveData = (AppsLiveData) this.captured;
                // Passes the account together with the timestamp and listener held by the captured
                // AppsLiveData.
                return appsLiveData.appSource.load((Account) obj, appsLiveData.timestamp, appsLiveData.listener);
            case 2:
                return ((VersionCache) this.captured).withCachedVersion((BackupStatus) obj);
            case 3:
                return new ActivityRequestClient((Activity) this.captured).send((Request) obj);
            case 4:
                // Takes the number that follows the "PRBPosterExtensionDataStore" path segment.
                int i2 = -1;
                // Walks the elements produced from the entry's originalPath, looking for the
                // marker element and reading the one right after it.
                Iterator iterator = Splitter.b(File.separatorChar).g(((PathEntry) obj).originalPath).iterator();
                while (iterator.hasNext()) {
                    // The hasNext check stops a marker in the last position from consuming a
                    // missing next element, so such a path leaves the result at -1.
                    if (!((String) iterator.next()).equals("PRBPosterExtensionDataStore") || !iterator.hasNext()) {
                        continue;
                    }
                    try {
                        i2 = Integer.parseInt((String) iterator.next());
                        break;
                    } catch (NumberFormatException e) {
                        Ios16AboveWallpaperHelper ios16AboveWallpaperHelper = (Ios16AboveWallpaperHelper) this.captured;
                        // A next element that is not an integer is logged and the loop keeps
                        // scanning, so a later marker can still supply the number. For example, a
                        // marker followed by "x" and then a marker followed by "3" yields 3.
                        ios16AboveWallpaperHelper.metrics.logTransferError(ios16AboveWallpaperHelper.eventName, 97, 0L);
                    }
                }
                // Stays -1 when no marker is followed by a parseable integer.
                return i2;
            case 5:
                // Maps an iOS app to its Android app, building the table on first use.
                String str2 = (String) obj;
                LauncherRestore launcherRestore2 = (LauncherRestore) this.captured;
                // Filled only on the first call and then kept on the captured LauncherRestore, so
                // later calls reuse the same map.
                if (launcherRestore2.appMapping == null) {
                    D2dMigrateState requireInstance2 = D2dMigrateState.requireInstance();
                    // Only restore-map entries that pass CasePredicate case 17 are kept, meaning
                    // the value is true or the app is mandatory. A null restore map gives an empty
                    // HashMap.
                    launcherRestore2.appMapping = requireInstance2.getRestoreMap() != null
                            ? (Map) Collection$_EL.stream(requireInstance2.getRestoreMap().entrySet()).filter(new CasePredicate(17)).map(new SwitchFunction(10)).collect(Collectors.toMap(new SwitchFunction(11), new SwitchFunction(12)))
                            : new HashMap<>();
                    // guess: the app mapping flag is the iOS-to-Android unmatched preinstalled apps map, built as IosLauncherMigrator does
                    Map map = (Map) Collection$_EL.stream(Preconditions.buildStringMap(ConfigProvider4.INSTANCE.getFlags().getIosUnmatchedPreinstalledAppsMap().getPackageNames(), Optional.of(launcherRestore2.settings)).entrySet()).filter(new SwitchPredicate(launcherRestore2, 17)).collect(Collectors.toMap(new SwitchFunction(8), new SwitchFunction(9)));
                    // putAll replaces any restore-map entry that has the same key as an entry from
                    // the flag-based map.
                    launcherRestore2.appMapping.putAll(map);
                }
                // A missing app is logged and the lookup below then yields the empty string rather
                // than null.
                if (!launcherRestore2.appMapping.containsKey(str2)) {
                    ((LogBuilder) ((LogBuilder) LauncherRestore.LOG.c()).l("com/google/android/apps/pixelmigrate/migrate/ios/restore/LauncherRestore", "convertAppIosToAndroid", 499, "LauncherRestore.java")).y("%s can't be converted to Android app.", str2);
                }
                return launcherRestore2.appMapping.containsKey(str2) ? (String) launcherRestore2.appMapping.get(str2) : "";
            case 6:
                PathEntry pathEntry = (PathEntry) obj;
                qpn itemBuilder = RestoreItem.DEFAULT_INSTANCE.p();
                // getAndIncrement gives each item the counter's current value and advances it, so
                // a counter starting at 0 yields ids "0", "1", "2" across successive calls.
                String itemId = Integer.toString(((AtomicInteger) this.captured).getAndIncrement());
                itemBuilder.s();
                RestoreItem item = (RestoreItem) itemBuilder.b;
                // Calling getClass throws NullPointerException on a null value before the field is
                // set.
                itemId.getClass();
                // Bit 1 of bitField0 records that id is set; bit 2 is set the same way for size
                // further down.
                item.bitField0 |= 1;
                item.id = itemId;
                DeviceBackupInfoProto restoreFile = FileEntryConverter.toDetails(pathEntry);
                itemBuilder.s();
                RestoreItem item1 = (RestoreItem) itemBuilder.b;
                restoreFile.getClass();
                item1.item = restoreFile;
                // itemCase 100 records which member of the item is filled, here the details
                // converted from the path entry.
                item1.itemCase = 100;
                long fileSize = pathEntry.size;
                itemBuilder.s();
                RestoreItem item2 = (RestoreItem) itemBuilder.b;
                item2.bitField0 |= 2;
                item2.size = fileSize;
                return (RestoreItem) itemBuilder.p();
            case 7:
                // WifiManager.addNetwork returns the new network id, or -1 when the configuration
                // cannot be added.
                return Integer.valueOf(((WifiManager) this.captured).addNetwork((WifiConfiguration) obj));
            case 8:
                // Passing false asks enableNetwork not to disable the other configured networks,
                // and its boolean result is boxed as is.
                return Boolean.valueOf(((IosWifiRestore) this.captured).wifiManager.enableNetwork(((Integer) obj).intValue(), false));
            case 9:
                BackupConfig backupConfig = (BackupConfig) obj;
                ApplyOptions createBuilder = new ApplyOptions(0);
                createBuilder.id = DateUtils.buildUserAgent(backupConfig.displayName);
                createBuilder.summary = backupConfig.bucket;
                StringBuilder sb = new StringBuilder();
                // Bit 4 of revision gates whether region is included; without it the description
                // starts empty.
                if ((backupConfig.revision & 4) != 0) {
                    sb.append(backupConfig.region);
                }
                int size = backupConfig.emptyBytes.size();
                // The quantity line and the per-item text are appended only when emptyBytes has
                // elements, preceded by a newline.
                if (size > 0) {
                    sb.append('\n');
                    sb.append(((Context) this.captured).getResources().getQuantityString(2131886094, size));
                    Collection$_EL.stream(backupConfig.emptyBytes).forEach(new SwitchConsumer(sb, 9));
                }
                createBuilder.description = sb.toString();
                createBuilder.location = backupConfig.prefix;
                DoubleValue minimumAmount = backupConfig.minimumAmount;
                // Bit 0x80 chooses host over the "_float" literal for the start time, and bit 256
                // does the same for path at the end. A missing amount falls back to the default
                // instance's amount.
                createBuilder.start = DateUtils.toEventDateTime((minimumAmount == null ? DoubleValue.DEFAULT_INSTANCE : minimumAmount).amount, (backupConfig.revision & 0x80) != 0 ? backupConfig.host : "_float", backupConfig.allowed, true);
                DoubleValue maximumAmount = backupConfig.maximumAmount;
                createBuilder.end = DateUtils.toEventDateTime((maximumAmount == null ? DoubleValue.DEFAULT_INSTANCE : maximumAmount).amount, (backupConfig.revision & 256) != 0 ? backupConfig.path : "_float", backupConfig.allowed, false);
                GuavaImmutableList recurrence = null;
                // Recurrence stays null unless bit 0x400 is set and getRRule returns a value.
                if ((backupConfig.revision & 0x400) != 0) {
                    BackupSchedule backupSchedule = backupConfig.schedule;
                    if (backupSchedule == null) {
                        backupSchedule = BackupSchedule.DEFAULT_INSTANCE;
                    }
                    int al = HashUtil.forNumber(backupSchedule.minute);
                    // A forNumber result of 0 is treated as 1. Because one is subtracted below,
                    // both 0 and 1 end up passing 0 to getRRule.
                    if (al == 0) {
                        al = 1;
                    }
                    int i3 = backupSchedule.dayOfWeek;
                    double d;
                    if ((backupSchedule.hour & 4) != 0) {
                        DoubleValue interval = backupSchedule.interval;
                        d = (interval == null ? DoubleValue.DEFAULT_INSTANCE : interval).amount;
                    } else {
                        // Without bit 4 in the schedule's hour field, the interval is passed as
                        // NaN instead of a number.
                        d = Double.NaN;
                    }
                    Optional<String> rRule = DateUtils.getRRule(al - 1, i3, d, backupSchedule.timeZone);
                    if (rRule.isPresent()) {
                        recurrence = GuavaImmutableList.q(rRule.get());
                    }
                }
                createBuilder.recurrence = recurrence;
                GoogleReminders spec = new GoogleReminders(0);
                // Reminders never use the default set; the overrides are built from the config's
                // tags, and each tag is handled with the allowed flag.
                spec.useDefault = false;
                GuavaImmutableList o = GuavaImmutableList.o(backupConfig.tags);
                boolean z2 = backupConfig.allowed;
                ListBuilder d2 = new ListBuilder(4);
                Iterable$_EL.forEach(o, new DurationMinutesConsumer(d2, z2));
                spec.overrides = d2.g();
                createBuilder.reminders = spec;
                return createBuilder;
            case 10:
                // Logs the DataStore error, records protocol event 6, then fetches the token again
                // and returns null.
                TargetProtocol.logger.d().k((Throwable) obj).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "checkAndFetchP2pToken", 864, "TargetProtocol.java").v("Error accessing DataStore.");
                TargetProtocol targetProtocol = (TargetProtocol) this.captured;
                targetProtocol.logProtocolEvent(6);
                targetProtocol.fetchP2pToken();
                return null;
            case 11:
                // The queue capacity is read from a flag, and ArrayBlockingQueue throws
                // IllegalArgumentException if that value is below 1.
                return new SocketSender((ConnectCallback) obj, new ArrayBlockingQueue(((Integer) BackupFlags.usbSenderSendQueueCapacity.get()).intValue()), ((IosWifiTransport) this.captured).executor, true, null);
            case 12:
                return new SenderChannel((BaseTransport) this.captured, (SocketSender) obj);
            case 13:
                // The same captured object is cast to both BaseTransport and IosWifiTransport, so
                // it must be of both types.
                return new ConnectionWorker((BaseTransport) this.captured, (ConnectCallback) obj, ((IosWifiTransport) this.captured).executor, ((IosWifiTransport) this.captured).tracker);
            case 14:
                return new WorkerChannel((BaseTransport) this.captured, (ConnectionWorker) obj);
            case 15:
                qpn q = Label4.DEFAULT_INSTANCE.p();
                String str4 = (String) this.captured;
                q.s();
                Label4 label4 = (Label4) q.b;
                str4.getClass();
                label4.bitField0_ |= 1;
                label4.text = str4;
                // Returns the builder with only text set, unlike case 6, which returns the result
                // of calling p on its builder.
                return q;
            case 16:
                qpn q2 = Label4.DEFAULT_INSTANCE.p();
                String str5 = (String) this.captured;
                q2.s();
                Label4 label42 = (Label4) q2.b;
                str5.getClass();
                label42.bitField0_ |= 1;
                label42.text = str5;
                return q2;
            case 17:
                IosD2dTargetSideLogger iosD2dTargetSideLogger = (IosD2dTargetSideLogger) obj;
                IosWifiTargetManager iosWifiTargetManager = (IosWifiTargetManager) this.captured;
                // Looks up the WifiManager through the captured manager's own context with the
                // "wifi" service name.
                return new IosDirectHotspotManager(iosWifiTargetManager.context, iosWifiTargetManager, iosD2dTargetSideLogger, (WifiManager) iosWifiTargetManager.context.getSystemService("wifi"));
            default:
                // Returns null when the map has no entry for the key.
                return (MigrationCategory2) ((Map) this.captured).get((String) obj);
        }
    }

    /**
     * As with andThen, every branch returns the same default composition.
     */
    public final Function compose(Function before) {
        switch (this.caseId) {
            case 0: return Function$_CC.$default$compose(this, before);
            case 1: return Function$_CC.$default$compose(this, before);
            case 2: return Function$_CC.$default$compose(this, before);
            case 3: return Function$_CC.$default$compose(this, before);
            case 4: return Function$_CC.$default$compose(this, before);
            case 5: return Function$_CC.$default$compose(this, before);
            case 6: return Function$_CC.$default$compose(this, before);
            case 7: return Function$_CC.$default$compose(this, before);
            case 8: return Function$_CC.$default$compose(this, before);
            case 9: return Function$_CC.$default$compose(this, before);
            case 10: return Function$_CC.$default$compose(this, before);
            case 11: return Function$_CC.$default$compose(this, before);
            case 12: return Function$_CC.$default$compose(this, before);
            case 13: return Function$_CC.$default$compose(this, before);
            case 14: return Function$_CC.$default$compose(this, before);
            case 15: return Function$_CC.$default$compose(this, before);
            case 16: return Function$_CC.$default$compose(this, before);
            case 17: return Function$_CC.$default$compose(this, before);
            default: return Function$_CC.$default$compose(this, before);
        }
    }
}
