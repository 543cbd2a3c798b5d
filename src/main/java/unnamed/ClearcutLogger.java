/*
 * Builds the target side's report of a device-to-device migration as one DeviceSession message
 * held in logBuilder. Each setter edits that message in place, writing one field and OR-ing that
 * field's own bit into mode. Connection attempts are tracked apart from the session. The first
 * startConnectionAttempt takes a one-time snapshot of country codes, Wi-Fi frequency and radio
 * states, and each attempt is a ScreenDetails builder stamped with elapsed time. addWirelessMedium
 * attaches transfer counters to the newest attempt. finalizeLog rebuilds the list fields from
 * current state, folds the attempts into the snapshot, and stores the built session in the
 * inherited eventBuilder; handleSummary stores it the same way after appending a summary.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.os.SystemProperties;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ClearcutLogger extends TargetSideLogger {
   /**
    * Shared flogger-style logger; each info or warning call names its caller explicitly through
    * withCaller.
    */
   public static final Logger3 logger = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/logging/AndroidD2dTargetSideLogger");
   /**
    * Holds the connection snapshot built by initConnectionAttempt. It stays null until the first
    * startConnectionAttempt, and while it is null finalizeLog leaves the session's link field and
    * bit 8192 unset. Every access happens under this object's monitor.
    */
   private MessageBuilder attemptBuilder;
   /**
    * The single session message that every setter writes into. It is built into eventBuilder by
    * finalizeLog and by handleSummary.
    */
   public final MessageBuilder logBuilder;
   /**
    * TraceConfig messages added by addTransferMediumContext. finalizeLog copies them into the
    * session's groups list.
    */
   private final List mediumContexts;
   /**
    * May be null if the service lookup fails. buildDeviceStatus then reports Wi-Fi and hotspot as
    * unavailable, and initConnectionAttempt records a frequency of -1.
    */
   private final WifiManager wifiManager;
   /**
    * Public flag that finalizeLog copies into the session's active field, together with bit
    * 4194304.
    */
   public boolean hasPendingTransfer;
   /**
    * Set only by markFinished. finalizeLog reads it into paused.
    */
   private boolean finished;
   /**
    * ScreenDetails builders, one per startConnectionAttempt call, in call order. They stay unbuilt
    * until finalizeLog, so addWirelessMedium can still append to the last one.
    */
   private final List connectionAttempts;

   public ClearcutLogger(Context context, ContentGateway contentGateway, AndroidMigrateClearcutLogger clearcutLogger){
      super(context, contentGateway, clearcutLogger);
      // Each logger owns a fresh session builder, so nothing from an earlier session's message
      // carries over.
      this.logBuilder = DeviceSession.DEFAULT_INSTANCE.createBuilder();
      this.mediumContexts = new ArrayList();
      this.hasPendingTransfer = false;
      this.finished = false;
      this.connectionAttempts = new ArrayList();
      this.wifiManager = (WifiManager)context.
            getApplicationContext().getSystemService("wifi");
      // The trace id is written into the session name with bit 1. getTracer reads it back from
      // there.
      String traceId = generateTraceId();
      // ensureMutable is called before each write to a builder's message, here and throughout the
      // class.
      this.logBuilder.ensureMutable();
      DeviceSession msg = (DeviceSession)this.logBuilder.message;
      msg.mode |= 1;
      msg.name = traceId;
   }

   /**
    * A new session's logger that carries on from the previous one (the USB target managers make one
    * when their service starts): the flavor summaries and errors come over through TargetSideLogger's
    * copy constructor, and the session log starts afresh with its own trace id.
    */
   public ClearcutLogger(Context context, ContentGateway contentGateway, TargetSideLogger previous){
      super(context, contentGateway, previous);
      this.logBuilder = DeviceSession.DEFAULT_INSTANCE.createBuilder();
      this.mediumContexts = new ArrayList();
      this.hasPendingTransfer = false;
      this.finished = false;
      this.connectionAttempts = new ArrayList();
      this.wifiManager = (WifiManager)context.
            getApplicationContext().getSystemService("wifi");
      // This constructor takes a new trace id rather than reusing the previous logger's, so each
      // session is named apart.
      String traceId = generateTraceId();
      this.logBuilder.ensureMutable();
      DeviceSession msg = (DeviceSession)this.logBuilder.message;
      msg.mode |= 1;
      msg.name = traceId;
   }

   /**
    * The older device-to-device controllers (BaseController) make their log from the logging
    * dependencies that a StorageHelper looked up for their context.
    */
   public ClearcutLogger(StorageHelper storage){
      this(storage.context, storage.contentGateway, storage.clearcutLogger);
   }

   // States: 2 when unavailable, 3 when off, 4 when on; stored minus one.
   private final synchronized Quota buildDeviceStatus(){
      // Bits set below: Bluetooth 1, Wi-Fi 2, location 4, airplane 8, hotspot 16. For example,
      // with Wi-Fi enabled, wifiState is 4 and the stored value is 3.
      MessageBuilder deviceStatusBuilder = Quota.DEFAULT_INSTANCE.createBuilder();
      WifiManager manager = this.wifiManager;
      int wifiState;
      if (manager == null) {
         wifiState = 2;
         }else {
         wifiState = manager.isWifiEnabled()?  4 : 3;
      }

      deviceStatusBuilder.ensureMutable();
      Quota status = (Quota)deviceStatusBuilder.message;
      status.wifiState = wifiState - 1;
      status.bitField0_ |= 2;
      int hotspotState;
      if (manager == null) {
         hotspotState = 2;
         }else {
         hotspotState = manager.isWifiApEnabled()?  4 : 3;
      }

      deviceStatusBuilder.ensureMutable();
      status = (Quota)deviceStatusBuilder.message;
      status.hotspotState = hotspotState - 1;
      status.bitField0_ |= 16;
      // If the device has no Bluetooth adapter, the default adapter is null and the state falls to
      // unavailable.
      BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
      int bluetoothState;
      if (adapter == null) {
         bluetoothState = 2;
         }else {
         bluetoothState = adapter.isEnabled()?  4 : 3;
      }

      deviceStatusBuilder.ensureMutable();
      status = (Quota)deviceStatusBuilder.message;
      status.bluetoothState = bluetoothState - 1;
      status.bitField0_ |= 1;
      Context context = this.context;
      // locationState already returns a value on the same 2/3/4 scale, so it gets the same
      // minus-one shift as the other radios.
      int connectivityState = Preconditions.locationState(context);
      deviceStatusBuilder.ensureMutable();
      status = (Quota)deviceStatusBuilder.message;
      status.locationState = connectivityState - 1;
      status.bitField0_ |= 4;
      // A -1 default marks the setting as absent. For example, absent gives 2 and is stored as 1,
      // 0 gives 3 and is stored as 2, and any other value gives 4 and is stored as 3.
      int airplaneMode = Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", -1);
      int airplaneState;
      if (airplaneMode == -1) {
         airplaneState = 2;
         }else if (airplaneMode == 0) {
         airplaneState = 3;
         }else {
         airplaneState = 4;
      }

      deviceStatusBuilder.ensureMutable();
      status = (Quota)deviceStatusBuilder.message;
      status.airplaneState = airplaneState - 1;
      status.bitField0_ |= 8;
      Quota deviceStatus = (Quota)deviceStatusBuilder.build();

      return deviceStatus;
   }

   /**
    * Runs once per logger, from startConnectionAttempt. It is called under the same lock, and
    * buildDeviceStatus re-enters that lock without blocking because Java monitors are reentrant.
    */
   private final synchronized void initConnectionAttempt(){
      TelephonyManager telephonyManager = (TelephonyManager)this.context.getSystemService("phone");
      String countryIso = telephonyManager.getNetworkCountryIso();
      String countryCode;
      if (TextUtils.isEmpty(countryIso)) {
         countryCode = "";
         }else {
         // Upper-casing with Locale.US keeps the code independent of the device's default locale.
         // A null or empty network ISO becomes an empty string instead.
         countryCode = countryIso.toUpperCase(Locale.US);
      }

      MessageBuilder countryInfoBuilder = StateDetail.DEFAULT_INSTANCE.createBuilder();
      countryInfoBuilder.ensureMutable();
      StateDetail info = (StateDetail)countryInfoBuilder.message;
      info.bitField0 |= 1;
      info.countryCode = countryCode;
      // The Wi-Fi country code comes from a boot system property and is stored without any check.
      String wifiCountryCode = SystemProperties.get("ro.boot.wificountrycode");
      countryInfoBuilder.ensureMutable();
      info = (StateDetail)countryInfoBuilder.message;
      info.bitField0 |= 2;
      info.wifiCountryCode = wifiCountryCode;
      StateDetail countryInfo = (StateDetail)countryInfoBuilder.build();
      MessageBuilder screenStateBuilder = ScreenState.DEFAULT_INSTANCE.createBuilder();
      // Frequency falls back to -1 when there is no WifiManager or no connection info. Otherwise
      // it is the current connection's frequency.
      WifiInfo wifiInfo = this.wifiManager == null ? null : this.wifiManager.getConnectionInfo();
      int frequency;
      if (wifiInfo == null) {
         frequency = -1;
         }else {
         frequency = wifiInfo.getFrequency();
      }

      screenStateBuilder.ensureMutable();
      ScreenState state = (ScreenState)screenStateBuilder.message;
      state.bitField0 |= 4;
      state.code = frequency;
      // The Nearby Connections debug version string is stored as the label with bit 2.
      String flagsValue = NearbyConnectionsFlagsProvider.INSTANCE.getFlags().getConnectionVersionForDebugging();
      screenStateBuilder.ensureMutable();
      state = (ScreenState)screenStateBuilder.message;
      state.bitField0 |= 2;
      state.label = flagsValue;
      screenStateBuilder.ensureMutable();
      state = (ScreenState)screenStateBuilder.message;
      state.detail = countryInfo;
      state.bitField0 |= 8;
      // The radio snapshot is taken once, at the first attempt, and later attempts share it.
      Quota deviceStatus = this.buildDeviceStatus();
      screenStateBuilder.ensureMutable();
      state = (ScreenState)screenStateBuilder.message;
      state.summary = deviceStatus;
      state.bitField0 |= 64;
      // Publishing the builder last means attemptBuilder becomes non-null only after the snapshot
      // is complete.
      this.attemptBuilder = screenStateBuilder;
   }

   @Override
   public final String getTracer(){
      // Returns the trace id set in the constructor, which is kept in the session's name field.
      return ((DeviceSession)this.logBuilder.message).name;
   }

   @Override
   public final void recordEvent(ConnectionStats connectionStats){
      MessageBuilder builder = this.logBuilder;
      builder.ensureMutable();
      DeviceSession msg = (DeviceSession)builder.message;
      // Each call replaces any stats stored earlier.
      msg.stats = connectionStats;
      msg.mode |= 32;
   }

   public final void addDeviceInfo(int vendorId, int productId){
      // vendorId goes in with bit 1 and productId with bit 2. The result replaces any earlier
      // profile on the session.
      MessageBuilder deviceInfoBuilder = UsbDeviceInfo.DEFAULT_INSTANCE.createBuilder();
      deviceInfoBuilder.ensureMutable();
      UsbDeviceInfo info = (UsbDeviceInfo)deviceInfoBuilder.message;
      info.bitField0 |= 1;
      info.vendorId = vendorId;
      deviceInfoBuilder.ensureMutable();
      info = (UsbDeviceInfo)deviceInfoBuilder.message;
      info.bitField0 |= 2;
      info.productId = productId;
      MessageBuilder builder = this.logBuilder;
      builder.ensureMutable();
      DeviceSession msg = (DeviceSession)builder.message;
      UsbDeviceInfo deviceInfo = (UsbDeviceInfo)deviceInfoBuilder.build();
      msg.profile = deviceInfo;
      msg.mode |= 1024;
   }

   @Override
   protected final void finalizeLog(){
      // logVersionInfo runs first so that the version fields it may set are in place before the
      // session is built at the end.
      this.logVersionInfo();
      MessageBuilder builder = this.logBuilder;
      builder.ensureMutable();
      DeviceSession msg = (DeviceSession)builder.message;
      // Each list field is reset to the empty list before its source is appended. A repeated call
      // therefore rebuilds the list from current state and does not add to the earlier content.
      ProtoList empty = EmptyProtoList.DEFAULT_INSTANCE;
      msg.extras = empty;
      builder.ensureMutable();
      msg = (DeviceSession)builder.message;
      ProtoList list = msg.extras;
      // The empty list is replaced by a mutable copy before appending, since appending needs a
      // mutable list.
      if (!list.isMutable()) {
         msg.extras = ProtoMessage2.mutableCopy(list);
      }

      ListAppender.append(this.packageLogs, msg.extras);
      builder.ensureMutable();
      ((DeviceSession)builder.message).groups = empty;
      List mediumContexts = this.mediumContexts;
      builder.ensureMutable();
      msg = (DeviceSession)builder.message;
      list = msg.groups;
      if (!list.isMutable()) {
         msg.groups = ProtoMessage2.mutableCopy(list);
      }

      ListAppender.append(mediumContexts, msg.groups);
      // Copies the inherited flags into session fields, each with its own mode bit, as the field
      // names stand: skipLogging into enabled, loggingEnabled into closed, restoreSystem into
      // locked, and so on.
      boolean skipLogging = this.skipLogging;
      builder.ensureMutable();
      msg = (DeviceSession)builder.message;
      msg.mode |= 512;
      msg.enabled = skipLogging;
      builder.ensureMutable();
      ((DeviceSession)builder.message).tags = empty;
      // One tag is added per entry in the inherited summaries map, in the map's value order.
      java.util.Collection summaries = this.summaries.values();
      builder.ensureMutable();
      msg = (DeviceSession)builder.message;
      list = msg.tags;
      if (!list.isMutable()) {
         msg.tags = ProtoMessage2.mutableCopy(list);
      }

      ListAppender.append(summaries, msg.tags);
      MessageBuilder timingBuilder = this.timingBuilder;
      builder.ensureMutable();
      msg = (DeviceSession)builder.message;
      // Builds the inherited timing builder at this moment, so timing recorded after this call is
      // missing until finalizeLog runs again.
      Timing timing = (Timing)timingBuilder.build();
      msg.timing = timing;
      msg.mode |= 2048;
      boolean loggingEnabled = this.loggingEnabled;
      builder.ensureMutable();
      msg = (DeviceSession)builder.message;
      msg.mode |= 262144;
      msg.closed = loggingEnabled;
      boolean restoreSystem = this.restoreSystem;
      builder.ensureMutable();
      msg = (DeviceSession)builder.message;
      msg.mode |= 1048576;
      msg.locked = restoreSystem;
      int restoreVersionCode = this.restoreVersionCode;
      builder.ensureMutable();
      msg = (DeviceSession)builder.message;
      msg.mode |= 2097152;
      msg.priority = restoreVersionCode;
      boolean hasPendingTransfer = this.hasPendingTransfer;
      builder.ensureMutable();
      msg = (DeviceSession)builder.message;
      msg.mode |= 4194304;
      msg.active = hasPendingTransfer;
      Settings2 settings = this.settingsBuilder;
      builder.ensureMutable();
      msg = (DeviceSession)builder.message;
      msg.quota = settings;
      msg.mode |= 524288;
      boolean finished = this.finished;
      builder.ensureMutable();
      msg = (DeviceSession)builder.message;
      msg.mode |= 8388608;
      msg.paused = finished;
      boolean pixelmigrateSystem = this.pixelmigrateSystem;
      builder.ensureMutable();
      msg = (DeviceSession)builder.message;
      msg.mode |= 33554432;
      msg.connected = pixelmigrateSystem;
      // Taken on this object's monitor because startConnectionAttempt and addWirelessMedium change
      // the attempt list and the snapshot under the same lock.
      synchronized(this){
         MessageBuilder attempt = this.attemptBuilder;
         if (attempt != null) {
            attempt.ensureMutable();
            ((ScreenState)attempt.message).items = empty;
            for (MessageBuilder detailsBuilder : (List<MessageBuilder>)this.connectionAttempts) {
               MessageBuilder current = this.attemptBuilder;
               // Each attempt is built here, including any transfer counters that
               // addWirelessMedium added to it. Builders are kept in order, so items follow the
               // order of startConnectionAttempt calls.
               ScreenDetails details = (ScreenDetails)detailsBuilder.build();
               current.ensureMutable();
               ScreenState state = (ScreenState)current.message;
               ProtoList items = state.items;
               if (!items.isMutable()) {
                  state.items = ProtoMessage2.mutableCopy(items);
               }

               state.items.add(details);
            }

            MessageBuilder sessionBuilder = this.logBuilder;
            ScreenState screenState = (ScreenState)this.attemptBuilder.build();
            sessionBuilder.ensureMutable();
            DeviceSession session = (DeviceSession)sessionBuilder.message;
            session.link = screenState;
            session.mode |= 8192;
         }
      }

      // The built session is put into the event as deviceSession with bit 16, replacing whatever
      // an earlier finalizeLog or handleSummary stored.
      MessageBuilder eventBuilder = this.eventBuilder;
      MessageBuilder sessionBuilder = this.logBuilder;
      eventBuilder.ensureMutable();
      MigrateEvent event = (MigrateEvent)eventBuilder.message;
      DeviceSession session = (DeviceSession)sessionBuilder.build();
      event.deviceSession = session;
      event.bitField0 |= 16;
   }

   @Override
   protected final void setRunningInPixelmigrate(boolean flag){
      ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/pixelmigrate/migrate/logging/AndroidD2dTargetSideLogger", "logUsingPixelmigrate", 219, "AndroidD2dTargetSideLogger.java")).log("Running via Pixelmigrate: %b", flag);
      MessageBuilder builder = this.logBuilder;
      builder.ensureMutable();
      DeviceSession msg = (DeviceSession)builder.message;
      msg.mode |= 256;
      msg.secure = flag;
   }

   @Override
   protected final void setRunningInRestore(boolean flag){
      ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/pixelmigrate/migrate/logging/AndroidD2dTargetSideLogger", "logUsingRestore", 237, "AndroidD2dTargetSideLogger.java")).log("Running via Restore: %b", flag);
      MessageBuilder builder = this.logBuilder;
      builder.ensureMutable();
      DeviceSession msg = (DeviceSession)builder.message;
      msg.mode |= 131072;
      msg.restoreVersionCodeFlag = flag;
   }

   @Override
   protected final void setPixelmigrateSystem(boolean flag){
      ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/pixelmigrate/migrate/logging/AndroidD2dTargetSideLogger", "logPixelmigrateUsingSystemVersion", 213, "AndroidD2dTargetSideLogger.java")).log("Using Pixelmigrate's system version: %b", flag);
      MessageBuilder builder = this.logBuilder;
      builder.ensureMutable();
      DeviceSession msg = (DeviceSession)builder.message;
      msg.mode |= 128;
      msg.ready = flag;
   }

   @Override
   protected final void setRestoreSystem(boolean flag){
      ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/pixelmigrate/migrate/logging/AndroidD2dTargetSideLogger", "logRestoreUsingSystemVersion", 231, "AndroidD2dTargetSideLogger.java")).log("Using Restore system version: %b", flag);
      MessageBuilder builder = this.logBuilder;
      builder.ensureMutable();
      DeviceSession msg = (DeviceSession)builder.message;
      msg.mode |= 65536;
      msg.verified = flag;
   }

   @Override
   protected final void setRestoreVersion(int version){
      ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/pixelmigrate/migrate/logging/AndroidD2dTargetSideLogger", "logRestoreApkVersion", 225, "AndroidD2dTargetSideLogger.java")).log("Restore apk version: %d", version);
      MessageBuilder builder = this.logBuilder;
      builder.ensureMutable();
      DeviceSession msg = (DeviceSession)builder.message;
      msg.mode |= 32768;
      msg.generation = version;
   }

   @Override
   protected final void setPixelmigrateVersion(int version){
      ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/pixelmigrate/migrate/logging/AndroidD2dTargetSideLogger", "logPixelmigrateApkVersion", 207, "AndroidD2dTargetSideLogger.java")).log("Pixelmigrates's apk version: %d", version);
      MessageBuilder builder = this.logBuilder;
      builder.ensureMutable();
      DeviceSession msg = (DeviceSession)builder.message;
      msg.mode |= 64;
      msg.lastError = version;
   }

   public final void setErrorCode(int errorCode){
      // Stores the code in attempts with bit 8. A later call overwrites an earlier code.
      MessageBuilder builder = this.logBuilder;
      builder.ensureMutable();
      DeviceSession msg = (DeviceSession)builder.message;
      msg.mode |= 8;
      msg.attempts = errorCode;
   }

   @Override
   public final void handleUsbConnection(UsbDeviceConnection connection){
      MessageBuilder builder = this.logBuilder;
      // DeviceUtils converts the live connection to a message, which is stored as endpoint with
      // bit 4096.
      UsbConnectionProto connectionProto = DeviceUtils.toProto(connection);
      builder.ensureMutable();
      DeviceSession msg = (DeviceSession)builder.message;
      msg.endpoint = connectionProto;
      msg.mode |= 4096;
   }

   @Override
   public final void handleUsbDevice(UsbDevice device){
      ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/pixelmigrate/migrate/logging/AndroidD2dTargetSideLogger", "logUsbSourceDevice", 147, "AndroidD2dTargetSideLogger.java")).log("logUsbSourceDevice: %s", device);
      MessageBuilder builder = this.logBuilder;
      UsbDeviceProto deviceProto = RestoreSetupUtils.buildUsbDeviceProto(device);
      builder.ensureMutable();
      DeviceSession msg = (DeviceSession)builder.message;
      msg.transport = deviceProto;
      msg.mode |= 2;
   }

   public final void markFinished(){
      // Takes effect only when finalizeLog next runs and copies the flag into paused.
      this.finished = true;
   }

   public final void setSourceId(String sourceID){
      // A null id is ignored, so any label set earlier stays in place.
      if (sourceID != null) {
         MessageBuilder builder = this.logBuilder;
         builder.ensureMutable();
         DeviceSession msg = (DeviceSession)builder.message;
         msg.mode |= 16;
         msg.label = sourceID;
      }

   }

   /**
    * Each call opens a new attempt. Only the first also takes the device snapshot, through
    * initConnectionAttempt.
    */
   public final synchronized void startConnectionAttempt(){
      if (this.attemptBuilder == null) {
         this.initConnectionAttempt();
      }

      List attempts = this.connectionAttempts;
      MessageBuilder attemptBuilder = ScreenDetails.DEFAULT_INSTANCE.createBuilder();
      // elapsedRealtime counts milliseconds since boot, including sleep, so attempt stamps stay
      // ordered even if the wall clock changes.
      long elapsedRealTime = SystemClock.elapsedRealtime();
      attemptBuilder.ensureMutable();
      ScreenDetails details = (ScreenDetails)attemptBuilder.message;
      details.bitField0 |= 1;
      details.version = elapsedRealTime;
      attempts.add(attemptBuilder);
   }

   public final void addTransferMediumContext(String peerId, long start, long advertiseStart, long connectStart, long deadline, int transport){
      // Bits: peerId 1, start 2, transport 4, connectStart 8, advertiseStart 16, deadline 32. The
      // transport is stored minus one, so transport 3 becomes traceLevel 2.
      MessageBuilder builder = TraceConfig.DEFAULT_INSTANCE.createBuilder();
      builder.ensureMutable();
      TraceConfig config = (TraceConfig)builder.message;
      config.bitField0 |= 1;
      config.tag = peerId;
      builder.ensureMutable();
      config = (TraceConfig)builder.message;
      config.bitField0 |= 2;
      config.startMs = start;
      builder.ensureMutable();
      config = (TraceConfig)builder.message;
      config.bitField0 |= 16;
      config.lastSeenMs = advertiseStart;
      builder.ensureMutable();
      config = (TraceConfig)builder.message;
      config.bitField0 |= 8;
      config.firstSeenMs = connectStart;
      builder.ensureMutable();
      config = (TraceConfig)builder.message;
      config.bitField0 |= 32;
      config.deadlineMs = deadline;
      builder.ensureMutable();
      config = (TraceConfig)builder.message;
      config.traceLevel = transport - 1;
      config.bitField0 |= 4;
      TraceConfig traceConfig = (TraceConfig)builder.build();
      // The built config is held until finalizeLog copies it into the session's groups.
      this.mediumContexts.add(traceConfig);
   }

   public final void addWirelessMedium(long bytes, int attempts){
      synchronized(this){
         // byteCount takes bit 1 and the attempts count goes into fileCount with bit 2.
         MessageBuilder builder = TransferCounters.DEFAULT_INSTANCE.createBuilder();
         builder.ensureMutable();
         TransferCounters counters = (TransferCounters)builder.message;
         counters.bitField0 |= 1;
         counters.byteCount = bytes;
         builder.ensureMutable();
         counters = (TransferCounters)builder.message;
         counters.bitField0 |= 2;
         counters.fileCount = attempts;
         TransferCounters medium = (TransferCounters)builder.build();
         List attemptList = this.connectionAttempts;
         int size = attemptList.size();
         // With no attempt started, the counters are logged as a warning and dropped. They are not
         // kept for a later attempt.
         if (size == 0) {
            ((LogBuilder) ((LogBuilder) logger.atWarning()).withCaller("com/google/android/apps/pixelmigrate/migrate/logging/AndroidD2dTargetSideLogger", "logNewWirelessTransferMedium", 391, "AndroidD2dTargetSideLogger.java")).log("Could not log a WirelessD2DTransferMediumContext as no parent ConnectionAttempt exists.");
         } else {
            // Counters are always attached to the newest attempt. For example, after three
            // startConnectionAttempt calls they go to the third.
            MessageBuilder lastAttempt = (MessageBuilder)attemptList.get(size - 1);
            lastAttempt.ensureMutable();
            ScreenDetails details = (ScreenDetails)lastAttempt.message;
            ProtoList entries = details.entries;
            if (!entries.isMutable()) {
               details.entries = ProtoMessage2.mutableCopy(entries);
            }

            details.entries.add(medium);
         }
      }

   }

   @Override
   protected final int getLogCount() {
      int count;
      // A loggingMode of 1 is reported as 4, and every other mode is returned unchanged. For
      // example, 1 gives 4 and 2 gives 2.
      if (this.loggingMode == 1) {
         count = 4;
      } else {
         count = this.loggingMode;
      }
      return count;
   }

   @Override
   protected final void handleSummary(SessionCounters sum) {
      MessageBuilder builder = this.logBuilder;
      builder.ensureMutable();
      DeviceSession msg = (DeviceSession) builder.message;
      // Unlike finalizeLog's lists, labels are never reset, so each summary accumulates on the
      // session.
      ProtoList labels = msg.labels;
      if (!labels.isMutable()) {
         msg.labels = ProtoMessage2.mutableCopy(labels);
      }

      msg.labels.add(sum);
      MessageBuilder eventBuilder = this.eventBuilder;
      eventBuilder.ensureMutable();
      MigrateEvent event = (MigrateEvent) eventBuilder.message;
      // The session is rebuilt and put into the event straight away, so the event carries the new
      // summary even if finalizeLog never runs.
      DeviceSession session = (DeviceSession) builder.build();
      event.deviceSession = session;
      event.bitField0 |= 16;
   }
}
