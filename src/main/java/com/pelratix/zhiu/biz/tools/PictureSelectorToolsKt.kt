/*
 * Wraps PictureSelector gallery and camera requests so that picking media ends in a list of local
 * file paths passed to onSucceed. Both entry points install the same permission interceptor. It
 * swaps legacy storage permissions for media permissions before checking them with XXPermissions
 * or requesting them through PermissionTools. The selector result then goes through
 * selectPicResult, which resolves cut or original paths off the main thread. When compression is
 * requested, it hands them to compress, which either shrinks large images with Luban or re-encodes
 * the first video with RxFFmpeg into Constant.VIDEO_ZIP_PATH. Video results arrive later through
 * the FFmpeg listener, not when compress returns.
 */
package com.pelratix.zhiu.biz.tools

import android.media.MediaMetadataRetriever
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.isExistOrCreateNewFile
import com.dylanc.longan.doOnLifecycle
import com.forjrking.lubankt.Luban
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tamsiree.rxkit.RxFileTool
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import com.pelratix.zhiu.base.extension.currentTimeMillis
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.tools.glide.GlideImageEngine
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.toastResShort
import com.pelratix.zhiu.biz.R
import app.application.BaseApplication
import com.pelratix.zhiu.biz.data.params.Constant
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 将存储权限转换为媒体权限
 */
private fun mapPermissions(
    permissions: Array<String>
) = if (permissions.hasStoragePermission())
    /**
     * When either storage permission is present, the whole array is replaced by the three media
     * permissions, so any other entry is dropped. For example, [READ_EXTERNAL_STORAGE, CAMERA]
     * becomes only the three READ_MEDIA entries. Any other array is returned unchanged.
     */
    arrayOf(
        "android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_MEDIA_VIDEO",
        "android.permission.READ_MEDIA_AUDIO"
    ) else permissions

/**
 * Turns the selector's media list into paths and either hands them to onSucceed directly or passes
 * them to compress. Both callbacks may therefore be invoked from a Dispatchers.Default thread
 * rather than the main thread.
 */
private fun selectPicResult(
    lifecycleOwner: LifecycleOwner,
    mediaType: UiState,
    result: ArrayList<LocalMedia>?,
    compress: Boolean,
    onSucceed: (List<String>) -> Unit,
    onError: (String) -> Unit
) {
    // Runs on Dispatchers.Default because path resolution and image compression touch files. The
    // coroutine belongs to the owner's lifecycleScope, so it is cancelled if the owner is
    // destroyed first.
    lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
        // A null result yields onError("null") and no success call.
        if (result == null) {
            onError("null")
            return@launch
        }
        // cutPath is preferred when the item was cropped, so the cropped image is returned instead
        // of the source.
        val paths = result.filterNotNull().map { media ->
            var orgPath = if (media.isCut) media.cutPath else media.path
            //content 路径转为文件路径
            if (orgPath.startsWith("content:")) {
                // Only paths starting with content: go through this call. Whatever it returns
                // replaces orgPath, and a null result is dropped by the filterNotNull that
                // follows.
                orgPath = RxFileTool.getPathFromUri(BaseApplication.instance.applicationContext, orgPath.toUri())
            }
            LogTool.logTrace("selectPicResultSingle", media.isCompressed, media.path, orgPath, media.size)
            orgPath
        }.filterNotNull()
        // If every item was null or unresolved, onError("empty") is reported instead of an empty
        // success list.
        if (paths.isEmpty()) {
            onError("empty")
            return@launch
        }
        // The compress flag comes from compressIsFileSizeInChina. When it is false, paths are
        // passed on untouched, whatever their size.
        if (compress) {
            compress(lifecycleOwner, mediaType, paths, onSucceed)
        } else {
            onSucceed(paths)
        }
    }
}

/**
 * Chooses its work by mediaType. Empty compresses every path as an image, Loading re-encodes only
 * the first path as a video, and any other state does nothing and never calls onSucceed.
 */
