package unnamed;

import android.app.backup.FullBackupDataOutput;
import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Writes a full-backup source (its tar entries) into an open stream: the source writes into a
 * FullBackupDataOutput over a pipe on a worker thread while this thread copies the pipe into the
 * stream (TelephonyBackupRestorer appends the MMS attachments after the telephony tar this way).
 * With finish true the tar end marker (two zero blocks) follows; the stream is never closed here.
 */
public final class BackupStreamWriter {
    private static final int TAR_BLOCK = 512;

    private final Context context;

    public BackupStreamWriter(Context context) {
        this.context = context;
    }

    public final void write(OutputStream stream, FullBackupWriter source, boolean finish) throws IOException, BackupWriteException {
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread writer = new Thread(() -> {
            try (ParcelFileDescriptor writeEnd = pipe[1]) {
                source.writeToFullBackup(new FullBackupDataOutput(writeEnd));
            } catch (Throwable t) {
                failure.set(t);
            }
        }, "BackupStreamWriter");
        writer.start();
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(pipe[0])) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                stream.write(buffer, 0, read);
            }
        }
        try {
            writer.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while writing the backup", e);
        }
        Throwable t = failure.get();
        if (t instanceof BackupWriteException) {
            throw (BackupWriteException) t;
        } else if (t instanceof IOException) {
            throw (IOException) t;
        } else if (t != null) {
            throw new IOException("Backup source failed", t);
        }
        if (finish) {
            stream.write(new byte[TAR_BLOCK * 2]);
        }
        stream.flush();
    }
}
