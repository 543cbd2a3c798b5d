// Stand-in for dagger.internal.Factory: a generated provider that makes one binding's instances.
package dagger.internal;

import javax.inject.Provider;

public interface Factory<T> extends Provider<T> {
}
