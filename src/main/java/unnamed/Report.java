package unnamed;

public final class Report extends qpt implements MessageLiteOrBuilder {
   public int bitField0;
   public BackupFlagsMessage flags;
   public BackupJobMessage job;
   public BackupToggleMessage toggle;
   public BackupLabelMessage label;
   public static final Report DEFAULT_INSTANCE = new Report(0);

   static {
      qpt.O(Report.class, DEFAULT_INSTANCE);
   }

   private Report() {
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
         case 3:
            return new Report(0);
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(Report.class);
         default:
            return null;
      }
   }

   public Report(int unused) {
   }

   // Fields that the callers read and write under these names.
   public BackupJobMessage device;
   public int count;
   public BackupFlagsMessage settings;
   public BackupToggleMessage contact;
   public BackupLabelMessage calendar;
}
