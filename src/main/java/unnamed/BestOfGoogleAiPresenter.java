/*
 * Carries what the promo-card fragment reads at view creation: context, button handler, spec
 * source and whether the second promo shows. It also offers two static helpers the fragment calls
 * on each card. iconMetadataByName is filled once in the static initializer and maps an img source
 * name to its drawable and label resource ids. The fragment takes the drawable ids for its image
 * getters, and replaceIconSpans takes the label ids.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import com.google.android.setupdesign.view.PromoCardView;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class BestOfGoogleAiPresenter {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("unnamed/BestOfGoogleAiPresenter");
   public final EventLogger owner;
   public final NavEntryState buttonClickHandler;
   public final Context context;
   public final OsMigrationConfig resources;
   public final AndroidBackupClearcutLogger scope;
   public final boolean showSecondPromo;
   public static final Map iconMetadataByName;

   public BestOfGoogleAiPresenter(EventLogger owner, NavEntryState buttonClickHandler, Context context, OsMigrationConfig resources, AndroidBackupClearcutLogger scope, boolean showSecondPromo) {
      this.owner = owner;
      this.buttonClickHandler = buttonClickHandler;
      this.context = context;
      this.resources = resources;
      this.scope = scope;
      this.showSecondPromo = showSecondPromo;
   }

   /**
    * Padding and background are both reset on the same view id, and each step is skipped when the
    * card lacks that view; a null card itself throws.
    */
   public static final void stylePromoCard(PromoCardView promoCard) {
      View contentView = promoCard.findViewById(2131428326);
      if (contentView != null) {
         contentView.setPaddingRelative(0, 0, 0, 0);
      }

      View backgroundView = promoCard.findViewById(2131428326);
      if (backgroundView != null) {
         backgroundView.setBackground(null);
      }

      ImageView icon = promoCard.a;
      if (icon != null) {
         icon.setImageTintList(null);
      }
   }

   // Replaces each known icon span's text with the icon's accessibility label, keeping the image.
   public static final Spanned replaceIconSpans(Spanned spanned, Context context) {
      SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
      Object[] spans = (ImageSpan[]) builder.getSpans(0, builder.length(), ImageSpan.class);
      SortComparator2 comparator = new SortComparator2(builder, 1);
      int length = spans.length;
      if (length != 0) {
         spans = Arrays.copyOf(spans, length);
         CollectionUtils2.sortWith(spans, comparator);
      }
      for (ImageSpan span : (List<ImageSpan>) CollectionUtils2.asList(spans)) {
         // Positions are read from the builder on each pass, because replacing an earlier span's
         // text shifts the spans after it.
         int spanStart = builder.getSpanStart(span);
         int spanEnd = builder.getSpanEnd(span);
         int spanFlags = builder.getSpanFlags(span);
         String source = span.getSource();
         // Spans without a source, or whose source has no entry in the map, are left as they are.
         if (source != null) {
            IconMetadata metadata = (IconMetadata) iconMetadataByName.get(source);
            Integer labelResId;
            if (metadata != null) {
               labelResId = metadata.a11yLabelResId;
            } else {
               labelResId = null;
            }
            if (labelResId != null) {
               String label = context.getString(labelResId.intValue());
               // Html.fromHtml puts each image on one object-replacement character; for example, a
               // span at 10..11 with a three-character label becomes text at 10..13.
               builder.replace(spanStart, spanEnd, label);
               builder.removeSpan(span);
               // A new ImageSpan with the old drawable, source, alignment and flags covers the
               // label, so the icon still draws while the text beneath it is the label.
               builder.setSpan(new ImageSpan(span.getDrawable(), source, span.getVerticalAlignment()), spanStart,
                       label.length() + spanStart, spanFlags);
            }
         }
      }
      return builder;
   }

   static {
      // Keys must match the src names used in the HTML strings.
      Pair2[] entries = new Pair2[2];
      entries[0] = new Pair2("gs_add_diamond_vd_theme_24", new IconMetadata(2131230959, 2132018086));
      entries[1] = new Pair2("gs_speech_to_text_2_vd_theme_24", new IconMetadata(2131231126, 2132018087));
      iconMetadataByName = CollectionUtils2.mapOf(entries);
   }
}
