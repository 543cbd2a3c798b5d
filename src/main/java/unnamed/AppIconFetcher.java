package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * One class serves two fetchers. caseId 0 loads an installed app's icon; any other value decodes a
 * byte array through ByteArrayConverter.
 */
public final class AppIconFetcher implements DataFetcher {

    private final int caseId;
    /**
     * Typed Object because it holds a Context or a ByteArrayConverter, depending on which constructor ran.
     */
    private final Object context;
    private final Object model;

    public AppIconFetcher(Context ctx, AppIconModel model, int idx) {
        this.caseId = idx;
        this.context = ctx;
        this.model = model;
    }

    @Override
    public final Class a() {
        if (caseId != 0) return ((ByteArrayConverter) context).a();
        return Drawable.class;
    }

    @Override
    public final void bz() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void f(Priority priority, DataCallback callback) {
        if (caseId != 0) {
            callback.b(((ByteArrayConverter) context).b((byte[]) model));
            return;
        }
        // Throws on a null priority before any lookup starts.
        priority.getClass();

        try {
            Drawable icon = ((Context) context).getPackageManager().getApplicationIcon(((AppIconModel) model).packageName);
            icon.getClass();
            callback.b(icon);
        } catch (PackageManager.NameNotFoundException e) {
            callback.e(e);
        }
    }

    @Override
    public final int g() {
        return 1;
    }

    public AppIconFetcher(byte[] model, ByteArrayConverter ctx, int idx) {
        this.caseId = idx;
        this.model = model;
        this.context = ctx;
    }
}
