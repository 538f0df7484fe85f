/*
 * Helpers for temporary photo files: random 32-character names, Uri-to-path lookup through
 * CarAddActivity.getRealFilePath, and copying a content Uri into the cache.
 */
package com.pelvafen.tomp.utils;

import android.content.Context;
import android.net.Uri;

import com.pelvafen.tomp.module.carmanager.view.CarAddActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 文件名与相册 Uri 的路径.
 */
public class FileUtils {

    public static String get32UUID() {
        // A random UUID's 36-character text minus its four hyphens leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getRealFilePath(Context context, Uri uri) {
        return CarAddActivity.getRealFilePath(context, uri);
    }

    /**
     * Copies a picked picture that has no file path of its own (a cloud or scoped provider) into
     * the cache, and returns the copy's path, or null when it can't be read.
     */
    public static String copyToCache(Context context, Uri uri) {
        File copy = new File(context.getCacheDir(), get32UUID() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream; try-with-resources
            // closes both streams even when a read or write throws.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