private suspend fun compress(
    lifecycleOwner: LifecycleOwner,
    mediaType: UiState, list: List<String>, onSucceed: (List<String>) -> Unit
) {
    when (mediaType) {
        UiState.Empty -> {
            //需要压缩的图片
            val toList = list.map {
                var path = it
                // Size is measured in KB. A 4 MB file is 4096 KB and is kept, while a 6 MB file is
                // 6144 KB and goes to Luban. A missing file reports length 0 and is kept as is.
                File(path).also { file ->
                    if ((file.length() / 1024.0) < 5120.0) {
                        UiEffect.send(sendMessage = { LogTool.logTrace("compress", "不压缩,大小：", RxFileTool.getFileSize(file)) })
                        // return@map ends only this item's lambda, so the item keeps its original
                        // path in the output list.
                        return@map path //小于5M不处理
                    }
                    UiEffect.send(sendMessage = { LogTool.logTrace("compress", "压缩,压缩前大小：", RxFileTool.getFileSize(file)) })
                    // Any Luban exception, or a null path in its result, falls back to the
                    // uncompressed path, so the output keeps one entry per input. ignoreBy(5120)
                    // uses the same threshold as the size check above.
                    path = try {
                        //使用Luban第三方库进行压缩
                        Luban.with(lifecycleOwner).load(path).ignoreBy(5120).quality(100).get()
                            .path ?: path
                    } catch (e: Exception) {
                        path
                    }
                }
                path
            }
            // Called once with the whole list, in the same order as the input.
            onSucceed(toList)
        }

        UiState.Loading -> {
            // Only the first path is encoded; any further paths in the list are ignored.
            val filePath = list.firstOrNull()
            // An empty list is passed back unchanged to onSucceed rather than reported as an
            // error.
            if (filePath == null) {
                LogTool.logForce("videoZip", "inputPath == null")
                onSucceed(list)
                return
            }

            //开始压缩
            val fileShowName = "video"
            // Each call writes a new file named video_<millis>.mp4 inside Constant.VIDEO_ZIP_PATH.
            val outputFilePath =
                "${Constant.VIDEO_ZIP_PATH}/${fileShowName}_${currentTimeMillis()}.mp4"
            RxFileTool.createOrExistsDir(Constant.VIDEO_ZIP_PATH)
            // If this check on the output file fails, the loading dialog is closed and a failure
            // toast is shown on the main thread, and onSucceed is never called.
            if (!File(outputFilePath).isExistOrCreateNewFile()) {
                withContext(Dispatchers.Main) {
                    DialogTool.dismissLoading()
                    toastResShort(R.string.video_select_fail)
                }
                return
            }

            // Metadata is read from the input path. Each missing or non-numeric value falls back
            // to a default: 0 for width, height and frame rate, and -1 for bitrate and rotation.
            val mediaMetadataRetriever = MediaMetadataRetriever().apply {
                setDataSource(filePath)
            }

            val videoWidth = mediaMetadataRetriever.extractMetadata(
                MediaMetadataRetriever
                    .METADATA_KEY_VIDEO_WIDTH
            )?.toIntOrNull() ?: 0
            val videoHeight = mediaMetadataRetriever.extractMetadata(
                MediaMetadataRetriever
                    .METADATA_KEY_VIDEO_HEIGHT
            )?.toIntOrNull() ?: 0
            // A frame rate of 0, the fallback, means the -r option below is skipped.
            val videoFps = mediaMetadataRetriever.extractMetadata(
                MediaMetadataRetriever
                    .METADATA_KEY_CAPTURE_FRAMERATE
            )?.toFloatOrNull() ?: 0f
            // bitrate is only logged and never used in the command.
            val bitrate = mediaMetadataRetriever.extractMetadata(
                MediaMetadataRetriever
                    .METADATA_KEY_BITRATE
            )?.toIntOrNull() ?: -1
            // A rotation of -1 counts as unrotated in the size choice below.
            val videoRotation = mediaMetadataRetriever.extractMetadata(
                MediaMetadataRetriever
                    .METADATA_KEY_VIDEO_ROTATION
            )?.toIntOrNull() ?: -1
            mediaMetadataRetriever.release()
            UiEffect.send({
                LogTool.logTrace("RxFFmpegInvoke", "压缩,压缩前大小：", RxFileTool.getFileSize(File(filePath)))
                LogTool.logTrace("RxFFmpegInvoke", "压缩后视频参数", videoWidth, videoHeight, videoFps, bitrate, videoRotation)
            })

            //指定输入文件
            val commands = RxFFmpegCommandList()
            // Each option and value is appended separately, so a path containing spaces stays one
            // argument.
            commands.append("-i")
            commands.append(filePath)
            commands.append("-vcodec")
            // Forces re-encoding of the video stream with libx264, which the -crf and -preset
            // options below apply to.
            commands.append("libx264")

            //短边超过1080时按比例缩小到1080
            if (videoWidth > videoHeight) {
                // A 3840x2160 file with rotation 0 gives scaleWidth = 1080 / 2160 * 3840 = 1920,
                // so "-s 1920x1080". With rotation 90 the same file gives "1080x1920". A 1920x1080
                // file is not scaled, since 1080 is not above 1080.
                if (videoHeight > 1080) {
                    commands.append("-s")
                    // Float division keeps the ratio before toInt truncates. For example,
                    // 2560x1440 gives 1080 / 1440 * 2560 = 1920.
                    val scaleWidth = (1080f / videoHeight * videoWidth).toInt()
                    //如果等于270或者90宽高相反了
                    if (videoRotation != 90 && videoRotation != 270) {
                        commands.append(scaleWidth.toString() + "x1080")
                    } else {
                        commands.append("1080x$scaleWidth")
                    }
                }
            } else if (videoWidth < videoHeight) {
                // A 2160x3840 file gives scaleHeight = 1080 / 2160 * 3840 = 1920, so "-s
                // 1080x1920", or "1920x1080" when rotation is 90 or 270.
                if (videoWidth > 1080) {
                    commands.append("-s")
                    val scaleHeight = (1080f / videoWidth * videoHeight).toInt()
                    if (videoRotation != 90 && videoRotation != 270) {
                        commands.append("1080x$scaleHeight")
                    } else {
                        commands.append("${scaleHeight}x1080")
                    }
                }
            } else {
                // Square frames above 1080, such as 1440x1440, become 1080x1080. When width and
                // height both fell back to 0, this branch is taken and no size is set.
                if (videoWidth > 1080) {
                    commands.append("-s")
                    commands.append("1080x1080")
                }
            }

            //视频帧率调节
            if (videoFps > 30) {
                commands.append("-r")
                commands.append("30")
            }

            commands.append("-crf")//压缩视频的crf，范围是0~51，当为0时，无损模式，数值越大，画面越差，生成文件却越小。
            commands.append("28")
            commands.append("-preset")//preset的范围 ：ultrafast，superfast,veryfast,faster,fast,medium,slow slower， placebo
            commands.append("superfast")

            // The output path must be the last argument, after all options.
            commands.append(outputFilePath)

            val cmds = commands.build()
            // Switched to Main because the lifecycle callback is registered from there. When the
            // owner is destroyed, the shared RxFFmpegInvoke instance is told to exit.
            withContext(Dispatchers.Main) {
                lifecycleOwner.doOnLifecycle(onDestroy = {
                    /**生命周期丢失关闭FFMPEG执行*/
                    RxFFmpegInvoke.getInstance().exit()
                })
            }
            // The outcome is delivered only through this listener, so callers learn of the encoded
            // file from onFinish, not from compress returning.
            RxFFmpegInvoke.getInstance().runCommandAsync(cmds, object : RxFFmpegInvoke.IFFmpegListener {
                override fun onFinish() {
                    LogTool.logTrace("RxFFmpegInvoke", "onFinish")
                    UiEffect.send({
                        LogTool.logTrace("RxFFmpegInvoke", "压缩后大小：", RxFileTool.getFileSize(File(outputFilePath)))
                    })

                    // onSucceed gets a one-element list with the new file, posted to the main
                    // thread through lifecycleScope. It is skipped if the owner was destroyed in
                    // the meantime.
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        onSucceed(listOf(outputFilePath))
                    }
                }

                override fun onProgress(progress: Int, progressTime: Long) {
                    LogTool.logTrace("RxFFmpegInvoke", "onProgress", "$progress/$progressTime")
                    // Progress is only logged; no progress reaches the caller.
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        LogTool.logTrace("RxFFmpegInvoke", "progress", progress)
                    }
                }

                // Cancellation closes the loading dialog but calls neither onSucceed nor any error
                // callback.
                override fun onCancel() {
                    LogTool.logTrace("RxFFmpegInvoke", "onCancel")
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        DialogTool.dismissLoading()
                    }
                }

                override fun onError(message: String?) {
                    LogTool.logTrace("RxFFmpegInvoke", "onError", "message", message)
                    // RxFileTool.deleteFile is called with the output path before the dialog is
                    // closed and the failure toast is shown; onSucceed is not called.
                    RxFileTool.deleteFile(outputFilePath)
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        DialogTool.dismissLoading()
                        toastResShort(R.string.video_select_fail)
                    }
                }
            })
            return
        }
        else -> {

        }
    }
}

