/*
 * Lets a registered company fill in optional profile details: a logo, a short name, welfare tags,
 * a region, a map address and an album of up to five photos. On start it asks the shared
 * MainViewModel for the company record and the subsite list, and LiveData observers copy the
 * replies into fields and views. Edits come back through onActivityResult, the address picker
 * callback, or image uploads that run one file at a time. mPhotoType tells the single upload
 * observer whether a result is the logo or an album photo. The submit button sends one or two
 * requests and counts them in mApiCount, and exitPage opens the authentication screen once every
 * counted request has succeeded.
 */
package com.zendetor.job.ui.company.guide_register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.AlbumEditBean;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.FirstAreaBean;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.bean.event.CompanyRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityCompanyCompleteInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.select.CompanyWelfareActivity;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.company.info.CompanyInfoPhotoBinder;
import com.zendetor.job.ui.my.company.info.album.CompanyInfoUploadBinder;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.AddressPicker;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.lxj.xpopup.XPopup;

/**
 * Implements OnAddressPickedListener so the wheel picker built in the zone click handler can
 * report the chosen province, city and county back to onAddressPicked.
 */
public class CompanyCompleteInfoActivity extends BaseActivity<MainViewModel, ActivityCompanyCompleteInfoBinding> implements OnAddressPickedListener {
    private String mDesc;
    private CompanyBean mCompanyBean;
    /**
     * Request codes that onActivityResult matches to route each child screen's result into the
     * right fields.
     */
    public static final int REQUEST_NAME = 1;
    public static final int REQUEST_SHORT_NAME = 2;
    public static final int REQUEST_WELFARE = 4;
    public static final int REQUEST_CONTACT = 5;
    public static final int REQUEST_DESC = 6;
    public static final int REQUEST_TYPE = 8;
    public static final int REQUEST_AREA = 9;
    public static final int REQUEST_MAP = 10;
    public static final int REQUEST_ALBUM_EDIT = 11;

    private String mShortName;
    private String mLogoUrl;
    private String mLogoId;

    /**
     * mWelfares holds the label beans returned by the welfare screen. mWelfareIds is sent as
     * "welfare" and is also passed back to that screen so it opens with the current selection.
     */
    private List<CodeValueBean> mWelfares;
    private String mWelfareIds;

    /**
     * Set from the multi-choose area result; onAddressPicked also sets mRegionId. They are sent as
     * site_id and region only when non-empty.
     */
    private String mSiteId;
    private String mRegionId;

    /**
     * A value of 0 means no map address is set. On submit it is sent as an empty string instead of
     * 0.
     */
    private int mAddressId;
    private String mAddressName;

    /**
     * Filled from the REQUEST_TYPE result; the two ids are submitted as subarea_id and
     * category_id.
     */
    private String mCompanyTypeLeftName;
    private String mCompanyTypeLeftId;
    private String mCompanyTypeRightName;
    private String mCompanyTypeRightId;

    private String mName;

    /**
     * Queue of picked files. uploadImage sends the head, and the upload observer removes it and
     * calls uploadImage again, so the files upload one by one until the list is empty.
     */
    private ArrayList<MediaBean> mPreUploadPhotoList = new ArrayList<>();
    private BinderAdapter mAlbumAdapter;
    public List<FirstAreaBean> firstAreaBeanList = new ArrayList<>();
    /**
     * Adapter backing list: CompanyInfoPhotoBean entries first, then at most one trailing
     * CompanyInfoUploadBean add tile. It is kept to five entries or fewer.
     */
    private List<Object> mAlbums = new ArrayList<>();
    /**
     * Comma-joined album ids as loaded from the server. On submit it is replaced by the current
     * ids, or by "-1" when nothing changed, so no album request is sent.
     */
    private String mAlbumIds = "";
    /**
     * Number of submit requests still waiting for a success callback; exitPage acts only when it
     * reaches 0.
     */
    private int mApiCount = 0;
    /**
     * mDefaultAlbum is the default image as loaded, through String.valueOf, so a null loads as
     * "null". mDefaultAlbumEdit comes from the album editor result. default_img is sent only when
     * the two differ.
     */
    private String mDefaultAlbum;
    private String mDefaultAlbumEdit;
    /**
     * Filled by onAddressPicked with code, id, name and site_id (plus pid for a county). It is
     * always submitted under "regionInfo" and stays empty if the picker was never used.
     */
    public HashMap<String, Object> regionInfo = new HashMap<String, Object>();
    /**
     * 1 routes the next upload result to the logo and 3 routes it into the album; it is set before
     * each photo selection starts.
     */
    private int mPhotoType;

