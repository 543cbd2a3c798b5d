package unnamed;

/** Joins two resolved texts into one, the first text before the second with a separator between. */
public final class StringResolver2Joiner {
    private StringResolver2Joiner() {
    }

    /** Returns first + separator + second; the photos card folds its summary (second) under its title (first). */
    public static String joinLines(String second, String first, String separator) {
        return first + separator + second;
    }
}
