/*
 * Shows one job and routes every action on it through MainViewModel requests and the callback
 * classes of this package. initData reads the extras, fixes the style, binds the style's views,
 * sets up the title and bottom bars, registers the observers and only then requests the detail. A
 * loaded detail fills the page and starts three follow-up requests for the interest list, the
 * verification status and the site verification. Seeker actions are chained: apply and chat fetch
 * the resume first and leave mGetResumeTarget for its callback, and applying runs refresh check,
 * apply check, apply and then createByInfo. The public fields are the state these callbacks share
 * with the screen.
 */
package com.zendetor.job.ui.person.job.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.donkingliang.labels.LabelsView
import com.lxj.xpopup.XPopup
import com.zendetor.job.R
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.BaseFragment
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.ApplyJobBean
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.bean.CompanyVerificationStatusBean
import com.zendetor.job.bean.JobDetailBean
import com.zendetor.job.bean.JobDetailInterestBean
import com.zendetor.job.bean.ResumeDeliveryDeleteBean
import com.zendetor.job.bean.SiteVerificationBean
import com.zendetor.job.bean.UploadImageBean
import com.zendetor.job.common.Common
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.databinding.ItemLabelAuthBinding
import com.zendetor.job.databinding.ItemLabelCompanyBinding
import com.zendetor.job.databinding.ItemLabelServiceBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity
import com.zendetor.job.ui.map.MapShowActivity
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity
import com.zendetor.job.ui.person.company.details.PositionSettingDialog
import com.zendetor.job.ui.person.job.details.verification.PlatformVerificationDialog
import com.zendetor.job.ui.person.report.ReportActivity
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.FormatDateUtils
import com.zendetor.job.utils.MyThemeUtils
import com.zendetor.job.utils.OnSelectPickedListener

/**
 * Detail screen of one job, keyed by the int extra ID. The job is shown in the style 1 or style 3
 * layout (style 2 borrows style 1's views), followed by the jobs the seeker may also like.
 *
 * A job seeker applies, chats, calls, collects, shares and reports from here; a company previewing
 * its own job (PREVIEW) gets the position settings instead: top, auto refresh, refresh, share and
 * edit.
 */
class JobDetailActivity : BaseActivity<MainViewModel, ActivityJobDetailBinding>() {

    /**
     * The helpers of this package name their callbacks JobDetailActivity.OnCallback.
     */
    abstract inner class OnCallback<T> : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<T>()

    /**
     * Replaced on each successful detail load and null until the first one. Share, report,
     * collect, apply, chat and the position settings return early while it is null;
     * setCollectStatus writes its isIs_star.
     */
    var mJobDetailBean: JobDetailBean? = null

    /**
     * Pending company action ("topInfoInAll" or "refreshInfo") between the click and the
     * authentication result that JobDetailTopCallback handles.
     */
    var mAuthenticationJobType = ""

    /**
     * What the resume fetch is for: 1001 chat, 1002 apply (see JobDetailResumeCallback).
     */
    var mGetResumeTarget = 0
    /**
     * This class only tests whether it equals 3: 3 picks the style 3 views and bottom row, while 1
     * and 2 both get style 1's views and the style 2 row.
     */
    var mStyle = 1
    /**
     * Job id from the ID extra, or 0 when there are no extras. It keys the detail request and the
     * contact request.
     */
    var mId = 0
    /**
     * Job id of the application in progress, set by applyJobRefreshResumeCheck. The refresh-check
     * observer reuses it for applyJobCheck, and a successful apply sends it as info_id to open the
     * conversation.
     */
    var mApplyJobCheckId = 0
    /**
     * Passed as it stands, null included, to PlatformVerificationDialog when flVerification is
     * tapped.
     */
    var listSite: List<SiteVerificationBean>? = null
    /**
     * Read at tap time on flVerification, together with listSite, and handed to
     * PlatformVerificationDialog.
     */
    var companyVerificationStatusBean: CompanyVerificationStatusBean? = null

    /**
     * These four are bound by setStyleTypeView to the verification block of the style in use. They
     * are public and nullable, so code outside this class can reach them.
     */
    var flVerification: FrameLayout? = null
    var tvRealNameVerification: TextView? = null
    var tvQualificationVerification: TextView? = null
    var tvOnSiteVerification: TextView? = null

