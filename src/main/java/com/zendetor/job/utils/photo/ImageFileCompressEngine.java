/*
 * Plugs Luban compression into the picture selector as its compress engine. The selector hands
 * over the source URIs and a result listener; Luban compresses each file, gives the output a fresh
 * timestamped name that keeps the source extension, and reports back per source. A successful
 * result carries the compressed file's absolute path, and a failed one carries null.
 */
package com.zendetor.job.utils.photo;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * 图片压缩处理类（仅用于普通图片压缩）
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    public ImageFileCompressEngine() {
    }

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // ignoreBy(100) leaves files smaller than 100 KB uncompressed. A source such as "a.png"
        // becomes a generated "JDZP_" name plus ".png". A path with no dot falls back to ".jpg".
        Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setRenameListener((srcPath) -> {
                    int lastDotIndex = srcPath.lastIndexOf(".");
                    String ext = lastDotIndex != -1 ? srcPath.substring(lastDotIndex) : ".jpg";
                    return DateUtils.getCreateFileName("JDZP_") + ext;
                })
                .filter((path) -> (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) || !PictureMimeType.isUrlHasGif(path))
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // The listener is optional: with a null call, the compressed files are
                        // still written but nobody is told.
                        if (call != null) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        // A null path reports that compressing this source failed, keyed by the
                        // same source string as on success.
                        if (call != null) {
                            call.onCallback(source, null);
                        }
                    }
                }).launch();
    }

}
