package unnamed;

import android.net.Uri;
import java.util.Map;

/** A device-to-device content request: the content uri, the offset to read from, headers, and a body when posting. */
public final class DctRequest {
    public final Uri uri;
    public final long offset;
    public final Map<String, String> headers;
    public final String contentType;
    public final byte[] body;

    public DctRequest(Uri uri, long offset, Map<String, String> headers) {
        this.uri = uri;
        this.offset = offset;
        this.headers = headers;
        this.contentType = null;
        this.body = null;
    }

    public DctRequest(Uri uri, String contentType, byte[] body, long offset) {
        this.uri = uri;
        this.offset = offset;
        this.headers = null;
        this.contentType = contentType;
        this.body = body;
    }
}
