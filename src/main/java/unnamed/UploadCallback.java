package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

/**
 * Reads a POST response into memory and resumes the waiting call with the body as text; a status
 * other than 2xx or a failed request resumes it with the error.
 */
final class UploadCallback extends UrlRequest.Callback {
    private final CancellableContinuation continuation;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    UploadCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
        // Redirects are followed.
        request.followRedirect();
    }

    @Override
    public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
        request.read(ByteBuffer.allocateDirect(32 * 1024));
    }

    @Override
    public void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer) {
        byteBuffer.flip();
        byte[] chunk = new byte[byteBuffer.remaining()];
        byteBuffer.get(chunk);
        received.write(chunk, 0, chunk.length);
        byteBuffer.clear();
        request.read(byteBuffer);
    }

    @Override
    public void onSucceeded(UrlRequest request, UrlResponseInfo info) {
        String text = new String(received.toByteArray(), StandardCharsets.UTF_8);
        int status = info.getHttpStatusCode();
        if (status >= 200 && status <= 299) {
            continuation.resumeWith(text);
        } else {
            continuation.resumeWith(ResultKt.createFailure(
                    new IllegalStateException("Request failed with status " + status + ": " + text)));
        }
    }

    @Override
    public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }

    @Override
    public void onCanceled(UrlRequest request, UrlResponseInfo info) {
        continuation.cancel(null);
    }
}
