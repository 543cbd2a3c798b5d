package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Flags of the iPhone migration: the Smart Device dialog, the launcher (apps to migrate, folders
 * left out) and four protocol options; each reads its flag on every call (a system property
 * overrides the default).
 */
public final class Eu10FlagsHolder {
  static final Flag<Boolean> skipSmartDeviceDialog = new Flag<>("skip_smart_device_dialog", false);
  static final Flag<Boolean> miscFlagOne = new Flag<>("add_mms_attachments_to_telephony_tar", false);
  static final Flag<Boolean> optionA = new Flag<>("ios_protocol_option_a", false);
  static final Flag<Boolean> optionB = new Flag<>("ios_protocol_option_b", false);
  static final Flag<Boolean> optionC = new Flag<>("ios_protocol_option_c", false);
  static final Flag<Boolean> optionD = new Flag<>("ios_protocol_option_d", false);
  /** Comma-separated lists. */
  static final Flag<String> appsToMigrate = new Flag<>("ios_launcher_apps_to_migrate", "");
  static final Flag<String> excludedFolders = new Flag<>("ios_launcher_excluded_folders", "");

  public static final Supplier INSTANCE = new Supplier();

  private Eu10FlagsHolder() {}

  public static boolean isMiscFlagOne() {
    return miscFlagOne.get();
  }

  private static List<String> split(String value) {
    List<String> list = new ArrayList<>();
    for (String item : Arrays.asList(value.split(","))) {
      if (!item.trim().isEmpty()) {
        list.add(item.trim());
      }
    }
    return list;
  }

  /** Hands out the flags object. */
  public static final class Supplier {
    private final Flags flags = new Flags();

    public Flags get() {
      return flags;
    }
  }

  /** The launcher apps to migrate. */
  public static final class AppList {
    public final List<String> apps;

    AppList(List<String> apps) {
      this.apps = apps;
    }
  }

  /** The launcher folders left out. */
  public static final class FolderList {
    public final List<String> names;

    FolderList(List<String> names) {
      this.names = names;
    }
  }

  /** The flags' current values. */
  public static final class Flags {
    public boolean isSkipSmartDeviceDialog() {
      return skipSmartDeviceDialog.get();
    }

    public AppList getAppsToMigrate() {
      return new AppList(split(appsToMigrate.get()));
    }

    public FolderList getExcludedFolders() {
      return new FolderList(split(excludedFolders.get()));
    }

    public boolean flagOptionA() {
      return optionA.get();
    }

    public boolean flagOptionB() {
      return optionB.get();
    }

    public boolean flagOptionC() {
      return optionC.get();
    }

    public boolean flagOptionD() {
      return optionD.get();
    }
  }
}