/**
 * Single-path form of the Empty branch of compress. Files under 5120 KB go straight to onSucceed,
 * and larger ones go through Luban, falling back to the original path on failure. onSucceed is
 * called exactly once either way.
 */
suspend fun compressImage(
    lifecycleOwner: LifecycleOwner,
    path: String,
    onSucceed: (String) -> Unit
) {
    //需要压缩的图片
    var path1 = path
    File(path1).also { file ->
        if ((file.length() / 1024.0) < 5120.0) {
            UiEffect.send(sendMessage = { LogTool.logTrace("compress", "不压缩,大小：", RxFileTool.getFileSize(file)) })
            // Because also's lambda is inlined, this return leaves compressImage itself, so the
            // onSucceed at the end is not reached a second time.
            onSucceed(path1) //小于5M不处理
            return
        }
        UiEffect.send(sendMessage = { LogTool.logTrace("compress", "压缩,压缩前大小：", RxFileTool.getFileSize(file)) })
        path1 = try {
            //使用Luban第三方库进行压缩
            Luban.with(lifecycleOwner).load(path1).ignoreBy(5120).quality(100).get()
                .path ?: path1
        } catch (e: Exception) {
            path1
        }
    }
    onSucceed(path1)
}

/**
 * 是否包含存储权限
 */
