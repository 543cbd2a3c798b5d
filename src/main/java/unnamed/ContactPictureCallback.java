/*
 * Runs the two queries of one picture assignment and, once a raw contact id is known, writes the
 * picture. A contact-id step ends with FALSE when it gets the -1 not-found value. Otherwise it
 * queries RawContacts by that contact id and chains a new callback for the raw-contact step. The
 * raw-contact step also ends with FALSE on -1. Otherwise it turns the request bytes into a square
 * JPEG and inserts it as a photo Data row through a one-operation batch on the handler's provider.
 * The batch result goes to AttachmentResultCallback together with the encoded bytes.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * caseIndex 1 handles the contact id lookup, and 0 handles the RawContacts row lookup and
 * writes the picture. Both share one completer, which gets any failure.
 */
final class ContactPictureCallback implements FutureCallback {
    /**
     * Only zero and nonzero matter, because onSuccess and onFailure both test caseIndex != 0, so
     * any nonzero value acts as the contact-id step.
     */
    private final int caseIndex;
    /**
     * Passed unchanged into the chained callback and into AttachmentResultCallback, so the whole
     * chain reports through one future.
     */
    final FutureCompleter completer;
    final AttachmentProto request;
    /**
     * Used both to run the queries and to deliver their callbacks.
     */
    final Executor trades;
    final ContactPictureFlavorHandler handler;

    public ContactPictureCallback(ContactPictureFlavorHandler handler, FutureCompleter completer, AttachmentProto request,
            Executor executor, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.completer = completer;
        this.request = request;
        this.trades = executor;
        this.handler = handler;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The two branches differ only in the logged message; both forward the same throwable to
        // the completer.
        if (this.caseIndex != 0) {
            ErrorLogger.logFailure(
                    ContactPictureFlavorHandler.logger.atSevere(),
                    "Getting contact Id failed.",
                    "com/google/android/apps/pixelmigrate/migrate/service/types/attachments/ContactPictureAttachmentFlavorHandler$1",
                    "onFailure",
                    'k',
                    "ContactPictureAttachmentFlavorHandler.java",
                    throwable);
            this.completer.setException(throwable);
        } else {
            ErrorLogger.logFailure(
                    ContactPictureFlavorHandler.logger.atSevere(),
                    "Getting contact data id failed.",
                    "com/google/android/apps/pixelmigrate/migrate/service/types/attachments/ContactPictureAttachmentFlavorHandler$2",
                    "onFailure",
                    '\u008b',
                    "ContactPictureAttachmentFlavorHandler.java",
                    throwable);
            this.completer.setException(throwable);
        }
    }

