package unnamed;

/** Calendar events could not be exported: no account or auth token, or the export failed. */
// guess: the exporter's one failure type; IosCalendarFlavorHandler catches it as WriteException
public class CalendarExportException extends WriteException {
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
