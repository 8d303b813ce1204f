/*
 * Edits the signed-in employer's company profile on one scrolling screen. initData builds the
 * views, registers LiveData observers on MainViewModel and then loads the company, which fills the
 * header fields, the seven contact rows and the licence, album, video and delegation-letter grids.
 * Sub-editors are opened with request codes and their results come back through onActivityResult
 * into the same fields. Images are uploaded one at a time from a queue. A video is uploaded by
 * fetching a signature, publishing with TXUGCPublish and polling its status. Save checks the
 * required fields, compares grid ids with the loaded ids, sends up to three requests and closes
 * through exitPage once mApiCount falls back to zero.
 */
package com.zendetor.job.ui.my.company.info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.AlbumEditBean;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoItemBean;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.DeleteVideoInfoBean;
import com.zendetor.job.bean.FirstAreaBean;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.bean.VideoInfoBean;
import com.zendetor.job.bean.VideoSignatureBean;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.databinding.FooterCompanyInfoBinding;
import com.zendetor.job.databinding.HeaderCompanyInfoBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;
import com.zendetor.job.ui.company.select.CompanyWelfareActivity;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.company.info.album.AlbumEditActivity;
import com.zendetor.job.ui.my.company.info.album.CompanyInfoUploadBinder;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.tools.video.VideoActivity;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;
import com.zendetor.job.videoupload.TXUGCPublish;
import com.zendetor.job.videoupload.TXUGCPublishTypeDef;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.AddressPicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.TextAddressLoader;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.TextAddressParser;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnAddressPickedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnLinkageSelectedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CityEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CountyEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.ProvinceEntity;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.lxj.xpopup.XPopup;

/**
 * The activity also acts as the address picker's callback, so a region picked in site mode arrives
 * in onAddressPicked rather than in onActivityResult.
 */
