package unnamed;

/**
 * The type of a value that two resume frames keep across a suspension (SessionContinuation.L$1,
 * ExtractAllContinuation.session); nothing reads it or calls a member on it.
 */
// guess: an obfuscated class (by its name in the Kotlin library's range) that no file holds; no members are used
public final class tdy {
    private tdy() {
    }
}
