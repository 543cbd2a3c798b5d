package unnamed;

import android.content.Context;

/** The settings of one service: its environment, the app context and its settings flag's value (ServiceComponent2). */
public final class ServiceSettings {
    public static final Logger3 logger = Logger3.create("ServiceSettings");

    public final ServiceEnvironment environment;
    public final Context context;
    public final AppContext config;

    public ServiceSettings(ServiceEnvironment environment, Context context, AppContext config) {
        this.environment = environment;
        this.context = context;
        this.config = config;
    }
}
