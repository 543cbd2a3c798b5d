package unnamed;

/** One item of an export's data (a file or a message); the last one says so. */
public interface ExportCursor {
    boolean isLast();
}
