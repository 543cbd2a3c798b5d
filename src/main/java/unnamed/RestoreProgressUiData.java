package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;

/**
 * What the restore progress screen shows, as the restore service hands it to setup over
 * IRestoreProgressCallback: the style (1 to 6, sent by name), the progress, the illustration, the
 * texts and buttons, and the info card (its flags, icon, title and message).
 */
public final class RestoreProgressUiData implements Parcelable {
  public static final Parcelable.Creator<RestoreProgressUiData> CREATOR = new ParcelCreatorFactory(15);
  private static final String[] STYLE_NAMES = {
    "UNKNOWN", "DEFAULT_SOLID", "DEFAULT_GRADIENT", "ACTIONABLE_GRADIENT", "ERROR_SOLID", "NONE"
  };

  public final int state;
  public final boolean isActive;
  public final int progress;
  public final int titleRes;
  public final int messageRes;
  public final String title;
  public final String message;
  public final String detail;
  public final boolean showProgress;
  public final boolean showCancel;
  public final boolean showRetry;
  public final boolean showContinue;
  public final int footerRes;
  public final String footer;
  public final String footerDetail;
  public final boolean isError;
  public final String errorTitle;
  public final String errorMessage;
  public final String errorDetail;

  public RestoreProgressUiData(int state, boolean isActive, int progress, int titleRes, int messageRes,
      String title, String message, String detail, boolean showProgress, boolean showCancel,
      boolean showRetry, boolean showContinue, int footerRes, String footer, String footerDetail,
      boolean isError, String errorTitle, String errorMessage, String errorDetail) {
    this.state = state;
    this.isActive = isActive;
    this.progress = progress;
    this.titleRes = titleRes;
    this.messageRes = messageRes;
    this.title = title;
    this.message = message;
    this.detail = detail;
    this.showProgress = showProgress;
    this.showCancel = showCancel;
    this.showRetry = showRetry;
    this.showContinue = showContinue;
    this.footerRes = footerRes;
    this.footer = footer;
    this.footerDetail = footerDetail;
    this.isError = isError;
    this.errorTitle = errorTitle;
    this.errorMessage = errorMessage;
    this.errorDetail = errorDetail;
  }

  /**
   * A copy with new values at positions 0, 3 and 9 to 18; a set bit of {@code mask} (bit n for
   * position n) keeps the original's value there instead. Positions 1, 2 and 4 to 8 are kept.
   */
  public static RestoreProgressUiData copy$default(RestoreProgressUiData data, int state, int titleRes,
      boolean showCancel, boolean showRetry, boolean showContinue, int footerRes, String footer,
      String footerDetail, boolean isError, Object errorTitle, Object errorMessage, Object errorDetail,
      int mask) {
    return new RestoreProgressUiData(
        (mask & 1) != 0 ? data.state : state,
        data.isActive,
        data.progress,
        (mask & (1 << 3)) != 0 ? data.titleRes : titleRes,
        data.messageRes,
        data.title,
        data.message,
        data.detail,
        data.showProgress,
        (mask & (1 << 9)) != 0 ? data.showCancel : showCancel,
        (mask & (1 << 10)) != 0 ? data.showRetry : showRetry,
        (mask & (1 << 11)) != 0 ? data.showContinue : showContinue,
        (mask & (1 << 12)) != 0 ? data.footerRes : footerRes,
        (mask & (1 << 13)) != 0 ? data.footer : footer,
        (mask & (1 << 14)) != 0 ? data.footerDetail : footerDetail,
        (mask & (1 << 15)) != 0 ? data.isError : isError,
        (mask & (1 << 16)) != 0 ? data.errorTitle : (String) errorTitle,
        (mask & (1 << 17)) != 0 ? data.errorMessage : (String) errorMessage,
        (mask & (1 << 18)) != 0 ? data.errorDetail : (String) errorDetail);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /** Writes the fields in order, the style by name, as the creator reads them back. */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(STYLE_NAMES[state - 1]);
    parcel.writeInt(isActive ? 1 : 0);
    parcel.writeInt(progress);
    parcel.writeInt(titleRes);
    parcel.writeInt(messageRes);
    parcel.writeString(title);
    parcel.writeString(message);
    parcel.writeString(detail);
    parcel.writeInt(showProgress ? 1 : 0);
    parcel.writeInt(showCancel ? 1 : 0);
    parcel.writeInt(showRetry ? 1 : 0);
    parcel.writeInt(showContinue ? 1 : 0);
    parcel.writeInt(footerRes);
    parcel.writeString(footer);
    parcel.writeString(footerDetail);
    parcel.writeInt(isError ? 1 : 0);
    parcel.writeString(errorTitle);
    parcel.writeString(errorMessage);
    parcel.writeString(errorDetail);
  }

  private Object[] values() {
    return new Object[] {
      state, isActive, progress, titleRes, messageRes, title, message, detail, showProgress,
      showCancel, showRetry, showContinue, footerRes, footer, footerDetail, isError, errorTitle,
      errorMessage, errorDetail
    };
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof RestoreProgressUiData
        && Arrays.equals(values(), ((RestoreProgressUiData) other).values());
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(values());
  }

  @Override
  public String toString() {
    return "RestoreProgressUiData(state=" + STYLE_NAMES[state - 1] + ", progress=" + progress
        + ", title=" + title + ", message=" + message + ", isError=" + isError + ")";
  }
}
