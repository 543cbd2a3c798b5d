package unnamed;

/** How far the user has come through the setup companion's checklist, as a secure setting holds it. */
public enum CompanionProgress {
  NOT_STARTED(0),
  IN_PROGRESS(1),
  COMPLETED(2);

  public final int value;

  CompanionProgress(int value) {
    this.value = value;
  }

  /** The progress with the given value; NOT_STARTED for any other value. */
  public static CompanionProgress forValue(int value) {
    for (CompanionProgress progress : values()) {
      if (progress.value == value) {
        return progress;
      }
    }
    return NOT_STARTED;
  }
}
