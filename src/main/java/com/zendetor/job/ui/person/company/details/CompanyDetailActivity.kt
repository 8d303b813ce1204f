/*
 * Shows one company's profile page, chosen by an integer id from the launching intent, in one of
 * three layouts picked by a remote style setting. initData reads the id and the style and requests
 * page configuration. initDatas then binds every view field to the active layout in
 * setStyleTypeView, builds the tabs and the job list, registers the LiveData observers and only
 * then fires the network requests in loadData. Responses go to handler objects constructed with
 * this activity, and internal members such as setCompanyInfoLayout, setTabText and mCompanyBean
 * are what those objects can reach. The click listeners for chat, share and subscribe read shared
 * state from mId, mCompanyBean, mJobList and mCheckSubscribeCompanyBean at tap time.
 */
package com.zendetor.job.ui.person.company.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.donkingliang.labels.LabelsView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.entity.LocalMedia
import com.zendetor.job.R
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.BaseFragment
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.CheckSubscribeCompanyBean
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.bean.CompanyDetailBean
import com.zendetor.job.bean.CompanyInfoAlipayBean
import com.zendetor.job.bean.JobBean
import com.zendetor.job.bean.PageConfigData
import com.zendetor.job.bean.request.SubscribeCompanyRequest
import com.zendetor.job.databinding.ActivityCompanyDetailBinding
import com.zendetor.job.databinding.LayoutCompanyAlipayInfoBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.map.MapShowActivity
import com.zendetor.job.ui.person.job.details.JobDetailActivity
import com.zendetor.job.utils.DensityUtil
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.FormatDateUtils
import com.zendetor.job.utils.LogUtils
import com.zendetor.job.utils.MyThemeUtils
import com.zendetor.job.widget.ad.AdView

/**
 * The view model and binding types are fixed by the generic arguments, and getViewBinding below
 * inflates the binding.
 */
