package unnamed;

/**
 * A proto enum that ValueValidator checks numbers against. The code names none of its constants, so
 * forNumber (b) keeps every known number (as HashUtil.isKnownNumber) and gives null for the rest.
 */
public final class qlb {
    private qlb() {
    }

    public static Integer b(int number) {
        return HashUtil.isKnownNumber(number) ? number : null;
    }
}
