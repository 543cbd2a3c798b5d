package unnamed;

import android.content.Context;
import androidx.fragment.app.Fragment;
import java.util.Collection;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * App-wide helpers: the application component seen through the entry point its callers use, a
 * fragment's locale, and (as a predicate, kind 16) membership in an allowed list.
 */
public final class AppUtils implements Predicate<Object> {

  /** The clients that callers take straight from the application component. */
  public interface Entry {
    NearbyConnectionsClient connectionsClient();

    BackupManagerWrapper systemRestoreClient();

    AuthTokenClient authClient();
  }

  private final Object target;
  private final int kind;

  public AppUtils(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  /** Kind 16: true when the item is in the allowed collection. */
  @Override
  public boolean test(Object item) {
    return ((Collection<?>) target).contains(item);
  }

  /** The component of the context's application, as the entry point (also from a service's or an activity's context). */
  public static Entry component(Context context) {
    return ComponentLookup.get(context.getApplicationContext(), Entry.class);
  }

  /** The first locale of the fragment's context. */
  public static Locale getLocale(Fragment fragment) {
    return ComparatorUtils.getLocale(fragment.requireContext());
  }
}
