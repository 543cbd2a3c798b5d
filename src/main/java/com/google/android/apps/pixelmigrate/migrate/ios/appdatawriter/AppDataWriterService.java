/*
 * Guards a bound service on the writer side: onBind returns a single binder only for the expected
 * action, and only while the writer feature is enabled in MiscFlagsHolder. Callers are authorized
 * by certificate, not by package name. isAuthorized hashes each signing certificate of every
 * package under the calling uid with SHA-256 and looks up the colon-separated hex result in the
 * configured digest allow-list. isIosAppAllowed separately checks a name against another
 * configured list, and both lists are fetched from MiscFlagsHolder on every call.
 */
package com.google.android.apps.pixelmigrate.migrate.ios.appdatawriter;
import unnamed.Failures;
import kotlin.ResultKt;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.IBinder;

import java.security.MessageDigest;
import java.util.List;

import unnamed.MiscFlagsHolder;
import unnamed.AppDataWriterBase;
import unnamed.AppDataWriterBinder;
import unnamed.AppDataStorage;
import unnamed.ByteHexOrFileMapper;
import unnamed.CollectionUtils;
import unnamed.MiscFlagsHolder.StringList;
import unnamed.Failure;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogEntry;
import unnamed.LogSite;
import unnamed.Logger;
import unnamed.ResultFactory;
import unnamed.ResultUtils;
import unnamed.BackupStorage;
import unnamed.ConfigRegistry;

public final class AppDataWriterService extends AppDataWriterBase {
    public static final Logger logger = Logger.forEnclosingClass();

    /**
     * Created with the service and returned to every accepted bind.
     */
    private final AppDataWriterBinder binder = new AppDataWriterBinder(this);

    /**
     * Public and assigned from outside after construction; isAuthorized and isIosAppAllowed do not
     * use it.
     */
    public AppDataStorage appDataHelper;