public class CompanyInfoActivity extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding>
    implements OnAddressPickedListener {

  private static final String TAG = "CompanyInfoActivity";

  //公司名称
  public static final int REQUEST_NAME = 1;
  //公司简称
  public static final int REQUEST_SHORT_NAME = 2;
  //员工福利
  public static final int REQUEST_WELFARE = 4;
  //联系信息
  public static final int REQUEST_CONTACT = 5;
  //公司介绍
  public static final int REQUEST_DESC = 6;
  //公司类别
  public static final int REQUEST_TYPE = 8;
  //所属区域
  public static final int REQUEST_AREA = 9;
  //地图
  public static final int REQUEST_MAP = 10;
  //相册编辑
  public static final int REQUEST_ALBUM_EDIT = 11;

  // 地址信息
  private int mAddressId;

  /**
   * Header and footer are inflated separately and attached to mBinderAdapter at the end of
   * initView. The contact rows therefore sit between the company basics above and the description,
   * map, album, video and letter sections below.
   */
  private HeaderCompanyInfoBinding mHeaderCompanyInfoBinding;
  private FooterCompanyInfoBinding mFooterCompanyInfoBinding;
  /**
   * Adapter for the main list. Its data is mInfoItemBeans, whose positions 0 to 6 are fixed by
   * initView and addressed by index everywhere: 0 contact, 1 first number, 2 second number, 3
   * email, 4 QQ, 5 region, 6 address.
   */
  private BinderAdapter mBinderAdapter;
  /**
   * The photo grids hold CompanyInfoPhotoBean tiles and, while there is room, one trailing
   * CompanyInfoUploadBean that shows the add tile.
   */
  private BinderAdapter mLicenseAdapter;
  private BinderAdapter mAlbumAdapter;
  private BinderAdapter mVideoAdapter;
  private BinderAdapter mDelegateAdapter;
  /**
   * Read once in initData. It decides whether the licence is required and whether the video and
   * letter sections show, and it supplies the service phone and the letter template.
   */
  private ConfigBean mConfigBean;
  /**
   * Null until getMyCompany answers. The preview button checks for that, and save reads its id.
   */
  private CompanyBean mCompanyBean;
  private List<CompanyInfoItemBean> mInfoItemBeans;
  /**
   * Filled from the welfare screen's result and used only to draw the labels. The ids that are
   * sent live in mWelfareIds.
   */
  private List<CodeValueBean> mWelfares;
  /**
   * Backing lists given to the grid adapters by setList. The upload observer inserts before the
   * last element, which is the add tile while the grid is not full.
   */
  private List<Object> mLicences;
  private List<Object> mAlbums;
  private List<Object> mVideos;
  private List<Object> mDelegates;

  /**
   * Queue of picked images. uploadImage sends the head, and each upload success removes the head
   * and calls uploadImage again, so files go up one at a time in the order they were picked.
   */
  private ArrayList<MediaBean> mPreUploadPhotoList = new ArrayList<>();
  /**
   * Target of the current pick: 1 logo, 2 licence, 3 album, 4 video, 5 letter. It is set on each
   * tap before the picker opens and read by the upload observer.
   */
  private int mPhotoType;

  /**
   * Position of the row last tapped in the main list. Contact and region results write back to
   * this row.
   */
  private int mContactIndex;
  /**
   * Company size code, where -1 means none chosen. Save then leaves the scale parameter out.
   */
  private int mScale = -1;

  /**
   * Default album image id as loaded, and the id marked default in the album editor during this
   * session. Save sends default_img only when these differ.
   */
  private String mDefaultAlbum;
  private String mDefaultAlbumEdit;
  /**
   * Set only after a new logo upload, so logo_id is sent only when the logo was replaced.
   */
  private String mLogoId;
  /**
   * Licence ids as loaded. At save they are compared with the grid to decide whether the separate
   * licence request goes out.
   */
  private String mLicenceIds;
  private String mWelfareIds;
  /**
   * Album ids as loaded. At save this becomes either the new id list or the marker -1, which means
   * no album request.
   */
  private String mAlbumIds = "";
  /**
   * Rebuilt from the letter grid on every save and sent as missive_pic.
   */
  private String mDelegateIds;
  /**
   * Site and region ids for the region row. They come from the company load, the region chooser
   * screen or the address picker.
   */
  private String mSiteId;
  private String mRegionId;

  private String mName;
  private String mShortName;
  /**
   * Decides whether the logo hint text or the default company image shows.
   */
  private String mLogoUrl;
  private String mCompanyTypeLeftName;
  /**
   * Company type as two levels, subarea on the left and category on the right. They are shown
   * joined by a dash and sent as subarea_id and category_id.
   */
  private String mCompanyTypeLeftId;
  private String mCompanyTypeRightName;
  private String mCompanyTypeRightId;
  /**
   * Local path of the picked video. It is kept between asking for the upload signature and
   * publishing the file.
   */
  private String mVideoPath;
  private String mDesc;
  private String mAddressName;
  private int mCityCode;

  /**
   * True when the config enables the letter and has a template. Gates the letter part of the
   * company load.
   */
  private boolean showDelegate;

  /**
   * Video upload client created in initData. Its completion listener starts polling for video
   * status.
   */
  private TXUGCPublish mVideoPublish = null;

  /**
   * Top-level areas for the address picker's loader. Every subsite response appends to this list.
   */
  public List<FirstAreaBean> firstAreaBeanList = new ArrayList<>();

  @Override
  public ActivityCompanyInfoBinding getViewBinding() {
    return ActivityCompanyInfoBinding.inflate(getLayoutInflater());
  }

  /**
   * Both handlers close the screen without saving, so any unsaved edits are dropped.
   */
  public void onCancelClick(View v) {
    finish();
  }

  public void onBackClick(View v) {
    finish();
  }

  /**
   * Builds the views, registers every observer and then calls loadData. initView must run before
   * the observers fire, because they index mInfoItemBeans and use the grid adapters it creates.
   */
  @Override
  public void initData(Bundle savedInstanceState) {
    mBinderAdapter = new BinderAdapter();
    mBinderAdapter.addItemBinder(CompanyInfoItemBean.class, new CompanyInfoBinder());
    binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.rl.setAdapter(mBinderAdapter);

    // Inflated here but attached to the list only at the end of initView, after their contents are
    // set up.
    mHeaderCompanyInfoBinding = HeaderCompanyInfoBinding.inflate(getLayoutInflater());
    mFooterCompanyInfoBinding = FooterCompanyInfoBinding.inflate(getLayoutInflater());
    //地图是否显示
    if(SystemConst.getConfig().isMapEnable()){
      mFooterCompanyInfoBinding.cslMap.setVisibility(View.VISIBLE);
    }else {
      mFooterCompanyInfoBinding.cslMap.setVisibility(View.GONE);
    }
    // Starts in the no-address state: the hint and arrow show, while clear and edit stay hidden
    // until a map result arrives.
    showMap(false);
    MyThemeUtils.setTextViewColor(binding.titleCompanyInfo.tvPreview);
    MyThemeUtils.setButton(binding.bottomBt.btCancel, 0.1f);
    MyThemeUtils.setButtonBackground(binding.bottomBt.btConfirm);
    MyThemeUtils.setTextViewColor(mFooterCompanyInfoBinding.tvMapEdit);
    MyThemeUtils.setTextViewColor(mFooterCompanyInfoBinding.companyDesc.tvInfoEdit);
    MyThemeUtils.setTextViewColor(mFooterCompanyInfoBinding.companyAlbum.tvItemEdit);

    // Must be set before initView, which reads it for the licence, video and letter sections.
    mConfigBean = SystemConst.getConfig();

    mInfoItemBeans = new ArrayList<>();
    mLicences = new ArrayList<>();
    mAlbums = new ArrayList<>();
    mVideos = new ArrayList<>();
    mDelegates = new ArrayList<>();

    initView();

    // The publisher has to exist before the listener is attached below.
    mVideoPublish = new TXUGCPublish(getApplication(), SystemConst.getPid());

    // Company load fills every section from the server copy and rebuilds each photo grid from
    // scratch.
    mViewModel.getMyCompanyLiveData().observe(this, resource -> {
      resource.handler(new OnCallback<CompanyBean>() {
        @Override
        public void onSuccess(CompanyBean data) {
          mCompanyBean = data;
          //审核状态
          int auth = data.getAuth();
          // Auth 1 hides the review banner. Auth 0 or 3 shows the pending text. Any other value
          // shows the reviewer's opinion, or a default failure text when the opinion is empty.
          if (auth == 1) {
            //审核通过不显示审核提示
            mHeaderCompanyInfoBinding.cslCompanyInfoOption.setVisibility(View.GONE);
          } else {
            mHeaderCompanyInfoBinding.cslCompanyInfoOption.setVisibility(View.VISIBLE);
            //审核状态 0、3 显示审核中
            if (auth == 0 || auth == 3) {
              mHeaderCompanyInfoBinding.tvCompanyInfoOption.setText("公司信息正在审核中");
            } else {
              String remark = data.getAuth_opinion();
              if (TextUtils.isEmpty(remark)) {
                remark = "审核未通过";
              }
              mHeaderCompanyInfoBinding.tvCompanyInfoOption.setText(remark);
            }
          }

          //---------------公司信息
          mName = data.getName();
          mHeaderCompanyInfoBinding.companyName.tvInfoValue.setText(mName);

          mShortName = data.getShort_name();
          mHeaderCompanyInfoBinding.companyShortName.tvInfoValue.setText(mShortName);

          // With no logo object, mLogoUrl keeps its earlier value.
          if(data.getLogo()!=null){
            mLogoUrl = data.getLogo().getUrl();
          }

          // The hint shows only when there is no logo. INVISIBLE rather than GONE keeps its space
          // in the row.
          mHeaderCompanyInfoBinding.companyLogo.tvInfoValue.setVisibility(
              TextUtils.isEmpty(mLogoUrl) ? View.VISIBLE : View.INVISIBLE);

          Glide.with(getContext())
              .load(TextUtils.isEmpty(mLogoUrl) ? R.drawable.avatat_default_company : mLogoUrl)
              .into(mHeaderCompanyInfoBinding.companyLogo.ivInfoLogo);
          mHeaderCompanyInfoBinding.companyLogo.cvInfoLogo.setVisibility(View.VISIBLE);

          // The type text stays empty unless both subarea and category have names, and an empty
          // type text then stops save with the "choose category" toast.
          String type = "";
          //公司类型
          if (data.getSubarea() != null && !TextUtils.isEmpty(data.getSubarea().getName())
              && data.getCategory() != null
              && !TextUtils.isEmpty(data.getCategory().getName())) {
            mCompanyTypeLeftName = data.getSubarea().getName();
            mCompanyTypeLeftId = String.valueOf(data.getSubarea().getId());

            mCompanyTypeRightName = data.getCategory().getName();
            mCompanyTypeRightId = String.valueOf(data.getCategory().getId());
            type = mCompanyTypeLeftName + "-" + mCompanyTypeRightName;
          }

          mHeaderCompanyInfoBinding.companyType.tvInfoValue.setText(type);

          //公司规模
          mScale = data.getScale();
          // mScale keeps the raw code while the row shows the display text.
          mHeaderCompanyInfoBinding.companyScale.tvInfoValue.setText(data.getScale_value());

          //员工福利
          mWelfareIds = data.getWelfare();
          // A non-null welfare value is expanded into labels by SystemConst.getWelfare. Otherwise
          // the placeholder text shows instead of the label view.
          if (data.getWelfare_value() != null) {
            mHeaderCompanyInfoBinding.companyWelfare.tvWelfareValue.setVisibility(View.GONE);
            mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setVisibility(View.VISIBLE);

            List<CodeValueBean> codeValueBeans = SystemConst.getWelfare(data.getWelfare_value());
            mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setLabels(codeValueBeans,
                CompanyInfoActivity::formatWelfareLabel);
          } else {
            mHeaderCompanyInfoBinding.companyWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
            mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setVisibility(View.GONE);
          }

          //营业执照
          mLicences.clear();
          mLicenceIds = data.getCertificate_id();
          for (CompanyBean.Certificate licence : data.getCertificate()) {
            mLicences.add(new CompanyInfoPhotoBean(licence.getId(), licence.getUrl(), false));
          }
          // The add tile is appended only while there are fewer than 5 photos. For example, 3
          // certificates give 3 photos plus the add tile, and 5 give only the photos.
          if (mLicences.size() < 5) {
            mLicences.add(new CompanyInfoUploadBean());
          }
          mLicenseAdapter.setList(mLicences);

          //联系信息
          //联系人
          mInfoItemBeans.get(0).setValue(data.getContact_name());

          //联系方式1
          mInfoItemBeans.get(1).setValue(data.getMobile());

          //联系方式2
          mInfoItemBeans.get(2).setValue(data.getPhone());

          //邮箱
          mInfoItemBeans.get(3).setValue(data.getEmail());

          //QQ
          mInfoItemBeans.get(4).setValue(data.getQq());

          //所属区域
          if (data.getRegion() != 0) {
            // A nonzero region is used first. regionInfo, when present, then overrides it and also
            // supplies the site id.
            mRegionId = String.valueOf(data.getRegion());
          }
          if (data.getRegionInfo() != null) {
            mSiteId = String.valueOf(data.getRegionInfo().getSite_id());
            mRegionId = String.valueOf(data.getRegionInfo().getCode());
          }
          LogUtils.v("--------data.getRegion()    : " + data.getRegion()+"     data.getRegionInfo():"
              + (data.getRegionInfo() != null ? data.getRegionInfo().getCode() : null));
          // The row text is resolved from the numeric region, not from regionInfo.
          mInfoItemBeans.get(5).setValue(SystemConst.getResumeRegionName(data.getRegion()));

          //地址
          mInfoItemBeans.get(6).setValue(data.getAddress());

          //公司介绍
          mDesc = data.getIntro();
          // mDesc doubles as the value that save validates and sends.
          mFooterCompanyInfoBinding.companyDesc.tvInfoValue.setText(mDesc);

          //相册
          mAlbums.clear();
          mAlbumIds = data.getElegant_demeanour();
          // Stored as text so it can be compared with album tile ids in the album editor and at
          // save.
          mDefaultAlbum = String.valueOf(data.getDefault_img());
          for (CompanyBean.ElegantDemeanour album : data.getElegantDemeanour()) {
            mAlbums.add(new CompanyInfoPhotoBean(album.getId(), album.getUrl(), false));
          }
          // Same cap as the licences: the add tile stays only below 5 photos.
          if (mAlbums.size() < 5) {
            mAlbums.add(new CompanyInfoUploadBean());
          }
          mAlbumAdapter.setList(mAlbums);

          //视频
          mVideos.clear();
          // The default video arrives URL-encoded. It is decoded, split on & into key=value pairs,
          // and the cover and url keys build the one video tile. For example,
          // cover=a.jpg&url=b.mp4 gives cover a.jpg and video b.mp4.
          if (data.getDefault_video() != null) {
            HashMap<String, String> videoMap = new HashMap<>();
            // 分割键值对
            String[] parts = URLDecoder.decode(data.getDefault_video()).split("&");
            for (String part : parts) {
              // Each part is read as key=value. If a key repeats, the later pair wins in the map.
              String[] kv = part.split("=");
              videoMap.put(kv[0], kv[1]);
              Log.d(TAG, "onSuccess: " + part);
            }
            mVideos.add(
                new CompanyInfoPhotoBean(0, videoMap.get(("cover")), videoMap.get("url")));
          } else {
            // With no video, the grid holds only the add tile.
            mVideos.add(new CompanyInfoUploadBean());
          }
          mVideoAdapter.setList(mVideos);

          if (showDelegate) {
            mDelegates.clear();

            // A zero missive_pic leaves mDelegateIds as it was, but save rebuilds it from the grid
            // anyway.
            if (data.getMissive_pic() != 0) {
              mDelegateIds = String.valueOf(data.getMissive_pic());
            }
            // The letter grid holds exactly one item, either the photo or the add tile.
            if (data.getMissivePic() != null) {
              mDelegates.add(new CompanyInfoPhotoBean(data.getMissivePic().getId(), data.getMissivePic().getUrl()));
            } else {
              mDelegates.add(new CompanyInfoUploadBean());
            }
            mDelegateAdapter.setList(mDelegates);
          }

          // The contact rows are pushed last, after every setValue above.
          mBinderAdapter.setList(mInfoItemBeans);
        }
      });
    });

    // Each successful image upload lands in the section chosen by mPhotoType, and then the next
    // queued image is sent.
    mViewModel.getUploadImageLiveData().observe(this, resource -> {
      resource.handler(new OnCallback<UploadImageBean>() {
        @Override
        public void onSuccess(UploadImageBean data) {
          // Drops the file just uploaded so that uploadImage moves on to the next one.
          if (mPreUploadPhotoList.size() > 0) {
            mPreUploadPhotoList.remove(0);
          }

          switch (mPhotoType) {
            case 1://logo
              // A new logo replaces the image and records the id that save sends as logo_id.
              Glide.with(getContext()).load(data.getUrl())
                  .into(mHeaderCompanyInfoBinding.companyLogo.ivInfoLogo);
              mLogoUrl = data.getUrl();
              mLogoId = data.getId();
              break;
            case 2: //licence
              // Inserts just before the add tile. Six items means 5 photos plus the tile, so the
              // list is cut to its first 5 and the tile goes. For example, 4 photos plus tile
              // becomes 6 items after the insert, then 5 photos. mLicences then refers to a
              // subList view of the earlier list.
              mLicences.add(mLicences.size() - 1, new CompanyInfoPhotoBean(data.getId(), data.getUrl(), false));
              if (mLicences.size() >= 6) {
                mLicences = mLicences.subList(0, 5);
              }
              mLicenseAdapter.setList(mLicences);
              break;
            case 3: //相册
              // Same rule as the licences but checked with > 5. For example, 4 photos plus tile
              // plus a new photo gives 6 items, which are trimmed to 5 photos.
              mAlbums.add(mAlbums.size() - 1, new CompanyInfoPhotoBean(data.getId(), data.getUrl(), false));
              if (mAlbums.size() > 5) {
                mAlbums = mAlbums.subList(0, 5);
              }
              mAlbumAdapter.setList(mAlbums);
              break;
            case 5: //委托书
              // The new letter replaces whatever was there, including the add tile, leaving one
              // photo.
              mDelegates.clear();
              mDelegates.add(new CompanyInfoPhotoBean(data.getId(), data.getUrl()));
              mDelegateAdapter.setList(mDelegates);
              break;
            default:
              break;
          }

          // Continues the chain. Once the queue is empty, uploadImage does nothing.
          uploadImage();
        }
      });
    });

    // Once the signature arrives, the app id is set, progress is shown and the file at mVideoPath
    // is published. A nonzero return from publishVideo is logged and reported with a failure
    // toast.
    mViewModel.getVideoSignatureLiveData().observe(this, resource -> {
      resource.handler(new OnCallback<VideoSignatureBean>() {
        @Override
        public void onSuccess(VideoSignatureBean data) {
          mVideoPublish.setAppId(data.getAppid());
          showLoading("上传中...");
          TXUGCPublishTypeDef.TXPublishParam params = new TXUGCPublishTypeDef.TXPublishParam();
          params.signature = data.getSignature();
          params.videoPath = mVideoPath;
          int result = mVideoPublish.publishVideo(params);
          if (result != 0) {
            Log.d(TAG, "发布失败，错误码：" + result);
            ToastUtils.showShort("上传失败");
          }
        }
      });
    });

    // Progress is ignored. On completion the loading is closed and video info is requested, which
    // starts the polling loop below.
    mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
      @Override
      public void onPublishProgress(long uploadBytes, long totalBytes) {

      }

      @Override
      public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        cancelLoading();
        mViewModel.getVideoInfo();
      }
    });

    // Polls once a second until the server reports status FINISH, including while the info is
    // null. At FINISH the finished video's cover and url replace the grid content.
    mViewModel.getVideoInfoLiveData().observe(this, resource -> {
      resource.handler(new OnCallback<VideoInfoBean>() {
        @Override
        public void onSuccess(VideoInfoBean data) {
          if (data == null || !data.getStatus().equals("FINISH")) {
            showLoading("正在更新视频");
            // Each poll schedules the next request one second later on the looper of the thread
            // running this callback.
            new Handler().postDelayed(() -> {
              mViewModel.getVideoInfo();
            }, 1000);
          } else {
            cancelLoading();
            mVideos.clear();
            mVideos.add(new CompanyInfoPhotoBean(0, data.getCover(), data.getUrl()));
            mVideoAdapter.setList(mVideos);
          }
        }
      });
    });

    // After a delete, the video grid falls back to the add tile alone.
    mViewModel.getDeleteVideoLiveData().observe(this, resource -> {
      resource.handler(new OnCallback<DeleteVideoInfoBean>() {
        @Override
        public void onSuccess(DeleteVideoInfoBean data) {
          mVideos.clear();
          mVideos.add(new CompanyInfoUploadBean());
          mVideoAdapter.setList(mVideos);
        }
      });
    });

    // Each save request decrements mApiCount on success. exitPage closes the screen only when the
    // count is 0, which is after the last request sent in this save.
    mViewModel.getChangeCompanyInfoLiveData().observe(this, resource -> {
      resource.handler(new OnCallback() {
        @Override
        public void onSuccess(Object data) {
          mApiCount--;
          exitPage();
        }
      });
    });

    mViewModel.getChangeCompanyLicenceLiveData().observe(this, resource -> {
      resource.handler(new OnCallback() {
        @Override
        public void onSuccess(Object data) {
          mApiCount--;
          exitPage();
        }
      });
    });

    mViewModel.getChangeCompanyAlbumLiveData().observe(this, resource -> {
      resource.handler(new OnCallback() {
        @Override
        public void onSuccess(Object data) {
          mApiCount--;
          exitPage();
        }
      });
    });

    // Runs after every observer is registered, so the first company result is handled.
    loadData();
  }

  @Override
  public void loadData() {
    mViewModel.getMyCompany();

    mViewModel.getCompanySubsite();
    //分站点获取
    mViewModel.getCompanySubsiteLiveData().observe(this, resource -> {
      resource.handler(new OnCallback<CompanySubsiteBean>() {
        @Override
        public void onSuccess(CompanySubsiteBean data) {
          List<CompanySubsiteBean.SITELIST> lists = data.getSITE_LIST();
          // A null or empty site list leaves the areas unchanged.
          if (lists != null && lists.size() > 0) {
            for (CompanySubsiteBean.SITELIST item : lists) {
              FirstAreaBean firstAreaBean = new FirstAreaBean();
              firstAreaBean.setId(item.getId());
              firstAreaBean.setName(item.getName());
              firstAreaBean.setCode(item.getCode());
              firstAreaBean.setIs_global(item.getIs_global());
              firstAreaBeanList.add(firstAreaBean);
            }
          }
        }
      });
    });

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    //公司全称
    if (requestCode == REQUEST_NAME && resultCode == RESULT_OK) {
      mName = data.getStringExtra("content");
      mHeaderCompanyInfoBinding.companyName.tvInfoValue.setText(mName);
    }
    //公司简称
    if (requestCode == REQUEST_SHORT_NAME && resultCode == RESULT_OK) {
      mShortName = data.getStringExtra("content");
      mHeaderCompanyInfoBinding.companyShortName.tvInfoValue.setText(mShortName);

    }
    //员工福利
    if (requestCode == REQUEST_WELFARE && resultCode == RESULT_OK) {
      // Empty ids show the placeholder. Otherwise the labels are drawn from the returned welfare
      // list.
      Bundle bundle = data.getExtras();
      mWelfareIds = bundle.getString("ids");
      mWelfares = bundle.getParcelableArrayList("welfare");

      if (TextUtils.isEmpty(mWelfareIds)) {
        mHeaderCompanyInfoBinding.companyWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
        mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setVisibility(View.GONE);
      } else {
        mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setLabels(mWelfares,
            (textView, position, codeValueBean) -> codeValueBean.getValue());
        mHeaderCompanyInfoBinding.companyWelfare.tvWelfareValue.setVisibility(View.GONE);
        mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setVisibility(View.VISIBLE);
      }
    }
    //联系方式
    if (requestCode == REQUEST_CONTACT && resultCode == RESULT_OK) {
      String content = data.getStringExtra("content");
      // Only the text rows accept content here. Row 5, the region, is filled through REQUEST_AREA
      // or onAddressPicked.
      if (mContactIndex == 0 || mContactIndex == 1
          || mContactIndex == 2 || mContactIndex == 3
          || mContactIndex == 4 || mContactIndex == 6) {
        mInfoItemBeans.get(mContactIndex).setValue(content);
        mBinderAdapter.setList(mInfoItemBeans);
      }
    }
    //公司介绍
    if (requestCode == REQUEST_DESC && resultCode == RESULT_OK) {
      mDesc = data.getStringExtra("content");
      mFooterCompanyInfoBinding.companyDesc.tvInfoValue.setText(mDesc);
    }
    //公司类别
    if (requestCode == REQUEST_TYPE && resultCode == RESULT_OK) {
      Bundle bundle = data.getExtras();
      // The chooser returns both levels. The shown text joins them with a dash, as on load.
      MultiChooseRightBean item = (MultiChooseRightBean) bundle.getSerializable("result");
      mCompanyTypeLeftName = item.getLeftName();
      mCompanyTypeLeftId = String.valueOf(item.getLeftId());
      mCompanyTypeRightName = item.getName();
      mCompanyTypeRightId = String.valueOf(item.getId());
      mHeaderCompanyInfoBinding.companyType.tvInfoValue.setText(
          mCompanyTypeLeftName + "-" + mCompanyTypeRightName);
    }
    // 所属区域
    if (requestCode == REQUEST_AREA && resultCode == RESULT_OK) {
      // The region chooser returns names and ids as strings. The name goes into the row at
      // mContactIndex, which the row tap set to 5.
      Bundle bundle = data.getExtras();
      String name = bundle.getString("selectRightNames");
      mSiteId = bundle.getString("selectLeftIds");
      mRegionId = bundle.getString("selectRightIds");
      mInfoItemBeans.get(mContactIndex).setValue(name);
      mBinderAdapter.setList(mInfoItemBeans);
    }
    //相册
    if (requestCode == REQUEST_ALBUM_EDIT && resultCode == RESULT_OK) {
      Bundle bundle = data.getExtras();
      // The edited album replaces the grid. The photo marked default becomes mDefaultAlbumEdit,
      // and the add tile returns while there are fewer than 5 photos. If nothing is marked,
      // mDefaultAlbumEdit keeps its earlier value.
      ArrayList<AlbumEditBean> albums = bundle.getParcelableArrayList("albums");
      mAlbums.clear();
      for (AlbumEditBean album : albums) {
        mAlbums.add(new CompanyInfoPhotoBean(album.getId(), album.getUrl(), false));
        if (album.isDefaultPic()) {
          mDefaultAlbumEdit = album.getId();
        }
      }
      if (mAlbums.size() < 5) {
        mAlbums.add(new CompanyInfoUploadBean());
      }
      mAlbumAdapter.setList(mAlbums);
    }
    //地图
    if (requestCode == REQUEST_MAP && resultCode == RESULT_OK) {
      // addressId defaults to 0 when it is absent, and showMap(true) switches the footer to the
      // clear and edit controls.
      mAddressId = data.getIntExtra("addressId", 0);
      mAddressName = data.getStringExtra("addressName");
      showMap(true);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Welfare label formatter for the load path. It shows each entry's value, and the view and
   * position are not used.
   */
  private static CharSequence formatWelfareLabel(TextView textView, int position, CodeValueBean codeValueBean) {
    return codeValueBean.getValue();
  }

  @Override
  public void setListener() {
    binding.titleCompanyInfo.ivClose.setOnClickListener(v -> finish());
    binding.titleCompanyInfo.tvPreview.setOnClickListener(v -> {
      // Preview needs the company id, so it waits for the first load.
      if(mCompanyBean == null){
        ToastUtils.showShort("正在请求公司信息，请稍后...");
        return;
      }
      CompanyDetailActivity.Companion.skipTo(this,mCompanyBean.getId());
    });
    binding.bottomBt.btCancel.setOnClickListener(v -> finish());
    mHeaderCompanyInfoBinding.companyShortName.cslMenu.setOnClickListener(v -> {
      EditContentActivity.skipTo(CompanyInfoActivity.this, "公司简称", "您公司的简称",
          mShortName, "请输入公司简称", REQUEST_SHORT_NAME);
    });
    // Picks one logo image. The upload observer shows it and keeps its id.
    mHeaderCompanyInfoBinding.companyLogo.ivInfoLogo.setOnClickListener(v -> {
      mPhotoType = 1;
      SelectPhotoUtils.selectPicture(this, list -> {
        mPreUploadPhotoList = list;
        uploadImage();
      });
    });
    mHeaderCompanyInfoBinding.companyType.cslMenu.setOnClickListener(v -> {
      CompanyChooseCategoryActivity.skipTo(this, 1, mCompanyTypeRightId, REQUEST_TYPE);
    });
    mHeaderCompanyInfoBinding.companyScale.cslMenu.setOnClickListener(v -> {
      // Scale options come from SystemConst. The picked item's code becomes mScale, and its value
      // becomes the row text.
      List<CodeValueBean> codeValueBeans = SystemConst.getCompanyScaleList();

      OptionPicker picker = getOptionPicker("公司规模");
      picker.setData(codeValueBeans);
      picker.setOnOptionPickedListener((index, item) -> {
        CodeValueBean codeValueBean = (CodeValueBean) item;
        // The code is parsed as an int, so codes must be numeric.
        mScale = Integer.parseInt(codeValueBean.getCode());
        mHeaderCompanyInfoBinding.companyScale.tvInfoValue.setText(codeValueBean.getValue());
      });
      // The default position is found by code. An unset scale of -1, or an unknown code, falls
      // back to index 0.
      picker.setDefaultPosition(getSelectIndex(String.valueOf(mScale), codeValueBeans));
      picker.show();
    });
    mHeaderCompanyInfoBinding.companyWelfare.csl.setOnClickListener(v -> {
      CompanyWelfareActivity.skipTo(this, mWelfareIds, REQUEST_WELFARE);
    });
    mLicenseAdapter.addChildClickViewIds(R.id.iv_photo, R.id.iv_photo_delete);
    mLicenseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      if (view.getId() == R.id.iv_photo) {
        // Builds the url list from photo tiles only. Because the add tile is always last, the
        // tapped position also indexes this list.
        CompanyInfoPhotoBean item = (CompanyInfoPhotoBean) adapter.getItem(position);
        List<Object> data = new ArrayList<>();
        for (Object datum : mLicences) {
          if (datum instanceof CompanyInfoPhotoBean) {
            data.add(((CompanyInfoPhotoBean) datum).getUrl());
          }
        }
        new XPopup.Builder(getContext())
            .asImageViewer((ImageView) view, position, data, false,
                true, -1, -1, -1,
                false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                  @Override
                  public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView,
                      int position) {
                    // Finds the tile for the viewer's current page so the close animation returns
                    // to it. getChildAt counts laid-out children of the grid.
                    RecyclerView rl = mHeaderCompanyInfoBinding.companyLicense.rlItem;
                    View childAt = rl.getChildAt(position);
                    ImageView imageView = childAt.findViewById(R.id.iv_photo);
                    popupView.updateSrcView(imageView);
                  }
                }, new SmartGlideImageLoader(), null)
            .show();
      }
      // Removes the tapped item from the backing list and rebinds.
      if (view.getId() == R.id.iv_photo_delete) {
        mLicences.remove(position);
        mLicenseAdapter.setList(mLicences);
      }
    });
    // Only a tap on the add tile starts a pick; photo tiles answer through the child clicks above.
    mLicenseAdapter.setOnItemClickListener((adapter, view, position) -> {
      Object o = adapter.getItem(position);
      if (o instanceof CompanyInfoUploadBean) {
        mPhotoType = 2;
        SelectPhotoUtils.selectPicture(this, list -> {
          mPreUploadPhotoList = list;
          uploadImage();
        });
      }
    });

    // Row taps open an editor for the tapped row and remember its position for the result.
    mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
      CompanyInfoItemBean item = (CompanyInfoItemBean) adapter.getItem(position);
      mContactIndex = position;
      switch (position) {
        //联系人
        case 0:
          EditContentActivity.skipTo(CompanyInfoActivity.this, item.getName(), "联系人名称",
              item.getValue(), item.getHint(), REQUEST_CONTACT);
          break;
        //联系方式1
        case 1:
          EditContentActivity.skipTo(CompanyInfoActivity.this, item.getName(), "常用联系方式",
              item.getValue(), item.getHint(), REQUEST_CONTACT);
          break;
        //联系方式2
        case 2:
          EditContentActivity.skipTo(CompanyInfoActivity.this, item.getName(), "常用联系方式",
              item.getValue(), item.getHint(), REQUEST_CONTACT);
          break;
        //邮箱
        case 3:
          EditContentActivity.skipTo(CompanyInfoActivity.this, item.getName(), "常用邮箱",
              item.getValue(), item.getHint(), REQUEST_CONTACT);
          break;
        //QQ
        case 4:
          EditContentActivity.skipTo(CompanyInfoActivity.this, item.getName(), "常用QQ",
              item.getValue(), item.getHint(), REQUEST_CONTACT);
          break;
        //所属区域
        case 5:
          // In site mode the region is picked on a three-level wheel, preset from the row text
          // split on dashes. 'A-B-C' presets A, B and C. 'A-B' presets only A, because city and
          // county are set only when there are three parts.
          if (SystemConst.isHasSite()) {

            String selectStr = mInfoItemBeans.get(5).getValue();
            String[] split = selectStr.split("-");
            String province = "";
            String city = "";
            String county = "";
            if (split != null && split.length > 0) {
              province = split[0];
              if (split.length > 2) {
                city = split[1];
                county = split[2];
              }
            }

            final AddressPicker picker = new AddressPicker(this);
            // The loader builds its first level from firstAreaBeanList, so the picker shows areas
            // only after the subsite response has arrived.
            TextAddressLoader addressLoader
                = new TextAddressLoader(this, firstAreaBeanList);
            picker.setAddressLoader(addressLoader, new TextAddressParser());
            picker.setDefaultValue(province, city, county);
            picker.setOnAddressPickedListener(this);
            // While the wheels move, the title shows the three formatted names joined together.
            picker.getWheelLayout()
                .setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
                  @Override
                  public void onLinkageSelected(Object first, Object second, Object third) {
                    LogUtils.v("first   : " + picker.getFirstWheelView().formatItem(first));
                    picker.getTitleView()
                        .setText(String.format("%s%s%s",
                            picker.getFirstWheelView().formatItem(first),
                            picker.getSecondWheelView().formatItem(second),
                            picker.getThirdWheelView().formatItem(third)));
                  }
                });
            picker.show();
          } else {
            // Without sites, the region is chosen on a separate screen, preset with the current
            // site and region ids, and returned under REQUEST_AREA.
            MultiChooseActivity.skipTo(CompanyInfoActivity.this, 4, mSiteId, mRegionId,
                REQUEST_AREA);
          }
          break;
        //公司地址
        case 6:
          EditContentActivity.skipTo(CompanyInfoActivity.this, item.getName(), "公司地址",
              item.getValue(), item.getHint(), REQUEST_CONTACT);
          break;
        default:
          break;
      }
    });

    //公司地图
    mFooterCompanyInfoBinding.tvMapTips.setOnClickListener(v -> { // 到编辑页面
      // The tips text and the edit link both open the map picker, preset with the current address
      // id.
      MapAddressSelectActivity.skipTo(CompanyInfoActivity.this, mAddressId, REQUEST_MAP);
    });
    mFooterCompanyInfoBinding.tvMapEdit.setOnClickListener(v -> { // 到编辑页面
      MapAddressSelectActivity.skipTo(CompanyInfoActivity.this, mAddressId, REQUEST_MAP);
    });
    // Clearing sets the address id to 0, so save then sends address_id as an empty string.
    mFooterCompanyInfoBinding.tvMapClear.setOnClickListener(v -> {
      mAddressId = 0;
      mAddressName = "";
      showMap(false);
    });
    mFooterCompanyInfoBinding.companyDesc.cslMenu.setOnClickListener(v -> {
      EditContentActivity.skipTo(CompanyInfoActivity.this, "公司介绍", "公司简介",
          mDesc, "请输入公司介绍", REQUEST_DESC);
    });
    // Builds the editor's input from photo tiles only. It marks as default the id chosen in the
    // editor this session, or else the loaded default. For example, with loaded default 7 and no
    // edit yet, tile 7 is marked.
    mFooterCompanyInfoBinding.companyAlbum.tvItemEdit.setOnClickListener(v -> {
      ArrayList<AlbumEditBean> list = new ArrayList<>();
      for (Object o : mAlbums) {
        // The exact class-name match skips the add tile.
        if (o.getClass().getName().equals(CompanyInfoPhotoBean.class.getName())) {
          CompanyInfoPhotoBean photo = (CompanyInfoPhotoBean) o;
          AlbumEditBean success = new AlbumEditBean(photo.getId(), photo.getUrl());
          String id;
          if (TextUtils.isEmpty(mDefaultAlbumEdit)) {
            if (!TextUtils.isEmpty(mDefaultAlbum)) {
              id = mDefaultAlbum;
            } else {
              id = "";
            }
          } else {
            id = mDefaultAlbumEdit;
          }

          if (!TextUtils.isEmpty(id) && success.getId().equals(id)) {
            success.setDefaultPic(true);
          }
          list.add(success);
        }
      }
      AlbumEditActivity.skipTo(CompanyInfoActivity.this, list, REQUEST_ALBUM_EDIT);
    });
    // This entry marks only the loaded default and ignores a default picked earlier in the editor.
    mFooterCompanyInfoBinding.companyAlbum.ivItemEdit.setOnClickListener(v -> {
      ArrayList<AlbumEditBean> list = new ArrayList<>();
      for (Object o : mAlbums) {
        if (o.getClass().getName().equals(CompanyInfoPhotoBean.class.getName())) {
          CompanyInfoPhotoBean photo = (CompanyInfoPhotoBean) o;
          AlbumEditBean success = new AlbumEditBean(photo.getId(), photo.getUrl());
          if (!TextUtils.isEmpty(mDefaultAlbum) && success.getId().equals(mDefaultAlbum)) {
            success.setDefaultPic(true);
          }
          list.add(success);
        }
      }
      AlbumEditActivity.skipTo(CompanyInfoActivity.this, list, REQUEST_ALBUM_EDIT);
    });
    mAlbumAdapter.addChildClickViewIds(R.id.iv_photo, R.id.iv_photo_delete);
    mAlbumAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      if (view.getId() == R.id.iv_photo) {
        CompanyInfoPhotoBean item = (CompanyInfoPhotoBean) adapter.getItem(position);
        List<Object> data = new ArrayList<>();
        for (Object datum : mAlbums) {
          // Keeps only items of the tapped tile's class, so the add tile is excluded from the
          // viewer.
          if (datum.getClass().getName().equals(item.getClass().getName())) {
            data.add(((CompanyInfoPhotoBean) datum).getUrl());
          }
        }

        new XPopup.Builder(getContext())
            .asImageViewer((ImageView) view, position, data, false,
                true, -1, -1, -1,
                false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                  @Override
                  public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView,
                      int position) {
                    RecyclerView rl = mFooterCompanyInfoBinding.companyAlbum.rlItem;
                    View childAt = rl.getChildAt(position);
                    ImageView imageView = childAt.findViewById(R.id.iv_photo);
                    popupView.updateSrcView(imageView);
                  }
                }, new SmartGlideImageLoader(), null)
            .show();
      }
      if (view.getId() == R.id.iv_photo_delete) {
        mAlbums.remove(position);
        mAlbumAdapter.setList(mAlbums);
      }
    });
    mAlbumAdapter.setOnItemClickListener((adapter, view, position) -> {
      Object o = adapter.getItem(position);
      if (o instanceof CompanyInfoUploadBean) {
        mPhotoType = 3;
        // Pick limit is the number of free photo slots. Since the list includes the add tile, it
        // is 5 - size + 1. For example, 3 photos plus tile gives 5 - 4 + 1 = 2.
        int size = 5 - mAlbums.size() + 1;
        SelectPhotoUtils.selectPicture(this, (size <= 5 ? size : 5), list -> {
          mPreUploadPhotoList = list;
          uploadImage();
        });
      }
    });

    //视频
    mVideoAdapter.addChildClickViewIds(R.id.iv_photo, R.id.iv_photo_delete);
    mVideoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      if (view.getId() == R.id.iv_photo) {
        // The grid holds at most one video, so the first url is the one played.
        CompanyInfoPhotoBean item = (CompanyInfoPhotoBean) adapter.getItem(position);
        List<String> data = new ArrayList<>();
        for (Object datum : mVideos) {
          if (datum.getClass().getName().equals(item.getClass().getName())) {
            data.add(((CompanyInfoPhotoBean) datum).getVideo());
          }
        }

        VideoActivity.skipTo(this, data.get(0));
      }
      if (view.getId() == R.id.iv_photo_delete) {
        // Deletion is confirmed first. The delete observer then restores the add tile.
        DialogUtils.INSTANCE.showMessage(getContext(), "提示", "是否删除此视频",
            () -> mViewModel.deleteVideo());
      }
    });
    mVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
      if (adapter.getItem(position).getClass().getName()
          .equals(CompanyInfoUploadBean.class.getName())) {//上传视频
        // The video path goes through uploadVideo, not the image queue, so the image observer
        // never sees type 4.
        mPhotoType = 4;
        SelectPhotoUtils.selectVideo(this, this::uploadVideo);
      }
    });

    //委托书
    mDelegateAdapter.addChildClickViewIds(R.id.iv_photo, R.id.iv_photo_delete);
    mDelegateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      if (view.getId() == R.id.iv_photo) {
        CompanyInfoPhotoBean item = (CompanyInfoPhotoBean) adapter.getItem(position);
        List<Object> data = new ArrayList<>();
        for (Object datum : mDelegates) {
          if (datum.getClass().getName().equals(item.getClass().getName())) {
            data.add(((CompanyInfoPhotoBean) datum).getUrl());
          }
        }

        new XPopup.Builder(getContext())
            .asImageViewer((ImageView) view, position, data, false,
                true, -1, -1, -1,
                false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                  @Override
                  public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView,
                      int position) {
                    RecyclerView rl = mFooterCompanyInfoBinding.rlDelegate;
                    View childAt = rl.getChildAt(position);
                    ImageView imageView = childAt.findViewById(R.id.iv_photo);
                    popupView.updateSrcView(imageView);
                  }
                }, new SmartGlideImageLoader(), null)
            .show();
      }
      // Deleting the letter puts the add tile back, so the grid keeps exactly one item.
      if (view.getId() == R.id.iv_photo_delete) {
        mDelegates.remove(position);
        mDelegates.add(new CompanyInfoUploadBean());
        mDelegateAdapter.setList(mDelegates);
      }
    });
    mDelegateAdapter.setOnItemClickListener((adapter, view, position) -> {
      Object o = adapter.getItem(position);
      if (o.getClass().getName().equals(CompanyInfoUploadBean.class.getName())) {
        mPhotoType = 5;
        SelectPhotoUtils.selectPicture(this, list -> {
          mPreUploadPhotoList = list;
          uploadImage();
        });
      }
    });

    // Save collects ids from the grids, checks the required fields in order and stops at the first
    // failure with a toast. It then builds the parameter map and sends up to three requests, each
    // counted in mApiCount.
    ClickUtils.viewClick(binding.bottomBt.btConfirm, v -> {

      //营业执照
      String licenceIds = "";
      // Ids are joined with commas in grid order, skipping add tiles. For example, photos 11 and
      // 12 give '11,12', and an empty grid gives ''.
      for (Object datum : mLicenseAdapter.getData()) {
        if (datum instanceof CompanyInfoPhotoBean) {
          CompanyInfoPhotoBean item = (CompanyInfoPhotoBean) datum;
          if (TextUtils.isEmpty(licenceIds)) {
            licenceIds = item.getId();
          } else {
            licenceIds += "," + item.getId();
          }
        }
      }

      //公司相册
      String albumIds = "";
      for (Object datum : mAlbumAdapter.getData()) {
        if (datum instanceof CompanyInfoPhotoBean) {
          CompanyInfoPhotoBean item = (CompanyInfoPhotoBean) datum;
          if (TextUtils.isEmpty(albumIds)) {
            albumIds = item.getId();
          } else {
            albumIds += "," + item.getId();
          }
        }
      }

      //委托书
      mDelegateIds = null;
      // Reset first, so a removed letter is sent as null rather than as the loaded id.
      for (Object datum : mDelegateAdapter.getData()) {
        if (datum instanceof CompanyInfoPhotoBean) {
          CompanyInfoPhotoBean item = (CompanyInfoPhotoBean) datum;
          if (TextUtils.isEmpty(mDelegateIds)) {
            mDelegateIds = item.getId();
          } else {
            mDelegateIds += "," + item.getId();
          }
        }
      }

      // Checks run in this order: type text, scale text, licence when the config requires it,
      // contact, first number, address (at most 200 chars), then description (at most 20000
      // chars).
      if (TextUtils.isEmpty(getStringByUI(mHeaderCompanyInfoBinding.companyType.tvInfoValue))) {
        ToastUtils.showShort("请选择公司类别");
        return;
      }
      if (TextUtils.isEmpty(getStringByUI(mHeaderCompanyInfoBinding.companyScale.tvInfoValue))) {
        ToastUtils.showShort("请选择公司规模");
        return;
      }
      if (mConfigBean.isCompany_certificate_is_not_null() && TextUtils.isEmpty(licenceIds)) {
        ToastUtils.showShort("请上传营业执照");
        return;
      }
      if (TextUtils.isEmpty(mInfoItemBeans.get(0).getValue())) {
        ToastUtils.showShort(mInfoItemBeans.get(0).getHint());
        return;
      }
      if (TextUtils.isEmpty(mInfoItemBeans.get(1).getValue())) {
        ToastUtils.showShort(mInfoItemBeans.get(1).getHint());
        return;
      }
      if (TextUtils.isEmpty(mInfoItemBeans.get(6).getValue())) {
        ToastUtils.showShort(mInfoItemBeans.get(6).getHint());
        return;
      }
      // The length is String.length, which counts UTF-16 units.
      if (mInfoItemBeans.get(6).getValue().length() > 200) {
        ToastUtils.showShort("公司地址不能超过200个字");
        return;
      }
      if (TextUtils.isEmpty(mDesc)) {
        ToastUtils.showShort("请填写公司介绍");
        return;
      }
      if (mDesc.length() > 20000) {
        ToastUtils.showShort("公司介绍不能超过20000个字");
        return;
      }

      HashMap<String, Object> parameter = new HashMap<>();
      // Needs the loaded company; its id identifies the record being changed.
      parameter.put("id", mCompanyBean.getId());
      // Optional fields are added only when non-empty, so a cleared field is not sent.
      if (!TextUtils.isEmpty(mShortName)) {
        parameter.put("short_name", mShortName);
      }
      if (!TextUtils.isEmpty(mLogoId)) {
        parameter.put("logo_id", mLogoId);
      }
      if (!TextUtils.isEmpty(mCompanyTypeLeftId)) {
        parameter.put("subarea_id", mCompanyTypeLeftId);
      }
      if (!TextUtils.isEmpty(mCompanyTypeRightId)) {
        parameter.put("category_id", mCompanyTypeRightId);
      }
      if (mScale != -1) {
        parameter.put("scale", String.valueOf(mScale));
      }
      if (!TextUtils.isEmpty(mWelfareIds)) {
        parameter.put("welfare", mWelfareIds);
      }

      // With no loaded licence ids, the grid ids go inside the info map and also into mLicenceIds
      // for the separate request. Otherwise, changed ids become mLicenceIds and unchanged ids
      // become '', which skips that request. For example, loaded '1,2' with grid '1,2' gives '',
      // and grid '1' gives '1'.
      if (TextUtils.isEmpty(mLicenceIds)) {
        mLicenceIds = licenceIds;
        parameter.put("certificate_id", mLicenceIds);
      } else {
        if (!mLicenceIds.equals(licenceIds)) {
          mLicenceIds = licenceIds;
        } else {
          mLicenceIds = "";
        }
      }

      if (!TextUtils.isEmpty(mInfoItemBeans.get(0).getValue())) {
        parameter.put("contact_name", mInfoItemBeans.get(0).getValue());
      }
      if (!TextUtils.isEmpty(mInfoItemBeans.get(1).getValue())) {
        parameter.put("mobile", mInfoItemBeans.get(1).getValue());
      }
      if (!TextUtils.isEmpty(mInfoItemBeans.get(2).getValue())) {
        parameter.put("phone", mInfoItemBeans.get(2).getValue());
      }
      if (!TextUtils.isEmpty(mInfoItemBeans.get(3).getValue())) {
        parameter.put("email", mInfoItemBeans.get(3).getValue());
      }
      if (!TextUtils.isEmpty(mInfoItemBeans.get(4).getValue())) {
        parameter.put("qq", mInfoItemBeans.get(4).getValue());
      }
      if (!TextUtils.isEmpty(mSiteId)) {
        parameter.put("site_id", mSiteId);
      }
      if (!TextUtils.isEmpty(mRegionId)) {
        parameter.put("region", mRegionId);
      }
      // regionInfo is created with the field, so it is always sent, and it stays empty unless the
      // address picker filled it.
      if(regionInfo !=null){
        parameter.put("regionInfo", regionInfo);
      }
      if (!TextUtils.isEmpty(mInfoItemBeans.get(6).getValue())) {
        parameter.put("address", mInfoItemBeans.get(6).getValue());
      }
      // Sent as an int when set, and as an empty string when it is 0.
      parameter.put("address_id", mAddressId != 0? mAddressId: "");
      if (!TextUtils.isEmpty(mDesc)) {
        parameter.put("intro", mDesc);
      }

      // -1 skips the album request. With no loaded ids, the grid ids are sent, or -1 if the grid
      // is empty. With loaded ids, the grid ids are sent when they differ, or -1 when they match.
      // For example, loaded '3,4' with an empty grid sends ''.
      if (TextUtils.isEmpty(mAlbumIds)) {
        if (!TextUtils.isEmpty(albumIds)) {
          mAlbumIds = albumIds;
        } else {
          mAlbumIds = "-1";
        }
      } else {
        if (!mAlbumIds.equals(albumIds)) {
          mAlbumIds = albumIds;
        } else {
          mAlbumIds = "-1";
        }
      }

      // default_img is sent when an edited default exists and either no default was loaded or it
      // differs from the loaded one.
      if (TextUtils.isEmpty(mDefaultAlbum)) {
        if (!TextUtils.isEmpty(mDefaultAlbumEdit)) {
          parameter.put("default_img", mDefaultAlbumEdit);
        }
      } else {
        if (!mDefaultAlbum.equals(mDefaultAlbumEdit)) {
          parameter.put("default_img", mDefaultAlbumEdit);
        }
      }
      // Always present, holding null when the letter grid has no photo.
      parameter.put("missive_pic", mDelegateIds);

      // The separate requests are counted before they are sent, so a quick response cannot bring
      // the count to zero too early.
      if (!TextUtils.isEmpty(mLicenceIds)) {
        mApiCount++;
        mViewModel.changeCompanyLicence(mLicenceIds);
      }

      if (!"-1".equals(mAlbumIds)) {
        mApiCount++;
        mViewModel.changeCompanyAlbum(mAlbumIds);
      }

      // The info request is always sent and counted. The loading dialog opens after all requests
      // have been issued.
      mApiCount++;
      mViewModel.changeCompanyInfo(parameter);
      showLoading();
    });
  }

  /**
   * Returns the last index whose code equals code, or 0 when none matches. For example, '3' in
   * codes [1,2,3] gives 2.
   */
  public int getSelectIndex(String code, List<CodeValueBean> codeValueBeans) {
    int result = 0;
    for (int i = 0; i < codeValueBeans.size(); i++) {
      if (codeValueBeans.get(i).getCode().equals(code)) {
        result = i;
      }
    }
    return result;
  }

  /**
   * Sends only the queue head. The upload observer removes it and calls back here, so an empty
   * queue ends the chain.
   */
  private void uploadImage() {
    if (mPreUploadPhotoList.size() > 0) {
      File file = new File(mPreUploadPhotoList.get(0).getAvailablePath());
      mViewModel.uploadImage(false, file);
    }
  }

  /**
   * Only the first picked video is used. Its path is stored before asking for a signature, because
   * the signature observer publishes mVideoPath.
   */
  private void uploadVideo(ArrayList<MediaBean> list) {
    if (list.size() > 0) {
      mVideoPath = list.get(0).getAvailablePath();
      mViewModel.getVideoSignature();
    }
  }

  /**
   * Number of save requests still waiting for success. It is raised in the save handler and
   * lowered by the three change observers.
   */
  private int mApiCount = 0;

  /**
   * Acts only when no save request is pending. If the static fast-register flag is set, it clears
   * the flag and opens the main screen with CODE_COMPANY, then returns RESULT_OK and closes.
   */
  private void exitPage() {
    if (mApiCount == 0) {
      cancelLoading();
      ToastUtils.showShort("修改成功");
      if (BasicPersonInfoActivity.FAST_REGISTER_SUCCESS) {
        BasicPersonInfoActivity.FAST_REGISTER_SUCCESS = false;
        MainActivity.skipToNoNewTask(getContext(), MainActivity.CODE_COMPANY);
      }

      setResult(RESULT_OK);
      finish();
    }
  }

  /**
   * Sets labels and hints, seeds the seven contact rows, builds the grid adapters with wrapping
   * row layouts and attaches the header and footer. mConfigBean must already be set.
   */
  private void initView() {
    //公司名称
    mHeaderCompanyInfoBinding.companyName.tvInfoName.setText("公司名称");
    mHeaderCompanyInfoBinding.companyName.tvInfoNeed.setVisibility(View.GONE);
    mHeaderCompanyInfoBinding.companyName.tvInfoName.setHint("请输入公司名称");

    //公司简称
    mHeaderCompanyInfoBinding.companyShortName.tvInfoName.setText("公司简称");
    mHeaderCompanyInfoBinding.companyShortName.tvInfoNeed.setVisibility(View.GONE);
    mHeaderCompanyInfoBinding.companyShortName.tvInfoName.setHint("请输入公司简称");

    //公司LOGO
    mHeaderCompanyInfoBinding.companyLogo.tvInfoName.setText("公司LOGO");
    mHeaderCompanyInfoBinding.companyLogo.tvInfoNeed.setVisibility(View.GONE);
    mHeaderCompanyInfoBinding.companyLogo.tvInfoValue.setHint("请上传公司LOGO");
    mHeaderCompanyInfoBinding.companyLogo.ivInfoLogo.setVisibility(View.VISIBLE);

    //公司类别
    mHeaderCompanyInfoBinding.companyType.tvInfoName.setText("公司类别");
    mHeaderCompanyInfoBinding.companyType.tvInfoValue.setHint("请选择公司类别");

    //公司规模
    mHeaderCompanyInfoBinding.companyScale.tvInfoName.setText("公司规模");
    mHeaderCompanyInfoBinding.companyScale.tvInfoValue.setHint("请选择公司规模");

    //员工福利
    mHeaderCompanyInfoBinding.companyWelfare.tvWelfareName.setText("员工福利");
    mHeaderCompanyInfoBinding.companyWelfare.tvInfoNeed.setVisibility(View.GONE);

    //营业执照
    mHeaderCompanyInfoBinding.companyLicense.tvItemTitle.setText("营业执照");
    // The required marker follows the same config flag that makes save demand a licence.
    mHeaderCompanyInfoBinding.companyLicense.tvItemNeed.setVisibility(
        mConfigBean.isCompany_certificate_is_not_null() ? View.VISIBLE : View.GONE);
    setLicTips();

    //联系信息
    mHeaderCompanyInfoBinding.titelContact.tvTitle.setText("联系信息");
    mHeaderCompanyInfoBinding.titelContact.tvTips.setText("请尽量填写完整便于求职者联系");
    // Order matters: positions 0 to 6 here are the indices used by the row taps, onActivityResult,
    // the load observer, onAddressPicked and the save checks.
    mInfoItemBeans.add(new CompanyInfoItemBean("联系人", "", "请输入联系人", true));
    mInfoItemBeans.add(new CompanyInfoItemBean("联系方式1", "", "请输入联系方式", true));
    mInfoItemBeans.add(new CompanyInfoItemBean("联系方式2", "", "请输入联系方式", false));
    mInfoItemBeans.add(new CompanyInfoItemBean("邮箱", "", "请输入邮箱", false));
    mInfoItemBeans.add(new CompanyInfoItemBean("QQ", "", "请输入QQ", false));
    mInfoItemBeans.add(new CompanyInfoItemBean("所属区域", "", "请选择所属区域", false));
    mInfoItemBeans.add(new CompanyInfoItemBean("公司地址", "", "请填写公司地址", true));

    //公司介绍
    mFooterCompanyInfoBinding.titleDesc.tvTitle.setText("公司介绍");
    mFooterCompanyInfoBinding.titleDesc.tvTips.setText("公司发展状况、服务领域、主要产品等信息");
    mFooterCompanyInfoBinding.companyDesc.tvInfoName.setText("公司介绍");
    mFooterCompanyInfoBinding.companyDesc.tvInfoValue.setHint("请填写公司介绍");

    //公司相册
    mFooterCompanyInfoBinding.companyAlbum.tvItemTitle.setText("公司相册");
    mFooterCompanyInfoBinding.companyAlbum.tvItemNeed.setVisibility(View.GONE);
    mFooterCompanyInfoBinding.companyAlbum.tvItemEdit.setVisibility(View.VISIBLE);
    mFooterCompanyInfoBinding.companyAlbum.ivItemEdit.setVisibility(View.VISIBLE);
    mFooterCompanyInfoBinding.companyAlbum.tvItemTips.setText("建议选择公司办公环境，远景门口或者大楼等");
    mFooterCompanyInfoBinding.companyAlbum.tvItemNeed.setVisibility(View.GONE);

    // The video section is hidden unless the config allows video upload. Its adapter is still
    // built below.
    mFooterCompanyInfoBinding.companyVideo.getRoot()
        .setVisibility(mConfigBean.isCompany_video_upload() ? View.VISIBLE : View.GONE);
    //宣传视频
    mFooterCompanyInfoBinding.companyVideo.tvItemTitle.setText("宣传视频");
    mFooterCompanyInfoBinding.companyVideo.tvItemTips.setText("上传一段30秒以内的宣传视频，更形象展示贵公司");
    mFooterCompanyInfoBinding.companyVideo.tvItemNeed.setVisibility(View.GONE);

    //委托书
    mDelegateAdapter = new BinderAdapter();
    if (mConfigBean.isCompany_missive_enable() && !TextUtils.isEmpty(mConfigBean.getCompany_missive_tpl())) {
      showDelegate = true;
      mFooterCompanyInfoBinding.cslDelegate.setVisibility(View.VISIBLE);
      mFooterCompanyInfoBinding.titleDelegate.tvTitle.setText("委托书");
      setDelegateTips();
      mDelegateAdapter.addItemBinder(CompanyInfoPhotoBean.class, new CompanyInfoPhotoBinder());
      mDelegateAdapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());
      FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
      layoutManager.setFlexDirection(FlexDirection.ROW); // 设置为水平方向
      layoutManager.setFlexWrap(FlexWrap.WRAP); // 设置为自动换行
      mFooterCompanyInfoBinding.rlDelegate.setLayoutManager(layoutManager);
      mFooterCompanyInfoBinding.rlDelegate.setAdapter(mDelegateAdapter);
    } else {
      showDelegate = false;
      mFooterCompanyInfoBinding.cslDelegate.setVisibility(View.GONE);
    }

    // The licence grid wraps its tiles onto new rows, like the album, video and letter grids.
    mLicenseAdapter = new BinderAdapter();
    mLicenseAdapter.addItemBinder(CompanyInfoPhotoBean.class, new CompanyInfoPhotoBinder());
    mLicenseAdapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());
    FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(getContext());
    layoutManager1.setFlexDirection(FlexDirection.ROW); // 设置为水平方向
    layoutManager1.setFlexWrap(FlexWrap.WRAP); // 设置为自动换行
    mHeaderCompanyInfoBinding.companyLicense.rlItem.setLayoutManager(layoutManager1);
    mHeaderCompanyInfoBinding.companyLicense.rlItem.setAdapter(mLicenseAdapter);

    mAlbumAdapter = new BinderAdapter();
    mAlbumAdapter.addItemBinder(CompanyInfoPhotoBean.class, new CompanyInfoPhotoBinder());
    mAlbumAdapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());
    FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(getContext());
    layoutManager2.setFlexDirection(FlexDirection.ROW); // 设置为水平方向
    layoutManager2.setFlexWrap(FlexWrap.WRAP); // 设置为自动换行
    mFooterCompanyInfoBinding.companyAlbum.rlItem.setLayoutManager(layoutManager2);
    mFooterCompanyInfoBinding.companyAlbum.rlItem.setAdapter(mAlbumAdapter);

    mVideoAdapter = new BinderAdapter();
    mVideoAdapter.addItemBinder(CompanyInfoPhotoBean.class, new CompanyInfoPhotoBinder());
    mVideoAdapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());
    FlexboxLayoutManager layoutManager3 = new FlexboxLayoutManager(getContext());
    layoutManager3.setFlexDirection(FlexDirection.ROW); // 设置为水平方向
    layoutManager3.setFlexWrap(FlexWrap.WRAP); // 设置为自动换行
    mFooterCompanyInfoBinding.companyVideo.rlItem.setLayoutManager(layoutManager3);
    mFooterCompanyInfoBinding.companyVideo.rlItem.setAdapter(mVideoAdapter);

    binding.bottomBt.btCancel.setText("取消");
    binding.bottomBt.btConfirm.setText("保存");

    // Header and footer go in last, after their contents are ready.
    mBinderAdapter.addHeaderView(mHeaderCompanyInfoBinding.getRoot());
    mBinderAdapter.addFooterView(mFooterCompanyInfoBinding.getRoot());
  }

  /**
   * Makes characters 9 to 12 of the sentence (end 13 exclusive), the bracketed download phrase, a
   * link that downloads the letter template. Editing the sentence means moving these offsets.
   */
  public void setDelegateTips() {
    SpannableStringBuilder span = new SpannableStringBuilder();
    span.append("请下载委托书文件（点此下载）；请如实填写企业信息并签字、加盖公章后上传照片或扫描件");
    span.setSpan(new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        String company_missive_tpl = mConfigBean.getCompany_missive_tpl();
        MyUtils.downloadFile(CompanyInfoActivity.this, company_missive_tpl, "授权书文件下载中...", "授权书文件");
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        // Drawn without an underline, in the theme's main color.
        ds.setUnderlineText(false);
        ds.setColor(MyThemeUtils.mMainColorRes);
      }
    }, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    // LinkMovementMethod is needed for the ClickableSpan to receive taps. The transparent
    // highlight hides the press background.
    mFooterCompanyInfoBinding.titleDelegate.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
    mFooterCompanyInfoBinding.titleDelegate.tvTips.setHighlightColor(
        MyUtils.parseColor("#00FFFFFF"));
    mFooterCompanyInfoBinding.titleDelegate.tvTips.setText(span);
  }

  /**
   * The link starts at offset 17, the length of the fixed prefix, so only the appended phone
   * number dials. A null phone is appended as the text null.
   */
  public void setLicTips() {
    String phone = mConfigBean.getKefu_mobile();
    String tips = "请上传营业执照，有疑问请联系客服：" + phone;
    SpannableStringBuilder span = new SpannableStringBuilder();
    span.append(tips);
    span.setSpan(new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        CallPhoneUtils.call(CompanyInfoActivity.this, "是否拨打客服电话", phone);
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        // Only the underline is removed; the link keeps its default color.
        ds.setUnderlineText(false);
      }
    }, 17, tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    mHeaderCompanyInfoBinding.companyLicense.tvItemTips.setMovementMethod(
        LinkMovementMethod.getInstance());
    mHeaderCompanyInfoBinding.companyLicense.tvItemTips.setHighlightColor(
        MyUtils.parseColor("#00FFFFFF"));
    mHeaderCompanyInfoBinding.companyLicense.tvItemTips.setText(span);
  }

  /**
   * Opened for a result. The caller gets RESULT_OK after a save completes.
   */
  public static void skipTo(Activity activity, int requestCode) {
    activity.startActivityForResult(new Intent(activity, CompanyInfoActivity.class), requestCode);
  }

  /**
   * true shows the clear, edit and divider controls and hides the tips and arrow. false does the
   * opposite.
   */
  public void showMap(boolean showMap) {
    if (showMap) {
      mFooterCompanyInfoBinding.tvMapClear.setVisibility(View.VISIBLE);
      mFooterCompanyInfoBinding.tvMapEdit.setVisibility(View.VISIBLE);
      mFooterCompanyInfoBinding.ivMapLine.setVisibility(View.VISIBLE);
      mFooterCompanyInfoBinding.tvMapTips.setVisibility(View.GONE);
      mFooterCompanyInfoBinding.ivMapMore.setVisibility(View.GONE);
    } else {
      mFooterCompanyInfoBinding.tvMapClear.setVisibility(View.GONE);
      mFooterCompanyInfoBinding.tvMapEdit.setVisibility(View.GONE);
      mFooterCompanyInfoBinding.ivMapLine.setVisibility(View.GONE);
      mFooterCompanyInfoBinding.tvMapTips.setVisibility(View.VISIBLE);
      mFooterCompanyInfoBinding.ivMapMore.setVisibility(View.VISIBLE);
    }
  }
  /**
   * Region details from the address picker, sent as regionInfo at save. Keys are added or
   * overwritten and never removed.
   */
  public HashMap<String,Object> regionInfo = new HashMap<>();
  /**
   * The region id and regionInfo come from the county when one was picked, otherwise from the
   * city. The row shows the names joined by dashes, so province P, city C and county D give
   * 'P-C-D'.
   */
  @Override
  public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
    LogUtils.v("====province.getName()=====" + province.getName());
    String cityStr = city == null ? "" : "-" + city.getName();
    String countyStr = county == null ? "" : "-" + county.getName();
    String name = province.getName();
    // countyStr is empty only when county is null, since otherwise it starts with a dash.
    if(TextUtils.isEmpty(countyStr)){
      mRegionId = ""+city.getValue();

      regionInfo.put("code",city.getValue());
      regionInfo.put("id",city.getId());
      regionInfo.put("name",city.getName());
      regionInfo.put("site_id",city.getSite_id());
    }else{
      mRegionId = ""+county.getValue();

      regionInfo.put("code",county.getValue());
      regionInfo.put("id",county.getId());
      regionInfo.put("name",county.getName());
      regionInfo.put("pid",county.getPid());
      regionInfo.put("site_id",county.getSite_id());
    }
    mInfoItemBeans.get(5).setValue(name + cityStr + countyStr);
    mBinderAdapter.setList(mInfoItemBeans);
  }
}
