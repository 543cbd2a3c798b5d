/*
 * Restores saved Wi-Fi networks from an iOS plist under the ios_wifi flavor. loadNetworks parses
 * the plist chosen by getPlistPath through parseWifiConfigs and caches the resulting
 * WifiConfiguration list until reset clears it. getTypeId and getItemInfos report the list size
 * and the file size. runRestore streams the same list through four stages and counts the networks
 * that pass. The two warning flags are checked after that stream has been drained, and each set
 * flag logs an extra transfer error.
 */
package unnamed;
import com.dd.plist.NSObject;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSArray;
import com.dd.plist.PropertyListFormatException;
import com.dd.plist.PropertyListParser;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Collectors;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public final class IosWifiRestore extends AbstractFlavorHandler {

  public static final GoogleClassNameLogger LOGGER =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ios/restore/WifiRestore");

  public boolean ssidWarningLogged;

  public boolean passwordWarningLogged;

  public final WifiManager wifiManager;

  /**
   * Null means not loaded yet. loadNetworks fills the cache and reset clears it, so the plist is
   * parsed at most once between resets unless loading was skipped.
   */
  private ImmutableList cachedNetworks;

  public IosWifiRestore(Context context, File workingDir, IosD2dTargetSideLogger migrateSession) {
    super(
        context,
        "ios_wifi",
        workingDir,
        migrateSession,
        ImmutableList.of(getPlistPath()),
        ImmutableList.of());
    this.ssidWarningLogged = false;
    this.passwordWarningLogged = false;
    WifiManager wm = (WifiManager) context.getSystemService("wifi");
    // getClass() throws NullPointerException right away if no WifiManager was returned.
    wm.getClass();
    this.wifiManager = wm;
  }

  private ImmutableList loadNetworks() {
    if (this.cachedNetworks == null) {
      // While indexing skips the full backup and the plist entry is absent, null is returned and
      // nothing is cached, so a later call checks again. A missing file entry or file otherwise
      // leaves the cache as an empty list, not null.
      if (MigrateUtil.shouldSkipFullBackupDuringIndexing() && !hasDatabaseInfo(getPlistPath())) {
        this.cachedNetworks = null;
        return null;
      }
      Optional optional = Optional.ofNullable(getDatabaseFileInfo(getPlistPath()));
      if (optional.isPresent()) {
        optional = Optional.ofNullable(((PathEntry) optional.get()).file);
      }
      // Parses the plist file through parseWifiConfigs(File).
      optional = optional.map(new SwitchingFunction(this, 3));
      this.cachedNetworks = (ImmutableList) optional.orElse(ImmutableList.of());
    }
    return this.cachedNetworks;
  }

  /**
   * Newer versions are checked first. iOS 17 and later use the shortest path, 14 up to 17 use the
   * /var private-mac file, and older versions use the plain wifi plist.
   */
  private static String getPlistPath() {
    if (IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_17)) {
      return "/preferences/SystemConfiguration/com.apple.wifi-private-mac-networks.plist";
    } else if (IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_14)) {
      return "/var/preferences/SystemConfiguration/com.apple.wifi-private-mac-networks.plist";
    } else {
      return "/var/preferences/SystemConfiguration/com.apple.wifi.plist";
    }
  }

  public final ImmutableList parseWifiConfigs(File plistFile) {
    ImmutableList allMatching;
    ImmutableList existingNetworks;
    try {
      NSDictionary dict = (NSDictionary) PropertyListParser.parse(plistFile);
      String key;
      // The array key follows the same version split as the file path, and a plist without that
      // key gives an empty list.
      if (IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_14)) {
        key = "List of scanned networks with private mac";
      } else {
        key = "List of known networks";
      }
      NSArray networks = (NSArray) dict.get(key);
      if (networks == null) {
        allMatching = ImmutableList.of();
      } else {
        boolean allowPassword =
            ConfigProvider4.INSTANCE.getFlags().isIosTransferWifiNetworksWithPassword();
        // Networks already configured on this device are skipped.
        if (pc.f(context, "android.permission.ACCESS_FINE_LOCATION")
            != PackageManager.PERMISSION_GRANTED) {
          // Without the permission no configured networks are read, so no network is skipped as
          // already present.
          existingNetworks = ImmutableList.of();
        } else {
          existingNetworks =
              ImmutableList.copyOf(
                  (Collection)
                      Collection$_EL.stream(wifiManager.getConfiguredNetworks())
                          .map(new SwitchFunction(15))
                          .collect(Collectors.toList()));
        }
        BaseImmutableListBuilder builder = new BaseImmutableListBuilder(4);
        for (int i = 0; i < networks.count(); i++) {
          NSObject entry = networks.objectAtIndex(i);
          if (entry instanceof NSDictionary) {
            NSDictionary network = (NSDictionary) entry;
            // The SSID is wrapped in double quotes, the form WifiConfiguration.SSID uses, so Home
            // becomes "Home" before the duplicate check.
            String ssidName =
                String.format("\"%s\"", NsDictionaryUtil.getStringOrNull(network, "SSID_STR"));
            if (!existingNetworks.contains(ssidName)) {
              boolean hasPassword;
              if (IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_14)) {
                String isOpenStr = NsDictionaryUtil.getStringOrNull(network, "IsOpenNetwork");
                // parseBoolean is true only for a case-insensitive "true", so any other
                // IsOpenNetwork value, including null, marks the network as secured. Before 14, a
                // network counts as secured when it has an RSN_IE entry.
                hasPassword = !Boolean.parseBoolean(isOpenStr);
              } else {
                hasPassword = network.containsKey("RSN_IE");
              }
              WifiConfiguration config = new WifiConfiguration();
              config.SSID = ssidName;
              if (!hasPassword) {
                // Bit 0 of allowedKeyManagement is KeyMgmt.NONE, which marks the configuration as
                // open.
                config.allowedKeyManagement.set(0);
              } else if (allowPassword) {
                config.preSharedKey = String.format("\"%s\"", "12345678");
              } else {
                // Secured networks are dropped when the password flag is off, so they never reach
                // the builder or the count.
                continue;
              }
              builder.h(config);
            }
          }
        }
        allMatching = builder.g();
      }
    } catch (IOException
        | PropertyListFormatException
        | SAXException
        | ParserConfigurationException
        | ParseException e) {
      // Any parse failure logs transfer error 56 and yields an empty list, so getTypeId then
      // reports 0.
      settings.logTransferError("ios_wifi", 56, 0L);
      ErrorReporter.report(
          LOGGER.d(),
          "Couldn't parse the plist file.",
          "com/google/android/apps/pixelmigrate/migrate/ios/restore/WifiRestore",
          "getWifiConfigsFromDb",
          (char) 199,
          "WifiRestore.java",
          e);
      allMatching = ImmutableList.of();
    }
    return allMatching;
  }

  @Override
  public final int getTypeId() {
    if (MigrateUtil.shouldSkipFullBackupDuringIndexing()) {
      // In skip mode a null from loadNetworks counts as zero. Outside skip mode loadNetworks
      // stores a non-null list, so size() always has a list to read.
      return loadNetworks() != null ? cachedNetworks.size() : 0;
    }
    return loadNetworks().size();
  }

  @Override
  public final List getItemInfos() {
    int count = getTypeId();
    // A count above zero means a plist file entry was found when the list was loaded, and
    // pathEntry.size below relies on that.
    if (count == 0) {
      return ImmutableList.of();
    }

    qpn snapshotBuilder = TransportSnapshot.defaultInstance.p();
    String key = this.flavor;
    snapshotBuilder.s();
    TransportSnapshot snapshot = (TransportSnapshot) snapshotBuilder.b;
    // Each field write sets its own bit in bitField0_ (1, 2 or 4) beside the value. reason_ gets
    // the flavor, startTime_ the plist size and endTime_ the network count.
    snapshot.bitField0_ |= 1;
    snapshot.reason_ = key;
    PathEntry pathEntry = getDatabaseFileInfo(getPlistPath());
    long size = pathEntry.size;
    snapshotBuilder.s();
    TransportSnapshot ts = (TransportSnapshot) snapshotBuilder.b;
    ts.bitField0_ |= 2;
    ts.startTime_ = size;
    int endTime = count;
    snapshotBuilder.s();
    TransportSnapshot ts2 = (TransportSnapshot) snapshotBuilder.b;
    ts2.bitField0_ |= 4;
    ts2.endTime_ = endTime;
    TransportSnapshot built = (TransportSnapshot) snapshotBuilder.p();
    return ImmutableList.of(built);
  }

  @Override
  public final void reset() {
    // Clearing the cache after the superclass reset makes the next call parse the plist again.
    super.reset();
    this.cachedNetworks = null;
  }

  @Override
  public final void runRestore() {
    if (!hasDatabaseInfo(getPlistPath())) {
      return;
    }
    List networks = loadNetworks();
    // count() drives every network through all four stages, and only networks passing both filters
    // are counted.
    long restoredCount =
        Collection$_EL.stream(networks)
            .map(new CaseFunction(wifiManager, 7))
            .filter(new SwitchPredicate(this, 20))
            .map(new CaseFunction(this, 8))
            .filter(new MatcherPredicate(this, 1))
            .count();
    String flavorName;
    if (ssidWarningLogged) {
      settings.logTransferError("ios_wifi", 69, 0L);
    }
    if (passwordWarningLogged) {
      settings.logTransferError("ios_wifi", 70, 0L);
    }
    // A shortfall fails the restore only when the location permission is granted; it then logs
    // error 57 and throws PairingException with code 115. Otherwise, including a shortfall without
    // the permission, success is logged with the plist size.
    if (pc.f(context, "android.permission.ACCESS_FINE_LOCATION")
        == PackageManager.PERMISSION_GRANTED
        && restoredCount != networks.size()) {
      settings.logTransferError("ios_wifi", 57, 0L);
      LogBuilder logger = (LogBuilder) ((LogBuilder) LOGGER
          .d())
          .l("com/google/android/apps/pixelmigrate/migrate/ios/restore/WifiRestore",
              "restore", 152, "WifiRestore.java");
      logger.v("Error restoring wifi.");
      String reason = this.flavor;
      throw new PairingException(
          "Failed to restore sub setting: ".concat(reason), 115);
    } else {
      flavorName = this.flavor;
      PathEntry entry = getDatabaseFileInfo(getPlistPath());
      settings.logSuccessfulTransfer(flavorName, entry.size);
    }
  }
}