private fun Array<String>.hasStoragePermission() =
    contains("android.permission.WRITE_EXTERNAL_STORAGE") || contains("android.permission.READ_EXTERNAL_STORAGE")

/**裁剪*/
fun PictureSelectionModel.cropDeal(
    isEnableCrop: Boolean, aspectRatio: AspectRatio?
): PictureSelectionModel {
    // When cropping is off, the model is returned unchanged so the call chain in selectPicture
    // continues.
    return if (isEnableCrop) {
        // Converted to pixels once, when the crop engine is set, not on each crop.
        val smallSize = 180.dpToPxInt().toInt()
        setCropEngine { fragment, src, inputCUT, dataCropSource, requestCode ->
            //裁剪
            val uCrop = UCrop.of(src, inputCUT, dataCropSource)
            uCrop.setImageEngine(GlideCropImageEngine(smallSize))
            val uCropOptions = UCrop.Options()
            uCropOptions.isForbidSkipMultipleCrop(true)
            // The aspect ratio is applied only when given; null leaves UCrop's own ratio choice in
            // place.
            aspectRatio?.let { uCropOptions.setMultipleCropAspectRatio(it) }
            uCrop.withOptions(uCropOptions)
            // If the fragment has no context, the crop is never started.
            fragment.context?.let { uCrop.start(it, fragment, requestCode) }
        }
    } else this
}

/**
 * Opens the gallery selector and reports the chosen paths through onSucceed or onError. onCancel
 * fires when the selector is dismissed, and onNotGetPermissions fires when a permission request is
 * refused. compressIsFileSizeInChina becomes selectPicResult's compress flag.
 */
fun PictureSelectionModel.selectPicture(
    lifecycleOwner: LifecycleOwner,
    mediaType: UiState,
    isEnableCrop: Boolean = false,
    compressIsFileSizeInChina: Boolean = true,
    aspectRatio: AspectRatio? = null,/*裁剪比例*/
    onSucceed: (List<String>) -> Unit = {},
    onError: (String) -> Unit = {},
    onCancel: () -> Unit = {},
    onNotGetPermissions: () -> Unit = {},
) {
    // All options must be set before forResult at the end of the chain, which opens the selector
    // with them.
    setDefaultLanguage(2)
        .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
            // Checks the mapped media permissions rather than the ones the selector asked for. A
            // null fragment or array reports them as not granted.
            override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>?): Boolean {
                return if(permissionArray != null && fragment != null) XXPermissions.isGranted(
                    fragment.requireContext(),
                    *mapPermissions(permissionArray)
                ) else false
            }

            override fun requestPermission(
                fragment: Fragment?,
                permissionArray: Array<String>?,
                call: OnRequestPermissionListener?
            ) {
                // With a null fragment or array, nothing is requested and call is never answered.
                if (permissionArray != null && fragment != null) {
                    LogTool.logTrace("requestPermission", mapPermissions(permissionArray))
                    // The callback always receives the selector's original array, not the mapped
                    // one. The first lambda reports it granted, the second answers with an empty
                    // array and false, and the third answers with the array and false. Both
                    // refusals also call onNotGetPermissions.
                    PermissionTools.requestPermissions(
                        fragment.requireContext(),
                        mapPermissions(permissionArray).toList(),
                        {
                            call?.onCall(permissionArray, true)
                        }, {
                            call?.onCall(arrayOf(), false)
                            onNotGetPermissions()
                        }, { _, _ ->
                            call?.onCall(permissionArray, false)
                            onNotGetPermissions()
                        }
                    )
                }
            }
        })
        .setImageEngine(GlideImageEngine()).cropDeal(
            isEnableCrop, aspectRatio
        ).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                selectPicResult(lifecycleOwner, mediaType, result, compressIsFileSizeInChina, onSucceed, onError)
            }

            override fun onCancel() {
                onCancel.invoke()
            }
        })
}

