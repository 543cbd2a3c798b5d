/*
 * Two shared constant providers: one over EmptyValue2.INSTANCE and one over Java's empty Optional.
 */
package unnamed;

import java.util.Optional;

public final class CommonProviders {
    public static final Provider2 defaultOptional = SingletonProviders.create(EmptyValue2.INSTANCE);
    public static final Provider2 emptyOptional = SingletonProviders.create(Optional.empty());
}
