/*
 * Builds a WalletRequest whose case 3 carries a TransferredItemsRequest listing every item in the
 * handler's transferredItems, in set order. It submits this through the handler's wallet client
 * and returns what submit returns; the completed task passed in is not read.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.List;
import java.util.Objects;

public final class WalletItemsCallback implements TaskResultContinuation {
    public final WalletDataFlavorHandler handler;

    public WalletItemsCallback(WalletDataFlavorHandler walletDataFlavorHandler) {
        this.handler = walletDataFlavorHandler;
    }

    @Override
    public final Object apply(Task task) {
        Object obj;
        WalletDataFlavorHandler walletDataFlavorHandler = this.handler;
        WalletClient client = walletDataFlavorHandler.getClient();
        ProtoBuilder builder = WalletRequest.DEFAULT_INSTANCE.createBuilder();
        builder.getClass();
        ProtoBuilder itemsBuilder = TransferredItemsRequest.DEFAULT_INSTANCE.createBuilder();
        itemsBuilder.getClass();
        new ReadOnlyList(Objects.requireNonNull(
                DesugarCollections.unmodifiableList(((TransferredItemsRequest) itemsBuilder.instance).items)));
        // The set is turned into a list so its items can be appended to the request in insertion
        // order.
        List list = CoroutineUtils.toList(walletDataFlavorHandler.transferredItems);
        itemsBuilder.copyOnWrite();
        TransferredItemsRequest itemsRequest = (TransferredItemsRequest) itemsBuilder.instance;
        // The builder's item list may not be modifiable, so it is replaced by a mutable copy
        // before items are appended.
        if (!itemsRequest.items.isModifiable()) {
            itemsRequest.items = Message2.mutableCopy(itemsRequest.items);
        }
        ListAppender.addAll(list, itemsRequest.items);
        Message2 built = (Message2) itemsBuilder.build();
        built.getClass();
        TransferredItemsRequest builtItemsRequest = (TransferredItemsRequest) built;
        builder.copyOnWrite();
        WalletRequest walletRequest = (WalletRequest) builder.instance;
        walletRequest.request = builtItemsRequest;
        // requestCase 3 records that the request field holds a TransferredItemsRequest.
        walletRequest.requestCase = 3;
        obj = client.submit(builder.build());
        return obj;
    }
}
