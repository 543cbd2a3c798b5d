package unnamed;

/** Supplies a value when asked: a flag's current value, a lazily made object. */
public interface sof {
    Object a();
}
