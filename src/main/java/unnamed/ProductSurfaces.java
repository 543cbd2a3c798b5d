package unnamed;

/**
 * Static helpers that R8 merged under this name (product-surface codes and more). Only what callers
 * in the build use is here so far: C and D, unboxed enum checks that give 0 for an unknown number
 * (as HashUtil.forNumber).
 */
public final class ProductSurfaces {
    private ProductSurfaces() {
    }

    /**
     * The instance that the consent manager's setup makes (SystemAppSuspendLambda case 4) and holds
     * as an optional part; the int only selects this constructor.
     */
    public ProductSurfaces(int unused) {
    }

    public static int C(int number) {
        return HashUtil.forNumber(number);
    }

    public static int D(int number) {
        return HashUtil.forNumber(number);
    }

    /** A consent action's or status's number in the unboxed form: number + 1, 0 for an unknown number. */
    public static int statusOf(int number) {
        return HashUtil.forNumber(number);
    }

    /** Sets a decision item's key (the consent item it answers) on a StatusMessage builder. */
    public static void setKey(InnerMessage key, MessageBuilder builder) {
        builder.copyOnWrite();
        ((StatusMessage) builder.instance).inner = key;
    }

    /** Sets a decision in the unboxed form (number + 1, as statusOf reads it back) on a StatusMessage builder. */
    public static void setDecision(int decision, MessageBuilder builder) {
        builder.copyOnWrite();
        ((StatusMessage) builder.instance).code = decision - 1;
    }

    public static StatusMessage build(MessageBuilder builder) {
        return (StatusMessage) builder.build();
    }

    /** A product-surface number in the unboxed form: number + 1, 0 for an unknown number. */
    public static int fromNumber(int number) {
        return HashUtil.forNumber(number);
    }

    /**
     * Hands an intent that a fragment starts the fragment's context first. Nothing the code shows
     * is added to the intent.
     */
    public static void prepareIntent(android.content.Intent intent, android.content.Context context) {
        intent.getClass();
    }

    /** The locale a fragment's views are shown in: the first locale of its resources. */
    public static java.util.Locale resolveLocale(androidx.fragment.app.Fragment fragment) {
        return fragment.getResources().getConfiguration().getLocales().get(0);
    }
}
