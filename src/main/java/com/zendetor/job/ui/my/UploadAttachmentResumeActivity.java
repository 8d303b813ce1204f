/*
 * Shows the user's attachment résumés in a list and lets them download, rename, delete or upload
 * one. initData sets up a two-type adapter and asks the view model for the user's files. Each
 * successful load rebuilds the list as the files plus a trailing tips row, or as a blank
 * ResumeFileBean placeholder plus tips when nothing comes back. A tap opens an action sheet when
 * mResumeBeanList holds entries; otherwise it asks for storage permission and opens a single-file
 * picker that uploads through the view model. Delete and upload successes re-request the file
 * list, while rename success patches entry 0 in place using fileName.
 */
package com.zendetor.job.ui.my;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeFileBean;
import com.zendetor.job.bean.UploadAttachmentResumeTipsBean;
import com.zendetor.job.databinding.ActivityUploadAttachmentResumeBinding;
import com.zendetor.job.pathselector.PathSelector;
import com.zendetor.job.pathselector.entity.FileBean;
import com.zendetor.job.pathselector.fragment.BasePathSelectFragment;
import com.zendetor.job.pathselector.listener.CommonItemListener;
import com.zendetor.job.pathselector.utils.MConstants;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.PopuViewTips;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import java.io.File;
import java.io.IOException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.permissionx.guolindev.PermissionX;

public class UploadAttachmentResumeActivity extends BaseActivity<MainViewModel, ActivityUploadAttachmentResumeBinding> {

    /**
     * Holds mixed rows, ResumeFileBean items followed by one UploadAttachmentResumeTipsBean, and
     * picks each row's binder by the item's class.
     */
    private BinderAdapter mBinderAdapter;


    /**
     * Name typed in the rename dialog, kept here so the rename success callback can apply it to
     * entry 0 without reloading.
     */
    private String fileName;

    /**
     * Assigned only when the server returns at least one file: the files in server order, then one
     * tips bean as the last element. It stays null or empty after an empty load, and that is what
     * sends taps to the upload path.
     */
    public List<Object> mResumeBeanList;

