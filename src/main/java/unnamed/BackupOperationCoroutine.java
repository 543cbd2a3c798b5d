/*
 * Runs one of two suspend bodies, chosen by caseId. Case 0 serves one page of file metadata. On a
 * first request it rescans the storage root into the service's shared metadata generator, then
 * advances the caller's LongRef sync token and answers the ProgressFlow with a BackupItemList
 * slice. Case 1 opens a named file under a directory, stores its ParcelFileDescriptor under a
 * RequestKey and reports success through a BooleanRef that the caller reads afterwards. invoke and
 * create rebuild an instance with the same case and fields before invokeSuspend runs.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.os.ParcelFileDescriptor;

import j$.io.FileRetargetClass;
import java.nio.file.Files;
import j$.util.DesugarCollections;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class BackupOperationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The meaning of the shared fields depends on caseId (0: metadata page, 1: open item file).
    private final int caseId;
    /**
     * Case 0: the LongRef sync token, overwritten in place so the caller sees the new offset. Case
     * 1: the BooleanRef that receives whether the file opened.
     */
    final Object target;
    /**
     * Case 0: the storage root File to scan. Case 1: the file name String resolved against owner.
     */
    final Object file;
    /**
     * Case 0: the service supplying pageSize and the metadata generator. Case 1: the RequestKey
     * the descriptor is stored under.
     */
    final Object holder;
    /**
     * Case 0: the ProgressFlow that receives the page. Case 1: the directory File that bounds the
     * file name.
     */
    final Object owner;

    public BackupOperationCoroutine(Ref.LongRef target, ExternalStorageBackupService service, File file, ProgressFlow callback, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.target = target;
        this.holder = service;
        this.file = file;
        this.owner = callback;
    }

    public BackupOperationCoroutine(BooleanRef success, File directory, String fileName, RequestKey future, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.target = success;
        this.owner = directory;
        this.file = fileName;
        this.holder = future;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int i = this.caseId;
        Object resultValue;
        switch (i) {
            case 0:
                Continuation continuation = create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                resultValue = ((BackupOperationCoroutine) continuation).invokeSuspend(unit);
                break;
            default:
                Continuation continuation2 = create((CoroutineScope) scope, (Continuation) completion);
                Unit unit2 = Unit.INSTANCE;
                resultValue = ((BackupOperationCoroutine) continuation2).invokeSuspend(unit2);
                break;
        }
        return resultValue;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        int i = this.caseId;
        switch (i) {
            case 0:
                CollectionUtils2.bK(outcome);
                Ref.LongRef syncToken = (Ref.LongRef) this.target;
                // Long.MIN_VALUE marks a first request, and only then is the tree rescanned, so
                // later pages are cut from the list that scan built.
                if (syncToken.element == Long.MIN_VALUE) {
                    try {
                        ExternalStorageFileMetadataGenerator generator = ((ExternalStorageBackupService) this.holder).metadataGenerator;
                        // The generator is shared through the service, so clearing both
                        // collections keeps entries from an earlier scan out of this one.
                        generator.entries.clear();
                        generator.directoryStats.clear();
                        File root = (File) this.file;
                        root.getClass();
                        generator.externalStoragePath = root;
                        // The generator acts as the FileVisitor that fills entries. A null root or
                        // a failed walk is caught and logged, and paging continues with whatever
                        // was collected.
                        Files.walkFileTree(FileRetargetClass.toPath(root), generator).getClass();
                    } catch (Exception e) {
                        ((LogBuilder) ((LogBuilder) ExternalStorageBackupService.logger.d()).k(e).l("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageBackupApiServiceImpl", "getMetadata$<anonymous>$<anonymous>", 129, "ExternalStorageBackupApiServiceImpl.kt")).v("getMetadata: Files.walkFileTree failed");
                    }
                }
                ExternalStorageBackupService service = (ExternalStorageBackupService) this.holder;
                long token = syncToken.element;
                scanStart:
                syncToken.element = token == Long.MIN_VALUE ? 0L : token + service.pageSize;
                ProgressFlow callback = (ProgressFlow) this.owner;
                MessageBuilder builder = BackupItemList.defaultInstance.p();
                builder.getClass();
                List currentItems = DesugarCollections.unmodifiableList(((BackupItemList) builder.b).items);
                new ProtoList2(Objects.requireNonNull(currentItems));
                ExternalStorageFileMetadataGenerator pageSource = service.metadataGenerator;
                long start = syncToken.element;
                long pageSize = service.pageSize;
                List page;
                // A negative offset, or one at or past entries.size(), yields an empty page
                // instead of an exception from subList.
                if (start < 0L) {
                    ((LogBuilder) ExternalStorageFileMetadataGenerator.logger.e().l("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator", "getMetaDatas", 302, "ExternalStorageFileMetadataGenerator.kt")).x("getMetaDatas syncToken: %s is negative", start);
                    page = EmptyList.INSTANCE;
                } else {
                    List entries = pageSource.entries;
                    if (start >= entries.size()) {
                        ((LogBuilder) ExternalStorageFileMetadataGenerator.logger.c().l("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator", "getMetaDatas", 306, "ExternalStorageFileMetadataGenerator.kt")).x("getMetaDatas syncToken: %s is larger than metaDatas.size", start);
                        page = EmptyList.INSTANCE;
                    } else {
                        int size = entries.size();
                        int from = (int) start;
                        // The end is clamped to the list size, so from 200 with pageSize 100 over
                        // 250 entries the slice is 200 to 250. Because start is below size, the
                        // int casts fit.
                        int to = Math.min((int) pageSize + from, size);
                        ((LogBuilder) ExternalStorageFileMetadataGenerator.logger.c().l("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageFileMetadataGenerator", "getMetaDatas", 310, "ExternalStorageFileMetadataGenerator.kt")).E("getMetaDatas returns sublist from %s to %s", start, to);
                        page = entries.subList(from, to);
                    }
                }
                page.getClass();
                builder.s();
                BackupItemList backupItemList = (BackupItemList) builder.b;
                ProtoList itemList = backupItemList.items;
                if (!itemList.c()) {
                    backupItemList.items = ProtoMessage2.H(itemList);
                }
                ListAppender.f(page, backupItemList.items);
                // The reply carries the offset this page started at, not the next one. The caller
                // hands it back, and the next call adds pageSize to it.
                long nextToken = syncToken.element;
                builder.s();
                BackupItemList parent = (BackupItemList) builder.b;
                parent.flags |= 1;
                parent.size = nextToken;
                qpt message = (qpt) builder.p();
                message.getClass();
                ExternalStorageBackupService.completeCallback(callback, (BackupItemList) message, null);
                return Unit.INSTANCE;
            default:
                CollectionUtils2.bK(outcome);
                boolean opened;
                // Any failure, including the IOException from resolveInDirectory for a name
                // outside the directory or a file that cannot be opened, falls to the catch and
                // reports false.
                try {
                    // 268435456 opens the file read-only.
                    ParcelFileDescriptor pfd = ParcelFileDescriptor.open(resolveInDirectory((File) this.owner, (String) this.file), 268435456);
                    PfdKeyHolder descriptors = BackupDescriptors.protoDescriptor;
                    descriptors.getClass();
                    pfd.getClass();
                    Object key = this.holder;
                    key.getClass();
                    ((AtomicReference) descriptors.d.b((RequestKey) key)).set(pfd);
                    opened = true;
                } catch (Exception e) {
                    ((LogBuilder) ((LogBuilder) ExternalStorageBackupService.logger.d()).k(e).l("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageBackupApiServiceImpl", "getCustomD2DItem$<anonymous>$<anonymous>", 181, "ExternalStorageBackupApiServiceImpl.kt")).v("getCustomD2DItem failed in ParcelFileDescriptor.");
                    opened = false;
                }
                ((BooleanRef) this.target).element = opened;
                return Unit.INSTANCE;
        }
    }

    /**
     * Canonicalizes the directory and directory/fileName, resolving .. and symbolic links, then
     * requires the result to begin with the directory path plus a separator. For base
     * /storage/root, a/b.txt passes as /storage/root/a/b.txt, while ../x resolves to /storage/x
     * and throws.
     */
    private static File resolveInDirectory(File directory, String fileName) throws IOException {
        File base = directory.getCanonicalFile();
        File candidate = new File(base, fileName).getCanonicalFile();
        String basePath = base.getPath();
        // The added separator keeps a sibling such as /storage/root2 from matching and rejects the
        // directory itself. A base that already ends in a separator, such as /, is used as it is.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!candidate.getPath().startsWith(prefix)) {
            throw new IOException("File is not inside the storage directory: " + fileName);
        }
        return candidate;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int i = this.caseId;
        switch (i) {
            case 0:
                return new BackupOperationCoroutine((Ref.LongRef) this.target, (ExternalStorageBackupService) this.holder, (File) this.file, (ProgressFlow) this.owner, continuation, 0);
            default:
                return new BackupOperationCoroutine((BooleanRef) this.target, (File) this.owner, (String) this.file, (RequestKey) this.holder, continuation, 1);
        }
    }
}
