package unnamed;

public final class IconFactoryProvider implements DaggerFactory<IconDependency> {
    private final rpu dependency;

    public IconFactoryProvider(rpu pm) {
        this.dependency = pm;
    }

    @Override
    public final IconDependency a() {
        return new IconDependency(dependency, 4);
    }
}