    /**
     * Static, so it reads the allow-list from MiscFlagsHolder without needing a service instance;
     * the answer is a plain contains check on the list's values.
     */
    public static final boolean isIosAppAllowed(String app) {
        StringList whitelist = MiscFlagsHolder.INSTANCE.get().allowedIosApps();

        boolean result = whitelist.values.contains(app);

        ((LogEntry) logger.atInfo()).every(100)
            .withInjectedLogSite(LogSite.injected("com/google/android/apps/pixelmigrate/migrate/ios/appdatawriter/AppDataWriterService",
                "isIosAppAllowed", 80, "AppDataWriterService.kt"))
            .logArgAndBoolean("isIosAppAllowed(%s): %s", app, result);
        return result;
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
     * Returns true when any package under app_uid has a signing certificate whose SHA-256
     * fingerprint appears in allowedSignatureDigests; unlike the reader side, the package name
     * itself is never compared. An unknown uid, a package without signing info or a lookup failure
     * counts as no match for that package.
     */
    public final boolean isAuthorized(int app_uid) {
        StringList whitelist = MiscFlagsHolder.INSTANCE.get().allowedSignatureDigests();
        // Lookup is plain string equality, so configured digests must use the same separator and
        // hex case that byteFormatter produces below.
        List<String> signatures = CollectionUtils.toList(whitelist.values);

        String[] packages = getPackageManager().getPackagesForUid(app_uid);
        String allowed_package = null;
        if (packages != null) {
            for (String packageName : packages) {
                Object signatureMatched;
                try {
                    PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                    Signature[] signers = null;
                    if (packageInfo != null) {
                        SigningInfo signingInfo = packageInfo.signingInfo;
                        if (signingInfo != null) {
                            // With several signers only the current APK signers are hashed; with
                            // one signer the whole rotation history is hashed, so an older
                            // certificate can also match.
                            signers = signingInfo.hasMultipleSigners()
                                ? signingInfo.getApkContentsSigners()
                                : signingInfo.getSigningCertificateHistory();
                        }
                    }
                    if (signers != null) {
                        boolean anyMatch = false;
                        for (Signature sig : signers) {
                            // Each certificate is hashed on its own, and one matching signer is
                            // enough to accept the package.
                            byte[] digest = MessageDigest.getInstance("SHA-256").digest(sig.toByteArray());
                            ByteHexOrFileMapper byteFormatter = ByteHexOrFileMapper.hexFormatter;
                            // Colon-separated hex fingerprint of the certificate.
                            StringBuilder builder = new StringBuilder();
                            builder.append("");
                            int count = 0;
                            for (byte b : digest) {
                                count++;
                                // The separator goes before every byte except the first, so a
                                // 32-byte digest gives 32 hex groups and 31 colons; bytes {b1, b2}
                                // become f(b1):f(b2), where f is byteFormatter.
                                if (count > 1) {
                                    builder.append(":");
                                }
                                builder.append(byteFormatter.invoke(b));
                            }
                            builder.append("");
                            if (signatures.contains(builder.toString())) {
                                anyMatch = true;
                                break;
                            }
                        }
                        signatureMatched = anyMatch;
                    } else {
                        // Missing signing info leaves the result null instead of false, and the
                        // checks below handle that without unboxing.
                        signatureMatched = null;
                    }
                } catch (Throwable t) {
                    signatureMatched = ResultKt.createFailure(t);
                }

                // A Failure is logged with its cause and treated as no match, so the loop moves on
                // to the next package.
                Throwable error = Failures.exceptionOrNull(signatureMatched);
                if (error != null) {
                    ((LogEntry) logger.atWarning()).withCause(error)
                        .withInjectedLogSite(LogSite.injected("com/google/android/apps/pixelmigrate/migrate/ios/appdatawriter/AppDataWriterService",
                            "checkSignature", 116, "AppDataWriterService.kt"))
                        .log();
                }
                if (signatureMatched instanceof Failure) {
                    signatureMatched = false;
                }
                Boolean matched = (Boolean) signatureMatched;

                ((LogEntry) logger.atInfo()).every(100)
                    .withInjectedLogSite(LogSite.injected("com/google/android/apps/pixelmigrate/migrate/ios/appdatawriter/AppDataWriterService",
                        "checkSignature", 120, "AppDataWriterService.kt"))
                    .logTwoArgs("checkSignature(%s): %s", packageName, matched);
                // areEqual is used because matched may be null, and plain unboxing of a null
                // Boolean would throw a NullPointerException.
                if (Intrinsics.areEqual(matched, true)) {
                    allowed_package = packageName;
                    break;
                }
            }
        }

        ((LogEntry) logger.atInfo()).every(100)
            .withInjectedLogSite(LogSite.injected("com/google/android/apps/pixelmigrate/migrate/ios/appdatawriter/AppDataWriterService",
                "isAuthorized", 100, "AppDataWriterService.kt"))
            .logIntAndArg(app_uid, allowed_package);

        return allowed_package != null;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        super.onBind(intent);

        // Any other action, including a null one, refuses the bind.
        if (!Intrinsics.areEqual(intent.getAction(), "com.google.android.apps.pixelmigrate.IOS_APP_DATA_WRITER_SERVICE")) {
            logger.atWarning()
                .withInjectedLogSite(LogSite.injected("com/google/android/apps/pixelmigrate/migrate/ios/appdatawriter/AppDataWriterService",
                    "onBind", 135, "AppDataWriterService.kt"))
                .logOneArg("Bad Intent action: %s", intent.getAction());
            return null;
        }

        boolean enabled = MiscFlagsHolder.INSTANCE.get().isWriterServiceEnabled();

        logger.atInfo()
            .withInjectedLogSite(LogSite.injected("com/google/android/apps/pixelmigrate/migrate/ios/appdatawriter/AppDataWriterService",
                "onBind", 140, "AppDataWriterService.kt"))
            .logOneArg("Feature enabled: %s", enabled);

        // Null refuses the bind while the writer flag is off; the flag is read again on each bind.
        if (enabled) {
            return binder;
        } else {
            return null;
        }
    }
}
