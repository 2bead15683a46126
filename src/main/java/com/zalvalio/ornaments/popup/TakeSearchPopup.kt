/*
 * Shows a camera popup that slides up from the bottom, previews through CameraX, takes one photo,
 * compresses it with Luban and passes the compressed file's path to a listener before dismissing.
 * After the content view's first layout, the preview container is resized to 3:4 and the camera is
 * bound to the host context's lifecycle. The lens choice in lensFacing drives both rebinding and
 * front-camera mirroring. A capture writes a temp JPEG and shows a progress dialog, then
 * compresses into a compressed_images folder from main-thread callbacks. Closing or destroying the
 * popup cancels the shared coroutine scope and unbinds every camera use case.
 */
package com.zalvalio.ornaments.popup

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner

import cn.pk.mylibrary.dialog.ProgressDialog1

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.utils.SpeechUtil

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * The context passed here is also kept in the private context field, and the camera binds only
 * when that context is a LifecycleOwner, such as an activity.
 */
class TakeSearchPopup(context: Context) : BasePopupWindow(context) {


    var previewView: PreviewView? = null
    var previewContainer: FrameLayout? = null
    var btnCapture: ImageView? = null
    var btnRetake: Button?=null
    var btnConfirm: Button? = null
    private var tvText: TextView? = null
    private var ivClose: ImageView? = null
    private var ivPreview: ImageView? = null
    private var btnSwitchCamera: ImageButton? = null
    private var layoutButtons: LinearLayout? = null

    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Stays null until setupCamera finishes building the use cases, so takePhoto shows a "not
     * ready" toast until then.
     */
    var imageCapture: ImageCapture? = null
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Starts on the back lens; switchCamera toggles it, and processCapturedBitmap reads it to
     * decide whether to mirror.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Set in onImageSaved to the saved URI, or to a file URI of the temp file when CameraX reports
     * none.
     */
    private var capturedImageUri: Uri? = null
    /**
     * Passed as the target rotation to both the Preview and ImageCapture builders, so preview and
     * saved image share one orientation.
     */
    private var displayRotation = Surface.ROTATION_0
    private var isCameraInitialized = false

    /**
     * A MainScope, so setupCamera's coroutine runs on the main thread; cleanupCamera cancels it,
     * and after that any later launch from setupCamera does not run.
     */
    private val cameraScope = MainScope()

    init {
        setContentView(createPopupById(R.layout.popup_take_search))
    }

