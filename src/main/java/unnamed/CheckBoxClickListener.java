/*
 * Handles a click on a checkbox row. It flips the checkbox, logs the new toggle state through the
 * holder's visual element logger, then passes the row's setting key and the new state to the
 * controller stored in the holder.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxClickListener implements View.OnClickListener {
   public final CheckBox checkBox;
   public final ConsentViewHolder viewHolder;
   public final View view;
   public final RecordMessage item;

   public CheckBoxClickListener(CheckBox checkBox, ConsentViewHolder viewHolder, View view, RecordMessage item) {
      this.checkBox = checkBox;
      this.viewHolder = viewHolder;
      this.view = view;
      this.item = item;
   }

   @Override
   public final void onClick(View clickedView) {
      boolean wasChecked = this.checkBox.isChecked();
      // XOR with true negates, so checked is the state after the click.
      boolean checked = wasChecked ^ true;
      this.checkBox.setChecked(checked);
      ContactsIdMapper metadataBuilder = new ContactsIdMapper(5);
      GeneratedExtension extension = ElementExtensions.toggleState;
      qpn builder = ToggleState.defaultInstance.p();
      int state;
      // Worked example: checking an unchecked box gives state 3, stored as 2 below; unchecking a
      // checked box gives 2, stored as 1.
      if(true != wasChecked) {
         state = 3;
      } else {
         state = 2;
      }

      builder.s();
      ToggleState toggleState = (ToggleState)builder.b;
      toggleState.b = state + -1; // guess: b, the message's one int field, is the state
      toggleState.bitField |= 1;
      toggleState = (ToggleState)builder.p();
      metadataBuilder.addExtension(new ExtensionEntry(extension, toggleState));
      ExtensionSet metadata = metadataBuilder.buildExtensionSet();
      View target = this.view;
      // These casts hold only for a holder built by the three-argument ConsentViewHolder
      // constructor, which stores the logger in rowsContainer and the controller in titleView.
      LoggingHelper logger = ((ConsentVisualElementLogger)this.viewHolder.rowsContainer).visualElementLogger;
      logger.log(metadata, target);
      CounterMessage config = this.item.config;
      CounterMessage resolvedConfig = config;
      // A row without config falls back to the default instance, so the controller still receives
      // a height value.
      if(config == null) {
         resolvedConfig = CounterMessage.defaultInstance;
      }

      ((Function2)this.viewHolder.titleView).invoke(resolvedConfig.height, checked);
   }
}
