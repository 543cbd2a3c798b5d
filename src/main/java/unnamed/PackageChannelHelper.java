package unnamed;

import android.content.pm.PackageManager;

import java.util.List;

// guess: written from its callers (the service client factories' ...ForPackages paths): the channel
// to the first of the given packages that is installed on this device, found through the package
// manager; with none installed, the channel is aimed at the MDM type itself.
public final class PackageChannelHelper {
    private PackageChannelHelper() {
    }

    public static RpcChannel createSelection(PackageManager packageManager, String mdmType, List<String> packages) {
        for (String packageName : packages) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                return new RpcChannel(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // Not installed: try the next package.
            }
        }
        return new RpcChannel(String.valueOf(mdmType));
    }
}
