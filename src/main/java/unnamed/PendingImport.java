package unnamed;

/**
 * A pending credentials import, as the resume frame of {@code CredentialsImporterImpl.importPendingCredentials}
 * (CredentialsImportContinuationI) holds it across a suspension.
 */
// guess: the frame only stores it; no file shows its members
public final class PendingImport {
}
