package unnamed;

/** The message builder under another obfuscated name. */
public class qpn<M extends GeneratedMessageLite> extends qed<M> {
    public qpn(M defaultInstance) {
        super(defaultInstance);
    }
}
