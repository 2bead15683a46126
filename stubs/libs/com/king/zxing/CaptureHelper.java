/*
 * Stand-in for ZXingLite 1.x (com.king.zxing), which no registry serves: only the members this
 * app calls, written from its calls.
 *
 * Scans codes from the camera preview shown on a SurfaceView. Frames are taken one at a time
 * from the back camera, decoded with ZXing (MultiFormatReader over a PlanarYUVLuminanceSource)
 * on a background thread, and each text found goes to the OnCaptureCallback on the main thread.
 * The host calls onCreate, then onResume / onPause from its own lifecycle, and onDestroy at the
 * end; after onDestroy the same helper can be started again with onCreate + onResume.
 */
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.camera.CameraManager;
import com.king.zxing.camera.FrontLightMode;

public class CaptureHelper implements SurfaceHolder.Callback {

    private static final String TAG = "CaptureHelper";
    /** Lux at or below which AUTO front light turns the torch on. */
    private static final float TOO_DARK_LUX = 45f;
    /** Pause before scanning again after a result, so one code is not reported many times a second. */
    private static final long RESTART_DELAY_MS = 1000L;
    /** Part of the frame's short side that the centred scan square covers. */
    private static final float FRAME_RATIO = 0.8f;

    private final Activity activity;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final View ivTorch;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CameraManager cameraManager = new CameraManager();

    private OnCaptureCallback onCaptureCallback;
    private boolean vibrate;
    private FrontLightMode frontLightMode = FrontLightMode.OFF;
    private float brightEnoughLux = 100f;
    private boolean fullScreenScan;
    private boolean supportVerticalCode;
    private boolean supportLuminanceInvert;
    private boolean continuousScan;
    private boolean autoRestartPreviewAndDecode = true;
    private boolean supportAutoZoom;

    private boolean hasSurface;
    private boolean resumed;
    private boolean decoding;
    /** Bumped whenever the camera closes, so work started for an older session is dropped. */
    private int session;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    private SensorManager sensorManager;
    private boolean torchOn;

    private final SensorEventListener lightListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float lux = event.values[0];
            if (lux <= TOO_DARK_LUX) {
                setTorch(true);
            } else if (lux >= brightEnoughLux) {
                setTorch(false);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * @param surfaceView    shows the camera preview
     * @param viewfinderView draws the scan frame; may be null
     * @param ivTorch        a view that toggles the torch when clicked; may be null
     */
    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
        this.ivTorch = ivTorch;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.onCaptureCallback = callback;
        return this;
    }

    /** Lux at or above which AUTO front light turns the torch off again. */
    public CaptureHelper brightEnoughLux(float lux) {
        this.brightEnoughLux = lux;
        return this;
    }

    /** Vibrate briefly for each result (needs the VIBRATE permission). */
    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CaptureHelper frontLightMode(FrontLightMode mode) {
        this.frontLightMode = mode == null ? FrontLightMode.OFF : mode;
        return this;
    }

