/*
 * Downloads an image over HTTP, decodes it to a Bitmap and writes it as a JPEG under the device's
 * DCIM/Camera folder, then registers it with the media store. downloadLyWithName drives the chain
 * getImage → readStream → saveImgWithName, and errors from the network step are thrown to the
 * caller.
 */
package com.zalmetor.app.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 保存图片到sd卡的工具类
 */
class SavePhoto {
  
    /**
     * 
     * @Title: downloadLyWithName
     * @Description: 指定下载， 不需要重命名形式指定图片名称，或者说图片名称已经重命名
     * @param imgUrl 下载图片的路径
     * @param savedPhotoName 下载文件的名称
     * @param albumnName 相册子目录名称，为空时直接保存在相机目录
     * @param context 上下文
     * @return 是否下载成功
     * @throws Exception 
     */
    public static Boolean downloadLyWithName(String imgUrl, String savedPhotoName, String albumnName,Context context) throws Exception {
        // True means bytes were received; a decode failure gives a null bitmap that
        // saveImgWithName skips, and its IOExceptions are caught there, so true does not prove a
        // file was written.
        Boolean isSuccess = false;
        byte[] by = getImage(imgUrl);
        if (by != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(by, 0, by.length);
            saveImgWithName(bitmap, savedPhotoName, albumnName, context);
            isSuccess = true;
        }
        return isSuccess;
    }
  
    public static byte[] getImage(String imgUrl) throws Exception {
        URL url = new URL(imgUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5 * 1000);
        conn.setRequestMethod("GET");
        // HttpURLConnection throws here for error statuses, so the 200 check only turns other
        // non-error codes into a null result.
        InputStream inputStream = conn.getInputStream();
        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
            return readStream(inputStream);
        }
        return null;
    }
  
    public static byte[] readStream(InputStream inputstream) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        // Copies in 1024-byte chunks until read returns -1 at end of stream, then closes both
        // streams.
        while ((len = inputstream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        inputstream.close();
        return outStream.toByteArray();
    }
  
    /**
     * @param bmp
     *            获取的bitmap数据
     * @param picName
     *            自定义的图片名
     * @param albumnName
     *            相册子目录名称
     * @param context
     *            上下文
     */
    private static void saveImgWithName(Bitmap bmp, String picName, String albumnName, Context context) {
        if (bmp != null) {
            try {
                // mkdir creates a single level, so this folder is only made if its parent
                // directory already exists.
                String file = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";// 存放照片的文件夹
                File fileDir = new File(file);
                if (!fileDir.exists()) {
                    fileDir.mkdir();
                }
                // A null album name would throw here; saveImg passes "", which skips the
                // subfolder.
                if (!albumnName.isEmpty()) {
                    file = file + "/" + albumnName;
                    fileDir = new File(file);
                    if (!fileDir.exists()) {
                        fileDir.mkdir();
                    }
                }
                Log.i("taokeyunshare", file + "/" + picName );
                File f = new File(file + "/" + picName);
                FileOutputStream fOut = new FileOutputStream(f);
                BufferedOutputStream bos = new BufferedOutputStream(fOut);
                // JPEG at quality 100, written through a buffer that is flushed and closed before
                // the gallery steps.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
                // 插入系统图库
                MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, "", "");
                //保存图片后发送广播通知更新数据库                                 
                Uri uri = Uri.parse("file://" + file + "/" + picName);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
  
}
