// Stand-in for a Play services options builder (shrunk name jof): its mode field e, which
// CustomD2DProtos.setBackupModeForItem sets.
package unnamed;

public final class jof {
  public int e;
}
