/*
 * Singleton restore section that passes no int array to RestoreSection. All instances compare
 * equal and share one fixed hash code, so equality and hashing agree.
 */
package unnamed;

public final class ChooseWhatToRestoreSection extends RestoreSection {
  public static final ChooseWhatToRestoreSection INSTANCE = new ChooseWhatToRestoreSection();

  private ChooseWhatToRestoreSection() {
    super((int[]) null);
  }

  @Override
  public String toString() {
    return "ChooseWhatToRestoreSection";
  }

  @Override
  public boolean equals(Object other) {
    return this == other || other instanceof ChooseWhatToRestoreSection;
  }

  @Override
  public int hashCode() {
    return -1014599345;
  }
}
