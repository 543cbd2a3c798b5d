/*
 * Runs one of six short coroutine bodies chosen by caseId, all packed into a single Kotlin
 * SuspendLambda: queuing an app's content-file metadata, settling an app's metadata status,
 * setting an account on the importer, staging a file descriptor to a transport, writing an
 * encrypted credential file, and marking a USB accessory connected. Each constructor stores its
 * three arguments in the shared fields owner, key and payload, in an order that differs per case.
 * invoke calls create, which copies those fields into a fresh instance through the matching
 * constructor, and then calls invokeSuspend on the copy. Every body first calls
 * ResultKt.throwOnFailure and then finishes without suspending.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

import android.accounts.Account;
import android.hardware.usb.UsbDevice;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import j$.io.FileRetargetClass;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * Acts as a two-argument function (scope, continuation) so it can be passed to coroutine builders;
 * the meaning of owner, key and payload is fixed only by caseId and by the constructor that filled
 * them.
 */
public final class ImportContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body: 0 through 4 pick their own branch, and any other value runs the USB
     * branch; create turns every such value into 5.
     */
    private final int caseId;
    /**
     * Holds the controller in cases 0 and 1, the Account in case 2, the stager in case 3, the
     * CredentialType in case 4 and the UsbDevice otherwise.
     */
    final Object owner;
    /**
     * Holds the app id in cases 0 and 1, the ResourceType in case 2, the staged path in case 3,
     * the plaintext credential string in case 4 and the package name otherwise.
     */
    final Object key;
    /**
     * Holds the FileData in case 0, the reported CompletionStatus in case 1, the controller in
     * case 2, the source File in case 3, the vault in case 4 and the UsbPortManager otherwise.
     */
    final Object payload;

    /**
     * Fills the fields for case 0; its parameter order differs from the case 1 constructor below,
     * so overload resolution tells the two apart by type.
     */
    public ImportContinuation(ImportControllerImpl owner, String appId,
                              FileData fileData, Continuation continuation, int caseId) {
        // The arity 2 matches Function2, so the coroutine machinery treats this lambda as taking
        // two arguments.
        super(2, continuation);
        this.caseId = caseId;
        this.owner = owner;
        this.key = appId;
        this.payload = fileData;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // All branches do the same thing: a fresh copy is created and run with Unit. A first
        // argument that is not a CoroutineScope fails with ClassCastException before any body
        // runs.
        switch (caseId) {
            case 0:
                return ((ImportContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ImportContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ImportContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ImportContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ImportContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ImportContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Wraps every body so that checked exceptions from file, Binder or cipher calls can leave
        // through sneakyThrow without being declared.
        try {
            // Set and returned only by case 3; the other branches return before using it.
            boolean staged;
            switch (caseId) {
                case 0: {
                    // Rethrows if the incoming result holds a failure; otherwise the value is
                    // ignored and the body runs.
                    ResultKt.throwOnFailure(result);
                    String appId = (String) key;
                    FileKey fileKey = new FileKey(appId);
                    ImportControllerImpl owner = (ImportControllerImpl) this.owner;
                    // The file is recorded before any check, so files skipped below are recorded
                    // too.
                    // guess: recording the file is the first-byte time (the first one wins)
                    owner.fileSystemWatcher.recordFirstByteReceived(fileKey);

                    FileData fileData = (FileData) payload;
                    byte[] data = fileData.data;

                    // A FileData with no bytes is logged and skipped; nothing is sent, parsed or
                    // counted.
                    if (data == null) {
                        ((LogBuilder) ImportControllerImpl.LOGGER.atSevere().withLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "onReceivedAppContentFile$<anonymous>", 1829, "ImportControllerImpl.kt")).log("Fci file metadata is null for app: %s. Skip importing.", key);
                        return Unit.INSTANCE;
                    }

                    AppDataImporter importer = owner.appDataChecker;
                    CompletionStatus status = importer.getAppStatus(appId);

                    // Any non-null status from getAppStatus means the app is already finished, so
                    // a late file for it is dropped; only null lets the file through.
                    if (status != null) {
                        ((LogBuilder) ImportControllerImpl.LOGGER.atSevere().withLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "onReceivedAppContentFile$<anonymous>", 1836, "ImportControllerImpl.kt")).log("App data is already completed for app: %s, status: %s. Skip importing.", key, status);
                        return Unit.INSTANCE;
                    }

                    // Forwarded before parsing, so directories, export failures and unparsable
                    // metadata are still sent; an app id "abc" goes out under the name
                    // "app_data/abc".
                    owner.sendContentChunk("app_data/".concat(appId), data, (SizedContent) payload);
                    ((LogBuilder) AppDataImporter.logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/AppDataImporter", "processFciFileMetadata", 398, "AppDataImporter.kt")).log("processFciFileMetadata: App %s, metadata size: %s", key, data.length);

                    try {
                        // A parse failure skips the checks below and lands in the
                        // ProtoParseException handler, which counts it once.
                        Metadata2 metadata2 = ProtoMessage2.parseFrom(Metadata2.DEFAULT_INSTANCE, data);
                        metadata2.getClass();

                        // Directory entries carry no content, so they end the body here with
                        // nothing queued.
                        if (metadata2.isDirectory) {
                            ((LogBuilder) AppDataImporter.logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/AppDataImporter", "processFciFileMetadata", 411, "AppDataImporter.kt")).log("Skipping directory.");
                            return Unit.INSTANCE;
                        }

                        // When the 128 bit of bitField is set, the entry is treated as an export
                        // failure: its state and message are logged and the file is not queued.
                        if ((metadata2.bitField & 128) != 0) {
                            LogBuilder logBuilder = (LogBuilder) AppDataImporter.logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/AppDataImporter", "processFciFileMetadata", 417, "AppDataImporter.kt");
                            String failedPath = metadata2.path;
                            Thumbnail storedThumbnail = metadata2.thumbnail;
                            // Falls back to the default instance when no thumbnail is stored, so
                            // reading width cannot throw on null.
                            Thumbnail thumbnail = storedThumbnail == null ? Thumbnail.DEFAULT_INSTANCE : storedThumbnail;
                            int failureState = thumbnail.width;
                            int failureIndex = HashUtil.forNumber(failureState);

                            // A zero result from forNumber is raised to 1, so 0 never reaches
                            // failureStateName.
                            if (failureIndex == 0) {
                                failureIndex = 1;
                            }

                            // The failure message is read from the url field of the same
                            // thumbnail, again using the default instance when it is absent.
                            Thumbnail failureThumbnail = metadata2.thumbnail;
                            String stateName = ProtoSetters.failureStateName(failureIndex);
                            if (failureThumbnail == null) {
                                failureThumbnail = Thumbnail.DEFAULT_INSTANCE;
                            }

                            logBuilder.log("FileMetadata for app %s has export failure for path %s: failure_state:%s, failure_message:%s. Skipping.", key, failedPath, stateName, failureThumbnail.url);
                            return Unit.INSTANCE;
                        }

                        Timestamps storedTimestamps = metadata2.timestamps;
                        Timestamps timestamps = storedTimestamps == null ? Timestamps.DEFAULT_INSTANCE : storedTimestamps;
                        timestamps.getClass();

                        // Metadata without a content identifier is logged as severe and skipped;
                        // it neither joins the pending list nor adds to the byte total.
                        if (timestamps.contentIdentifier.isEmpty()) {
                            ((LogBuilder) AppDataImporter.logger.atSevere().withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/AppDataImporter", "processFciFileMetadata", 428, "AppDataImporter.kt")).log("FileMetadata does not have content identifier. Skipping.");
                            return Unit.INSTANCE;
                        }

                        ConcurrentHashMap pendingImports = importer.pendingImports;
                        DebugStringMapper debugStringMapper = new DebugStringMapper(12);
                        // Creates the per-app list atomically the first time a key is seen, so
                        // concurrent files for one new app end up in a single list; the cast below
                        // requires the factory to produce a CopyOnWriteArrayList.
                        Object pending = ConcurrentMap$_EL.computeIfAbsent(pendingImports, key, new DelegatingFunction(debugStringMapper, 6));
                        pending.getClass();
                        CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) pending;
                        // Each accepted file appends one MediaItemResult carrying its timestamps
                        // and raw metadata bytes; appends from several threads need no extra lock.
                        copyOnWriteArrayList.add(new MediaItemResult(timestamps, data));
                        // The first file for an app stores its sizeBytes. Later files are combined
                        // with the stored value through MergeFunction.
                        // guess: the per-app size map is the importer's bytesImported
                        ConcurrentMap$_EL.merge((ConcurrentHashMap) importer.bytesImported, key, timestamps.sizeBytes, new MergeFunction(4));
                        return Unit.INSTANCE;
                    } catch (ProtoParseException e) {
                        ((LogBuilder) ((LogBuilder) AppDataImporter.logger.atSevere()).withCause(e).withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/AppDataImporter", "processFciFileMetadata", 403, "AppDataImporter.kt")).log("Failed to parse metadata.");
                        // A parse failure is logged and added to the error counter as one
                        // FILE_METADATA_PARSE_ERROR, and the body still returns normally.
                        importer.errorCounter.increment(FileTransferErrorCode.FILE_METADATA_PARSE_ERROR, 1);
                        return Unit.INSTANCE;
                    }
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    ((LogBuilder) ImportControllerImpl.LOGGER.atInfo().withLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "onAppContentMetadataRequestFinalized$<anonymous>", 2326, "ImportControllerImpl.kt")).log("onAppContentMetadataRequestFinalized for %s, status: %s", key, payload);
                    // The status reported for this app arrives in payload; the stored outcome
                    // below may override it.
                    CompletionStatus status2 = (CompletionStatus) payload;
                    Object appKey = key;
                    ((LogBuilder) AppDataImporter.logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/AppDataImporter", "importAppMetadataDone", 375, "AppDataImporter.kt")).log("importAppMetadataDone: App %s, status: %s", appKey, status2.name());
                    String appId2 = (String) appKey;
                    ImportControllerImpl controller = (ImportControllerImpl) owner;
                    AppDataImporter importer2 = controller.appDataChecker;
                    ConcurrentHashMap completedResults = importer2.completedResults;

                    // Reads the outcome recorded for the app earlier, if any; only its status is
                    // used here.
                    ImportOutcome importOutcome = (ImportOutcome) completedResults.get(key);
                    CompletionStatus status3 = importOutcome != null ? importOutcome.status : null;
                    CompletionStatus payloadStatus = status3;
                    CompletionStatus newStatus;

                    // A stored final status wins over the reported one; a reported final status is recorded.
                    if (status3 != null && MigrationHelpers.isDiscontinued(status3)) {
                        // Example: with a stored discontinued status A and a reported status B, A
                        // is kept and the map is left alone; with nothing stored and a
                        // discontinued report C, C is recorded as a new outcome and used.
                        newStatus = payloadStatus;
                    } else if (MigrationHelpers.isDiscontinued(status2)) {
                        newStatus = status2;
                        ImportOutcome newOutcome = new ImportOutcome(newStatus, null, null, null);
                        completedResults.put(appId2, newOutcome);
                    } else {
                        newStatus = status2;
                    }

                    // Ordinal 0 asks for the app's content files; ordinals 1 to 6 close the app
                    // out; any other ordinal throws.
                    switch (newStatus.ordinal()) {
                        case 0:
                            // The key joins completedKeys only when both retry and partial import
                            // are enabled; the content request below is sent either way.
                            if (controller.isRetryEnabled && controller.allowPartial) {
                                Set completedKeys = controller.completedKeys;
                                completedKeys.add(appId2);

                                // Checking and launching under the completedKeys lock means two
                                // finalizations at once cannot both see an idle job and start two
                                // drain coroutines.
                                if (controller.isRetryEnabled && controller.allowPartial && controller.timeoutMillis > 0) {
                                    Object lock = completedKeys;
                                    synchronized (lock) {
                                        Job responseCollection = ((ImportControllerImpl) owner).fileImportState;
                                        // A new PeriodicDrainCoroutine is started only when none
                                        // has been stored or the stored one is no longer active,
                                        // and the new Job replaces the old one.
                                        if (responseCollection == null || !responseCollection.isActive()) {
                                            CoroutineScope scope = ((ImportControllerImpl) owner).scope;
                                            PeriodicDrainCoroutine periodicDrainCoroutine = new PeriodicDrainCoroutine((ImportControllerImpl) owner, null);
                                            Job launched = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, periodicDrainCoroutine);
                                            ((ImportControllerImpl) owner).fileImportState = launched;
                                        }
                                    }
                                }
                            }

                            // The request carries the app id and a null second argument.
                            AppContentFiles appContentFiles = new AppContentFiles(appId2, null);
                            ((ImportControllerImpl) owner).contentRequester.onRequest(appContentFiles);
                            return Unit.INSTANCE;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            // The key is removed first so the drain logic no longer sees this app;
                            // then the contents are requested with the final status, and
                            // importAppData's return value becomes this body's result.
                            controller.completedKeys.remove(appId2);
                            FileKey fileKey = new FileKey(appId2);
                            controller.requestFileContents(fileKey, newStatus);
                            return controller.importAppData(appId2, newStatus);
                        default:
                            // Reached only if the enum has more than seven constants, since
                            // ordinals 0 to 6 are all handled.
                            throw new UnexpectedBranchException();
                    }
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    // The constructor for this case stores the controller in payload and the
                    // Account in owner, which is why the casts here look swapped.
                    ImportControllerImpl owner2 = (ImportControllerImpl) payload;
                    OsMigrationImporter importer3 = owner2.osMigrationImporter;
                    importer3.setAccount((ResourceType) key, (Account) owner);
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    ((LogBuilder) GmsBackupTransportStagerImpl.logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/GmsBackupTransportStagerImpl", "stageFileBlocking", 133, "GmsBackupTransportStager.kt")).log("Staging file %s", key);
                    Object fileName = key;
                    Object sourceFile = payload;
                    GmsBackupTransportStagerImpl transport = (GmsBackupTransportStagerImpl) owner;
                    String path = (String) fileName;

                    try {
                        // ParcelFileDescriptor.MODE_READ_ONLY
                        ParcelFileDescriptor fd = ParcelFileDescriptor.open((File) sourceFile, 268435456);
                        // Records a throwable from the hand-off so it can be passed to
                        // closeSuppressed together with the descriptor.
                        Throwable failure = null;

                        try {
                            MigrateHelperConnection client = transport.transport;
                            ProxyHolder proxyHolder = client.rpcDispatcher;
                            // The descriptor is registered under the path before the path is
                            // enqueued; the enqueue call refers to the path only.
                            proxyHolder.addFileDescriptor(path, fd);
                            proxyHolder.enqueueWithFlag1(path);
                        } catch (Throwable t) {
                            failure = t;
                            throw t;
                        } finally {
                            // Closes the local descriptor whether or not the hand-off threw, and
                            // passes along any throwable that is propagating.
                            IoUtils.closeSuppressed(fd, failure);
                        }

                        ((LogBuilder) GmsBackupTransportStagerImpl.logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/GmsBackupTransportStagerImpl", "stageFileBlocking", 139, "GmsBackupTransportStager.kt")).log("Successfully staged file %s", fileName);
                        // True only when open, register and enqueue all finish without throwing.
                        staged = true;
                    } catch (FileNotFoundException e) {
                        ((LogBuilder) ((LogBuilder) GmsBackupTransportStagerImpl.logger.atWarning()).withCause(e).withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/GmsBackupTransportStagerImpl", "stageFileBlocking", 142, "GmsBackupTransportStager.kt")).log("Failed to open file for %s", fileName);
                        transport.d2dFileFailure(path);
                        staged = false;
                    } catch (RemoteException e) {
                        ((LogBuilder) ((LogBuilder) GmsBackupTransportStagerImpl.logger.atWarning()).withCause(e).withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/GmsBackupTransportStagerImpl", "stageFileBlocking", 146, "GmsBackupTransportStager.kt")).log("RemoteException while copying data for %s", fileName);
                        transport.d2dFileFailure(path);
                        staged = false;
                    } catch (InterruptedException e) {
                        ((LogBuilder) ((LogBuilder) GmsBackupTransportStagerImpl.logger.atWarning()).withCause(e).withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/GmsBackupTransportStagerImpl", "stageFileBlocking", 150, "GmsBackupTransportStager.kt")).log("Interrupted while copying data for %s", fileName);
                        transport.d2dFileFailure(path);
                        // Restores the interrupt flag cleared by the InterruptedException, so code
                        // further up can still see the interruption.
                        Thread.currentThread().interrupt();
                        staged = false;
                    } catch (IOException e) {
                        ((LogBuilder) ((LogBuilder) GmsBackupTransportStagerImpl.logger.atWarning()).withCause(e).withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/GmsBackupTransportStagerImpl", "stageFileBlocking", 155, "GmsBackupTransportStager.kt")).log("IOException while copying data for %s", fileName);
                        transport.d2dFileFailure(path);
                        staged = false;
                    }

                    // The primitive is boxed to a Boolean, so this case returns true or false
                    // rather than Unit.
                    return staged;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    // The case 4 constructor stores the CredentialType in owner, the vault in
                    // payload and the plaintext in key.
                    CredentialType credentialType = (CredentialType) owner;
                    CredentialVault vault = (CredentialVault) payload;
                    String payloadStr = (String) key;
                    File credentialFile = vault.getCredentialFile(credentialType);
                    File tmpFile = null;

                    try {
                        try {
                            boolean empty = vault.isEmpty();
                            MasterKeyManager keyStore = vault.keyStore;

                            // A non-empty vault without a usable master key is wiped, and the key
                            // alias deleted, before a key is fetched or created below.
                            if (!empty && keyStore.getMasterKey() == null) {
                                ((LogBuilder) CredentialVault.logger.atSevere().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/recovery/KeystoreCredentialVault", "saveCredentials$<anonymous>", 39, "KeystoreCredentialVault.kt")).log("Master key missing/invalid but vault NOT empty. Clearing vault and alias.");
                                vault.clearAll();
                                keyStore.deleteMasterKey();
                            }

                            File parent = credentialFile.getParentFile();

                            if (parent != null) {
                                // Creates missing parent directories so the temp file can be made
                                // beside the target.
                                parent.mkdirs();
                            }

                            // Creating the temp file in the target's own directory keeps it on the
                            // same file system, which the atomic move below depends on.
                            tmpFile = File.createTempFile(credentialFile.getName(), ".tmp", credentialFile.getParentFile());
                            // A null key ends the body with Unit and nothing written; the existing
                            // credential file is left as it is.
                            SecretKey key = vault.keyStore.getOrCreateMasterKey();

                            if (key == null) {
                                Unit unit = Unit.INSTANCE;

                                // This early return skips the cleanup that follows the inner try,
                                // so the temp file is removed here.
                                if (tmpFile != null && tmpFile.exists()) {
                                    tmpFile.delete();
                                }

                                return unit;
                            }

                            // The IV is written ahead of the AES-GCM ciphertext; the temp file then replaces the target atomically.
                            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                            // Initialising without parameters lets the cipher choose a fresh IV,
                            // which getIV then returns for storage.
                            cipher.init(1, key); // Cipher.ENCRYPT_MODE
                            byte[] iv = cipher.getIV();
                            FileOutputStream fileOutputStream = new FileOutputStream(tmpFile);
                            Throwable failure = null;

                            try {
                                fileOutputStream.write(iv);
                                Charset charset = Charsets.UTF_8;
                                // The credential string is encoded as UTF-8, so reading it back
                                // needs the same charset.
                                byte[] payloadBytes = payloadStr.getBytes(charset);
                                payloadBytes.getClass();
                                // doFinal returns the whole ciphertext, including the GCM
                                // authentication tag, in a single write.
                                fileOutputStream.write(cipher.doFinal(payloadBytes));
                            } catch (Throwable t) {
                                failure = t;
                                throw t;
                            } finally {
                                // Closes the stream whether or not a write threw, before the move,
                                // so the bytes are written out first.
                                IoUtils.closeSuppressed(fileOutputStream, failure);
                            }

                            // REPLACE_EXISTING with ATOMIC_MOVE swaps the new file in as one step,
                            // so the target is either the old file or the complete new one.
                            Files.move(FileRetargetClass.toPath(tmpFile), FileRetargetClass.toPath(credentialFile), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE).getClass();
                        } catch (Exception e) {
                            // Cancellation is rethrown so the coroutine can still be cancelled
                            // instead of having it logged as a save failure.
                            if (e instanceof CancellationException) {
                                throw e;
                            }

                            ((LogBuilder) ((LogBuilder) CredentialVault.logger.atSevere()).withCause(e).withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/recovery/KeystoreCredentialVault", "saveCredentials$<anonymous>", 66, "KeystoreCredentialVault.kt")).log("Failed to save credentials. Deleting file as it might be unreadable.");

                            // Any other failure deletes the target file, so a later read finds no
                            // file rather than a partly written one; the caller still receives
                            // Unit.
                            if (credentialFile.exists()) {
                                credentialFile.delete();
                            }
                        }

                        Unit unit2 = Unit.INSTANCE;

                        // After a successful move the temp file no longer exists, so this delete
                        // only matters when a handled failure left it behind.
                        if (tmpFile != null && tmpFile.exists()) {
                            tmpFile.delete();
                        }

                        return unit2;
                    } catch (Throwable t) {
                        // Cancellation or any other rethrown throwable still removes the temp file
                        // before it propagates.
                        if (tmpFile != null && tmpFile.exists()) {
                            tmpFile.delete();
                        }

                        throw t;
                    }
                }
                default: {
                    // Covers every caseId outside 0 to 4; the UsbPortManager is in payload, the
                    // device in owner and the package name in key.
                    ResultKt.throwOnFailure(result);
                    ((UsbPortManager) this.payload).setAccessoryConnected((UsbDevice) owner, (String) key);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // Passes the original throwable on unchanged, so callers see the real exception type
            // and not a wrapper.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        switch (caseId) {
            case 0:
                return new ImportContinuation((ImportControllerImpl) owner, (String) key, (FileData) payload, completion, 0);
            case 1:
                return new ImportContinuation((String) key, (CompletionStatus) payload, (ImportControllerImpl) owner, completion, 1);
            case 2:
                return new ImportContinuation((ImportControllerImpl) payload, (ResourceType) key, (Account) owner, completion, 2);
            case 3:
                return new ImportContinuation((GmsBackupTransportStagerImpl) owner, (String) key, (File) payload, completion, 3);
            case 4:
                return new ImportContinuation((CredentialVault) payload, (CredentialType) owner, (String) key, completion, 4);
            default:
                // Any caseId outside 0 to 4 is stored as 5 in the copy, which still leads to the
                // default branch.
                return new ImportContinuation((UsbPortManager) payload, (UsbDevice) owner, (String) key, completion, 5);
        }
    }

    /**
     * Used for case 2: payload gets the controller, key the ResourceType and owner the Account.
     */
    public ImportContinuation(ImportControllerImpl owner, ResourceType resourceType, Account account, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.payload = owner;
        this.key = resourceType;
        this.owner = account;
    }

    /**
     * Used for case 3: owner gets the stager, key the path and payload the file to open.
     */
    public ImportContinuation(GmsBackupTransportStagerImpl factory, String path, File file, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.owner = factory;
        this.key = path;
        this.payload = file;
    }

    /**
     * Used for case 4: payload gets the vault, owner the CredentialType and key the plaintext to
     * encrypt.
     */
    public ImportContinuation(CredentialVault vault, CredentialType credentialType, String payloadString, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.payload = vault;
        this.owner = credentialType;
        this.key = payloadString;
    }

    /**
     * Used for the default branch: payload gets the port manager, owner the device and key the
     * package name.
     */
    public ImportContinuation(UsbPortManager usbPortManager, UsbDevice usbDevice, String packageName, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.payload = usbPortManager;
        this.owner = usbDevice;
        this.key = packageName;
    }

    /**
     * Used for case 1: key gets the app id, payload the reported status and owner the controller.
     */
    public ImportContinuation(String key2, CompletionStatus payload2, ImportControllerImpl owner2,
                              Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.key = key2;
        this.payload = payload2;
        this.owner = owner2;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is; inferring T as
        // an unchecked type at the call site means no throws clause is needed.
        throw (T) thrown;
    }
}
