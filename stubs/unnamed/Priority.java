// Stand-in for Glide's Priority: how urgently a load is wanted.
package unnamed;

public enum Priority {
  IMMEDIATE,
  HIGH,
  NORMAL,
  LOW
}
