// Stand-in for android.app.personalcontext.understander.RegistrationRequest (a platform class newer than
// this app's host SDK): an understander's request to be registered, which setup answers.
package android.app.personalcontext.understander;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

public final class RegistrationRequest implements Parcelable {
  public static final Parcelable.Creator<RegistrationRequest> CREATOR = new Parcelable.Creator<RegistrationRequest>() {
    @Override
    public RegistrationRequest createFromParcel(Parcel in) {
      return new RegistrationRequest(in.readTypedObject(ComponentName.CREATOR));
    }

    @Override
    public RegistrationRequest[] newArray(int size) {
      return new RegistrationRequest[size];
    }
  };

  private final ComponentName understander;

  public RegistrationRequest(ComponentName understander) {
    this.understander = understander;
  }

  public ComponentName getUnderstander() {
    return understander;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedObject(understander, flags);
  }
}
