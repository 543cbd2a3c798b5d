/*
 * Handles binder transaction 1 by reading an app name and a relative path, checking that the
 * calling process may supply data for that app, and copying that directory under external storage
 * into the app's data directory. Authorization has two stages: if the app has authorization
 * records, one of the caller's packages must match a record whose stored signature it holds; then
 * the directory's metadata must name exactly one package with one signature, both belonging to the
 * caller. The copy walks the tree top-down, letting an error callback decide whether to stop, and
 * afterwards the app's state is fetched and logged. Any failure is logged and rethrown unchecked.
 */
package unnamed;

import android.content.pm.Signature;
import android.os.Environment;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.apps.pixelmigrate.migrate.ios.appdatatester.AppDataTesterService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;
import kotlin.io.NoSuchFileException;
import kotlin.io.OnErrorAction;
import kotlin.jvm.functions.Function2;

public final class AppDataTesterBinder extends BinderStub implements IInterface {
    /**
     * Supplies the DAO, package manager, signature checks and helper used by every step; only the
     * one-argument constructor sets it.
     */
    AppDataTesterService service;

    public AppDataTesterBinder(AppDataTesterService service) {
        super("com.google.android.apps.pixelmigrate.migrate.ios.appdatatester.IAppDataTesterService");
        this.service = service;
    }

    public AppDataTesterBinder() {
        super("com.google.android.apps.pixelmigrate.migrate.ios.appdatatester.IAppDataTesterService");
    }

