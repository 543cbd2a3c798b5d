package unnamed;

/**
 * A proto enum in its unboxed form that ValueValidator checks numbers against: a(number) is the
 * enum's code, 0 for an unknown number (as HashUtil.forNumber; the code names none of its constants).
 */
public final class qsr {
    private qsr() {
    }

    public static int a(int number) {
        return HashUtil.forNumber(number);
    }
}
