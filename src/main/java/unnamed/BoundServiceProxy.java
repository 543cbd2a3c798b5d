package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * The client side of the bound D2D migrate service when its binder lives in another process: each
 * call of BoundServiceInterface is one transaction on the binder, answered with a reply that
 * carries only a possible exception.
 */
// guess: transaction codes follow BoundServiceInterface's declaration order from 1 (the service's
// stub, which would fix them, is in no file)
public final class BoundServiceProxy extends BinderProxy implements BoundServiceInterface {

  public BoundServiceProxy(IBinder binder) {
    super(binder, "com.google.android.apps.pixelmigrate.migrate.service.IBoundD2dMigrateService");
  }

  @Override
  public void connect() {
    transactAndReadVoid(1, obtainRequestParcel());
  }

  @Override
  public void getFragment() {
    transactAndReadVoid(2, obtainRequestParcel());
  }

  @Override
  public void disconnect() {
    transactAndReadVoid(3, obtainRequestParcel());
  }

  @Override
  public void cancelMigration() {
    transactAndReadVoid(4, obtainRequestParcel());
  }

  @Override
  public void startTransfer() {
    transactAndReadVoid(5, obtainRequestParcel());
  }

  @Override
  public void skip() {
    transactAndReadVoid(6, obtainRequestParcel());
  }

  @Override
  public void retry() {
    transactAndReadVoid(7, obtainRequestParcel());
  }

  @Override
  public void beginRestore() {
    transactAndReadVoid(8, obtainRequestParcel());
  }

  @Override
  public void finishMigration() {
    transactAndReadVoid(9, obtainRequestParcel());
  }

  @Override
  public void stopMigration() {
    transactAndReadVoid(10, obtainRequestParcel());
  }

  @Override
  public void setAllowPlayFinalHold(boolean allow) {
    Parcel data = obtainRequestParcel();
    data.writeInt(allow ? 1 : 0);
    transactAndReadVoid(11, data);
  }

  @Override
  public void setDeferredSetup(boolean deferred) {
    Parcel data = obtainRequestParcel();
    data.writeInt(deferred ? 1 : 0);
    transactAndReadVoid(12, data);
  }

  @Override
  public void sendDeviceInfo(byte[] deviceInfo) {
    Parcel data = obtainRequestParcel();
    data.writeByteArray(deviceInfo);
    transactAndReadVoid(13, data);
  }

  @Override
  public void sendRestoreRequest(byte[] request, byte[] packages) {
    Parcel data = obtainRequestParcel();
    data.writeByteArray(request);
    data.writeByteArray(packages);
    transactAndReadVoid(14, data);
  }

  @Override
  public void submitAppSelection(int includedCount, byte[] includedPackages, byte[] request) {
    Parcel data = obtainRequestParcel();
    data.writeInt(includedCount);
    data.writeByteArray(includedPackages);
    data.writeByteArray(request);
    transactAndReadVoid(15, data);
  }

  @Override
  public void logItemCount(String key, int count, long durationMillis) {
    Parcel data = obtainRequestParcel();
    data.writeString(key);
    data.writeInt(count);
    data.writeLong(durationMillis);
    transactAndReadVoid(16, data);
  }

  @Override
  public void onPrimaryAction() {
    transactAndReadVoid(17, obtainRequestParcel());
  }

  @Override
  public void onRetry(boolean restart) {
    Parcel data = obtainRequestParcel();
    data.writeInt(restart ? 1 : 0);
    transactAndReadVoid(18, data);
  }

  @Override
  public void onCancel() {
    transactAndReadVoid(19, obtainRequestParcel());
  }

  @Override
  public void onConfirm(boolean confirmed) {
    Parcel data = obtainRequestParcel();
    data.writeInt(confirmed ? 1 : 0);
    transactAndReadVoid(20, data);
  }

  @Override
  public void onDismiss() {
    transactAndReadVoid(21, obtainRequestParcel());
  }
}
