/*
 * Packs six constructor values into a TimingStats message and stores it as the payload of the
 * reporter's event log with flags 61.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MetricsWriter implements Function1 {
   /**
    * latitude is written to minValue and longitude to maxValue.
    */
   public final double latitude;
   public final double longitude;
   public final long startTime;
   public final long endTime;
   public final int precision;
   public final boolean active;

   public MetricsWriter(double latitude, double longitude, long startTime, long endTime, int precision, boolean active) {
      this.latitude = latitude;
      this.longitude = longitude;
      this.startTime = startTime;
      this.endTime = endTime;
      this.precision = precision;
      this.active = active;
   }

   @Override
   public final Object invoke(Object input) {
      BackupStateReporter reporter = (BackupStateReporter)input;
      reporter.getClass();
      qpn statsBuilder = TimingStats.DEFAULT_INSTANCE.p();
      statsBuilder.getClass();
      double measuredTime = this.latitude;
      double maxTime = this.longitude;
      statsBuilder.s();
      TimingStats stats = (TimingStats)statsBuilder.b;
      // Each of the six fields comes with its own bit of sampleCount (1, 2, 4, 8, 16 and 32);
      // starting from 0, that sums to 63.
      stats.sampleCount |= 1;
      stats.minValue = measuredTime;
      statsBuilder.s();
      stats = (TimingStats)statsBuilder.b;
      stats.sampleCount |= 2;
      stats.maxValue = maxTime;
      long mints = this.startTime;
      long maxts = endTime;
      statsBuilder.s();
      stats = (TimingStats)statsBuilder.b;
      stats.sampleCount |= 4;
      stats.startTimeMillis = mints;
      statsBuilder.s();
      stats = (TimingStats)statsBuilder.b;
      stats.sampleCount |= 8;
      stats.endTimeMillis = maxts;
      int precision = this.precision;
      // precision is mapped by EnumConverter.toMedium, and only the medium's number lands in
      // errorCode; a null medium would throw NullPointerException at getNumber.
      ConnectionMedium method = EnumConverter.toMedium(precision);
      statsBuilder.s();
      stats = (TimingStats)statsBuilder.b;
      stats.errorCode = method.getNumber();
      stats.sampleCount |= 16;
      boolean active = this.active;
      statsBuilder.s();
      stats = (TimingStats)statsBuilder.b;
      stats.sampleCount |= 32;
      stats.enabled = active;
      qpt built = (qpt) statsBuilder.p();
      built.getClass();
      Object builderObject = reporter.builder;
      TimingStats timingStats = (TimingStats)built;
      qpn eventBuilder = (qpn)builderObject;
      eventBuilder.s();
      ProtoEventLog eventLog = (ProtoEventLog)eventBuilder.b;
      ProtoEventLog defaultLog = ProtoEventLog.defaultInstance;
      // Any earlier payload in the reporter's event log is replaced by these stats.
      eventLog.payload = timingStats;
      eventLog.flags = 61;
      return Unit.INSTANCE;
   }
}
