/*
 * Holds three mutable flags, with level 1 after reset and 5 after escalate. The constructor calls
 * reset first, so the locked argument survives it.
 */
package unnamed;

public final class MigrationState {

  public boolean active;
  boolean locked;
  public int level;

  public MigrationState(boolean locked) {
    reset();
    this.locked = locked;
  }

  public final void escalate() {
    this.level = 5;
  }

  public final void reset() {
    this.active = false;
    this.locked = false;
    this.level = 1;
  }
}