    /**
     * From the PREVIEW extra, false when absent. When true, the title shows the settings button
     * and the seeker's bottom bar is hidden.
     */
    private var mIsPreview = false
    /**
     * From the MAP_JOB extra. When true, setAddressLayout never shows the map link.
     */
    private var mIsMapJob = false
    /**
     * Created with the first non-empty interest list and reused afterwards, so later lists only
     * replace its data.
     */
    private var mInterestAdapter: BinderAdapter? = null

    /**
     * All the lateinit views below are assigned in setStyleTypeView from either the style 1 or the
     * style 3 binding. Reading any of them before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvJobName: TextView
    private lateinit var tvJobSalary: TextView
    private lateinit var llJobRegion: LinearLayout
    private lateinit var tvJobRegion: TextView
    private lateinit var llJobWork: LinearLayout
    private lateinit var tvJobWork: TextView
    private lateinit var llJobEdu: LinearLayout
    private lateinit var tvJobEdu: TextView
    private lateinit var llJobWelfare: LinearLayout
    private lateinit var lvWelfare: LabelsView
    private lateinit var tvJobContent: TextView
    private lateinit var tvJobContentAll: TextView
    private lateinit var ivJobContentAll: ImageView
    private lateinit var tvJobAddress: TextView
    private lateinit var tvShowMap: TextView
    private lateinit var cslJobCompany: ConstraintLayout
    private lateinit var ivJobCompanyLogo: ImageView
    private lateinit var tvJobCompanyName: TextView
    private lateinit var tvJobCompanyInfo: TextView
    private lateinit var labelAuth: ItemLabelAuthBinding
    private lateinit var labelService: ItemLabelServiceBinding
    private lateinit var labelCompany: ItemLabelCompanyBinding
    private lateinit var tvJobInterestTitle: TextView

    companion object {
        /**
         * Extra keys read in initData: a missing ID reads as 0 and a missing boolean as false.
         */
        const val ID = "id"
        const val PREVIEW = "preview"
        const val MAP_JOB = "mapJob"

        /**
         * Request code of the position editor opened from the preview.
         */
        private const val REQUEST_EDIT = 1

        /**
         * Shared by every skipTo: the Intent carries the whole bundle as extras.
         */
        private fun intent(context: Context, bundle: Bundle): Intent {
            val intent = Intent(context, JobDetailActivity::class.java)
            // Push messages start it from the application context.
            if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtras(bundle)
            return intent
        }

        /**
         * From an Activity the screen is started for a result under requestCode. Any other context
         * starts it plainly, and the code is ignored.
         */
        private fun start(context: Context, bundle: Bundle, requestCode: Int) {
            if (context is Activity) context.startActivityForResult(intent(context, bundle), requestCode)
            else context.startActivity(intent(context, bundle))
        }

        /**
         * Always a plain start, so no result comes back even from an Activity.
         */
        fun skipTo(context: Context, id: Int) {
            val bundle = Bundle()
            bundle.putInt(ID, id)
            context.startActivity(intent(context, bundle))
        }

        /**
         * A negative request code starts it without waiting for a result.
         */
        fun skipTo(context: Context, id: Int, requestCode: Int) {
            val bundle = Bundle()
            bundle.putInt(ID, id)
            start(context, bundle, requestCode)
        }

        /**
         * The fragment variant goes through the fragment's own skipIntentForResult with the same
         * ID bundle.
         */
        fun skipTo(fragment: BaseFragment<*, *>, id: Int, requestCode: Int) {
            val bundle = Bundle()
            bundle.putInt(ID, id)
            fragment.skipIntentForResult(JobDetailActivity::class.java, bundle, requestCode)
        }

        /**
         * isPreview: a company looks at its own job; the seeker's actions give way to the position
         * settings.
         */
        fun skipTo(context: Context, id: Int, isPreview: Boolean) {
            // Both ID and PREVIEW go in. The start is plain, so the caller gets no result.
            val bundle = Bundle()
            bundle.putInt(ID, id)
            bundle.putBoolean(PREVIEW, isPreview)
            context.startActivity(intent(context, bundle))
        }

