/*
 * Carries the state of one surface-view PixelCopy request and passes it, with the copy result, to
 * ScreenshotManager.onSurfaceCopied. One instance is made per surface view. All instances of a
 * capture share the same counter array, Rect, canvas and root bitmap, so each callback adds to the
 * same picture.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.PixelCopy;
import android.view.SurfaceView;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

    public PixelCopyListener(ScreenshotManager manager, int[] pixelCopyCount, SurfaceView surfaceView, Rect mainRect, Canvas rootViewCanvas, Bitmap internalViewBitmap, int svLength, FloatingWysiwygView overlayView, Bitmap rootViewBitmap, String layoutStr, boolean takeScreen, boolean fullscreen) {
        this.manager = manager;
        this.completedPixelCopyCount = pixelCopyCount;
        this.surfaceView = surfaceView;
        this.mainRect = mainRect;
        this.rootViewCanvas = rootViewCanvas;
        this.internalViewBitmap = internalViewBitmap;
        this.svLength = svLength;
        this.overlayView = overlayView;
        this.rootViewBitmap = rootViewBitmap;
        this.layoutStr = layoutStr;
        this.takeScreen = takeScreen;
        this.fullscreen = fullscreen;
    }

    /**
     * Runs on the Handler given to PixelCopy.request; every field is handed over unchanged.
     */
    @Override
    public final void onPixelCopyFinished(int copyResult) {
        manager.onSurfaceCopied(
                completedPixelCopyCount,
                surfaceView,
                mainRect,
                rootViewCanvas,
                internalViewBitmap,
                svLength,
                overlayView,
                rootViewBitmap,
                layoutStr,
                takeScreen,
                fullscreen,
                copyResult
        );
    }

    public final ScreenshotManager manager;

    /**
     * One-element array shared by every listener of a capture, so the increments in
     * onSurfaceCopied count finished copies across all of them.
     */
    public final int[] completedPixelCopyCount;

    public final SurfaceView surfaceView;

    /**
     * Shared scratch Rect that each callback overwrites with its own surface view's screen bounds.
     */
    public final Rect mainRect;

    public final Canvas rootViewCanvas;

    public final Bitmap internalViewBitmap;

    /**
     * Number of surface views in the capture; the copy that brings the counter to this value
     * triggers the upload.
     */
    public final int svLength;

    public final FloatingWysiwygView overlayView;

    public final Bitmap rootViewBitmap;

    public final String layoutStr;

    public final boolean takeScreen;

    public final boolean fullscreen;
}
