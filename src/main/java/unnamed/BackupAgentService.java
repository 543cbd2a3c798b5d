package unnamed;

/** The transport mode "None": full backups are refused until another mode is set. */
public final class BackupAgentService implements TransportMode {
  public static final BackupAgentService INSTANCE = new BackupAgentService();

  private BackupAgentService() {
  }

  @Override
  public String modeName() {
    return "None";
  }
}
