/*
 * Bound service that returns an app-data tester binder only when the bind intent carries the
 * expected action and a feature flag is on; in every other case onBind returns null and the client
 * gets no interface. The binder is built once per service instance and is given the service
 * itself. The two dependency fields are public and start unset, so they must be assigned before
 * either getter is called. checkSignature tests whether an installed package is signed with a
 * given certificate and turns any lookup error into a false answer.
 */
package com.google.android.apps.pixelmigrate.migrate.ios.appdatatester;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.IBinder;

import unnamed.AppDataStorage;
import unnamed.AppDataTesterBinder;
import unnamed.AuthorizationDao;
import unnamed.BaseService;
import unnamed.Checks;
import unnamed.ErrorLogger;
import unnamed.Failure;
import unnamed.MiscFlagsHolder;
import unnamed.Log;
import unnamed.LogApi;
import unnamed.LogCallerKt;
import kotlin.ResultKt;
import unnamed.Failures;
import unnamed.FeatureFlags;

public final class AppDataTesterService extends unnamed.AppDataTesterServiceBase {
    public static final ErrorLogger logger = ErrorLogger.create();
    private final AppDataTesterBinder binder = new AppDataTesterBinder(this);
    public AuthorizationDao authorizationDao;
    public AppDataStorage appDataHelper;

    /**
     * Returns the injected DAO. If the field is still null it calls Checks.throwUninitialized with
     * the field name, and the null return is reached only if that call returns.
     */
    public final AuthorizationDao getAuthorizationDao() {
        AuthorizationDao authorizationDao = this.authorizationDao;
        if (authorizationDao != null) {
            return authorizationDao;
        } else {
            Checks.throwUninitialized("authorizationDao");
            return null;
        }
    }

    /**
     * Works like getAuthorizationDao, but for the storage field.
     */
    public final AppDataStorage getAppDataHelper() {
        AppDataStorage appDataHelper = this.appDataHelper;
        if (appDataHelper != null) {
            return appDataHelper;
        } else {
            Checks.throwUninitialized("appDataHelper");
            return null;
        }
    }

    public final boolean checkSignature(String packageName, Signature signature) {
        Object result;
        try {
            // GET_SIGNING_CERTIFICATES makes the platform fill signingInfo. For a package that is
            // not installed this call throws NameNotFoundException, which the catch below turns
            // into a failure value.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            Signature matchingSignature = null;
            Signature[] signatures;
            if (packageInfo == null) {
                signatures = null;
            } else {
                SigningInfo signingInfo = packageInfo.signingInfo;
                if (signingInfo == null) {
                    signatures = null;
                } else {
                    // With several signers the current signer set is compared. With a single
                    // signer the certificate history is compared, so a certificate the app has
                    // rotated away from still counts as a match.
                    if (signingInfo.hasMultipleSigners()) {
                        signatures = signingInfo.getApkContentsSigners();
                    } else {
                        signatures = signingInfo.getSigningCertificateHistory();
                    }
                }
            }

            if (signatures != null) {
                // Stops at the first equal entry. A null or empty array leaves matchingSignature
                // null, which gives false.
                for (int i = 0; i < signatures.length; ++i) {
                    Signature candidate = signatures[i];
                    if (Checks.areEqual(candidate, signature)) {
                        matchingSignature = candidate;
                        break;
                    }
                }
            }

            result = matchingSignature != null;
        } catch (Throwable e) {
            // Any Throwable, runtime errors included, is captured as a failure value here and is
            // not rethrown.
            result = ResultKt.createFailure(e);
        }

        Throwable error = Failures.exceptionOrNull(result);
        if (error != null) {
            ((Log) logger.atWarning()).withCause(error).withSite(LogCallerKt.of("com/google/android/apps/pixelmigrate/migrate/ios/appdatatester/AppDataTesterService", "checkSignature", 102, "AppDataTesterService.kt")).log();
        }

        // A failed lookup counts as a signature mismatch.
        boolean matched = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
        logger.atInfo().withSite(LogCallerKt.of("com/google/android/apps/pixelmigrate/migrate/ios/appdatatester/AppDataTesterService", "checkSignature", 105, "AppDataTesterService.kt")).log("checkSignature(%s): %s", packageName, matched);
        return matched;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        super.onBind(intent);
        // Any other action, including a null one, is logged and refused with a null binder.
        if (!Checks.areEqual(intent.getAction(), "com.google.android.apps.pixelmigrate.IOS_APP_DATA_TESTER_SERVICE")) {
            LogApi warning = logger.atWarning();
            String action = intent.getAction();
            warning.withSite(LogCallerKt.of("com/google/android/apps/pixelmigrate/migrate/ios/appdatatester/AppDataTesterService", "onBind", 112, "AppDataTesterService.kt")).log("Bad Intent action: %s", action);
            return null;
        } else {
            boolean isIosAppDataTesterEnabled = MiscFlagsHolder.INSTANCE.get().isAppDataTesterEnabled();
            LogApi info = logger.atInfo();
            Boolean enabled = isIosAppDataTesterEnabled;
            info.withSite(LogCallerKt.of("com/google/android/apps/pixelmigrate/migrate/ios/appdatatester/AppDataTesterService", "onBind", 117, "AppDataTesterService.kt")).log("Feature enabled: %s", enabled);
            // The flag is read at bind time. When it is off, a correctly addressed bind also gets
            // null.
            if (isIosAppDataTesterEnabled) {
                return this.binder;
            }
            return null;
        }
    }
}
