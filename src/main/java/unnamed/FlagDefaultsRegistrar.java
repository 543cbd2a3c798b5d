/*
 * Fills a builder with the default value for each flag id that the supplier classes read from the
 * restore_android.device namespace. Three kinds of default appear: Flag2 constants for boolean
 * flags, ByteSearch.longValue for numeric flags, and ByteSearch.supplierFlag for message flags.
 * supplierFlag pairs a provider with a default message instance such as AppContext.INSTANCE or
 * SessionMessage.DEFAULT_INSTANCE. configure only calls put in sequence and keeps no state of its
 * own.
 */
package unnamed;

public final class FlagDefaultsRegistrar implements FlagRegistrar {
  @Override
  public void configure(ImmutableMapBuilder builder) {
    // Each id's kind matches how the suppliers read it: Flag2 entries are read with getBoolean,
    // longValue entries with getLong, and supplierFlag entries with getMessage.
    builder.put("45818629", Flag2.FALSE_DEFAULT);
    builder.put("45835821", Flag2.FALSE_DEFAULT);
    builder.put("45818630", Flag2.FALSE_DEFAULT);
    builder.put("45818628", Flag2.FALSE_DEFAULT);
    builder.put("45818627", Flag2.FALSE_DEFAULT);
    // Read by AppContextFlagSupplier case 0 and cast to AppContext; FlagHandler(20) is the
    // provider half of the pair.
    builder.put("45799716", ByteSearch.supplierFlag(new FlagHandler(20), AppContext.INSTANCE));
    // longValue takes the default number and a boolean; every longValue entry in this method
    // passes false.
    builder.put("45741243", ByteSearch.longValue(10L, false));
    builder.put("45806609", Flag2.TRUE_DEFAULT);
    builder.put("45815488", Flag2.TRUE_DEFAULT);
    builder.put("45849392", Flag2.FALSE_DEFAULT);
    builder.put("45791301", Flag2.TRUE_DEFAULT);
    builder.put("45860771", Flag2.TRUE_DEFAULT);
    builder.put("45849393", Flag2.FALSE_DEFAULT);
    builder.put("45802833", Flag2.TRUE_DEFAULT);
    builder.put("45784270", Flag2.TRUE_DEFAULT);
    builder.put("45773691", Flag2.TRUE_DEFAULT);
    builder.put("45833991", Flag2.FALSE_DEFAULT);
    builder.put("45812017", Flag2.FALSE_DEFAULT);
    builder.put("45812895", Flag2.TRUE_DEFAULT);
    builder.put("45777746", Flag2.TRUE_DEFAULT);
    builder.put("45815442", Flag2.FALSE_DEFAULT);
    builder.put("45835867", Flag2.TRUE_DEFAULT);
    builder.put("45773652", Flag2.FALSE_DEFAULT);
    builder.put("45788888", Flag2.TRUE_DEFAULT);
    builder.put("45779011", Flag2.TRUE_DEFAULT);
    builder.put("45778605", Flag2.FALSE_DEFAULT);
    builder.put("45784853", Flag2.TRUE_DEFAULT);
    builder.put("45792987", Flag2.TRUE_DEFAULT);
    builder.put("45839043", Flag2.TRUE_DEFAULT);
    // Together with 45792987 above, the ids from here to 45766947, apart from 45848754 and
    // 45854656, are the ones BooleanFlagSupplier2 reads.
    builder.put("45794193", Flag2.TRUE_DEFAULT);
    builder.put("45848441", Flag2.FALSE_DEFAULT);
    builder.put("45845511", Flag2.TRUE_DEFAULT);
    builder.put("45777213", Flag2.FALSE_DEFAULT);
    builder.put("45847757", Flag2.FALSE_DEFAULT);
    builder.put("45833994", Flag2.TRUE_DEFAULT);
    builder.put("45809220", Flag2.FALSE_DEFAULT);
    builder.put("45803088", Flag2.TRUE_DEFAULT);
    builder.put("45796407", Flag2.TRUE_DEFAULT);
    builder.put("45799204", Flag2.FALSE_DEFAULT);
    builder.put("45854658", Flag2.TRUE_DEFAULT);
    builder.put("45845418", Flag2.TRUE_DEFAULT);
    builder.put("45806619", Flag2.TRUE_DEFAULT);
    // The only entry using Flag2.FALSE_DEFAULT_LOGGED.
    builder.put("45848754", Flag2.FALSE_DEFAULT_LOGGED);
    builder.put("45796408", Flag2.TRUE_DEFAULT);
    builder.put("45854656", Flag2.FALSE_DEFAULT);
    builder.put("45853211", Flag2.FALSE_DEFAULT);
    builder.put("45795808", Flag2.TRUE_DEFAULT);
    builder.put("45861789", Flag2.TRUE_DEFAULT);
    builder.put("45766947", Flag2.TRUE_DEFAULT);
    builder.put("45854657", ByteSearch.longValue(30L, false));
    builder.put("45760890", ByteSearch.longValue(120000L, false));
    builder.put("45783094", Flag2.TRUE_DEFAULT);
    builder.put("45817166", ByteSearch.longValue(60L, false));
    builder.put("45781002", ByteSearch.longValue(10L, false));
    // Read by TriggerConfigFlagSupplier; ConfigProvider5 indices 0 through 8 each appear once
    // across this and the later supplierFlag entries.
    builder.put("45741227", ByteSearch.supplierFlag(
        new ConfigProvider5(1), TriggerConfig.DEFAULT_INSTANCE));
    builder.put("45853267", Flag2.TRUE_DEFAULT);
    builder.put("45787019", Flag2.TRUE_DEFAULT);
    builder.put("45790473", Flag2.TRUE_DEFAULT);
    builder.put("45839014", Flag2.TRUE_DEFAULT);
    builder.put("45839129", Flag2.TRUE_DEFAULT);
    builder.put("45842938", Flag2.TRUE_DEFAULT);
    builder.put("45718069", ByteSearch.longValue(10000L, false));
    // 45817165, 45781003 and 45760925 are read by LongFlagSupplier cases 1, 0 and 2; 45817166 and
    // 45781002 a few lines up are separate ids.
    builder.put("45817165", ByteSearch.longValue(60L, false));
    builder.put("45781003", ByteSearch.longValue(10L, false));
    builder.put("45760925", ByteSearch.longValue(5242880L, false));
    // Read by AppContextFlagSupplier case 2.
    builder.put("45794995", ByteSearch.supplierFlag(
        new ConfigProvider5(0), AppContext.INSTANCE));
    builder.put("45842896", Flag2.FALSE_DEFAULT);
    builder.put("45788680", Flag2.FALSE_DEFAULT);
    builder.put("45808449", Flag2.TRUE_DEFAULT);
    builder.put("45719721", ByteSearch.longValue(250L, false));
    builder.put("45722326", ByteSearch.longValue(4L, false));
    builder.put("45848599", ByteSearch.longValue(60000L, false));
    builder.put("45847760", ByteSearch.longValue(900000L, false));
    builder.put("45847759", ByteSearch.longValue(5L, false));
    builder.put("45847758", ByteSearch.longValue(300L, false));
    builder.put("45813485", ByteSearch.longValue(301776830L, false));
    builder.put("45858881", Flag2.TRUE_DEFAULT);
    // SessionMessageFlagSupplier reads these SessionMessage ids, but its caseIds do not follow
    // these provider indices: its case 0 reads 45830537, paired here with ConfigProvider5(3), and
    // its case 1 reads 45830540, paired with ConfigProvider5(2).
    builder.put("45830540", ByteSearch.supplierFlag(
        new ConfigProvider5(2), SessionMessage.DEFAULT_INSTANCE));
    builder.put("45830537", ByteSearch.supplierFlag(
        new ConfigProvider5(3), SessionMessage.DEFAULT_INSTANCE));
    builder.put("45830538", ByteSearch.supplierFlag(
        new ConfigProvider5(4), SessionMessage.DEFAULT_INSTANCE));
    builder.put("45830541", ByteSearch.supplierFlag(
        new ConfigProvider5(5), SessionMessage.DEFAULT_INSTANCE));
    builder.put("45830539", ByteSearch.supplierFlag(
        new ConfigProvider5(6), SessionMessage.DEFAULT_INSTANCE));
    builder.put("45755199", ByteSearch.longValue(10L, false));
    builder.put("45750691", ByteSearch.longValue(5L, false));
    // Read by StateListFlagSupplier and cast to StateList.
    builder.put("45805001", ByteSearch.supplierFlag(
        new ConfigProvider5(7), StateList.DEFAULT_INSTANCE));
    builder.put("45794994", Flag2.TRUE_DEFAULT);
    builder.put("45839812", Flag2.TRUE_DEFAULT);
    builder.put("45855781", Flag2.TRUE_DEFAULT);
    // LongFlagSupplier case 12 reads 45814168 and case 13 reads 45814167, the reverse of the order
    // here.
    builder.put("45814168", ByteSearch.longValue(301762409L, false));
    builder.put("45814167", ByteSearch.longValue(301762398L, false));
    builder.put("45812976", ByteSearch.longValue(100L, false));
    builder.put("45861790", ByteSearch.longValue(60000L, false));
    builder.put("45816665", ByteSearch.supplierFlag(
        new ConfigProvider5(8), DirectoryList.INSTANCE));
    // guess: the start-restore screen's flags (StartRestoreFragment reads them when it makes its
    // peer: two ids, the fallback, the static image and the tips animation); no file gives their
    // defaults, so they are 0 and off.
    builder.put("45382684", ByteSearch.longValue(0L, false));
    builder.put("45382685", ByteSearch.longValue(0L, false));
    builder.put("45680560", Flag2.FALSE_DEFAULT);
    builder.put("45621226", Flag2.FALSE_DEFAULT);
    builder.put("45670876", Flag2.FALSE_DEFAULT);
  }
}
