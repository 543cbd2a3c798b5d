package unnamed;

import android.net.Uri;

/** Deletes one file through the gateway that runs it (the last close of a NearbyFileSource asks for this). */
public final class DeleteFileRequest implements ContentTask {
    private final Uri uri;

    public DeleteFileRequest(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object run(ContentGateway gateway) throws Exception {
        return gateway.delete(this.uri);
    }
}
