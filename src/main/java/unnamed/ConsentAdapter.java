/*
 * Turns a list of ContentItem values into rows. bo returns each item's layout resource id, bq
 * inflates that id and picks the matching holder, and f binds the item after checking its concrete
 * type. Card items fill a LinearLayout with one child per proto row, reusing existing children and
 * trimming extras, so rebinding does not grow the card. Checkbox rows take their checked state
 * from the card's map, attach visual element ids through ConsentVisualElementLogger, and hand
 * clicks to CheckBoxClickListener, which calls settingsController. The base list config is built
 * from ConsentItemDiffCallback and the executor given to the constructor.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.setupdesign.view.RichTextView;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ConsentAdapter extends ShortNameListAdapter {
   /**
    * Used only in bq, to warn about layout ids that have no holder.
    */
   private static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/onboarding/ace/uicomponents/ConsentAdapter");
   /**
    * Handed to checkbox holders and called by CheckBoxClickListener with a row's setting key and
    * its new checked state.
    */
   private final Function2 settingsController;
   private final ConsentVisualElementLogger visualElementLogger;

   public ConsentAdapter(Function2 settingsController, ConsentVisualElementLogger visualElementLogger, Executor executor) {
      super(sharedExecutorProvider(executor).a());
      this.settingsController = settingsController;
      this.visualElementLogger = visualElementLogger;
   }

   /**
    * Wraps a new ConsentItemDiffCallback in the builder and stores the executor in it; the
    * constructor then builds the config with a() and passes it to the base class.
    */
   private static AsyncDifferConfigBuilder sharedExecutorProvider(Executor executor) {
      AsyncDifferConfigBuilder config = new AsyncDifferConfigBuilder(new ConsentItemDiffCallback());
      config.a = executor;
      return config;
   }

   /**
    * The view type is the item's own layout resource id, and bq inflates whatever id it receives,
    * so a new item kind needs a layout id that bq recognizes.
    */
   @Override
   public final int bo(int position) {
      return ((ContentItem)this.b(position)).layoutResId;
   }

   @Override
   public final ViewHolder bq(ViewGroup parent, int layoutId) {
      // attachToRoot is false: the parent only supplies layout parameters, and the view is not
      // attached here.
      View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
      // Each known layout id maps to a fixed holder type, and f later casts to that type; the two
      // text layouts return early through the char[] TextViewHolder constructor.
      if(layoutId == 2131624172) {
         return new TextViewHolder(Objects.requireNonNull(view), (char[])null);
      } else if(layoutId == 2131624173) {
         return new TextViewHolder(Objects.requireNonNull(view), (char[])null);
      } else {
         ViewHolder holder;
         if(layoutId == 2131624169) {
            holder = new ConsentViewHolder(Objects.requireNonNull(view));
         } else if(layoutId == 2131624168) {
            // Only this layout gets the three-argument holder, whose fields carry the settings
            // controller and the logger that checkbox rows need.
            holder = new ConsentViewHolder(Objects.requireNonNull(view), this.settingsController, this.visualElementLogger);
         } else if(layoutId == 2131624171) {
            holder = new TextViewHolder(Objects.requireNonNull(view), null, null);
         } else if(layoutId == 2131624166) {
            holder = new DataSummaryViewHolder2(Objects.requireNonNull(view), null, null, null);
         } else {
            if(layoutId == 2131624175) {
               return new DataSummaryViewHolder2(Objects.requireNonNull(view), (char[])null, (byte[])null);
            }

            ((LogBuilder)logger.e().l("com/google/android/apps/restore/onboarding/ace/uicomponents/ConsentAdapter", "onCreateViewHolder", 62, "ConsentAdapter.kt")).w("Unsupported layoutId: %d", layoutId);
            View placeholder = new View(parent.getContext());
            placeholder.setVisibility(View.GONE);
            holder = new ViewHolder(placeholder);
         }

         return holder;
      }
   }

   /**
    * Binds by testing the item's concrete type in a fixed order. Each branch casts the holder to
    * the type bq made for that item's layout, so pairing a layout id with the wrong item kind
    * throws ClassCastException.
    */
   @Override
   public final void f(ViewHolder holder, int position) {
      // getClass() serves as a null check and throws NullPointerException on a null holder; the
      // later getClass() calls on views, rows and labels work the same way.
      holder.getClass();
      ContentItem item = (ContentItem)this.b(position);
      java.util.Objects.checkIndex(0, 8);
      if(item != null) {
         if(item instanceof Paragraph) {
            ((TextViewHolder)holder).bind(((Paragraph)item).text);
            return;
         }

         if(item instanceof MediumParagraph) {
            ((TextViewHolder)holder).bind(((MediumParagraph)item).text);
            return;
         }

         // The card title and the section view are shown only when bit 2 of itemList.start is set;
         // otherwise both are hidden. A holder without a title view skips this step.
         if(item instanceof ConnectedAppsCard) {
            ConsentViewHolder cardHolder = (ConsentViewHolder)holder;
            ListMessage itemList = ((ConnectedAppsCard)item).itemList;
            Object titleView = cardHolder.titleView;
            if(titleView != null) {
               if((itemList.start & 2) != 0) {
                  ProtoValue owner = itemList.owner;
                  if(owner == null) {
                     owner = ProtoValue.defaultInstance;
                  }

                  owner.getClass();
                  String title = MigrationDataUtil.getText(owner);
                  ((TextView)titleView).setText(title);
                  ((View)titleView).setVisibility(View.VISIBLE);
                  View sectionView = cardHolder.sectionView;
                  if(sectionView != null) {
                     sectionView.setVisibility(View.VISIBLE);
                  }
               } else {
                  ((View)titleView).setVisibility(View.GONE);
                  View sectionView = cardHolder.sectionView;
                  if(sectionView != null) {
                     sectionView.setVisibility(View.GONE);
                  }
               }
            }

            // Children are reused by position. With 5 existing children and 3 rows, removeViews(3,
            // 2) drops the last two and rows 0 to 2 rebind children 0 to 2; with 2 children and 4
            // rows, children 0 and 1 are reused and two new ones are inflated and added. The other
            // card branches follow the same scheme.
            ShortNameProtobufList rows = itemList.source;
            rows.getClass();
            Object container = cardHolder.rowsContainer;
            LinearLayout layout = (LinearLayout)container;
            int childCount = layout.getChildCount();
            if(childCount > rows.size()) {
               layout.removeViews(rows.size(), childCount - rows.size());
            }

            int size = rows.size();

            for(int index = 0; index < size; ++index) {
               RecordMessage row = (RecordMessage)rows.get(index);
               View child;
               if(index < childCount) {
                  child = layout.getChildAt(index);
               } else {
                  child = cardHolder.inflater.inflate(2131624163, (ViewGroup)container, false);
                  layout.addView(child);
               }

               child.getClass();
               row.getClass();
               View found = child.findViewById(2131427989);
               found.getClass();
               TextView titleText = (TextView)found;
               found = child.findViewById(2131427988);
               found.getClass();
               TextView subtitleText = (TextView)found;
               View typeOneView = child.findViewById(2131427987);
               typeOneView.getClass();
               View typeTwoView = child.findViewById(2131427985);
               typeTwoView.getClass();
               found = child.findViewById(2131427986);
               found.getClass();
               ImageView iconView = (ImageView)found;
               ProtoValue primary = row.primary;
               if(primary == null) {
                  primary = ProtoValue.defaultInstance;
               }

               primary.getClass();
               titleText.setText(MigrationDataUtil.getText(primary));
               // Rows in this card only show data, and each bind resets a reused child to not
               // clickable and not focusable.
               child.setClickable(false);
               child.setFocusable(false);
               String label = row.label;
               label.getClass();
               // iconType picks one of three views: 1 and 2 each show a view of their own, 3 shows
               // the image view, and any other value hides all three. For type 3 the image is set
               // only when drawableRes is non-null.
               AppItemConfig iconConfig = MigrationDataUtil.iconFor(label);
               int type = iconConfig.iconType;
               typeOneView.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
               typeTwoView.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
               iconView.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
               if(type == 3) {
                  Number iconResId = iconConfig.drawableRes;
                  if(iconResId != null) {
                     iconView.setImageResource(iconResId.intValue());
                  }
               }

               // Bit 4 of row.size decides whether the secondary text is shown; without it the
               // subtitle view is hidden and keeps its old text.
               if((row.size & 4) != 0) {
                  ProtoValue secondary = row.secondary;
                  if(secondary == null) {
                     secondary = ProtoValue.defaultInstance;
                  }

                  secondary.getClass();
                  subtitleText.setText(MigrationDataUtil.getText(secondary));
                  subtitleText.setVisibility(View.VISIBLE);
               } else {
                  subtitleText.setVisibility(View.GONE);
               }
            }

            return;
         }

         // Rows go into sectionView and the logger is read from rowsContainer, which matches the
         // three-argument holder constructor, so this item kind needs a holder built that way.
         if(item instanceof ChooseAppsCard) {
            ConsentViewHolder cardHolder = (ConsentViewHolder)holder;
            ChooseAppsCard card = (ChooseAppsCard)item;
            ListMessage itemList = card.itemList;
            Map checkboxStates = card.checkboxStates;
            ShortNameProtobufList rows = itemList.source;
            rows.getClass();
            View container = cardHolder.sectionView;
            LinearLayout layout = (LinearLayout)container;
            int childCount = layout.getChildCount();
            if(childCount > rows.size()) {
               layout.removeViews(rows.size(), childCount - rows.size());
            }

            int size = rows.size();

            for(int index = 0; index < size; ++index) {
               RecordMessage row = (RecordMessage)rows.get(index);
               View child;
               if(index < childCount) {
                  child = layout.getChildAt(index);
               } else {
                  child = cardHolder.inflater.inflate(2131624162, (ViewGroup)container, false);
                  layout.addView(child);
               }

               child.getClass();
               row.getClass();
               // Read again for each row, because the background test below decrements it.
               int rowCount = rows.size();
               View found = child.findViewById(2131427982);
               found.getClass();
               TextView titleText = (TextView)found;
               found = child.findViewById(2131427981);
               found.getClass();
               TextView subtitleText = (TextView)found;
               View typeOneView = child.findViewById(2131427980);
               typeOneView.getClass();
               View typeTwoView = child.findViewById(2131427978);
               typeTwoView.getClass();
               found = child.findViewById(2131427979);
               found.getClass();
               ImageView iconView = (ImageView)found;
               found = child.findViewById(2131427977);
               found.getClass();
               CheckBox checkBox = (CheckBox)found;
               ProtoValue primary = row.primary;
               if(primary == null) {
                  primary = ProtoValue.defaultInstance;
               }

               primary.getClass();
               titleText.setText(MigrationDataUtil.getText(primary));
               int verticalPadding;
               // The same bit 4 that shows the subtitle also picks the top and bottom padding: one
               // dimension for rows with a subtitle, another for rows without. Start and end
               // padding are kept.
               if((row.size & 4) != 0) {
                  verticalPadding = child.getContext().getResources().getDimensionPixelSize(2131165300);
               } else {
                  verticalPadding = child.getContext().getResources().getDimensionPixelSize(2131165301);
               }

               // In the background test, the last branch is reached only when rowCount is not 1
               // and index is not 0, and the pre-decrement compares index with the last position.
               // With 3 rows, index 1 is compared with 2 and gets the middle background, while
               // index 2 matches and gets the last-row background.
               child.setPaddingRelative(child.getPaddingStart(), verticalPadding, child.getPaddingEnd(), verticalPadding);
               // The background depends on whether the row is the only, first, last or a middle row.
               child.setBackgroundResource(rowCount == 1 ? 2131230874
                     : index == 0 ? 2131230875 : index == --rowCount ? 2131230872 : 2131230873);
               String label = row.label;
               label.getClass();
               AppItemConfig iconConfig = MigrationDataUtil.iconFor(label);
               int type = iconConfig.iconType;
               typeOneView.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
               typeTwoView.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
               iconView.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
               if(type == 3) {
                  Number iconResId = iconConfig.drawableRes;
                  if(iconResId != null) {
                     iconView.setImageResource(iconResId.intValue());
                  }
               }

               if((row.size & 4) != 0) {
                  ProtoValue secondary = row.secondary;
                  if(secondary == null) {
                     secondary = ProtoValue.defaultInstance;
                  }

                  secondary.getClass();
                  subtitleText.setText(MigrationDataUtil.getText(secondary));
                  subtitleText.setVisibility(View.VISIBLE);
               } else {
                  subtitleText.setVisibility(View.GONE);
               }

               // Bit 8 of row.size marks a row with a checkbox; only those rows become clickable
               // and focusable and get a click listener.
               if((row.size & 8) != 0) {
                  checkBox.setVisibility(View.VISIBLE);
                  child.setClickable(true);
                  child.setFocusable(true);
                  CounterMessage config = row.config;
                  if(config == null) {
                     config = CounterMessage.defaultInstance;
                  }

                  // The checked state comes from the card's checkboxStates map, keyed by
                  // config.height, so rebinding restores it from the item; a missing key shows the
                  // box unchecked.
                  Boolean storedState = (Boolean)checkboxStates.get(config.height);
                  boolean checked;
                  if(storedState != null) {
                     checked = storedState.booleanValue();
                  } else {
                     checked = false;
                  }

                  checkBox.setChecked(checked);
                  Object elementLogger = cardHolder.rowsContainer;
                  CounterMessage settingConfig = row.config;
                  if(settingConfig == null) {
                     settingConfig = CounterMessage.defaultInstance;
                  }

                  // The setting number is read only when detail's valueCase is 1; any other case,
                  // a missing detail, or a number that forNumber does not know all give
                  // SETTING_UNSPECIFIED.
                  InnerMessage settingReference = settingConfig.detail;
                  if(settingReference == null) {
                     settingReference = InnerMessage.defaultInstance;
                  }

                  ConsentSetting setting;
                  if(settingReference.valueCase == 1) {
                     setting = ConsentSetting.forNumber((Integer)settingReference.value);
                     if(setting == null) {
                        setting = ConsentSetting.SETTING_UNSPECIFIED;
                     }
                  } else {
                     setting = ConsentSetting.SETTING_UNSPECIFIED;
                  }

                  // Maps the consent setting to its visual element id.
                  Integer veId;
                  // Any ordinal other than the seven listed logs a warning through
                  // ConsentVisualElementLogger.LOGGER and leaves veId null.
                  switch(setting.ordinal()) {
                  case 45:
                     veId = 296430;
                     break;
                  case 46:
                     veId = 296428;
                     break;
                  case 49:
                     veId = 296426;
                     break;
                  case 51:
                     veId = 296429;
                     break;
                  case 52:
                     veId = 296431;
                     break;
                  case 73:
                     veId = 296436;
                     break;
                  case 75:
                     veId = 296438;
                     break;
                  default:
                     ((LogBuilder)ConsentVisualElementLogger.LOGGER.e().l("com/google/android/apps/restore/onboarding/ace/uicomponents/ConsentVisualElementLogger", "mapConsentSettingToVeId", 72, "ConsentVisualElementLogger.kt")).y("Unrecognized consent setting ID for GIL logging: %s", setting);
                     veId = null;
                  }

                  // The row keeps its last visual element id in a tag keyed by the checkbox view
                  // id, so a reused child can tell whether the id changed.
                  Object tag = child.getTag(2131427977);
                  Integer previousVeId;
                  if(tag instanceof Integer) {
                     previousVeId = (Integer)tag;
                  } else {
                     previousVeId = null;
                  }

                  ((ConsentVisualElementLogger)elementLogger).clickLogger.attach(child, veId != null ? ContactsIdMapper.forId(veId.intValue()) : null);
                  // When there is no id, attach above receives null and this clears the tag.
                  child.setTag(2131427977, veId);
                  // A layout pass is requested only when the new id is non-null and differs from
                  // the stored one, so binding the same row twice requests it once.
                  if(veId != null) {
                     int veIdValue = veId;
                     if(previousVeId == null || veIdValue != previousVeId.intValue()) {
                        child.requestLayout();
                     }
                  }

                  // Every bind sets a new listener, so a reused child always acts on its current
                  // row and checkbox.
                  child.setOnClickListener(new CheckBoxClickListener(checkBox, cardHolder, child, row));
               } else {
                  // Clearing the listener stops a reused child that once held a checkbox row from
                  // running its old click handler.
                  checkBox.setVisibility(View.GONE);
                  child.setClickable(false);
                  child.setFocusable(false);
                  child.setOnClickListener(null);
               }
            }

            return;
         }

         // Headings set the TextViewHolder's text view directly instead of calling bind.
         if(item instanceof Heading) {
            TextViewHolder textHolder = (TextViewHolder)holder;
            Heading titleItem = (Heading)item;
            View textView = textHolder.text;
            String title = titleItem.text;
            ((TextView)textView).setText(title);
            return;
         }

         // Bullet entries fill summaryHolder.textView as a LinearLayout, and cardView serves as
         // the LayoutInflater for new children; each entry's text goes into the rich text view.
         if(item instanceof BulletList) {
            DataSummaryViewHolder2 summaryHolder = (DataSummaryViewHolder2)holder;
            BulletList listItem = (BulletList)item;
            View container = summaryHolder.textView;
            List entries = listItem.items;
            LinearLayout layout = (LinearLayout)container;
            int childCount = layout.getChildCount();
            if(childCount > entries.size()) {
               layout.removeViews(entries.size(), childCount - entries.size());
            }

            int size = entries.size();

            for(int index = 0; index < size; ++index) {
               BulletItem entry = (BulletItem)entries.get(index);
               View child;
               if(index < childCount) {
                  child = layout.getChildAt(index);
               } else {
                  child = ((LayoutInflater)summaryHolder.cardView).inflate(2131624167, (ViewGroup)container, false);
                  layout.addView(child);
               }

               ImageView iconView = (ImageView)child.findViewById(2131427975);
               TextView bulletView = (TextView)child.findViewById(2131427974);
               // guess: pm.l is the HTML parse that OsMigrationWhatsappWarningFragment calls Await.parseHtml.
               ((RichTextView)child.findViewById(2131427976)).setText(Await.parseHtml(entry.text));
               String iconName = entry.iconId;
               Integer iconRes;
               // The name is matched by hashCode first and then confirmed with equals, so only
               // "devices_other", "drive_form" and "toggle_on" get a drawable; null or any other
               // name gives null.
               if(iconName != null) {
                  int hashCode = iconName.hashCode();
                  if(hashCode != -973621970) {
                     if(hashCode != 577278553) {
                        if(hashCode == 942343850 && iconName.equals("toggle_on")) {
                           iconRes = 2131231135;
                        } else {
                           iconRes = null;
                        }
                     } else if(iconName.equals("drive_form")) {
                        iconRes = 2131231033;
                     } else {
                        iconRes = null;
                     }
                  } else if(iconName.equals("devices_other")) {
                     iconRes = 2131231026;
                  } else {
                     iconRes = null;
                  }
               } else {
                  iconRes = null;
               }

               // When there is a drawable, the icon replaces the plain bullet. Otherwise the image
               // is cleared, so a reused child shows no old icon, and the bullet is shown instead.
               if(iconRes != null) {
                  iconView.setImageResource(iconRes);
                  iconView.setVisibility(View.VISIBLE);
                  bulletView.setVisibility(View.GONE);
               } else {
                  iconView.setImageDrawable(null);
                  iconView.setVisibility(View.GONE);
                  bulletView.setVisibility(View.VISIBLE);
               }
            }

            return;
         }

         // Unlike the other cards, this one sets the secondary text on every row without checking
         // bit 4, and it picks the icon from row.label instead of MigrationDataUtil.iconFor.
         if(item instanceof ProminentCards) {
            DataSummaryViewHolder2 summaryHolder = (DataSummaryViewHolder2)holder;
            ShortNameProtobufList rows = ((ProminentCards)item).itemList.source;
            rows.getClass();
            View container = summaryHolder.textView;
            LinearLayout layout = (LinearLayout)container;
            int childCount = layout.getChildCount();
            if(childCount > rows.size()) {
               layout.removeViews(rows.size(), childCount - rows.size());
            }

            int size = rows.size();

            for(int index = 0; index < size; ++index) {
               RecordMessage row = (RecordMessage)rows.get(index);
               View child;
               if(index < childCount) {
                  child = layout.getChildAt(index);
               } else {
                  child = ((LayoutInflater)summaryHolder.cardView).inflate(2131624174, (ViewGroup)container, false);
                  layout.addView(child);
               }

               child.getClass();
               row.getClass();
               // Read again for each row because the background test below decrements it, as in
               // the checkbox card.
               int rowCount = rows.size();
               View found = child.findViewById(2131428495);
               found.getClass();
               TextView titleText = (TextView)found;
               found = child.findViewById(2131427553);
               found.getClass();
               TextView subtitleText = (TextView)found;
               found = child.findViewById(2131427681);
               found.getClass();
               ImageView iconView = (ImageView)found;
               View iconContainer = child.findViewById(2131427682);
               iconContainer.getClass();
               // The background depends on whether the row is the only, first, last or a middle row.
               child.setBackgroundResource(rowCount == 1 ? 2131230879
                     : index == 0 ? 2131230880 : index == --rowCount ? 2131230877 : 2131230878);
               ProtoValue primary = row.primary;
               if(primary == null) {
                  primary = ProtoValue.defaultInstance;
               }

               primary.getClass();
               titleText.setText(MigrationDataUtil.getText(primary));
               ProtoValue secondary = row.secondary;
               if(secondary == null) {
                  secondary = ProtoValue.defaultInstance;
               }

               secondary.getClass();
               subtitleText.setText(MigrationDataUtil.getText(secondary));
               String label = row.label;
               label.getClass();
               // Uses the same hash-then-equals match as the bullet icons: "schedule_auto",
               // "id_card" and "screensaver_auto" each map to a drawable, and any other label gets
               // null.
               int hashCode = label.hashCode();
               Integer iconRes;
               if(hashCode != 967714437) {
                  if(hashCode != 1652301748) {
                     if(hashCode == 1677265495 && label.equals("schedule_auto")) {
                        iconRes = 2131231110;
                     } else {
                        iconRes = null;
                     }
                  } else if(label.equals("id_card")) {
                     iconRes = 2131231058;
                  } else {
                     iconRes = null;
                  }
               } else if(label.equals("screensaver_auto")) {
                  iconRes = 2131231113;
               } else {
                  iconRes = null;
               }

               // No drawable hides the whole icon container and clears the image; a match shows
               // the container.
               if(iconRes != null) {
                  iconView.setImageResource(iconRes);
                  iconContainer.setVisibility(View.VISIBLE);
               } else {
                  iconView.setImageDrawable(null);
                  iconContainer.setVisibility(View.GONE);
               }
            }

            return;
         }
      }

      // Reached when the item is null or is none of the types above.
      throw new NoWhenBranchMatchedException();
   }
}
