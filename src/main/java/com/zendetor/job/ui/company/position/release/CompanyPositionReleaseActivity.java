/*
 * Drives the screen where a company creates a new job posting or edits a saved one, then submits
 * it and, for new postings, may offer paid pinning. initData builds the fixed option lists and
 * labels and subscribes to the bottom-popup event bus. When the launching intent has extras, it
 * reads the "id" extra, registers every response observer and calls loadData. The company response
 * either fills defaults for a new posting or requests the saved posting, whose response fills the
 * form and triggers the title-prefix, trade-area and subsite lookups. Pickers, popups and child
 * screens write into the m-prefixed fields, and the confirm button validates them into one request
 * map.
 */
package com.zendetor.job.ui.company.position.release;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.BottomChooseReleaseEvent;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.FirstAreaBean;
import com.zendetor.job.bean.JobDetailBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.ReleasePositionDetailBean;
import com.zendetor.job.bean.ReleasePositionEditBean;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.common.Common;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.databinding.ItemBasicInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;
import com.zendetor.job.ui.company.select.CompanyLabelFilterActivity;
import com.zendetor.job.ui.company.select.CompanyWelfareActivity;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.RegionListUtil;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.AddressPicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.TextAddressLoader;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.TextAddressParser;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnAddressPickedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnLinkageSelectedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CityEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CountyEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.ProvinceEntity;
import com.zendetor.job.widget.popup.BottomChooseReleasePopup;
import com.zendetor.job.widget.popup.OnTopCompanyReleasePopupListener;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.lxj.xpopup.XPopup;

/**
 * All form state lives in the m-prefixed fields rather than in the views, apart from the free-text
 * rows that are read back from their edit boxes at submit time. The class implements
 * OnAddressPickedListener so the wheel address picker opened from the work-area row reports its
 * choice to onAddressPicked.
 */
