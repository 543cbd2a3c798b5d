// Stand-in for Glide's Priority (under its shrunk name): how urgently a load is wanted.
package unnamed;

public enum Priority {
  IMMEDIATE,
  HIGH,
  NORMAL,
  LOW
}
