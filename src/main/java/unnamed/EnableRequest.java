package unnamed;

/** A request to turn the backup on (Enabler.enable): the account it is for; without one there is nothing to do. */
public final class EnableRequest {
    public final String account;

    public EnableRequest(String account) {
        this.account = account;
    }
}