        /**
         * Opened from the job map, so the detail offers no way back into a map.
         */
        fun skipToMapJob(context: Context, id: Int, requestCode: Int) {
            // MAP_JOB set to true makes mIsMapJob true in the new screen.
            val bundle = Bundle()
            bundle.putInt(ID, id)
            bundle.putBoolean(MAP_JOB, true)
            start(context, bundle, requestCode)
        }
    }

    override fun getViewBinding(): ActivityJobDetailBinding {
        return ActivityJobDetailBinding.inflate(layoutInflater)
    }

    /**
     * The order of the steps matters. The style is fixed before setStyleTypeView binds the
     * lateinit views, and those views exist before any observer can write into them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Without extras, mId stays 0 and both flags stay false.
        intent.extras?.let {
            mId = it.getInt(ID)
            mIsPreview = it.getBoolean(PREVIEW)
            mIsMapJob = it.getBoolean(MAP_JOB)
        }
        // Any value other than 2 or 3 renders style 1.
        mStyle = SystemConst.getConfig()?.system_app_layout?.job_detail_style ?: 1
        // For example, a configured 5 becomes 1, and a missing config or field has already given
        // 1.
        if (mStyle !in 1..3) mStyle = 1

        setStyleTypeView()
        setTitleLayout()
        setBottomLayout()
        initLoadCallback(savedInstanceState)
        loadData()
    }

    /**
     * Also called when the editor returns RESULT_OK, which redraws the page from a fresh detail.
     */
    override fun loadData() {
        showLoading()
        mViewModel.getJobDetail("1", mId)
    }

    /**
     * Each result stream goes to the callback of this package that handles it.
     */
    private fun initLoadCallback(savedInstanceState: Bundle?) {
        // The detail observer is the only place mJobDetailBean is assigned.
        mViewModel.jobDetailLiveData.observe(this) {
            it.handler(object : OnCallback<JobDetailBean>() {
                override fun onSuccess(data: JobDetailBean?) {
                    // A null detail cancels the loading and leaves the previous bean and page
                    // untouched.
                    if (data == null) {
                        cancelLoading()
                        return
                    }
                    mJobDetailBean = data
                    // The job shows at once; the interest list, when it arrives, is added below it.
                    setJobInfoLayout(savedInstanceState, null)
                    // The three follow-up requests use the loaded job's id and company_id, not
                    // mId. Each result is handled by its own observer registered below.
                    mViewModel.getJobDetailInterest(data.id)
                    mViewModel.companyVerificationStatus(data.company_id)
                    mViewModel.getSiteVerification(data.company_id)
                }
            })
        }
        // Receives the creation bundle so the interest list can be laid out with the same
        // savedInstanceState as the job.
        mViewModel.jobDetailInterestLiveData.observe(this) {
            it.handler(JobDetailInterestCallback(this, savedInstanceState))
        }
        mViewModel.companyVerificationStatusLiveData.observe(this) {
            it.handler(JobDetailVerificationCallback(this))
        }
        mViewModel.siteVerificationLiveData.observe(this) {
            it.handler(JobDetailSiteCallback(this))
        }

        // seeker: chat, apply, call, collect
        mViewModel.resumeLiveData.observe(this) {
            // Its result continues the chat or the apply, chosen by mGetResumeTarget.
            it.handler(JobDetailResumeCallback(this))
        }
        mViewModel.getIMUserIdLiveData().observe(this) {
            // Both the IM user id result and the createByInfo result go to the chat callback.
            it.handler(JobDetailChatCallback(this))
        }
        mViewModel.createByInfoLiveData().observe(this) {
            it.handler(JobDetailChatCallback(this))
        }
        // First step of an application. A success or a refresh prompt leads on to applyJobCheck,
        // and other failures go to the default handling.
        mViewModel.applyJobRefreshResumeCheckLiveData.observe(this) {
            it.handler(object : OnCallback<Any>() {
                override fun onFailure(code: String?, msg: String?) {
                    // 202401: the resume wants refreshing first; either answer goes on to the check.
                    if (code == "202401") {
                        cancelLoading()
                        // "去刷新" refreshes the resume of the user stored in SystemConst before
                        // running the check.
                        DialogUtils.showMessage(context, "提示", msg, "去刷新", "取消", {
                            mViewModel.refreshResume(SystemConst.getUserInfoBean().id)
                            mViewModel.applyJobCheck(mApplyJobCheckId)
                        }, { mViewModel.applyJobCheck(mApplyJobCheckId) })
                    } else super.onFailure(code, msg)
                }

                // Nothing to refresh, so the check follows at once.
                override fun onSuccess(data: Any?) {
                    mViewModel.applyJobCheck(mApplyJobCheckId)
                }
            })
        }
        // Result of the check of the resume's missing information.
        mViewModel.applyJobCheckLiveData.observe(this) {
            it.handler(JobDetailResumeMissInfoCallback(this))
        }
        // Last step of an application, reached after the checks pass.
        mViewModel.applyJobLiveData.observe(this) {
            it.handler(object : OnCallback<ApplyJobBean>() {
                override fun onSuccess(data: ApplyJobBean?) {
                    ToastUtils.showShort("投递成功")
                    // The application opens its conversation with the company.
                    mViewModel.createByInfo(hashMapOf<String, Any>("info_id" to mApplyJobCheckId))
                }
            })
        }
        // Result of the call button's contact request.
        mViewModel.jobContactLiveData.observe(this) {
            it.handler(JobDetailContactCallback(this))
        }
        mViewModel.starJobLiveData.observe(this) {
            it.handler(JobDetailSaveCallback(this))
        }
        // A successful collect turns the title icon and the bean's flag on.
        mViewModel.starJobLiveData.observe(this) {
            it.handler(object : OnCallback<Int>() {
                override fun onSuccess(data: Int?) {
                    setCollectStatus(true)
                }
            })
        }
        // A successful uncollect turns them off again.
        mViewModel.unStarJobLiveData.observe(this) {
            it.handler(object : OnCallback<ResumeDeliveryDeleteBean>() {
                override fun onSuccess(data: ResumeDeliveryDeleteBean?) {
                    setCollectStatus(false)
                }
            })
        }

        // perfect resume dialog (JobDetailPerfectResumeListener)
        mViewModel.changeResumeLiveData.observe(this) {
            // Base info and custom fields from the resume dialog share one save callback.
            it.handler(JobDetailInfoSaveCallback(this))
        }
        mViewModel.updateCustomFieldLiveData.observe(this) {
            it.handler(JobDetailInfoSaveCallback(this))
        }
        mViewModel.addResumeExpLiveData.observe(this) {
            // Result of the new work or education entry.
            it.handler(JobDetailExperienceCallback(this))
        }
        // First step of the avatar change. The upload's id is saved with changeResume, whose
        // result then reaches the changeResumeLiveData observer above.
        mViewModel.uploadImageLiveData.observe(this) {
            it.handler(object : OnCallback<UploadImageBean>() {
                override fun onSuccess(data: UploadImageBean?) {
                    // The uploaded avatar becomes the resume photo by its id.
                    data?.let { image -> mViewModel.changeResume(hashMapOf<String, Any>("user_photo" to image.id)) }
                }
            })
        }

        // company preview: top, refresh, auto refresh
        mViewModel.companyAuthenticationCenterLiveData.observe(this) {
            // The authentication result for top or refresh; mAuthenticationJobType tells which of
            // the two was asked for.
            it.handler(JobDetailTopCallback(this))
        }
        mViewModel.topJobLiveData.observe(this) {
            // Outcome of the top request.
            it.handler(JobDetailTopResultCallback(this))
        }
        mViewModel.refreshJobLiveData.observe(this) {
            // Outcome of the refresh request.
            it.handler(JobDetailRefreshCallback(this))
        }
        mViewModel.autoRefreshJobLiveData.observe(this) {
            // Outcome of the auto refresh period chosen in showPositionSetting.
            it.handler(JobDetailPreviewCallback(this))
        }
    }

    /**
     * Style 3 has a layout of its own; styles 1 and 2 use style 1's.
     */
    private fun setStyleTypeView() {
        // Both layouts are inflated, and only one is made visible.
        val s1 = binding.style1
        val s3 = binding.style3
        val isStyle3 = mStyle == 3
        s1.root.visibility = if (isStyle3) View.GONE else View.VISIBLE
        s3.root.visibility = if (isStyle3) View.VISIBLE else View.GONE
        // Each field takes the view of the same name from whichever layout is visible, so the rest
        // of the class draws without checking the style.
        tvJobName = if (isStyle3) s3.tvJobName else s1.tvJobName
        tvJobSalary = if (isStyle3) s3.tvJobSalary else s1.tvJobSalary
        llJobRegion = if (isStyle3) s3.llJobRegion else s1.llJobRegion
        tvJobRegion = if (isStyle3) s3.tvJobRegion else s1.tvJobRegion
        llJobWork = if (isStyle3) s3.llJobWork else s1.llJobWork
        tvJobWork = if (isStyle3) s3.tvJobWork else s1.tvJobWork
        llJobEdu = if (isStyle3) s3.llJobEdu else s1.llJobEdu
        tvJobEdu = if (isStyle3) s3.tvJobEdu else s1.tvJobEdu
        llJobWelfare = if (isStyle3) s3.llJobWelfare else s1.llJobWelfare
        lvWelfare = if (isStyle3) s3.lvWelfare else s1.lvWelfare
        tvJobContent = if (isStyle3) s3.tvJobContent else s1.tvJobContent
        tvJobContentAll = if (isStyle3) s3.tvJobContentAll else s1.tvJobContentAll
        ivJobContentAll = if (isStyle3) s3.ivJobContentAll else s1.ivJobContentAll
        tvJobAddress = if (isStyle3) s3.tvJobAddress else s1.tvJobAddress
        tvShowMap = if (isStyle3) s3.tvShowMap else s1.tvShowMap
        cslJobCompany = if (isStyle3) s3.cslJobCompany else s1.cslJobCompany
        ivJobCompanyLogo = if (isStyle3) s3.ivJobCompanyLogo else s1.ivJobCompanyLogo
        tvJobCompanyName = if (isStyle3) s3.tvJobCompanyName else s1.tvJobCompanyName
        tvJobCompanyInfo = if (isStyle3) s3.tvJobCompanyInfo else s1.tvJobCompanyInfo
        labelAuth = if (isStyle3) s3.auth else s1.auth
        labelService = if (isStyle3) s3.service else s1.service
        labelCompany = if (isStyle3) s3.company else s1.company
        tvJobInterestTitle = if (isStyle3) s3.tvJobInterestTitle else s1.tvJobInterestTitle
        flVerification = if (isStyle3) s3.flJobVerification else s1.flJobVerification
        // The verification texts come from the style's included verification block.
        val verification = if (isStyle3) s3.includePositionDetailVerification else s1.includePositionDetailVerification
        tvQualificationVerification = verification.tvQualificationVerification
        tvRealNameVerification = verification.tvRealNameVerification
        tvOnSiteVerification = verification.tvOnSiteVerification
        // Only style 1 carries the recruiter row; its chat icon starts the chat too. The job gives
        // no online state, so that mark stays hidden.
        s1.ivJobRecruiterChat.setOnClickListener { chat() }
        s1.tvBoolOnline.visibility = View.GONE
        s1.tvBoolOnlinePoint.visibility = View.GONE
        // Style 1's own close button finishes the screen, as the title's back arrow does.
        s1.ivClose.setOnClickListener { finish() }
        // Shown once the verification status says something passed.
        flVerification?.visibility = View.GONE
        // The dialog takes the verification data held at the moment of the tap, so a tap before
        // the results arrive passes nulls.
        flVerification?.setOnClickListener {
            XPopup.Builder(context)
                .asCustom(PlatformVerificationDialog(this, companyVerificationStatusBean, listSite))
                .show()
        }
        // Salary and the expand control take the theme colour.
        MyThemeUtils.setTextViewColor(tvJobSalary)
        MyThemeUtils.setTextViewColor(tvJobContentAll)
        MyThemeUtils.setImageViewColor(ivJobContentAll)
    }

    /**
     * ivRight3 is hidden first and shown only on the seeker branch.
     */
    private fun setTitleLayout() {
        binding.title.run {
            tvTitle.text = "职位详情"
            ivLeft.setOnClickListener { finish() }
            ivRight3.visibility = View.GONE
            // The preview swaps the first icon for the settings menu and drops collect and report.
            if (mIsPreview) {
                ivRight1.setImageResource(R.drawable.more_black)
                ivRight1.setOnClickListener { showPositionSetting() }
                ivRight2.visibility = View.GONE
            } else {
                ivRight1.setImageResource(R.drawable.company_my_share)
                ivRight1.setOnClickListener { share() }
                // setCollectStatus replaces this icon once the detail says whether the job is
                // collected.
                ivRight2.setImageResource(R.drawable.collect)
                ivRight2.setOnClickListener { collect() }
                ivRight3.visibility = View.VISIBLE
                ivRight3.setImageResource(R.drawable.report_black)
                ivRight3.setOnClickListener { report() }
            }
        }
    }

    /**
     * A company previewing its own job gets no seeker buttons.
     */
    private fun setBottomLayout() {
        // The return inside run is a non-local return, so it leaves setBottomLayout and the
        // preview never reaches the listeners.
        binding.bottom.run {
            if (mIsPreview) {
                root.visibility = View.GONE
                return
            }
            // Both the style 2 and style 3 rows offer chat, call and apply; style 3 pages use the
            // style 3 row.
            style1.visibility = View.GONE
            styleCustom.visibility = View.GONE
            style2.visibility = if (mStyle == 3) View.GONE else View.VISIBLE
            style3.visibility = if (mStyle == 3) View.VISIBLE else View.GONE
            // Listeners go on the buttons of every row, hidden or not, so whichever row is visible
            // leads to the same apply, chat and call actions.
            btJobBottom.setOnClickListener { applyForJob() }
            btJobBottomSend2.setOnClickListener { applyForJob() }
            btJobBottomSend3.setOnClickListener { applyForJob() }
            btJobChat.setOnClickListener { chat() }
            cslChat.setOnClickListener { chat() }
            cslChat2.setOnClickListener { chat() }
            cslChat3.setOnClickListener { chat() }
            cslDial.setOnClickListener { call() }
            btJobBottomDial2.setOnClickListener { call() }
            btJobBottomDial3.setOnClickListener { call() }
            // The send and dial buttons of both visible rows take the theme colours; dial uses the
            // 0.1f setting.
            MyThemeUtils.setButtonBackground(btJobBottomSend2)
            MyThemeUtils.setButtonBackground(btJobBottomSend3)
            MyThemeUtils.setButton(btJobBottomDial2, 0.1f)
            MyThemeUtils.setButton(btJobBottomDial3, 0.1f)
        }
    }

    /**
     * Fills the job from mJobDetailBean and, when data is given, the interest list below it.
     * savedInstanceState is the one the screen was created with.
     */
    fun setJobInfoLayout(savedInstanceState: Bundle?, data: JobDetailInterestBean?) {
        // Nothing is drawn until a detail has loaded.
        val bean = mJobDetailBean ?: return
        tvJobName.text = bean.title
        tvJobSalary.text = bean.salary_display

        // The region code is turned into a display name through the dictionary.
        val region = SystemConst.getResumeRegionName(SystemConst.getDict(), bean.region)
        setInfo(llJobRegion, tvJobRegion, region)
        setInfo(llJobWork, tvJobWork, bean.work_years_value)
        setInfo(llJobEdu, tvJobEdu, bean.edu_value)
        // Time, views and recruiter only exist in style 1's layout, which styles 1 and 2 both use.
        if (mStyle != 3) binding.style1.run {
            tvJobTime.text = FormatDateUtils.getRelativeTime(bean.info_updated_at)
            tvJobViews.text = "${bean.views}人浏览"
            tvJobRecruiterName.text = bean.contact_name
            tvJobRecruiterCompany.text = bean.company_name
            Glide.with(context)
                .load(bean.company?.logo?.url ?: "")
                .placeholder(R.drawable.avatat_default_company)
                .into(ivJobRecruiterAvatar)
        }

        // Only the values of welfare_value become labels. A null or empty result hides both the
        // row and the labels.
        val welfare = bean.welfare_value?.values?.toList()
        if (welfare.isNullOrEmpty()) {
            llJobWelfare.visibility = View.GONE
            lvWelfare.visibility = View.GONE
        } else {
            llJobWelfare.visibility = View.VISIBLE
            lvWelfare.visibility = View.VISIBLE
            lvWelfare.setLabels(welfare)
        }

        tvJobContent.text = bean.content
        // Every fill starts with the description collapsed.
        isShowPutAway(true)
        // The label acts as the state. While it reads "查看全部" the call passes false and expands;
        // after that, "收起" gives true and collapses again.
        val showAll = { isShowPutAway(tvJobContentAll.text.toString() != "查看全部") }
        tvJobContentAll.setOnClickListener { showAll() }
        ivJobContentAll.setOnClickListener { showAll() }

        // Company, address and collect state are refilled on every call, including the later one
        // that brings the interest list.
        setCompanyLayout(bean)
        setAddressLayout(bean)
        setCollectStatus(bean.isIs_star)

        // The detail observer calls this with null, so the interest section stays hidden until a
        // non-empty list arrives.
        if (data == null || data.items.isNullOrEmpty()) {
            tvJobInterestTitle.visibility = View.GONE
            binding.rvJobInterest.visibility = View.GONE
        } else {
            tvJobInterestTitle.visibility = View.VISIBLE
            binding.rvJobInterest.visibility = View.VISIBLE
            // The adapter and layout manager are attached once; later calls reuse
            // mInterestAdapter.
            val adapter = mInterestAdapter ?: BinderAdapter().apply {
                addItemBinder(JobDetailInterestBean.Items::class.java, JobDetailInterestBinder())
                // A tap opens another detail screen for that job on top of this one.
                setOnItemClickListener { adapter, _, position ->
                    val item = adapter.data[position] as JobDetailInterestBean.Items
                    skipTo(this@JobDetailActivity, item.id)
                }
                binding.rvJobInterest.layoutManager = LinearLayoutManager(this@JobDetailActivity)
                binding.rvJobInterest.adapter = this
                mInterestAdapter = this
            }
            // setList replaces the whole list rather than appending.
            adapter.setList(data.items)
        }
    }

    /**
     * An empty value hides its row.
     */
    private fun setInfo(layout: LinearLayout, textView: TextView, value: String?) {
        // The text is set even when the row is hidden.
        layout.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        textView.text = value
    }

    /**
     * true collapses the description to 4 lines and offers "查看全部"; false lifts the limit and
     * offers "收起". The click reads these labels back.
     */
    private fun isShowPutAway(isPutAway: Boolean) {
        if (isPutAway) {
            // Four lines when collapsed. The expanded value of 99999 lines lifts the limit in
            // practice.
            tvJobContent.maxLines = 4
            tvJobContentAll.text = "查看全部"
            ivJobContentAll.setImageResource(R.drawable.job_content_down)
        } else {
            tvJobContent.maxLines = 99999
            tvJobContentAll.text = "收起"
            ivJobContentAll.setImageResource(R.drawable.job_content_up)
        }
    }

    /**
     * Fills the company card and makes it open the company's detail page.
     */
    private fun setCompanyLayout(bean: JobDetailBean) {
        tvJobCompanyName.text = bean.company_name
        Glide.with(context)
            .load(bean.company?.logo?.url ?: "")
            .placeholder(R.drawable.avatat_default_company)
            .into(ivJobCompanyLogo)
        // A missing company or scale leaves the text blank.
        tvJobCompanyInfo.text = bean.company?.scale_value ?: ""
        // The service badge wins over the VIP badge, as in the job lists.
        val isService = bean.company?.is_service == 1
        // For example, is_service 1 on a VIP company shows only the service badge; is_service 0
        // with isIs_vip true shows the VIP badge.
        labelService.cslService.visibility = if (isService) View.VISIBLE else View.GONE
        labelAuth.cslAuth.visibility =
            if (!isService && bean.company?.isIs_vip == true) View.VISIBLE else View.GONE
        // The company's label codes go through SystemConst.getLabel. A null or empty result hides
        // the label chip.
        val labels = bean.company?.labels?.let { SystemConst.getLabel(it) }
        if (labels.isNullOrEmpty()) {
            labelCompany.cslCompany.visibility = View.GONE
        } else {
            labelCompany.tvLabel.text = labels
            labelCompany.cslCompany.visibility = View.VISIBLE
        }
        cslJobCompany.setOnClickListener { CompanyDetailActivity.skipTo(context, bean.company_id) }
    }

    /**
     * The map link needs the map switch, coordinates, and a screen not opened from the map.
     */
    private fun setAddressLayout(bean: JobDetailBean) {
        // display_address is preferred, then address, then an empty text.
        val address = bean.addressInfo?.display_address ?: bean.addressInfo?.address ?: ""
        tvJobAddress.text = address
        val location = bean.addressInfo?.location
        // The size check guards the location[1] read. A location of size 2 passes, while size 1 or
        // null hides the link.
        if (!mIsMapJob && SystemConst.getConfig()?.isMapEnable == true && location != null && location.size > 1) {
            tvShowMap.visibility = View.VISIBLE
            tvShowMap.setOnClickListener {
                // The location is [lng, lat].
                MapShowActivity.skipTo(this, bean.id, bean.company_id, bean.company_name, address,
                    location[1], location[0])
            }
        } else tvShowMap.visibility = View.GONE
    }

    /**
     * Keeps the bean's flag in step with the icon, so the next collect() tap picks unstar or star
     * correctly.
     */
    private fun setCollectStatus(isCollect: Boolean) {
        mJobDetailBean?.isIs_star = isCollect
        binding.title.ivRight2.setImageResource(if (isCollect) R.drawable.collect_select else R.drawable.collect)
    }

    /**
     * Apply, chat, call and collect need a logged-in job seeker.
     */
    private fun isPersonLogin(): Boolean {
        // A guest gets the login prompt with the not-logged-in tips.
        if (!isLogin()) {
            showLogin("提示", JobDetailNotLoginTips())
            return false
        }
        // A company account is asked to switch to a personal one.
        if (isCompanyAccount()) {
            showLogin("提示", "当前为企业账号，请登录个人账号")
            return false
        }
        return true
    }

    /**
     * The resume is fetched first: JobDetailResumeCallback stops a closed resume, then goes on
     * by mGetResumeTarget.
     */
    fun applyForJob() {
        // Blocked until the detail has loaded, because the following steps read the bean.
        if (!isPersonLogin() || mJobDetailBean == null) return
        showLoading()
        // 1002 tells the resume callback to continue with applying.
        mGetResumeTarget = 1002
        mViewModel.getResume()
    }

    fun chat() {
        if (!isPersonLogin() || mJobDetailBean == null) return
        showLoading()
        // 1001 tells the resume callback to continue with the chat.
        mGetResumeTarget = 1001
        mViewModel.getResume()
    }

    private fun call() {
        if (!isPersonLogin()) return
        showLoading()
        // Needs only mId, so calling works even before the detail has loaded.
        mViewModel.getJobContact(mId)
    }

    private fun collect() {
        if (!isPersonLogin()) return
        val bean = mJobDetailBean ?: return
        // The flag picks the request. The icon changes only when the success observer calls
        // setCollectStatus.
        if (bean.isIs_star) mViewModel.unStarJob(bean.id) else mViewModel.starJob(bean.id)
    }

    /**
     * Applying goes through the resume checks: refresh check, then the missing fields
     * (JobDetailResumeMissInfoCallback), then applyJob.
     */
    fun applyJobRefreshResumeCheck(id: Int) {
        // Stored before the check so the later steps reuse the same id.
        mApplyJobCheckId = id
        showLoading()
        mViewModel.applyJobRefreshResumeCheck()
    }

    private fun share() {
        val bean = mJobDetailBean ?: return
        // Missing title, company name or logo are passed as empty strings.
        DialogUtils.showShareDetailPopup(
            this,
            bean.company_id.toString(),
            bean.id.toString(),
            bean.title ?: "",
            bean.company_name ?: "",
            bean.company?.logo?.url ?: "",
            false
        )
    }

    private fun report() {
        val bean = mJobDetailBean ?: return
        // Reporting needs any login; unlike isPersonLogin, company accounts are not turned away.
        if (!isLogin()) {
            showLogin("提示", JobDetailNotLoginTips())
            return
        }
        // The report carries the job's title and id and the company's name and id.
        ReportActivity.skipTo(this, bean.title, bean.id, bean.company_name, bean.company_id)
    }

    /**
     * The company's own job: top and refresh go through the authentication check
     * (JobDetailTopCallback), auto refresh picks a period.
     */
    private fun showPositionSetting() {
        val bean = mJobDetailBean ?: return
        XPopup.Builder(context).asCustom(
            PositionSettingDialog(context, bean, object : PositionSettingDialog.PositionSettingInterface {
                override fun positionTop() {
                    // The type is stored before the request so that JobDetailTopCallback knows
                    // which action to continue.
                    mAuthenticationJobType = "topInfoInAll"
                    mViewModel.companyAuthenticationCenter(mAuthenticationJobType)
                }

                override fun autoRefresh() {
                    // Option i pairs AUTO_REFRESH_TIME[i], as a string code, with
                    // AUTO_REFRESH_TIME_CONTENT[i]. The content array must be at least as long as
                    // the time array.
                    val refreshModeList = ArrayList<CodeValueBean>()
                    for (i in Common.AUTO_REFRESH_TIME.indices) {
                        refreshModeList.add(CodeValueBean(Common.AUTO_REFRESH_TIME[i].toString(), Common.AUTO_REFRESH_TIME_CONTENT[i]))
                    }
                    // 0 preselects the first period.
                    DialogUtils.showCustomSingleSelectPopup(this@JobDetailActivity, "自动刷新", refreshModeList, 0,
                        object : OnSelectPickedListener {
                            override fun onSelectPicked(position: Int) {
                                // The list keeps the array's order, so the picked position indexes
                                // back into AUTO_REFRESH_TIME.
                                mViewModel.autoRefreshJob(bean.id, Common.AUTO_REFRESH_TIME[position])
                            }
                        })
                }

                override fun refresh() {
                    mAuthenticationJobType = "refreshInfo"
                    mViewModel.companyAuthenticationCenter(mAuthenticationJobType)
                }

                override fun sharePosition() {
                    share()
                }

                override fun editPosition() {
                    // The editor's result returns here under REQUEST_EDIT.
                    CompanyPositionReleaseActivity.skipTo(this@JobDetailActivity, bean.id.toString(), REQUEST_EDIT)
                }
            })
        ).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the editor reloads; a cancelled edit keeps the shown data.
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    override fun setListener() {
    }
}