    @Override
    public final void onSuccess(Object object) {
        if (caseIndex != 0) {
            // Contact id found; look up its RawContacts row next.
            long j = (Long) object;
            // -1 is the not-found value, so the chain stops here with FALSE and no RawContacts
            // query is issued.
            if (j == -1L) {
                ContactPictureFlavorHandler.logger.atSevere()
                        .withLogSite(
                                "com/google/android/apps/pixelmigrate/migrate/service/types/attachments/ContactPictureAttachmentFlavorHandler$1",
                                "onSuccess",
                                98,
                                "ContactPictureAttachmentFlavorHandler.java")
                        .log("Contact with SOURCE_ID was not found.");
                this.completer.set(Boolean.FALSE);
                return;
            }
            ContactPictureFlavorHandler handler = this.handler;
            Uri raw_contacts_uri = ContactsContract.RawContacts.CONTENT_URI;
            String contactIdSelection = ContactPictureFlavorHandler.contactIdSelection;
            // The contact id becomes the selection argument as text, e.g. 42 becomes "42".
            String string = String.valueOf(j);
            AttachmentProto request = this.request;
            Executor executor = this.trades;
            FutureCompleter completer = this.completer;
            // The chained callback gets caseIndex 0 and this completer, so its outcome completes
            // this same future.
            FutureHelper.addCallback(
                    handler.queryPictures(raw_contacts_uri, "_id", contactIdSelection, string, executor),
                    new ContactPictureCallback(handler, completer, request, executor, 0),
                    executor);
        } else {
            // Here the value is the RawContacts _id, which becomes raw_contact_id of the inserted
            // photo row.
            long j = (Long) object;
            if (j == -1L) {
                ContactPictureFlavorHandler.logger.atSevere()
                        .withLogSite(
                                "com/google/android/apps/pixelmigrate/migrate/service/types/attachments/ContactPictureAttachmentFlavorHandler$2",
                                "onSuccess",
                                127,
                                "ContactPictureAttachmentFlavorHandler.java")
                        .log("Contact data was not found.");
                this.completer.set(Boolean.FALSE);
                return;
            }
            AttachmentProto request = this.request;
            byte[] bs = null;
            // 2097152 is 2 * 1024 * 1024; it sets the stream's starting capacity and is also the
            // byte-count threshold for downscaling.
            int MAX_BUFFER_SIZE = 2097152;
            // Crop the picture to a square, shrink it if too large and encode it as JPEG.
            try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(MAX_BUFFER_SIZE)) {
                byte[] byteArray = request.data.toByteArray();
                int length = byteArray.length;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Turning off inScaled keeps the decoded size equal to the encoded image size,
                // with no density scaling.
                options.inScaled = false;
                // decodeByteArray returns null for undecodable data, which completes with false.
                Bitmap BitmapFactory = android.graphics.BitmapFactory.decodeByteArray(byteArray, 0, length, options);
                if (BitmapFactory == null) {
                    this.completer.set(Boolean.FALSE);
                    return;
                }
                Bitmap bitmap;
                if (BitmapFactory.getHeight() != BitmapFactory.getWidth()) {
                    BitmapFactory.getClass();
                    // A non-square image becomes a square whose side is the shorter side, e.g.
                    // 800x600 gives 600x600.
                    int intValue = Math.min(BitmapFactory.getHeight(), BitmapFactory.getWidth());
                    bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory, intValue, intValue);
                    bitmap.getClass();
                    // extractThumbnail produces a new bitmap, so the decoded source is recycled to
                    // free its pixels.
                    BitmapFactory.recycle();
                } else {
                    bitmap = BitmapFactory;
                }
                // getByteCount is the in-memory size, e.g. a 1200x1200 ARGB_8888 bitmap takes
                // 1200*1200*4 = 5,760,000 bytes.
                int intValue = bitmap.getByteCount();
                boolean oversized;
                if (BitmapFactory.getWidth() > 1024 || BitmapFactory.getHeight() > 1024) {
                    oversized = true;
                } else {
                    oversized = false;
                }
                // All three must hold: the feature is on, the size exceeds 2097152 bytes and a
                // side exceeds 1024. For the 1200x1200 example that is 5,760,000 > 2,097,152, so
                // it is scaled to min(1200, 1200, 1024) = 1024 per side.
                if (DeviceCapabilities2.instance.getSetupFeatures().isPictureDownscalingEnabled() && intValue > MAX_BUFFER_SIZE && oversized) {
                    bitmap.getClass();
                    intValue = Math.min(bitmap.getWidth(), Math.min(bitmap.getHeight(), 1024));
                    Bitmap extractThumbnail2 = Bitmap.createScaledBitmap(bitmap, intValue, intValue, true);
                    extractThumbnail2.getClass();
                    bitmap.recycle();
                    bitmap = extractThumbnail2;
                }
                try {
                    // JPEG at quality 80 goes into the buffer, after which the bitmap's pixels are
                    // no longer needed.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                    bitmap.recycle();
                } catch (Throwable th) {
                    // On a compress failure the stream is closed with the throwable attached and
                    // the throwable is rethrown.
                    kotlin.io.CloseableKt.closeFinally(byteArrayOutputStream, th);
                    throw th;
                }
                kotlin.io.CloseableKt.closeFinally(byteArrayOutputStream, null);
                // Closing a ByteArrayOutputStream has no effect on its contents, so toByteArray
                // still returns everything written.
                bs = byteArrayOutputStream.toByteArray();
            } catch (IOException e) {
                ErrorLogger.logFailure(
                        ContactPictureFlavorHandler.logger.atSevere(),
                        "Contact picture failed to be prepared.",
                        "com/google/android/apps/pixelmigrate/migrate/service/types/attachments/ContactPictureAttachmentFlavorHandler",
                        "getCompressedContactPicture",
                        '\u009c',
                        "ContactPictureAttachmentFlavorHandler.java",
                        e);
            }
            if (bs != null && bs.length > 0) {
                ContactPictureFlavorHandler handler = this.handler;
                byte[] finalBs = bs;
                FutureCompleter finalCompleter = this.completer;
                Executor executor2 = this.trades;
                // The photo row links to the raw contact and is marked primary and super primary,
                // so it becomes that contact's default photo.
                ContentProviderOperation.Builder withValue = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue("raw_contact_id", Long.valueOf(j))
                        .withValue("mimetype", "vnd.android.cursor.item/photo")
                        .withValue("is_super_primary", 1)
                        .withValue("is_primary", 1);
                // data15 is the Data column that holds the photo blob for the photo mimetype.
                ContentProviderOperation operation = withValue
                        .withValue("data15", bs)
                        .build();
                ArrayList list = new ArrayList(Arrays.asList(operation));
                BatchOperation operation2 = new BatchOperation(list, 0);
                FutureHelper.addCallback(handler.provider.applyBatch(operation2), CallableWrapper.wrap(
                                new AttachmentResultCallback(handler, finalCompleter, finalBs, 0)),
                        executor2);
            }
        }
    }
}
