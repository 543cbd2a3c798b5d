/*
 * Builds a WalletRequest whose case 4 carries a RestoreItemsRequest holding every item of the
 * stored session, in session order. It submits this through the handler's wallet client and
 * returns what submit returns; the completed task passed in is not read.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Objects;

public final class WalletRestoreCallback implements TaskResultContinuation {
    public final WalletDataFlavorHandler handler;
    public final RestoreSessionProto request;

    public WalletRestoreCallback(WalletDataFlavorHandler walletDataFlavorHandler, RestoreSessionProto restoreSessionProto) {
        this.handler = walletDataFlavorHandler;
        this.request = restoreSessionProto;
    }

    @Override
    public final Object apply(Task task) {
        Object obj;
        WalletClient client = this.handler.getClient();
        ProtoBuilder builder = WalletRequest.DEFAULT_INSTANCE.createBuilder();
        builder.getClass();
        ProtoBuilder itemsBuilder = RestoreItemsRequest.DEFAULT_INSTANCE.createBuilder();
        itemsBuilder.getClass();
        new ReadOnlyList(Objects.requireNonNull(
                DesugarCollections.unmodifiableList(((RestoreItemsRequest) itemsBuilder.instance).items)));
        // Every item of the session is sent, including items whose payload is not a wallet item.
        ProtoList byteList = this.request.items_;
        byteList.getClass();
        itemsBuilder.copyOnWrite();
        RestoreItemsRequest itemsRequest = (RestoreItemsRequest) itemsBuilder.instance;
        // The builder's item list may not be modifiable, so it is replaced by a mutable copy
        // before the session items are appended.
        if (!itemsRequest.items.isModifiable()) {
            itemsRequest.items = Message2.mutableCopy(itemsRequest.items);
        }
        ListAppender.addAll(byteList, itemsRequest.items);
        Message2 built = (Message2) itemsBuilder.build();
        built.getClass();
        RestoreItemsRequest builtItemsRequest = (RestoreItemsRequest) built;
        builder.copyOnWrite();
        WalletRequest walletRequest = (WalletRequest) builder.instance;
        walletRequest.request = builtItemsRequest;
        // requestCase 4 records that the request field holds a RestoreItemsRequest.
        walletRequest.requestCase = 4;
        obj = client.submit(builder.build());
        return obj;
    }
}
