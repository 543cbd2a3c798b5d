package unnamed;

/** Why search ads are limited for an account. */
public enum SearchAdsLimit implements ProtoEnum {
    SEARCH_ADS_LIMITED_FOR_UNSPECIFIED(0),
    SEARCH_ADS_LIMITED_FOR_EDTREK(1),
    SEARCH_ADS_LIMITED_FOR_SENSITIVE_ATTRIBUTES_P13N(2),
    UNRECOGNIZED(-1);

    public final int number;

    SearchAdsLimit(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return ProtoInternal.unrecognizedNumber();
        }
        return this.number;
    }

    public static SearchAdsLimit forNumber(int value) {
        switch (value) {
            case 0:
                return SEARCH_ADS_LIMITED_FOR_UNSPECIFIED;
            case 1:
                return SEARCH_ADS_LIMITED_FOR_EDTREK;
            case 2:
                return SEARCH_ADS_LIMITED_FOR_SENSITIVE_ATTRIBUTES_P13N;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
