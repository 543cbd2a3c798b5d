/*
 * Reads an input stream in chunks of up to 8192 bytes and posts each chunk to the executor as a
 * kind 1 TaskRunnable, which sends it out as a payload packet. Reading stops at end of stream, on
 * interrupt, or on an IOException. An IOException that is not caused by an interrupt is handed to
 * the owner as a kind 0 task. The stream is closed on every exit.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;

final class ConduitRunnable implements Runnable {
	/**
	 * One buffer is reused by every read, so each chunk has to be copied out before the next read.
	 */
	private final byte[] buffer;
	private final ExecutorService executor;
	private final InputStream input;
	private static final GoogleClassNameLogger LOG = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/service/smartdevice/ConduitRunnable");
	public final SmartDeviceBaseController owner;
	public final SmartDeviceListener transport;

	public ConduitRunnable(SmartDeviceBaseController parent, ExecutorService sdkptWriter, SmartDeviceListener writer, InputStream inputStream) {
		buffer = new byte[8192];
		owner = parent;
		executor = sdkptWriter;
		transport = writer;
		input = inputStream;
	}

	@Override
	public final void run() {
		try {
			do {
				InputStream in = this.input;
				byte[] buf = this.buffer;
				int read = in.read(buf, 0, 8192);
				if (read == -1) {
					return;
				}

				// The copy is exactly read bytes long, so a short read of, say, 100 bytes sends
				// 100 bytes and not the whole buffer. The queued task also never sees the buffer
				// change under it.
				byte[] chunk = Arrays.copyOfRange(buf, 0, read);
				this.executor.execute(new TaskRunnable(this,  chunk,  1));
			} while (!Thread.currentThread().isInterrupted());
		} catch (IOException e) {
			// An interrupt during a blocking read can surface as an IOException, so the interrupt
			// flag decides whether this is a quiet shutdown or a real error.
			boolean interrupted = Thread.currentThread().isInterrupted();
			LevelLogger logger = LOG;
			if (interrupted) {
				((LogBuilder)((LogBuilder)logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/smartdevice/ConduitRunnable", "run", 62, "ConduitRunnable.java")).v("Interrupted, shutting down");
			} else {
				((LogBuilder)((LogBuilder)((LogBuilder)logger.e()).k(e)).l("com/google/android/apps/pixelmigrate/migrate/service/smartdevice/ConduitRunnable", "run", 65, "ConduitRunnable.java")).v("IoException in ConduitRunnable (Expected when the other side closes first)");
				// Kind 0 makes the owner report error 2 with the exception's message, and that
				// report runs on the executor rather than on this reader thread.
				this.executor.execute(new TaskRunnable(this, e,  0));
			}
		} finally {
			HashUtils.closeQuietly(this.input);
		}
	}
}