    override fun onViewCreated(contentView: View) {
        initViews(contentView)
        setupClickListeners()

        // 等待视图布局完成，确保尺寸正确
        contentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // 先设置容器为3:4比例
                setPreviewContainerTo3x4()
                // 再初始化相机
                setupCamera()
            }
        })
    }

    private fun initViews(contentView: View) {
        tvText=contentView.findViewById(R.id.tv_text)
        ivClose=contentView.findViewById(R.id.iv_close)
        previewView = contentView.findViewById(R.id.preview_view)
        previewContainer = contentView.findViewById(R.id.preview_container)
        btnCapture = contentView.findViewById(R.id.btn_capture)
        // FILL_CENTER scales the preview to cover the whole view, cropping whatever overflows the
        // container.
        previewView?.scaleType = PreviewView.ScaleType.FILL_CENTER

        // 初始显示相机预览
        showCameraPreview()

        // When the view has no display yet, the rotation falls back to ROTATION_0.
        displayRotation = previewView?.display?.rotation ?: Surface.ROTATION_0

    }

    // 设置预览容器为3:4比例
    private fun setPreviewContainerTo3x4() {
        previewContainer?.let { container ->
            // 获取容器的实际宽度
            val containerWidth = container.width
            // A zero width means layout has not happened yet; the height is then left as it is.
            if (containerWidth > 0) {
                // 计算3:4比例的高度（用户视角）
                val userHeight = containerWidth * 4 / 3

                // 设置容器高度为3:4比例
                container.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.height = userHeight
                }

                Log.d("TakeSearchPopup", "设置3:4比例容器: ${containerWidth}x${userHeight}")
            }
        }
    }



    private fun setupClickListeners() {
        ivClose?.setOnClickListener {
            // The camera is released before dismissing, so the camera is no longer bound to the
            // host lifecycle once the popup is gone.
            cleanupCamera()
            SpeechUtil.stopSpeech()
            dismiss()
        }

        btnCapture?.setOnClickListener {
            takePhoto()
        }

        btnSwitchCamera?.setOnClickListener {
            switchCamera()
        }

        btnRetake?.setOnClickListener {
            showCameraPreview()
        }

        btnConfirm?.setOnClickListener {
            // Does nothing until a photo has been saved and capturedImageUri is set.
            capturedImageUri?.let { uri ->
                onPhotoConfirmed(uri)
            }
        }
    }

    /**
     * Also runs on every lens switch; each run unbinds all use cases and binds fresh ones for the
     * current lensFacing.
     */
    private fun setupCamera() {
        val context=this.context?:return

        cameraScope.launch {
            try {
                // Without the CAMERA permission, the capture button is disabled and nothing is
                // bound.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    Log.w("TakeSearchPopup", "没有相机权限")
                    showPermissionError()
                    return@launch
                }

                val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
                cameraProvider = withContext(Dispatchers.IO) { cameraProviderFuture.get() }

                val container = previewContainer ?: return@launch
                val containerWidth = container.width
                val containerHeight = container.height

                // The container must already be laid out; with a zero size the coroutine returns
                // without binding and without showing an error.
                if (containerWidth <= 0 || containerHeight <= 0) {
                    Log.w("TakeSearchPopup", "容器尺寸无效: ${containerWidth}x${containerHeight}")
                    return@launch
                }

                Log.d("TakeSearchPopup", "容器尺寸: ${containerWidth}x${containerHeight}")

                // 设置相机参数
                val preview = Preview.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .setTargetRotation(displayRotation)
                    .build()

                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .setTargetRotation(displayRotation)
                    .build()

                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(lensFacing)
                    .build()

                // Clears the previous binding so that a lens switch does not leave two cameras
                // bound to the same owner.
                cameraProvider?.unbindAll()

                val lifecycleOwner = context as? LifecycleOwner
                // When the context is not a LifecycleOwner, no use case is bound, no error is
                // shown and isCameraInitialized stays false.
                if (lifecycleOwner != null) {
                    cameraProvider?.bindToLifecycle(
                        lifecycleOwner,
                        cameraSelector,
                        preview,
                        imageCapture
                    )

                    // The surface provider is attached after binding so preview frames flow into
                    // the PreviewView.
                    preview.setSurfaceProvider(previewView?.surfaceProvider)

                    isCameraInitialized = true
                    updateCameraSwitchButton()
                    Log.d("TakeSearchPopup", "相机初始化成功")
                }
            } catch (e: Exception) {
                Log.e("TakeSearchPopup", "相机初始化失败", e)
                showCameraError(e.message ?: "未知错误")
            }
        }
    }


    private fun updateCameraSwitchButton() {
        // With no provider yet, both flags are false, so the switch button is hidden.
        val hasFrontCamera = cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
        val hasBackCamera = cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
        btnSwitchCamera?.visibility = if (hasFrontCamera && hasBackCamera) View.VISIBLE else View.GONE
    }



    private fun switchCamera() {
        // A plain two-way toggle between the back and front lenses, followed by a full rebind
        // through setupCamera.
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }
        setupCamera()
    }

    private fun takePhoto() {
        val imageCapture = imageCapture ?: run {
            Toast.makeText(context, "相机未就绪", Toast.LENGTH_SHORT).show()
            return
        }

        // 创建拍照文件
        val photoFile = createPhotoFile()
        if (photoFile == null) {
            Toast.makeText(context, "创建文件失败", Toast.LENGTH_SHORT).show()
            return
        }
        // Shown before capture starts; dismissProgress is called from the success coroutine or the
        // error coroutine.
        showProgress(context!!)
        // 拍照配置
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        val job = SupervisorJob()
        // Each capture gets its own main-thread scope, cancelled from inside its own coroutine
        // once that coroutine's work has been started.
        val scope = CoroutineScope(Dispatchers.Main + job)
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(context!!),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    capturedImageUri = output.savedUri ?: Uri.fromFile(photoFile)
                    scope.launch() {
                        Luban.with(context)
                            .load(photoFile)?.ignoreBy(100)
                            ?.setTargetDir(getCompressedImageDir(context!!).absolutePath)
                            ?.filter { path ->
                                !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault())
                                    .endsWith(".gif"))
                            }
                            ?.setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                }

                                override fun onSuccess(index: Int, compressFile: File?) {
                                    // The listener receives the compressed file's absolute path,
                                    // not capturedImageUri; the popup then closes.
                                    onPhotoCapturedListener?.onPhotoCaptured(compressFile!!.absolutePath)
                                    dismiss()
                                }


                                override fun onError(index: Int, e: Throwable?) {
                                    Log.e("TakeSearchPopup", "压缩失败", e)
                                    showError("压缩照片失败")
                                }
                            })?.launch()
                        dismissProgress()
                        scope?.cancel()
                    }

                    Log.d("TakeSearchPopup", "照片保存成功: $capturedImageUri")
                }

                override fun onError(exception: ImageCaptureException) {
                    Log.e("TakeSearchPopup", "拍照失败", exception)
                    // On failure, the progress dialog is closed and the exception message is shown
                    // in a toast; the popup stays open.
                    scope.launch() {
                        dismissProgress()
                        showError("拍照失败: ${exception.message}")
                        scope?.cancel()
                    }

                }
            }
        )
    }
    /**
     * Creates the compressed_images folder under the app's external files directory the first time
     * it is needed, and returns it whether it already existed or not.
     */
    fun getCompressedImageDir(context: Context): File {
        val dir = File(context.getExternalFilesDir(null), "compressed_images")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }


    private fun createPhotoFile(): File? {
        return context?.let { ctx ->
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(Date())
            val storageDir = ctx.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)
            try {
                // A null storageDir makes createTempFile use the default temp directory; any
                // exception gives null, and takePhoto then shows a toast.
                File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
            } catch (e: Exception) {
                Log.e("TakeSearchPopup", "创建文件失败", e)
                null
            }
        }
    }

    private fun showPhotoPreview(uri: Uri) {
        // 隐藏相机预览
        btnSwitchCamera?.visibility = View.GONE

        // 显示预览图片
        ivPreview?.visibility = View.VISIBLE
        capturedImageUri?.let { onPhotoConfirmed(it) }

        try {
            // 加载并处理图片
            val inputStream = context?.contentResolver?.openInputStream(uri)
            val originalBitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()

            originalBitmap?.let { bitmap ->
                // 根据实际方向处理图片
                val processedBitmap = processCapturedBitmap(bitmap)

                // 显示在预览ImageView中
                ivPreview?.setImageBitmap(processedBitmap)

                // 调整预览ImageView为3:4
                val params = ivPreview?.layoutParams
                val containerWidth = ivPreview?.width?:0
                val containerHeight = containerWidth * 4 / 3
                params?.height = containerHeight
                ivPreview?.layoutParams = params

                // 显示操作按钮
                btnRetake?.visibility = View.VISIBLE
                btnConfirm?.visibility = View.VISIBLE

                Toast.makeText(context, "拍照成功", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Log.e("TakeSearchPopup", "加载预览图失败", e)
            showError("加载照片失败")
            // 重新拍照
            showCameraPreview()
        }
    }

    /**
     * Returns a new bitmap whenever a transform applies; otherwise the input itself is returned.
     */
    private fun processCapturedBitmap(originalBitmap: Bitmap): Bitmap {
        val originalWidth = originalBitmap.width
        val originalHeight = originalBitmap.height

        Log.d("TakeSearchPopup", "原始图片尺寸: ${originalWidth}x${originalHeight}")

        var processedBitmap = originalBitmap

        // 判断图片方向并旋转
        // 如果图片是4:3横向（宽>高），需要旋转90度
        if (originalWidth > originalHeight) {
            // 图片是4:3横向的，需要旋转成3:4竖向
            val matrix = Matrix().apply {
                postRotate(90f)
            }

            processedBitmap = Bitmap.createBitmap(
                processedBitmap, 0, 0,
                originalWidth, originalHeight,
                matrix, true
            )
        }
        // 如果前置摄像头，需要水平翻转
        if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            val matrix = Matrix().apply {
                // Scaling x by -1 mirrors the image left to right, and the width and height stay
                // the same.
                postScale(-1f, 1f)
            }
            processedBitmap = Bitmap.createBitmap(
                processedBitmap, 0, 0,
                processedBitmap.width, processedBitmap.height,
                matrix, true
            )
        }

        return processedBitmap
    }

    /**
     * Resets the UI to the capture state; the retake button uses it to return from a shown photo.
     */
    private fun showCameraPreview() {
        // 显示相机预览相关
        btnCapture?.visibility = View.VISIBLE
        btnSwitchCamera?.visibility = View.VISIBLE
        ivPreview?.visibility = View.GONE

        // 隐藏操作按钮
        btnRetake?.visibility = View.GONE
        btnConfirm?.visibility = View.GONE
    }

    private fun onPhotoConfirmed(uri: Uri) {
        dismiss()
    }

    private fun showPermissionError() {
        Toast.makeText(context, "需要相机权限", Toast.LENGTH_LONG).show()
        btnCapture?.isEnabled = false
    }

    private fun showCameraError(message: String) {
        Toast.makeText(context, "相机错误: $message", Toast.LENGTH_LONG).show()
        btnCapture?.isEnabled = false
    }

    private fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs from the close button and from onDestroy, so it may run twice; cancel and shutdown can
     * be called again without effect.
     */
    private fun cleanupCamera() {
        cameraScope.cancel()
        try {
            cameraExecutor.shutdown()
            cameraProvider?.unbindAll()
        } catch (e: Exception) {
            Log.e("TakeSearchPopup", "清理相机失败", e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cleanupCamera()
    }

    // 回调接口
    fun setOnPhotoCapturedListener(listener: OnPhotoCapturedListener) {
        onPhotoCapturedListener = listener
    }


    /**
     * 设置弹出动画
     */
    override fun onCreateShowAnimation(): Animation {
        // Slides the popup up from the bottom on show; the dismiss animation slides it back down.
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * 设置消失动画
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    /**
     * Turns null or empty input into an empty string and returns any other string as it is.
     */
    fun getEmptyString(str:String?):String{
        return if(TextUtils.isEmpty(str)) "" else str!!
    }


    /**
     * Any dialog already showing is dismissed first, so only one progress dialog is up at a time.
     */
    fun showProgress(mContext: Context){
        if(progressDialog1!=null){
            if(progressDialog1!=null){
                progressDialog1!!.dismiss()
            }
        }
        progressDialog1=ProgressDialog1(mContext);
        progressDialog1!!.showPopupWindow()
    }
    fun dismissProgress(){
        if(progressDialog1!=null){
            progressDialog1!!.dismiss()
        }
    }

    var progressDialog1: ProgressDialog1? = null


    // 回调接口
    interface OnPhotoCapturedListener {
        /**
         * Called on the main thread with the absolute path of the compressed JPEG.
         */
        fun onPhotoCaptured(photopPath: String)
    }

    private var onPhotoCapturedListener: OnPhotoCapturedListener? = null
    /**
     * Initialised from the constructor argument and declared inside the class, so the methods here
     * use this field rather than the base class's context.
     */
    private var context: Context? = context

}
