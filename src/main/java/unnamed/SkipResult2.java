/*
 * Step result for a skipped step, reporting code 1.
 */
package unnamed;

public final class SkipResult2 extends StepResult {
    public static final SkipResult2 INSTANCE = new SkipResult2(0);

    private SkipResult2() {
    }

    @Override
    public final int getCode() {
        return 1;
    }

    /**
     * Every SkipResult2 equals every other, consistent with the fixed hash, so a separately built
     * instance still matches INSTANCE.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SkipResult2);
    }

    public final int hashCode() {
        return 1381618287;
    }

    public final String toString() {
        return "Skip";
    }

    public SkipResult2(int i) {
        super(0);
    }
}
