/*
 * Unchecked exception with a fixed message saying the notes export failed.
 */
package unnamed;

final class NotesExportException extends RuntimeException {
    public NotesExportException() {
        super("Failed to export notes to Google Keep.");
    }
}
