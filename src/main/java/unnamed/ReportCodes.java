package unnamed;

/** Number check of an enum whose values the code does not list (IntValidators): 0 for an unknown number, else the number plus one. */
public final class ReportCodes {
    private ReportCodes() {
    }

    public static int forNumber(int number) {
        return HashUtil.forNumber(number);
    }
}
