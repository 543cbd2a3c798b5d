package unnamed;

/**
 * guess: what VoiceRecordingsImporter's metadata importer opens the recordings system app's client
 * from (RecordingImporterFactory gets it from FileStoreSource); SystemAppFileImporter takes a supplier
 * of that client.
 */
public interface FileStore {
  TargetClientImpl client();
}
