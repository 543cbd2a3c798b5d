package unnamed;

/**
 * One payload of the credentials import (passwords, passkeys or one-time codes), which the import frames
 * (CredentialsImportContinuationB, CredentialsImportContinuationK) keep across a suspension.
 */
// guess: no file reads a member of it; the import steps that make it are not in this code
public final class ImportPayload {
}
