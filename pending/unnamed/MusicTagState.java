package unnamed;

public final class MusicTagState {

  public static final GoogleClassNameLogger LOGGER =
      GoogleClassNameLogger.forInjectedClassName("com/google/android/apps/pixelmigrate/migrate/ios/restore/MusicTagWriter");

  public int revision;

  public MusicTagState() {
    // The shared tag bytes are read here but not used.
    byte[] tagBytes = MusicTagData.BYTES;
    this.revision = 0;
  }
}
