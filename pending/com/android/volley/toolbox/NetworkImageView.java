package com.android.volley.toolbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import unnamed.Request;
import unnamed.RequestQueue;
import unnamed.ErrorListener;
import unnamed.BatchedImageRequest;
import unnamed.ImageLoader;
import unnamed.ImageRequest;
import unnamed.ImageListener;
import unnamed.VolleyLog;
import unnamed.ImageResponseListener;
import unnamed.ImageContainer;
import unnamed.LruCache;

/**
 * HTTP 이미지를 다운로드, 캐시 및 표시합니다
 */
public class NetworkImageView extends ImageView {
    /** 우리가로드중인 이미지의 URL */
    public String url;

    /** 기본 이미지가 변경되거나 설정되면 재활용됩니다. */
    private ImageContainer imageContainer;

    /** 이미지를 가져 오는 데 사용하는 로더. */
    public ImageLoader imageLoader;

    public NetworkImageView(Context context) {
        this(context, null);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 현재 비트 맵을 지 웁니다.
     */
    private final void clearBitmap() {
        setImageBitmap(null);
    }

    public final void loadImageIfNecessary(final boolean isInLayoutPass) {
        int width = getWidth(), height = getHeight();
        ScaleType scaleType = getScaleType();

        boolean wrapWidth = false, wrapHeight = false;
        if (getLayoutParams() != null) {
            wrapWidth = getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT;
            wrapHeight = getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // 뷰의 크기가 아직 정해지지 않았고 두 차원 모두 WRAP_CONTENT가 아니면
        // 이미지를 로드할 크기를 알 수 없으므로 건너 뜁니다.
        boolean isFullyWrapContent = wrapWidth && wrapHeight;
        if (width == 0 && height == 0 && !isFullyWrapContent) {
            return;
        }

        // 이미지 URL이 비어 있으면 이전 요청이 계속 진행되는 경우 취소됩니다.
        if (TextUtils.isEmpty(url)) {
            if (imageContainer != null) {
                imageContainer.cancelRequest();
                imageContainer = null;
            }
            clearBitmap();
            return;
        }

        // 같은 URL을 이미 로드 중이면 아무것도 하지 않고, 다른 URL이면 이전 요청을 취소합니다.
        if (imageContainer != null && imageContainer.requestUrl != null) {
            if (imageContainer.requestUrl.equals(url)) {
                return;
            } else {
                imageContainer.cancelRequest();
                clearBitmap();
            }
        }


        // A WRAP_CONTENT dimension is requested as 0, so the measured size does not limit it, and
        // that 0 also goes into the cache key.
        if (wrapWidth) {
            width = 0;
        }
        if (wrapHeight) {
            height = 0;
        }

        // 새 이미지를 추적하기 위해 새 ImageContainer을 만듭니다.
        ImageLoader loader = imageLoader;
        String requestUrl = url;
        ImageListener listener = new ImageListener(this, isInLayoutPass);
        VolleyLog.checkState();
        // 캐시 키는 요청 크기, 스케일 유형과 URL로 만듭니다.
        String cacheKey = new StringBuilder(requestUrl.length() + 12).append("#W").append(width).append("#H").append(height)
                .append("#S").append(scaleType.ordinal()).append(requestUrl).toString();
        // For width 100, height 200, scale type ordinal 3 and URL "u" the key is "#W100#H200#S3u",
        // so the same URL at another size or scale type is a separate cache entry.
        Bitmap cachedBitmap = (Bitmap) ((LruCache) loader.cache.lruCache).get(cacheKey);
        ImageContainer newContainer;
        if (cachedBitmap != null) {
            // 캐시에 있는 비트 맵은 바로 전달합니다.
            newContainer = new ImageContainer(loader, cachedBitmap, requestUrl, null, null);
            // The second argument is true here, so the listener gets the cached bitmap before
            // imageContainer is reassigned below.
            listener.onResponse(newContainer, true);
        } else {
            newContainer = new ImageContainer(loader, null, requestUrl, cacheKey, listener);
            // The listener is called once with a container that has no bitmap yet, before any
            // request is joined or queued.
            listener.onResponse(newContainer, true);
            // Both maps are checked so that a key whose request is still running, or whose result
            // is not yet delivered, gets joined instead of requested twice.
            BatchedImageRequest request = (BatchedImageRequest) loader.inFlightRequests.get(cacheKey);
            if (request == null) {
                request = (BatchedImageRequest) loader.batchedResponses.get(cacheKey);
            }
            if (request != null) {
                // 같은 키의 요청이 이미 있으면 그 요청에 컨테이너를 붙입니다.
                request.containers.add(newContainer);
            } else {
                // 새 요청을 만들어 요청 큐에 넣습니다.
                Request newRequest = new ImageRequest(requestUrl, new ImageResponseListener(loader, cacheKey), width, height,
                        scaleType, Bitmap.Config.RGB_565, new ErrorListener(loader, cacheKey));
                RequestQueue queue = loader.requestQueue;
                newRequest.requestQueue = queue;
                // currentRequests is shared with the queue, so it is only changed under its own
                // lock.
                synchronized (queue.currentRequests) {
                    queue.currentRequests.add(newRequest);
                }
                newRequest.sequence = queue.sequenceGenerator.incrementAndGet();
                newRequest.addMarker("add-to-queue");
                queue.onRequestQueued();
                queue.cacheQueue.add(newRequest);
                // Registering under cacheKey lets later calls with the same key attach at the
                // branch above instead of queuing again.
                loader.inFlightRequests.put(cacheKey, new BatchedImageRequest(newRequest, newContainer));
            }
        }

        // Every early return above leaves imageContainer as it was, so only a started load
        // replaces it.
        imageContainer = newContainer;
    }

    /**
     * 뷰의 파괴 또는 파기와 함께
     * 응답이 전달되지 않도록 예약 된 요청을 취소하십시오.
     */
    @Override
    protected final void onDetachedFromWindow() {
        if (imageContainer != null) {
            // 컨테이너를 취소하면 이미 실행중인 경우가 아니면 응답을 전달하지 않는다.
            imageContainer.cancelRequest();
            setImageBitmap(null);
            imageContainer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected final void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each layout pass retries the load, which covers the case where the size was still 0 on
        // an earlier call.
        loadImageIfNecessary(true);
    }
}
