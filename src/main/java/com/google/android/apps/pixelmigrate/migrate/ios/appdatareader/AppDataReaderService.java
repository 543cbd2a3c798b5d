/*
 * Decides which callers may bind to and use a service backed by AppDataStorage. onBind hands out a
 * single binder only for the expected action, and only while the reader feature is enabled in
 * MiscFlagsHolder. isAuthorized loads the allowed Android packages and signing certificates from
 * the backup metadata for a given app, then checks them against the packages installed under the
 * calling uid. getAppOrNull2 maps a calling uid to a storage key through the fixed appClassNames
 * table. Both query methods need appDataHelper to be assigned first.
 */
package com.google.android.apps.pixelmigrate.migrate.ios.appdatareader;
import unnamed.Failures;
import unnamed.EmptyList;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AndroidPackage;
import unnamed.AppDataReaderBinder;
import unnamed.AppDataStorage;
import unnamed.CollectionUtils;
import unnamed.MiscFlagsHolder;
import unnamed.Failure;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogEntry;
import unnamed.LogSite;
import unnamed.Logger;
import kotlin.TuplesKt;
import unnamed.Metadata;
import kotlin.Pair;

import unnamed.ReaderServiceBase;
import unnamed.ResultFactory;
import unnamed.ResultUtils;
import unnamed.BackupStorage;
import unnamed.ConfigRegistry;

public final class AppDataReaderService extends ReaderServiceBase {
    public static final Logger logger = Logger.forEnclosingClass();

    /**
     * Maps an Android package name to the key that getAppOrNull2 passes to getFileSet; it is
     * filled once in the constructor and never changed afterward.
     */
    private final Map<String, String> appClassNames;

    /**
     * Created once per service instance and returned on every bind that passes the checks in
     * onBind.
     */
    private final AppDataReaderBinder binder;

    /**
     * Public and assigned from outside after construction; it is read only through
     * getAppDataHelper.
     */
    public AppDataStorage appDataHelper;

    public AppDataReaderService() {
        Pair[] pairs = new Pair[1];
        pairs[0] = TuplesKt.to("com.whatsapp", "net.whatsapp.WhatsApp");
        // The capacity is only a sizing hint, so the map still grows if more pairs are added to
        // the array above.
        Map map = new LinkedHashMap<>(MapsKt.mapCapacity(1));
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        appClassNames = map;
        binder = new AppDataReaderBinder(this);
    }

