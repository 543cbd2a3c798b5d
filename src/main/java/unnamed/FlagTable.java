/*
 * Fills a builder with flag ids and their default values, one fixed group per case id. The
 * constructor stores the id, and each register call switches on it and puts that group's entries
 * into the given builder. Boolean entries reuse the shared Flag2.TRUE_DEFAULT, Flag2.FALSE_DEFAULT
 * and FALSE_DEFAULT_LOGGED instances, while long, double, string and proto entries come from
 * ByteSearch factory calls, proto ones with a newly constructed supplier each time. Apart from the
 * case id nothing is stored, so one FlagTable can register into any number of builders. Groups 0
 * and 2 hold the ids that FlagReader reads for its cases 0 to 3.
 */
package unnamed;

/**
 * Lets a caller collect one group through the FlagRegistrar interface; which group depends only on
 * caseId.
 */
public final class FlagTable implements FlagRegistrar {
    /**
     * Picks the group in register: 0 to 19 select a numbered case, and any other value, negatives
     * included, reaches default.
     */
    private final int caseId;

    /**
     * Stores the id without a range check, since register maps every int to some case.
     */
    public FlagTable(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Adds this instance's id-to-flag entries to builder and returns; it never reads what the
     * builder already holds, so calling it twice on one builder puts the same ids twice.
     */
    @Override
    public final void register(ImmutableMapBuilder builder) {
        // Each case ends in return, so no group falls through into the next.
        switch (this.caseId) {
            case 0:
                // Group 0: three ids sharing the FALSE_DEFAULT instance; 45852332 and 45852331 are
                // the ids FlagReader cases 0 and 1 read.
                Flag2 flag = Flag2.FALSE_DEFAULT;
                builder.put("45858799", flag);
                builder.put("45852331", flag);
                builder.put("45852332", flag);
                return;
            case 1:
                // Group 1 mixes the TRUE_DEFAULT instance flag2 and the FALSE_DEFAULT instance
                // flag3 with three long entries: 5000 once and 27000 twice.
                Flag2 flag2 = Flag2.TRUE_DEFAULT;
                builder.put("45721607", flag2);
                builder.put("45721605", flag2);
                builder.put("45628821", flag2);
                builder.put("45698661", ByteSearch.longFlag(5000, false));
                Flag2 flag3 = Flag2.FALSE_DEFAULT;
                builder.put("45630139", flag3);
                builder.put("45628966", flag2);
                builder.put("45630183", flag3);
                builder.put("45737325", flag2);
                builder.put("45721608", ByteSearch.longFlag(27000, false));
                builder.put("45698660", flag2);
                builder.put("45721606", ByteSearch.longFlag(27000, false));
                return;
            case 2:
                // Group 2: 45619565 and 45613976, read by FlagReader cases 2 and 3, default to
                // TRUE_DEFAULT; the longs 1, -1 and 48872191 are passed as written, negative
                // included, and the proto entry uses FlagHandler(19) instead of ConfigProvider5.
                Flag2 flag4 = Flag2.TRUE_DEFAULT;
                builder.put("45619565", flag4);
                builder.put("45613976", flag4);
                builder.put("45650570", ByteSearch.longFlag(1, false));
                builder.put("45647099", ByteSearch.longFlag(-1, false));
                builder.put("45613571", ByteSearch.longFlag(48872191, false));
                builder.put("45440300", ByteSearch.protoFlag(new FlagHandler(19), AppContext.INSTANCE));
                return;
            case 3:
                // Group 3 has three proto entries from ConfigProvider5 9, 10 and 11; its booleans
                // use FALSE_DEFAULT_LOGGED once and the TRUE_DEFAULT instance flag5 for the rest.
                builder.put("45779841", ByteSearch.protoFlag(new ConfigProvider5(9), AppContext.INSTANCE));
                builder.put("45792907", Flag2.FALSE_DEFAULT_LOGGED);
                Flag2 flag5 = Flag2.TRUE_DEFAULT;
                builder.put("45818547", flag5);
                builder.put("45807716", flag5);
                builder.put("45840779", flag5);
                builder.put("45757647", ByteSearch.protoFlag(new ConfigProvider5(10), AppContext.INSTANCE));
                builder.put("45850113", flag5);
                // Paired with the Duration DurationProto rather than AppContext, unlike the other protos in this
                // group.
                builder.put("45764111", ByteSearch.protoFlag(new ConfigProvider5(11), DurationProto.DEFAULT_INSTANCE));
                builder.put("45837763", flag5);
                return;
            case 4:
                // Group 4: flag6 is FALSE_DEFAULT and flag7 TRUE_DEFAULT, with protos from
                // ConfigProvider5 12, 13 and 14; the last entry is a string flag whose default is
                // a dotted package-style name.
                Flag2 flag6 = Flag2.FALSE_DEFAULT;
                builder.put("45784805", flag6);
                builder.put("45786406", ByteSearch.protoFlag(new ConfigProvider5(12), AppContext.INSTANCE));
                builder.put("45855844", flag6);
                Flag2 flag7 = Flag2.TRUE_DEFAULT;
                builder.put("45804674", flag7);
                builder.put("45847081", flag7);
                builder.put("45826153", flag7);
                builder.put("45855843", flag6);
                builder.put("45855842", flag6);
                builder.put("45784797", flag6);
                builder.put("45737121", ByteSearch.protoFlag(new ConfigProvider5(13), AppContext.INSTANCE));
                builder.put("45737122", ByteSearch.protoFlag(new ConfigProvider5(14), AppContext.INSTANCE));
                builder.put("45712243", ByteSearch.stringFlag("com.sec.android.easyMover"));
                return;
            case 5:
                // Group 5: three ids, all on the one TRUE_DEFAULT instance.
                Flag2 flag8 = Flag2.TRUE_DEFAULT;
                builder.put("45791477", flag8);
                builder.put("45792068", flag8);
                builder.put("45852942", flag8);
                return;
            case 6:
                // Group 6 places longs of 500, 10 and 500 and one string default among its
                // booleans; 45772350 takes TRUE_DEFAULT directly rather than through a local.
                builder.put("45772342", ByteSearch.longFlag(500, false));
                Flag2 flag9 = Flag2.FALSE_DEFAULT;
                builder.put("45816785", flag9);
                builder.put("45772346", ByteSearch.stringFlag("com.google.android.deskclock"));
                builder.put("45824256", flag9);
                builder.put("45772350", Flag2.TRUE_DEFAULT);
                builder.put("45772351", ByteSearch.longFlag(10, false));
                builder.put("45772352", ByteSearch.longFlag(500, false));
                return;
            case 7:
                // Group 7: flag10 is TRUE_DEFAULT and flag11 FALSE_DEFAULT; its proto entries pair
                // ConfigProvider5 15, 16 and 17 with the ConsentRecordList and ConsentDetailsList
                // default instances, and its two string entries hold an https URL and an
                // oauth2-prefixed string.
                Flag2 flag10 = Flag2.TRUE_DEFAULT;
                builder.put("45819221", flag10);
                builder.put("45812000", ByteSearch.protoFlag(new ConfigProvider5(15), ConsentRecordList.defaultInstance));
                builder.put("45753745", ByteSearch.longFlag(1, false));
                builder.put("45753488", ByteSearch.longFlag(15000, false));
                builder.put("45713096", ByteSearch.stringFlag("https://androidbackupmigrationservices-pa.googleapis.com/v1/2/appmapping"));
                builder.put("45712796", ByteSearch.stringFlag("oauth2:https://www.googleapis.com/auth/android_backup.migration"));
                builder.put("45778228", flag10);
                builder.put("45779370", flag10);
                builder.put("45817350", flag10);
                builder.put("45798492", flag10);
                Flag2 flag11 = Flag2.FALSE_DEFAULT;
                builder.put("45763481", flag11);
                builder.put("45854898", flag10);
                builder.put("45774101", flag10);
                builder.put("45798916", flag10);
                builder.put("45811999", flag11);
                builder.put("45713104", ByteSearch.protoFlag(new ConfigProvider5(16), ConsentDetailsList.defaultInstance));
                builder.put("45788811", flag10);
                builder.put("45779629", ByteSearch.protoFlag(new ConfigProvider5(17), ConsentDetailsList.defaultInstance));
                builder.put("45734821", ByteSearch.longFlag(4000, false));
                builder.put("45739235", ByteSearch.longFlag(150, false));
                builder.put("45727176", flag11);
                return;
            case 8:
                // Group 8 is mostly the TRUE_DEFAULT instance flag12; only 45793492 gets
                // FALSE_DEFAULT, and its longs are 60000, 50, 25, 3 and 365.
                Flag2 flag12 = Flag2.TRUE_DEFAULT;
                builder.put("45788701", flag12);
                builder.put("45793527", ByteSearch.longFlag(60000, false));
                builder.put("45824314", flag12);
                builder.put("45754911", ByteSearch.longFlag(50, false));
                builder.put("45801645", flag12);
                builder.put("45841631", flag12);
                builder.put("45778982", flag12);
                builder.put("45862716", flag12);
                builder.put("45842730", flag12);
                builder.put("45789290", flag12);
                builder.put("45803429", ByteSearch.longFlag(25, false));
                builder.put("45795903", flag12);
                builder.put("45821007", flag12);
                builder.put("45751796", ByteSearch.longFlag(3, false));
                builder.put("45804898", ByteSearch.longFlag(365, false));
                builder.put("45793492", Flag2.FALSE_DEFAULT);
                builder.put("45817791", flag12);
                builder.put("45830863", flag12);
                builder.put("45823076", flag12);
                builder.put("45798046", flag12);
                return;
            case 9:
                // Group 9: one proto entry from ConfigProvider5(18) and one TRUE_DEFAULT id.
                builder.put("45738776", ByteSearch.protoFlag(new ConfigProvider5(18), AppContext.INSTANCE));
                builder.put("45801587", Flag2.TRUE_DEFAULT);
                return;
            case 10:
                // Group 10: two TRUE_DEFAULT ids, two FALSE_DEFAULT ids and a long of 200.
                Flag2 flag13 = Flag2.TRUE_DEFAULT;
                builder.put("45792031", flag13);
                builder.put("45802899", flag13);
                Flag2 flag14 = Flag2.FALSE_DEFAULT;
                builder.put("45823910", flag14);
                builder.put("45816762", flag14);
                builder.put("45742765", ByteSearch.longFlag(200, false));
                return;
            case 11:
                // Group 11 is the largest: flag15 is FALSE_DEFAULT and flag16 TRUE_DEFAULT, and
                // its proto suppliers move from ConfigProvider5 (19 and 20) to CaseSupplier (0 to
                // 4).
                Flag2 flag15 = Flag2.FALSE_DEFAULT;
                builder.put("45811380", flag15);
                builder.put("45811881", flag15);
                Flag2 flag16 = Flag2.TRUE_DEFAULT;
                builder.put("45755196", flag16);
                builder.put("45795440", ByteSearch.longFlag(7002000, false));
                builder.put("45757192", ByteSearch.longFlag(4000, false));
                builder.put("45757191", ByteSearch.longFlag(3, false));
                builder.put("45792458", flag16);
                builder.put("45799999", ByteSearch.longFlag(43200, false));
                builder.put("45817876", flag16);
                // 2147483647 equals Integer.MAX_VALUE, the largest int; this id and the next both
                // default to it.
                builder.put("45853938", ByteSearch.longFlag(2147483647, false));
                builder.put("45844418", ByteSearch.longFlag(2147483647, false));
                builder.put("45731785", ByteSearch.protoFlag(new ConfigProvider5(19), AppContext.INSTANCE));
                builder.put("45731771", ByteSearch.protoFlag(new ConfigProvider5(20), AppContext.INSTANCE));
                // CaseSupplier ints here run 1, 0, 2, 3, 4 in put order, so they follow neither
                // flag id nor position; each one is a new instance on every register call.
                builder.put("45731772", ByteSearch.protoFlag(new CaseSupplier(1), AppContext.INSTANCE));
                builder.put("45757664", ByteSearch.protoFlag(new CaseSupplier(0), AppContext.INSTANCE));
                builder.put("45813387", flag16);
                builder.put("45792829", flag15);
                builder.put("45852160", flag16);
                builder.put("45781122", flag16);
                builder.put("45853937", flag16);
                builder.put("45779021", flag16);
                builder.put("45853166", flag16);
                builder.put("45799027", flag16);
                builder.put("45843443", flag16);
                builder.put("45802475", flag15);
                builder.put("45797923", flag15);
                builder.put("45826874", flag15);
                builder.put("45825659", flag15);
                builder.put("45823096", flag16);
                builder.put("45839881", flag16);
                builder.put("45794697", flag16);
                builder.put("45811316", flag15);
                builder.put("45842983", flag16);
                builder.put("45776630", flag15);
                builder.put("45789005", flag15);
                builder.put("45834869", flag15);
                builder.put("45812105", flag15);
                builder.put("45815807", flag15);
                builder.put("45824308", flag15);
                builder.put("45804675", flag15);
                builder.put("45795841", flag16);
                builder.put("45771127", ByteSearch.protoFlag(new CaseSupplier(2), AppContext.INSTANCE));
                builder.put("45722861", ByteSearch.protoFlag(new CaseSupplier(3), AppContext.INSTANCE));
                builder.put("45734982", ByteSearch.longFlag(500, false));
                builder.put("45779850", ByteSearch.longFlag(262144, false));
                builder.put("45804387", flag16);
                builder.put("45773741", ByteSearch.protoFlag(new CaseSupplier(4), AppContext.INSTANCE));
                builder.put("45799028", ByteSearch.longFlag(50, false));
                builder.put("45792147", ByteSearch.longFlag(50, false));
                builder.put("45793572", ByteSearch.longFlag(10000, false));
                builder.put("45782484", flag16);
                builder.put("45802187", ByteSearch.longFlag(262630000, false));
                builder.put("45778687", ByteSearch.longFlag(24, false));
                builder.put("45804676", ByteSearch.longFlag(100, false));
                return;
            case 12:
                // Group 12: a long of 1048576 (1024 × 1024) and two TRUE_DEFAULT ids.
                builder.put("45818670", ByteSearch.longFlag(1048576, false));
                Flag2 flag17 = Flag2.TRUE_DEFAULT;
                builder.put("45795452", flag17);
                builder.put("45847818", flag17);
                return;
            case 13:
                // Group 13: flag18 is TRUE_DEFAULT and flag19 FALSE_DEFAULT, plus one proto entry
                // from CaseSupplier(5).
                Flag2 flag18 = Flag2.TRUE_DEFAULT;
                builder.put("45782987", flag18);
                builder.put("45799641", flag18);
                builder.put("45759688", ByteSearch.protoFlag(new CaseSupplier(5), AppContext.INSTANCE));
                Flag2 flag19 = Flag2.FALSE_DEFAULT;
                builder.put("45832649", flag19);
                builder.put("45804872", flag19);
                builder.put("45826731", flag18);
                builder.put("45806005", flag19);
                builder.put("45840536", flag19);
                builder.put("45787381", flag18);
                return;
            case 14:
                // Group 14 holds a single TRUE_DEFAULT id.
                builder.put("45779525", Flag2.TRUE_DEFAULT);
                return;
            case 15:
                // Group 15 puts booleans first (flag20 FALSE_DEFAULT, flag21 TRUE_DEFAULT), then
                // longs, one more boolean, and protos from CaseSupplier 6 and 7.
                Flag2 flag20 = Flag2.FALSE_DEFAULT;
                builder.put("45765367", flag20);
                builder.put("45769399", flag20);
                Flag2 flag21 = Flag2.TRUE_DEFAULT;
                builder.put("45807625", flag21);
                builder.put("45799380", flag21);
                builder.put("45798520", flag21);
                builder.put("45813482", flag21);
                builder.put("45791248", flag21);
                builder.put("45835267", flag20);
                builder.put("45814236", flag20);
                builder.put("45807619", flag21);
                builder.put("45815104", flag21);
                builder.put("45802941", flag21);
                builder.put("45799056", flag20);
                builder.put("45796213", flag21);
                builder.put("45782215", flag20);
                builder.put("45816270", flag21);
                builder.put("45808827", ByteSearch.longFlag(60000, false));
                builder.put("45799381", ByteSearch.longFlag(60000, false));
                builder.put("45808828", ByteSearch.longFlag(60000, false));
                builder.put("45765440", ByteSearch.longFlag(2097152, false));
                builder.put("45782726", ByteSearch.longFlag(5, false));
                builder.put("45790574", ByteSearch.longFlag(5, false));
                builder.put("45777776", ByteSearch.longFlag(5, false));
                // 94371840 is 90 × 1048576, just as 2097152 above is 2 × 1048576.
                builder.put("45808414", ByteSearch.longFlag(94371840, false));
                builder.put("45798532", ByteSearch.longFlag(25000000, false));
                builder.put("45760678", ByteSearch.longFlag(19999, false));
                builder.put("45765441", ByteSearch.longFlag(50, false));
                builder.put("45796083", flag20);
                builder.put("45726609", ByteSearch.protoFlag(new CaseSupplier(6), AppContext.INSTANCE));
                builder.put("45798533", ByteSearch.protoFlag(new CaseSupplier(7), AppContext.INSTANCE));
                return;
            // Group 16 adds nothing, so a builder passed here comes back unchanged.
            case 16:
                return;
            case 17:
                // Group 17 leans on doubleFlag, with values from 0.01 up to 10.0, beside long
                // entries and two proto entries that default to ThresholdConfig.DEFAULT_INSTANCE.
                builder.put("45753741", ByteSearch.doubleFlag(10.0d));
                builder.put("45753740", ByteSearch.doubleFlag(10.0d));
                builder.put("45855841", ByteSearch.longFlag(524288, false));
                builder.put("45853792", ByteSearch.longFlag(20971520, false));
                builder.put("45853791", ByteSearch.doubleFlag(0.2d));
                builder.put("45853793", ByteSearch.longFlag(3000, false));
                Flag2 flag22 = Flag2.TRUE_DEFAULT;
                builder.put("45765204", flag22);
                builder.put("45779417", ByteSearch.longFlag(5242880, false));
                builder.put("45779832", ByteSearch.doubleFlag(0.1d));
                builder.put("45779833", ByteSearch.doubleFlag(0.02d));
                builder.put("45779419", ByteSearch.doubleFlag(0.01d));
                builder.put("45779418", ByteSearch.doubleFlag(0.05d));
                builder.put("45798668", flag22);
                builder.put("45754159", flag22);
                Flag2 flag23 = Flag2.FALSE_DEFAULT;
                builder.put("45844381", flag23);
                builder.put("45783497", flag22);
                builder.put("45853790", flag22);
                builder.put("45758864", ByteSearch.doubleFlag(5.0d));
                builder.put("45753635", ByteSearch.doubleFlag(0.1d));
                builder.put("45812345", ByteSearch.doubleFlag(3.0d));
                builder.put("45753634", ByteSearch.longFlag(5, false));
                builder.put("45753250", ByteSearch.protoFlag(new CaseSupplier(8), ThresholdConfig.DEFAULT_INSTANCE));
                builder.put("45782997", ByteSearch.protoFlag(new CaseSupplier(9), ThresholdConfig.DEFAULT_INSTANCE));
                builder.put("45796454", ByteSearch.longFlag(125829120, false));
                builder.put("45753969", ByteSearch.doubleFlag(0.8d));
                builder.put("45796453", ByteSearch.longFlag(300000, false));
                builder.put("45844382", flag23);
                // 943718400 is 900 × 1048576 and the next value, 1572864000, is 1500 × 1048576;
                // both still fit in an int.
                builder.put("45754411", ByteSearch.longFlag(943718400, false));
                builder.put("45784315", ByteSearch.longFlag(1572864000, false));
                builder.put("45848399", ByteSearch.longFlag(41000, false));
                builder.put("45848400", ByteSearch.longFlag(24500, false));
                builder.put("45848401", ByteSearch.longFlag(19500, false));
                builder.put("45758894", ByteSearch.longFlag(2, false));
                builder.put("45783498", ByteSearch.longFlag(5000, false));
                builder.put("45753247", ByteSearch.longFlag(6, false));
                builder.put("45753246", ByteSearch.longFlag(12, false));
                return;
            case 18:
                // Group 18 opens with protos whose defaults are ResponseBatch, DataSizeInfo and
                // MetadataBatch instances, DataSizeInfo recurring later; flag25 is TRUE_DEFAULT
                // and flag26 FALSE_DEFAULT.
                builder.put("45792486", ByteSearch.protoFlag(new CaseSupplier(10), ResponseBatch.DEFAULT_INSTANCE));
                builder.put("45830272", ByteSearch.protoFlag(new CaseSupplier(11), DataSizeInfo.INSTANCE));
                builder.put("45813441", ByteSearch.protoFlag(new CaseSupplier(12), MetadataBatch.DEFAULT_INSTANCE));
                builder.put("45807151", ByteSearch.longFlag(200, false));
                builder.put("45769284", ByteSearch.protoFlag(new CaseSupplier(13), DataSizeInfo.INSTANCE));
                Flag2 flag25 = Flag2.TRUE_DEFAULT;
                builder.put("45792485", flag25);
                Flag2 flag26 = Flag2.FALSE_DEFAULT;
                builder.put("45830273", flag26);
                builder.put("45776758", flag26);
                builder.put("45865560", flag26);
                builder.put("45833454", flag26);
                builder.put("45779854", flag25);
                builder.put("45755975", flag25);
                builder.put("45779958", flag25);
                builder.put("45835862", flag25);
                builder.put("45832222", flag26);
                builder.put("45826768", flag25);
                builder.put("45842779", flag26);
                builder.put("45776755", flag26);
                builder.put("45853724", flag25);
                builder.put("45809603", flag25);
                builder.put("45798809", flag25);
                // Registers zero as an explicit double default, the only 0.0 in the table.
                builder.put("45860810", ByteSearch.doubleFlag(0.0d));
                builder.put("45777728", ByteSearch.protoFlag(new CaseSupplier(14), ScheduleList.DEFAULT_INSTANCE));
                builder.put("45788162", flag25);
                builder.put("45764017", ByteSearch.protoFlag(new CaseSupplier(15), AppContext.INSTANCE));
                builder.put("45792404", flag25);
                builder.put("45847111", flag25);
                builder.put("45769805", ByteSearch.protoFlag(new CaseSupplier(16), DataSizeInfo.INSTANCE));
                builder.put("45849513", flag25);
                return;
            case 19:
                // Group 19: a TimingConfig2 proto from CaseSupplier(17), three TRUE_DEFAULT ids
                // and longs of 1048576, 50 and 10000.
                builder.put("45775530", ByteSearch.protoFlag(new CaseSupplier(17), TimingConfig2.DEFAULT_INSTANCE));
                Flag2 flag24 = Flag2.TRUE_DEFAULT;
                builder.put("45805998", flag24);
                builder.put("45860533", flag24);
                builder.put("45779763", ByteSearch.longFlag(1048576, false));
                builder.put("45847755", ByteSearch.longFlag(50, false));
                builder.put("45856584", flag24);
                builder.put("45845431", ByteSearch.longFlag(10000, false));
                return;
            default:
                // Any caseId outside 0 to 19 lands here: a proto from CaseSupplier(18) defaulting
                // to AppCatalogSpec.DEFAULT_INSTANCE and two TRUE_DEFAULT ids. Example: new
                // FlagTable(20) and new FlagTable(-1) both put these same three entries.
                builder.put("45764769", ByteSearch.protoFlag(new CaseSupplier(18), AppCatalogSpec.DEFAULT_INSTANCE));
                Flag2 flag27 = Flag2.TRUE_DEFAULT;
                builder.put("45803408", flag27);
                builder.put("45844215", flag27);
                return;
        }
    }
}
