package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The system apps that a restore brings back (b()), and the ones of them that a device without
 * telephony keeps (d()), as app-list messages. Each list is a comma-separated setting (keys
 * invented here, default empty).
 */
public final class SystemAppsFlags {
    public static final SystemAppsFlags a = new SystemAppsFlags();

    private static final Flag<String> SYSTEM_APPS = new Flag<>("system_apps_to_restore", ""); // guess: key
    private static final Flag<String> NO_TELEPHONY_APPS = new Flag<>("system_apps_without_telephony", ""); // guess: key

    public final SystemAppsFlags cn() {
        return this;
    }

    /** The system apps to restore. */
    public final AppListMessage b() {
        return appList(SYSTEM_APPS.get());
    }

    /** The system apps that devices without telephony keep. */
    public final AppListMessage d() {
        return appList(NO_TELEPHONY_APPS.get());
    }

    private static AppListMessage appList(String setting) {
        List<String> packages = new ArrayList<>();
        for (String name : setting.split(",")) {
            if (!name.trim().isEmpty()) {
                packages.add(name.trim());
            }
        }
        MessageBuilder builder = AppListMessage.DEFAULT_INSTANCE.newBuilder();
        builder.ensureMutable();
        AppListMessage message = (AppListMessage) builder.message;
        message.apps = GeneratedMessageLite.mutableCopy(message.apps);
        ListAppender.appendAll(packages, message.apps);
        return (AppListMessage) builder.build();
    }
}
