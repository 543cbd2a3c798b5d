package unnamed;

/** The message builder under its obfuscated name. */
public class qed<M extends GeneratedMessageLite> extends eys<M> {
    public qed(M defaultInstance) {
        super(defaultInstance);
    }
}