    /**
     * 通过文件名获取文件类型
     */
    public static String guessMimeType(String fileName) {
        // Looks the name's extension up in the JDK's file name map; when there is no entry the
        // generic binary type is returned, so the upload part always gets a non-null media type.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(fileName);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }


    @Override
    public ActivityUploadAttachmentResumeBinding getViewBinding() {
        return ActivityUploadAttachmentResumeBinding.inflate(getLayoutInflater());
    }

    /**
     * Opens this screen with a plain intent and no extras.
     */
    public static void show(Context context){
        context.startActivity(new Intent(context, UploadAttachmentResumeActivity.class));
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleUploadAttachment.tvTitle.setText("附件简历");
        //recyclerview展示数据
        binding.rvUploadAttachment.setLayoutManager(new LinearLayoutManager(this));
        mBinderAdapter = new BinderAdapter();
        // Registration is per item class, so both bean types can share one list and each row gets
        // the matching binder.
        mBinderAdapter.addItemBinder(ResumeFileBean.class, new UploadAttachmentResumeBinder());
        mBinderAdapter.addItemBinder(UploadAttachmentResumeTipsBean.class,new UploadAttachmentResumeBottomTipsBinder());
        binding.rvUploadAttachment.setAdapter(mBinderAdapter);
        //发送请求 --- 获取当前用户简历集合
        mViewModel.getUserFile();
        ((MainViewModel) mViewModel).getUserFileLiveData().observe(this, resource -> resource.handler(new OnCallback<List<ResumeFileBean>>() {
            @Override
            public void onSuccess(List<ResumeFileBean> data) {
                // A non-empty result replaces the adapter data with files plus one tips row; for
                // example two files give three rows, positions 0 and 1 holding files and position
                // 2 the tips.
                if (data != null && data.size() > 0) {
                    mBinderAdapter.getData().clear();
                    mResumeBeanList = new ArrayList<>();
                    mResumeBeanList.addAll(data);
                    UploadAttachmentResumeTipsBean tipsBean = new UploadAttachmentResumeTipsBean();
                    tipsBean.setTips(true);
                    mResumeBeanList.add(tipsBean);
                    mBinderAdapter.setList(mResumeBeanList);
                    mBinderAdapter.notifyDataSetChanged();
                }else {
                    // A null or empty result shows one blank ResumeFileBean, which the row binder
                    // draws as the upload prompt, plus the tips row. mResumeBeanList is left
                    // untouched here, so after a delete has cleared it a tap leads to upload.
                    List<Object> resumeBeans =new ArrayList<>();
                    resumeBeans.add(new ResumeFileBean());
                    UploadAttachmentResumeTipsBean tipsBean = new UploadAttachmentResumeTipsBean();
                    tipsBean.setTips(true);
                    resumeBeans.add(tipsBean);
                    mBinderAdapter.setList(resumeBeans);
                }
            }
        }));
    }

    @Override
    public void setListener() {
        //返回
        binding.titleUploadAttachment.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Handler handler = new Handler();
        //点击简历 -- 更多 -- 关于简历  上传--下载--删除
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            LogUtils.d("mResumeBeanList " + mResumeBeanList);
            // Download and rename read entry 0, whichever row was tapped; delete takes the tapped
            // file, or entry 0 when the tips row was tapped.
            if (mResumeBeanList != null && mResumeBeanList.size() != 0) {
                // Sheet indices follow the string array: 0 downloads, 1 renames, 2 deletes.
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asBottomList("", new String[]{"下载附件简历", "文件重命名", "删除附件简历"}, (clickIndex, selectValue) -> {
                    if (clickIndex == 0) {
                        // Saves the file as file_name + "." + ext of entry 0; both callbacks are
                        // empty, so the outcome is not reported on this screen.
                        MyUtils.downloadResumeFile(this, ((ResumeFileBean) mResumeBeanList.get(0)).getUrl(), "附件下载中", ((ResumeFileBean) mResumeBeanList.get(0)).getFile_name() + "." + ((ResumeFileBean) mResumeBeanList.get(0)).getExt(), new MyUtils.DownloadFileListener() {
                            @Override
                            public void onFailure(Call call, IOException e) {

                            }

                            @Override
                            public void onResponse(String result) {
                            }
                        });
                    } else if (clickIndex == 1) {
                        //文件重命名
                        new XPopup.Builder(getContext()).asInputConfirm("简历名称", "", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String result) {
                                // Empty input is rejected with a toast and no request is sent.
                                if (StringUtils.isEmpty(result)) {
                                    ToastUtils.showShort("请输入文件名");
                                    return;
                                }
                                fileName = result;
                                HashMap<String, Object> params = new HashMap<>();
                                // The rename request carries the id of entry 0 and the new name
                                // under "file_name".
                                params.put("id", ((ResumeFileBean) mResumeBeanList.get(0)).getId());
                                params.put("file_name", result);
                                ((MainViewModel) mViewModel).updateFileName(params);
                            }
                        }).show();
                    } else if (clickIndex == 2) {
                        //删除
                        mViewModel.deleteUserFile(((ResumeFileBean) mResumeBeanList.get(mResumeBeanList.get(position) instanceof ResumeFileBean ? position : 0)).getId()+ "");
                    }
                }).show();
            } else {
                //上传简历
                PopuViewTips.getInstance(getContext()).showDialog("申请获取存储权限", "选择允许同意后，你可以查看并选择文件，你还可以在其他场景访问设备里的照片视频和文件，以及保存内容到设备");
                // Asks for read and write storage together. A rationale dialog appears before the
                // system prompt, and permanently denied permissions lead to a dialog pointing to
                // settings.
                PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).explainReasonBeforeRequest().onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "上传简历需要获取文件的读取权限，请允许获取文件的读取权限", "确定", "取消");
                }).onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "上传简历需要获取文件的读取权限，请前往设置打开读取权限", "确定", "取消");
                }).request((allGranted, grantedList, deniedList) -> {
                    // The explanatory popup shown before the request is dismissed whatever the
                    // result.
                    PopuViewTips.getInstance(getContext()).dismissDialog();
                    if (allGranted) {
                        // The picker allows one file from the listed extensions, sorted by time
                        // ascending, and its "OK" menu item performs the upload.
                        PathSelector.build(this, 0).setRequestCode(635)
                                .setShowFileTypes("pdf", "doc", "docx", "png", "jpg", "jpeg", "png")
                                .setSelectFileTypes("pdf", "doc", "docx", "png", "jpg", "jpeg", "png")
                                .setMaxCount(1)
                                .setSortType(MConstants.SortRules.SORT_TIME_ASC)
                                .setMorePopupItemListeners(new CommonItemListener("OK", true) {
                                    @Override
                                    public boolean onClick(View view, TextView tv, List<FileBean> result, String currentPath, BasePathSelectFragment fragment) {
                                        // Sends one multipart field named "files" that carries the
                                        // picked file under its own name, with the type guessed
                                        // from that name; for example "cv.pdf" is sent with
                                        // filename "cv.pdf". It reads result.get(0), so at least
                                        // one file must be selected.
                                        MultipartBody body = new MultipartBody.Builder()
                                                .addFormDataPart("files",result.get(0).getName(), RequestBody.create(MediaType.parse(guessMimeType(result.get(0).getName())),new File(result.get(0).getPath()))).build();
                                        // `RequestBody.create` 创建媒体内容体
                                        mViewModel.saveFile(body);
                                        fragment.close();// 关闭
                                        return true;
                                    }
                                }).show();
                    }
                });
            }
        });
        ((MainViewModel) mViewModel).getUpdateFileNameLiveData().observe(this, resource -> resource.handler(new OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Rename success writes the stored fileName into entry 0 and redraws without
                // fetching the list again.
                LogUtils.d("data   -更新名称--" + data);
                ((ResumeFileBean)mResumeBeanList.get(0)).setFile_name(fileName);
                mBinderAdapter.notifyDataSetChanged();
            }
        }));
        ((MainViewModel) mViewModel).geDeleteResumeLiveDataLiveData().observe(this, resource -> resource.handler(new OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Delete success empties the held list and reloads. If the reload returns no files
                // the list stays empty, so the next tap goes to upload.
                LogUtils.d("data 删除 : " + data);
                //删除成功 --
                mResumeBeanList.clear();
                /**
                 * 重新获取文件
                 */
                mViewModel.getUserFile();

            }
        }));
        ((MainViewModel) mViewModel).getSaveFileLiveData().observe(this, resource -> resource.handler(new OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Upload success reloads the list so the new file shows up together with its audit
                // state.
                LogUtils.d("上传成功");
                mViewModel.getUserFile();
            }
        }));
    }

    @Override
    public void loadData() {

    }
}
