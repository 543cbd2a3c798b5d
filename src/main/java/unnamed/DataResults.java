package unnamed;

/**
 * Three result codes of one data operation, as MultiActionCallback kind 10 writes them into a
 * ResultsMessage (first, second, third, each through EnumConverter.toEnum). guess: no file holds
 * the class or creates one; only the three codes are read.
 */
public final class DataResults {
    public final int first;
    public final int second;
    public final int third;

    public DataResults(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataResults)) {
            return false;
        }
        DataResults results = (DataResults) other;
        return first == results.first && second == results.second && third == results.third;
    }

    @Override
    public final int hashCode() {
        return (first * 31 + second) * 31 + third;
    }

    @Override
    public final String toString() {
        return "DataResults(first=" + first + ", second=" + second + ", third=" + third + ")";
    }
}
