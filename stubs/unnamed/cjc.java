// Stand-in for Glide's Priority (under its shrunk name): how urgently a load is wanted.
package unnamed;

public enum cjc {
  IMMEDIATE,
  HIGH,
  NORMAL,
  LOW
}
