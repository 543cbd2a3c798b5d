package unnamed;

import java.io.Closeable;

/**
 * A file stream over an open connection; cancelling the call that reads it closes the connection
 * (ContactsDispatcher case 18). No file shows where one is opened.
 */
public final class FileStreamSession {
    public final Closeable connection;

    public FileStreamSession(Closeable connection) {
        this.connection = connection;
    }
}
