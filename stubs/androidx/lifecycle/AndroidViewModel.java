// Stand-in for androidx.lifecycle.AndroidViewModel: a ViewModel that holds the Application.
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel extends ViewModel {
  private final Application application;

  public AndroidViewModel(Application application) {
    this.application = application;
  }

  @SuppressWarnings("unchecked")
  public <T extends Application> T getApplication() {
    return (T) application;
  }
}
