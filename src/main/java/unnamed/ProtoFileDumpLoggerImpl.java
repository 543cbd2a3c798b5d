/*
 * Dumps proto payloads to files under baseDir/subDirectory/protoName. saveProtoData first writes
 * the raw bytes to a new file named from a timestamp and an optional list index. If timeSource
 * returns true for the proto name, it then copies a supplied ParcelFileDescriptor's content into a
 * second file with a bin suffix. createOutputFile picks an unused name, and most I/O failures are
 * logged and turned into a false result rather than thrown.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.os.ParcelFileDescriptor;

import java.time.Instant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public final class ProtoFileDumpLoggerImpl implements ProtoFileDumpLogger {
    private static final Logger3 logger;
    /**
     * Root under which subDirectory, and then one folder per proto name, are created.
     */
    private final File baseDir;
    private final String subDirectory;
    /**
     * Called with the proto name and cast to Boolean; true enables the descriptor copy step.
     */
    private final Function1 timeSource;

    static {
        Logger3 classLogger = Logger3.forClassName("com/google/android/apps/restore/osmigration/controller/common/protofilelogging/ProtoFileDumpLoggerImpl");
        logger = classLogger;
    }

    public ProtoFileDumpLoggerImpl(File baseDir, String subDirectory, Function1 timeSource) {
        this.baseDir = baseDir;
        this.subDirectory = subDirectory;
        this.timeSource = timeSource;
    }

    /**
     * Returns a newly created empty file for the caller to fill, or null if the directory cannot
     * be written or the file cannot be created.
     */
    private final File createOutputFile(String protoName, long curTime, String extension, Integer index) {
        String name = this.subDirectory + "/" + protoName;
        File outputDir = new File(this.baseDir, name);
        // The mkdirs result is not checked; a directory that still does not exist fails the
        // canWrite check next and yields null.
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        if (!outputDir.canWrite()) {
            ((LogBuilder) logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/common/protofilelogging/ProtoFileDumpLoggerImpl", "getOutputFile", 286, "ProtoFileDumpLoggerFactory.kt")).log("Storage not available for file saving.");
            return null;
        }
        // The base name joins the time and, when present, the index with underscores: time 1234
        // with index 2 gives 1234_2, and with a null index it is just 1234.
        String baseFileName = CollectionUtils2.joinToString(CollectionUtils2.listOfNotNull(new Object[]{Long.valueOf(curTime), index, null}), "_", null, null, null, 62);
        int i = 0;
        // Appends a counter until a file name that does not exist yet is found.
        while (true) {
            StringBuilder sb = new StringBuilder();
            sb.append(baseFileName);
            // The counter suffix is added from the second attempt on, then the extension. With
            // extension bin the tries run 1234_2_bin, 1234_2_1_bin, 1234_2_2_bin and so on.
            if (i > 0) {
                sb.append('_');
                sb.append(i);
            }
            if (extension.length() > 0) {
                sb.append('_');
                sb.append(extension);
            }
            String fileName = sb.toString();
            File file = new File(outputDir, fileName);
            try {
                // createNewFile creates the file only when it is absent and returns false if it
                // exists. An existing name therefore moves on to the next counter instead of being
                // overwritten.
                if (file.createNewFile()) {
                    return file;
                }
                i++;
            } catch (IOException e) {
                ((LogBuilder) ((LogBuilder) logger.atWarning()).withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/common/protofilelogging/ProtoFileDumpLoggerImpl", "getOutputFile", 311, "ProtoFileDumpLoggerFactory.kt")).logWithArg("Failed to create file: %s", file.getPath());
                // An I/O error ends the search instead of trying further names.
                return null;
            }
        }
    }

    /**
     * Returns true only when the raw bytes were written and the descriptor step was skipped, got a
     * null descriptor or copied successfully. index is null for single dumps and the list position
     * in batches.
     */
    private final boolean saveProtoData(String protoName, byte[] bArr, Supplier3 supplier3, Integer index, long curTime) {
        boolean result;
        boolean writeData;
        boolean logData;
        ParcelFileDescriptor pfd = null;
        // Null data makes the result false, but the descriptor step below still runs.
        if (bArr == null) {
            ((LogBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/common/protofilelogging/ProtoFileDumpLoggerImpl", "saveProtoData", 226, "ProtoFileDumpLoggerFactory.kt")).logWithArg("Proto data is null for %s, skipping saving.", protoName);
            result = false;
        } else {
            File outputFile = createOutputFile(protoName, curTime, "", index);
            if (outputFile == null) {
                writeData = false;
            } else {
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                    try {
                        fileOutputStream.write(bArr);
                    } catch (Throwable th) {
                        // closeFinally closes the stream with the write failure as cause, then the
                        // failure is rethrown. An IOException reaches the catch below and marks
                        // the write failed, while any other throwable leaves this method.
                        IoUtils.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    IoUtils.closeFinally(fileOutputStream, null);
                    ((LogBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/common/protofilelogging/ProtoFileDumpLoggerImpl", "writeDataToFile", 210, "ProtoFileDumpLoggerFactory.kt")).logWithArg("Logged data to file: %s", outputFile.getPath());
                    writeData = true;
                } catch (IOException e) {
                    ((LogBuilder) ((LogBuilder) logger.atWarning()).withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/common/protofilelogging/ProtoFileDumpLoggerImpl", "writeDataToFile", 213, "ProtoFileDumpLoggerFactory.kt")).logWithArg("Failed to log data to file: %s", outputFile.getPath());
                    writeData = false;
                }
            }
            result = writeData;
        }
        // When the predicate is false, the descriptor step counts as done.
        if (((Boolean) this.timeSource.invoke(protoName)).booleanValue()) {
            try {
                pfd = (ParcelFileDescriptor) supplier3.get();
                // A null descriptor counts as success, since there is nothing to copy.
                if (pfd == null) {
                    logData = true;
                } else {
                    logData = false;
                    // logData starts false here, so a missing output file or a failed dup or copy
                    // makes the whole call return false.
                    File outputFile2 = createOutputFile(protoName, curTime, "bin", index);
                    if (outputFile2 != null) {
                        ParcelFileDescriptor dupPfd = null;
                        try {
                            // The copy reads from a duplicate, so the stream can close it while
                            // the original pfd is closed separately in the finally block.
                            dupPfd = pfd.dup();
                        } catch (IOException e3) {
                            ((LogBuilder) ((LogBuilder) logger.atWarning()).withCause(e3).withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/common/protofilelogging/ProtoFileDumpLoggerImpl", "saveFileDescriptor", 257, "ProtoFileDumpLoggerFactory.kt")).log("Failed to dup PFD for logging");
                        }
                        if (dupPfd != null) {
                            try {
                                // Closing this input stream also closes the duplicated descriptor.
                                ParcelFileDescriptor.AutoCloseInputStream fileDescriptorInputStream = new ParcelFileDescriptor.AutoCloseInputStream(dupPfd);
                                try {
                                    FileOutputStream fileOutputStream2 = new FileOutputStream(outputFile2);
                                    try {
                                        // Copies the descriptor's bytes into the bin file, with
                                        // 8192 given as the buffer size.
                                        EnumUtil.copyTo(fileDescriptorInputStream, fileOutputStream2, 8192);
                                    } catch (Throwable th) {
                                        IoUtils.closeFinally(fileOutputStream2, th);
                                        throw th;
                                    }
                                    IoUtils.closeFinally(fileOutputStream2, null);
                                } catch (Throwable th2) {
                                    IoUtils.closeFinally(fileDescriptorInputStream, th2);
                                    throw th2;
                                }
                                IoUtils.closeFinally(fileDescriptorInputStream, null);
                                ((LogBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/common/protofilelogging/ProtoFileDumpLoggerImpl", "saveFileDescriptor", 265, "ProtoFileDumpLoggerFactory.kt")).logWithArg("Logged file content to file: %s", outputFile2.getPath());
                                logData = true;
                            } catch (IOException e4) {
                                ((LogBuilder) ((LogBuilder) logger.atWarning()).withCause(e4).withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/common/protofilelogging/ProtoFileDumpLoggerImpl", "saveFileDescriptor", 268, "ProtoFileDumpLoggerFactory.kt")).logWithArg("Failed to log file content to file: %s", outputFile2.getPath());
                            }
                        }
                    }
                }
            } catch (Exception e5) {
                ((LogBuilder) ((LogBuilder) logger.atWarning()).withCause(e5).withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/common/protofilelogging/ProtoFileDumpLoggerImpl", "saveOsMigrationDataInternal", 198, "ProtoFileDumpLoggerFactory.kt")).logWithArg("Failed to open file source for logging %s", protoName);
                // Any other exception, including one thrown by the supplier, is logged and marks
                // the step failed.
                logData = false;
            } finally {
                // The supplied descriptor is closed on every path once obtained; an IOException
                // from close is rethrown unchecked and escapes the method.
                if (pfd != null) {
                    try {
                        pfd.close();
                    } catch (IOException e6) {
                        throw sneakyThrow(e6);
                    }
                }
            }
        } else {
            logData = true;
        }
        return result && logData;
    }

    @Override
    public final void logAll(String protoName, List protos) {
        int index = 0;
        protoName.getClass();
        // One timestamp serves the whole batch, so its files differ only by index: items 0 and 1
        // at time 1234 go to 1234_0 and 1234_1.
        long curTime = Instant.now().toEpochMilli();
        boolean result = true;
        for (Object obj : protos) {
            int i = index + 1;
            // index only goes negative after int overflow, which throwIndexOverflow reports.
            if (index < 0) {
                CollectionUtils2.throwIndexOverflow();
            }
            // Each element must be a BackupConsentManager whose backend holds the byte array and
            // whose delegate holds the descriptor supplier; any other type fails with
            // ClassCastException.
            BackupConsentManager pair = (BackupConsentManager) obj;
            Object objPro0 = pair.backend;
            Object objPro1 = pair.delegate;
            Integer pos = Integer.valueOf(index);
            byte[] protoData = (byte[]) objPro0;
            boolean saved = saveProtoData(protoName, protoData, (Supplier3) objPro1, pos, curTime);
            result = result && saved;
            index = i;
        }
    }

    @Override
    public final void logData(String protoName, byte[] protoData, Supplier3 serializeToFileDescriptor) {
        protoName.getClass();
        serializeToFileDescriptor.getClass();
        // Single dumps pass a null index, so the file name is the current time plus any counter
        // and suffix.
        saveProtoData(protoName, protoData, serializeToFileDescriptor, null, Instant.now().toEpochMilli());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
