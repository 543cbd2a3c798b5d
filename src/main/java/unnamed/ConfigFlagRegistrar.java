/*
 * Fills a FlagBuilder with one fixed group of default flag values, chosen by the integer given to
 * the constructor. defineFlags switches on that integer and calls put once per flag, pairing a
 * numeric key string with a value. Each value is a FlagValue constant, a long, double or string
 * literal wrapped by FlagFactory, or an ofProvider entry that pairs a supplier object with a
 * singleton. Keys 45619565, 45613976 and 45698660 in groups 0 and 1 are the same keys
 * FlagValueReader reads, so renaming one here breaks the link to its reader. The only state is the
 * group selector.
 */
package unnamed;

/**
 * Registers the default values of one group of flags, selected by {@code mode}.
 */
public final class ConfigFlagRegistrar implements FlagDefiner {
    /**
     * Group selector, fixed at construction, so an instance always defines the same group. Values
     * 0 through 19 pick an explicit case. Any other value, negatives included, falls to the
     * two-flag default group.
     */
    private final int mode;

    public ConfigFlagRegistrar(int mode) {
        this.mode = mode;
    }

    /**
     * Only adds entries through put and never reads flagBuilder, so the result depends only on the
     * mode and the literals below.
     */
    @Override
    public final void defineFlags(FlagBuilder flagBuilder) {
        // Every case ends in return, so no group falls through into the next. Mode 4, for example,
        // puts exactly 45791477 and 45792068 and stops before case 5's puts.
        switch (this.mode) {
            case 0:
                // FlagValueReader index 0 reads 45619565 and index 2 reads 45613976, both through
                // MigrationTaskProvider. This group gives them FALSE and TRUE.
                flagBuilder.put("45619565", FlagValue.FALSE);
                flagBuilder.put("45613976", FlagValue.TRUE);
                // Numeric entries go through FlagFactory.ofLong with long literals. 45647099 gets
                // -1, the only negative literal in the whole class.
                flagBuilder.put("45650570", FlagFactory.ofLong(1L));
                flagBuilder.put("45647099", FlagFactory.ofLong(-1L));
                flagBuilder.put("45613571", FlagFactory.ofLong(48872191L));
                // This entry passes a FlagHandler built with 19 plus the FlagScope singleton to
                // FlagFactory.ofProvider, rather than a literal. DefaultFlagRegistrar builds its
                // own FlagHandler with 20 in the same way.
                flagBuilder.put("45440300", FlagFactory.ofProvider(new FlagHandler(19), FlagScope.INSTANCE));
                return;
            case 1:
                flagBuilder.put("45721607", FlagValue.TRUE);
                flagBuilder.put("45721605", FlagValue.TRUE);
                flagBuilder.put("45628821", FlagValue.TRUE);
                // The code attaches no unit to long values such as 5000 and 27000; they are stored
                // exactly as written.
                flagBuilder.put("45698661", FlagFactory.ofLong(5000L));
                flagBuilder.put("45628965", FlagValue.TRUE);
                flagBuilder.put("45628964", FlagValue.FALSE);
                flagBuilder.put("45630139", FlagValue.FALSE);
                flagBuilder.put("45628966", FlagValue.TRUE);
                flagBuilder.put("45630183", FlagValue.FALSE);
                flagBuilder.put("45661279", FlagValue.FALSE);
                flagBuilder.put("45737325", FlagValue.TRUE);
                // 45721608 and 45721606 both get 27000 through separate puts, so changing one
                // leaves the other alone.
                flagBuilder.put("45721608", FlagFactory.ofLong(27000L));
                // 45698660 is the key FlagValueReader index 1 reads through BackupTaskProvider2,
                // and only this group sets it, to TRUE.
                flagBuilder.put("45698660", FlagValue.TRUE);
                flagBuilder.put("45721606", FlagFactory.ofLong(27000L));
                return;
            case 2:
                // From here on, provider-backed entries use PackageListSupplier with selectors 9
                // to 20, then AppListProvider with selectors 0 to 17. Each selector is used
                // exactly once across this class, and DefaultFlagRegistrar takes
                // PackageListSupplier 0 to 8.
                flagBuilder.put("45779841", FlagFactory.ofProvider(new PackageListSupplier(9), FlagScope.INSTANCE));
                flagBuilder.put("45767036", FlagValue.TRUE);
                // FlagValue.DEFAULT is a third constant beside TRUE and FALSE. In this class it
                // appears only here and on 45816762 in group 9.
                flagBuilder.put("45792907", FlagValue.DEFAULT);
                flagBuilder.put("45776331", FlagValue.TRUE);
                flagBuilder.put("45784783", FlagValue.TRUE);
                flagBuilder.put("45807716", FlagValue.FALSE);
                flagBuilder.put("45757647", FlagFactory.ofProvider(new PackageListSupplier(10), FlagScope.INSTANCE));
                // The second ofProvider argument varies by entry. Most use FlagScope, Duration2 is
                // used here and three times in group 16, AuthenticatorAppList in group 6, and
                // other singletons in groups 15 to 18.
                flagBuilder.put("45764111", FlagFactory.ofProvider(new PackageListSupplier(11), DurationProto.DEFAULT_INSTANCE));
                flagBuilder.put("45756070", FlagValue.TRUE);
                return;
            case 3:
                flagBuilder.put("45784805", FlagValue.FALSE);
                // PackageListSupplier 12, 13 and 14 in this group all pair with FlagScope.
                // 45737121 and 45737122 are adjacent keys with consecutive selectors 13 and 14.
                flagBuilder.put("45786406", FlagFactory.ofProvider(new PackageListSupplier(12), FlagScope.INSTANCE));
                flagBuilder.put("45804674", FlagValue.TRUE);
                flagBuilder.put("45784760", FlagValue.TRUE);
                flagBuilder.put("45826153", FlagValue.TRUE);
                flagBuilder.put("45784797", FlagValue.FALSE);
                flagBuilder.put("45737121", FlagFactory.ofProvider(new PackageListSupplier(13), FlagScope.INSTANCE));
                flagBuilder.put("45737122", FlagFactory.ofProvider(new PackageListSupplier(14), FlagScope.INSTANCE));
                // String values go through FlagFactory.ofString unchanged. This entry and one in
                // group 5 hold dotted package-style names.
                flagBuilder.put("45712243", FlagFactory.ofString("com.sec.android.easyMover"));
                return;
            case 4:
                // Smallest two-flag group besides 11, 19 and the default; both entries are TRUE.
                flagBuilder.put("45791477", FlagValue.TRUE);
                flagBuilder.put("45792068", FlagValue.TRUE);
                return;
            case 5:
                // 45772342 and 45772352 both get 500, and 45772351 gets 10. All are plain ofLong
                // literals with no link between them in code.
                flagBuilder.put("45772342", FlagFactory.ofLong(500L));
                flagBuilder.put("45816785", FlagValue.FALSE);
                flagBuilder.put("45772346", FlagFactory.ofString("com.google.android.deskclock"));
                flagBuilder.put("45824256", FlagValue.FALSE);
                flagBuilder.put("45772350", FlagValue.TRUE);
                flagBuilder.put("45772351", FlagFactory.ofLong(10L));
                flagBuilder.put("45772352", FlagFactory.ofLong(500L));
                return;
            case 6:
                // The only group using AuthenticatorAppList as the ofProvider companion, for
                // PackageListSupplier 15 and 16. It mixes longs, two strings, booleans and those
                // provider entries.
                flagBuilder.put("45819221", FlagValue.TRUE);
                flagBuilder.put("45753745", FlagFactory.ofLong(1L));
                flagBuilder.put("45753488", FlagFactory.ofLong(15000L));
                // Both string entries in this group are passed verbatim to ofString; nothing here
                // parses or checks them.
                flagBuilder.put("45713096", FlagFactory.ofString("https://androidbackupmigrationservices-pa.googleapis.com/v1/2/appmapping"));
                flagBuilder.put("45712796", FlagFactory.ofString("oauth2:https://www.googleapis.com/auth/android_backup.migration"));
                flagBuilder.put("45778228", FlagValue.TRUE);
                flagBuilder.put("45779370", FlagValue.TRUE);
                flagBuilder.put("45817350", FlagValue.TRUE);
                flagBuilder.put("45771182", FlagValue.TRUE);
                flagBuilder.put("45798492", FlagValue.TRUE);
                flagBuilder.put("45763481", FlagValue.FALSE);
                flagBuilder.put("45774101", FlagValue.TRUE);
                flagBuilder.put("45779984", FlagValue.TRUE);
                flagBuilder.put("45770297", FlagValue.TRUE);
                flagBuilder.put("45798916", FlagValue.TRUE);
                flagBuilder.put("45713104", FlagFactory.ofProvider(new PackageListSupplier(15), ConsentDetailsList.defaultInstance));
                flagBuilder.put("45788811", FlagValue.TRUE);
                flagBuilder.put("45779629", FlagFactory.ofProvider(new PackageListSupplier(16), ConsentDetailsList.defaultInstance));
                flagBuilder.put("45734821", FlagFactory.ofLong(4000L));
                flagBuilder.put("45739235", FlagFactory.ofLong(150L));
                flagBuilder.put("45727176", FlagValue.FALSE);
                return;
            case 7:
                // Booleans and long literals only, with no provider-backed entry. The longs range
                // from 3 to 60000.
                flagBuilder.put("45779857", FlagValue.TRUE);
                flagBuilder.put("45788701", FlagValue.TRUE);
                flagBuilder.put("45793527", FlagFactory.ofLong(60000L));
                flagBuilder.put("45824314", FlagValue.TRUE);
                flagBuilder.put("45754911", FlagFactory.ofLong(50L));
                flagBuilder.put("45801645", FlagValue.TRUE);
                flagBuilder.put("45824421", FlagValue.TRUE);
                flagBuilder.put("45778982", FlagValue.TRUE);
                flagBuilder.put("45789290", FlagValue.TRUE);
                flagBuilder.put("45803429", FlagFactory.ofLong(25L));
                flagBuilder.put("45795903", FlagValue.TRUE);
                flagBuilder.put("45821007", FlagValue.TRUE);
                flagBuilder.put("45751796", FlagFactory.ofLong(3L));
                flagBuilder.put("45804898", FlagFactory.ofLong(365L));
                flagBuilder.put("45793492", FlagValue.FALSE);
                flagBuilder.put("45817791", FlagValue.TRUE);
                flagBuilder.put("45830863", FlagValue.TRUE);
                flagBuilder.put("45823076", FlagValue.TRUE);
                flagBuilder.put("45798046", FlagValue.TRUE);
                return;
            case 8:
                // PackageListSupplier 17 is the single provider entry here, paired with FlagScope.
                flagBuilder.put("45738776", FlagFactory.ofProvider(new PackageListSupplier(17), FlagScope.INSTANCE));
                flagBuilder.put("45801587", FlagValue.TRUE);
                return;
            case 9:
                flagBuilder.put("45792031", FlagValue.TRUE);
                flagBuilder.put("45802899", FlagValue.TRUE);
                flagBuilder.put("45769419", FlagValue.TRUE);
                flagBuilder.put("45767770", FlagValue.TRUE);
                flagBuilder.put("45823910", FlagValue.FALSE);
                // Second and last use of FlagValue.DEFAULT in this class.
                flagBuilder.put("45816762", FlagValue.DEFAULT);
                flagBuilder.put("45742765", FlagFactory.ofLong(200L));
                return;
            case 10:
                // Largest group. It holds many booleans, longs such as 262144 and 262630000, and
                // seven provider-backed entries: PackageListSupplier 18 to 20 and AppListProvider
                // 0 to 3, all with FlagScope.
                flagBuilder.put("45811380", FlagValue.FALSE);
                flagBuilder.put("45811881", FlagValue.FALSE);
                flagBuilder.put("45755196", FlagValue.TRUE);
                flagBuilder.put("45795440", FlagFactory.ofLong(7002000L));
                flagBuilder.put("45757192", FlagFactory.ofLong(4000L));
                flagBuilder.put("45757191", FlagFactory.ofLong(3L));
                flagBuilder.put("45792458", FlagValue.TRUE);
                flagBuilder.put("45799999", FlagFactory.ofLong(43200L));
                flagBuilder.put("45817876", FlagValue.TRUE);
                flagBuilder.put("45731785", FlagFactory.ofProvider(new PackageListSupplier(18), FlagScope.INSTANCE));
                flagBuilder.put("45731771", FlagFactory.ofProvider(new PackageListSupplier(19), FlagScope.INSTANCE));
                flagBuilder.put("45731772", FlagFactory.ofProvider(new PackageListSupplier(20), FlagScope.INSTANCE));
                // AppListProvider selectors are not put in numeric order: 1 comes first, then 0, 2
                // and 3 further down.
                flagBuilder.put("45757664", FlagFactory.ofProvider(new AppListSupplier(1), FlagScope.INSTANCE));
                flagBuilder.put("45813387", FlagValue.TRUE);
                flagBuilder.put("45792829", FlagValue.FALSE);
                flagBuilder.put("45773740", FlagValue.TRUE);
                flagBuilder.put("45781122", FlagValue.TRUE);
                flagBuilder.put("45779021", FlagValue.TRUE);
                flagBuilder.put("45781284", FlagValue.TRUE);
                flagBuilder.put("45799027", FlagValue.TRUE);
                flagBuilder.put("45802475", FlagValue.FALSE);
                flagBuilder.put("45797923", FlagValue.FALSE);
                flagBuilder.put("45826874", FlagValue.FALSE);
                flagBuilder.put("45825659", FlagValue.FALSE);
                flagBuilder.put("45775360", FlagValue.TRUE);
                flagBuilder.put("45766629", FlagValue.TRUE);
                flagBuilder.put("45823096", FlagValue.FALSE);
                flagBuilder.put("45794697", FlagValue.TRUE);
                flagBuilder.put("45811316", FlagValue.FALSE);
                flagBuilder.put("45776630", FlagValue.FALSE);
                flagBuilder.put("45789005", FlagValue.FALSE);
                flagBuilder.put("45768981", FlagValue.TRUE);
                flagBuilder.put("45812105", FlagValue.FALSE);
                flagBuilder.put("45815807", FlagValue.FALSE);
                flagBuilder.put("45824308", FlagValue.FALSE);
                flagBuilder.put("45804675", FlagValue.FALSE);
                flagBuilder.put("45795841", FlagValue.TRUE);
                flagBuilder.put("45782093", FlagValue.TRUE);
                flagBuilder.put("45771127", FlagFactory.ofProvider(new AppListSupplier(0), FlagScope.INSTANCE));
                flagBuilder.put("45722861", FlagFactory.ofProvider(new AppListSupplier(2), FlagScope.INSTANCE));
                // 45799028 and 45792147 below share 50. This entry's 500 and 45804676's 100 are
                // independent literals.
                flagBuilder.put("45734982", FlagFactory.ofLong(500L));
                flagBuilder.put("45779850", FlagFactory.ofLong(262144L));
                flagBuilder.put("45781123", FlagValue.TRUE);
                flagBuilder.put("45804387", FlagValue.TRUE);
                flagBuilder.put("45773741", FlagFactory.ofProvider(new AppListSupplier(3), FlagScope.INSTANCE));
                flagBuilder.put("45799028", FlagFactory.ofLong(50L));
                flagBuilder.put("45792147", FlagFactory.ofLong(50L));
                flagBuilder.put("45793572", FlagFactory.ofLong(10000L));
                flagBuilder.put("45782484", FlagValue.TRUE);
                flagBuilder.put("45802187", FlagFactory.ofLong(262630000L));
                flagBuilder.put("45778687", FlagFactory.ofLong(24L));
                flagBuilder.put("45804676", FlagFactory.ofLong(100L));
                return;
            case 11:
                // 45818670 gets 1048576, the same literal group 17 gives 45779763, each through
                // its own put.
                flagBuilder.put("45818670", FlagFactory.ofLong(1048576L));
                flagBuilder.put("45795452", FlagValue.TRUE);
                return;
            case 12:
                flagBuilder.put("45782987", FlagValue.TRUE);
                flagBuilder.put("45799641", FlagValue.TRUE);
                // AppListProvider 4 is the only provider entry of group 12.
                flagBuilder.put("45759688", FlagFactory.ofProvider(new AppListSupplier(4), FlagScope.INSTANCE));
                flagBuilder.put("45832649", FlagValue.FALSE);
                flagBuilder.put("45804872", FlagValue.FALSE);
                flagBuilder.put("45826731", FlagValue.TRUE);
                flagBuilder.put("45787381", FlagValue.TRUE);
                flagBuilder.put("45779839", FlagValue.TRUE);
                return;
            case 13:
                // Single-flag group.
                flagBuilder.put("45779525", FlagValue.TRUE);
                return;
            case 14:
                // Mostly booleans, followed by long literals and two AppListProvider entries (5
                // and 6).
                flagBuilder.put("45765367", FlagValue.FALSE);
                flagBuilder.put("45769399", FlagValue.FALSE);
                flagBuilder.put("45776002", FlagValue.TRUE);
                flagBuilder.put("45807625", FlagValue.TRUE);
                flagBuilder.put("45799380", FlagValue.TRUE);
                flagBuilder.put("45798520", FlagValue.TRUE);
                flagBuilder.put("45813482", FlagValue.TRUE);
                flagBuilder.put("45791248", FlagValue.TRUE);
                flagBuilder.put("45835267", FlagValue.FALSE);
                flagBuilder.put("45814236", FlagValue.FALSE);
                flagBuilder.put("45807619", FlagValue.FALSE);
                flagBuilder.put("45745446", FlagValue.TRUE);
                flagBuilder.put("45815104", FlagValue.TRUE);
                flagBuilder.put("45802941", FlagValue.TRUE);
                flagBuilder.put("45799056", FlagValue.FALSE);
                flagBuilder.put("45796213", FlagValue.TRUE);
                flagBuilder.put("45782215", FlagValue.FALSE);
                flagBuilder.put("45816270", FlagValue.TRUE);
                // Three keys here share 60000 and three below share 5. Each is a separate put, so
                // they can be changed one at a time.
                flagBuilder.put("45808827", FlagFactory.ofLong(60000L));
                flagBuilder.put("45799381", FlagFactory.ofLong(60000L));
                flagBuilder.put("45808828", FlagFactory.ofLong(60000L));
                flagBuilder.put("45765440", FlagFactory.ofLong(2097152L));
                flagBuilder.put("45782726", FlagFactory.ofLong(5L));
                flagBuilder.put("45790574", FlagFactory.ofLong(5L));
                flagBuilder.put("45777776", FlagFactory.ofLong(5L));
                flagBuilder.put("45808414", FlagFactory.ofLong(94371840L));
                flagBuilder.put("45798532", FlagFactory.ofLong(25000000L));
                flagBuilder.put("45760678", FlagFactory.ofLong(19999L));
                flagBuilder.put("45765441", FlagFactory.ofLong(50L));
                flagBuilder.put("45796083", FlagValue.FALSE);
                flagBuilder.put("45726609", FlagFactory.ofProvider(new AppListSupplier(5), FlagScope.INSTANCE));
                flagBuilder.put("45798533", FlagFactory.ofProvider(new AppListSupplier(6), FlagScope.INSTANCE));
                return;
            case 15:
                // The only group using FlagFactory.ofDouble, for values from 0.01 to 10.0. It also
                // holds longs up to 1572864000 and two AppListProvider entries (7 and 8) paired
                // with FlagScopeNumeric.
                flagBuilder.put("45753741", FlagFactory.ofDouble(10.0d));
                flagBuilder.put("45753740", FlagFactory.ofDouble(10.0d));
                flagBuilder.put("45765204", FlagValue.TRUE);
                flagBuilder.put("45779417", FlagFactory.ofLong(5242880L));
                flagBuilder.put("45779832", FlagFactory.ofDouble(0.1d));
                flagBuilder.put("45779833", FlagFactory.ofDouble(0.02d));
                flagBuilder.put("45779419", FlagFactory.ofDouble(0.01d));
                flagBuilder.put("45779418", FlagFactory.ofDouble(0.05d));
                flagBuilder.put("45798668", FlagValue.TRUE);
                flagBuilder.put("45754159", FlagValue.TRUE);
                flagBuilder.put("45784274", FlagValue.TRUE);
                flagBuilder.put("45783497", FlagValue.TRUE);
                flagBuilder.put("45758864", FlagFactory.ofDouble(5.0d));
                flagBuilder.put("45753635", FlagFactory.ofDouble(0.1d));
                flagBuilder.put("45812345", FlagFactory.ofDouble(3.0d));
                flagBuilder.put("45753634", FlagFactory.ofLong(5L));
                flagBuilder.put("45753250", FlagFactory.ofProvider(new AppListSupplier(7), ThresholdConfig.DEFAULT_INSTANCE));
                flagBuilder.put("45782997", FlagFactory.ofProvider(new AppListSupplier(8), ThresholdConfig.DEFAULT_INSTANCE));
                flagBuilder.put("45796454", FlagFactory.ofLong(125829120L));
                flagBuilder.put("45753969", FlagFactory.ofDouble(0.8d));
                flagBuilder.put("45796453", FlagFactory.ofLong(300000L));
                flagBuilder.put("45754411", FlagFactory.ofLong(943718400L));
                flagBuilder.put("45784315", FlagFactory.ofLong(1572864000L));
                flagBuilder.put("45758894", FlagFactory.ofLong(2L));
                flagBuilder.put("45783498", FlagFactory.ofLong(5000L));
                flagBuilder.put("45752133", FlagValue.TRUE);
                flagBuilder.put("45753247", FlagFactory.ofLong(6L));
                flagBuilder.put("45753246", FlagFactory.ofLong(12L));
                return;
            case 16:
                // Seven provider-backed entries, AppListProvider 9 to 15, with five different
                // companions: FlagScopeList, Duration2 three times, FlagScopeNet, ConfigResult and
                // FlagScope.
                flagBuilder.put("45792486", FlagFactory.ofProvider(new AppListSupplier(9), ResponseBatch.DEFAULT_INSTANCE));
                flagBuilder.put("45830272", FlagFactory.ofProvider(new AppListSupplier(10), DataSizeInfo.INSTANCE));
                flagBuilder.put("45813441", FlagFactory.ofProvider(new AppListSupplier(11), MetadataBatch.DEFAULT_INSTANCE));
                flagBuilder.put("45807151", FlagFactory.ofLong(200L));
                flagBuilder.put("45769284", FlagFactory.ofProvider(new AppListSupplier(12), DataSizeInfo.INSTANCE));
                flagBuilder.put("45792485", FlagValue.TRUE);
                flagBuilder.put("45830273", FlagValue.FALSE);
                flagBuilder.put("45776758", FlagValue.FALSE);
                flagBuilder.put("45777727", FlagValue.TRUE);
                flagBuilder.put("45833454", FlagValue.FALSE);
                flagBuilder.put("45779854", FlagValue.TRUE);
                flagBuilder.put("45755975", FlagValue.TRUE);
                flagBuilder.put("45778935", FlagValue.TRUE);
                flagBuilder.put("45779958", FlagValue.TRUE);
                flagBuilder.put("45835862", FlagValue.TRUE);
                flagBuilder.put("45832222", FlagValue.FALSE);
                flagBuilder.put("45826768", FlagValue.TRUE);
                flagBuilder.put("45781612", FlagValue.TRUE);
                flagBuilder.put("45776755", FlagValue.FALSE);
                flagBuilder.put("45809603", FlagValue.TRUE);
                flagBuilder.put("45798809", FlagValue.TRUE);
                flagBuilder.put("45777728", FlagFactory.ofProvider(new AppListSupplier(13), ScheduleList.DEFAULT_INSTANCE));
                flagBuilder.put("45788162", FlagValue.TRUE);
                flagBuilder.put("45764017", FlagFactory.ofProvider(new AppListSupplier(14), FlagScope.INSTANCE));
                flagBuilder.put("45792404", FlagValue.TRUE);
                flagBuilder.put("45798051", FlagValue.TRUE);
                flagBuilder.put("45769805", FlagFactory.ofProvider(new AppListSupplier(15), DataSizeInfo.INSTANCE));
                return;
            case 17:
                // FlagScopePolicy is paired only here, with AppListProvider 16.
                flagBuilder.put("45775530", FlagFactory.ofProvider(new AppListSupplier(16), TimingConfig2.DEFAULT_INSTANCE));
                flagBuilder.put("45805998", FlagValue.TRUE);
                flagBuilder.put("45779763", FlagFactory.ofLong(1048576L));
                return;
            case 18:
                // FlagScopeCore is paired only here, with AppListProvider 17.
                flagBuilder.put("45764769", FlagFactory.ofProvider(new AppListSupplier(17), AppCatalogSpec.DEFAULT_INSTANCE));
                flagBuilder.put("45803408", FlagValue.TRUE);
                flagBuilder.put("45778798", FlagValue.TRUE);
                return;
            case 19:
                // Last explicit group; any mode above 19 skips it and lands in default.
                flagBuilder.put("45747907", FlagValue.TRUE);
                flagBuilder.put("45826212", FlagValue.FALSE);
                flagBuilder.put("45826210", FlagValue.FALSE);
                return;
            default:
                // Reached for every mode outside 0–19, such as 20 or -1. Such a selector registers
                // these two flags instead of causing an error.
                flagBuilder.put("45746239", FlagValue.FALSE);
                flagBuilder.put("45763979", FlagValue.TRUE);
                return;
        }
    }
}
