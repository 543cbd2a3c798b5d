/*
 * Unchecked failure the export runnable throws once any pending note could not be created.
 */
package unnamed;

/**
 * Exception indicating that exporting notes to Keep failed.
 */
final class KeepExportException extends RuntimeException {
  public KeepExportException() {
    super("Failed to export notes to Google Keep.");
  }
}
