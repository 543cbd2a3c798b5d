/*
 * Serves three binder transactions for an app data writer service. Code 1 prepares an app's data
 * and returns a path string. Code 2 opens a write-only descriptor for one file of that app. Code 3
 * processes the app's data and returns a status number. Each transaction first checks the calling
 * uid with isAuthorized and then the app id with isIosAppAllowed, throwing SecurityException on
 * failure. Any failure is logged and rethrown, so the reply is written only on success.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.apps.pixelmigrate.migrate.ios.appdatawriter.AppDataWriterService;

import java.io.File;

/** Binder through which authorized callers write app data for {@link AppDataWriterService}. */
public final class AppDataWriterBinder extends BinderStub implements IInterface {
	/**
	 * Supplies the authorization check and the app data helper; the no-argument constructor leaves
	 * it null.
	 */
	AppDataWriterService service;

	public AppDataWriterBinder(AppDataWriterService service) {
		super("com.google.android.apps.pixelmigrate.migrate.ios.appdatawriter.IAppDataWriterService");
		this.service = service;
	}

	/**
	 * Reads arguments in the order the client wrote them and returns true for each handled code.
	 */
	@Override
	protected final boolean onCustomTransact(int code, Parcel data, Parcel reply) {
		int appDataWriterServiceStatus;
		switch (code) {
			case 1:
				String appId = data.readString();
				// Throws NullPointerException when readString returned null, before any check or
				// logging runs.
				appId.getClass();
				String appDataDirPath1;
				try {
					AppDataWriterService.logger.b().i(LogSite.injected("com/google/android/apps/pixelmigrate/migrate/ios/appdatawriter/AppDataWriterService$binder$1", "initAppData", 30, "AppDataWriterService.kt")).s("initAppData(%s)", appId);

					// Authorization is checked before the app id, so an unauthorized caller gets
					// UNAUTHORIZED whatever app id it sends.
					if (!this.service.isAuthorized(getCallingUid())) {
						throw new SecurityException("UNAUTHORIZED");
					}

					if (!AppDataWriterService.isIosAppAllowed(appId)) {
						throw new SecurityException("BAD_ARGUMENTS");
					}

					appDataDirPath1 = this.service.getAppDataHelper().getDirectoryName(appId);
				} catch (Throwable t) {
					AppDataWriterService.logger.c().h(t).i(LogSite.injected("com/google/android/apps/pixelmigrate/migrate/ios/appdatawriter/AppDataWriterService$binder$1", "initAppData", 38, "AppDataWriterService.kt")).q();
					throw t;
				}
				// writeNoException must precede the result so the client reads a success marker
				// before the path.
				reply.writeNoException();
				reply.writeString(appDataDirPath1);
				break;
			case 2:
				String appId2 = data.readString();
				String path = data.readString();
				// Both strings are forced non-null before the checks run.
				appId2.getClass();
				path.getClass();
				ParcelFileDescriptor fd;
				try {
					if (!service.isAuthorized(getCallingUid())) {
						throw new SecurityException("UNAUTHORIZED");
					}

					if (!AppDataWriterService.isIosAppAllowed(appId2)) {
						throw new SecurityException("BAD_ARGUMENTS");
					}

					// Rejected when StringUtils2.contains reports true for either parent-directory sequence, with
					// both slash styles covered.
					if (StringUtils2.contains(path, "..\\") || StringUtils2.contains(path, "../")) {
						throw new SecurityException("BAD_ARGUMENTS");
					}

					File file = service.getAppDataHelper().getTempFile(appId2, path);
					// A null file means the helper refused the path, which is reported the same
					// way as a bad app id.
					if (file != null) {
						// write-only access
						int mode = 0x20000000;

						// Without a create flag, open throws FileNotFoundException for a missing
						// file, and the catch below logs and rethrows it.
						fd = ParcelFileDescriptor.open(file, mode);
						fd.getClass();
					} else {
						throw new SecurityException("BAD_ARGUMENTS");
					}
				} catch (Throwable t) {
					AppDataWriterService.logger.c().h(t).i(LogSite.injected("com/google/android/apps/pixelmigrate/migrate/ios/appdatawriter/AppDataWriterService$binder$1", "getWriteFile", 56, "AppDataWriterService.kt")).q();
					// rethrow lets a checked Throwable leave this method unchanged without being
					// declared.
					throw rethrow(t);
				}
				reply.writeNoException();
				ParcelHelper.writeReturnValue(reply, fd);
				break;
			case 3:
				String appId3 = data.readString();
				appId3.getClass();
				try {
					AppDataWriterService.logger.b().i(LogSite.injected("com/google/android/apps/pixelmigrate/migrate/ios/appdatawriter/AppDataWriterService$binder$1", "processAppData", 61, "AppDataWriterService.kt")).s("processAppData(%s)", appId3);
					if (!service.isAuthorized(getCallingUid())) {
						throw new SecurityException("UNAUTHORIZED");
					}

					if (!AppDataWriterService.isIosAppAllowed(appId3)) {
						throw new SecurityException("BAD_ARGUMENTS");
					}

					// Only the ordinal of the helper's result is sent to the client.
					appDataWriterServiceStatus = service.getAppDataHelper().getAppState(appId3, null).ordinal();

					// Ordinals 0 and 1 pass through and every higher ordinal collapses to 2, so
					// ordinal 3 is reported as 2.
					if (appDataWriterServiceStatus == 0) {
						appDataWriterServiceStatus = 0;
					} else if (appDataWriterServiceStatus == 1) {
						appDataWriterServiceStatus = 1;
					} else {
						appDataWriterServiceStatus = 2;
					}
				} catch (Throwable t) {
					AppDataWriterService.logger.c().h(t).i(LogSite.injected("com/google/android/apps/pixelmigrate/migrate/ios/appdatawriter/AppDataWriterService$binder$1", "processAppData", 73, "AppDataWriterService.kt")).q();
					throw rethrow(t);
				}
				reply.writeNoException();
				reply.writeInt(appDataWriterServiceStatus);
				break;
			default:
				// An unknown code returns false, so the base class can handle it.
				return false;
		}
		return true;
	}

	public AppDataWriterBinder() {
		super("com.google.android.apps.pixelmigrate.migrate.ios.appdatawriter.IAppDataWriterService");
	}

	/**
	 * At the call site T is inferred as RuntimeException and the cast is erased, so the original
	 * throwable is thrown as-is; the RuntimeException return type only lets callers write "throw
	 * rethrow(t)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable aThrowable) throws T {
		throw (T)aThrowable;
	}
}
