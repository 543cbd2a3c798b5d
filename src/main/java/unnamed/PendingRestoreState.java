package unnamed;

import java.util.List;

/**
 * What an OS-migration transfer had reached when the user left it for another way to migrate from
 * the mid-transfer fallback screen: the session's summary, the items selected for it and the restore
 * choices, kept so that the other way can pick them up.
 */
public final class PendingRestoreState {
  /** Set once a transfer has been handed over here. */
  public boolean active;

  /** The flavor summary of the transfer session that was left. */
  public RestoreStatusProto session;

  /** The session to restore from; the same summary as {@link #session} when set by the flow. */
  public RestoreStatusProto restoreSession;

  /** The transfer's items at the time it was left. */
  public List selectedItems;

  /** The restore choices at the time it was left. */
  public GuavaImmutableList choices;
}
