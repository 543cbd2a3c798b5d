/*
 * Handles a tap on a list row for one of two screens, chosen by kind. Kind 0 treats wrapped as an
 * AccountSelectionFragmentPeer and moves its selectedAccount to the tapped account. Any other kind
 * treats wrapped as a SuggestedActionsFragmentPeer and forwards the tap inside a trace span. The
 * listener keeps no state beyond these two fields.
 */
package unnamed;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.apps.restore.osmigration.importer.accountselector.AccountSelectionFragmentPeer$AccountItem;
import com.google.android.setupdesign.items.AbstractItemHierarchy;

import java.util.Iterator;

public final class AccountSelectionClickListener implements RadioItemListener {
   /**
    * Fixed at construction. wrapped must have the type its branch casts to, or the cast throws
    * ClassCastException.
    */
   private final int kind;
   public final Object wrapped;

   public AccountSelectionClickListener(Object var, int kind) {
      this.kind = kind;
      this.wrapped = var;
   }

   @Override
   public final void onItemClicked(HierarchyItem item) {
      if (this.kind != 0) {
         SuggestedActionsFragmentPeer var2 = (SuggestedActionsFragmentPeer)this.wrapped;
         TraceSpan var8 = var2.tracer.beginSpan("suggested action item is clicked", 119);

         try {
            var2.handleItemClick(item);
         } catch (Throwable var6) {
            // On failure the span is closed with the error attached, and the error then propagates
            // unchanged.
            try {
               throw var6;
            } finally {
               CloseableKt.closeFinally(var8, var6);
            }
         }

         CloseableKt.closeFinally(var8, null);
      } else if (item instanceof AccountSelectionFragmentPeer$AccountItem) {
         AccountSelectionFragmentPeer var4 = (AccountSelectionFragmentPeer)this.wrapped;
         PersistableAccount var6 = var4.selectedAccount;
         AccountSelectionFragmentPeer$AccountItem var9 = (AccountSelectionFragmentPeer$AccountItem)item;
         // A tap on the account that is already selected changes nothing.
         if (!Intrinsics.areEqual(var6, var9.account)) {
            Iterator var3 = var4.accounts.iterator();

            // Find the item of the previously selected account, if any.
            AbstractItemHierarchy var10;
            Object var11;
            while (true) {
               if (var3.hasNext()) {
                  var11 = var3.next();
                  if (!Intrinsics.areEqual(((AccountSelectionFragmentPeer$AccountItem)var11).account, var6)) {
                     continue;
                  }

                  var10 = (AbstractItemHierarchy)var11;
                  break;
               }

               // Reached when no row holds the old account, for example while nothing is selected
               // yet, so only the tapped row gets n(0).
               var10 = null;
               break;
            }

            var4.selectedAccount = var9.account;
            if (var10 != null) {
               var10.n(0);
            }

            var9.n(0);
         }
      }
   }
}
