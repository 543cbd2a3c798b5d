package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.google.android.apps.restore.osmigration.importer.accountselector.AccountSelectionFragmentPeer$AccountItem;
import java.io.ByteArrayOutputStream;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The initializers of lazily made values, picked by case. */
public final class LazyInitializer implements Function0 {
    private static final int AVATAR_SIZE = 96;

    private final Object target;
    private final int caseId;

    public LazyInitializer(int caseId) {
        this(null, caseId);
    }

    public LazyInitializer(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 1:
                // The USB service's receiver registrar: its register/unregister are static, so there
                // is no state to build; forcing it only marks the pairing of the two calls.
                return Unit.INSTANCE;
            case 6:
                // guess: RestoreChoiceMixin's lazy flag (read by hasRestorableApps): whether the
                // transfer is from an iPhone, from the fragment's arguments.
                return ((RestoreChoiceMixin) target).fragment.C().getBoolean("is_ios_transfer");
            case 7:
                return monogram(((AccountSelectionFragmentPeer$AccountItem) target).account.name);
            default:
                throw new IllegalStateException("No lazy initializer for case " + caseId);
        }
    }

    /** An account's default picture: its first letter on a disc whose colour follows the name. */
    private static byte[] monogram(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(AVATAR_SIZE, AVATAR_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float[] hsv = {Math.floorMod(name.hashCode(), 360), 0.6f, 0.55f};
        paint.setColor(Color.HSVToColor(hsv));
        canvas.drawCircle(AVATAR_SIZE / 2f, AVATAR_SIZE / 2f, AVATAR_SIZE / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(AVATAR_SIZE / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        String letter = name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase(Locale.ROOT);
        float baseline = AVATAR_SIZE / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(letter, AVATAR_SIZE / 2f, baseline, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        bitmap.recycle();
        return out.toByteArray();
    }
}