    // Throws when the helper has not been injected yet.
    public final AppDataStorage getAppDataHelper() {
        AppDataStorage helper = appDataHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedProperty("appDataHelper");
        }
        return helper;
    }

    /**
     * Returns true only when a package sharing app_uid is listed for app_pkg in the backup
     * metadata and is signed with one of that entry's certificates. For example, if the metadata
     * for app_pkg lists package p with signature s, and uid 10123 holds p whose signing history
     * contains s, the loop stops at p and the method returns true. Null metadata, an unknown uid
     * or a failed package lookup all yield false.
     */
    public final boolean isAuthorized(int app_uid, String app_pkg) {
        Metadata metadata = getAppDataHelper().computeFileHash(getAppDataHelper().getAppDirectory(app_pkg));
        Map whitelist;
        if (metadata != null) {
            // Turns each metadata package into a pair of its name and its allowed certificates,
            // rebuilding each Signature from its stored text form.
            Collection entries = new ArrayList<>(CollectionUtils.sizeOrDefault(metadata.androidPackages));
            for (AndroidPackage appPackage : metadata.androidPackages) {
                Collection signatures = new ArrayList<>(CollectionUtils.sizeOrDefault(appPackage.signatures));
                for (String sig : appPackage.signatures) {
                    signatures.add(new Signature(sig));
                }
                entries.add(TuplesKt.to(appPackage.name, signatures));
            }
            whitelist = MapsKt.toMap(entries);
        } else {
            whitelist = MapsKt.emptyMap();
        }

        // We only allow a single already-installed package to have access.
        String[] packages = getPackageManager().getPackagesForUid(app_uid);
        String allowed_package = null;
        if (packages != null) {
            for (String packageName : packages) {
                // Packages of the uid that the metadata does not name are skipped without any
                // PackageManager lookup.
                if (!whitelist.containsKey(packageName)) {
                    continue;
                }
                // The default never applies here, since containsKey was just checked.
                List allowed_signatures = (List) whitelist.getOrDefault(packageName, EmptyList.INSTANCE);

                Object signatureMatched;
                // Any throw, such as NameNotFoundException for a package removed in the meantime,
                // is caught and wrapped in a Failure, so the whole check does not abort.
                try {
                    PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                    Signature[] signers = null;
                    if (packageInfo != null) {
                        SigningInfo signingInfo = packageInfo.signingInfo;
                        if (signingInfo != null) {
                            // With several signers the current APK signers are compared; with one
                            // signer the whole rotation history is compared, so a certificate from
                            // before a key rotation still matches.
                            signers = signingInfo.hasMultipleSigners()
                                ? signingInfo.getApkContentsSigners()
                                : signingInfo.getSigningCertificateHistory();
                        }
                    }
                    Signature matchingSignature = null;
                    if (signers != null) {
                        for (Signature sig : signers) {
                            // Signature.equals compares the certificate bytes, so contains matches
                            // by content and not by object identity.
                            if (allowed_signatures.contains(sig)) {
                                matchingSignature = sig;
                                break;
                            }
                        }
                    }
                    signatureMatched = matchingSignature != null;
                } catch (Throwable t) {
                    signatureMatched = ResultKt.createFailure(t);
                }

                // A Failure is logged with its cause and then counted as no match, so an error for
                // one package lets the loop go on to the next.
                Throwable error = Failures.exceptionOrNull(signatureMatched);
                if (error != null) {
                    ((LogEntry) logger.atWarning()).withCause(error)
                        .withInjectedLogSite(LogSite.injected("com/google/android/apps/pixelmigrate/migrate/ios/appdatareader/AppDataReaderService",
                            "checkSignature", 183, "AppDataReaderService.kt"))
                        .log();
                }
                if (signatureMatched instanceof Failure) {
                    signatureMatched = false;
                }
                boolean matched = (Boolean) signatureMatched;

                ((LogEntry) logger.atInfo()).every(100)
                    .withInjectedLogSite(LogSite.injected("com/google/android/apps/pixelmigrate/migrate/ios/appdatareader/AppDataReaderService",
                        "checkSignature", 187, "AppDataReaderService.kt"))
                    .logArgAndBoolean("checkSignature(%s): %s", packageName, matched);
                // The first matching package wins, and later packages of a shared uid are not
                // checked.
                if (matched) {
                    allowed_package = packageName;
                    break;
                }
            }
        }

        ((LogEntry) logger.atInfo()).every(100)
            .withInjectedLogSite(LogSite.injected("com/google/android/apps/pixelmigrate/migrate/ios/appdatareader/AppDataReaderService",
                "isAuthorized", 162, "AppDataReaderService.kt"))
            .logThreeArgs("isAuthorized(%s, %s) Allowed package %s", app_uid, app_pkg, allowed_package);
        return allowed_package != null;
    }

    /**
     * Picks the first package of the uid that is a key of appClassNames, then returns its mapped
     * value only if the helper has a file set under that value, and otherwise null. For example, a
     * uid holding com.whatsapp yields net.whatsapp.WhatsApp when getFileSet for that value is
     * non-null.
     */
    public final String getAppOrNull2(int uid) {
        String[] packages = getPackageManager().getPackagesForUid(uid);
        String package_name = null;
        if (packages != null) {
            for (String candidate : packages) {
                if (appClassNames.containsKey(candidate)) {
                    package_name = candidate;
                    break;
                }
            }
        }

        // With no matching package, package_name stays null; LinkedHashMap accepts a null key and
        // returns null, so getFileSet is never called.
        String app_filename = appClassNames.get(package_name);
        String result = null;
        if (app_filename != null && getAppDataHelper().computeFileHash(getAppDataHelper().getAppDirectory(app_filename)) != null) {
            result = app_filename;
        }
        ((LogEntry) logger.atInfo()).every(100)
            .withInjectedLogSite(LogSite.injected("com/google/android/apps/pixelmigrate/migrate/ios/appdatareader/AppDataReaderService",
                "getAppOrNull", 140, "AppDataReaderService.kt"))
            .logThreeArgs("getAppOrNull(%s) pkg=%s app=%s", uid, package_name, result);

        return result;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The base class runs first on every bind, including the ones refused below.
        super.onBind(intent);

        // Binds with any other action, including a null one, are refused.
        if (!Intrinsics.areEqual(intent.getAction(), "com.google.android.apps.pixelmigrate.IOS_APP_DATA_READER_SERVICE")) {
            logger.atWarning()
                .withInjectedLogSite(LogSite.injected("com/google/android/apps/pixelmigrate/migrate/ios/appdatareader/AppDataReaderService",
                    "onBind", 194, "AppDataReaderService.kt"))
                .logOneArg("Bad Intent action: %s", intent.getAction());
            return null;
        }

        // The flag is read again on each bind rather than cached in the service.
        boolean enabled = MiscFlagsHolder.INSTANCE.get().isReaderServiceEnabled();

        logger.atInfo()
            .withInjectedLogSite(LogSite.injected("com/google/android/apps/pixelmigrate/migrate/ios/appdatareader/AppDataReaderService",
                "onBind", 199, "AppDataReaderService.kt"))
            .logOneArg("Feature enabled: %s", enabled);

        // Returning null refuses the binding; every accepted client gets the same binder instance.
        if (enabled) {
            return binder;
        } else {
            return null;
        }
    }
}
