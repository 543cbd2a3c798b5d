package unnamed;

import java.util.logging.Logger;

/** The logger of the coroutine exception handler. */
public final class ExceptionHandlerLogger {
    public static final Logger LOGGER = Logger.getLogger("TikTokExceptionHandler");

    private ExceptionHandlerLogger() {
    }
}
