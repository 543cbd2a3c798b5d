/*
 * Returns a fixed value or a newly built object for each classId. The values include work names as
 * plain strings or WorkerName wrappers, view model class names, a Bundle carrying a suppress flag,
 * helper objects and a logging configuration derived in steps. Two static helpers stand apart from
 * get. One builds a receive timeout configuration and checks the builder's set-bits. The other
 * returns HintListHelper's default value after a null check.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public final class ConstantProvider implements Factory {
    /**
     * Chooses the branch of get: classIds 3 and 10 throw, and values outside 0 to 19 reach the
     * default case.
     */
    private final int classId;

    public ConstantProvider(int classId) {
        this.classId = classId;
    }

    /**
     * Sets a timeout of 15 seconds plus two rounds of useReceiverTimeout and a(long) calls, then
     * builds the value or throws listing what is missing.
     */
    public static ReceiveTimeoutConfig buildTimeoutConfig() {
        ReceiveTimeoutConfig config = ReceiveTimeoutConfig.e;
        ReceiveTimeoutConfigBuilder builder = new ReceiveTimeoutConfigBuilder();
        builder.c = Boolean.FALSE;
        builder.a(55000L);
        // c is assigned again after the first a(long) call, so only TRUE reaches the built value.
        builder.c = Boolean.TRUE;
        builder.a(25000L);
        builder.a = 15L;
        // Bit 1 of e records that the timeout is set. The check below needs e to equal exactly 3,
        // so bit 2, the receiver timeout bit, must also be set by the time it runs.
        builder.e |= 1;
        TimeUnit unit = TimeUnit.SECONDS;
        if (unit == null) {
            throw new NullPointerException("Null timeoutUnit");
        }
        builder.b = unit;
        // Example: if e were 1 with the unit and flag set, the error would read "Missing required
        // properties: receiverTimeoutMs".
        if (builder.e == 3 && builder.b != null && builder.c != null) {
            return new ReceiveTimeoutConfigValue(builder.a, builder.b, builder.c, builder.d);
        }
        StringBuilder sb = new StringBuilder();
        if ((builder.e & 1) == 0) sb.append(" timeout");
        if (builder.b == null) sb.append(" timeoutUnit");
        if (builder.c == null) sb.append(" useReceiverTimeout");
        if ((builder.e & 2) == 0) sb.append(" receiverTimeoutMs");
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    /**
     * getClass() turns a null default into NullPointerException at this point, not later at the
     * caller.
     */
    public static HintListHelper newDefaultBuilder() {
        HintListHelper defaults = HintListHelper.get();
        defaults.getClass();
        return defaults;
    }

    /**
     * Object cases build a new instance on each call; string cases return the same literals each
     * time.
     */
    @Override
    public final Object get() {
        Object result;
        switch (classId) {
            case 0:
                // Cases 0 and 1 give the same work name, here as a bare string.
                result = "backup_consent_update_work";
                break;
            case 1:
                result = new WorkerName("backup_consent_update_work");
                break;
            case 2:
                // A new Bundle is made on each call, with suppress_backup_opt_in set to true.
                result = new Bundle();
                ((Bundle) result).putBoolean("suppress_backup_opt_in", true);
                break;
            case 3:
                // throw null raises NullPointerException, so classIds 3 and 10 always fail.
                throw null;
            case 4:
                result = new AuditSessionManager();
                break;
            case 5:
                // Cases 5, 6, 7, 15 and 16 return fully qualified view model class names as
                // strings.
                result = "com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel";
                break;
            case 6:
                result = "com.google.android.apps.restore.backup.optin.permissions.PhotosPermissionsViewModel";
                break;
            case 7:
                result = "com.google.android.apps.restore.backup.optin.result.OptInResultViewModel";
                break;
            case 8:
                // Cases 8 and 9, and cases 13 and 14, pair a WorkerName with the same plain name; keep
                // each pair equal.
                result = new WorkerName("com.google.android.apps.restore.backup.photos.datastore.PhotosBackupStaleDataCleanupWorker");
                break;
            case 9:
                result = "com.google.android.apps.restore.backup.photos.datastore.PhotosBackupStaleDataCleanupWorker";
                break;
            case 10:
                throw null;
            case 11:
                result = new ContextWrapperFactory();
                break;
            case 12:
                ThemeSetupHelper helper = new ThemeSetupHelper();
                result = new ActivityThemeInitializer(helper, 1);
                break;
            case 13:
                result = new WorkerName("com.google.android.apps.restore.csat.RestoreCsatWorker");
                break;
            case 14:
                result = "com.google.android.apps.restore.csat.RestoreCsatWorker";
                break;
            case 15:
                result = "com.google.android.apps.restore.headstart.HeadStartBackupResultViewModel";
                break;
            case 16:
                result = "com.google.android.apps.restore.headstart.HeadStartBackupViewModel";
                break;
            case 17:
                // Uses the int constructor of RestoreSetupUtils with 0, unlike the keys that pass
                // a null byte array.
                result = new RestoreSetupUtils(0);
                break;
            case 18: {
                // Derives the logging configuration in three steps from the default one.
                LogBackendSettings base = DefaultLogBackendSettings.c;
                String baseName = base.a;
                boolean baseFlag = base.b;
                int baseCode = base.g;
                Level baseLevel = base.c;
                Set baseSet = base.e;
                LogSiteMessageFormat baseFormat = base.f;
                // The first step keeps the default's name, flag, level, set and format, but fixes
                // the int argument to 2 and the option argument to true.
                LogBackendSettings first = new LogBackendSettings(baseName, baseFlag, 2, baseLevel, true, baseSet, baseFormat);
                String firstName = first.a;
                Level firstLevel = first.c;
                boolean firstOption = first.d;
                Set firstSet = first.e;
                LogSiteMessageFormat firstFormat = first.f;
                // The second step forces the flag to false and keeps everything else from the
                // first.
                LogBackendSettings second = new LogBackendSettings(firstName, false, 2, firstLevel, firstOption, firstSet, firstFormat);
                boolean secondFlag = second.b;
                Level secondLevel = second.c;
                boolean secondOption = second.d;
                Set secondSet = second.e;
                LogSiteMessageFormat secondFormat = second.f;
                // Only the name is replaced, so the result has the default's level, set and
                // format, with flag false, int 2, option true and the name SampleApp.
                result = new LogBackendSettings("SampleApp", secondFlag, 2, secondLevel, secondOption, secondSet, secondFormat);
                break;
            }
            case 19:
                result = new MigrationLogBuilder();
                break;
            default: {
                // Any classId outside 0 to 19 builds a new ktd keyed by the psw.d extension.
                GeneratedExtension key = psw.d;
                int ignored = ktf.a;
                result = new ktd(key);
                break;
            }
        }
        return result;
    }
}
