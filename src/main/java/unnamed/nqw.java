package unnamed;

/**
 * guess: a listener merged by R8 with one case per kind; kind 1 is the head-start account selector's
 * account listener (HeadStartAccountSelectorPeer registers it with its account controller). Its callbacks
 * are in no file; nothing calls a member of it.
 */
public final class nqw implements nte {
    private final int kind;
    final Object owner;

    public nqw(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
