package unnamed;

/** A provider of a long setting (SwitchingProvider2 kinds 1 and 4). Nothing in the app builds one yet. */
public interface LongSetting {
    long provide();
}
