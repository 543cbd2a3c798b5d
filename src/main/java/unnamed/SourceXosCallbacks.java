/*
 * Callback interface with two result methods. One carries a string and the other a
 * SourceXosSession, and each also receives a Status and an ExtrasBundle.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface SourceXosCallbacks extends IInterface {

    void onStringResult(Status status, String str, ExtrasBundle extrasBundle);

    void onSessionResult(Status status, SourceXosSession sourceXosSession, ExtrasBundle extrasBundle);
}