public class CompanyPositionReleaseActivity extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding> implements
        OnAddressPickedListener {


    private static final String TAG = "CompanyPositionRelease";
    /**
     * Stored in mAuthenticationJobType after a successful release and sent to
     * companyAuthenticationCenter. The authentication success handler switches on this value, and
     * only this value leads on to getCompanyInfo and the pin popup.
     */
    public static final String TYPE_AUTHENTICATION_TOP_JOB = "topInfoInAll";

    /**
     * Result code for the map address screen, matched in onActivityResult together with RESULT_OK.
     */
    public static final int REQUEST_ADDRESS_MAP = 15;


    /**
     * Request codes matched in onActivityResult, where each branch checks both the code and
     * RESULT_OK. The values must stay distinct from each other and from REQUEST_ADDRESS_MAP, or
     * one screen's result would be read by another branch.
     */
    public static final int REQUEST_POSITION = 2;
    public static final int REQUEST_SALARY = 3;
    public static final int REQUEST_DESC = 4;
    public static final int REQUEST_AREA = 5;
    public static final int REQUEST_TRADE = 6;
    public static final int REQUEST_WELFARE = 11;
    /**
     * Holds the bottom popup last opened for head count, education or experience, so the event bus
     * observer can dismiss it when an event asks for that.
     */
    private BasePopupView mPopupView;
    /**
     * The "id" extra: null or empty means a new posting, anything else an edit. It decides the
     * button label, which success observer is registered, whether the company response fills
     * defaults or loads the saved posting, and whether submit calls releaseJob or
     * editReleasePosition.
     */
    private String mId;
    /**
     * The category ids and names start as empty strings and are set from the saved posting or from
     * the REQUEST_POSITION result; submit requires both ids to be non-empty.
     */
    private String mPositionLeftId = "";
    private String mPositionRightId = "";
    private String mPositionLeftName = "";
    private String mPositionRightName = "";
    /**
     * Part-time settlement model, sent as salary_model and mapped to a suffix by getSalaryUnit; it
     * is cleared when the work type switches back to full time.
     */
    private String mType = "";


    /**
     * Upper salary bound as text. It is null when the salary is negotiable or a saved posting had
     * both bounds at zero, and it mirrors mLow for part-time pay.
     */
    private String mHigh;

    /**
     * Work type options after initData drops the list's first entry. The entry left at index 0 is
     * treated as full time, and every other code counts as part time.
     */
    private List<CodeValueBean> mWorkTypeBeans;
    private String mWorkTypeCode;

    /**
     * Job name without the company prefix; it is taken from the edit box again on confirm.
     */
    private String mName;

    /**
     * Lower salary bound as text, or the single amount for part-time pay; it follows the same null
     * rules as mHigh.
     */
    private String mLow;
    /**
     * Negotiable-salary flag, only read on the full-time path; when set, submit sends salary_face
     * 1 and no bounds.
     */
    private boolean mFace;
    /**
     * Part-time pay unit: 1, 2 and 3 choose the per-hour, per-day and per-task text in
     * getSalaryUnit. Zero means no unit is chosen, and then salary_unit is left out of the
     * request.
     */
    private int mUnit;
    private int mPeoples;
    private String mEduValue;
    private String mEduCode;
    private String mWorkExpValue;
    private String mWorkExpCode;
    private String mPositionDesc;
    /**
     * Defaults to "0", the code of the first entry in mFreshGraduateBeans.
     */
    private String mFreshGraduateCode = "0";
    /**
     * Region code as text, sent as "region". The subsite handler clears it when no returned site
     * matches its site, and submit rejects an empty value.
     */
    private String mRegionId;
    private int mRegionSiteId;
    /**
     * Site id used for trade-area lookups. A different site from the area screen clears the chosen
     * trade area, since trade areas are looked up per site.
     */
    private String mSiteId;
    private String mTradeId;
    private String mTradeName;
    /**
     * Id from the map address screen; 0 means no map address, and it is then sent as an empty
     * string.
     */
    private int mAddressId;
    private String mAddressName;
    private List<CodeValueBean> mFreshGraduateBeans;
    /**
     * Welfare ids as returned by the welfare screen or the saved posting; an empty value shows the
     * placeholder text instead of the label list.
     */
    private String mWelfareIds;
    /**
     * Defaults to "1". setPositionContractVisibleOrInvisible overwrites it with the code of the
     * option it shows, once the option list exists.
     */
    private String mPrivacyCode = "1";
    /**
     * Prefixes allowed for service companies, loaded by getPreTitles; the company picker does
     * nothing while this is null.
     */
    private List<String> mPreTitles;
    /**
     * Chosen prefix; a non-empty value is sent as "prefix:name" in the title field.
     */
    private String mPreTitle;
    private List<CodeValueBean> mPrivacyBeans; //根据公司或者是会员，显示的类型
    /**
     * True when the chosen work type is not the first option. It selects the salary screen
     * variant, the salary label format and the salary fields sent.
     */
    private boolean mPartTime;
    /**
     * Set by the company response and read later by the saved-posting handler and the release
     * success handler.
     */
    private CompanyBean mCompanyBean;
    private ReleasePositionDetailBean mReleasePositionDetailBean;
    /**
     * mRefreshCronIndex is the position in Common.AUTO_REFRESH_TIME shown as selected in the
     * picker. mRefreshCron holds the hours sent as refresh_cron. applyRefreshCronIndex sets both;
     * loading a saved position sets mRefreshCron and, when listed, the matching index.
     */
    private int mRefreshCronIndex = 5;
    private int mRefreshCron = 5;
    /**
     * 1 when the company allows coins to be spent for refreshes once its refresh count runs out,
     * otherwise 0; sent as is_refresh_cron.
     */
    private int mIsRefreshCron;
    /**
     * Id of the job just released, kept for the pin popup and the pin calls.
     */
    private int mAuthenticationJobId = 0;
    private String mAuthenticationJobType = "";
    /**
     * True when the released job's is_validated flag is not 1; it chooses preTopJob over topJob in
     * the pin popup.
     */
    private boolean mPreTop;
    private double mLat;
    private double mLng;
    private List<CodeValueBean> mWelfares;

    /**
     * Site list rebuilt by each subsite response; it is the data source for the wheel address
     * picker when sites exist.
     */
    public List<FirstAreaBean> firstAreaBeanList = new ArrayList<>();
    /**
     * Filled only by onAddressPicked and sent as "regionInfo". It is cleared on every pick, so it
     * stays empty when the region came from the company defaults, the saved posting or the area
     * list screen.
     */
    public HashMap<String, Object> regionInfo = new HashMap<>();

    /**
     * Registers every response observer in one place. initData calls it before loadData, so the
     * company request is made only after its observer exists.
     */
    private void initCallback() {

        // A non-empty trade-area list shows the trade row's menu. An empty list hides it and
        // clears any chosen trade area, so an id from another site is not submitted.
        mViewModel.getTradeAreaLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<List<TradeAreaBean>>() {
                @Override
                public void onSuccess(List<TradeAreaBean> data) {
                    if (data.size() > 0) {
                        binding.positionTrade.cslMenu.setVisibility(View.VISIBLE);
                    } else { // 商圈为0 隐藏商圈
                        binding.positionTrade.cslMenu.setVisibility(View.GONE);
                        mTradeId = "";
                        mTradeName = "";
                        binding.positionTrade.tvInfoValue.setText(mTradeName);
                    }
                }
            });
        });

        // Rebuilds firstAreaBeanList and checks mRegionId against it: the region is mapped to a
        // site id, and if no returned site has that id the region is cleared, which blocks submit
        // until a region is picked again.
        mViewModel.getCompanySubsiteLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<CompanySubsiteBean>() {
                @Override
                public void onSuccess(CompanySubsiteBean data) {
                    List<CompanySubsiteBean.SITELIST> site_list = data.getSITE_LIST();
                    if (site_list == null || site_list.size() <= 0) {
                        return;
                    }
                    // An empty region is read as "0" so that Integer.parseInt does not throw on an
                    // empty string.
                    String mRegionIdStr = TextUtils.isEmpty(mRegionId) ? "0" : mRegionId;
                    int siteIdByRegion = SystemConst.getSiteIdByRegion(Integer.parseInt(mRegionIdStr));
                    boolean trueSiteId = false;
                    // Sites are copied into firstAreaBeanList in response order. The list is
                    // rebuilt on every subsite response.
                    firstAreaBeanList.clear();
                    for (CompanySubsiteBean.SITELIST site : site_list) {
                        FirstAreaBean firstAreaBean = new FirstAreaBean();
                        firstAreaBean.setId(site.getId());
                        firstAreaBean.setName(site.getName());
                        firstAreaBean.setCode(site.getCode());
                        firstAreaBean.setIs_global(site.getIs_global());
                        firstAreaBeanList.add(firstAreaBean);

                        if(site.getId() == siteIdByRegion){
                            trueSiteId = true;
                        }
                    }
                    // Only the id is cleared; the area label keeps its text, and submit still
                    // fails because it needs both.
                    if(!trueSiteId){
                        mRegionId = "";
                    }

                }
            });
        });


        // The company response is the first step after loadData; everything else in the form
        // depends on it.
        mViewModel.getMyCompanyLiveData()

                .observe(this, resource -> {
                    resource.handler(new OnCallback<CompanyBean>() {
                        @Override
                        public void onSuccess(CompanyBean data) {
                            mCompanyBean = data;
                            // The privacy options must exist before either branch below calls
                            // setPositionContractVisibleOrInvisible, which picks from this list.
                            initPrivacyBeansByIsVip(data.isIs_vip());
                            // New posting: defaults come from the company profile and the option
                            // lists. Edit: the saved posting is requested, and its handler fills
                            // the form.
                            if (TextUtils.isEmpty(mId)) {
                                // Service companies get the company-prefix row and the prefix
                                // list, and submit then requires a prefix; other companies have
                                // the row hidden.
                                if (mCompanyBean.getIs_service() == 1) {
                                    mViewModel.getPreTitles();
                                    binding.positionCompany.cslMenu.setVisibility(View.VISIBLE);
                                } else {
                                    binding.positionCompany.cslMenu.setVisibility(View.GONE);
                                }

                                // New postings start as full time with head count 1 and
                                // unrestricted education and experience, matching the codes "0"
                                // used by the bottom popup.
                                mWorkTypeCode = mWorkTypeBeans.get(0).getCode();
                                mPartTime = false;
                                binding.positionNature.tvInfoValue.setText(mWorkTypeBeans.get(0).getValue());

                                //人数
                                mPeoples = 1;
                                binding.peoples.tvPeopleNum.setText(String.valueOf(mPeoples));

                                //学历
                                mEduCode = "0";
                                mEduValue = "不限";
                                binding.peoples.tvEduValue.setText(mEduValue);

                                //工作经验
                                mWorkExpCode = "0";
                                mWorkExpValue = "不限";
                                binding.peoples.tvWoekExpValue.setText(mWorkExpValue);

                                // A region of 0 on the company profile means none is set, and the
                                // area stays empty for the user to pick.
                                if (data.getRegion() != 0) {
                                    mRegionId = String.valueOf(data.getRegion());
                                    LogUtils.v("------------389------RegionName ： " + SystemConst.getResumeRegionName(data.getRegion()));
                                    binding.positionArea.tvInfoValue.setText(SystemConst.getResumeRegionName(data.getRegion()));
                                }

                                binding.positionWorkAddress.edtInfoValue.setText(data.getAddress());

                                binding.positionContact.edtInfoValue.setText(data.getContact_name());

                                binding.positionPhone1.edtInfoValue.setText(data.getMobile());

                                binding.positionPhone2.edtInfoValue.setText(data.getPhone());

                                mFreshGraduateCode = mFreshGraduateBeans.get(0).getCode();
                                binding.graduate.tvInfoValue.setText(mFreshGraduateBeans.get(0).getValue());

                                mWelfareIds = data.getWelfare();
                                // The company's welfare values are shown as labels when present,
                                // and the company's welfare ids are carried into the posting.
                                if (data.getWelfare_value() != null) {
                                    binding.positionWelfare.tvWelfareValue.setVisibility(View.GONE);
                                    binding.positionWelfare.lvWelfare.setVisibility(View.VISIBLE);
                                    binding.positionWelfare.lvWelfare.setLabels(
                                            SystemConst.getWelfare(data.getWelfare_value()),
                                            (label, position, data1) -> data1.getValue());
                                } else {
                                    binding.positionWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
                                    binding.positionWelfare.lvWelfare.setVisibility(View.GONE);
                                }

                                binding.email.edtInfoValue.setText(data.getEmail());

                                binding.qq.edtInfoValue.setText(data.getQq());

                                //显示联系方式
                                setPositionContractVisibleOrInvisible("");

                                // The subsite list is fetched again now that a region is known, so
                                // the subsite handler can check that the region belongs to a site.
                                if (!TextUtils.isEmpty(mRegionId)) {
                                    //获取分站
                                    mViewModel.getCompanySubsite();
                                }

                            } else {
                                // The saved posting is requested only here, after mCompanyBean is
                                // set, and its handler reads mCompanyBean.
                                mViewModel.getReleasePositionDetail(mId);
                            }

                            // The auto-refresh section is shown for service companies, or for
                            // non-service companies that are VIP. The saved-posting handler tests
                            // this visibility before loading refresh settings, so this must run
                            // before that response is handled.
                            if (data.getIs_service() == 1 || (data.getIs_service() == 0 && data.isIs_vip())) {
                                binding.llJobRefresh.setVisibility(View.VISIBLE);
                            } else {
                                binding.llJobRefresh.setVisibility(View.GONE);
                            }

                            if (SystemConst.getConfig().isMapEnable()) {
                                binding.cslMap.setVisibility(View.VISIBLE);
                            } else {
                                binding.cslMap.setVisibility(View.GONE);
                            }
                        }
                    });
                });
        mViewModel.

                getReleasePositionDetailLiveData()

                .observe(this, resource -> {
                    resource.handler(new OnCallback<ReleasePositionDetailBean>() {
                        @Override
                        public void onSuccess(ReleasePositionDetailBean data) {
                            mReleasePositionDetailBean = data;
                            // For service companies the title is left to the prefix handler, which
                            // splits the prefix from the name; for others the whole saved title
                            // becomes the name and there is no prefix.
                            if (mCompanyBean.getIs_service() == 1) {
                                mViewModel.getPreTitles();
                                binding.positionCompany.cslMenu.setVisibility(View.VISIBLE);
                            } else {
                                mName = data.getTitle();
                                mPreTitle = "";
                                binding.positionName.edtInfoValue.setText(mName);
                                binding.positionCompany.cslMenu.setVisibility(View.GONE);
                            }

                            // The category is restored only when both the sub-area and the
                            // category are present; otherwise the fields stay empty and submit
                            // asks for a category.
                            if (data.getInfo_subarea() != null && data.getInfo_category() != null) {
                                mPositionLeftId = String.valueOf(data.getInfo_subarea().getId());
                                mPositionRightId = String.valueOf(data.getInfo_category().getId());
                                mPositionLeftName = data.getInfo_subarea().getName();
                                mPositionRightName = data.getInfo_category().getName();
                                binding.positionType.tvInfoValue.setText(mPositionLeftName +
                                        "-" + mPositionRightName);
                            }

                            mWorkTypeCode = String.valueOf(data.getWork_type());
                            // A saved work type equal to the first option's code is full time; any
                            // other code is part time.
                            mPartTime = !mWorkTypeCode.equals(
                                    mWorkTypeBeans.get(0).getCode());
                            mType = data.getSalary_model();
                            mUnit = data.getSalary_unit();
                            Log.d(TAG, "onSuccess: " + mType);
                            binding.positionNature.tvInfoValue.setText(data.getWork_type_value());
                            mFace = data.getSalary_face() == 1;
                            mLow = String.valueOf(data.getSalary_low());
                            mHigh = String.valueOf(data.getSalary_high());
                            // Example: a full-time posting with salary_face 0, low 3000 and high
                            // 5000 shows "3000-5000元/月". Low 0 with high 0 clears both to null and
                            // leaves the label empty, so submit asks for a salary.
                            if (mPartTime) {
                                binding.salaryRange.tvInfoValue.setText(getSalaryUnit());
                            } else {
                                if (mFace) {
                                    mLow = null;
                                    mHigh = null;
                                    binding.salaryRange.tvInfoValue.setText("薪资面议");
                                } else {
                                    if (mLow.equals("0") && mHigh.equals("0")) {
                                        mLow = null;
                                        mHigh = null;
                                        binding.salaryRange.tvInfoValue.setText("");
                                    } else {
                                        binding.salaryRange.tvInfoValue.setText(mLow + "-" + mHigh + "元/月");
                                    }
                                }
                            }

                            mPeoples = data.getPeoples();
                            binding.peoples.tvPeopleNum.setText(String.valueOf(mPeoples));


                            mEduCode = String.valueOf(data.getEdu());
                            mEduValue = data.getEdu_value();
                            binding.peoples.tvEduValue.setText(mEduValue);


                            mWorkExpCode = String.valueOf(data.getWork_years());
                            mWorkExpValue = data.getWork_years_value();
                            binding.peoples.tvWoekExpValue.setText(mWorkExpValue);

                            mPositionDesc = data.getContent();
                            binding.positionDescription.tvInfoValue.setText(mPositionDesc);

                            // The region, site id and label come from the saved regionInfo, and
                            // the trade areas of that site are requested, which shows or hides the
                            // trade row.
                            if (data.getRegionInfo() != null) {
                                mRegionId = String.valueOf(data.getRegionInfo().getCode());
                                mRegionSiteId = data.getRegionInfo().getSite_id();
                                mSiteId = String.valueOf(data.getRegionInfo().getSite_id());
                                LogUtils.v("-------499-------RegionName ： " + SystemConst.getResumeRegionName(data.getRegion()));
                                binding.positionArea.tvInfoValue.setText(SystemConst.getResumeRegionName(Integer.parseInt(mRegionId)));
                                mViewModel.getTradeArea(String.valueOf(data.getRegionInfo().getSite_id()));
                            }
                            if (data.getTrading_area() != null) {
                                mTradeId = String.valueOf(data.getTrading_area().getId());
                                mTradeName = data.getTrading_area().getName();
                                binding.positionTrade.tvInfoValue.setText(mTradeName);
                            }


                            binding.positionWorkAddress.edtInfoValue.setText(data.getAddress());

                            binding.positionContact.edtInfoValue.setText(data.getContact_name());

                            binding.positionPhone1.edtInfoValue.setText(data.getContact_mobile());

                            binding.positionPhone2.edtInfoValue.setText(data.getContact_phone());

                            mFreshGraduateCode = String.valueOf(data.getFresh_graduate());
                            // getSelectIndex falls back to index 0 when the saved code is not in
                            // the list, so an unknown code shows the first option's text.
                            binding.graduate.tvInfoValue.setText(mFreshGraduateBeans.get(getSelectIndex(mFreshGraduateCode, mFreshGraduateBeans)).getValue());

                            mWelfareIds = data.getWelfare();
                            // Kept so the welfare labels can be redrawn; the welfare screen's
                            // result later replaces it.
                            mWelfares = SystemConst.getWelfare(data.getWelfare_value());

                            if (TextUtils.isEmpty(mWelfareIds)) {
                                binding.positionWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
                                binding.positionWelfare.lvWelfare.setVisibility(View.GONE);
                            } else {
                                binding.positionWelfare.lvWelfare.setLabels(
                                        mWelfares,
                                        (label, position, data1) -> data1.getValue());
                                binding.positionWelfare.tvWelfareValue.setVisibility(View.GONE);
                                binding.positionWelfare.lvWelfare.setVisibility(View.VISIBLE);
                            }
                            binding.email.edtInfoValue.setText(data.getContact_email());

                            binding.qq.edtInfoValue.setText(data.getQq());


                            // The saved privacy code is matched against the options allowed for
                            // this company. If it is not allowed, the first option is chosen and
                            // mPrivacyCode changes with it, and the tip below follows that
                            // adjusted code.
                            mPrivacyCode = String.valueOf(data.getIs_privacy());
                            setPositionContractVisibleOrInvisible(mPrivacyCode);

                            if (mPrivacyCode.equals("0")) {
                                binding.tvContractOpenTips.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvContractOpenTips.setVisibility(View.GONE);
                            }

                            // The hours lookup keeps mRefreshCronIndex unchanged when the saved
                            // hours are not in Common.AUTO_REFRESH_TIME. setRefreshCronText forces
                            // the coin flag to 0 for a saved 0, but the saved flag set right after
                            // overwrites it.
                            if (binding.llJobRefresh.getVisibility() == View.VISIBLE) {
                                setRefreshCronText(data.getRefresh_cron());
                                for (int i = 0; i < Common.AUTO_REFRESH_TIME.length; i++) {
                                    if (Common.AUTO_REFRESH_TIME[i] == mRefreshCron) {
                                        mRefreshCronIndex = i;
                                        break;
                                    }
                                }
                                setIsRefreshCron(data.getIs_refresh_cron());
                            }

                            // The subsite list is fetched again so the saved region is checked
                            // against the current sites.
                            if (!TextUtils.isEmpty(mRegionId)) {
                                //获取分站
                                mViewModel.getCompanySubsite();
                            }


                            if (SystemConst.getConfig().isMapEnable()) {
                                binding.cslMap.setVisibility(View.VISIBLE);
                            } else {
                                binding.cslMap.setVisibility(View.GONE);
                            }


                        }
                    });
                });
        // For an edit, splits the saved title on ":"; only index 0 and index 1 are used. Example:
        // "ABC:Cashier" gives the name "Cashier" and the prefix "ABC" only if "ABC" is in the
        // allowed list, else an empty prefix. For a new posting no detail exists, so only the list
        // is stored.
        mViewModel.

                getPreTitlesLiveData()

                .observe(this, resource -> {
                    resource.handler(new OnCallback<List<String>>() {
                        @Override
                        public void onSuccess(List<String> data) {
                            mPreTitles = data;
                            if (mReleasePositionDetailBean != null) {
                                String[] split = mReleasePositionDetailBean.getTitle().split(":");
                                //没有：,代表没有前缀
                                if (split.length == 1) {
                                    mName = split[0];
                                    mPreTitle = "";
                                } else {
                                    mName = split[1];
                                    mPreTitle = "";
                                    //前缀
                                    for (String title : mPreTitles) {
                                        //前缀必须在有效列表中
                                        if (split[0].equals(title)) {
                                            mPreTitle = split[0];
                                        }
                                    }
                                }
                                binding.positionName.edtInfoValue.setText(mName);
                                binding.positionCompany.tvInfoValue.setText(mPreTitle);
                            }
                        }
                    });
                });
        // Pinning succeeded; the screen closes with RESULT_OK so the caller can refresh.
        mViewModel.

                getTopJobLiveData()

                .observe(this, resource -> {
                    resource.handler(new OnCallback<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            ToastUtils.showShort("职位已发布!");
                            setResult(RESULT_OK);
                            finish();

                        }
                    });
                });

        // Opens the pin popup with the company's coin balance and VIP flag. Plain release closes
        // the screen; release with pinning calls preTopJob for a job that is not yet validated and
        // topJob otherwise.
        mViewModel.

                getCompanyInfoLiveData()

                .observe(this, resource -> {
                    resource.handler(new OnCallback<CompanyInfoBean>() {
                        @Override
                        public void onSuccess(CompanyInfoBean data) {
                            DialogUtils.INSTANCE.showTopCompanyReleasePopup(CompanyPositionReleaseActivity.this, String.valueOf(mAuthenticationJobId), data.getE_balance(), data.isIs_vip(),
                                    new OnTopCompanyReleasePopupListener() {
                                        @Override
                                        public void onOnlyRelease() {
                                            ToastUtils.showShort("发布成功");
                                            setResult(RESULT_OK);
                                            finish();
                                        }

                                        @Override
                                        public void onReleaseAndTop(@NonNull String topType, @NonNull String days) {
                                            if (mPreTop) {
                                                mViewModel.preTopJob(String.valueOf(mAuthenticationJobId), days, topType);
                                            } else {
                                                com.blankj.utilcode.util.LogUtils.d("--------------------623--------");
                                                mViewModel.topJob(String.valueOf(mAuthenticationJobId), days, topType);
                                            }

                                        }
                                    });
                        }
                    });
                });

        // Runs after a release that may be pinned. On failure the job is already released, so both
        // failure paths close with RESULT_OK: one failure code first shows a wait-for-review
        // message, and every other code gets the default failure handling. On success only the pin
        // type goes on to the pin popup, and the type is then reset.
        mViewModel.

                getCompanyAuthenticationCenterLiveData()

                .observe(this, resource -> {
                    resource.handler(new OnCallback<Object>() {
                        @Override
                        public void onFailure(String code, String msg) {
                            if ("800400".equals(code)) {
                                DialogUtils.INSTANCE.showMessage(getContext(), "提示",
                                        "请等待客服审核", "好的", () -> {
                                            setResult(RESULT_OK);
                                            finish();
                                        });
                            } else {
                                super.onFailure(code, msg);
                                setResult(RESULT_OK);
                                finish();
                            }

                        }

                        @Override
                        public void onSuccess(Object data) {
                            switch (mAuthenticationJobType) {
                                case TYPE_AUTHENTICATION_TOP_JOB:
                                    //置顶职位认证
                                    mViewModel.getCompanyInfo();
                                    break;
                            }
                            mAuthenticationJobType = "";
                        }
                    });
                });
    }

    /**
     * 根据是否是会员初始化联系方式显示类型
     *
     * @param isVip 是否是Vip
     */
    private void initPrivacyBeansByIsVip(boolean isVip) {
        if (isVip) {
            initPrivacyBeans(SystemConst.getConfig().getVip_is_privacy());
        } else {
            initPrivacyBeans(SystemConst.getConfig().getIs_privacy());
        }
    }

    /**
     * 初始化联系方式隐藏类型
     *
     * @param privacy 以逗号分隔的类型代码，为空时使用 0,1,2
     */
    private void initPrivacyBeans(String privacy) {
        if (TextUtils.isEmpty(privacy)) {
            privacy = "0,1,2";
        }
        if (mPrivacyBeans == null) {
            mPrivacyBeans = new ArrayList<>();
        }

        // The same list object is reused and cleared, so a repeated company response does not
        // append duplicates.
        if (mPrivacyBeans.size() > 0) {
            mPrivacyBeans.clear();
        }

        String[] privacys = privacy.split(",");
        for (String s : privacys) {
            if (s.equals("1")) {
                mPrivacyBeans.add(new CodeValueBean("1", "投递可看（投递简历后可查看联系方式）"));
                continue;
            }
            if (s.equals("2")) {
                mPrivacyBeans.add(new CodeValueBean("2", "完全隐藏（求职者无法查看）"));
                continue;
            }
            if (s.equals("0")) {
                mPrivacyBeans.add(new CodeValueBean("0", "完全公开（可直接查看联系方式）"));
                continue;
            }
        }
    }

    /**
     * Sets row labels and hints. Every free-text row is put into edit mode. The trade row and the
     * map choice start hidden, and the optional section starts expanded, which matches the text
     * showOptions reads.
     */
    private void initView() {
        binding.positionName.tvInfoName.setText("职位名称");
        setEditOrText(binding.positionName, false, "请输入职位名称+亮点");
        binding.positionCompany.tvInfoName.setText("招聘公司");
        binding.positionCompany.tvInfoValue.setHint("请选择招聘公司");
        binding.positionType.tvInfoName.setText("职位类别");
        binding.positionType.tvInfoValue.setHint("请选择职位类别");
        binding.positionNature.tvInfoName.setText("职位性质");
        binding.positionNature.tvInfoValue.setHint("请选择职位性质");
        binding.salaryRange.tvInfoName.setText("薪资待遇");
        binding.salaryRange.tvInfoValue.setHint("请输入薪资待遇");
        binding.positionDescription.tvInfoName.setText("职位描述");
        binding.positionDescription.tvInfoValue.setHint("请输入职位具体要求");
        binding.positionDescription.tvInfoValue.setMaxLines(3);
        binding.positionArea.tvInfoName.setText("工作区域");
        binding.positionArea.tvInfoValue.setHint("请选择工作区域");
        binding.positionTrade.tvInfoName.setText("所在商圈");
        binding.positionTrade.tvInfoNeed.setVisibility(View.GONE);
        binding.positionTrade.tvInfoValue.setHint("请选择所在商圈");

        // The whole trade row is hidden here, while the trade-area handler toggles only the menu
        // inside it.
        binding.positionTrade.getRoot().setVisibility(View.GONE);
        showMap(false);

        binding.positionWorkAddress.tvInfoName.setText("工作地点");
        setEditOrText(binding.positionWorkAddress, false, "请填写工作地点");
        binding.positionContact.tvInfoName.setText("联系人");
        setEditOrText(binding.positionContact, false, "请输入联系人");
        binding.positionPhone1.tvInfoName.setText("联系方式一");
        setEditOrText(binding.positionPhone1, false, "请输入");
        binding.positionPhone2.tvInfoName.setText("联系方式二");
        binding.positionPhone2.tvInfoNeed.setVisibility(View.GONE);
        setEditOrText(binding.positionPhone2, false, "请输入");


        binding.tvTitle.setText("选填信息");
        binding.tvOptionClose.setText("收起");
        Glide.with(this).load(R.drawable.option_up).into(binding.ivOptionClose);
        binding.cslOption.setVisibility(View.VISIBLE);
        binding.graduate.tvInfoName.setText("可接受应届毕业生");
        binding.graduate.tvInfoValue.setHint("请选择");
        binding.positionWelfare.tvWelfareName.setText("职位福利");
        binding.positionWelfare.tvInfoNeed.setVisibility(View.GONE);

        binding.email.tvInfoName.setText("联系邮箱");
        setEditOrText(binding.email, false, "请输入邮箱");
        binding.email.edtInfoValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.email.tvInfoNeed.setVisibility(View.GONE);
        binding.qq.tvInfoName.setText("微信/QQ");
        setEditOrText(binding.qq, false, "请输入微信或QQ");
        binding.qq.tvInfoNeed.setVisibility(View.GONE);

        binding.hide.tvInfoName.setText("联系方式显示");
        binding.hide.tvInfoValue.setHint("请选择");

        binding.llJobRefresh.setVisibility(View.GONE);
        binding.refreshCron.tvInfoName.setText("自动刷新");
        // Shows the default interval held in mRefreshCron; the section itself stays hidden until
        // the company response decides.
        setRefreshCronText(mRefreshCron);


        // The coin auto-refresh row is hidden when the app's package name equals this fixed value;
        // otherwise a config switch decides whether it is shown.
        if (AppUtils.getAppPackageName().equals("com.echuzhou.job")) {
            binding.isRefreshCron.cslMenu.setVisibility(View.GONE);
        } else {
            if(SystemConst.getConfig().isAuto_refresh_infos_switch()){
                binding.isRefreshCron.cslMenu.setVisibility(View.VISIBLE);
                binding.isRefreshCron.tvInfoName.setText("开启后当刷新次数不足时使用虚拟币自动刷新");
                setIsRefreshCron(mIsRefreshCron);
                binding.isRefreshCron.tvInfoNeed.setVisibility(View.GONE);
            }else {
                binding.isRefreshCron.cslMenu.setVisibility(View.GONE);
            }



        }
    }


    /**
     * 更新自动刷新周期下标
     *
     * @param index 下标
     */
    private void applyRefreshCronIndex(int index) {
        mRefreshCronIndex = index;
        setRefreshCronText(Common.AUTO_REFRESH_TIME[index]);
    }


    /**
     * Switches a basic-info row between read-only text with an arrow and an edit box. INVISIBLE,
     * not GONE, keeps the hidden view's space so the row layout does not shift.
     */
    private void setEditOrText(ItemBasicInfoBinding eBinding, boolean isText, String hint) {
        if (isText) {
            eBinding.tvInfoValue.setHint(hint);
            eBinding.tvInfoValue.setVisibility(View.VISIBLE);
            eBinding.edtInfoValue.setVisibility(View.INVISIBLE);
            eBinding.ivInfoMore.setVisibility(View.VISIBLE);
        } else {
            eBinding.edtInfoValue.setHint(hint);
            eBinding.tvInfoValue.setVisibility(View.INVISIBLE);
            eBinding.edtInfoValue.setVisibility(View.VISIBLE);
            eBinding.ivInfoMore.setVisibility(View.GONE);
        }
    }

    /**
     * 设置刷新次数不足时是否使用虚拟币自动刷新
     *
     * @param isRefresh 1为是
     */
    private void setIsRefreshCron(int isRefresh) {
        // Only the stored flag and the shown text change here; the flag is sent as is at submit.
        mIsRefreshCron = isRefresh;
        String value = isRefresh == 1 ? "是" : "否";
        binding.isRefreshCron.tvInfoValue.setText(value);
    }

    /**
     * 设置联系方式
     */
    private void setPositionContractVisibleOrInvisible(String privacyCode) {
        if (mPrivacyBeans != null && mPrivacyBeans.size() > 0) {
            int selectIndex = 0;
            if (!TextUtils.isEmpty(privacyCode)) {
                for (int i = 0; i < mPrivacyBeans.size(); i++) {
                    if (mPrivacyBeans.get(i).getCode().equals(privacyCode)) {
                        selectIndex = i;
                        break;
                    }
                }
            }
            mPrivacyCode = mPrivacyBeans.get(selectIndex).getCode();
            binding.hide.tvInfoValue.setText(mPrivacyBeans.get(selectIndex).getValue());
        }

        LogUtils.v("mPrivacyCode : " + mPrivacyCode + "   value : " + binding.hide.tvInfoValue.getText().toString());
    }

    /**
     * 更新自动刷新周期文本
     *
     * @param cron 刷新间隔（小时），0为关闭
     */
    private void setRefreshCronText(int cron) {
        // Stores the hours sent as refresh_cron. Example: 5 shows "每5小时刷新". Zero shows the closed
        // text and also turns the coin flag off, since coin refreshes apply only while auto
        // refresh is on.
        mRefreshCron = cron;
        if (cron == 0) {
            binding.refreshCron.tvInfoValue.setText("关闭自动刷新");
            setIsRefreshCron(0);
        } else {
            binding.refreshCron.tvInfoValue.setText(String.format("每%d小时刷新", cron));
        }
    }

    /**
     * Switching between full time and part time clears the salary and unit, because the two modes
     * store different salary fields. Switching between two part-time types keeps the salary.
     * Example: part time to full time clears mType, mLow and mHigh and sets mPartTime false.
     */
    private void showWorkTypeOptions() {
        showSinglePicker("选择职位性质", mWorkTypeBeans,
                getSelectIndex(mWorkTypeCode, mWorkTypeBeans), (index, item) -> {
                    mWorkTypeCode = mWorkTypeBeans.get(index).getCode();
                    binding.positionNature.tvInfoValue.setText(mWorkTypeBeans.get(index).getValue());
                    if (mWorkTypeCode.equals(mWorkTypeBeans.get(0).getCode())) {
                        // 从兼职变化到固定薪资时需要清空数据
                        if (mPartTime) {
                            mType = "";
                            mLow = "";
                            mHigh = "";
                            binding.salaryRange.tvInfoValue.setText("");
                            mPartTime = false;
                            mUnit = 0;
                        }
                    } else {
                        // 从固定薪资变化到兼职时需要清空数据
                        if (!mPartTime) {
                            mFace = false;
                            mLow = "";
                            mHigh = "";
                            binding.salaryRange.tvInfoValue.setText("");
                            mPartTime = true;
                            mUnit = 0;
                        }
                    }
                });
    }

    /**
     * Pass a null or empty id to create a posting, or a saved id to edit it; the result arrives
     * under the given request code.
     */
    public static void skipTo(BaseActivity activity, String id, int request) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        activity.skipIntentForResult(CompanyPositionReleaseActivity.class, bundle, request);
    }

    public static void skipTo(BaseFragment fragment, String id, int request) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.skipIntentForResult(CompanyPositionReleaseActivity.class,
                bundle, request);
    }

    /**
     * Names containing "·" are split on runs of "·", and every piece must pass RegexUtils.isZh. For example
     * "A··B" checks "A" and "B". A leading "·" also passes an empty first piece.
     */
    public static boolean verifyName(String name) {
        if (name.contains("·")) {
            String[] strings = name.split("·+");
            for (String str : strings) {
                if (!RegexUtils.isZh(str)) {
                    return false;
                }
            }
        } else {
            return RegexUtils.isZh(name);
        }
        return true;
    }

    public void onBackClick(View view) {
        finish();
    }

    public void onOptionCloseClick(View view) {
        showOptions();
    }

    public void onOptionToggleClick(View view) {
        showOptions();
    }

    public void onFreshGraduateClick(View view) {
        showFreshGraduate();
    }

    public void onPrivacyClick(View view) {
        showPrivacy();
    }

    @Override
    public ActivityPositionReleaseBinding getViewBinding() {
        return ActivityPositionReleaseBinding.inflate(getLayoutInflater());
    }


    /**
     * 获取前缀标头selectIndex
     */
    public int getPreTitleIndex(String title, List<String> preTitles) {
        int selectIndex = 0;
        for (int i = 0; i < preTitles.size(); i++) {
            String string = preTitles.get(i);
            if (string.equals(title)) {
                selectIndex = i;
            }
        }
        return selectIndex;
    }


    /**
     * 计价单位
     */
    public String getSalaryUnit() {
        String salaryUnit = "";
        switch (mUnit) {
            case 0:
                break;
            case 1:
                salaryUnit = mLow + "元/时";
                break;
            case 2:
                salaryUnit = mLow + "元/天";
                break;
            case 3:
                salaryUnit = mLow + "元/次";
                break;
        }
        switch (mType) {
            case "day":
                salaryUnit += "(日结)";
                break;
            case "week":
                salaryUnit += "(周结)";
                break;
            case "month":
                salaryUnit += "(月结)";
                break;
            case "endAll":
                salaryUnit += "(完工结算)";
                break;
        }
        return salaryUnit;
    }

    /**
     * 返回选中的下标位置
     */
    public int getSelectIndex(String code, List<CodeValueBean> codeValueBeans) {
        int selectIndex = 0;
        for (int i = 0; i < codeValueBeans.size(); i++) {
            if (codeValueBeans.get(i).getCode().equals(code)) {
                selectIndex = i;
            }
        }
        return selectIndex;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mWorkTypeBeans = new ArrayList<>();
        mWorkTypeBeans = SystemConst.getWorkTypeList();
        // Drops the first entry of the work-type list so the remaining first entry is the
        // full-time option used as the default.
        mWorkTypeBeans.remove(0);

        mFreshGraduateBeans = new ArrayList<>();
        mFreshGraduateBeans.add(new CodeValueBean("0", "不接受"));
        mFreshGraduateBeans.add(new CodeValueBean("1", "接受"));

        // Left empty until the company response fills it from the VIP or normal privacy config.
        mPrivacyBeans = new ArrayList<>();

        initView();
        // At this point mRegionId is still null, so the subsite handler checks site "0" and can
        // only clear an already-empty region.
        mViewModel.getCompanySubsite();

        //职位基本信息选择的回调
        LiveEventBus.get(BottomChooseReleaseEvent.class)
                .observe(CompanyPositionReleaseActivity.this, event -> {
                    if (mPopupView != null && event.isDismiss()) {
                        mPopupView.dismiss();
                    }
                    mPeoples = event.getPeopleNum();
                    mEduCode = event.getEduCode();
                    mEduValue = event.getEduValue();
                    mWorkExpCode = event.getWorkExpCode();
                    mWorkExpValue = event.getWorkExpValue();

                    binding.peoples.tvPeopleNum.setText(String.valueOf(mPeoples));
                    binding.peoples.tvEduValue.setText(mEduValue);
                    binding.peoples.tvWoekExpValue.setText(mWorkExpValue);
                });
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mId = extras.getString("id");
            initCallback();
            if (TextUtils.isEmpty(mId)) {
                binding.btConfirm.setText("发布职位");
                // After a release, a pin price of zero or less for this company's VIP status ends
                // the flow with a success message. Otherwise the job id and the pin type are
                // stored, and the authentication request leads through the authentication handler
                // to the pin popup.
                mViewModel.releaseJobLiveData().observe(this, resource -> {
                    resource.handler(new OnCallback<JobDetailBean>() {
                        @Override
                        public void onSuccess(JobDetailBean data) {
                            cancelLoading();
                            double topJobPrice = SystemConst.getConfig().getTopJobPrice(mCompanyBean.isIs_vip());
                            if (topJobPrice <= 0) {
                                ToastUtils.showShort("发布成功");
                                setResult(RESULT_OK);
                                finish();
                                return;
                            }

                            mAuthenticationJobId = data.getId();
                            mAuthenticationJobType = TYPE_AUTHENTICATION_TOP_JOB;
                            mPreTop = data.getIs_validated() != 1;
                            mViewModel.companyAuthenticationCenter(
                                    mAuthenticationJobType);
                        }
                    });
                });
            } else {
                binding.btConfirm.setText("保存");
                // Saving an edit needs no follow-up step; the screen closes with RESULT_OK.
                mViewModel.getReleasePositionEditLiveData().observe(this, resource -> {
                    resource.handler(new OnCallback<ReleasePositionEditBean>() {
                        @Override
                        public void onSuccess(ReleasePositionEditBean data) {
                            cancelLoading();
                            ToastUtils.showShort("保存成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                });
            }
            loadData();
        }
    }

    @Override
    public void loadData() {
        /* 获取公司企业信息 */
        mViewModel.getMyCompany();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_POSITION && resultCode == RESULT_OK) {
            MultiChooseRightBean multiChooseRightBean = (MultiChooseRightBean) data.getExtras()
                    .getSerializable("result");
            mPositionLeftName = multiChooseRightBean.getLeftName();
            mPositionLeftId = String.valueOf(multiChooseRightBean.getLeftId());
            mPositionRightName = multiChooseRightBean.getName();
            mPositionRightId = String.valueOf(multiChooseRightBean.getId());

            binding.positionType.tvInfoValue.setText(mPositionLeftName +
                    "-" + mPositionRightName);
        }

        if (requestCode == REQUEST_SALARY && resultCode == RESULT_OK) {
            boolean isPartTime = data.getBooleanExtra("partTime",
                    false);
            // Part-time pay has one amount, so mHigh copies mLow and both are sent; the unit and
            // model come from the salary screen.
            if (isPartTime) {
                mType = data.getStringExtra("type");
                mLow = data.getStringExtra("low");
                mHigh=mLow;
                mUnit = data.getIntExtra("unit", 0);
                binding.salaryRange.tvInfoValue.setText(getSalaryUnit());
            } else {
                mFace =
                        data.getBooleanExtra("face", false);
                mLow = data.getStringExtra("low");
                mHigh = data.getStringExtra("high");
                mUnit = 0;
                // Negotiable salary clears both bounds; submit then sends salary_face 1 only.
                if (mFace) {
                    mLow = null;
                    mHigh = null;
                    binding.salaryRange.tvInfoValue.setText("薪资面议");
                } else {
                    binding.salaryRange.tvInfoValue.setText(mLow + "-" + mHigh + "元/月");
                }
            }
        }

        if (requestCode == REQUEST_DESC && resultCode == RESULT_OK) {
            mPositionDesc = data.getStringExtra("content");
            binding.positionDescription.tvInfoValue.setText(mPositionDesc);
        }

        if (requestCode == REQUEST_AREA && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            String mTempRegionName = extras.getString("selectRightNames");
            String mTempSiteId = extras.getString("selectLeftIds");
            // A site different from the current one clears the trade area, then the new site's
            // trade areas are fetched. regionInfo is not touched on this path.
            if (!mTempSiteId.equals(mSiteId)) {
                mTradeId = "";
                mTradeName = "";
                binding.positionTrade.tvInfoValue.setText("");
            }
            mSiteId = mTempSiteId;
            mRegionId = extras.getString("selectRightIds");
            binding.positionArea.tvInfoValue.setText(mTempRegionName);
            mViewModel.getTradeArea(mSiteId);
        }

        if (requestCode == REQUEST_TRADE && resultCode == RESULT_OK) {
            mTradeId = data.getStringExtra("id");
            mTradeName = data.getStringExtra("name");
            binding.positionTrade.tvInfoValue.setText(mTradeName);
        }

        // Only the map address id and name are kept; showMap(true) switches the row to its edit
        // and clear actions.
        if (requestCode == REQUEST_ADDRESS_MAP && resultCode == RESULT_OK) {
            mAddressId = data.getIntExtra("addressId", 0);
            mAddressName = data.getStringExtra("addressName");
            showMap(true);
        }

        // An empty id string shows the placeholder, otherwise the returned welfare items are drawn
        // as labels.
        if (requestCode == REQUEST_WELFARE && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            mWelfareIds = extras.getString("ids");
            mWelfares = extras.getParcelableArrayList("welfare");
            if (TextUtils.isEmpty(mWelfareIds)) {
                binding.positionWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
                binding.positionWelfare.lvWelfare.setVisibility(View.GONE);
            } else {
                binding.positionWelfare.lvWelfare.setLabels(
                        mWelfares,
                        (label, position, data1) -> data1.getValue());
                binding.positionWelfare.tvWelfareValue.setVisibility(View.GONE);
                binding.positionWelfare.lvWelfare.setVisibility(View.VISIBLE);
            }
        }

    }

    // --------------------------下拉选择地址-------------------------------
    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // Builds the label "province-city-county", adding a piece only for each non-null level.
        // The area row later splits this label on "-" to preselect the wheels.
        String provinceStr = province == null ? "" : province.getName();
        String cityStr = city == null ? "" : "-" + city.getName();
        String countyStr = county == null ? "" : "-" + county.getName();
        String oldRegionId = mRegionId;
        regionInfo.clear();
        // The most specific level picked becomes the region. A county wins over a city and a city
        // over a province, and regionInfo carries the chosen level's code, id, name and site_id,
        // plus pid for a county. A province alone stores its id as the code and sets no site id.
        if (TextUtils.isEmpty(countyStr) && !TextUtils.isEmpty(cityStr)) {
            mRegionId = "" + city.getValue();
            mSiteId = String.valueOf(city.getSite_id());
            regionInfo.put("code", city.getValue());
            regionInfo.put("id", city.getId());
            regionInfo.put("name", city.getName());
            regionInfo.put("site_id", city.getSite_id());
        } else if (!TextUtils.isEmpty(countyStr)) {
            mRegionId = "" + county.getValue();
            regionInfo.put("code", county.getValue());
            regionInfo.put("id", county.getId());
            regionInfo.put("name", county.getName());
            regionInfo.put("pid", county.getPid());
            regionInfo.put("site_id", county.getSite_id());
            mSiteId = String.valueOf(county.getSite_id());
        } else {
            mRegionId = "" + province.getId();
            regionInfo.put("code", province.getId());
            regionInfo.put("id", province.getId());
            regionInfo.put("name", province.getName());
        }
        // The trade area is cleared only when the region actually changed, so picking the same
        // place again keeps it.
        if (!TextUtils.equals(mRegionId, oldRegionId)) {
            mTradeId = "";
            mTradeName = "";
            binding.positionTrade.tvInfoValue.setText(mTradeName);
        }
        binding.positionArea.tvInfoValue.setText(provinceStr + cityStr + countyStr);
    }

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


    @Override
    public void setListener() {
        binding.titleRelease.ivLeft.setOnClickListener(this::onBackClick);
        binding.positionCompany.cslMenu.setOnClickListener(view -> {
            // The prefix picker stays inert until the prefix list has loaded.
            if (mPreTitles == null) {
                return;
            }

            OptionPicker optionPicker = getOptionPicker("选择招聘公司");
            optionPicker.setData(mPreTitles);
            optionPicker.setDefaultPosition(getPreTitleIndex(mPreTitle, mPreTitles));
            optionPicker.setOnOptionPickedListener((position, item) -> {
                mPreTitle = mPreTitles.get(position);
                binding.positionCompany.tvInfoValue.setText(mPreTitle);
            });
            optionPicker.show();

        });
        binding.positionType.cslMenu.setOnClickListener(view -> CompanyChooseCategoryActivity.skipTo(this, REQUEST_POSITION, mPositionRightId, REQUEST_POSITION));
        binding.positionNature.cslMenu.setOnClickListener(view -> showWorkTypeOptions());
        // Part-time opens the salary screen with model, amount and unit; full time opens it with
        // the negotiable flag and both bounds. The result comes back under REQUEST_SALARY.
        binding.salaryRange.cslMenu.setOnClickListener(view -> {
            if (mPartTime) {

                CompanyReleaseSalaryActivity.skipTo(CompanyPositionReleaseActivity.this,
                        mType, mLow, mUnit, REQUEST_SALARY);
            } else {
                CompanyReleaseSalaryActivity.skipTo(CompanyPositionReleaseActivity.this,
                        mFace, mLow, mHigh, REQUEST_SALARY);
            }
        });
        /*招聘人数*/
        binding.peoples.cslOne.setOnClickListener(view -> {
            // All three rows open the same popup with the current values; only the starting tab
            // differs (0, 1 or 2), and the choice returns through the event bus observer in
            // initData.
            mPopupView = new XPopup.Builder(this.getContext())
                    .enableDrag(true)
                    .moveUpToKeyboard(true)
                    .asCustom(new BottomChooseReleasePopup(CompanyPositionReleaseActivity.this, 0,
                            mPeoples, mEduCode, mWorkExpCode))
                    .show();

        });
        /*学历*/
        binding.peoples.cslTwo.setOnClickListener(view -> {
            mPopupView = new XPopup.Builder(this.getContext())
                    .enableDrag(true)
                    .moveUpToKeyboard(true)
                    .asCustom(new BottomChooseReleasePopup(CompanyPositionReleaseActivity.this, 1,
                            mPeoples, mEduCode, mWorkExpCode))
                    .show();

        });
        /*工作经验*/
        binding.peoples.cslThree.setOnClickListener(view -> {
            mPopupView = new XPopup.Builder(this.getContext())
                    .enableDrag(true)
                    .moveUpToKeyboard(true)
                    .asCustom(new BottomChooseReleasePopup(CompanyPositionReleaseActivity.this, 2,
                            mPeoples, mEduCode, mWorkExpCode))
                    .show();

        });

        binding.positionDescription.cslMenu.setOnClickListener(view -> EditContentActivity.skipTo(CompanyPositionReleaseActivity.this, "职位描述", "详细清晰的职位描述能获得更多求职者的关注", mPositionDesc, "· 岗位职责\n· 任职要求\n· 亮点说明", mPositionRightId, REQUEST_DESC));
        binding.positionArea.cslMenu.setOnClickListener(view -> {
            // Four paths: with sites and a child region list, a wheel picker over the site list;
            // without sites but with that list, a wheel picker over the transformed region list;
            // otherwise the list screen, whose result is handled under REQUEST_AREA.
            if (SystemConst.isHasSite()) {
                if (SystemConst.hasChildRegionListV2()) {
                    // Preselects the wheels from the current label. City and county are used only
                    // when the label has three or more pieces, so "A-B" preselects just the
                    // province.
                    String areaName = binding.positionArea.tvInfoValue.getText().toString();
                    String[] areaArray = areaName.split("-");
                    String provinceName = "";
                    String cityName = "";
                    String areaNameStr = "";
                    if (areaArray != null && areaArray.length > 0) {
                        provinceName = areaArray[0];
                        if (areaArray.length > 2) {
                            cityName = areaArray[1];
                            areaNameStr = areaArray[2];
                        }
                    }

                    AddressPicker picker = new AddressPicker(this);
                    picker.setAddressMode(0);
                    picker.setAddressLoader(new TextAddressLoader(this, firstAreaBeanList), new TextAddressParser());
                    picker.setDefaultValue(provinceName, cityName, areaNameStr);
                    picker.setOnAddressPickedListener(this);
                    // As the wheels move, the picker title shows the three current items joined
                    // without separators.
                    picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
                        @Override
                        public void onLinkageSelected(Object first, Object second, Object third) {
                            LogUtils.v("first   : " + picker.getFirstWheelView().formatItem(first));
                            picker.getTitleView().setText(String.format("%s%s%s", picker.getFirstWheelView().formatItem(first), picker.getSecondWheelView().formatItem(second), picker.getThirdWheelView().formatItem(third)));
                        }
                    });
                    picker.show();
                } else {
                    MultiChooseActivity.skipTo(this, REQUEST_TRADE, mRegionId, REQUEST_AREA);
                }
            } else {
                if (SystemConst.hasChildRegionListV2()) {
                    RegionListUtil.Companion companion = RegionListUtil.Companion;
                    ArrayList<FirstAreaBean> firstAreaBeans = companion.regionListV2TransformedFirstArea();
                    String areaName = binding.positionArea.tvInfoValue.getText().toString();
                    String[] areaArray = areaName.split("-");
                    String provinceName = "";
                    String cityName = "";
                    String areaNameStr = "";
                    if (areaArray != null && areaArray.length > 0) {
                        provinceName = areaArray[0];
                        if (areaArray.length > 2) {
                            cityName = areaArray[1];
                            areaNameStr = areaArray[2];
                        }
                    }

                    AddressPicker picker = new AddressPicker(this);
                    picker.setAddressMode(0);
                    picker.setAddressLoader(new TextAddressLoader(this, firstAreaBeans), new TextAddressParser());
                    picker.setDefaultValue(provinceName, cityName, areaNameStr);
                    picker.setOnAddressPickedListener(this);
                    picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
                        @Override
                        public void onLinkageSelected(Object first, Object second, Object third) {
                            LogUtils.v("first   : " + picker.getFirstWheelView().formatItem(first));
                            picker.getTitleView().setText(String.format("%s%s%s", picker.getFirstWheelView().formatItem(first), picker.getSecondWheelView().formatItem(second), picker.getThirdWheelView().formatItem(third)));
                        }
                    });
                    picker.show();
                } else {
                    MultiChooseActivity.skipTo(this, REQUEST_TRADE, mRegionId, REQUEST_AREA);
                }
            }

        });
        // The trade picker is keyed by the current site id and preselects the current trade id;
        // its result returns under REQUEST_TRADE.
        binding.positionTrade.cslMenu.setOnClickListener(view -> CompanyLabelFilterActivity.skipTo(this, 3, mSiteId, mTradeId, REQUEST_TRADE));
        binding.tvMapTips.setOnClickListener(view -> MapAddressSelectActivity.skipTo(this, mAddressId, REQUEST_ADDRESS_MAP));
        binding.tvMapEdit.setOnClickListener(view -> MapAddressSelectActivity.skipTo(this, mAddressId, REQUEST_ADDRESS_MAP));
        // Clearing the map address resets the id to 0, so submit sends an empty address_id.
        binding.tvMapClear.setOnClickListener(view -> {
            mAddressId = 0;
            mAddressName = "";
            showMap(false);
        });

        // Options pair each hour value with its display text by index. The loop length comes from
        // AUTO_REFRESH_TIME_CONTENT, so AUTO_REFRESH_TIME must be at least as long.
        binding.refreshCron.cslMenu.setOnClickListener(view -> {
            //选择自动刷新周期
            ArrayList<CodeValueBean> timeCodeList = new ArrayList<>();
            for (int i = 0; i < Common.AUTO_REFRESH_TIME_CONTENT.length; i++) {
                timeCodeList.add(new CodeValueBean(String.valueOf(Common.AUTO_REFRESH_TIME[i]), Common.AUTO_REFRESH_TIME_CONTENT[i]));
            }
            DialogUtils.INSTANCE.showCustomSingleSelectPopup(CompanyPositionReleaseActivity.this, "选择自动刷新周期", timeCodeList, mRefreshCronIndex, CompanyPositionReleaseActivity.this::applyRefreshCronIndex);


        });


        // The coin option is blocked while auto refresh is off. The popup always opens on index 0,
        // the yes option, whatever the current flag is.
        binding.isRefreshCron.cslMenu.setOnClickListener(view -> {
            if (mRefreshCron == 0) {
                ToastUtils.showShort("您已关闭自动刷新");
                return;
            }
            ArrayList<CodeValueBean> codeValueBeans = new ArrayList<>();
            codeValueBeans.add(new CodeValueBean("1", "是"));
            codeValueBeans.add(new CodeValueBean("0", "否"));
            DialogUtils.INSTANCE.showCustomSingleSelectPopup(
                    CompanyPositionReleaseActivity.this,
                    "刷新次数不足是否使用虚拟币",
                    codeValueBeans,
                    0,
                    id -> {
                        setIsRefreshCron(Integer.parseInt(codeValueBeans.get(id).getCode()));
                    });
        });

        binding.tvOptionClose.setOnClickListener(this::onOptionToggleClick);
        binding.ivOptionClose.setOnClickListener(this::onOptionCloseClick);
        binding.graduate.cslMenu.setOnClickListener(this::onFreshGraduateClick);
        binding.positionWelfare.csl.setOnClickListener(view -> CompanyWelfareActivity.skipTo(this, mWelfareIds, REQUEST_WELFARE));
        binding.hide.cslMenu.setOnClickListener(this::onPrivacyClick);

        // Checks run in order and the first failure shows a toast and stops. Only after every
        // check passes is the request map built and the loading dialog shown.
        ClickUtils.viewClick(binding.btConfirm, view -> {
            mName = binding.positionName.edtInfoValue.getText().toString().trim();
            String positionAddress = getStringByUI(binding.positionWorkAddress.edtInfoValue);
            String contactName = getStringByUI(binding.positionContact.edtInfoValue);
            String phoneOne = getStringByUI(binding.positionPhone1.edtInfoValue);
            String phoneTwo = getStringByUI(binding.positionPhone2.edtInfoValue);
            String emailTwo = getStringByUI(binding.email.edtInfoValue);
            String qq = getStringByUI(binding.qq.edtInfoValue);
            if (TextUtils.isEmpty(mName)) {
                ToastUtils.showShort("请输入职位名称");
                return;
            }
            // Length counts Java chars after trimming, so the job name must be 2 to 50 chars.
            if (mName.length() < 2 || mName.length() > 50) {
                ToastUtils.showShort("职位名称长度在2-50个字符");
                return;
            }
            // A prefix is required only while the company row is visible, which happens only for
            // service companies.
            if (binding.positionCompany.cslMenu.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(mPreTitle)) {
                    ToastUtils.showShort("请选择招聘公司");
                    return;
                }
            }
            if (TextUtils.isEmpty(mPositionLeftId) || TextUtils.isEmpty(mPositionRightId)) {
                ToastUtils.showShort("请选择职位类别");
                return;
            }
            if (TextUtils.isEmpty(mWorkTypeCode)) {
                ToastUtils.showShort("请选择职位性质");
                return;
            }
            // The salary is checked through its label text, so any non-empty label passes,
            // including the negotiable text or a part-time suffix with no amount.
            if (TextUtils.isEmpty(getStringByUI(binding.salaryRange.tvInfoValue))) {
                ToastUtils.showShort("请输入薪资待遇");
                return;
            }
            if (TextUtils.isEmpty(mEduCode)) {
                ToastUtils.showShort("请选择学历");
                return;
            }
            if (TextUtils.isEmpty(mWorkExpCode)) {
                ToastUtils.showShort("请选择工作经验");
                return;
            }
            if (TextUtils.isEmpty(mPositionDesc)) {
                ToastUtils.showShort("请输入职位具体要求");
                return;
            }
            // Both the region id and the area label are needed; the subsite check can clear the id
            // while leaving the label in place.
            if (TextUtils.isEmpty(mRegionId) || TextUtils.isEmpty(getStringByUI(binding.positionArea.tvInfoValue))) {
                ToastUtils.showShort("请选择工作区域");
                return;
            }
            if (TextUtils.isEmpty(positionAddress)) {
                ToastUtils.showShort("请填写工作地点");
                return;
            }
            if (positionAddress.length() > 200) {
                ToastUtils.showShort("工作地点不能超过200个字");
                return;
            }
            if (TextUtils.isEmpty(contactName)) {
                ToastUtils.showShort("请输入联系人");
                return;
            }
            // Contact names must be 2 to 10 chars and then pass verifyName.
            if (contactName.length() < 2 || contactName.length() > 10) {
                ToastUtils.showShort("联系人名称，请输入2-10个字符");
                return;
            }
            if (!verifyName(contactName)) {
                ToastUtils.showShort("联系人名称，请输入汉字或者\"·\"");
                return;
            }

            if (TextUtils.isEmpty(phoneOne)) {
                ToastUtils.showShort("请输入联系方式一");
                return;
            }
            // Contact one must match either phone pattern, and contact two is checked the same way
            // only when filled.
            if (!phoneOne.matches(SystemConst.PHONE_REGEX) && !phoneOne.matches(SystemConst.PHONE_REGEX2)) {
                ToastUtils.showShort("联系方式一，请输入正确的手机号或座机号");
                return;
            }
            if (!TextUtils.isEmpty(phoneTwo)) {
                if (!phoneTwo.matches(SystemConst.PHONE_REGEX) && !phoneTwo.matches(SystemConst.PHONE_REGEX2)) {
                    ToastUtils.showShort("联系方式二，请输入正确的手机号或座机号");
                    return;
                }
            }
            if (!TextUtils.isEmpty(emailTwo)) {
                // The email is lowercased before matching, and the lowercased form is what gets
                // submitted.
                emailTwo = emailTwo.toLowerCase();
                if (!emailTwo.matches(SystemConst.EMAIL_REGEX)) {
                    ToastUtils.showShort("请输入正确的邮箱");
                    return;
                }
            }
            if (!TextUtils.isEmpty(qq)) {
                if (!qq.matches(SystemConst.WECHAT_QQ_REGEX)) {
                    ToastUtils.showShort("请输入正确的微信或QQ");
                    return;
                }
            }

            if (TextUtils.isEmpty(mFreshGraduateCode)) {
                ToastUtils.showShort("请选择您是否接受应届毕业生");
                return;
            }
            if (TextUtils.isEmpty(mPrivacyCode)) {
                ToastUtils.showShort("请选择联系方式显示");
                return;
            }
            // The keys and value types here are what the release and edit calls receive; codes are
            // parsed with Integer.parseInt, so they must stay numeric strings.
            HashMap<String, Object> requestMap = new HashMap<>();
            if (!TextUtils.isEmpty(mPreTitle)) {
                requestMap.put("title", mPreTitle + ":" + mName);
            } else {
                requestMap.put("title", mName);
            }

            requestMap.put("subarea_id", mPositionLeftId);
            requestMap.put("category_id", mPositionRightId);
            requestMap.put("work_type", Integer.parseInt(mWorkTypeCode));
            // Part-time sends the model and both amounts, plus the unit only when one is chosen.
            // Full time sends the negotiable flag alone, or flag 0 with both bounds.
            if (mPartTime) {
                requestMap.put("salary_face", 0);
                requestMap.put("salary_model", mType);
                requestMap.put("salary_low", mLow);
                requestMap.put("salary_high", mHigh);
                if (mUnit != 0) {
                    requestMap.put("salary_unit", mUnit);
                }
            } else {
                if (mFace) {
                    requestMap.put("salary_face", 1);
                } else {
                    requestMap.put("salary_face", 0);
                    requestMap.put("salary_low", mLow);
                    requestMap.put("salary_high", mHigh);
                }
            }
            requestMap.put("peoples", mPeoples);
            requestMap.put("edu", Integer.parseInt(mEduCode));
            requestMap.put("work_years", mWorkExpCode);
            requestMap.put("content", mPositionDesc);
            requestMap.put("region", mRegionId);
            requestMap.put("regionInfo", regionInfo);
            requestMap.put("trading_area_id", mTradeId);
            // A map address id of 0 is sent as an empty string instead of 0.
            requestMap.put("address_id", mAddressId == 0 ? "" : mAddressId);
            requestMap.put("address", positionAddress);
            requestMap.put("contact_name", contactName);
            requestMap.put("contact_mobile", phoneOne);
            requestMap.put("contact_phone", phoneTwo);
            requestMap.put("fresh_graduate", Integer.parseInt(mFreshGraduateCode));
            requestMap.put("welfare", mWelfareIds);
            requestMap.put("contact_email", emailTwo);
            requestMap.put("qq", qq);
            requestMap.put("is_privacy", Integer.parseInt(mPrivacyCode));
            requestMap.put("refresh_cron", mRefreshCron);
            requestMap.put("is_refresh_cron", mIsRefreshCron);


            showLoading("发布中...");
            // The same map is sent to create a posting when there is no id and to update the
            // posting otherwise; the matching observer from initData handles the reply.
            if (TextUtils.isEmpty(mId)) {
                mViewModel.releaseJob(requestMap);
            } else {
                mViewModel.editReleasePosition(mId, requestMap);
            }
        });
    }

    /**
     * 选择是否接受应届毕业生
     */
    public void showFreshGraduate() {
        // Opens on the current choice and stores the picked option's code and text.
        showSinglePicker("选择可接受应届毕业生", mFreshGraduateBeans, getSelectIndex(mFreshGraduateCode, mFreshGraduateBeans), (position, item) -> {
            mFreshGraduateCode = mFreshGraduateBeans.get(position).getCode();
            binding.graduate.tvInfoValue.setText(mFreshGraduateBeans.get(position).getValue());
        });
    }

    /**
     * 显示工作地址地图选择框
     *
     * @param isValue 是否是工作地址地图有选择值
     */
    public void showMap(boolean isValue) {
        // With a map address, the edit and clear actions show; without one, the add tip and its
        // arrow show.
        if (isValue) {
            binding.tvMapClear.setVisibility(View.VISIBLE);
            binding.tvMapEdit.setVisibility(View.VISIBLE);
            binding.ivMapLine.setVisibility(View.VISIBLE);
            binding.tvMapTips.setVisibility(View.GONE);
            binding.ivMapMore.setVisibility(View.GONE);
        } else {
            binding.tvMapClear.setVisibility(View.GONE);
            binding.tvMapEdit.setVisibility(View.GONE);
            binding.ivMapLine.setVisibility(View.GONE);
            binding.tvMapTips.setVisibility(View.VISIBLE);
            binding.ivMapMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选填信息的展开/收起
     */
    public void showOptions() {
        // The toggle state is read from the label text itself, so these strings must match the
        // ones set in initView.
        if (getStringByUI(binding.tvOptionClose).equals("收起")) {
            binding.tvOptionClose.setText("展开");
            Glide.with(this).load(R.drawable.option_down).into(binding.ivOptionClose);
            binding.cslOption.setVisibility(View.GONE);
        } else {
            binding.tvOptionClose.setText("收起");
            Glide.with(this).load(R.drawable.option_up).into(binding.ivOptionClose);
            binding.cslOption.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择联系方式显示
     */
    public void showPrivacy() {
        // Opens on the current code. Picking the fully public option shows the tip and scrolls to
        // the bottom in a posted task, after the tip has been laid out, so the tip is in view.
        showSinglePicker("选择联系方式显示", mPrivacyBeans, getSelectIndex(mPrivacyCode, mPrivacyBeans), (position, item) -> {
            if (mPrivacyBeans == null || mPrivacyBeans.size() <= 0) return;
            mPrivacyCode = mPrivacyBeans.get(position).getCode();
            binding.hide.tvInfoValue.setText(mPrivacyBeans.get(position).getValue());

            if (mPrivacyCode.equals("0")) {
                binding.tvContractOpenTips.setVisibility(View.VISIBLE);
                binding.constraintOut.post(() -> {
                    binding.constraintOut.fullScroll(View.FOCUS_DOWN);
                });
            } else {
                binding.tvContractOpenTips.setVisibility(View.GONE);
            }


        });
    }
}
