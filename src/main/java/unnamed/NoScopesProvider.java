package unnamed;

import java.util.Set;

/** Entry point of a service's component that gives its (empty) set of scopes. */
public interface NoScopesProvider {
    Set getNoScopes();
}
