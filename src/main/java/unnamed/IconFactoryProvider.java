/*
 * Builds a new IconDependency on each a() call from the held provider, with case 4.
 */
package unnamed;

public final class IconFactoryProvider implements DaggerFactory<IconDependency> {
    private final Provider2 dependency;

    public IconFactoryProvider(Provider2 pm) {
        this.dependency = pm;
    }

    @Override
    public final IconDependency a() {
        return new IconDependency(dependency, 4);
    }
}
