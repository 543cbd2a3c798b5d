package unnamed;

import android.content.Context;

/** Hands the object graph the application's context (the USB switchover checker's provider reads it through get()). */
public interface ApplicationContextFactory extends InstanceProvider<Context> {
}
