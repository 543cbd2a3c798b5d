package unnamed;

/**
 * A resource that the contact-photo syncer's steps hold across a suspension (PhotoSyncContinuation's
 * L$0, PhotoSaveContinuation's L$3). No file calls a member of it.
 */
// guess: written from the two frames that keep it as a saved local; the steps' bodies are not in this code
public interface SharedResource {
}
