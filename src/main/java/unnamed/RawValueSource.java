package unnamed;

/** A source of a raw value: a parsed qou or its bytes (SwitchSupplier2 kind 5). */
public interface RawValueSource {
    Object get();
}
