package unnamed;

/** Blends two ARGB colours channel by channel. */
public final class ColorMixer {
    private ColorMixer() {
    }

    /** from at fraction 0, to at fraction 1. */
    public static int blend(int from, int to, float fraction) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xFF;
            int b = (to >>> shift) & 0xFF;
            result |= (Math.round(a + (b - a) * fraction) & 0xFF) << shift;
        }
        return result;
    }
}
