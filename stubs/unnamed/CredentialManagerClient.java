// Stand-in for com.google.android.gms.identitycredentials.IdentityCredentialClient, under the name the
// code gives it: Credential Manager's client for moving credentials during device setup. Play services
// is not part of this host: the metadata call fails with an ApiException (service missing); an import
// request hands the device's credential provider the credential-exchange document at its file uri
// (receivedDocuments), which it keeps or refuses with an ApiException when it is no such document.
package unnamed;

import android.os.Parcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.ImportCredentialsForDeviceSetupRequest;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

public class CredentialManagerClient {
  /** ConnectionResult.SERVICE_MISSING. */
  private static final int SERVICE_MISSING = 1;
  /** CommonStatusCodes.INTERNAL_ERROR. */
  private static final int INTERNAL_ERROR = 8;

  /** The documents handed to the device's credential provider, in the order they came (refused ones too). */
  public static final List<String> receivedDocuments = new CopyOnWriteArrayList<>();

  /** Asks the credential providers for the count and size of the credentials they hold. */
  public Task getCredentialsMetadata(BundleEnvelope request) {
    return unavailable();
  }

  /**
   * Has the primary credential provider import the document at the request's file uri: one with an
   * "accounts" array is kept; anything else fails.
   */
  public Task importCredentials(Parcelable request) {
    if (request instanceof ImportCredentialsForDeviceSetupRequest
        && "file".equals(((ImportCredentialsForDeviceSetupRequest) request).b.getScheme())) {
      try {
        String text = new String(Files.readAllBytes(new File(((ImportCredentialsForDeviceSetupRequest) request).b.getPath()).toPath()),
            StandardCharsets.UTF_8);
        receivedDocuments.add(text);
        new JSONObject(text).getJSONArray("accounts");
        return TasksClientBuilder.w(null);
      } catch (Exception e) {
        return TasksClientBuilder.v(new ApiException(new Status(INTERNAL_ERROR, "Not a credential exchange document: " + e.getMessage(), null, null)));
      }
    }
    return unavailable();
  }

  private static Task unavailable() {
    ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
    return TasksClientBuilder.v(new ApiException(new Status(missing, "Credential Manager is not available on this device")));
  }
}
