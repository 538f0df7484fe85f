/*
 * Downsamples an image by a power of two, saves it as JPEG and returns the new path, or the
 * original path when decoding or writing fails.
 */
package com.pelvafen.tomp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩图片: 长边不超过 1280, JPEG 质量 80, 写入临时目录, 返回新文件路径.
 */
public class PictureUtils {

    private static final int MAX_SIDE = 1280;

    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // For a 4000 by 3000 image the long side divides to 4000, 2000, then 1000, so sample is 4
        // and the decoded result is about 1000 by 750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = new File(System.getProperty("java.io.tmpdir"), FileUtils.get32UUID() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        }
        return out.getPath();
    }
}
