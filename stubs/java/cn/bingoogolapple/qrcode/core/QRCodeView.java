// Stand-in for BGAQRCode 1.3.x (cn.bingoogolapple.qrcode), which no registry serves here.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The scanning view: a camera preview with the scan box over it, reporting decoded codes to its
 * {@link Delegate}. This stand-in has no camera: startCamera reports
 * {@link Delegate#onScanQRCodeOpenCameraError()}, and the spot and flashlight calls only keep
 * their state. Decoding a picture file ({@link #decodeQRCode(String)}) works.
 */
public abstract class QRCodeView extends RelativeLayout {
    protected final ScanBoxView scanBoxView;
    protected Delegate delegate;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected boolean spotting;
    protected boolean flashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void showScanRect() {
        scanBoxView.setVisibility(VISIBLE);
    }

    public void hiddenScanRect() {
        scanBoxView.setVisibility(GONE);
    }

    /**
     * Opens the back camera. There is no camera here, so the delegate is told it failed.
     */
    public void startCamera() {
        if (delegate != null) {
            delegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        flashlightOn = false;
    }

    /** Starts decoding preview frames (none arrive without a camera). */
    public void startSpot() {
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    /** Turns the torch on; with no camera this only records the request. */
    public void openFlashlight() {
        flashlightOn = true;
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * Decodes the code in the picture at picturePath on a worker thread, then calls
     * onScanQRCodeSuccess on the main thread with its text, or with null if none was found.
     */
    public void decodeQRCode(final String picturePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = processBitmapData(picturePath);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (delegate != null) {
                            delegate.onScanQRCodeSuccess(result);
                        }
                    }
                });
            }
        }, "QRCodeView-decode").start();
    }

    /** Decodes the picture file; null when it holds no readable code. */
    protected abstract String processBitmapData(String picturePath);

    public interface Delegate {
        /** A code was read (from the camera or a picture); result is null if a picture held none. */
        void onScanQRCodeSuccess(String result);

        /** The ambient light changed between dark and not dark. */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        /** The camera could not be opened. */
        void onScanQRCodeOpenCameraError();
    }
}
