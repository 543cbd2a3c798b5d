// Stand-in for a Play services class (shrunk name jko): its static instance b, which
// CustomD2DProtos.getDefaultCallbackBundle reads only to load it. It waits in pending/ with its
// only caller, whose type (the merged CustomD2DProtos) it holds.
package unnamed;

public final class jko {
    public static final CustomD2DProtos b = new CustomD2DProtos(0);

    private jko() {
    }
}
