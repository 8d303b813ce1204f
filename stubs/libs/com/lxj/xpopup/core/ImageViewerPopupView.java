/*
 * Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup.core), a library not served here.
 *
 * A full-window pager over the images, opened at the tapped one, with "n/total" under it. Each page
 * is an ImageView filled by the XPopupImageLoader. Turning a page tells the OnSrcViewUpdateListener,
 * which answers with updateSrcView(thumbnail); a tap closes the viewer, a long press goes to the
 * long-press listener. With isShowSaveButton(true) a "保存" button saves the shown image, as the
 * loader's getImageFile downloads it, to the album (MediaStore Pictures) and says so in a toast.
 */
package com.lxj.xpopup.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.List;

/**
 * The stub pages through the images with no opening or closing animation, unlike XPopup, whose
 * viewer grows out of the thumbnail it is given and shrinks back into it when closed; here srcView
 * and updateSrcView only hold that thumbnail.
 */
public class ImageViewerPopupView extends BasePopupView {

    private final List<Object> urls;
    private final int bgColor;
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private final XPopupImageLoader imageLoader;
    private final OnImageViewerLongPressListener longPressListener;
    private int position;
    private boolean isShowSaveButton;
    /** The thumbnail the viewer belongs to; it follows the page shown. */
    private ImageView srcView;

    public ImageViewerPopupView(@NonNull Context context, ImageView srcView, int position, List<Object> urls,
                                int bgColor, OnSrcViewUpdateListener srcViewUpdateListener,
                                XPopupImageLoader imageLoader, OnImageViewerLongPressListener longPressListener) {
        super(context);
        this.srcView = srcView;
        this.position = position;
        this.urls = urls;
        this.bgColor = bgColor;
        this.srcViewUpdateListener = srcViewUpdateListener;
        this.imageLoader = imageLoader;
        this.longPressListener = longPressListener;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShow) {
        this.isShowSaveButton = isShow;
        return this;
    }

    /** Points the viewer at the thumbnail of the page it shows now. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected View onCreateImplView() {
        FrameLayout frame = new FrameLayout(getContext());
        frame.setBackgroundColor(bgColor);
        frame.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView indicator = new TextView(getContext());
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        ViewPager pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls == null ? 0 : urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                // Each page is a plain ImageView, so pinch zoom and double-tap zoom are absent,
                // unlike XPopup, whose pages are zoomable photo views.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                image.setOnLongClickListener(v -> {
                    if (longPressListener != null) {
                        longPressListener.onLongPressed(ImageViewerPopupView.this, page);
                    }
                    return longPressListener != null;
                });
                container.addView(image);
                if (imageLoader != null && urls.get(page) != null) {
                    imageLoader.loadImage(page, urls.get(page), image);
                }
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = page;
                indicator.setText((page + 1) + "/" + urls.size());
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, page);
                }
            }
        });
        pager.setCurrentItem(position, false);
        indicator.setText((position + 1) + "/" + (urls == null ? 0 : urls.size()));
        frame.addView(pager, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (30 * getResources().getDisplayMetrics().density);
        frame.addView(indicator, lp);
        if (isShowSaveButton) {
            TextView save = new TextView(getContext());
            save.setText("保存");
            save.setTextColor(Color.WHITE);
            save.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            save.setOnClickListener(v -> save());
            FrameLayout.LayoutParams saveLp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
            saveLp.bottomMargin = lp.bottomMargin;
            saveLp.rightMargin = lp.bottomMargin;
            frame.addView(save, saveLp);
        }
        return frame;
    }

    private void save() {
        Context context = getContext();
        Object uri = urls.get(position);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = imageLoader == null || uri == null ? null : imageLoader.getImageFile(context, uri);
            boolean saved = false;
            if (file != null) {
                try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                    String mime = URLConnection.guessContentTypeFromStream(in);
                    boolean png = "image/png".equals(mime);
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + (png ? ".png" : ".jpg"));
                    values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
                    ContentResolver resolver = context.getContentResolver();
                    Uri target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (target != null) {
                        try (OutputStream out = resolver.openOutputStream(target)) {
                            byte[] buffer = new byte[8192];
                            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                                out.write(buffer, 0, n);
                            }
                        }
                        saved = true;
                    }
                } catch (IOException | RuntimeException e) {
                    saved = false;
                }
            }
            boolean done = saved;
            main.post(() -> Toast.makeText(context, done ? "已保存到相册！" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
