package unnamed;

public final class Constants {

  /**
   * A single static instance shared by every user of Constants.
   */
  public static final ConstantSupplier threadPool = new ConstantSupplier(2);

  /** Broadcast in this app's package when a system restore that the restore service ran ends. */
  public static final String ACTION_SYSTEM_RESTORE_COMPLETED =
      "com.google.android.apps.restore.action.SYSTEM_RESTORE_COMPLETED";

  /** The action of the clock app's migration service that AlarmsImporter's pending intent starts. */
  public static final String ACTION_PERFORM_MIGRATION = "com.android.deskclock.action.PERFORM_MIGRATION"; // guess: the value is in no file

}
