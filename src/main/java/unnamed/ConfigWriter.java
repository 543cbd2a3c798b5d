/*
 * Builds a FlagsMessage from id and flag, adds first and second when options.debug is true, and
 * stores the built message as the payload of the reporter's event log with flags 48.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConfigWriter implements Function1 {
   public final int id;
   public final boolean flag;
   /**
    * Only its debug field is read, each time invoke runs.
    */
   public final EventLogger3 options;
   public final int first;
   public final int second;

   public ConfigWriter(int id, boolean flag, EventLogger3 options, int first, int second) {
      this.id = id;
      this.flag = flag;
      this.options = options;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object builder) {
      BackupStateReporter reporter = (BackupStateReporter)builder;
      reporter.getClass();
      qpn settingsBuilder = FlagsMessage.DEFAULT_INSTANCE.p();
      settingsBuilder.getClass();
      settingsBuilder.s();
      FlagsMessage settings = (FlagsMessage)settingsBuilder.b;
      // id and flag take bits 1 and 2 of bitField0 on every call; bits 4 and 8 appear only with
      // the debug values.
      settings.bitField0 |= 1;
      settings.id = this.id;
      settingsBuilder.s();
      settings = (FlagsMessage)settingsBuilder.b;
      settings.bitField0 |= 2;
      settings.flag = this.flag;
      // The two extra values are only written in debug mode
      if (this.options.debug) {
         int second = this.second;
         int first = this.first;
         settingsBuilder.s();
         settings = (FlagsMessage)settingsBuilder.b;
         // first goes through toEnumOrdinal and second through toEnumValue, two different
         // CollectionUtils2 conversions, so swapping them changes what is stored.
         settings.firstValue = CollectionUtils2.toEnumOrdinal(first);
         settings.bitField0 |= 4;
         settingsBuilder.s();
         settings = (FlagsMessage)settingsBuilder.b;
         settings.secondValue = CollectionUtils2.toEnumValue(second);
         settings.bitField0 |= 8;
      }

      qpt result = (qpt) settingsBuilder.p();
      result.getClass();
      Object eventBuilderObj = reporter.builder;
      FlagsMessage settingsResult = (FlagsMessage)result;
      qpn eventBuilder = (qpn)eventBuilderObj;
      eventBuilder.s();
      ProtoEventLog eventLog = (ProtoEventLog)eventBuilder.b;
      ProtoEventLog defaultInstance = ProtoEventLog.defaultInstance;
      // Any earlier payload in the reporter's event log is replaced by this message.
      eventLog.payload = settingsResult;
      eventLog.flags = 48;
      return Unit.INSTANCE;
   }
}
