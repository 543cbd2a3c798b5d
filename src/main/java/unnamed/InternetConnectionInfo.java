package unnamed;

/** The internet-connection details that the connections client reports for an endpoint. */
public final class InternetConnectionInfo {
    public final CustomD2DProtos params;

    public InternetConnectionInfo(CustomD2DProtos params) {
        this.params = params;
    }
}