class CompanyDetailActivity :
    BaseActivity<MainViewModel, ActivityCompanyDetailBinding>() {
    /**
     * All lateinit view fields below are assigned in setStyleTypeView from the active style's
     * layout, so any use before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var tabLayout: TabLayout
    internal lateinit var cslTitle: ConstraintLayout
    internal lateinit var ivTitleLeft: ImageView
    internal lateinit var ivTitleRight1: ImageView
    internal lateinit var ivTitleRight2: ImageView
    private lateinit var rvCompanyJob: RecyclerView
    private lateinit var rvAlbum: RecyclerView
    private lateinit var companyInfoLayout: LinearLayout
    private lateinit var myCompanyBottomLayout: LinearLayout
    private lateinit var companyBottomLayout: LinearLayout
    private lateinit var tvCompanyName: TextView
    private lateinit var ivCompanyLogo: ImageView
    private lateinit var tvCompanyScale: TextView
    private lateinit var tagChecking: TextView
    private lateinit var tagVerified: TextView
    private lateinit var tagService: TextView
    private lateinit var tagAuth: TextView
    private lateinit var tvCompanyContent: TextView
    private lateinit var tvContentMore: TextView
    private lateinit var ivContentMore: ImageView
    private lateinit var llContentMore: LinearLayout
    private lateinit var llTags: LinearLayout
    private lateinit var lvTags: LabelsView
    private lateinit var llAlbum: LinearLayout
    private lateinit var tvCompanyAddress: TextView
    private lateinit var layoutCompanyAlipay: FrameLayout
    private lateinit var layoutCompanyAlipayInfoBinding: LayoutCompanyAlipayInfoBinding
    private lateinit var tvShowMap: TextView
    private lateinit var llCompanyChat: LinearLayout
    private lateinit var btnPoster: Button
    private lateinit var btnShare: Button


    /**
     * Holds the latest subscribe status. While it is null the subscribe icon ignores taps, and its
     * isSubscribe value decides whether the next request subscribes or unsubscribes.
     */
    var mCheckSubscribeCompanyBean: CheckSubscribeCompanyBean? = null
    var mCompanyPageData: PageConfigData? = null
    /**
     * Read by the chat job picker and by both share titles, and a null list is handled the same as
     * an empty one.
     */
    var mJobList: List<JobBean.Items>? = null
    /**
     * Built in setJobList with a single binder for JobBean.Items, and the item click casts with
     * as? so any other item type is skipped.
     */
    var mJobAdapter: BinderAdapter? = null
    /**
     * Must be set before setCompanyInfoLayout or the poster and share buttons use it; chat and the
     * share icon check isInitialized first.
     */
    lateinit var mCompanyBean: CompanyDetailBean
    lateinit var adTop: AdView
    lateinit var adBottom: AdView
    /**
     * For styles 1 and 2 this is the button in the bottom bar, and for style 3 it is the job-count
     * view of the bottom sheet.
     */
    lateinit var btCompanyBottom: Button
    /**
     * Layout style 1, 2 or 3 taken from config in initData; setStyleTypeView renders any other
     * value as style 1.
     */
    internal var mCompanyDetailStyle = 1
    lateinit var mJobId: String
    /**
     * Company id from the intent, and Bundle.getInt gives 0 when the extra is absent. It is sent
     * as a string with each company request and compared with the logged-in user's id to detect
     * the owner viewing their own company.
     */
    internal var mId = 0

    internal lateinit var nsv: NestedScrollView

    /**
     * Message for company accounts that try to chat. A non-empty account name is quoted inside the
     * text; otherwise, and also when no company bean is stored, the generic text is returned.
     */
    private fun getCompanyNotLoginTips() = SystemConst.getCompanyBean()?.let {
        if (it.name?.isNotEmpty() == true) {
            "您当前登录的是\"${it.name}\"企业账号\n请登录个人账号进行操作"
        } else "当前为企业账号，请登录个人账号"
    } ?: "当前为企业账号，请登录个人账号"


    /**
     * Every launcher stores the company id under ID, which initData reads back.
     */
    companion object {
        const val ID = "id"
        fun skipTo(context: Context, id: Int) {
            val bundle = Bundle()
            bundle.putInt(ID, id)
            val intent = Intent(context, CompanyDetailActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
         * is not an Activity.
         */
        fun skipToNewTask(context: Context, id: Int) {
            val bundle = Bundle()
            bundle.putInt(ID, id)
            val intent = Intent(context, CompanyDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtras(bundle)
            context.startActivity(intent)
        }


        /**
         * The fragment and activity variants pass the caller's requestCode to skipIntentForResult
         * instead of starting the activity directly.
         */
        fun skipTo(fragment: BaseFragment<*, *>, id: Int, requestCode: Int) {
            val bundle = Bundle()
            bundle.putInt(ID, id)
            fragment.skipIntentForResult(CompanyDetailActivity::class.java, bundle, requestCode)
        }

        fun skipTo(activity: BaseActivity<*, *>, id: Int, requestCode: Int) {
            val bundle = Bundle()
            bundle.putInt(ID, id)
            activity.skipIntentForResult(CompanyDetailActivity::class.java, bundle, requestCode)
        }
    }

    /**
     * Builds the page for the style already stored in mCompanyDetailStyle. setStyleTypeView must
     * run first because every later step touches the view fields it assigns. setTitleLayout makes
     * both title icons visible so the login check below can hide them. Observers are registered
     * before loadData so each response has a handler, and the scroll view starts hidden.
     */
    internal fun initDatas(savedInstanceState: Bundle?) {
        setStyleTypeView()
        setTitleLayout()
        setTabLayout()
        setJobList()
        nsv.visibility = View.GONE
        llCompanyChat.visibility = View.VISIBLE

        // 企业账号查看自己的信息，需要隐藏收藏按钮
        if (isLogin()) {
            // The viewer counts as the owner when the company id equals the logged-in user's id,
            // or 0 without user info. Owners get the poster/share bar and no title icons, except
            // in style 3, whose bottom bars are the hidden style 1 ones. Everyone else gets the
            // chat bar, and the subscribe icon is hidden only for a company account whose id
            // matches. Guests skip this block entirely.
            if (mId == SystemConst.getUserInfoBean()?.id ?: 0 && mCompanyDetailStyle != 3) {
                myCompanyBottomLayout.visibility = View.VISIBLE
                companyBottomLayout.visibility = View.GONE
                ivTitleRight1.visibility = View.GONE
                ivTitleRight2.visibility = View.GONE
            } else {
                myCompanyBottomLayout.visibility = View.GONE
                companyBottomLayout.visibility = View.VISIBLE
                ivTitleRight2.visibility =
                    if (mId == SystemConst.getUserInfoBean()?.id ?: 0 &&
                        isCompanyAccount()
                    ) View.GONE
                    else
                        View.VISIBLE
            }
        }
        initLoadCallback()
        loadData()
        setListeners()
    }

    /**
     * Each observer is tied to this activity's lifecycle and passes a callback object built with
     * this activity to the emitted value's handler method.
     */
    private fun initLoadCallback() {
        mViewModel.companyDetailLiveData.observe(this) {
            it.handler(CompanyDetailActivityCompanyDetailHandler(this))
        }
        mViewModel.alipayCompanyInfoLiveData.observe(this) {
            it.handler(AlipayCompanyCallback(this))
        }

        mViewModel.imUserIdLiveData.observe(this) {
            it.handler(ChatStartCallback(this@CompanyDetailActivity))
        }

        // observe job list data
        mViewModel.companyJobListLiveData.observe(this) {
            it.handler(JobListCallback(this@CompanyDetailActivity))
        }

        // observe subscribe
        mViewModel.checkSubscribeCompanyLiveData.observe(this) {
            it.handler(SubscribeStatusCallback(this@CompanyDetailActivity))
        }

        // observe subscribe result
        mViewModel.subscribeCompanyResultLiveData.observe(this) {
            it.handler(SubscribeResultCallback(this@CompanyDetailActivity))
        }

        mViewModel.bannerLiveData.observe(this) {
            it.handler(CompanyDetailActivityBannerHandler(this@CompanyDetailActivity))
        }

        mViewModel.isOnLineLiveData.observe(this) {
            it.handler(CompanyDetailActivityOnLineHandler(this@CompanyDetailActivity))
        }
    }

    /**
     * true collapses the intro to four lines with the expand label and a down arrow. false lifts
     * the limit to 99999 lines, in practice unlimited, with the collapse label. The label text
     * also serves as the state that the llContentMore click reads back.
     */
    private fun isShowPutAway(isPutAway: Boolean) {
        if (isPutAway) {
            tvCompanyContent.maxLines = 4
            tvContentMore.text = "查看全部"
            ivContentMore.setImageResource(R.drawable.job_content_down)
        } else {
            tvCompanyContent.maxLines = 99999
            tvContentMore.text = "收起"
            ivContentMore.setImageResource(R.drawable.job_content_up)
        }
    }

    /**
     * Shows the business-info block and fills it from data; establishedTime is parsed by
     * FormatDateUtils.getDate and rewritten with a year-month-day pattern.
     */
    internal fun setAlipayCompanyDetailsLayout(data: CompanyInfoAlipayBean) {
        layoutCompanyAlipay.visibility = View.VISIBLE
        layoutCompanyAlipayInfoBinding.run {
            tvName.text = data.epName
            tvChargeName.text = data.chargePersonName
            tvCreateTime.text =
                FormatDateUtils.formatDate(FormatDateUtils.getDate(data.establishedTime), "yyyy年M月d日")
            tvRegisteredCapital.text = data.registeredCapital
            tvLocation.text = data.location
            tvCertNo.text = data.epCertNo
        }
    }

    /**
     * Fills the info section from mCompanyBean, so the bean must be set first, and writes only to
     * the view fields of the current style.
     */
    internal fun setCompanyInfoLayout() {
        tvCompanyName.text = mCompanyBean.name
        Glide.with(context)
            .load(mCompanyBean.logo?.url ?: "")
            .placeholder(R.drawable.avatat_default_company)
            .into(ivCompanyLogo)

        ivCompanyLogo.setOnClickListener {
            DialogUtils.showImageViewer(
                this@CompanyDetailActivity,
                ivCompanyLogo,
                mCompanyBean.logo?.url ?: ""
            )
        }

        // Joins scale and subarea with a middle dot, and each missing part becomes empty, so with
        // both null the text is just " · ".
        tvCompanyScale.text = "${mCompanyBean.scale_value ?: ""} · ${mCompanyBean.subarea?.name ?: ""}"

        // auth 0 or 3 shows the checking tag. is_service 1 shows the service tag, while is_service
        // 0 with is_vip true shows the auth tag, so those two never show together. The verified
        // tag is always hidden.
        tagChecking.visibility =
            if (mCompanyBean.auth?.toInt() == 3 || mCompanyBean.auth?.toInt() == 0) View.VISIBLE else View.GONE
        tagService.visibility = if (mCompanyBean.is_service?.toInt() == 1) View.VISIBLE else View.GONE
        tagAuth.visibility =
            if (mCompanyBean.is_service?.toInt() == 0 && mCompanyBean.is_vip == true) View.VISIBLE else View.GONE
        tagVerified.visibility = View.GONE

        // Welfare entries become label strings, and a null or empty list hides the whole tag row.
        val data = mCompanyBean.welfare_value?.map { value ->
            value.value
        }

        if (data.isNullOrEmpty()) {
            llTags.visibility = View.GONE
        } else {
            llTags.visibility = View.VISIBLE
            lvTags.setLabels(data)
        }

        tvCompanyContent.text = mCompanyBean.intro

        // The album shows when the config value is 0, or when it is 1 and the company is VIP. For
        // example, value 1 with is_vip false hides it, and any other value hides it too.
        var isPrivacy = true
        SystemConst.getConfig().apply {
            isPrivacy = company_photo_album_show == 1 && mCompanyBean.is_vip == true || company_photo_album_show == 0
        }

        if (!isPrivacy) {
            llAlbum.visibility = View.GONE
        } else {
            llAlbum.visibility = View.VISIBLE
            // Binders are registered only for the item types this company actually has: a video
            // with a non-empty url, or at least one photo.
            val mAlbumAdapter = BinderAdapter().apply {
                if (!TextUtils.isEmpty(mCompanyBean.default_video?.url)) {
                    addItemBinder(
                        CompanyDetailBean.DefaultVideoBean::class.java,
                        CompanyAlbumVideoBinder()
                    )
                }
                if (mCompanyBean.elegantDemeanour?.size ?: 0 > 0) {
                    addItemBinder(
                        CompanyDetailBean.CompanyAlbumBean::class.java,
                        CompanyAlbumBinder()
                    )
                }
            }

            rvAlbum.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvAlbum.adapter = mAlbumAdapter

            // builds a preview entry from a mime type and a media url
            val createLocalMedia = { mimeType: String, url: String ->
                LocalMedia().apply {
                    this.mimeType = mimeType
                    this.path = url
                }
            }

            // companyMediaList is filled in the same order as the adapter data, video first and
            // then photos, so the clicked position i picks the matching preview entry in
            // showImageList.
            val companyMediaList = ArrayList<LocalMedia>()
            mCompanyBean.default_video?.takeIf { !TextUtils.isEmpty(it.url) }?.let {
                mAlbumAdapter.addData(it)
                val localMedia = createLocalMedia("video/*", it.url)
                companyMediaList.add(localMedia)
            }
            mCompanyBean.elegantDemeanour?.let {
                if (it.size > 0) {
                    mAlbumAdapter.addData(it)
                    it.forEach { data ->
                        val localMedia = createLocalMedia("image/*", data.url)
                        companyMediaList.add(localMedia)
                    }
                }
            }

            mAlbumAdapter.setOnItemClickListener { _, _, i ->
                DialogUtils.showImageList(this, i, companyMediaList)
            }

            // Album allowed but with neither video nor photos: the section is hidden instead of
            // showing an empty strip.
            if (mAlbumAdapter.data.size <= 0) {
                llAlbum.visibility = View.GONE
            }
        }

        // Prefers addressInfo.display_name and falls back to the plain address when that is null
        // or empty.
        tvCompanyAddress.text = if (TextUtils.isEmpty(mCompanyBean.addressInfo?.display_name ?: "")) {
            mCompanyBean.address
        } else {
            mCompanyBean.addressInfo?.display_name
        }

        // lineCount stays 0 until the text is laid out, so the check waits for a layout pass that
        // has lines. A 6-line intro is collapsed to 4 lines with the toggle shown, and a 3-line
        // intro hides the toggle. The listener then removes itself, so the decision is made once
        // per call.
        tvCompanyContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (tvCompanyContent.lineCount > 0) {
                    if (tvCompanyContent.lineCount <= 4) {
                        llContentMore.visibility = View.GONE
                    } else {
                        isShowPutAway(true)
                        llContentMore.visibility = View.VISIBLE
                    }
                    tvCompanyContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            }
        })
        LogUtils.v("SystemConst.isCheckFlag() : ${SystemConst.isCheckFlag()}" +
                " -------mCompanyBean.addressInfo : ${mCompanyBean.addressInfo}")
        LogUtils.v(" ==========(mCompanyBean.addressInfo?.location?.size ?: 0) > 1 : ${(mCompanyBean.addressInfo?.location?.size ?: 0) > 1}" +
                "    -----SystemConst.getConfig().isMap_switch:${SystemConst.getConfig().isMap_switch}")
        // The map link appears only when the check flag is off, the config map switch is on and
        // location holds at least two values, which keeps get(0) and get(1) below in range.
        // Element 1 is passed before element 0.
        if (!SystemConst.isCheckFlag() &&
            mCompanyBean.addressInfo != null && (mCompanyBean.addressInfo?.location?.size ?: 0) > 1 &&
            SystemConst.getConfig().isMap_switch
        ) {
            tvShowMap.visibility = View.VISIBLE
            tvShowMap.setOnClickListener {
                MapShowActivity.skipTo(
                    this,
                    0,
                    mCompanyBean.id.toInt(),
                    mCompanyBean.name,
                    mCompanyBean.addressInfo?.display_address ?: mCompanyBean.addressInfo.address ?: "",
                    mCompanyBean.addressInfo?.location?.get(1) ?: 0.toDouble(),
                    mCompanyBean.addressInfo?.location?.get(0) ?: 0.toDouble()
                )
            }
        } else tvShowMap.visibility = View.GONE
    }

    /**
     * The job adapter must exist before setListeners attaches its item click through mJobAdapter.
     */
    private fun setJobList() {
        mJobAdapter = BinderAdapter().apply {
            addItemBinder(
                JobBean.Items::class.java,
                CompanyJobBinder()
            )
        }
        rvCompanyJob.layoutManager = LinearLayoutManager(context)
        rvCompanyJob.adapter = mJobAdapter
    }

    private fun setListeners() {
        ivTitleLeft.setOnClickListener { onBackPressed() }
        // 107 dp is converted to pixels as the scroll distance handed to FoldScrollListener.
        val dp103 = DensityUtil.dp2px(applicationContext, 107f)
        nsv.setOnScrollChangeListener(FoldScrollListener(dp103, this))
        // The current label decides the direction: the collapse label means the text is expanded,
        // so a tap collapses it, and any other label expands it.
        llContentMore.setOnClickListener {
            val curText = tvContentMore.text
            if (curText == "收起") isShowPutAway(true)
            else isShowPutAway(false)
        }

        // The position is looked up in the adapter data and opens the job detail for that row's
        // id.
        mJobAdapter?.setOnItemClickListener { _, _, i ->
            (mJobAdapter?.data?.get(i) as? JobBean.Items)?.run {
                JobDetailActivity.skipTo(context, this.id)
            }
        }

        // This view comes from the active style's bottom layout; style 3 uses style 1's.
        llCompanyChat.setOnClickListener {
            LogUtils.v("SystemConst.getConfig().isNodetechIM : ${SystemConst.getConfig().isNodetechIM}")
            // With the IM flag on, the user first picks one of the company's open jobs from
            // id-string and title pairs built from mJobList, with the first entry preselected. No
            // jobs, including a null list, gives a toast instead. With the flag off, chat() runs
            // directly.
            if (SystemConst.getConfig().isNodetechIM) {
                val companyList = ArrayList<CodeValueBean>()
                mJobList?.forEach { items ->
                    val codeValue = CodeValueBean(items.id.toString(), items.title)
                    companyList.add(codeValue)
                }

                if (companyList.size > 0) {
                    // Singly selected pop-ups
                    DialogUtils.showCustomSingleSelectPopup(
                        this,
                        "选择沟通职位",
                        companyList,
                        0,
                        CompanyDetailActivitySingleSelectListener(mJobList, this)
                    )
                } else {
                    ToastUtils.showShort("需要发布在招职位后才能立即沟通")
                }
            } else {
                chat()
            }
        }

        // In style 3, tapping the bottom sheet or its job-count view calls
        // CompanyDetailActivityTargetExpanded, and the sheet callback gets the same height setter.
        // Other styles use the bottom button to select the tab at index 1, the job tab.
        if (mCompanyDetailStyle == 3) {
            val bottomSheetBehavior = BottomSheetBehavior.from(binding.style3.bottomSheet)
            // Reassigning layoutParams makes the sheet lay out again at the new height. The cast
            // requires the sheet to be a direct child of a CoordinatorLayout, or it throws
            // ClassCastException.
            val setBottomSheetHeight = { height: Int ->
                binding.style3.bottomSheet.layoutParams =
                    binding.style3.bottomSheet.layoutParams.apply {
                        (this as CoordinatorLayout.LayoutParams).height = height
                    }
            }
            val targetExpanded = CompanyDetailActivityTargetExpanded(
                    bottomSheetBehavior,
                    setBottomSheetHeight,
                    this)
            binding.style3.bottomSheet.setOnClickListener { targetExpanded() }
            binding.style3.tvCompanyJobCount.setOnClickListener { targetExpanded() }
            bottomSheetBehavior.addBottomSheetCallback(
                CompanyDetailActivityBottomSheetCallback(setBottomSheetHeight, this)
            )
        } else {
            btCompanyBottom.setOnClickListener { tabLayout.selectTab(tabLayout.getTabAt(1)) }
        }

        // The conversation result is observed here and handled by ConversationCallback with this
        // activity.
        mViewModel.createByInfoLiveData().observe(this@CompanyDetailActivity) {
            it.handler(ConversationCallback(this@CompanyDetailActivity))
        }

        // Share needs the company bean, so before it loads only a toast is shown. For example,
        // company "A" whose first job is "B" gives the title "A在招B等职位", and with no jobs the title
        // is just the name.
        ivTitleRight1.setOnClickListener {
            LogUtils.v("804------------------804------------")
            if (::mCompanyBean.isInitialized) {
                val title = if (mJobList?.size ?: 0 > 0) {
                    "${mCompanyBean.name}在招${mJobList?.get(0)?.title}等职位"
                } else {
                    mCompanyBean.name
                }
                val intro = mCompanyBean.intro
                val logo = mCompanyBean.logo?.url ?: ""
                DialogUtils.showShareDetailPopup(
                    this@CompanyDetailActivity,
                    mCompanyBean.id.toString(),
                    "",
                    title, intro, logo, true)
            } else ToastUtils.showShort("请等待公司详情加载完毕")

        }

        // Subscribe toggle: guests get a login prompt, and company accounts get a prompt to switch
        // to a personal account. Personal accounts send a request for mId with the negated current
        // status, and nothing is sent while that status is still null.
        ivTitleRight2.setOnClickListener {
            LogUtils.v("804------------------8055555------------")
            if (isLogin()) {
                if (isCompanyAccount()) DialogUtils.showMessage(
                    context,
                    "提示",
                    "您当前是企业用户无法订阅",
                    "切换个人",
                    "取消",
                    CompanyDetailActivityAccountDialogListener(this)
                )
                else {
                    if (mCheckSubscribeCompanyBean != null) {
                        val subscribeCompanyRequest = SubscribeCompanyRequest().apply {
                            subscribe = !mCheckSubscribeCompanyBean!!.isSubscribe
                            company_id = mId
                        }

                        mViewModel.subscribeCompany(subscribeCompanyRequest)
                    }
                }
            } else {
                DialogUtils.showMessage(
                    context,
                    "提示",
                    "请登录后再订阅该企业",
                    CompanyDetailActivityLoginDialogListener(this)
                )
            }
        }

        // Poster and share read mCompanyBean directly; both buttons sit in the owner's bottom bar.
        btnPoster.setOnClickListener {
            DialogUtils.showSharePosterPopup(
                this,
                mCompanyBean.id.toString(),
                ""
            )
        }

        btnShare.setOnClickListener {
            // Same title rule as the share icon, except that a null name becomes an empty string.
            val title = if (mJobList?.size ?: 0 > 0) {
                "${mCompanyBean.name}在招${mJobList?.get(0)?.title}等职位"
            } else {
                mCompanyBean.name ?: ""
            }
            val intro = mCompanyBean.intro
            val logo = mCompanyBean.logo?.url ?: ""
            DialogUtils.shareUrl(
                this@CompanyDetailActivity,
                mCompanyBean.id.toString(),
                "",
                title, intro, logo)
        }
    }

    /**
     * Shows exactly one of the three style roots, then points every view field at that style's
     * views. For the tab bar, both bottom bars, the chat view and the poster and share buttons,
     * only style 2 has its own branch, and style 3 gets the hidden style 1 views. The style 1 tag
     * row comes from the header layout, not the info layout. The theme calls at the end need these
     * assignments done.
     */
    private fun setStyleTypeView() {
        when (mCompanyDetailStyle) {
            2 -> {
                binding.style1.root.visibility = View.GONE
                binding.style2.root.visibility = View.VISIBLE
                binding.style3.root.visibility = View.GONE
            }
            3 -> {
                binding.style1.root.visibility = View.GONE
                binding.style2.root.visibility = View.GONE
                binding.style3.root.visibility = View.VISIBLE
            }
            else -> {
                binding.style1.root.visibility = View.VISIBLE
                binding.style2.root.visibility = View.GONE
                binding.style3.root.visibility = View.GONE
            }
        }

        myCompanyBottomLayout = binding.run {
            if (mCompanyDetailStyle == 2) style2.myCompanyBottomLayout.root else style1.myCompanyBottomLayout.root
        }

        companyBottomLayout = binding.run {
            if (mCompanyDetailStyle == 2) style2.companyBottomLayout.root else style1.companyBottomLayout.root
        }

        cslTitle = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.title.cslTitle
                3 -> style3.title.cslTitle
                else -> style1.title.cslTitle
            }
        }

        ivTitleLeft = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.title.ivLeft
                3 -> style3.title.ivLeft
                else -> style1.title.ivLeft
            }
        }

        ivTitleRight1 = binding.run {
            when (mCompanyDetailStyle) {
                2 -> {
                    LogUtils.v("----2222222-----")
                    style2.title.ivRight1
                }
                3 -> {
                    LogUtils.v("----333333333333333-----")
                    style3.title.ivRight1
                }
                else -> {
                    LogUtils.v("----11111111111111-----")
                    style1.title.ivRight1
                }
            }
        }

        ivTitleRight2 = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.title.ivRight2
                3 -> style3.title.ivRight2
                else -> style1.title.ivRight2
            }
        }

        tabLayout = binding.run {
            if (mCompanyDetailStyle == 2) style2.tabLayout else style1.tabLayout
        }

        companyInfoLayout = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyInfoLayout.root
                3 -> style3.companyInfoLayout.root
                else -> style1.companyInfoLayout.root
            }
        }

        rvCompanyJob = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.rvCompanyJob
                3 -> style3.rvCompanyJob
                else -> style1.rvCompanyJob
            }
        }
        adTop = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyInfoLayout.adTop
                3 -> style3.companyInfoLayout.adTop
                else -> style1.companyInfoLayout.adTop
            }
        }
        adBottom = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyInfoLayout.adBottom
                3 -> style3.companyInfoLayout.adBottom
                else -> style1.companyInfoLayout.adBottom
            }
        }
        tvCompanyName = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyHeaderLayout.tvCompanyName
                3 -> style3.companyHeaderLayout.tvCompanyName
                else -> style1.companyHeaderLayout.tvCompanyName
            }
        }
        ivCompanyLogo = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyHeaderLayout.ivCompanyLogo
                3 -> style3.companyHeaderLayout.ivCompanyLogo
                else -> style1.companyHeaderLayout.ivCompanyLogo
            }
        }

        tvCompanyScale = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyHeaderLayout.tvCompanyScale
                3 -> style3.companyHeaderLayout.tvCompanyScale
                else -> style1.companyHeaderLayout.tvCompanyScale
            }
        }

        tagChecking = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyHeaderLayout.tagChecking.root
                3 -> style3.companyHeaderLayout.tagChecking.root
                else -> style1.companyHeaderLayout.tagChecking.root
            }
        }

        tagService = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyHeaderLayout.tagService.root
                3 -> style3.companyHeaderLayout.tagService.root
                else -> style1.companyHeaderLayout.tagService.root
            }
        }
        tagAuth = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyHeaderLayout.tagAuth.root
                3 -> style3.companyHeaderLayout.tagAuth.root
                else -> style1.companyHeaderLayout.tagAuth.root
            }
        }
        tagVerified = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyHeaderLayout.tagVerified.root
                3 -> style3.companyHeaderLayout.tagVerified.root
                else -> style1.companyHeaderLayout.tagVerified.root
            }
        }
        llTags = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyInfoLayout.llTags
                3 -> style3.companyInfoLayout.llTags
                else -> style1.companyHeaderLayout.llTags
            }
        }

        lvTags = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyInfoLayout.lvTags
                3 -> style3.companyInfoLayout.lvTags
                else -> style1.companyHeaderLayout.lvTags
            }
        }

        tvCompanyContent = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyInfoLayout.tvCompanyContent
                3 -> style3.companyInfoLayout.tvCompanyContent
                else -> style1.companyInfoLayout.tvCompanyContent
            }
        }
        tvContentMore = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyInfoLayout.tvContentMore
                3 -> style3.companyInfoLayout.tvContentMore
                else -> style1.companyInfoLayout.tvContentMore
            }
        }

        ivContentMore = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyInfoLayout.ivContentMore
                3 -> style3.companyInfoLayout.ivContentMore
                else -> style1.companyInfoLayout.ivContentMore
            }
        }

        llAlbum = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyInfoLayout.llAlbum
                3 -> style3.companyInfoLayout.llAlbum
                else -> style1.companyInfoLayout.llAlbum
            }
        }

        rvAlbum = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyInfoLayout.rvAlbum
                3 -> style3.companyInfoLayout.rvAlbum
                else -> style1.companyInfoLayout.rvAlbum
            }
        }

        tvCompanyAddress = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyInfoLayout.tvCompanyAddress
                3 -> style3.companyInfoLayout.tvCompanyAddress
                else -> style1.companyInfoLayout.tvCompanyAddress
            }
        }

        llContentMore = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyInfoLayout.llContentMore
                3 -> style3.companyInfoLayout.llContentMore
                else -> style1.companyInfoLayout.llContentMore
            }
        }

        layoutCompanyAlipay = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyInfoLayout.layoutCompanyAlipayInfo
                3 -> style3.companyInfoLayout.layoutCompanyAlipayInfo
                else -> style1.companyInfoLayout.layoutCompanyAlipayInfo
            }
        }

        layoutCompanyAlipayInfoBinding = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyInfoLayout.llCompanyAlipayInfo
                3 -> style3.companyInfoLayout.llCompanyAlipayInfo
                else -> style1.companyInfoLayout.llCompanyAlipayInfo
            }
        }

        tvShowMap = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyInfoLayout.tvShowMap
                3 -> style3.companyInfoLayout.tvShowMap
                else -> style1.companyInfoLayout.tvShowMap
            }
        }

        llCompanyChat = binding.run {
            if (mCompanyDetailStyle == 2) style2.companyBottomLayout.llCompanyChat else style1.companyBottomLayout.llCompanyChat
        }

        btnPoster = binding.run {
            if (mCompanyDetailStyle == 2) style2.myCompanyBottomLayout.btnPoster else style1.myCompanyBottomLayout.btnPoster
        }

        btnShare = binding.run {
            if (mCompanyDetailStyle == 2) style2.myCompanyBottomLayout.btnShare else style1.myCompanyBottomLayout.btnShare
        }

        nsv = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.nsv
                3 -> style3.nsv
                else -> style1.nsv
            }
        }

        btCompanyBottom = binding.run {
            when (mCompanyDetailStyle) {
                2 -> style2.companyBottomLayout.btCompanyBottom
                3 -> style3.tvCompanyJobCount
                else -> style1.companyBottomLayout.btCompanyBottom
            }
        }


        MyThemeUtils.setButton(btnPoster, 0.1f)
        MyThemeUtils.setButtonBackground(btnShare)
        MyThemeUtils.setButton(btCompanyBottom, 0.1f)
        MyThemeUtils.setTextViewColor(tvContentMore)
        MyThemeUtils.setImageViewColor(ivContentMore)

    }

    /**
     * Adds the two tabs only when the bar is empty, so repeated calls do not duplicate them. The
     * tab ids 1 and 2, not their positions, drive the switch below.
     */
    private fun setTabLayout() {
        if (tabLayout.tabCount <= 0) {
            tabLayout.apply {
                addTab(
                    newTab().apply {
                        id = 1
                        contentDescription = "公司信息"
                        text = "公司信息"
                    }
                )
                addTab(
                    newTab().apply {
                        id = 2
                        contentDescription = "在招职位"
                        text = "在招职位"
                    }
                )
            }
        }

        // Tab 1 shows the info section with its bottom bar, and tab 2 shows the job list and hides
        // the bottom bar. Unknown ids leave visibility unchanged.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                when (tab.id) {
                    1 -> {
                        companyInfoLayout.visibility = View.VISIBLE
                        rvCompanyJob.visibility = View.GONE
                        companyBottomLayout.visibility = View.VISIBLE
                    }
                    2 -> {
                        companyInfoLayout.visibility = View.GONE
                        rvCompanyJob.visibility = View.VISIBLE
                        companyBottomLayout.visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

    }

    /**
     * position is zero-based; for an index with no tab, getTabAt returns null and the call does
     * nothing.
     */
    internal fun setTabText(position: Int, title: String) {
        tabLayout.getTabAt(position)?.text = title
    }

    /**
     * Starts the title transparent with white icons and both right icons visible, and the owner
     * check in initDatas may hide them afterward.
     */
    private fun setTitleLayout() {
        cslTitle.setBackgroundResource(R.color.transparent)
        ivTitleLeft.setImageResource(R.drawable.back_white)
        ivTitleRight1.run {
            setImageResource(R.drawable.ic_share_white)
            visibility = View.VISIBLE
        }
        ivTitleRight2.run {
            setImageResource(R.drawable.ic_collect_white)
            visibility = View.VISIBLE
        }
    }

    /**
     * Works only for a logged-in personal account once mCompanyBean is loaded. It requests the IM
     * id of the company's user, and the reply arrives through imUserIdLiveData at
     * ChatStartCallback. Guests and company accounts get a login prompt, each with its own
     * message.
     */
    fun chat() {
        if (isLogin()) {
            if (isCompanyAccount()) showLogin(
                "提示",
                getCompanyNotLoginTips()
            )
            else if (::mCompanyBean.isInitialized) mViewModel.getIMUserId(mCompanyBean.userInfo.id.toString(), "")
            else ToastUtils.showShort("请等待公司详情加载完毕")
        } else showLogin("提示", "请先登录后再进行此操作")
    }

    /**
     * Does the setup that needs no views: it reads the id and requests page config, both only when
     * extras exist, then reads the style with 1 as the default. savedInstanceState is passed on to
     * PageConfigCallback through the page-config observer.
     */
    override fun initData(savedInstanceState: Bundle?) {

        intent.extras?.let {
            mId = it.getInt(ID)
            mViewModel.getCompanyDetailPageData()
        }

        mCompanyDetailStyle = SystemConst.getConfig()?.system_app_layout?.company_detail_style ?: 1
        LogUtils.v("mCompanyDetailStyle : $mCompanyDetailStyle")

        mViewModel.companyDetailPageConfigDataLiveData.observe(this) {
            it.handler(
                PageConfigCallback(
                    this,
                    savedInstanceState
                )
            )
        }

    }

    /**
     * Shows loading and requests details, jobs and banners for mId. The subscribe status is
     * requested only for a logged-in personal account.
     */
    override fun loadData() {
        showLoading()
        mViewModel.getCompanyDetail(mId.toString())
        mViewModel.getCompanyJobList(mId.toString())
        mViewModel.getBanner("36,37")
        if (isLogin() && isPersonAccount()) {
            mViewModel.checkSubscribeCompany(mId.toString())
        }
    }

    /**
     * Returning with request code 1 and RESULT_OK reloads all page data.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    /**
     * The inflated binding holds all three style layouts, and setStyleTypeView chooses among them.
     */
    override fun getViewBinding(): ActivityCompanyDetailBinding {
        return ActivityCompanyDetailBinding.inflate(layoutInflater)
    }

    /**
     * Listeners are attached by setListeners during initDatas, after the style's views are bound.
     */
    override fun setListener() {

    }
}
