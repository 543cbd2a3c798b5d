/*
 * Html.TagHandler that turns bg tags into spans from the given factory. An opening tag leaves a
 * zero-width marker at the current end of the text. A closing tag takes the last marker, removes
 * it and covers the range from its start to the current end with a new span.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public final class BackgroundTagHandler implements Html.TagHandler {
   private final Supplier3 spanFactory;

   public BackgroundTagHandler(Supplier3 spanFactory) {
      this.spanFactory = spanFactory;
   }

   @Override
   public final void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
      if (StringUtils2.equalsIgnoreCase(tag, "bg", true)) {
         if (!opening) {
            int end = output.length();
            Object[] spans = output.getSpans(0, end, RestoreSetupUtils.class);
            RestoreSetupUtils marker = (RestoreSetupUtils)(spans.length == 0 ? null : spans[spans.length - 1]);
            if (marker != null) {
               int start = output.getSpanStart(marker);
               output.removeSpan(marker);
               output.setSpan(this.spanFactory.get(), start, end, 33);
            }
         } else {
            int length = output.length();
            // Flag 17 is SPAN_MARK_MARK, so the empty marker stays at its start position while
            // text is appended after it.
            output.setSpan(new RestoreSetupUtils(0), length, length, 17);
         }
      }
   }
}
