/*
 * Builds a WhatsappImportStatusManager from four providers: the Application, a DataStore, a
 * CoroutineScope and a boolean read through DeviceBooleanSupplier3. Every call to a constructs a
 * new manager.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.app.Application;
import androidx.datastore.core.DataStore;

public final class WhatsappImportControllerFactory implements DaggerFactory {
  private final Provider2 applicationProvider;
  private final Provider2 accountProvider;
  private final Provider2 tokenProvider;
  private final Provider2 flagProvider;

  public WhatsappImportControllerFactory(
      Provider2 applicationProvider, Provider2 accountProvider, Provider2 tokenProvider, Provider2 flagProvider) {
    this.applicationProvider = applicationProvider;
    this.accountProvider = accountProvider;
    this.tokenProvider = tokenProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public final WhatsappImportStatusManager a() {
    Application application = ((ApplicationProvider) applicationProvider).get();
    DataStore apiClient = (DataStore) accountProvider.get();
    CoroutineScope scope = (CoroutineScope) tokenProvider.get();
    // The flag is read once per call and passed as a primitive, so a later change does not reach a
    // manager that already exists.
    boolean booleanValue = ((DeviceBooleanSupplier3) flagProvider).loadBoolean();
    return new WhatsappImportStatusManager(application, apiClient, scope, booleanValue);
  }
}
