package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

/**
 * Sets {@link LinkSpan} on {@link Annotation}s in {@link TextView} using a pair of given {@code id}
 * and {@code value}.
 */
public final class LinkSpan extends URLSpan {
  private static final GoogleClassNameLogger logger =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/util/LinkSpan");

  public static final int NONE = 0;

  /**
   * Sets LinkSpans in {@link TextView} using {@link Annotation}s and a given pair of {@code id} and
   * {@code value}.
   *
   * @param textView TextView for which LinkSpan needs to be set up.
   * @param clickableArea where the listener will be set up to perform actions that span click does
   *                      not perform.
   * @param link this is the action string that will be broadcasted eg. com.test
   */
  public static void setupLinkSpan(TextView textView, View clickableArea, String link) {
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    CharSequence text = textView.getText();

    // Spans are looked up on this copy while the builder is being modified.
    SpannableString spanned = new SpannableString(text);
    Annotation[] spans = spanned.getSpans(0, spanned.length(), Annotation.class);
    SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
    for (Annotation annotation : spans) {
      if ("id".equals(annotation.getKey())) {
        String value = annotation.getValue();
        if (link.equals(value)) {
          int start = spanned.getSpanStart(annotation);
          int end = spanned.getSpanEnd(annotation);
          LinkSpan linkSpan = new LinkSpan(value);
          builder.setSpan(linkSpan, start, end, spanned.getSpanFlags(annotation));
          break;
        }
      }
    }
    textView.setText(builder);

    Context context = textView.getContext();
    // With no context the text is already updated, but no accessibility click is wired.
    if (context == null) {
      return;
    }
    AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
    // Under touch exploration the whole clickableArea fires the same action, since the span itself
    // cannot be tapped directly.
    if (accessibilityManager.isTouchExplorationEnabled()) {
      textView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      clickableArea.setOnClickListener(new ActionClickListener(link, context, 3));
    }
  }

  public LinkSpan(String link) {
    super(link);
  }

  /**
   * Overrides URLSpan without calling super, so no URL is opened. The link travels as the "id"
   * extra of the broadcast instead.
   */
  @Override
  public final void onClick(View v) {
    Context context = v.getContext();
    ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/util/LinkSpan", "onClick", 45, "LinkSpan.java")).v("User pressed LinkSpan");

    if (context != null) {
      Intent intent = new Intent("com.google.android.setupwizard.LINK_SPAN_CLICKED");
      intent.putExtra("id", getURL());
      LocalBroadcastManager.a(context).d(intent);
    }

    // Cancels pending click or long-press events on the view, so they do not fire after the link
    // handled the tap.
    v.cancelPendingInputEvents();
  }
}
