package unnamed;

/** The request codes a migration activity starts other screens with and matches their results by. */
public enum RequestCode {
    /** The non-D2D setup screen, started with the flow's own extras. */
    NON_D2D(1);

    public final int code;

    RequestCode(int code) {
        this.code = code;
    }
}
