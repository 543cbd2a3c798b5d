package unnamed;

/**
 * the sync task's logger (lkj), under the code's obfuscated name. guess: only BackupDialogPeer.createSyncTask names it,
 * taking it from a provider and passing it on, so it has no members.
 */
public final class lkh {
}