    @Override
    protected final boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2) {
        try {
            // Only transaction 1 is handled; for any other code false is returned and the parcel
            // is not read.
            if (i != 1) {
                return false;
            }
            String binderClass = "com/google/android/apps/pixelmigrate/migrate/ios/appdatatester/AppDataTesterService$binder$1";
            final String iosAppName = parcel.readString();
            final String dataPath = parcel.readString();
            // getClass() on each string throws NullPointerException if either parcel value was
            // null, before any logging or checks.
            iosAppName.getClass();
            dataPath.getClass();
            AppDataTesterService.logger.atInfo()
                    .at(LogCallerKt.caller(binderClass, "prepareTestData", 32, "AppDataTesterService.kt"))
                    .debug("prepareTestData(%s, %s)", iosAppName, dataPath);
            try {
                // Record checks apply only when the app has at least one authorization record; an
                // app with none goes straight to the path checks.
                if (!this.service.getAuthorizationDao().findByApp(iosAppName).isEmpty()) {
                    int callingUid = getCallingUid();
                    String[] packagesForUid = service.getPackageManager().getPackagesForUid(callingUid);
                    // getPackagesForUid can return null, so an empty array is used instead, which
                    // makes the lookup below match nothing.
                    if (packagesForUid == null) {
                        packagesForUid = new String[0];
                    }
                    Iterator<Authorization> iterator = service.getAuthorizationDao().findByAppAndPkgs(iosAppName, ArraysKt.toList(packagesForUid)).iterator();
                    Authorization next = null;
                    // Takes the first record whose package's installed signature matches the
                    // signature stored in that record; later records are not checked.
                    do {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        final Authorization candidate = iterator.next();
                        if (service.checkSignature(candidate.pkg, new Signature(candidate.signature))) {
                            next = candidate;
                            break;
                        }
                    } while (next == null);
                    LoggerApi api = AppDataTesterService.logger.atInfo();
                    String allowedPackage = next == null ? null : next.pkg;
                    api.at(LogCallerKt.caller("com/google/android/apps/pixelmigrate/migrate/ios/appdatatester/AppDataTesterService", "isAuthorized", 86, "AppDataTesterService.kt"))
                            .warn("isAuthorized(%s, %s) Allowed package %s", Integer.valueOf(callingUid), iosAppName, allowedPackage);
                    // No record matched the caller's packages and signatures, so the request is
                    // refused.
                    if (next == null) {
                        throw new SecurityException("UNAUTHORIZED");
                    }
                }
                this.service.getAppDataHelper().getDirectoryName(iosAppName);
                final File externalStorage = Environment.getExternalStorageDirectory();
                // dataPath is taken relative to the external storage root, so "tests/app" becomes
                // <root>/tests/app.
                final File file = new File(externalStorage, dataPath);
                // Canonical paths resolve ".." and symbolic links, so a dataPath such as
                // "../other" that lands outside the storage root is rejected.
                if (!isWithin(externalStorage, file)) {
                    throw new SecurityException("BAD_ARGUMENTS");
                }
                if (!file.isDirectory()) {
                    AppDataTesterService.logger.atWarning()
                            .at(LogCallerKt.caller(binderClass, "prepareTestData", 42, "AppDataTesterService.kt"))
                            .error("Not a directory");
                    throw new SecurityException("BAD_ARGUMENTS");
                }
                // The helper's result is used as the directory's metadata; null means none could
                // be read, and the request fails with NO_DATA.
                final Metadata readMetadata = this.service.getAppDataHelper().computeFileHash(file);
                if (readMetadata == null) {
                    throw new SecurityException("NO_DATA");
                }

                // Exactly one package with exactly one signature is accepted, so the single entry
                // below is unambiguous.
                if (readMetadata.androidPackages.size() != 1 || readMetadata.androidPackages.get(0).signatures.size() != 1) {
                    throw new SecurityException("Only 1 package with 1 signature allowed in metadata");
                }
                final AndroidPackage packageMetadata = readMetadata.androidPackages.get(0);
                String[] callerPackages = this.service.getPackageManager().getPackagesForUid(getCallingUid());
                if (callerPackages == null) {
                    callerPackages = new String[0];
                }
                // The package named in the metadata must be one of the packages sharing the
                // calling uid.
                if (!ArraysKt.contains(callerPackages, packageMetadata.name)) {
                    throw new SecurityException("Metadata should have the calling package");
                }

                // The metadata's signature must also match the signature installed for that
                // package.
                if (!this.service.checkSignature(packageMetadata.name, new Signature(packageMetadata.signatures.get(0)))) {
                    throw new SecurityException("Metadata should have the calling package's signature");
                }
                final File appDataDir = this.service.getAppDataHelper().getAppDirectory(iosAppName);
                // Copy the test data into the app data directory, replacing existing entries.
                Function2 onError = FileCopyDefaults.ON_ERROR;
                // A missing source directory goes to the error callback and nothing is copied, but
                // the state lookup below still runs.
                if (!file.exists()) {
                    onError.invoke(file, new NoSuchFileException(file, null, null));
                } else {
                    try {
                        // A top-down walk visits each directory before its contents, so target
                        // directories exist before their files are written.
                        FileTreeWalk walk = FilesKt.walkTopDown(file);
                        Iterator<File> files = walk.onFail(new WalkFailureHandler(onError)).iterator();
                        while (files.hasNext()) {
                            File source = files.next();
                            // An entry that disappeared after being listed goes to the error
                            // callback; TERMINATE stops the copy, any other answer skips the
                            // entry.
                            if (!source.exists()) {
                                if (onError.invoke(source, new NoSuchFileException(source, null, null)) == OnErrorAction.TERMINATE) {
                                    break;
                                }
                                continue;
                            }
                            // Each entry keeps its path relative to the source root: with root
                            // <root>/t, the entry <root>/t/a/b.txt maps to appDataDir/a/b.txt, and
                            // the root itself maps to appDataDir.
                            File target = new File(appDataDir, FilesKt.toRelativeString(source, file));
                            // An existing target is deleted unless source and target are both
                            // directories, which are merged; if deletion fails the callback
                            // decides between stopping and skipping.
                            if (target.exists() && !(source.isDirectory() && target.isDirectory())
                                    && !(target.isDirectory() ? FilesKt.deleteRecursively(target) : target.delete())) {
                                if (onError.invoke(target, new FileAlreadyExistsException(source, target,
                                        "The destination file already exists.")) == OnErrorAction.TERMINATE) {
                                    break;
                                }
                                continue;
                            }
                            // Directories need only to exist on the target side; their contents
                            // arrive as later entries of the walk.
                            if (source.isDirectory()) {
                                target.mkdirs();
                                continue;
                            }
                            if (!source.exists()) {
                                throw new NoSuchFileException(source, null, null);
                            }
                            if (target.exists() && !target.delete()) {
                                throw new FileAlreadyExistsException(source, target,
                                        "Tried to overwrite the destination, but failed to delete it.");
                            }
                            if (source.isDirectory()) {
                                if (!target.mkdirs()) {
                                    throw new FileSystemException(source, target,
                                            "Failed to create target directory.");
                                }
                            } else {
                                // Parent directories are created first in case the file's
                                // directory has not been made.
                                File parentFile = target.getParentFile();
                                if (parentFile != null) {
                                    parentFile.mkdirs();
                                }
                                InputStream input = new FileInputStream(source);
                                try {
                                    OutputStream output = new FileOutputStream(target);
                                    try {
                                        // Copies in 8192-byte chunks until read returns -1;
                                        // closeFinally closes each stream whether or not the copy
                                        // throws.
                                        byte[] buffer = new byte[8192];
                                        for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                                            output.write(buffer, 0, read);
                                        }
                                    } catch (Throwable th) {
                                        CloseableKt.closeFinally(output, th);
                                        throw th;
                                    }
                                    CloseableKt.closeFinally(output, null);
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(input, th);
                                    throw th;
                                }
                                CloseableKt.closeFinally(input, null);
                            }
                            // A length mismatch after copying is reported to the callback;
                            // TERMINATE ends the walk, otherwise the next entry is processed.
                            if (target.length() != source.length() && onError.invoke(source,
                                    new IOException("Source file wasn't copied completely, length of destination file differs."))
                                    == OnErrorAction.TERMINATE) {
                                break;
                            }
                        }
                    } catch (TerminateException e) {
                        // The error handler stopped the copy; the data copied so far is still processed.
                    }
                }
                // The state is only logged; nothing from it is written to the reply.
                PrepareStatus status = this.service.getAppDataHelper().getAppState(iosAppName, null);
                AppDataTesterService.logger.atInfo()
                        .at(LogCallerKt.caller(binderClass, "prepareTestData", 62, "AppDataTesterService.kt"))
                        .warn("prepareTestData(%s, %s) status = %s", iosAppName, dataPath, status);
            } catch (Throwable th) {
                // Logs the failure with its cause, then rethrows so the outer handler passes it
                // on.
                AppDataTesterService.logger.atSevere().withCause(th)
                        .at(LogCallerKt.caller(binderClass, "prepareTestData", 64, "AppDataTesterService.kt"))
                        .log();
                throw th;
            }
            // The reply gets a no-exception marker on success and carries no other data.
            parcel2.writeNoException();
            return true;
        } catch (Throwable t) {
            // Lets checked exceptions leave this method, which declares none, by rethrowing them
            // unchanged.
            throw sneakyThrow(t);
        }
    }

    // Returns whether the file resolves to the base directory or a location below it.
    private static boolean isWithin(File base, File file) throws IOException {
        // The separator on the prefix keeps sibling names from matching: with base /sdcard,
        // /sdcard/x is within but /sdcard2/x is not.
        String basePath = base.getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return path.equals(basePath) || path.startsWith(prefix);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable is
        // thrown as is; the return type only lets callers write "throw".
        throw (T) thrown;
    }
}
