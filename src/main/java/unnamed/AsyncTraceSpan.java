package unnamed;

import android.os.Trace;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A span that may end on another thread than the one that opened it: an android.os.Trace async
 * section, told apart from others of the same name by its cookie. Closing it twice ends it once.
 */
public final class AsyncTraceSpan implements CloseableHandle {
    private static final AtomicInteger nextCookie = new AtomicInteger();

    private final String name;
    private final int cookie;
    private boolean closed;

    public AsyncTraceSpan(String name) {
        this.name = name.length() > 127 ? name.substring(0, 127) : name;
        this.cookie = nextCookie.incrementAndGet();
        Trace.beginAsyncSection(this.name, cookie);
    }

    public String getName() {
        return name;
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            Trace.endAsyncSection(name, cookie);
        }
    }
}
