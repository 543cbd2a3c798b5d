/*
 * Holds four key strings, each computed once at class load by ResponseLogger.keyFor.
 */
package unnamed;

public final class RestoreExtraKeys {

    public static final String keyFirst = ResponseLogger.keyFor(3);
    public static final String keySecond = ResponseLogger.keyFor(7);
    public static final String keyThird = ResponseLogger.keyFor(5);
    public static final String keyFourth = ResponseLogger.keyFor(6);
}
