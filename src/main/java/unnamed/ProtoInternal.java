package unnamed;

/** Another name of {@link UnknownValues}. */
public final class ProtoInternal extends UnknownValues {
    private ProtoInternal() {
    }
}