/**
 * Same flow as selectPicture but for the camera, without cropping or an image engine. onTakeFinish
 * runs first on both result and cancel, before any path work.
 */
fun PictureSelectionCameraModel.selectFromCamera(
    lifecycleOwner: LifecycleOwner,
    mediaType: UiState,
    compressIsFileSizeInChina: Boolean = true,
    onSucceed: (List<String>) -> Unit = {},
    onError: (String) -> Unit = {},
    onCancel: () -> Unit = {},
    onTakeFinish: () -> Unit = {},
) {
    setDefaultLanguage(2).setPermissionsInterceptListener(
        object : OnPermissionsInterceptListener {
            override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>?): Boolean {
                return if(permissionArray != null && fragment != null) XXPermissions.isGranted(
                    fragment.requireContext(),
                    *mapPermissions(permissionArray)
                ) else false
            }

            override fun requestPermission(
                fragment: Fragment?,
                permissionArray: Array<String>?,
                call: OnRequestPermissionListener?
            ) {
                if (permissionArray != null && fragment != null) {
                    LogTool.logTrace("requestPermission", mapPermissions(permissionArray))
                    // Same mapping and answers as in selectPicture, but refusals only answer call,
                    // since there is no onNotGetPermissions here.
                    PermissionTools.requestPermissions(
                        fragment.requireContext(),
                        mapPermissions(permissionArray).toList(),
                        {
                            call?.onCall(permissionArray, true)
                        }, {
                            call?.onCall(arrayOf(), false)
                        }, { _, _ ->
                            call?.onCall(permissionArray, false)
                        }
                    )
                }
            }
        }
    ).forResult(object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // Runs before selectPicResult starts its background work, so it fires even when the
            // result later ends in onError.
            onTakeFinish()
            selectPicResult(
                lifecycleOwner,
                mediaType,
                result,
                compressIsFileSizeInChina,
                onSucceed,
                onError,
            )
        }

        override fun onCancel() {
            onTakeFinish()
            onCancel.invoke()
        }
    })
}

/**
 * Builds the same command as the Loading branch of compress and follows the same scaling and
 * frame-rate rules. It reports through its own callbacks, called directly from the FFmpeg listener
 * without switching threads.
 */
