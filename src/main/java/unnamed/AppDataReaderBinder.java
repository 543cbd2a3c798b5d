/*
 * Serves binder transactions that give the calling app access to its own migrated data. Every code
 * first maps the caller's uid to an app id through the service and checks that the caller is
 * authorized for it. It then asks the service's app data helper for a file list, a single file,
 * one deletion or a full deletion. Code 5 instead replaces one fixed package's data with a copy of
 * a directory tree from external storage. Each case logs a failure at severe level with its cause
 * and rethrows it unchanged, leaving the reply unwritten.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;
import kotlin.io.NoSuchFileException;
import kotlin.io.OnErrorAction;
import kotlin.jvm.internal.Intrinsics;

import android.os.Environment;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.apps.pixelmigrate.migrate.ios.appdatareader.AppDataReaderService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class AppDataReaderBinder extends BinderStub implements IInterface {
  /**
   * Supplies uid lookup, authorization, the package manager and the app data helper; the
   * no-argument constructor leaves it null.
   */
  AppDataReaderService service;

  public AppDataReaderBinder(AppDataReaderService service) {
    super("com.google.android.apps.pixelmigrate.migrate.ios.appdatareader.IAppDataReaderService");
    this.service = service;
  }

  @Override
  protected final boolean onCustomTransact(int transactionCode, Parcel data, Parcel reply) {
    try {
      switch (transactionCode) {
        case 1: {
          ParcelFileDescriptor descriptor;
          try {
            AppDataReaderService.logger.atInfo()
              .withLogSite(LogSiteFactory.create("com/google/android/apps/pixelmigrate/migrate/ios/appdatareader/AppDataReaderService$binder$1", "getFilesList", 35, "AppDataReaderService.kt")).log("getFilesList()");

            // A null id means the service holds nothing for this caller, and that is reported as
            // NO_DATA before authorization is even checked.
            String appId = service.getAppOrNull2(getCallingUid());
            if (appId == null) {
              throw new SecurityException("NO_DATA");
            }

            // Authorization needs the id resolved above, so the two checks must stay in this
            // order.
            if (!service.isAuthorized(getCallingUid(), appId)) {
              throw new SecurityException("UNAUTHORIZED");
            }

            // A null list is turned into a SecurityException that carries no message.
            File filesList = service.getAppDataHelper().getMetadataFile(appId);
            if (filesList == null) {
              throw new SecurityException();
            }

            // The caller reads the file itself through the returned descriptor, so no file
            // contents pass through the parcel.
            descriptor = ParcelFileDescriptor.open(filesList, 268435456);
            // getClass() serves only as a null check on the opened descriptor.
            descriptor.getClass();
          } catch (Throwable t) {
            ((LogApi) AppDataReaderService.logger.atSevere()).withCause(t)
              .withLogSite(LogSiteFactory.create("com/google/android/apps/pixelmigrate/migrate/ios/appdatareader/AppDataReaderService$binder$1", "getFilesList", 44, "AppDataReaderService.kt")).log();
            // Rethrown after logging so that the client still receives the failure.
            throw t;
          }
          // The status goes first and the descriptor after it, which is the order the reply is
          // read back in.
          reply.writeNoException();
          ParcelHelper.writeReturnValue(reply, descriptor);
          return true;
        }
        case 2: {
          String path = data.readString();
          // A null string fails here with NullPointerException, before the try, so this case's
          // severe log is skipped.
          path.getClass();
          ParcelFileDescriptor descriptor;
          try {
            String appId = service.getAppOrNull2(getCallingUid());
            if (appId == null) {
              throw new SecurityException("NO_DATA");
            } else if (!service.isAuthorized(getCallingUid(), appId)) {
              throw new SecurityException("UNAUTHORIZED");
            } else if (path.contains("..\\") || path.contains("../")) {
              throw new SecurityException("BAD_ARGUMENTS");
            } else {
              // The helper resolves the relative path for this app id; a null result becomes a
              // SecurityException with no message.
              File readFile = service.getAppDataHelper().getFileInDirectory(appId, path);
              if (readFile == null) {
                throw new SecurityException();
              }

              descriptor = ParcelFileDescriptor.open(readFile, 268435456);
              descriptor.getClass();
            }
          } catch (Throwable t) {
            ((LogApi) AppDataReaderService.logger.atSevere()).withCause(t)
              .withLogSite(LogSiteFactory.create("com/google/android/apps/pixelmigrate/migrate/ios/appdatareader/AppDataReaderService$binder$1", "getReadFile", 60, "AppDataReaderService.kt")).log();
            throw t;
          }
          reply.writeNoException();
          ParcelHelper.writeReturnValue(reply, descriptor);
          return true;
        }
        case 3: {
          String path = data.readString();
          // As in code 2, a null path fails before any lookup or logging.
          path.getClass();
          try {
            String appId = service.getAppOrNull2(getCallingUid());
            if (appId == null) {
              throw new SecurityException("NO_DATA");
            } else if (!service.isAuthorized(getCallingUid(), appId)) {
              throw new SecurityException("UNAUTHORIZED");
            } else if (path.contains("..\\") || path.contains("../")) {
              throw new SecurityException("BAD_ARGUMENTS");
            } else {
              // The reply carries only the no-exception status, with no payload.
              service.getAppDataHelper().renameApp(appId, path);
            }
          } catch (Throwable t) {
            ((LogApi) AppDataReaderService.logger.atSevere()).withCause(t)
              .withLogSite(LogSiteFactory.create("com/google/android/apps/pixelmigrate/migrate/ios/appdatareader/AppDataReaderService$binder$1", "deleteFile", 75, "AppDataReaderService.kt")).log();
            throw t;
          }
          // Reached only if the deletion returned normally.
          reply.writeNoException();
          return true;
        }
        case 4: {
          try {
            AppDataReaderService.logger.atInfo()
              .withLogSite(LogSiteFactory.create("com/google/android/apps/pixelmigrate/migrate/ios/appdatareader/AppDataReaderService$binder$1", "deleteFiles", 80, "AppDataReaderService.kt")).log("deleteFiles()");

            // Code 4 reads nothing from the parcel and acts on every file held for the resolved
            // app id.
            String appId = this.service.getAppOrNull2(this.getCallingUid());
            if (appId == null) {
              throw new SecurityException("NO_DATA");
            } else if (!this.service.isAuthorized(this.getCallingUid(), appId)) {
              throw new SecurityException("UNAUTHORIZED");
            } else {
              // Removes all of the caller's stored files at once, unlike code 3, which removes one
              // path.
              this.service.getAppDataHelper().deleteApp(appId);
            }
          } catch (Throwable t) {
            ((LogApi) AppDataReaderService.logger.atSevere()).withCause(t)
              .withLogSite(LogSiteFactory.create("com/google/android/apps/pixelmigrate/migrate/ios/appdatareader/AppDataReaderService$binder$1", "deleteFiles", 88, "AppDataReaderService.kt")).log();
            throw t;
          }
          reply.writeNoException();
          return true;
        }
        case 5: {
          // Both strings are read in this order and must be non-null.
          String packageName = data.readString();
          String path = data.readString();
          packageName.getClass();
          path.getClass();
          try {
            AppDataReaderService.logger.atInfo()
                .withLogSite(LogSiteFactory.create("com/google/android/apps/pixelmigrate/migrate/ios/appdatareader/AppDataReaderService$binder$1", "prepareTestData", 94, "AppDataReaderService.kt"))
                .log("prepareTestData(%s, %s)", packageName, path);

            // Only one hard-coded package name is accepted as the target; any other value is
            // refused before the caller is even looked up.
            if (!Intrinsics.areEqual(packageName, "net.whatsapp.WhatsApp")) {
              throw new SecurityException("UNAUTHORIZED");
            } else {
              // A uid can own several packages; a null array skips the loop and ends in
              // UNAUTHORIZED.
              String[] packageNames = this.service.getPackageManager().getPackagesForUid(this.getCallingUid());
              // Leaving this block normally means the caller is not the WhatsApp app
              prepare: {
                if (packageNames != null) {
                  for (int i = 0; i < packageNames.length; ++i) {
                    String callerPackage = packageNames[i];
                    // The caller qualifies only if one of its packages equals a second hard-coded
                    // name, and the first match proceeds.
                    if (Intrinsics.areEqual("com.whatsapp", callerPackage)) {
                      if (i >= 0) {
                        // The target's existing data is deleted before the copy, so copied files
                        // do not mix with earlier ones.
                        String rootPath = Environment.getExternalStorageDirectory().getCanonicalPath();
                        String sourcePath = new File(Environment.getExternalStorageDirectory(), path).getCanonicalPath();
                        if (!sourcePath.equals(rootPath) && !sourcePath.startsWith(rootPath + File.separator)) {
                          throw new SecurityException("BAD_ARGUMENTS");
                        }
                        this.service.getAppDataHelper().deleteApp(packageName);
                        // The path is taken relative to external storage, e.g. "x" becomes the
                        // directory x at its root.
                        File appDataPath = new File(Environment.getExternalStorageDirectory(), path);
                        // A non-directory only draws a warning: no exception is thrown and no
                        // status is logged, but the deletion above has already happened.
                        if (!appDataPath.isDirectory()) {
                          AppDataReaderService.logger.atWarning()
                            .withLogSite(LogSiteFactory.create("com/google/android/apps/pixelmigrate/migrate/ios/appdatareader/AppDataReaderService$binder$1", "prepareTestData", 108, "AppDataReaderService.kt"))
                            .log("Path %s not a directory", path);
                        } else {
                          // Destination root; each copied file lands at the same relative path
                          // beneath it.
                          File targetRoot = this.service.getAppDataHelper().getAppDirectory(packageName);
                          // The handler decides for each error whether the copy continues or
                          // stops.
                          Function2 onError = FileCopyDefaults.ON_ERROR;
                          File sourceRoot = appDataPath;
                          if (!appDataPath.exists()) {
                            onError.invoke(appDataPath, new NoSuchFileException(appDataPath, null, null));
                          } else {
                            // Copies the source tree into the app's data directory until the error handler asks to stop
                            try {
                              // The walker is rebuilt with the same start and direction, and with
                              // a failure handler that routes walk errors to onError.
                              FileTreeWalk walk = FilesKt.walkTopDown(appDataPath);
                              WalkFailureHandler onFail = new WalkFailureHandler(onError);
                              Iterator<File> files = walk.onFail(onFail).iterator();
                              while (files.hasNext()) {
                                File file = files.next();
                                // An entry that has vanished since it was listed goes to onError;
                                // TERMINATE ends the copy, and any other answer skips the entry.
                                if (!file.exists()) {
                                  if (onError.invoke(file, new NoSuchFileException(file, null, null)) == OnErrorAction.TERMINATE) {
                                    break;
                                  }
                                  continue;
                                }

                                file.getClass();

                                // Path of the file relative to the source root, or null when it cannot be expressed
                                PathComponents fileComponents = FileUtil.normalize(FileUtil.toComponents(file));
                                // Recomputed for every file even though the source root never
                                // changes.
                                PathComponents baseComponents = FileUtil.normalize(FileUtil.toComponents(sourceRoot));
                                String relativePath = null;
                                // Different roots leave relativePath null, which is rejected
                                // below.
                                if (Intrinsics.areEqual(fileComponents.root, baseComponents.root)) {
                                  int baseSize = baseComponents.size();
                                  int fileSize = fileComponents.size();
                                  int lastCommonRoot = Math.min(fileSize, baseSize);

                                  int index;
                                  // index counts the leading segments shared with the root, e.g.
                                  // root segments [sdcard, x] and file [sdcard, x, a, b.txt] give
                                  // index 2.
                                  for (index = 0; index < lastCommonRoot; ++index) {
                                    File part = fileComponents.segments.get(index);
                                    if (!Intrinsics.areEqual(part, baseComponents.segments.get(index))) {
                                      break;
                                    }
                                  }

                                  StringBuilder stringBuilder = new StringBuilder();
                                  boolean climbsAboveBase = false;

                                  // Adds one ".." for each root segment past the shared prefix;
                                  // for files under the root it runs zero times. A ".." segment in
                                  // the root abandons the result and leaves it null.
                                  for (int up = baseSize - 1; up >= index; --up) {
                                    if (Intrinsics.areEqual(baseComponents.segments.get(up).getName(), "..")) {
                                      climbsAboveBase = true;
                                      break;
                                    }

                                    stringBuilder.append("..");
                                    if (up != index) {
                                      stringBuilder.append(File.separatorChar);
                                    }
                                  }

                                  if (!climbsAboveBase) {
                                    // When the file is the root itself, index equals fileSize and
                                    // relativePath becomes "", so the target is targetRoot.
                                    if (index < fileSize) {
                                      // The separator is needed only between the ".." steps and
                                      // the remaining segments.
                                      if (index < baseSize) {
                                        stringBuilder.append(File.separatorChar);
                                      }

                                      List parts = fileComponents.segments;
                                      Iterable remainingParts;
                                      if (index < 0) {
                                        throw new IllegalArgumentException("Requested element count " + index + " is less than zero.");
                                      }

                                      // Drops the first index segments, e.g. [sdcard, x, a, b.txt]
                                      // with index 2 keeps [a, b.txt].
                                      if (index == 0) {
                                        remainingParts = CollectionsKt.toList(parts);
                                      } else {
                                        int resultSize = parts.size() - index;
                                        if (resultSize <= 0) {
                                          remainingParts = EmptyList.INSTANCE;
                                        } else if (resultSize == 1) {
                                          remainingParts = CollectionsKt.listOf(CollectionsKt.last(parts));
                                        } else {
                                          ArrayList kept = new ArrayList(resultSize);
                                          if (parts instanceof RandomAccess) {
                                            int size = parts.size();
                                            for (int position = index; position < size; ++position) {
                                              kept.add(parts.get(position));
                                            }
                                          } else {
                                            Iterator partsIterator = parts.listIterator(index);

                                            while (partsIterator.hasNext()) {
                                              kept.add(partsIterator.next());
                                            }
                                          }

                                          remainingParts = kept;
                                        }
                                      }

                                      String separator = File.separator;
                                      separator.getClass();
                                      remainingParts.getClass();
                                      separator.getClass();
                                      stringBuilder.append((CharSequence) "");
                                      Iterator partIterator = remainingParts.iterator();
                                      int count = 0;

                                      // Joins the kept segments with File.separator and no prefix
                                      // or suffix, e.g. a and b.txt become "a/b.txt" on Android.
                                      while (partIterator.hasNext()) {
                                        Object part = partIterator.next();
                                        ++count;
                                        if (count > 1) {
                                          stringBuilder.append((CharSequence) separator);
                                        }

                                        // Segments are File objects, so they take the
                                        // String.valueOf branch and contribute their path text.
                                        if (part != null && !(part instanceof CharSequence)) {
                                          if (part instanceof Character) {
                                            stringBuilder.append(((Character) part).charValue());
                                          } else {
                                            stringBuilder.append((CharSequence) String.valueOf(part));
                                          }
                                        } else {
                                          stringBuilder.append((CharSequence) part);
                                        }
                                      }

                                      stringBuilder.append((CharSequence) "");
                                    }

                                    relativePath = stringBuilder.toString();
                                  }
                                }

                                if (relativePath == null) {
                                  throw new IllegalArgumentException("this and base files have different roots: "
                                      + file
                                      + " and "
                                      + sourceRoot
                                      + ".");
                                }

                                File targetFile = new File(targetRoot, relativePath);
                                // Copying goes ahead when the target is absent, when both sides
                                // are directories, or when the old target was deleted; otherwise
                                // control drops to the DestinationExistsException report below.
                                if (!targetFile.exists() || file.isDirectory() && targetFile.isDirectory() || (targetFile.isDirectory() ? FilesKt.deleteRecursively(targetFile) : targetFile.delete())) {
                                  if (file.isDirectory()) {
                                    // Directories are only created, and the result of mkdirs is
                                    // ignored.
                                    targetFile.mkdirs();
                                    continue;
                                  }

                                  file.getClass();
                                  if (!file.exists()) {
                                    throw new NoSuchFileException(file, null, null);
                                  }

                                  if (targetFile.exists() && !targetFile.delete()) {
                                    throw new FileAlreadyExistsException(file, targetFile, "Tried to overwrite the destination, but failed to delete it.");
                                  }

                                  if (file.isDirectory()) {
                                    if (!targetFile.mkdirs()) {
                                      throw new FileSystemException(file, targetFile, "Failed to create target directory.");
                                    }
                                  } else {
                                    // Making the parent first lets a file be written even if its
                                    // directory entry was not created before it.
                                    File parent = targetFile.getParentFile();
                                    if (parent != null) {
                                      parent.mkdirs();
                                    }

                                    InputStream input = new FileInputStream(file);
                                    Throwable inputFailure = null;

                                    try {
                                      OutputStream output = new FileOutputStream(targetFile);
                                      Throwable outputFailure = null;

                                      try {
                                        // Copies in 8192-byte chunks until read returns -1.
                                        byte[] bytes = new byte[8192];

                                        for (int read = input.read(bytes); read >= 0; read = input.read(bytes)) {
                                          output.write(bytes, 0, read);
                                        }
                                      } catch (Throwable copyFailure) {
                                        outputFailure = copyFailure;
                                        throw copyFailure;
                                      } finally {
                                        // The output's finally runs before the input's, so both
                                        // streams close in reverse order of opening, even when the
                                        // copy throws.
                                        CloseableKt.closeFinally(output, outputFailure);
                                      }
                                    } catch (Throwable failure) {
                                      inputFailure = failure;
                                      throw failure;
                                    } finally {
                                      CloseableKt.closeFinally(input, inputFailure);
                                    }
                                  }

                                  // A length mismatch goes to onError; TERMINATE ends the walk,
                                  // and anything else moves on to the next entry.
                                  if (targetFile.length() != file.length() && onError.invoke(file, new IOException("Source file wasn't copied completely, length of destination file differs.")) == OnErrorAction.TERMINATE) {
                                    break;
                                  }

                                  continue;
                                }

                                // Reached when an existing target could not be removed; TERMINATE
                                // stops the walk.
                                if (onError.invoke(targetFile, new FileAlreadyExistsException(file, targetFile, "The destination file already exists.")
                                      ) == OnErrorAction.TERMINATE) {
                                  break;
                                }
                              }
                            } catch (TerminateException terminated) {
                              // The error handler stopped the walk; the status is reported as it stands
                            }
                          }

                          // Status is read and logged however the walk ended, including an early
                          // stop.
                          PrepareStatus status = this.service.getAppDataHelper().getAppState(packageName, null);
                          AppDataReaderService.logger.atInfo()
                            .withLogSite(LogSiteFactory.create("com/google/android/apps/pixelmigrate/migrate/ios/appdatareader/AppDataReaderService$binder$1", "prepareTestData", 115, "AppDataReaderService.kt"))
                            .log("prepareTestData(%s, %s) status = %s", packageName, path, status);
                        }

                        // Leaving the labelled block skips the UNAUTHORIZED throw below.
                        break prepare;
                      }
                      break;
                    }
                  }
                }

                // Reached when no package owned by the caller matched.
                throw new SecurityException("UNAUTHORIZED");
              }
            }
          } catch (Throwable t) {
            ((LogApi) AppDataReaderService.logger.atSevere()).withCause(t)
              .withLogSite(LogSiteFactory.create("com/google/android/apps/pixelmigrate/migrate/ios/appdatareader/AppDataReaderService$binder$1", "prepareTestData", 117, "AppDataReaderService.kt")).log();
            throw t;
          }
          reply.writeNoException();
          return true;
        }
        default:
          // Unknown codes leave the reply untouched.
          return false;
      }
    } catch (Throwable thrown) {
      // rethrowUnchecked never returns; the throw only gives the call a type, so checked and
      // unchecked throwables alike pass up unchanged.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Leaves service null.
   */
  public AppDataReaderBinder() {
    super("com.google.android.apps.pixelmigrate.migrate.ios.appdatareader.IAppDataReaderService");
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so any Throwable, checked ones included,
    // is thrown as it is.
    throw (T) thrown;
  }
}
