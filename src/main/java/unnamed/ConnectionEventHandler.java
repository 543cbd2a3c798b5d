/*
 * Flow collector whose caseId picks one of six handlers for every emitted value, each casting
 * owner and the value to the types it expects, so a handler built with a mismatched owner fails
 * with ClassCastException on its first emit. The handlers report connection state, refresh a view
 * model, log and report the transfer medium, send scan requests into a channel, broadcast restore
 * progress and stop the service, or redraw a progress card. Every handler returns Unit except the
 * scan handler, which returns COROUTINE_SUSPENDED when the channel send suspends so the collecting
 * coroutine suspends too.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteCallbackList;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.concurrent.TimeUnit;

public final class ConnectionEventHandler implements FlowCollector {
    /**
     * Fixed at construction: 0 to 4 select a handler and any other value, negative ones included,
     * falls through to the progress card handler.
     */
    private final int caseId;
    final Object owner;

    public ConnectionEventHandler(Object owner, int i) {
        this.caseId = i;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result;

        // The nested checks amount to a switch on caseId; only the branch for that value runs.
        int currentCase = this.caseId;
        if (currentCase != 0) {
            if (currentCase != 1) {
                if (currentCase != 2) {
                    if (currentCase != 3) {
                        if (currentCase != 4) {
                            // updates the progress card from its state
                            result = emitUnknown(value);
                        } else {
                            // publishes restore progress to the registered callbacks
                            result = handleServiceStopping(value);
                        }
                    } else {
                        // forwards a scanned item to the scanner
                        result = processScanResult(value, continuation);
                    }
                } else {
                    // reports the transfer medium
                    result = updateUI(value);
                }
            } else {
                // Case 1 ignores the emitted value and only asks the owner to refresh.
                result = showToast(value);
            }
        } else {
            // connection state updates
            result = checkState(value);
        }

        return result;
    }

    /**
     * Sets started only for the combination of USB with devices attached and Wi-Fi disconnected,
     * yet reports every state to the listener, so no update is dropped.
     */
    private Object checkState(Object value) {
        ConnectionState monitor = (ConnectionState) value;
        // ConnectionStateMonitor.start resets started to false, so the flag records whether this
        // combination has been seen since the last start.
        if (monitor.usbStatus == UsbStatus.USB_ATTACHED_AND_HAS_DEVICES && monitor.wifiStatus == WifiStatus.WIFI_DISCONNECTED) {
            ((ConnectionStateMonitor) this.owner).started.set(true);
        }

        ((ConnectionStateMonitor) this.owner).stateListener.onConnectionStatusChanged(monitor);
        return Unit.INSTANCE;
    }

    private Object showToast(Object input) {
        ((AppSummaryViewModel2) this.owner).refresh();
        return Unit.INSTANCE;
    }

    private Object updateUI(Object input) {
        // The value must be a Number; its int is logged in readable form and then passed on
        // unchanged.
        int status = ((Number) input).intValue();

        ImportControllerImpl.LOGGER.atDefaultLevel().withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "startReportingTransferMedium$<anonymous>$<anonymous>", 3609, "ImportControllerImpl.kt")
                .log("Transfer medium: %s", NearbyToStringKt.convertMediumToString(status));

        ((ImportControllerImpl) this.owner).controllerCallback.onMediumUpdated(status);
        return Unit.INSTANCE;
    }

    private Object processScanResult(Object input, Continuation continuation) {
        BatchMediaScanner scanner = (BatchMediaScanner) this.owner;
        ScanResult result = (ScanResult) input;
        // Only the path and uri of the scan result are copied into the request.
        ScanRequest request = new ScanRequest(result.path, result.uri);

        Object sendResult = scanner.pathChannel.send(request, continuation);
        // Returning the suspension marker hands the suspension back to the caller; any other
        // outcome means the request was delivered.
        if (sendResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendResult;
        }

        return Unit.INSTANCE;
    }

    /**
     * Expects a pair of a Boolean telling whether to stop the service and the progress data to
     * broadcast.
     */
    private Object handleServiceStopping(Object input) {
        Pair2 pair = (Pair2) input;
        boolean shouldUpdateState = ((Boolean) pair.first).booleanValue();
        RestoreProgressUiData data = (RestoreProgressUiData) pair.second;

        Logger2 logger = RestoreProgressServicePeer.LOG;
        // atMostEvery limits this log line to once per minute, however often progress arrives.
        logger.atDefaultLevel().atMostEvery(1, TimeUnit.MINUTES).withInjectedLogSite("com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer", "onStartCommand$<anonymous>$<anonymous>", 268, "RestoreProgressServicePeer.kt")
                .log("Notifying progress updated: %s", data);

        RestoreProgressServicePeer peer = (RestoreProgressServicePeer) this.owner;
        // The data is cached on the peer before any callback is notified.
        peer.cachedState = data;

        // Notify all registered callbacks
        RemoteCallbackList callbacks = peer.callbacks;
        // beginBroadcast must be paired with finishBroadcast, and the loop walks indices from
        // count - 1 down to 0, so with no registered callbacks nothing is notified.
        int count = callbacks.beginBroadcast();
        int i = count - 1;

        while (i >= 0) {
            IInterface item = callbacks.getBroadcastItem(i);
            RestoreProgressCallback callback = (RestoreProgressCallback) item;
            RestoreProgressServicePeer.notifyProgressUpdated(callback, data);
            i--;
        }
        callbacks.finishBroadcast();

        // The service is stopped only after every callback has received this last update.
        if (shouldUpdateState) {
            logger.atDefaultLevel().withInjectedLogSite("com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer", "onStartCommand$<anonymous>$<anonymous>", 272, "RestoreProgressServicePeer.kt")
                    .log("Stopping service");

            peer.service.stopSelf();
        }
        return Unit.INSTANCE;
    }

    /**
     * Redraws the card from one state; when the card has no holder nothing is drawn, and each
     * later block checks the holder again before using it.
     */
    private Object emitUnknown(Object input) {
        ProgressCardState state = (ProgressCardState) input;
        ProgressCardView cardView = (ProgressCardView) this.owner;

        ProgressCardHolder holder = cardView.holder;
        if (holder != null) {
            int color;
            // Status 5 tints the icon with the theme error color; every other status uses a fixed
            // color resource.
            if (state.status == 5) {
                ImageView icon = holder.icon;
                try {
                    color = CollectionUtils.getColor(icon, android.R.attr.colorError);
                } catch (Exception e) {
                    ProgressCardView.LOGGER.logError("Failed to get color for attribute: " + android.R.attr.colorError, e);
                    color = 0;
                }
            } else {
                int resId = 2131102512;
                ImageView icon = holder.icon;
                color = icon.getContext().getColor(resId);
            }

            ProgressCardView.setImage(holder.icon, state.icon, color, true);
            ProgressCardView.setText(holder.title, state.title);
            ProgressCardView.setText(holder.subtitle, state.subtitle);

            boolean showProgress = state.showProgress;
            int progress = state.progress;
            ProgressCardHolder progressHolder = cardView.holder;

            if (progressHolder != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden progress row takes no space
                // and its bar and text are left unchanged.
                int visibility = showProgress == true ? 0 : 8;
                progressHolder.progressContainer.setVisibility(visibility);

                if (showProgress) {
                    progressHolder.progressBar.setProgress(progress, true);

                    Resources resources = cardView.getContext().getResources();
                    String progressText = resources.getString(2132018428, progress);
                    progressHolder.progressText.setText(progressText);
                }
            }

            boolean showCard = state.showCard;
            boolean highlighted = state.highlighted;
            boolean isLoading = state.loading;
            Bitmap thumbnail = state.thumbnail;
            String label1 = state.label1;
            String label2 = state.label2;

            ProgressCardHolder cardHolder = cardView.holder;
            if (cardHolder != null) {
                // The thumbnail is scaled only when the card is not loading.
                boolean shouldScale = !isLoading;

                // Card visibility
                int cardVisibility = showCard == true ? 0 : 8;
                MaterialCardView card = cardHolder.card;
                card.setVisibility(cardVisibility);

                // Spinner visibility
                int spinnerVisibility = isLoading == true ? 0 : 8;
                CircularProgressIndicator spinner = cardHolder.spinner;
                spinner.setVisibility(spinnerVisibility);

                // Labels
                TextView primaryLabel = cardHolder.primaryLabel;
                ProgressCardView.setText(primaryLabel, label1);

                TextView secondaryLabel = cardHolder.secondaryLabel;
                ProgressCardView.setText(secondaryLabel, label2);

                // Label container visibility based on content
                int labelContainerVisibility = 8;
                boolean hasPrimaryText = label1 != null && label1.length() != 0;
                if (hasPrimaryText) {
                    boolean hasSecondaryText = label2 != null && label2.length() != 0;
                    if (hasSecondaryText) {
                        labelContainerVisibility = 0;
                    }
                }
                cardHolder.labelContainer.setVisibility(labelContainerVisibility);

                // Theme Colors (Highlighted vs Normal)
                int contextId;
                int iconColorId;
                int textColorId;

                // The highlighted flag picks between two fixed sets of color resources for the
                // card, spinner, thumbnail tint and both labels.
                if (highlighted) {
                    contextId = 2131102521;
                    // Highlighted
                    card.d(card.getContext().getColor(contextId));

                    contextId = 2131102510;
                    spinner.f(spinner.getContext().getColor(contextId));

                    iconColorId = 2131102510;
                    ImageView thumbView = cardHolder.thumbnail;
                    int iconColor = thumbView.getContext().getColor(iconColorId);
                    ProgressCardView.setImage(thumbView, thumbnail, iconColor, shouldScale);

                    textColorId = 2131102511;
                    primaryLabel.setTextColor(primaryLabel.getContext().getColor(textColorId));
                    secondaryLabel.setTextColor(secondaryLabel.getContext().getColor(textColorId));
                } else {
                    contextId = 2131102518;
                    // Normal/Default
                    card.d(card.getContext().getColor(contextId));

                    contextId = 2131102512;
                    spinner.f(spinner.getContext().getColor(contextId));

                    iconColorId = 2131102512;
                    ImageView thumbView = cardHolder.thumbnail;
                    int iconColor = thumbView.getContext().getColor(iconColorId);
                    ProgressCardView.setImage(thumbView, thumbnail, iconColor, shouldScale);

                    textColorId = 2131102509;
                    primaryLabel.setTextColor(primaryLabel.getContext().getColor(textColorId));
                    secondaryLabel.setTextColor(secondaryLabel.getContext().getColor(textColorId));
                }
            }

            // The footer comes from the holder checked at the top, so it is set whenever that
            // holder exists.
            TextView footer = holder.footer;
            ProgressCardView.setText(footer, state.footer);
        }

        return Unit.INSTANCE;
    }
}
