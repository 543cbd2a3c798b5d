/*
 * Validates a contact-picture attachment and, if it passes, submits a ContactPictureAssigner
 * through AsyncTasks. Each rejection returns an already-completed future holding false. The
 * handler keeps the target folder, the ContentGateway used for queries, and the logger state whose
 * stats AttachmentResultCallback updates after an insert. queryPictures runs a one-column,
 * one-argument selection against a content URI and maps the rows with ContactIdMapper on the given
 * executor.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class ContactPictureFlavorHandler implements FlavorHandler2 {
    public static final Logger3 logger;
    /**
     * Builds "column = ?" selections for sourceid and contact_id once. The value itself goes into
     * selectionArgs, not into the selection text.
     */
    public static final String sourceIdSelection;
    public static final String contactIdSelection;
    private final File pictureFolder;
    public final ContentGateway provider;
    public final IosD2dTargetSideLogger state;

    static {
        Logger3 classLogger = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/service/types/attachments/ContactPictureAttachmentFlavorHandler");
        logger = classLogger;
        sourceIdSelection = String.format("%s = ?", "sourceid");
        contactIdSelection = String.format("%s = ?", "contact_id");
    }

    public ContactPictureFlavorHandler(File file, ContentGateway contentProviderGateway, IosD2dTargetSideLogger logger) {
        // Pictures go into a contact_pictures subfolder. The folder is not created here but when
        // the first valid attachment arrives.
        this.pictureFolder = new File(file, "contact_pictures");
        this.provider = contentProviderGateway;
        this.state = logger;
    }

    @Override // unnamed.FlavorHandler2
    public final Future handle(AttachmentProto attachmentProto, Executor executorService) {
        // Checks run in order: mask 2 of flags must be set, data must be non-empty, there must be
        // exactly one identifier, and that identifier must be non-empty. The first failing check
        // logs and falls through to the false future at the end.
        if ((attachmentProto.flags & 2) != 0) {
            if (attachmentProto.data.isEmpty()) {
                logger.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/attachments/ContactPictureAttachmentFlavorHandler", "isValidateAttachment", 231, "ContactPictureAttachmentFlavorHandler.java").log("Attachment has data with zero length.");
            } else if (attachmentProto.identifiers.size() != 1) {
                logger.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/attachments/ContactPictureAttachmentFlavorHandler", "isValidateAttachment", 236, "ContactPictureAttachmentFlavorHandler.java").log("Contact Picture attachment did not have expected identifier count: %d.", attachmentProto.identifiers.size());
            } else {
                if (!TextUtils.isEmpty((CharSequence) attachmentProto.identifiers.get(0))) {
                    // A missing folder is created. An existing path that is not a directory is
                    // rejected with the same log line as a failed creation.
                    if (!this.pictureFolder.exists()) {
                        try {
                            FileUtils.ensureDirectoryExists(this.pictureFolder);
                        } catch (FileNotFoundException unused) {
                            logger.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/attachments/ContactPictureAttachmentFlavorHandler", "handle", 71, "ContactPictureAttachmentFlavorHandler.java").log("Attachments folder could not be created.");
                            return ByteSearch.immediateFuture(false);
                        }
                    } else if (!this.pictureFolder.isDirectory()) {
                        logger.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/attachments/ContactPictureAttachmentFlavorHandler", "handle", 71, "ContactPictureAttachmentFlavorHandler.java").log("Attachments folder could not be created.");
                        return ByteSearch.immediateFuture(false);
                    }
                    // Only a fully validated attachment reaches the assigner, which receives this
                    // handler, the attachment and the caller's executor.
                    return AsyncTasks.submit(new ContactPictureAssigner(this, attachmentProto, executorService));
                }
                logger.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/attachments/ContactPictureAttachmentFlavorHandler", "isValidateAttachment", 243, "ContactPictureAttachmentFlavorHandler.java").log("Contact picture attachment did not contain identifier.");
            }
        } else {
            logger.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/attachments/ContactPictureAttachmentFlavorHandler", "isValidateAttachment", 226, "ContactPictureAttachmentFlavorHandler.java").log("Attachment does not have data.");
        }
        return ByteSearch.immediateFuture(false);
    }

    /**
     * Queries one column using one selection argument. For example, queryPictures(uri,
     * "contact_id", sourceIdSelection, "abc", ex) asks for rows where "sourceid = ?" matches
     * "abc". A null uri throws NullPointerException from getClass() before any query is submitted.
     */
    public final FluentPendingFuture queryPictures(Uri uri, String column, String selection, String selectionArg, Executor executor) {
        String[] projection = {column};
        String[] selectionArgs = {selectionArg};
        uri.getClass();
        return this.provider.submitQuery(new QueryOperation(new QueryParams(this.provider, uri, projection, selection, selectionArgs))).transform(new ContactIdMapper(), executor).build();
    }
}
