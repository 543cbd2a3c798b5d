// Stand-in for the QR code library's module grid (ZXing's ByteMatrix under the app's renamed
// name): 1 is a dark module, 0 a light one.
package unnamed;

public final class ModuleMatrix {
  public final int width;
  public final int height;
  private final byte[][] modules;

  public ModuleMatrix(int width, int height) {
    this.width = width;
    this.height = height;
    this.modules = new byte[height][width];
  }

  public int get(int x, int y) {
    return modules[y][x];
  }

  public void set(int x, int y, int value) {
    modules[y][x] = (byte) value;
  }
}
