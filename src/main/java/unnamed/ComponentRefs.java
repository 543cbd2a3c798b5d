package unnamed;

/** Component references by identity ("package/component"), as the onboarding nodes name them. */
public final class ComponentRefs {
    private ComponentRefs() {
    }

    /** The reference whose node component is the given identity; a null identity throws. */
    public static ComponentRef componentRefFromIdentity(String identity) {
        return new ComponentRefImpl(identity);
    }
}