    /** true: look for codes in the whole frame; false: only in the centred scan square. */
    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
        return this;
    }

    /** Also try each frame turned by 90 degrees, for 1-D barcodes held upright. */
    public CaptureHelper supportVerticalCode(boolean support) {
        this.supportVerticalCode = support;
        return this;
    }

    /** Also try each frame with light and dark swapped, for light-on-dark codes. */
    public CaptureHelper supportLuminanceInvert(boolean support) {
        this.supportLuminanceInvert = support;
        return this;
    }

    /**
     * true: keep the camera running after a result (scanning resumes if
     * autoRestartPreviewAndDecode is on); false: stop scanning after the first result.
     */
    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    /** With continuous scanning, whether to look for the next code by itself after a result. */
    public CaptureHelper autoRestartPreviewAndDecode(boolean autoRestart) {
        this.autoRestartPreviewAndDecode = autoRestart;
        return this;
    }

    /** Auto zoom is not implemented by this stand-in; the app only ever turns it off. */
    public CaptureHelper supportAutoZoom(boolean supportAutoZoom) {
        this.supportAutoZoom = supportAutoZoom;
        return this;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void onCreate() {
        SurfaceHolder holder = surfaceView.getHolder();
        holder.removeCallback(this);
        holder.addCallback(this);
        hasSurface = holder.getSurface() != null && holder.getSurface().isValid();
        if (ivTorch != null) {
            ivTorch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTorch(!torchOn);
                }
            });
        }
    }

    public void onResume() {
        resumed = true;
        if (hasSurface) {
            initCamera(surfaceView.getHolder());
        }
    }

    public void onPause() {
        resumed = false;
        closeCamera();
    }

    public void onDestroy() {
        resumed = false;
        closeCamera();
        surfaceView.getHolder().removeCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (resumed) {
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        closeCamera();
    }

    private void initCamera(SurfaceHolder holder) {
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            cameraManager.openDriver(holder, rotation, surfaceView.getWidth(), surfaceView.getHeight());
        } catch (Exception e) {
            // No camera, no permission, or the camera is in use elsewhere.
            Log.w(TAG, "cannot open camera", e);
            return;
        }
        decodeThread = new HandlerThread("CaptureHelper-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        cameraManager.startPreview();
        torchOn = false;
        if (frontLightMode == FrontLightMode.ON) {
            setTorch(true);
        } else if (frontLightMode == FrontLightMode.AUTO) {
            sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            Sensor light = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (light != null) {
                sensorManager.registerListener(lightListener, light, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
        decoding = true;
        requestFrame();
    }

    private void closeCamera() {
        session++;
        decoding = false;
        main.removeCallbacksAndMessages(null);
        if (sensorManager != null) {
            sensorManager.unregisterListener(lightListener);
            sensorManager = null;
        }
        cameraManager.closeDriver();
        torchOn = false;
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
    }

    private void setTorch(boolean on) {
        cameraManager.setTorch(on);
        torchOn = on && cameraManager.isOpen();
        if (ivTorch != null) {
            ivTorch.setSelected(torchOn);
        }
    }

    /** Asks for the next preview frame and decodes it in the background. */
    private void requestFrame() {
        final int mySession = session;
        cameraManager.requestPreviewFrame(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, Camera camera) {
                final Camera.Size size = cameraManager.getPreviewSize();
                final Handler h = decodeHandler;
                if (mySession != session || !decoding || data == null || size == null || h == null) {
                    return;
                }
                h.post(new Runnable() {
                    @Override
                    public void run() {
                        final Result result = decode(data, size.width, size.height);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mySession != session || !decoding) {
                                    return;
                                }
                                if (result == null) {
                                    requestFrame();
                                } else {
                                    handleResult(result.getText());
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    private void handleResult(String text) {
        decoding = false;
        final int mySession = session;
        if (vibrate) {
            vibrateOnce();
        }
        boolean handled = onCaptureCallback != null && onCaptureCallback.onResultCallback(text);
        if (handled || !continuousScan || !autoRestartPreviewAndDecode || mySession != session) {
            return;
        }
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mySession == session && cameraManager.isOpen()) {
                    decoding = true;
                    requestFrame();
                }
            }
        }, RESTART_DELAY_MS);
    }

    private void vibrateOnce() {
        try {
            Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (v == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(150);
            }
        } catch (SecurityException e) {
            Log.w(TAG, "no VIBRATE permission", e);
        }
    }

    /** Runs on the decode thread. data is an NV21 frame of width x height. */
    private Result decode(byte[] data, int width, int height) {
        Rect r = scanRect(width, height);
        LuminanceSource source = new PlanarYUVLuminanceSource(
                data, width, height, r.left, r.top, r.width(), r.height(), false);
        Result result = tryDecode(source);
        if (result == null && supportLuminanceInvert) {
            result = tryDecode(source.invert());
        }
        if (result == null && supportVerticalCode) {
            byte[] rotated = rotateLuma(data, width, height);
            Rect rr = scanRect(height, width);
            LuminanceSource turned = new PlanarYUVLuminanceSource(
                    rotated, height, width, rr.left, rr.top, rr.width(), rr.height(), false);
            result = tryDecode(turned);
        }
        return result;
    }

    private Rect scanRect(int width, int height) {
        if (fullScreenScan) {
            return new Rect(0, 0, width, height);
        }
        int side = (int) (Math.min(width, height) * FRAME_RATIO);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    private Result tryDecode(LuminanceSource source) {
        // A decode from a session that is just closing may still run beside the next one.
        synchronized (reader) {
            try {
                return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException e) {
                return null;
            } finally {
                reader.reset();
            }
        }
    }

    /** The luminance (Y) plane turned 90 degrees clockwise: height x width. */
    private static byte[] rotateLuma(byte[] data, int width, int height) {
        byte[] out = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                out[x * height + (height - 1 - y)] = data[y * width + x];
            }
        }
        return out;
    }
}
