package unnamed;

/**
 * guess: the body of a Play services call merged by R8, one case per kind; kind 0 fetches an account's
 * auth token (RestoreFlagsClient.fetchAuthToken). Its body is in no file: it is handed to the call runner,
 * which runs it only where Play services is present.
 */
public final class RequestFunction {
    final int kind;

    public RequestFunction(int kind) {
        this.kind = kind;
    }
}
