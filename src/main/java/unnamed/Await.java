package unnamed;

import android.text.Html;
import android.text.Spanned;

import kotlin.coroutines.Continuation;

/**
 * Small helpers the code reaches under one merged name: argument checks, suspending on a future,
 * and reading a string resource written as HTML.
 */
public final class Await {
    private Await() {
    }

    /** Throws NullPointerException for a null reference, else returns it. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** The same check under its other name. */
    public static <T> T check(T reference) {
        return checkNotNull(reference);
    }

    /** Suspends until the future completes and returns its value. */
    public static Object await(ListenableFuture<?> future, Continuation continuation) {
        return FutureAwaitKt.await(future, continuation);
    }

    /** The text of an HTML string, with its markup (links, bold...) as spans. */
    public static Spanned parseHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
