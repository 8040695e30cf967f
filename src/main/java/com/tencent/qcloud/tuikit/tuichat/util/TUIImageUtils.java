/*
 * Copies media from content or file URIs into the app's cache directory and turns video references
 * into file paths. It also saves a video's first frame as a JPEG in the cache and reads video
 * durations and image sizes. copyStream does the byte copying for copyFile, and copyFile backs
 * getFilePathFromURI, which getRealVideoPath uses for content URIs from API 29. Both
 * getImageFromVideo overloads pass their frame to saveImageToGallery. All methods are static and
 * share no state. Most failures print a stack trace and come back as null, "" or 0 instead of
 * throwing.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TUIImageUtils {
    /**
     * Streams the URI's bytes into newPath, creating or truncating it. Any exception is printed
     * and swallowed, so the caller cannot tell whether the copy worked. If the resolver gives back
     * a null stream, no file is created.
     */
    public static void copyFile(Context context, Uri oldPath, File newPath) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(oldPath);
            if (inputStream == null) {
                return;
            }
            // The parent directory must already exist or this throws; getFilePathFromURI creates
            // it before calling here.
            OutputStream outputStream;
            try {
                outputStream = new FileOutputStream(newPath);
            } catch (FileNotFoundException e) {
                inputStream.close();
                throw e;
            }
            copyStream(inputStream, outputStream);
            // copyStream already closed these streams through its buffered wrappers, so these
            // calls close them a second time.
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in 2 KiB chunks until read returns -1 and returns the byte total. Both streams are
     * always closed in the finally block, so callers must not reuse them. Read and write errors
     * propagate, but close errors are ignored. Because count is an int, totals past
     * Integer.MAX_VALUE bytes wrap around.
     */
    public static int copyStream(InputStream input, OutputStream output) throws Exception, IOException {
        final int BUFFER_SIZE = 2 * 1024;
        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        byte[] buffer = new byte[BUFFER_SIZE];
        int count = 0, n = 0;
        try {
            // Only n bytes are written because a read can return a short chunk. For example, a
            // 5000-byte source may arrive as 2048, 2048 and 904 bytes, giving a count of 5000.
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            // Flushing inside the try lets a failed write of the last buffered chunk reach the
            // caller, whereas an IOException from close in the finally block is dropped.
            out.flush();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
            }
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        return count;
    }

    /**
     * Returns the text after the last '/' of the URI path. For example, path
     * /external/video/media/42 gives "42", a path ending in '/' gives "", and a path with no '/'
     * gives null.
     */
    public  static  String getFileName(Uri uri){
        if (uri == null) return null;
        String fileName = null;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }

    /**
     * Copies the URI's content to <cacheDir>/cache/<fileName> and returns that absolute path. A
     * non-empty fileName argument wins; otherwise the URI's last path segment is used, and if both
     * are empty the result is null. The path is returned whether or not copyFile managed to write
     * the file.
     */
    public static String getFilePathFromURI(Context context, Uri uri, String fileName){
        File cacheDir = context.getCacheDir();
        String name = getFileName(uri);
        if(TextUtils.isEmpty(fileName)){
            fileName = name;
        }
        if(!TextUtils.isEmpty(fileName)){
            File cacheFile = new File(cacheDir+ File.separator+"cache");
            if(!cacheFile.exists()){
                // mkdir creates only this one level and its result is ignored; the app cache
                // directory above it is expected to exist.
                cacheFile.mkdir();//创建文件夹
            }
            File file = new File(cacheFile.getAbsolutePath()+ File.separator + fileName);
            try {
                // Rejects names that resolve outside the cache folder. For example, "../x.mp4"
                // canonicalizes to <cacheDir>/x.mp4, which lacks the "<cacheDir>/cache/" prefix,
                // so null is returned before anything is written. The trailing separator also
                // rejects "." because it resolves to the folder itself.
                if (!file.getCanonicalPath().startsWith(cacheFile.getCanonicalPath() + File.separator)) {
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            copyFile(context, uri, file);
            return  file.getAbsolutePath();
        } else {
            return null;
        }
    }

    /**
     * Takes the frame at time 0 from the URI and saves it through saveImageToGallery. It returns
     * the JPEG path, or "" when no frame could be taken. Unlike the String overload, it does not
     * check the source first, so exceptions from setDataSource reach the caller.
     */
    public static String getImageFromVideo(Context context, Uri fileUri) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(context, fileUri);
        // The time is in microseconds; with the default option the retriever returns a sync frame
        // at or near the start, or null, which saveImageToGallery turns into "".
        Bitmap bitmap = mmr.getFrameAtTime(0);
        try {
            // release is declared to throw IOException, so the catch is required; a failure is
            // ignored because the bitmap is already in hand.
            mmr.release();
        } catch (IOException e) {
        }
        return saveImageToGallery(context, bitmap);
    }

    public static String getImageFromVideo(Context context, String videoPath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        String url = videoPath;//mp4 文件的路径
        Uri videoUri = Uri.parse(url);
        String scheme = videoUri.getScheme();
        boolean isExist = false;
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            mmr.setDataSource(context, videoUri);
            isExist = true;
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            mmr.setDataSource(context, videoUri);
            isExist = true;
        }else {
            File file = new File(videoPath);
            if (file.exists()){
                mmr.setDataSource(file.getPath());
                isExist = true;
            }
        }
        // "" is the same failure value saveImageToGallery returns, so callers check a single
        // sentinel.
        if (!isExist) {
            try {
                mmr.release();
            } catch (IOException e) {
            }
            return "";
        }
        Bitmap bitmap = mmr.getFrameAtTime(0);
        try {
            mmr.release();
        } catch (IOException e) {

        }
        return saveImageToGallery(context, bitmap);
    }

    public static String getRealVideoPath(Context context, String videoPath,String fileName) {
        Uri videoUri = Uri.parse(videoPath);
        String scheme = videoUri.getScheme();
        String realPath = null;
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            String url = videoUri.getEncodedPath();
            if (null != url) {
                url = Uri.decode(url);
                // falls back to the decoded path when the media store has no matching row
                realPath = url;
                // url is bound as a selection argument, so quotes in the path need no escaping,
                // and only rows whose DATA equals the path exactly match.
                Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA}, "(" + MediaStore.Images.ImageColumns.DATA + "=?)", new String[]{url}, null);
                // A null cursor returns null, which skips the decoded-path fallback that an empty
                // result would have returned.
                if (null == cursor) {
                    return null;
                }
                cursor.moveToFirst();
                // If several rows match, the DATA of the last one is what remains in realPath.
                while (!cursor.isAfterLast()) {
                    /*图片在库里的id：*/
                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    realPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    cursor.moveToNext();
                }
                cursor.close();
            }
            // realPath is null here only when the encoded path was null or the matched row's DATA
            // was null.
            if (null != realPath) {
                return realPath;
            } else {
                return null;
            }
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // From API 29 the DATA column is not read; the content is copied into the cache, so
            // the returned path points to a private copy named by fileName or by the URI's last
            // segment.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                return getFilePathFromURI(context, videoUri,fileName);
            }else {
                String[] proj = { MediaStore.Images.Media.DATA };
                Cursor cursor = context.getContentResolver().query(videoUri, proj, null, null, null);
                if (cursor == null) {
                    return null;
                }
                String path = null;
                if (cursor.moveToFirst()) {
                    // If the provider has no DATA column, this throws IllegalArgumentException,
                    // which is passed on to the caller after the cursor is closed.
                    int column_index;
                    try {
                        column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    } catch (IllegalArgumentException e) {
                        cursor.close();
                        throw e;
                    }
                    path = cursor.getString(column_index);
                }
                cursor.close();
                return path;
            }

        }
        // Bare paths and unknown schemes such as http are handed back unchanged.
        return videoPath;
    }

    /**
     * Returns the duration of a local video file in milliseconds. A missing file gives 0. A file
     * without duration metadata makes extractMetadata return null, Integer.parseInt then throws,
     * and the catch returns 0. A value too large for an int also ends in 0.
     */
    public static int getLocalVideoDuration(String videoPath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            File file = new File(videoPath);
            if (file.exists()) {
                mmr.setDataSource(file.getPath());
            } else {
                return 0;
            }
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Integer.parseInt(duration);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                mmr.release();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Decodes only the image header, so no pixel memory is allocated, and returns {width, height}.
     * If the file is missing or cannot be decoded, both values are -1. EXIF rotation is not
     * applied, so the size is that of the stored pixels.
     */
    public static int[] getImageWidthHeight(String file) {
        int[] info = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);

        info[0] = options.outWidth;
        info[1] = options.outHeight;

        return info;
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 into <cacheDir>/Mapleview and returns its absolute
     * path. A null bitmap or a failed write returns "". The file is named by the current
     * millisecond, so two saves in the same millisecond share a name and the second overwrites the
     * first.
     */
    public static String saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        if (bmp == null) {
            return "";
        }
        String  cachePath = context.getCacheDir().getAbsolutePath();
        File appDir = new File(cachePath,"Mapleview");
        if (!appDir.exists()) {
            // The result of mkdirs is ignored; if the folder cannot be created, FileOutputStream
            // throws FileNotFoundException, which is caught below and ends in "".
            appDir.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // A failed encode returns "", like a failed write.
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos)) {
                return "";
            }
            fos.flush();
            // The finally block still runs before this return, so the stream is closed by the time
            // the caller gets the path.
            return file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // the bitmap is only recycled when saving failed
        if(!bmp.isRecycled()){
            bmp.recycle();
        }
        return "";
    }
}
