package unnamed;

/** Looks a value up by its name. */
public interface NameResolver {
    Object resolve(String name);
}
