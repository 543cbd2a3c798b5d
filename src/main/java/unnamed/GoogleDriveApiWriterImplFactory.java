package unnamed;

/** guess: the injected provider of the Drive writer that NotesImporter uploads through (ImportComponentProvider reads it). */
public interface GoogleDriveApiWriterImplFactory extends Provider2<GoogleDriveApiWriterImpl> {
}
