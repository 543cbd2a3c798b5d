package unnamed;

public final class IconFactoryProvider implements rpp {
    private final rpu dependency;

    public IconFactoryProvider(rpu pm) {
        this.dependency = pm;
    }

    @Override
    public final cot a() {
        return new cot(dependency, 4);
    }
}
