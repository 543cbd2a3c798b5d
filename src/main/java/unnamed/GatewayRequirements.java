package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** What a gateway redirect needs before it runs: the modules that must be loaded for it. */
public final class GatewayRequirements {
    public final Set<Class<?>> requiredModules;

    private GatewayRequirements(Set<Class<?>> requiredModules) {
        this.requiredModules = requiredModules;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Set<Class<?>> requiredModules = Collections.emptySet();

        public Builder setRequiredModules(Set<? extends Class<?>> modules) {
            this.requiredModules = Collections.unmodifiableSet(new LinkedHashSet<>(modules));
            return this;
        }

        public GatewayRequirements build() {
            return new GatewayRequirements(requiredModules);
        }

        /** setRequiredModules under its obfuscated name (GatewayRedirector passes a list). */
        public Builder h(java.util.Collection<? extends Class<?>> modules) {
            return setRequiredModules(new LinkedHashSet<>(modules));
        }

        /** build under its obfuscated name. */
        public GatewayRequirements g() {
            return build();
        }
    }
}
