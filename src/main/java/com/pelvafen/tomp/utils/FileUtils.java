package com.pelvafen.tomp.utils;

import android.content.Context;
import android.net.Uri;

import com.pelvafen.tomp.module.carmanager.view.CarAddActivity;

import java.util.UUID;

/**
 * 文件名与相册 Uri 的路径.
 */
public class FileUtils {

    public static String get32UUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getRealFilePath(Context context, Uri uri) {
        return CarAddActivity.getRealFilePath(context, uri);
    }
}