    /**
     * Uses mAlbumAdapter, which is created in initData, so this must run after initData.
     */
    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleInfo.tvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanyAuthenticationActivity.show(getContext());
            }
        });
        binding.companyLogo.ivInfoLogo.setOnClickListener(view -> {
            // The type is set before the picker opens so the shared upload observer puts the
            // result into the logo.
            mPhotoType = 1;
            SelectPhotoUtils.selectPicture(CompanyCompleteInfoActivity.this, list -> {
                mPreUploadPhotoList = list;
                uploadImage();
            });
        });
        binding.includeCompanyMap.tvMapTips.setOnClickListener(view -> {
            MapAddressSelectActivity.skipTo(this, mAddressId, REQUEST_MAP);
        });
        // Registering these child ids sends taps on the thumbnail and the delete icon to the child
        // listener instead of the item click listener.
        mAlbumAdapter.addChildClickViewIds(R.id.iv_photo, R.id.iv_photo_delete);
        mAlbumAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_photo) {
                // Only photo tiles have iv_photo. Matching by class name keeps the upload tile out
                // of urls, and because photos always come before that tile, the adapter position
                // also indexes urls.
                CompanyInfoPhotoBean item = (CompanyInfoPhotoBean) adapter.getItem(position);
                ArrayList<Object> urls = new ArrayList<>();
                for (Object bean : mAlbums) {
                    if (bean.getClass().getName().equals(item.getClass().getName())) {
                        urls.add(((CompanyInfoPhotoBean) bean).getUrl());
                    }
                }
                // Opens a full-screen viewer at the tapped photo. The callback maps the viewer's
                // current page back to the RecyclerView child at the same index, so the close
                // animation returns to the matching thumbnail.
                new XPopup.Builder(getContext())
                        .asImageViewer((ImageView) view, position, urls, false, true, -1, -1, -1, false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
                                popupView.updateSrcView((ImageView) binding.companyAlbum.rlItem.getChildAt(position).findViewById(R.id.iv_photo));
                            }
                        }, new SmartGlideImageLoader(), null)
                        .show();
            }
            if (view.getId() == R.id.iv_photo_delete) {
                // After removal the add tile is restored if it is missing. Example: five photos
                // and no tile, delete one, and the last entry is now a photo, so a tile is
                // appended and the size is 5 again.
                mAlbums.remove(position);
                if (mAlbums.isEmpty() || !(mAlbums.get(mAlbums.size() - 1) instanceof CompanyInfoUploadBean)) {
                    mAlbums.add(new CompanyInfoUploadBean());
                }
                mAlbumAdapter.setList(mAlbums);
            }
        });
        mAlbumAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the add tile reacts to item clicks. maxCount is what fills the album back to
            // five: with two photos plus the tile the size is 3, so 5 - 3 + 1 = 3 more may be
            // picked. It is capped at 5.
            if ((adapter.getItem(position) instanceof CompanyInfoUploadBean)) {
                mPhotoType = 3;
                int maxCount = 5 - mAlbums.size() + 1;
                SelectPhotoUtils.selectPicture(CompanyCompleteInfoActivity.this, maxCount <= 5 ? maxCount : 5, list -> {
                    mPreUploadPhotoList = list;
                    uploadImage();
                });
            }
        });
        binding.includeCompanyNickname.cslMenu.setOnClickListener(view -> {
            // Opens the shared text editor with the current short name; the result returns under
            // REQUEST_SHORT_NAME.
            EditContentActivity.skipTo(this, "公司简称", "您公司的简称", mShortName, "请输入公司简称", REQUEST_SHORT_NAME);
        });
        binding.includeCompanyWelfare.csl.setOnClickListener(view -> {
            CompanyWelfareActivity.skipTo(CompanyCompleteInfoActivity.this, mWelfareIds, REQUEST_WELFARE);
        });

        binding.includeCompanyZoom.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With sites enabled, a wheel picker is fed from firstAreaBeanList, which the
                // subsite observer fills. Otherwise the multi-choose screen, in mode 4, returns
                // site and region ids under REQUEST_AREA.
                if (SystemConst.isHasSite()) {
                    AddressPicker picker = new AddressPicker(CompanyCompleteInfoActivity.this);
                    picker.setAddressLoader(new TextAddressLoader(CompanyCompleteInfoActivity.this, firstAreaBeanList),new TextAddressParser());
                    // Empty defaults start the picker with no preselection. The linkage listener
                    // rewrites the title with the three current wheel labels each time a wheel
                    // moves.
                    picker.setDefaultValue("", "", "");
                    picker.setOnAddressPickedListener(CompanyCompleteInfoActivity.this);
                    picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
                        @Override
                        public void onLinkageSelected(Object first, Object second, Object third) {
                            LogUtils.v("first   : "+picker.getFirstWheelView().formatItem(first));
                            picker.getTitleView().setText(String.format("%s%s%s",
                                    picker.getFirstWheelView().formatItem(first),
                                    picker.getSecondWheelView().formatItem(second),
                                    picker.getThirdWheelView().formatItem(third)
                            ));
                        }

                    });
                    picker.show();
                }else{
                    MultiChooseActivity.skipTo(CompanyCompleteInfoActivity.this,4,mSiteId,mRegionId,REQUEST_AREA);
                }

            }
        });
        binding.includeCompanyMap.tvMapEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the map screen with the current address id so it can show the saved
                // point.
                MapAddressSelectActivity.skipTo(CompanyCompleteInfoActivity.this, mAddressId, REQUEST_MAP);
            }
        });
        binding.includeCompanyMap.tvMapClear.setOnClickListener(view -> {
            // Resets to the no-address state, so the next submit sends address_id as an empty
            // string.
            mAddressId = 0;
            mAddressName = "";
            showMap(false);
        });
        ClickUtils.viewClick(binding.button, view -> {
            // The company id is required in the payload, so taps before the company record has
            // loaded do nothing.
            if (mCompanyBean == null) {
                return;
            }
            String ids = "";
            // Joins the ids of the photo tiles in adapter order. Example: photos 11 and 12 give
            // "11,12", and the add tile is skipped.
            for (Object bean : mAlbumAdapter.getData()) {
                if (bean instanceof CompanyInfoPhotoBean) {
                    CompanyInfoPhotoBean beans = (CompanyInfoPhotoBean) bean;
                    if (TextUtils.isEmpty(ids)) {
                        ids = beans.getId();
                    } else {
                        ids = ids + "," + beans.getId();
                    }
                }
            }
            HashMap<String, Object> data = new HashMap<>();
            data.put("id",mCompanyBean.getId());
            // Optional fields are added only when non-empty, so a blank field is left out rather
            // than sent empty. id, regionInfo and address_id are always present.
            if (!TextUtils.isEmpty(mShortName)) data.put("short_name", mShortName);
            if (!TextUtils.isEmpty(mLogoId)) data.put("logo_id", mLogoId);
            if (!TextUtils.isEmpty(mCompanyTypeLeftId)) data.put("subarea_id", mCompanyTypeLeftId);
            if (!TextUtils.isEmpty(mCompanyTypeRightId)) {
                data.put("category_id", mCompanyTypeRightId);
            }
            if (!TextUtils.isEmpty(mWelfareIds)) {
                data.put("welfare", mWelfareIds);
            }
            if (!TextUtils.isEmpty(mSiteId)) {
                data.put("site_id", mSiteId);
            }
            if (!TextUtils.isEmpty(mRegionId)) {
                data.put("region", mRegionId);
            }
            data.put("regionInfo", regionInfo);
            data.put("address_id", mAddressId == 0 ? "" : mAddressId);
            if (!TextUtils.isEmpty(mDesc)) {
                data.put("intro", mDesc);
            }
            // "-1" means the album needs no update request
            if (TextUtils.isEmpty(mAlbumIds)) {
                if (!TextUtils.isEmpty(ids)) {
                    mAlbumIds = ids;
                } else {
                    mAlbumIds = "-1";
                }
            } else if (!mAlbumIds.equals(ids)) {
                mAlbumIds = ids;
            } else {
                mAlbumIds = "-1";
            }

            // default_img is sent when there was no loaded default and the editor picked one, or
            // when the editor's pick differs from the loaded one.
            if (TextUtils.isEmpty(mDefaultAlbum)) {
                if (!TextUtils.isEmpty(mDefaultAlbumEdit)) {
                    data.put("default_img", mDefaultAlbumEdit);
                }
            } else {
                if (!mDefaultAlbum.equals(mDefaultAlbumEdit)) {
                    data.put("default_img", mDefaultAlbumEdit);
                }

            }

            // Debug logging of the payload keys and values only.
            for (String key : data.keySet()) {
                LogUtils.v("key : " + key);
            }
            for (Object value : data.values()) {
                LogUtils.v("value : " + value);
            }
            // The counter is reset and raised once per request before any reply is handled, so
            // exitPage cannot fire until every request sent in this press has succeeded.
            mApiCount = 0;
            if (!"-1".equals(mAlbumIds)) {
                mApiCount++;
                mViewModel.changeCompanyAlbum(mAlbumIds);
            }
            mApiCount++;
            mViewModel.changeCompanyInfo(data);

            showLoading();
        });
    }

    /**
     * Runs after each success callback and acts only when none are pending. It hides the loader,
     * opens authentication and sets RESULT_OK for the caller. This screen itself closes on the
     * end-process event or the back button.
     */
    private void exitPage() {
        if (mApiCount == 0) {
            cancelLoading();
            CompanyAuthenticationActivity.show(getContext());
            setResult(RESULT_OK);
        }
    }

    private void uploadImage() {
        // Uploads only the head of the queue; an empty list ends the chain started by a photo
        // selection.
        if (mPreUploadPhotoList.size() > 0) {
            File file = new File(mPreUploadPhotoList.get(0).getAvailablePath());
            mViewModel.uploadImage(false, file);
        }
    }

    @Override
    public ActivityCompanyCompleteInfoBinding getViewBinding() {
        return ActivityCompanyCompleteInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Sets up the header, logo row, short-name row, welfare row and zone row labels and
        // visibility. The short-name and zone rows show a TextView value and hide the inline
        // EditText.
        binding.titleInfo.tvRight1.setVisibility(View.VISIBLE);
        binding.includeTitle.tvInfoTitle.setText("完善信息");
        binding.includeTitle.tvInfoTitle2.setText("完善的公司信息可以让求职者快速了解公司");
        binding.companyLogo.tvInfoName.setText("公司LOGO");
        binding.companyLogo.tvInfoNeed.setVisibility(View.GONE);
        binding.companyLogo.tvInfoValue.setHint("请上传公司LOGO");
        binding.companyLogo.ivInfoLogo.setVisibility(View.VISIBLE);

        binding.includeCompanyNickname.tvInfoName.setText("公司简称");
        binding.includeCompanyNickname.tvInfoValue.setVisibility(View.VISIBLE);
        binding.includeCompanyNickname.edtInfoValue.setVisibility(View.INVISIBLE);

        binding.includeCompanyNickname.edtInfoValue.setHint("公司简称或品牌名称");
        binding.includeCompanyNickname.tvInfoNeed.setVisibility(View.INVISIBLE);
        binding.includeCompanyNickname.tvInfoEdit.setVisibility(View.GONE);
        binding.includeCompanyNickname.ivInfoMore.setVisibility(View.INVISIBLE);


        binding.includeCompanyWelfare.tvWelfareName.setText("公司福利");

        binding.includeCompanyZoom.tvInfoName.setText("所在区域");
        binding.includeCompanyZoom.tvInfoValue.setVisibility(View.VISIBLE);
        binding.includeCompanyZoom.edtInfoValue.setVisibility(View.INVISIBLE);

        binding.includeCompanyZoom.tvInfoValue.setHint("请选择公司区域");
        binding.includeCompanyZoom.tvInfoNeed.setVisibility(View.INVISIBLE);
        binding.includeCompanyZoom.tvInfoEdit.setVisibility(View.GONE);
        binding.includeCompanyZoom.ivInfoMore.setVisibility(View.VISIBLE);
        // Starts in the no-address state; showMap(true) is called only after the map screen
        // returns an address.
        showMap(false);

        // Requests the site list that feeds the zone picker; the reply arrives in the subsite
        // observer below.
        mViewModel.getCompanySubsite();

        binding.companyAlbum.tvItemTitle.setText("公司相册");
        binding.companyAlbum.tvItemNeed.setVisibility(View.GONE);
        binding.companyAlbum.tvItemEdit.setVisibility(View.GONE);
        binding.companyAlbum.ivItemEdit.setVisibility(View.GONE);
        binding.companyAlbum.tvItemTips.setVisibility(View.GONE);
        binding.companyAlbum.tvItemNeed.setVisibility(View.GONE);

        // One adapter holds two item types, photos and the add tile, each with its own binder. The
        // flexbox manager lays them out in rows that wrap.
        mAlbumAdapter = new BinderAdapter();
        mAlbumAdapter.addItemBinder(CompanyInfoPhotoBean.class, new CompanyInfoPhotoBinder());
        mAlbumAdapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());
        final FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        binding.companyAlbum.rlItem.setLayoutManager(manager);
        binding.companyAlbum.rlItem.setAdapter(mAlbumAdapter);


        mViewModel.getUploadImageLiveData().observe(this, resource -> resource.handler(new OnCallback<UploadImageBean>() {
            @Override
            public void onSuccess(UploadImageBean data) {
                // Dequeues the file just uploaded before routing the result, then calls
                // uploadImage to start the next file.
                if (mPreUploadPhotoList.size() > 0) {
                    mPreUploadPhotoList.remove(0);
                }
                switch (mPhotoType) {
                    case 1:
                        Glide.with(getContext()).load(data.getUrl()).into(binding.companyLogo.ivInfoLogo);
                        mLogoUrl = data.getUrl();
                        mLogoId = data.getId();
                        break;
                    case 3:
                        // Inserts before the trailing add tile. Example: [p1, tile] becomes [p1,
                        // new, tile]. With four photos plus the tile the size reaches 6, and
                        // keeping the first five drops the tile, leaving a full album.
                        mAlbums.add(mAlbums.size() - 1, new CompanyInfoPhotoBean(data.getId(), data.getUrl(), false));
                        if (mAlbums.size() > 5) {
                            mAlbums = mAlbums.subList(0, 5);
                        }
                        mAlbumAdapter.setList(mAlbums);
                        break;
                    default:

                        break;
                }
                uploadImage();
            }
        }));
        // Each success lowers the pending count and lets exitPage check whether all submit
        // requests are done.
        mViewModel.getChangeCompanyAlbumLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                mApiCount--;
                exitPage();
            }
        }));
        mViewModel.getChangeCompanyInfoLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                mApiCount--;
                exitPage();
            }
        }));
        // Copies the loaded company into state and views. The logo falls back to a default
        // drawable when no URL exists, and the text hint shows only in that case.
        mViewModel.getMyCompanyLiveData().observe(this, resource -> resource.handler(new OnCallback<CompanyBean>() {
            @Override
            public void onSuccess(CompanyBean data) {
                mCompanyBean = data;
                mShortName = data.getShort_name();
                binding.includeCompanyNickname.tvInfoValue.setText(mShortName);

                if (data.getLogo() != null) {
                    mLogoUrl = data.getLogo().getUrl();
                }

                binding.companyLogo.tvInfoValue.setVisibility(TextUtils.isEmpty(mLogoUrl) ? View.VISIBLE : View.INVISIBLE);

                Glide.with(getContext()).load(TextUtils.isEmpty(mLogoUrl) ? R.drawable.avatat_default_company : mLogoUrl).into(binding.companyLogo.ivInfoLogo);
                binding.companyLogo.cvInfoLogo.setVisibility(View.VISIBLE);
                mWelfareIds = data.getWelfare();
                // A non-null welfare_value shows the label list; otherwise the placeholder text is
                // shown.
                if (data.getWelfare_value() != null) {
                    binding.includeCompanyWelfare.tvWelfareValue.setVisibility(View.GONE);
                    binding.includeCompanyWelfare.lvWelfare.setVisibility(View.VISIBLE);
                    binding.includeCompanyWelfare.lvWelfare.setLabels(SystemConst.getWelfare(data.getWelfare_value()), (label, position, welfare) -> welfare.getValue());
                } else {
                    binding.includeCompanyWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
                    binding.includeCompanyWelfare.lvWelfare.setVisibility(View.GONE);
                }
                // Rebuilds the album from the server photos and adds the add tile only while there
                // are fewer than five. mAlbumIds keeps the loaded ids for the change check on
                // submit.
                mAlbums.clear();
                mAlbumIds = data.getElegant_demeanour();
                mDefaultAlbum = String.valueOf(data.getDefault_img());
                for (CompanyBean.ElegantDemeanour elegantDemeanour : data.getElegantDemeanour()) {
                    mAlbums.add(new CompanyInfoPhotoBean(elegantDemeanour.getId(), elegantDemeanour.getUrl(), false));
                }
                if (mAlbums.size() < 5) {
                    mAlbums.add(new CompanyInfoUploadBean());
                }
                LogUtils.v("mAlbums.size() : " + mAlbums.size());
                mAlbumAdapter.setList(mAlbums);
            }
        }));
        mViewModel.getCompanySubsiteLiveData().observe(this, new Observer<Resource<CompanySubsiteBean>>() {
            @Override
            public void onChanged(Resource<CompanySubsiteBean> resource) {
                resource.handler(new OnCallback<CompanySubsiteBean>() {
                    @Override
                    public void onSuccess(CompanySubsiteBean data) {

                        List<CompanySubsiteBean.SITELIST> sitelists = data.getSITE_LIST();
                        // Converts each site into a FirstAreaBean for the wheel picker. Entries
                        // are appended to firstAreaBeanList each time this observer fires.
                        if (sitelists != null && sitelists.size() > 0) {
                            SystemConst.getSiteIdByRegion(Integer.parseInt(TextUtils.isEmpty(mRegionId) ? "0" : mRegionId));
                            for (CompanySubsiteBean.SITELIST sitelist : sitelists) {
                                FirstAreaBean fab = new FirstAreaBean();
                                fab.setId(sitelist.getId());
                                fab.setName(sitelist.getName());
                                fab.setCode(sitelist.getCode());
                                fab.setIs_global(sitelist.getIs_global());
                                firstAreaBeanList.add(fab);
                            }
                        }
                    }
                });
            }
        });
        // Starts the company fetch. The end-process event closes this screen once the registration
        // flow finishes elsewhere.
        loadData();
        LiveEventBus.get(CompanyRegisterSuccessEndProcessEvent.class).observe(this, event -> {
            LogUtils.v("------3333333---------");
            finish();
        });
    }

    @Override
    public void loadData() {
        mViewModel.getMyCompany();
    }

    /**
     * Each branch checks its request code and RESULT_OK, and reads data only then, so data is
     * expected to be non-null on success.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NAME && resultCode == RESULT_OK) {
            mName = data.getStringExtra("content");
        }
        if (requestCode == REQUEST_SHORT_NAME && resultCode == RESULT_OK) {
            mShortName = data.getStringExtra("content");
            binding.includeCompanyNickname.tvInfoValue.setText(mShortName);
        }
        if (requestCode == REQUEST_WELFARE && resultCode == RESULT_OK) {
            Bundle extra = data.getExtras();
            mWelfareIds = extra.getString("ids");
            mWelfares = extra.getParcelableArrayList("welfare");
            // Empty ids show the placeholder; otherwise the returned beans become labels.
            if (TextUtils.isEmpty(mWelfareIds)) {
                binding.includeCompanyWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
                binding.includeCompanyWelfare.lvWelfare.setVisibility(View.GONE);
            } else {
                binding.includeCompanyWelfare.lvWelfare.setLabels(mWelfares, (textView, i, ca) -> ca.getValue());
                binding.includeCompanyWelfare.tvWelfareValue.setVisibility(View.GONE);
                binding.includeCompanyWelfare.lvWelfare.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == REQUEST_CONTACT && resultCode == RESULT_OK) {
            data.getStringExtra("content");
        }
        if (requestCode == REQUEST_DESC && resultCode == RESULT_OK) {
            mDesc = data.getStringExtra("content");
        }
        if (requestCode == REQUEST_TYPE && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            MultiChooseRightBean bean = (MultiChooseRightBean) extras.getSerializable("result");
            mCompanyTypeLeftName = bean.getLeftName();
            mCompanyTypeLeftId = String.valueOf(bean.getLeftId());
            mCompanyTypeRightName = bean.getName();
            mCompanyTypeRightId = String.valueOf(bean.getId());
        }
        if (requestCode == REQUEST_AREA && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            // The names string is only shown in the view; the left and right id strings become
            // mSiteId and mRegionId for submit.
            String selectRightIds = extras.getString("selectRightNames");
            mSiteId = extras.getString("selectLeftIds");
            mRegionId = extras.getString("selectRightIds");

            binding.includeCompanyZoom.tvInfoValue.setText(selectRightIds);
        }
        if (requestCode == REQUEST_MAP && resultCode == RESULT_OK) {
            mAddressId = data.getIntExtra("addressId", 0);
            mAddressName = data.getStringExtra("addressName");
            showMap(true);
        }

        if (requestCode == REQUEST_ALBUM_EDIT && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            // Replaces the album with the editor's list. mDefaultAlbumEdit takes the id of the
            // last entry flagged as default, and the add tile is re-added below five entries.
            ArrayList<AlbumEditBean> beans = extras.getParcelableArrayList("albums");
            mAlbums.clear();
            for (AlbumEditBean bean : beans) {
                mAlbums.add(new CompanyInfoPhotoBean(bean.getId(), bean.getUrl(), false));
                if (bean.isDefaultPic()) {
                    mDefaultAlbumEdit = bean.getId();
                }
            }
            if (mAlbums.size() < 5) {
                mAlbums.add(new CompanyInfoUploadBean());
            }
            mAlbumAdapter.setList(mAlbums);
        }
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        LogUtils.v("====province.getName()=====" + province.getName());
        String citys="";
        String countys="";
        if (city != null) {
            citys = "-" + city.getName();
        }
        if (county != null) {
            countys = "-" + county.getName();
        }
        String address = province.getName() + citys + countys;
        if (TextUtils.isEmpty(countys)) {
            mRegionId = city.getValue() + "";
            regionInfo.put("code",city.getValue());
            regionInfo.put("id",city.getId());
            regionInfo.put("name",city.getName());
            regionInfo.put("site_id",city.getSite_id());
        } else {
            mRegionId = county.getValue() + "";
            regionInfo.put("code",county.getValue());
            regionInfo.put("id",county.getId());
            regionInfo.put("name",county.getName());
            regionInfo.put("pid",county.getPid());
            regionInfo.put("site_id",county.getSite_id());
        }

        binding.includeCompanyZoom.tvInfoValue.setText(address);
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Switches between the address-set state (clear, edit and divider visible) and the empty state
     * (tip and arrow visible).
     */
    public void showMap(boolean show) {
        if (show) {
            binding.includeCompanyMap.tvMapClear.setVisibility(View.VISIBLE);
            binding.includeCompanyMap.tvMapEdit.setVisibility(View.VISIBLE);
            binding.includeCompanyMap.ivMapLine.setVisibility(View.VISIBLE);

            binding.includeCompanyMap.tvMapTips.setVisibility(View.GONE);
            binding.includeCompanyMap.ivMapMore.setVisibility(View.GONE);
        } else {
            binding.includeCompanyMap.tvMapClear.setVisibility(View.GONE);
            binding.includeCompanyMap.tvMapEdit.setVisibility(View.GONE);
            binding.includeCompanyMap.ivMapLine.setVisibility(View.GONE);

            binding.includeCompanyMap.tvMapTips.setVisibility(View.VISIBLE);
            binding.includeCompanyMap.ivMapMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts this screen with no extras; it loads the company data itself through loadData.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, CompanyCompleteInfoActivity.class);
        context.startActivity(intent);
    }
}
