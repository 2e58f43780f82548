// Stand-in for BGA QR code (not served by the registry here): the scanner view over a camera that is not here. The code it "sees" is the system property bga.qrcode.code: set, spotting hands it to the delegate as scanned; unset, starting the camera reports a camera error to the delegate. It shows the scan box with its tip.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean flashlight;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    /** The code in front of the camera, or null when there is no camera. */
    private static String code() {
        String code = System.getProperty("bga.qrcode.code");
        return code == null || code.isEmpty() ? null : code;
    }

    public void startCamera() {
        if (code() != null) return;
        post(() -> {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
        });
    }

    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(VISIBLE);
        String code = code();
        if (code == null) return;
        post(() -> {
            if (delegate != null && scanBoxView.getVisibility() == VISIBLE) delegate.onScanQRCodeSuccess(code);
        });
    }

    public void stopCamera() {
        scanBoxView.setVisibility(GONE);
        flashlight = false;
    }

    public void openFlashlight() {
        flashlight = true;
    }

    public void closeFlashlight() {
        flashlight = false;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
