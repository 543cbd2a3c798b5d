/*
 * A Consumer whose accept behavior is fixed by caseIndex at construction. Case 0 stores a path
 * entry in a map builder under a map entry's key. Case 1 maps an entry's original path to a
 * FlagKey built from an optional config id. Cases 2 and 3 set up wifi transfer screens from a
 * D2dMigrateState, and any other index shows and fills a TextView. The target and argument fields
 * hold each case's inputs, so their runtime types must match what that case casts them to, or
 * accept throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupdesign.GlifLayout;

import java.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.Map;
import java.util.function.Consumer;

public final class ChainedConsumer implements Consumer {
   /**
    * Selects the branch in accept. Values 0 through 3 are handled explicitly, and every other
    * value falls to the TextView branch.
    */
   private final int caseIndex;
   /**
    * Cast differently per case: a MapBuilder, an Optional config id, a SetupFragment for the
    * reconnecting screen, a layout builder for the unsupported screen, or a Context for the text
    * branch.
    */
   public final Object target;
   /**
    * Cast differently per case: a Map.Entry whose key is used, the Map being filled, the layout
    * being set up, the WifiD2dUnsupportedFragment, or the text to display.
    */
   public final Object argument;

   public ChainedConsumer(Object target, Object argument, int caseIndex) {
      super();
      this.caseIndex = caseIndex;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void accept(Object value) {
      int index = this.caseIndex;
      if (index == 0) {
         PathEntry entry = (PathEntry)value;
         // The key comes from the entry captured at construction, so every value this consumer
         // receives is stored under that same key.
         String key = (String)((Map.Entry)this.argument).getKey();
         ((MapBuilder)this.target).put(key, entry);
      } else if (index == 1) {
         String path = ((PathEntry)value).originalPath;
         // Optional.get throws NoSuchElementException when the config id is absent, so this case
         // needs a present Optional.
         Object configId = ((Optional)this.target).get();
         // Flag 1 is fixed for every key made here. Because the map is keyed by original path, a
         // later entry with the same path replaces the earlier key.
         FlagKey flagKey = new FlagKey((String)configId, 1);
         ((Map)this.argument).put(path, flagKey);
      } else if (index != 2) {
         if (index != 3) {
            TextView view = (TextView)value;
            view.setVisibility(View.VISIBLE);
            Object text = this.argument;
            // When the config holder reports enabled, the text is shown unchanged. Otherwise it is
            // passed as the single format argument to a string resource.
            if (RestoreConfigHolder.isEnabled()) {
               view.setText((CharSequence)text);
            } else {
               Context context = (Context)this.target;
               Object[] formatArgs = new Object[]{text};
               view.setText(context.getString(2132018538, formatArgs));
            }
         } else {
            D2dMigrateState state = (D2dMigrateState)value;
            Object layoutBuilder = this.target;
            Object fragment = this.argument;
            // The description depends on the same condition that later decides whether the USB
            // fallback buttons are shown.
            if (!MigrationFlagsProvider.isFeatureS2() && MidTransferFallbackConditionChecker.shouldShowMidTransferFallbackOption(state, ((WifiD2dUnsupportedFragment)fragment).getHostActivity())) {
               ((ScreenLayoutBuilder)layoutBuilder).setDescriptionRes(2132017504);
            } else {
               ((ScreenLayoutBuilder)layoutBuilder).setDescriptionRes(2132017501);
            }

            // Starts the first of three exclusive button layouts, each ending in a return: USB
            // fallback, a single primary button, or other ways plus a secondary button. The
            // fallback condition is evaluated again here rather than reused.
            if (!MigrationFlagsProvider.isFeatureS2()) {
               WifiD2dUnsupportedFragment unsupportedFragment = (WifiD2dUnsupportedFragment)fragment;
               if (MidTransferFallbackConditionChecker.shouldShowMidTransferFallbackOption(state, unsupportedFragment.getHostActivity())) {
                  ((LogBuilder)((LogBuilder)WifiD2dUnsupportedFragment.LOG.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/wifi/WifiD2dUnsupportedFragment", "setLayoutUsingState", 134, "WifiD2dUnsupportedFragment.java")).log("Showing USB option for mid transfer fallback.");
                  // Before any buttons are set, the transfer state manager and the metrics logger
                  // each record a fixed value for the fallback being shown.
                  unsupportedFragment.transferStateManager.logLevel(3);
                  unsupportedFragment.metricsLogger5.logEvent(2);
                  DispatchRunnable4 usbAction = new DispatchRunnable4(fragment, 4);
                  ScreenLayoutBuilder builder = (ScreenLayoutBuilder)layoutBuilder;
                  builder.setPrimaryButton(2132017506, usbAction);
                  int secondaryText;
                  // The secondary label depends on whether OS migration is enabled for the current
                  // restore step. Its action receives the state as well as the fragment.
                  if (MigrationDataUtil.isOsMigrationEnabled(state.getRestoreStep())) {
                     secondaryText = 2132017237;
                  } else {
                     secondaryText = 2132017248;
                  }

                  builder.setSecondaryButton(secondaryText, new TaskRunnable2(fragment, state, 2));
                  return;
               }
            }

            // When restore cannot happen now, only a primary button is set and no secondary button
            // is added.
            if (!state.canRestoreNow(((SetupFragment)fragment).requireContext())) {
               ((LogBuilder)((LogBuilder)WifiD2dUnsupportedFragment.LOG.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/wifi/WifiD2dUnsupportedFragment", "setLayoutUsingState", 173, "WifiD2dUnsupportedFragment.java")).log("Not showing other ways button.");
               DispatchRunnable4 primaryAction = new DispatchRunnable4(fragment, 5);
               ((ScreenLayoutBuilder)layoutBuilder).setPrimaryButton(2132018421, primaryAction);
               return;
            }

            ((LogBuilder)((LogBuilder)WifiD2dUnsupportedFragment.LOG.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/wifi/WifiD2dUnsupportedFragment", "setLayoutUsingState", 187, "WifiD2dUnsupportedFragment.java")).log("Showing other ways button.");
            DispatchRunnable4 otherWaysAction = new DispatchRunnable4(fragment, 6);
            ScreenLayoutBuilder builder = (ScreenLayoutBuilder)layoutBuilder;
            builder.setPrimaryButton(2132017370, otherWaysAction);
            // The secondary label is looked up from the restore step, so it changes as the state
            // progresses.
            builder.setSecondaryButton(MigrationDataUtil.getThemeResource(state.getRestoreStep()), new DispatchRunnable4(fragment, 7));
         }
      } else {
         D2dMigrateState state = (D2dMigrateState)value;
         Object layout = this.argument;
         ButtonBar buttonBar = ((TemplateLayout)layout).k(ButtonBar.class);
         // The restore flow flag picks the icon, title and description resources as a matched set.
         boolean restoreFlow = state.isRestoreFlowFlag();
         SetupFragment fragment = (SetupFragment)this.target;
         Drawable icon = fragment.requireContext().getDrawable(restoreFlow ? 2131231170 : 2131231172);
         GlifLayout glifLayout = (GlifLayout)layout;
         glifLayout.G(icon);
         fragment.setTitleFromRes(glifLayout, restoreFlow ? 2132017461 : 2132017507);
         glifLayout.C(restoreFlow ? 2132017460 : 2132017462);
         // The other-ways primary button is added only when restore can happen now.
         if (state.canRestoreNow(fragment.requireContext())) {
            ((LogBuilder)((LogBuilder)WifiD2dReconnectingFragment.logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/wifi/WifiD2dReconnectingFragment", "setLayoutUsingState", 110, "WifiD2dReconnectingFragment.java")).log("Showing other ways button.");
            ActionButtonBuilder otherWaysButton = new ActionButtonBuilder(fragment.requireContext());
            otherWaysButton.setText(2132017370);
            otherWaysButton.buttonType = 5;
            otherWaysButton.listener = new FragmentClickListener(fragment, 19);
            otherWaysButton.theme = 2132083627;
            buttonBar.setPrimaryButton(otherWaysButton.build());
         } else {
            ((LogBuilder)((LogBuilder)WifiD2dReconnectingFragment.logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/wifi/WifiD2dReconnectingFragment", "setLayoutUsingState", 119, "WifiD2dReconnectingFragment.java")).log("Not showing other ways button - transfer has started or other ways is unsupported.");
         }

         // A secondary button is always set here. canStartRestore chooses only its label and
         // listener, and both branches use the same type, theme and false argument.
         if (!state.canStartRestore(fragment.requireContext())) {
            ActionButtonBuilder secondaryButton = new ActionButtonBuilder(fragment.requireContext());
            secondaryButton.setText(2132017248);
            secondaryButton.listener = new FragmentClickListener(fragment, 20);
            secondaryButton.buttonType = 7;
            secondaryButton.theme = 2132083628;
            buttonBar.setSecondaryButton(secondaryButton.build(), false);
         } else {
            ActionButtonBuilder secondaryButton = new ActionButtonBuilder(fragment.requireContext());
            secondaryButton.setText(MigrationDataUtil.getThemeResource(state.getRestoreStep()));
            // This listener needs the target as a WifiD2dReconnectingFragment, so the target must
            // be of that subtype whenever restore can start.
            secondaryButton.listener = new ReconnectingClickListener((WifiD2dReconnectingFragment)this.target);
            secondaryButton.buttonType = 7;
            secondaryButton.theme = 2132083628;
            buttonBar.setSecondaryButton(secondaryButton.build(), false);
         }
      }

   }

   /**
    * Every case delegates to the same default composition helper, so chaining behaves the same for
    * all indices: this consumer runs first, then next.
    */
   public final Consumer andThen(Consumer next) {
      int index = this.caseIndex;
      Consumer chained;
      switch(index) {
         case 0:
            chained = Consumer$_CC.$default$andThen(this, next);
            return chained;
         case 1:
            chained = Consumer$_CC.$default$andThen(this, next);
            return chained;
         case 2:
            chained = Consumer$_CC.$default$andThen(this, next);
            return chained;
         case 3:
            chained = Consumer$_CC.$default$andThen(this, next);
            return chained;
         default:
            chained = Consumer$_CC.$default$andThen(this, next);
            return chained;
      }
   }

   /**
    * Same as the first constructor, but target and argument are swapped in the parameter list; the
    * byte array is ignored.
    */
   public ChainedConsumer(Object argument, Object target, int caseIndex, byte[] unused) {
      super();
      this.caseIndex = caseIndex;
      this.argument = argument;
      this.target = target;
   }
}
