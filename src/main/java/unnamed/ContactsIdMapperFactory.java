/*
 * Builds a new ContactsIdMapper on each call to a, taking the Context from the provider, which
 * must be an ApplicationContextModule or the cast throws.
 */
package unnamed;

import android.content.Context;

public final class ContactsIdMapperFactory implements DaggerFactory {
    private final Provider2 contextSource;

    public ContactsIdMapperFactory(Provider2 contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public final ContactsIdMapper a() {
        Context context = ((ApplicationContextModule) contextSource).a();
        return new ContactsIdMapper(context);
    }
}
