package unnamed;

final class StaticConfigPackageFunction extends thy implements thd {
    public static final StaticConfigPackageFunction INSTANCE = new StaticConfigPackageFunction();

    public StaticConfigPackageFunction() {
        super(1, FlagNamespace.class, "getStaticConfigPackage", "getStaticConfigPackage(Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    @Override
    public final Object a(Object obj) {
        return FlagNamespace.getStaticConfigPackage((String) obj);
    }
}
