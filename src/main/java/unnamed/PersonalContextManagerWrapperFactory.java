/*
 * Each a() call builds a new PersonalContextManagerWrapper from the application context, so every
 * wrapper has its own lazy lookup. The provider must be an ApplicationContextModule.
 */
package unnamed;

import android.content.Context;

public final class PersonalContextManagerWrapperFactory implements DaggerFactory {
    private final Provider2 wrapperSource;

    public PersonalContextManagerWrapperFactory(Provider2 wrapperSource) {
        this.wrapperSource = wrapperSource;
    }

    @Override
    public final PersonalContextManagerWrapper a() {
        Context context = ((ApplicationContextModule) this.wrapperSource).a();
        return new PersonalContextManagerWrapper(context);
    }
}
