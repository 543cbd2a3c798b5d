/*
 * Coroutine body that collects one record per installed non-system app and logs them together as
 * one metrics event. It lists packages through the worker's PackageManager and builds a
 * RestoreConfigProto for each app with its label, package name, version code, installer, archived
 * state and last update time. It then wraps the records with the config version in a
 * RestoredAppsInfo and passes that to the worker's MetricsEventWriter. An Exception anywhere in
 * the try is logged and yields a failure result; otherwise the result is success.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.work.ListenableWorker;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Two-argument suspend lambda whose only state is the worker; each coroutine run gets its own
 * instance through create.
 */
final class LogRestoredAppsInfoTask extends SuspendLambda implements Function2<Object, Object, Object> {
    final LogRestoredAppsInfoWorker worker;

    public LogRestoredAppsInfoTask(LogRestoredAppsInfoWorker worker, Continuation continuation) {
        super(2, continuation);
        this.worker = worker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a fresh task bound to the given continuation and runs its body at once, with Unit
        // as the resumed value.
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((LogRestoredAppsInfoTask) create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Called before the try, so anything it throws escapes instead of becoming a failure
        // result.
        CollectionUtils2.throwOnFailure(obj);
        try {
            AbstractLogger forName = LogRestoredAppsInfoWorker.LOG;
            LogBuilder atInfo = (LogBuilder) forName.atInfo();
            ((LogBuilder) atInfo.withSite("com/google/android/apps/pixelmigrate/clearcut/LogRestoredAppsInfoWorker", "startWork$<anonymous>", 38, "LogRestoredAppsInfoWorker.kt")).log("Starting LogRestoredAppsInfoWorker to log restored apps info");
            LogRestoredAppsInfoWorker worker = this.worker;
            // From API 35 the PackageInfoFlags form with the flag value shown is used; older
            // versions pass no flags.
            List<PackageInfo> installedApps = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? worker.packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(4294967296L)) : worker.packageManager.getInstalledPackages(0);
            LogBuilder v = (LogBuilder) ((LogBuilder) forName.atInfo()).withSite("com/google/android/apps/pixelmigrate/clearcut/LogRestoredAppsInfoWorker", "generateRestoredAppInfos", 63, "LogRestoredAppsInfoWorker.kt");
            v.logInt("Retrieving installed apps, total packages: %d", installedApps.size());
            ArrayList arrayList = new ArrayList();
            for (final PackageInfo packageInfo : installedApps) {
                // A null applicationInfo leaves buildOrNull null, so the package is skipped just
                // as a system app is.
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                RestoreConfigProto buildOrNull = null;
                // System apps are skipped
                if (applicationInfo != null && (applicationInfo.flags & 1) == 0) {
                    // Stays null when the lookup fails or reports no installer; it is stored as an
                    // empty string below, so the app is still recorded.
                    String installerPackageName = null;
                    // API 30 and later read the install source; older versions use
                    // getInstallerPackageName, which throws IllegalArgumentException for an
                    // unknown package.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        try {
                            installerPackageName = worker.packageManager.getInstallSourceInfo(packageInfo.packageName).getInstallingPackageName();
                        } catch (PackageManager.NameNotFoundException e) {
                            ((LogBuilder) ((LogBuilder) LogRestoredAppsInfoWorker.LOG.atSevere()).withCause(e).withSite("com/google/android/apps/pixelmigrate/clearcut/LogRestoredAppsInfoWorker", "generateRestoredAppInfos$<anonymous>", 82, "LogRestoredAppsInfoWorker.kt")).logObject("Failed to get install source info for package: %s", packageInfo.packageName);
                        }
                    } else {
                        try {
                            installerPackageName = worker.packageManager.getInstallerPackageName(packageInfo.packageName);
                        } catch (IllegalArgumentException e) {
                            ((LogBuilder) ((LogBuilder) LogRestoredAppsInfoWorker.LOG.atSevere()).withCause(e).withSite("com/google/android/apps/pixelmigrate/clearcut/LogRestoredAppsInfoWorker", "generateRestoredAppInfos$<anonymous>", 92, "LogRestoredAppsInfoWorker.kt")).logObject("Failed to get installer package name for package: %s", packageInfo.packageName);
                        }
                    }
                    // isArchived exists only from API 35, so older versions always record false;
                    // the && keeps the field from being read there.
                    boolean isArchived = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && applicationInfo.isArchived;
                    // A long that holds the major version in its upper 32 bits as well as the
                    // version code.
                    long longVersionCode = packageInfo.getLongVersionCode();
                    MessageBuilder appBuilder = RestoreConfigProto.DEFAULT_INSTANCE.createBuilder();
                    String appLabel = worker.packageManager.getApplicationLabel(applicationInfo).toString();
                    // Each field follows the same steps: copyOnWrite, read the builder's instance
                    // again, set the presence bit, store the value; the bits are 1 label, 2
                    // package, 0x20 version, 0x10 installer, 0x40 archived, 0x80 update time.
                    appBuilder.copyOnWrite();
                    RestoreConfigProto app = (RestoreConfigProto) appBuilder.instance;
                    // getClass() acts as a null check: a null label throws NullPointerException,
                    // which the outer catch turns into failure for the whole run, not just for
                    // this app.
                    appLabel.getClass();
                    app.bitField0_ |= 1;
                    app.appLabel_ = appLabel;
                    String packageName = packageInfo.packageName;
                    appBuilder.copyOnWrite();
                    app = (RestoreConfigProto) appBuilder.instance;
                    packageName.getClass();
                    app.bitField0_ |= 2;
                    app.packageName_ = packageName;
                    appBuilder.copyOnWrite();
                    app = (RestoreConfigProto) appBuilder.instance;
                    app.bitField0_ |= 0x20;
                    app.versionCode_ = longVersionCode;
                    if (installerPackageName == null) {
                        installerPackageName = "";
                    }
                    appBuilder.copyOnWrite();
                    app = (RestoreConfigProto) appBuilder.instance;
                    app.bitField0_ |= 0x10;
                    app.installerPackageName_ = installerPackageName;
                    appBuilder.copyOnWrite();
                    app = (RestoreConfigProto) appBuilder.instance;
                    app.bitField0_ |= 0x40;
                    app.isArchived_ = isArchived;
                    long lastUpdateTime = packageInfo.lastUpdateTime;
                    appBuilder.copyOnWrite();
                    app = (RestoreConfigProto) appBuilder.instance;
                    app.bitField0_ |= 0x80;
                    app.lastUpdateTime_ = lastUpdateTime;
                    buildOrNull = (RestoreConfigProto) appBuilder.build();
                }
                if (buildOrNull != null) {
                    arrayList.add(buildOrNull);
                }
            }
            MessageBuilder createBuilder = RestoredAppsInfo.DEFAULT_INSTANCE.createBuilder();
            // Read once per run and stored with presence bit 1 on the wrapper message.
            long configVersion = MigrationFlagsProvider.getConfigVersion().value;
            createBuilder.copyOnWrite();
            RestoredAppsInfo restoredAppsInfo = (RestoredAppsInfo) createBuilder.instance;
            restoredAppsInfo.bitField0_ |= 1;
            restoredAppsInfo.configVersion_ = configVersion;
            new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(restoredAppsInfo.apps_)));
            createBuilder.copyOnWrite();
            RestoredAppsInfo restoredAppsInfo2 = (RestoredAppsInfo) createBuilder.instance;
            ProtoList protobufList = restoredAppsInfo2.apps_;
            // The message's list may be immutable, so it is replaced with a mutable copy before
            // appending.
            if (!protobufList.isModifiable()) {
                restoredAppsInfo2.apps_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
            // Appends the records in the order getInstalledPackages returned them.
            ListAppender.appendAll(arrayList, restoredAppsInfo2.apps_);
            GeneratedMessageLite build = createBuilder.build();
            RestoredAppsInfo restoredAppsInfo3 = (RestoredAppsInfo) build;
            MetricsEventWriter metricsEventWriter = this.worker.clearcutLogger;
            MessageBuilder createBuilder2 = EventProto.DEFAULT_INSTANCE.createBuilder();
            MessageBuilder createBuilder3 = EventPayload.DEFAULT_INSTANCE.createBuilder();
            createBuilder3.copyOnWrite();
            EventPayload eventPayload = (EventPayload) createBuilder3.instance;
            // The payload gets the info message and kind 45; the event is then written with code
            // 315331.
            eventPayload.restoredApps_ = restoredAppsInfo3;
            eventPayload.kind_ = 45;
            EventProtos.setEventPayload(EventPayloads.toPayload(createBuilder3), createBuilder2);
            metricsEventWriter.logEvent(315331, EventProtos.buildEvent(createBuilder2));
            return ListenableWorker.Result.success();
        } catch (Exception e) {
            ((LogBuilder) ((LogBuilder) LogRestoredAppsInfoWorker.LOG.atWarning()).withCause(e).withSite("com/google/android/apps/pixelmigrate/clearcut/LogRestoredAppsInfoWorker", "startWork$<anonymous>", 47, "LogRestoredAppsInfoWorker.kt")).log("Failed to log RestoredAppsInfo");
            // Result.failure tells WorkManager not to retry, so the scheduler does not repeat a
            // failed run.
            return ListenableWorker.Result.failure();
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogRestoredAppsInfoTask(this.worker, continuation);
    }
}
