package unnamed;

import android.net.Uri;
import android.provider.ContactsContract;

import java.util.concurrent.Executor;

/**
 * Starts a chain that finds the contact by source id, then its RawContacts row, then inserts
 * the picture. The completer gets FALSE when a lookup finds nothing.
 */
public final class ContactPictureAssigner implements CompleterResolver {
    public final ContactPictureFlavorHandler handler;
    public final AttachmentProto request;
    public final Executor trades;

    public ContactPictureAssigner(ContactPictureFlavorHandler handler, AttachmentProto request, Executor executor) {
        this.handler = handler;
        this.request = request;
        this.trades = executor;
    }

    @Override
    public final Object attachCompleter(FutureCompleter completer) {
        AttachmentProto request = this.request;
        Uri content_uri = ContactsContract.Data.CONTENT_URI;
        String sourceIdSelection = ContactPictureFlavorHandler.sourceIdSelection;
        // Only the first source id is used. An empty list throws IndexOutOfBoundsException here.
        String sourceId = (String) request.identifiers.get(0);
        ContactPictureFlavorHandler handler = this.handler;
        Executor executor = this.trades;
        FutureHelper.addCallback(handler.queryPictures(content_uri, "contact_id", sourceIdSelection, sourceId, executor),
                new ContactPictureCallback(handler, completer, request, executor, 1), executor);
        // This string only labels the future and carries no result.
        return "Listenable Future for contact picture assigning";
    }
}
