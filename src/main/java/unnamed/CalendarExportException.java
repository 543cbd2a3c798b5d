package unnamed;

/** Calendar events could not be exported: no account or auth token, or the export failed. */
public class CalendarExportException extends RuntimeException {
  public CalendarExportException(String message) {
    super(message);
  }

  public CalendarExportException(Throwable cause) {
    super(cause);
  }

  public CalendarExportException(String message, Throwable cause) {
    super(message, cause);
  }
}