suspend fun videoCompress(
    lifecycleOwner: LifecycleOwner,
    path: String,
    onFinish: (path: String) -> Unit,
    onProgress: (progress: Int, progressTime: Long) -> Unit,
    onError: (message: String) -> Unit,
) {
    //开始压缩
    val fileShowName = "video"
    val outputFilePath = "${Constant.VIDEO_ZIP_PATH}/${fileShowName}_${currentTimeMillis()}.mp4";
    RxFileTool.createOrExistsDir(Constant.VIDEO_ZIP_PATH)
    // If this check on the output file fails, the dialog is closed, a toast is shown, and onFinish
    // is never called.
    if (!File(outputFilePath).isExistOrCreateNewFile()) {
        withContext(Dispatchers.Main) {
            DialogTool.dismissLoading()
            toastResShort(R.string.video_select_fail)
        }
        return
    }

    val mediaMetadataRetriever = MediaMetadataRetriever().apply {
        setDataSource(path)
    }

    // Same fallbacks as in compress: 0 for missing width, height and frame rate, and -1 for
    // bitrate and rotation.
    val videoWidth = mediaMetadataRetriever.extractMetadata(
        MediaMetadataRetriever
            .METADATA_KEY_VIDEO_WIDTH
    )?.toIntOrNull() ?: 0
    val videoHeight = mediaMetadataRetriever.extractMetadata(
        MediaMetadataRetriever
            .METADATA_KEY_VIDEO_HEIGHT
    )?.toIntOrNull() ?: 0
    val videoFps = mediaMetadataRetriever.extractMetadata(
        MediaMetadataRetriever
            .METADATA_KEY_CAPTURE_FRAMERATE
    )?.toFloatOrNull() ?: 0f
    val bitrate = mediaMetadataRetriever.extractMetadata(
        MediaMetadataRetriever
            .METADATA_KEY_BITRATE
    )?.toIntOrNull() ?: -1
    val videoRotation = mediaMetadataRetriever.extractMetadata(
        MediaMetadataRetriever
            .METADATA_KEY_VIDEO_ROTATION
    )?.toIntOrNull() ?: -1
    mediaMetadataRetriever.release()

    UiEffect.send({
        LogTool.logTrace("RxFFmpegInvoke", "压缩,压缩前大小：", RxFileTool.getFileSize(File(path)))
        LogTool.logTrace(
            "RxFFmpegInvoke", "压缩后视频参数", videoWidth, videoHeight, videoFps, bitrate, videoRotation
        )
    })

    //指定输入文件
    val commands = RxFFmpegCommandList()
    commands.append("-i")
    commands.append(path)
    commands.append("-vcodec")
    commands.append("libx264")

    //短边超过1080时按比例缩小到1080
    if (videoWidth > videoHeight) {
        if (videoHeight > 1080) {
            commands.append("-s")
            // For example, a 2560x1440 input with rotation 0 becomes "-s 1920x1080".
            val scaleWidth = (1080f / videoHeight * videoWidth).toInt()
            //如果等于270或者90宽高相反了
            if (videoRotation != 90 && videoRotation != 270) {
                commands.append(scaleWidth.toString() + "x1080")
            } else {
                commands.append("1080x$scaleWidth")
            }
        }
    } else if (videoWidth < videoHeight) {
        if (videoWidth > 1080) {
            commands.append("-s")
            val scaleHeight = (1080f / videoWidth * videoHeight).toInt()
            if (videoRotation != 90 && videoRotation != 270) {
                commands.append("1080x$scaleHeight")
            } else {
                commands.append("${scaleHeight}x1080")
            }
        }
    } else {
        if (videoWidth > 1080) {
            commands.append("-s")
            commands.append("1080x1080")
        }
    }

    //视频帧率调节
    if (videoFps > 30) {
        commands.append("-r")
        commands.append("30")
    }

    commands.append("-crf")//压缩视频的crf，范围是0~51，当为0时，无损模式，数值越大，画面越差，生成文件却越小。
    commands.append("28")
    commands.append("-preset")//preset的范围 ：ultrafast，superfast,veryfast,faster,fast,medium,slow slower， placebo
    commands.append("superfast")

    commands.append(outputFilePath)

    val cmds = commands.build()
    // The destroy callback is registered on Main before the command starts, so leaving the screen
    // stops the shared FFmpeg instance.
    withContext(Dispatchers.Main) {
        lifecycleOwner.doOnLifecycle(
            onDestroy = {
                /**生命周期丢失关闭FFMPEG执行*/
                RxFFmpegInvoke.getInstance().exit()
            }
        )
    }
    RxFFmpegInvoke.getInstance().runCommandAsync(cmds, object : RxFFmpegInvoke.IFFmpegListener {
        override fun onFinish() {
            LogTool.logTrace("RxFFmpegInvoke", "onFinish")
            UiEffect.send({
                LogTool.logTrace("RxFFmpegInvoke", "压缩后大小：", RxFileTool.getFileSize(File(outputFilePath)))
            })

            // Unlike compress, onFinish is invoked straight from the listener, with no switch to
            // the main thread and no lifecycle check.
            onFinish.invoke(outputFilePath)
        }

        override fun onProgress(progress: Int, progressTime: Long) {
            LogTool.logTrace("RxFFmpegInvoke", "onProgress", "$progress/$progressTime")
            // Every progress update is forwarded unchanged, on whatever thread the listener uses.
            onProgress.invoke(progress, progressTime)
        }

        override fun onCancel() {
            LogTool.logTrace("RxFFmpegInvoke", "onCancel")
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                DialogTool.dismissLoading()
            }
        }

        override fun onError(message: String?) {
            LogTool.logTrace("RxFFmpegInvoke", "onError", "message", message)
            // RxFileTool.deleteFile is called with the output path, then the dialog is closed and
            // the failure toast is shown on the main thread.
            RxFileTool.deleteFile(outputFilePath)
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                DialogTool.dismissLoading()
                toastResShort(R.string.video_select_fail)
            }
            onError.invoke(message ?: "")
        }
    })
}
