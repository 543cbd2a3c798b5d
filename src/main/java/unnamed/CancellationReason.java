/*
 * Lists the causes that a migration cancellation can carry, starting with UNDEFINED.
 */
package unnamed;

public enum CancellationReason {
  UNDEFINED,
  USER_CANCELLED,
  LOW_BATTERY,
  LOW_STORAGE,
  FATAL_ERROR;

  static {
    EnumEntriesProtoReflectionEnumVerifier.entriesOf(values());
  }
}
