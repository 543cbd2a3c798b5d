/*
 * Builds a SettingsMessage2 from a session name, a version and flags, and stores it as the payload
 * of the reporter's event log with flags 57. The three fields take bits 1, 2 and 4 of bitField0.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SessionInfoWriter implements Function1 {
   public final String sessionName;
   public final int version;
   public final int flags;

   public SessionInfoWriter(String sessionName, int version, int flags) {
      this.sessionName = sessionName;
      this.version = version;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object input) {
      BackupStateReporter reporter = (BackupStateReporter)input;
      reporter.getClass();
      qpn settingsBuilder = SettingsMessage2.DEFAULT_INSTANCE.p();
      settingsBuilder.getClass();
      settingsBuilder.s();
      SettingsMessage2 settings = (SettingsMessage2)settingsBuilder.b;
      settings.bitField0 |= 1;
      settings.name = this.sessionName;
      settingsBuilder.s();
      SettingsMessage2 settings1 = (SettingsMessage2)settingsBuilder.b;
      settings1.bitField0 |= 2;
      // The stored version is two less than the one passed in: version 5 is written as 3, and a
      // version below 2 turns negative.
      settings1.version = this.version - 2;
      settingsBuilder.s();
      SettingsMessage2 settings2 = (SettingsMessage2)settingsBuilder.b;
      settings2.bitField0 |= 4;
      // This flags value is copied unchanged and is separate from the event log's own flags, which
      // is set to 57 below.
      settings2.flags = this.flags;
      qpt built = (qpt) settingsBuilder.p();
      built.getClass();
      Object builderObject = reporter.builder;
      SettingsMessage2 settingsMessage = (SettingsMessage2)built;
      qpn eventLogBuilder = (qpn)builderObject;
      eventLogBuilder.s();
      ProtoEventLog eventLog = (ProtoEventLog)eventLogBuilder.b;
      ProtoEventLog defaultLog = ProtoEventLog.defaultInstance;
      eventLog.payload = settingsMessage;
      eventLog.flags = 57;
      return Unit.INSTANCE;
   }
}
