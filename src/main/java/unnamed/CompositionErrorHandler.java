/*
 * Handles a failure from loading an animation composition. Socket, closed-channel,
 * interrupted-I/O, protocol, SSL, unknown-host and unknown-service errors are only logged as a
 * warning. Any other throwable is rethrown wrapped in an IllegalStateException.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements CompositionListener {
    @Override
    public final void accept(Object obj) {
        // The argument must be a Throwable; any other type throws ClassCastException.
        Throwable th = (Throwable) obj;
        CompositionListener defaultListener = LottieAnimationView.a;
        ThreadLocal perThreadCache = LottieUtils.perThreadCache;
        // Network failures are only logged; anything else means the composition could not be parsed.
        if (!(th instanceof SocketException) && !(th instanceof ClosedChannelException)
                && !(th instanceof InterruptedIOException) && !(th instanceof ProtocolException)
                && !(th instanceof SSLException) && !(th instanceof UnknownHostException)
                && !(th instanceof UnknownServiceException)) {
            // Keeps the original throwable as the cause, so its stack trace survives the wrap.
            throw new IllegalStateException("Unable to parse composition", th);
        }
        LottieLogger.warning("Unable to load composition.", th);
    }
}
