/*
 * Fills a FlagBuilder with one fixed set of default values, in a single run of put calls with no
 * branching or parameters. Values are FlagValue constants, FlagFactory.ofLong literals, or
 * ofProvider entries that pair a supplier object with a singleton. Eighteen of its boolean keys
 * back FlagValueReader indexes 3 to 19 and its default branch. A reader index and its entry here
 * must therefore name the same key string.
 */
package unnamed;

public final class DefaultFlagRegistrar implements FlagDefiner {
    /**
     * Every call puts the same keys with the same values in the same order. Nothing depends on
     * flagBuilder's contents or on any field.
     */
    @Override
    public final void defineFlags(FlagBuilder flagBuilder) {
        // These five FALSE entries back FlagValueReader indexes 3 to 7, in that order.
        flagBuilder.put("45818629", FlagValue.FALSE);
        flagBuilder.put("45835821", FlagValue.FALSE);
        flagBuilder.put("45818630", FlagValue.FALSE);
        flagBuilder.put("45818628", FlagValue.FALSE);
        flagBuilder.put("45818627", FlagValue.FALSE);
        // Provider-backed entry using a FlagHandler built with 20; ConfigFlagRegistrar group 0
        // uses one built with 19.
        flagBuilder.put("45799716", FlagFactory.ofProvider(new FlagHandler(20), FlagScope.INSTANCE));
        flagBuilder.put("45741243", FlagFactory.ofLong(10L));
        // From here to 45788888, the keys back FlagValueReader indexes 8 to 19 and its default
        // branch in order. 45815488, 45812017 and 45812895 are interleaved but no index reads
        // them.
        flagBuilder.put("45806609", FlagValue.TRUE);
        flagBuilder.put("45751728", FlagValue.TRUE);
        flagBuilder.put("45815488", FlagValue.FALSE);
        flagBuilder.put("45791301", FlagValue.TRUE);
        flagBuilder.put("45802833", FlagValue.TRUE);
        flagBuilder.put("45784270", FlagValue.TRUE);
        flagBuilder.put("45773691", FlagValue.TRUE);
        flagBuilder.put("45812017", FlagValue.FALSE);
        flagBuilder.put("45812895", FlagValue.TRUE);
        flagBuilder.put("45777746", FlagValue.TRUE);
        flagBuilder.put("45815442", FlagValue.FALSE);
        flagBuilder.put("45777191", FlagValue.TRUE);
        flagBuilder.put("45774600", FlagValue.TRUE);
        flagBuilder.put("45773651", FlagValue.TRUE);
        flagBuilder.put("45773652", FlagValue.FALSE);
        flagBuilder.put("45788888", FlagValue.TRUE);
        flagBuilder.put("45783476", FlagValue.TRUE);
        flagBuilder.put("45779011", FlagValue.TRUE);
        flagBuilder.put("45778605", FlagValue.FALSE);
        flagBuilder.put("45784853", FlagValue.TRUE);
        flagBuilder.put("45792987", FlagValue.TRUE);
        flagBuilder.put("45839043", FlagValue.TRUE);
        flagBuilder.put("45794193", FlagValue.TRUE);
        flagBuilder.put("45783528", FlagValue.TRUE);
        flagBuilder.put("45777213", FlagValue.FALSE);
        flagBuilder.put("45833994", FlagValue.TRUE);
        flagBuilder.put("45809220", FlagValue.FALSE);
        flagBuilder.put("45803088", FlagValue.TRUE);
        flagBuilder.put("45796407", FlagValue.FALSE);
        flagBuilder.put("45799204", FlagValue.FALSE);
        flagBuilder.put("45806619", FlagValue.TRUE);
        flagBuilder.put("45796408", FlagValue.TRUE);
        flagBuilder.put("45795808", FlagValue.TRUE);
        flagBuilder.put("45781470", FlagValue.TRUE);
        flagBuilder.put("45766947", FlagValue.FALSE);
        // Long literals are stored as written. 45817166 and 45817165 both get 60, and 45781002 and
        // 45781003 both get 10, each through its own put.
        flagBuilder.put("45760890", FlagFactory.ofLong(120000L));
        flagBuilder.put("45783094", FlagValue.TRUE);
        flagBuilder.put("45817166", FlagFactory.ofLong(60L));
        flagBuilder.put("45781002", FlagFactory.ofLong(10L));
        // PackageListSupplier selectors 0 to 8 are each used once in this class, in a different
        // order from their numbers. ConfigFlagRegistrar continues from 9.
        flagBuilder.put("45741227", FlagFactory.ofProvider(new PackageListSupplier(1), TriggerConfig.DEFAULT_INSTANCE));
        flagBuilder.put("45787019", FlagValue.TRUE);
        flagBuilder.put("45790473", FlagValue.TRUE);
        flagBuilder.put("45839014", FlagValue.TRUE);
        flagBuilder.put("45839129", FlagValue.TRUE);
        flagBuilder.put("45718069", FlagFactory.ofLong(10000L));
        flagBuilder.put("45817165", FlagFactory.ofLong(60L));
        flagBuilder.put("45781003", FlagFactory.ofLong(10L));
        flagBuilder.put("45781001", FlagValue.TRUE);
        flagBuilder.put("45766168", FlagValue.TRUE);
        flagBuilder.put("45770991", FlagValue.TRUE);
        flagBuilder.put("45760925", FlagFactory.ofLong(5242880L));
        flagBuilder.put("45794995", FlagFactory.ofProvider(new PackageListSupplier(0), FlagScope.INSTANCE));
        flagBuilder.put("45788680", FlagValue.FALSE);
        flagBuilder.put("45808449", FlagValue.TRUE);
        flagBuilder.put("45768681", FlagValue.TRUE);
        flagBuilder.put("45719721", FlagFactory.ofLong(250L));
        flagBuilder.put("45722326", FlagFactory.ofLong(4L));
        flagBuilder.put("45813485", FlagFactory.ofLong(301776830L));
        // Five consecutive entries pair PackageListSupplier 2 to 6 with the same
        // SessionMessage.DEFAULT_INSTANCE (the OS migration config). Their keys, 45830537 to 45830541, are not put in
        // numeric order.
        flagBuilder.put("45830540", FlagFactory.ofProvider(new PackageListSupplier(2), SessionMessage.DEFAULT_INSTANCE));
        flagBuilder.put("45830537", FlagFactory.ofProvider(new PackageListSupplier(3), SessionMessage.DEFAULT_INSTANCE));
        flagBuilder.put("45830538", FlagFactory.ofProvider(new PackageListSupplier(4), SessionMessage.DEFAULT_INSTANCE));
        flagBuilder.put("45830541", FlagFactory.ofProvider(new PackageListSupplier(5), SessionMessage.DEFAULT_INSTANCE));
        flagBuilder.put("45830539", FlagFactory.ofProvider(new PackageListSupplier(6), SessionMessage.DEFAULT_INSTANCE));
        flagBuilder.put("45755199", FlagFactory.ofLong(10L));
        flagBuilder.put("45750691", FlagFactory.ofLong(5L));
        // ExecutorHolder, EmptyMessage2 and FlagScopeCache serve as ofProvider companions only in
        // this registrar, never in ConfigFlagRegistrar.
        flagBuilder.put("45805001", FlagFactory.ofProvider(new PackageListSupplier(7), EmptyMessage2.defaultInstance));
        flagBuilder.put("45794994", FlagValue.TRUE);
        flagBuilder.put("45814168", FlagFactory.ofLong(301762409L));
        flagBuilder.put("45814167", FlagFactory.ofLong(301762398L));
        flagBuilder.put("45812976", FlagFactory.ofLong(100L));
        flagBuilder.put("45816665", FlagFactory.ofProvider(new PackageListSupplier(8), DirectoryList.INSTANCE));
        flagBuilder.put("45768682", FlagValue.TRUE);
    }
}
