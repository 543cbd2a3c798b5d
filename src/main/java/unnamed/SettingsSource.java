package unnamed;

/**
 * Provides the device settings that RestoreObjectSupplier (8-14), LongSettingSupplier and
 * BooleanSettingSupplier read: a fresh {@link Settings} around the flag client's holder on every
 * call. The settings read through a dedicated accessor have flag keys that no file names, so
 * those answer their flag's "off" value (unknown flags are off); the others are read by key
 * through {@link Settings#service} / {@link Settings#clientHolder}.
 */
public class SettingsSource implements Factory<SettingsSource.Settings> {
  /** The device settings of one read. */
  public static final class Settings {
    /** The flag client's holder (a ClientHolder). */
    public final Object service;
    public final Object clientHolder;

    public Settings(Object clientHolder) {
      this.service = clientHolder;
      this.clientHolder = clientHolder;
    }

    public AppContext flagOne() {
      return AppContext.INSTANCE;
    }

    public AppContext flagTwo() {
      return AppContext.INSTANCE;
    }

    public AppContext flagThree() {
      return AppContext.INSTANCE;
    }

    public AppContext flagFour() {
      return AppContext.INSTANCE;
    }

    public Long longSettingSlot0() {
      return 0L;
    }

    public Long longSettingSlot4() {
      return 0L;
    }

    public Long longSettingSlot10() {
      return 0L;
    }

    public Long longSettingSlot11() {
      return 0L;
    }

    public Long longSettingSlot12() {
      return 0L;
    }

    public Boolean booleanSettingSlot0() {
      return false;
    }

    public Boolean booleanSettingSlot1() {
      return false;
    }

    public Boolean booleanSettingSlot3() {
      return false;
    }

    public Boolean booleanSettingSlot6() {
      return false;
    }

    public Boolean booleanSettingSlot8() {
      return false;
    }

    public Boolean booleanSettingSlot9() {
      return false;
    }

    public Boolean booleanSettingSlot12() {
      return false;
    }

    public Boolean booleanSettingSlot13() {
      return false;
    }

    public Boolean booleanSettingSlot17() {
      return false;
    }
  }

  private final Provider<?> clientHolder;

  public SettingsSource(Provider<?> clientHolder) {
    this.clientHolder = clientHolder;
  }

  @Override
  public Settings get() {
    return new Settings(clientHolder);
  }

  public Settings a() {
    return get();
  }
}
