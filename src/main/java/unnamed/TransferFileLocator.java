/*
 * Factory that provides the cross_platform_transfer_files directory inside the app's private files
 * directory. a() casts the held provider to ApplicationContextModule to get the Context.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class TransferFileLocator implements DaggerFactory {
    private final Provider2 contextHolder;

    public TransferFileLocator(Provider2 provider2) {
        this.contextHolder = provider2;
    }

    public static final File transferDirectoryFor(Context context) {
        return new File(context.getFilesDir(), "cross_platform_transfer_files");
    }

    @Override
    public final File a() {
        return transferDirectoryFor(((ApplicationContextModule) this.contextHolder).a());
    }
}
