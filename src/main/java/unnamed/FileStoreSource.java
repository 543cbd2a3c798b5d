package unnamed;

/** guess: the injected provider of the FileStore that RecordingImporterFactory reads. */
public interface FileStoreSource extends Provider2<FileStore> {
}
