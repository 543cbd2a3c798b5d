/*
 * Stateless singleton section. Every AutomaticallySyncedSection compares equal, and hashCode
 * returns one fixed constant, so equality and hashing agree.
 */
package unnamed;

/** Represents the "Automatically synced" section. */
  public final class AutomaticallySyncedSection extends RestoreSection {
  public static final AutomaticallySyncedSection INSTANCE = new AutomaticallySyncedSection();

  private AutomaticallySyncedSection() {
    // No int array is passed to RestoreSection.
    super((int[]) null);
  }

  @Override
  public boolean equals(Object other) {
    return this == other || other instanceof AutomaticallySyncedSection;
  }

  @Override
  public int hashCode() {
    return -1442799606;
  }

  @Override
  public String toString() {
    return "AutomaticallySyncedSection";
  }
}
