/*
 * Wraps the PictureSelector gallery so that screens can pick images or videos with one call and
 * receive a list of MediaBean. selectPicture first asks g_2.c(context). If that returns true, it
 * opens the gallery at once. Otherwise it shows a tip dialog and requests read and write storage
 * through PermissionX, and opens the gallery only when every permission is granted. The gallery
 * uses a blue theme built here, Glide loading, optional compression through
 * ImageFileCompressEngine, and a sandbox engine. Camera permission requests raised inside the
 * selector are routed through MeOnPermissionsInterceptListener, which uses the same
 * dialog-then-PermissionX pattern.
 */
package com.zendetor.job.utils.photo;

import android.Manifest;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.zendetor.job.R;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.PopuViewTips;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import d.b.a.f.g_2;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotoUtils {

    /**
     * 创建主题
     * @param context   上下文
     * @return  主题
     */
    private static PictureSelectorStyle cretePictureSelectorStyle(Context context){
        // Builds a new style object on each call and resolves every colour from the given context,
        // so it follows that context's resources.
        PictureSelectorStyle pictureSelectorStyle = new PictureSelectorStyle();

        // titleBar 背景色
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(context,R.color.color_0078FF));

        // 底部栏样式
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context,R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context,R.color.color_0078FF));
        bottomNavBarStyle.setBottomNarBarBackgroundColor(ContextCompat.getColor(context,R.color.ps_color_white));
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ps_demo_blue_num_selected);
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(context,R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(context,R.color.ps_color_53575e));

        // 准备Style
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(context,R.color.color_0078FF));
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(true);
        selectMainStyle.setSelectBackground(R.drawable.ps_demo_blue_num_selector);
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context,R.color.ps_color_white));
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_preview_blue_num_selector);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context,R.color.ps_color_9b));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context,R.color.color_0078FF));
        selectMainStyle.setSelectText(context.getString(R.string.ps_completed));

       pictureSelectorStyle.setTitleBarStyle(titleBarStyle);
       pictureSelectorStyle.setBottomBarStyle(bottomNavBarStyle);
       pictureSelectorStyle.setSelectMainStyle(selectMainStyle);
       return pictureSelectorStyle;
    }
    /**
     * 权限提醒弹窗 SD卡权限
     * @param scope 弹窗处理类
     * @param deniedList 拒绝的权限列表
     */
    public static  void showReadRequestReason(ExplainScope scope, List<String> deniedList ){
        // Used by PermissionX before the system prompt, because explainReasonBeforeRequest is set.
        // The user can accept and continue, or cancel.
        String message = "需要获取相册的读取权限，请允许获取相册的读取权限";
        scope.showRequestReasonDialog(deniedList, message, "确定", "取消");
    }
    /**
     * 权限提醒弹窗 SD卡权限
     * @param scope 弹窗处理类
     * @param deniedList 拒绝的权限列表
     */
    public static  void showReadForwardToSettings(ForwardScope scope, List<String> deniedList ){
        // Called for permissions that are permanently denied. The dialog sends the user to the app
        // settings page instead of the system prompt.
        String message = "需要获取相册的读取权限，请前往设置打开读取权限";
        scope.showForwardToSettingsDialog(deniedList, message, "确定", "取消");
    }
    /**
     * 打开相册
     *
     * @param maxSelectNum Integer  最大选择数量
     */
    public static void selectPic(Context context, int maxSelectNum, boolean isVideo, boolean isCompress, OnPictureSelector onPictureSelector) {
        // isVideo switches the gallery between videos only and images only. When isCompress is
        // false, no compress engine is set, so picked files come back uncompressed.
        PictureSelector.create(context)
                .openGallery(isVideo ? SelectMimeType.ofVideo() : SelectMimeType.ofImage())
                .setSelectorUIStyle(cretePictureSelectorStyle(context))// 设置UI风格
                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .setCompressEngine(isCompress ? new ImageFileCompressEngine() : null)// 是否开启压缩
                .setSandboxFileEngine(new MeSandboxFileEngine())// 沙盒文件处理
                .setMaxSelectNum(maxSelectNum)// 最大图片选择数量
                // 选择器提醒
                .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                // 动态权限监听器
                .setPermissionsInterceptListener(new MeOnPermissionsInterceptListener())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the available path of each LocalMedia is copied. Other fields such
                        // as size or MIME type are not passed on to the caller.
                        ArrayList<MediaBean> mediaBeans = new ArrayList<MediaBean>();
                        for (LocalMedia local : result) {
                            MediaBean mediaBean = new MediaBean();
                            mediaBean.setAvailablePath(local.getAvailablePath());
                            mediaBeans.add(mediaBean);
                        }
                        // onPictureSelector must not be null, because it is called here without a
                        // check.
                        onPictureSelector.onSelector(mediaBeans);
                    }

                    // A cancelled pick calls nothing, so the caller gets no callback at all in
                    // that case.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 打开相册，未获得存储权限时先申请权限
     *
     * @param maxSelectNum Integer  最大选择数量
     */
    public static void selectPicture(Context context, int maxSelectNum, boolean isVideo, boolean isCompress, OnPictureSelector onPictureSelector) {
        // When g_2.c(context) is true, the gallery opens directly with no dialog.
        if (g_2.c(context)) {
            selectPic(context, maxSelectNum, isVideo, isCompress, onPictureSelector);
        } else {
            // The tip dialog stays on screen for the whole permission flow and is dismissed in the
            // request callback below.
            PopuViewTips.getInstance(context).showDialog("申请获取存储和读取权限", "选择允许后，你可以使用相册功能，你还可以其他场景中访问相册、存储等功能");
            // On this branch the context must be a FragmentActivity, or the cast throws
            // ClassCastException.
            PermissionX.init((FragmentActivity) context).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest()//列出被拒绝的权限，向用户解释请求原因
                    .onExplainRequestReason(SelectPhotoUtils::showReadRequestReason)
                    .onForwardToSettings(SelectPhotoUtils::showReadForwardToSettings)
                    .request((allGranted,grantedList,deniedList)->{
                        // The dialog is dismissed whatever the outcome, so it never stays up after
                        // the request finishes.
                        PopuViewTips.getInstance(context).dismissDialog();
                        // If any permission is denied, the gallery does not open and the caller
                        // receives no callback.
                        if (allGranted) {
                            selectPic(context, maxSelectNum, isVideo, isCompress, onPictureSelector);
                        }
            });
        }
    }

    /**
     * Picks one video, with isCompress set to true. ImageFileCompressEngine is still attached in
     * this case.
     */
    public static void selectVideo(Context context, OnPictureSelector onPictureSelector) {
        selectPicture(context, 1, true, true, onPictureSelector);
    }

    /**
     * Picks up to maxSelectNum images, with compression on.
     */
    public static void selectPicture(Context context, int maxSelectNum, OnPictureSelector onPictureSelector) {
        selectPicture(context, maxSelectNum, false, true, onPictureSelector);
    }

    /**
     * Picks a single compressed image.
     */
    public static void selectPicture(Context context, OnPictureSelector onPictureSelector) {
        selectPicture(context, 1, false, true, onPictureSelector);
    }

    /**
     * 选择权限说明
     */
    public static class MeOnPermissionDescriptionListener implements OnPermissionDescriptionListener {
        /**
         * The private constructor means only SelectPhotoUtils creates instances, as it does in
         * selectPic.
         */
        private MeOnPermissionDescriptionListener() {
        }

        @Override
        public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
            // This only logs, with the first requested permission appended. No description UI is
            // shown.
            LogUtils.v("1111111111111111111111111"+permissionArray[0]);
        }

        @Override
        public void onDismiss(Fragment fragment) {
            // This only logs when the selector dismisses its description.
            LogUtils.v("222222222");
        }
    }


    /**
     * 申请动态权限
     */
    public static class MeOnPermissionsInterceptListener implements OnPermissionsInterceptListener {
        /**
         * The private constructor means instances come only from selectPic.
         */
        private MeOnPermissionsInterceptListener() {
        }

        @Override
        public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
            // Requests exactly the permissions in permissionArray.
            PopuViewTips.getInstance(fragment.getContext()).showDialog("申请获取相机权限", "选择确定后，你可以拍摄照片设置账号的头像，你还可以其他场景中访问摄像头进行拍摄照片");
            // Uses the Fragment overload of PermissionX.init, so the request is tied to the
            // selector's fragment and not the host activity.
            PermissionX.init(fragment).permissions(permissionArray)
                    .explainReasonBeforeRequest()//列出被拒绝的权限，向用户解释请求原因
                    .onExplainRequestReason(MeOnPermissionsInterceptListener::showCameraRequestReason)
                    .onForwardToSettings(MeOnPermissionsInterceptListener::showCameraForwardToSettings)
                    .request((allGranted,grantedList,deniedList)->{
                        // call receives permissionArray and whether every requested permission
                        // was granted.
                        PopuViewTips.getInstance(fragment.getContext()).dismissDialog();
                        // call is invoked after every request, including denials, so the selector
                        // always receives an answer.
                        call.onCall(permissionArray, allGranted);
            });
        }

        /**
         * Always returns false regardless of arguments. The result never reflects the real grant
         * state.
         */
        @Override
        public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
            // The fragment and permissionArray are not inspected here.
            return false;
        }

        /**
         * 相机权限提醒弹窗
         */
        public static  void showCameraRequestReason(ExplainScope scope, List<String> deniedList ){
            // The reason dialog for the camera, shown before the system prompt because
            // explainReasonBeforeRequest is set.
            String message = "拍摄需要访问您的相机";
            scope.showRequestReasonDialog(deniedList, message, "确定", "取消");
        }

        /**
         * 相机权限提醒弹窗
         */
        public static  void showCameraForwardToSettings(ForwardScope scope, List<String> deniedList ){
            // The settings redirect for a camera permission that is permanently denied.
            String message = "需要前往设置打开相机权限";
            scope.showForwardToSettingsDialog(deniedList, message, "确定", "取消");
        }
    }
}
