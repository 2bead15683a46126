/*
 * Stand-in for ZXingLite 1.x (com.king.zxing), which no registry serves: only the members this
 * app calls, written from its calls.
 *
 * Opens the back camera (android.hardware.Camera) onto a SurfaceHolder, picks a preview size,
 * keeps it focused, hands single preview frames to a callback and switches the torch.
 */
package com.king.zxing.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.king.zxing.camera.open.OpenCamera;

import java.io.IOException;
import java.util.List;

public final class CameraManager {

    private static final long AUTO_FOCUS_INTERVAL_MS = 2000L;

    private OpenCamera openCamera;
    private Camera.Size previewSize;
    private boolean previewing;
    private boolean focusLoop;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable focusAgain = new Runnable() {
        @Override
        public void run() {
            autoFocusOnce();
        }
    };

    /** The open camera, or null when none is open. */
    public OpenCamera getOpenCamera() {
        return openCamera;
    }

    public boolean isOpen() {
        return openCamera != null;
    }

    /**
     * Opens the first back-facing camera (or camera 0) and shows its preview on holder.
     * displayRotation is one of Surface.ROTATION_*.
     */
    public synchronized void openDriver(SurfaceHolder holder, int displayRotation, int viewWidth, int viewHeight)
            throws IOException {
        if (openCamera != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            throw new IOException("no camera");
        }
        int index = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                index = i;
                break;
            }
        }
        Camera.getCameraInfo(index, info);
        Camera camera = Camera.open(index);
        if (camera == null) {
            throw new IOException("cannot open camera " + index);
        }
        try {
            int degrees;
            switch (displayRotation) {
                case Surface.ROTATION_90: degrees = 90; break;
                case Surface.ROTATION_180: degrees = 180; break;
                case Surface.ROTATION_270: degrees = 270; break;
                default: degrees = 0;
            }
            camera.setDisplayOrientation((info.orientation - degrees + 360) % 360);

            Camera.Parameters params = camera.getParameters();
            previewSize = choosePreviewSize(params, viewWidth, viewHeight);
            params.setPreviewSize(previewSize.width, previewSize.height);
            List<String> modes = params.getSupportedFocusModes();
            focusLoop = false;
            if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                focusLoop = true;
            }
            camera.setParameters(params);
            camera.setPreviewDisplay(holder);
        } catch (IOException | RuntimeException e) {
            camera.release();
            throw e;
        }
        openCamera = new OpenCamera(camera);
    }

    /**
     * The supported preview size whose aspect ratio is closest to the view's (both taken long side
     * over short side), preferring the larger one, up to 1920x1080.
     */
    private static Camera.Size choosePreviewSize(Camera.Parameters params, int viewWidth, int viewHeight) {
        Camera.Size best = params.getPreviewSize();
        List<Camera.Size> sizes = params.getSupportedPreviewSizes();
        if (sizes == null || viewWidth <= 0 || viewHeight <= 0) {
            return best;
        }
        double want = (double) Math.max(viewWidth, viewHeight) / Math.min(viewWidth, viewHeight);
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size s : sizes) {
            int area = s.width * s.height;
            if (area > 1920 * 1080 || area < 480 * 320) {
                continue;
            }
            double diff = Math.abs((double) Math.max(s.width, s.height) / Math.min(s.width, s.height) - want);
            if (diff < bestDiff - 0.01
                    || (Math.abs(diff - bestDiff) <= 0.01 && area > best.width * best.height)) {
                best = s;
                bestDiff = diff;
            }
        }
        return best;
    }

    /** Preview frame size in camera (landscape) orientation; null before openDriver. */
    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    public synchronized void startPreview() {
        if (openCamera != null && !previewing) {
            openCamera.getCamera().startPreview();
            previewing = true;
            if (focusLoop) {
                autoFocusOnce();
            }
        }
    }

    public synchronized void stopPreview() {
        handler.removeCallbacks(focusAgain);
        if (openCamera != null && previewing) {
            Camera camera = openCamera.getCamera();
            try {
                camera.cancelAutoFocus();
            } catch (RuntimeException ignored) {
                // Not every device allows this while not focusing.
            }
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    public synchronized void closeDriver() {
        stopPreview();
        if (openCamera != null) {
            openCamera.getCamera().release();
            openCamera = null;
        }
    }

    /** Delivers the next preview frame (NV21) to callback, once. */
    public synchronized void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (openCamera != null && previewing) {
            openCamera.getCamera().setOneShotPreviewCallback(callback);
        }
    }

    /** Turns the torch on or off if the camera has one; returns whether it changed anything. */
    public synchronized boolean setTorch(boolean on) {
        if (openCamera == null) {
            return false;
        }
        Camera camera = openCamera.getCamera();
        try {
            Camera.Parameters params = camera.getParameters();
            List<String> modes = params.getSupportedFlashModes();
            String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (modes == null || !modes.contains(mode) || mode.equals(params.getFlashMode())) {
                return false;
            }
            params.setFlashMode(mode);
            camera.setParameters(params);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private synchronized void autoFocusOnce() {
        if (openCamera == null || !previewing) {
            return;
        }
        try {
            openCamera.getCamera().autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    handler.postDelayed(focusAgain, AUTO_FOCUS_INTERVAL_MS);
                }
            });
        } catch (RuntimeException e) {
            handler.postDelayed(focusAgain, AUTO_FOCUS_INTERVAL_MS);
        }
    }
}
