package unnamed;

/**
 * The builder DSL of the backup consent record as the opt-in screen uses it: setters that take the
 * builder last (each sets its field and the field's presence bit), and builds.
 */
public final class ConsentProtoDsl {
    private ConsentProtoDsl() {
    }

    /** Sets the consent token, the layout's meta message, on a screen layout builder. */
    public static void setConsentToken(MetaMessage token, MessageBuilder builder) {
        builder.copyOnWrite();
        RootMessage message = (RootMessage) builder.instance;
        message.meta = token;
    }

    public static RootMessage buildLayout(MessageBuilder builder) {
        return (RootMessage) builder.build();
    }

    /** Sets the consent field that a status message is about. */
    public static void setFieldKey(InnerMessage key, MessageBuilder builder) {
        builder.copyOnWrite();
        StatusMessage message = (StatusMessage) builder.instance;
        message.inner = key;
    }

    /** Sets a status message's state, given in the unboxed form (number + 1: 2 set, 3 not set). */
    public static void setCheckboxState(int state, MessageBuilder builder) {
        builder.copyOnWrite();
        StatusMessage message = (StatusMessage) builder.instance;
        message.code = state - 1;
    }

    public static StatusMessage buildStatusMessage(MessageBuilder builder) {
        return (StatusMessage) builder.build();
    }

    public static void setPhotosSelected(boolean value, MessageBuilder builder) {
        builder.copyOnWrite();
        PhotosConsentResult message = (PhotosConsentResult) builder.instance;
        message.presenceBits |= 1;
        message.selected = value;
    }

    public static void setPhotosResult(int value, MessageBuilder builder) {
        builder.copyOnWrite();
        PhotosConsentResult message = (PhotosConsentResult) builder.instance;
        message.presenceBits |= 4;
        message.result = value;
    }

    public static PhotosConsentResult buildPhotosConsent(MessageBuilder builder) {
        return (PhotosConsentResult) builder.build();
    }

    public static void setDeviceSelected(boolean value, MessageBuilder builder) {
        builder.copyOnWrite();
        DeviceConsentResult message = (DeviceConsentResult) builder.instance;
        message.presenceBits |= 1;
        message.selected = value;
    }

    public static DeviceConsentResult buildDeviceConsent(MessageBuilder builder) {
        return (DeviceConsentResult) builder.build();
    }

    public static void setPhotosConsent(PhotosConsentResult value, MessageBuilder builder) {
        builder.copyOnWrite();
        ConsentedBackups message = (ConsentedBackups) builder.instance;
        message.photosConsent = value;
        message.presenceBits |= 1;
    }

    public static void setDeviceConsent(DeviceConsentResult value, MessageBuilder builder) {
        builder.copyOnWrite();
        ConsentedBackups message = (ConsentedBackups) builder.instance;
        message.deviceConsent = value;
        message.presenceBits |= 2;
    }

    public static void setConsentType(int value, MessageBuilder builder) {
        builder.copyOnWrite();
        ConsentedBackups message = (ConsentedBackups) builder.instance;
        message.presenceBits |= 16;
        message.consentType = value;
    }

    public static ConsentedBackups buildConsentedBackups(MessageBuilder builder) {
        return (ConsentedBackups) builder.build();
    }

    public static void setConsentedBackups(ConsentedBackups value, MessageBuilder builder) {
        builder.copyOnWrite();
        BackupEventDetails message = (BackupEventDetails) builder.instance;
        message.consentedBackups = value;
        message.presenceBits |= 1;
    }

    public static BackupEventDetails buildEventDetails(MessageBuilder builder) {
        return (BackupEventDetails) builder.build();
    }

    public static ClickTextDetails buildTextDetails(MessageBuilder builder) {
        return (ClickTextDetails) builder.build();
    }
}
