package unnamed;

import java.util.Set;

/** The dispatch set that ProviderFactory3 kind 13 builds from optional bindings and one set; nothing calls into it yet. */
public final class DispatchSet {
    public final Optional2[] options;
    public final Set entries;

    public DispatchSet(Optional2 first, Optional2 second, Optional2 third, Optional2 fourth, Set entries, Optional2 fifth,
            Optional2 sixth, Optional2 seventh) {
        this.options = new Optional2[] {first, second, third, fourth, fifth, sixth, seventh};
        this.entries = entries;
    }
}
