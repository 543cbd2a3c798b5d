package unnamed;

/**
 * A slot of the DI graph read as a boolean setting (DriveRepositoryProvider: whether its Drive
 * writer is enabled). No file shows which binding fills it: the factories cast the slot to this
 * type and call b().
 */
public interface DriveWriterEnabledSetting {
    boolean b();
}
