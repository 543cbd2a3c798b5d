/*
 * Lists the shared storage directories by proto number. For every constant except UNRECOGNIZED the
 * number equals the ordinal, and the metadata generator relies on this when it matches configured
 * values by ordinal.
 */
package unnamed;

public enum SystemDirectory implements ProtoEnum {
  DIRECTORY_UNDEFINED(0),
  // Audio files
  DIRECTORY_MUSIC(1),
  DIRECTORY_PODCASTS(2),
  DIRECTORY_RINGTONES(3),
  DIRECTORY_ALARMS(4),
  DIRECTORY_NOTIFICATIONS(5),
  // Pictures
  DIRECTORY_PICTURES(6),
  // Movies
  DIRECTORY_MOVIES(7),
  // Downloads
  DIRECTORY_DOWNLOADS(8),
  // DCIM
  DIRECTORY_DCIM(9),
  // Documents
  DIRECTORY_DOCUMENTS(10),
  // Audiobooks
  DIRECTORY_AUDIOBOOKS(11),
  DIRECTORY_RECORDINGS(12),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    return this == UNRECOGNIZED ? UnknownValues.getUnrecognizedNumber() : protoNumber;
  }

  private final int protoNumber;

  @Override
  public final String toString() {
    // Prints the number, so DIRECTORY_DCIM logs as 9.
    return Integer.toString(protoNumber);
  }

  private SystemDirectory(int protoNumber) {
    this.protoNumber = protoNumber;
  }
}
