/*
 * Shows one paged list of company account records, chosen by an integer type stored in the
 * fragment arguments. initData reads the type, then initView registers the matching item binder
 * and builds a grey header row. loadData asks the view model for the current page, and the
 * LiveData observers pass each result to setDataList or to onLoadFailed. mPageIndex is shared by
 * refresh, load-more and the result handlers: refresh resets it to 1, load-more raises it, and a
 * failed load-more lowers it again. setListener must run after initView, because it uses the
 * refresh layout and adapter assigned there.
 */
package com.zendetor.job.ui.my.company.moneymanage

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zendetor.job.R
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.base.BaseFragment
import com.zendetor.job.base.Resource
import com.zendetor.job.bean.CompanyMealOrderBean
import com.zendetor.job.bean.CompanyMoneyLogBean
import com.zendetor.job.bean.CompanyReleaseNumLogBean
import com.zendetor.job.bean.CompanyResumeLogBean
import com.zendetor.job.databinding.FragmentMoneyManageListBinding
import com.zendetor.job.databinding.ItemLogMoneyPayBinding
import com.zendetor.job.databinding.ItemLogMoneyRechargeBinding
import com.zendetor.job.databinding.ItemLogReleaseNumrBinding
import com.zendetor.job.databinding.ItemLogVipOrderBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.my.company.moneymanage.adapter.CompanyLogMealOrderBinder
import com.zendetor.job.ui.my.company.moneymanage.adapter.CompanyLogMoneyPayBinder
import com.zendetor.job.ui.my.company.moneymanage.adapter.CompanyLogMoneyRechargeBinder
import com.zendetor.job.ui.my.company.moneymanage.adapter.CompanyLogReleaseNumBinder
import com.zendetor.job.ui.my.company.moneymanage.adapter.CompanyLogResumePayBinder
import com.zendetor.job.ui.my.company.moneymanage.adapter.CompanyLogResumeRechargeBinder

// 企业-资金管理
class CompanyMoneyManageFragment :
    BaseFragment<MainViewModel, FragmentMoneyManageListBinding>(),
    SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    companion object {
        /**
         * Stores the type under the "type" key that initData reads back. It should be one of the
         * TYPE_ constants below, because any other value matches no branch in initView or
         * loadData.
         */
        fun getInstance(type: Int): CompanyMoneyManageFragment {
            val fragment = CompanyMoneyManageFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }

        /** vip订单*/
        const val TYPE_VIP_BUY = 1001

        /** 充值记录*/
        const val TYPE_EB_BUY = 1002

        /** 支出记录*/
        const val TYPE_EB_OUTLAY = 1003

        /** 简历充值*/
        const val TYPE_RESUME_BUY = 1004

        /** 简历消耗*/
        const val TYPE_RESUME_OUTLAY = 1005

        /**
         * Selects the release-number log, which is backed by CompanyReleaseNumLogBean items.
         */
        const val TYPE_POST_REFRESH = 1006

    }

    /**
     * Created in initView and null before then, so every ?. call on it does nothing until the view
     * is set up.
     */
    private var mAdapter: BinderAdapter? = null
    /**
     * Holds this default only until initData replaces it from the arguments.
     */
    private var mType = TYPE_VIP_BUY
    /**
     * Page numbers start at 1. Page 1 replaces the list and later pages append to it.
     */
    private var mPageIndex = 1
    /**
     * Also the threshold in setDataList: a page with fewer items than this ends load-more.
     */
    private var mPageSize = 20

    private fun initCallBack() {
        // Meal orders use handler callbacks instead of checking data. Both errors and failures go
        // to onLoadFailed with the default FAILURE status, so a failed later page is rolled back.
        mViewModel.companyMealOrderLiveData.observe(this) {
            it.handler(object : OnCallback<CompanyMealOrderBean>() {
                override fun onError(throwable: Throwable?) {
                    super.onError(throwable)
                    onLoadFailed()
                }

                override fun onFailure(code: String?, msg: String?) {
                    super.onFailure(code, msg)
                    onLoadFailed()
                }

                override fun onSuccess(data: CompanyMealOrderBean?) {
                    setDataList(data?.items)
                }
            })
        }

        mViewModel.companyMoneyRechargeLogLiveData.observe(this) {
            // Any emission without data goes to onLoadFailed with its own status. A LOADING
            // emission with null data therefore returns there without touching the page.
            it.data?.apply { setDataList(items) } ?: onLoadFailed(it.status)
        }

        mViewModel.companyMoneyPayLogLiveData.observe(this) {
            it.data?.apply { setDataList(items) } ?: onLoadFailed(it.status)
        }
        mViewModel.companyResumeLogLiveData.observe(this) {
            it.data?.apply { setDataList(items) } ?: onLoadFailed(it.status)
        }
        mViewModel.companyReleaseNumLogLiveData.observe(this) {
            it.data?.apply { setDataList(items) } ?: onLoadFailed(it.status)
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The fallback applies only when there are no arguments at all.
        mType = arguments?.getInt("type") ?: TYPE_VIP_BUY
        // initView must come first, because the observers registered next call setDataList, which
        // uses mAdapter and mSwipeRefreshLayout.
        initView()
        initCallBack()
    }

    private fun initView() {

        // Assigned here so the refresh, result and failure handlers below can stop its spinner.
        mSwipeRefreshLayout = binding.list.srl
        mAdapter = BinderAdapter()

        // Each branch registers a binder for the ItemsBean class that its loadData call delivers.
        // It then inflates an item layout with attachToRoot false and adds it to headerTitle as a
        // title row.
        when (mType) {
            TYPE_VIP_BUY -> {
                mAdapter?.addItemBinder(
                    CompanyMealOrderBean.ItemsBean::class.java,
                    CompanyLogMealOrderBinder()
                )
                ItemLogVipOrderBinding.inflate(
                    layoutInflater,
                    binding.headerTitle,
                    false
                ).apply {
                    setItemTitle(this.tvTime, "购买时间")
                    setItemTitle(this.tvPrice, "价格")
                    setItemTitle(this.tvStatus, "状态")
                }.apply {
                    binding.headerTitle.addView(this.root)
                }
            }

            TYPE_EB_BUY -> {
                mAdapter?.addItemBinder(
                    CompanyMoneyLogBean.ItemsBean::class.java,
                    CompanyLogMoneyRechargeBinder()
                )
                ItemLogMoneyRechargeBinding.inflate(
                    layoutInflater,
                    binding.headerTitle,
                    false
                ).apply {
                    setItemTitle(this.tvTime, "充值时间")
                    setItemTitle(this.tvNum, "充值数量")
                }.also {
                    binding.headerTitle.addView(it.root)
                }
            }

            TYPE_EB_OUTLAY -> {
                mAdapter?.addItemBinder(
                    CompanyMoneyLogBean.ItemsBean::class.java,
                    CompanyLogMoneyPayBinder()
                )
                ItemLogMoneyPayBinding.inflate(
                    layoutInflater,
                    binding.headerTitle,
                    false
                ).apply {
                    setItemTitle(this.tvTime, "支出时间")
                    setItemTitle(this.tvNum, "支出数量")
                    setItemTitle(this.tvRemark, "备注")
                }.also {
                    binding.headerTitle.addView(it.root)
                }
            }

            TYPE_RESUME_BUY -> {
                mAdapter?.addItemBinder(
                    CompanyResumeLogBean.ItemsBean::class.java,
                    CompanyLogResumeRechargeBinder()
                )
                // Resume recharges reuse the money-recharge layout and titles, but the binder is
                // for CompanyResumeLogBean items.
                ItemLogMoneyRechargeBinding.inflate(
                    layoutInflater,
                    binding.headerTitle,
                    false
                ).apply {
                    setItemTitle(this.tvTime, "充值时间")
                    setItemTitle(this.tvNum, "充值数量")
                }.also {
                    binding.headerTitle.addView(it.root)
                }
            }

            TYPE_RESUME_OUTLAY -> {
                mAdapter?.addItemBinder(
                    CompanyResumeLogBean.ItemsBean::class.java,
                    CompanyLogResumePayBinder()
                )
                // Resume consumption reuses the money-pay layout, with its own titles.
                ItemLogMoneyPayBinding.inflate(
                    layoutInflater,
                    binding.headerTitle,
                    false
                ).apply {
                    setItemTitle(this.tvTime, "消耗时间")
                    setItemTitle(this.tvNum, "消耗数量")
                    setItemTitle(this.tvRemark, "备注")
                }.also {
                    binding.headerTitle.addView(it.root)
                }
            }
            TYPE_POST_REFRESH ->{
                mAdapter?.addItemBinder(
                    CompanyReleaseNumLogBean.ItemsBean::class.java,
                    CompanyLogReleaseNumBinder()
                )
                ItemLogReleaseNumrBinding.inflate(
                    layoutInflater,
                    binding.headerTitle,
                    false
                ).apply {
                    setItemTitle(this.tvTitle, "职位名称")
                    setItemTitle(this.tvType, "类型")
                    setItemTitle(this.tvTime, "消耗时间")
                }.also {
                    binding.headerTitle.addView(it.root)
                }
            }
        }

        binding.list.rl.layoutManager = LinearLayoutManager(context)
        binding.list.rl.adapter = mAdapter

    }

    /**
     * Header cells get fixed grey text, which sets them apart from the data rows.
     */
    private fun setItemTitle(textView: TextView, text: String) {
        textView.setTextColor(resources.getColor(R.color.color_999999))
        textView.text = text
    }

    override fun loadData() {
        when (mType) {
            // Each type maps to exactly one view model request, made with the current page and
            // page size.
            TYPE_VIP_BUY -> mViewModel.getCompanyMealOrderList(mPageIndex, mPageSize)
            TYPE_EB_BUY -> mViewModel.getCompanyMoneyRechargeLogList(mPageIndex, mPageSize)
            TYPE_EB_OUTLAY -> mViewModel.getCompanyMoneyPayLogList(mPageIndex, mPageSize)
            TYPE_RESUME_BUY -> mViewModel.getCompanyResumeRechargeLogList(mPageIndex, mPageSize)
            TYPE_RESUME_OUTLAY -> mViewModel.getCompanyResumePayLogList(mPageIndex, mPageSize)
            TYPE_POST_REFRESH  -> mViewModel.getCompanyReleaseNumLogList(mPageIndex, mPageSize)
        }
    }

    /**
     * On page 1, a null or empty result shows the empty view and a non-empty result replaces the
     * list. Later pages append. For example, page 1 with 20 items fills the list and calls
     * loadMoreComplete, while page 3 with 7 items is appended and, since 7 < 20, calls
     * loadMoreEnd.
     */
    fun setDataList(list: List<Any>?) {
        if (mPageIndex == 1) {
            if (list == null || list.isEmpty()) {
                mAdapter?.setEmptyView(R.layout.empty)
            } else {
                mAdapter?.setList(list);
            }
            // Only page 1 can come from a pull-to-refresh, so only this branch stops the spinner.
            if (mSwipeRefreshLayout.isRefreshing) {
                mSwipeRefreshLayout.isRefreshing = false
            }

        } else {
            list?.apply {
                mAdapter?.addData(this)
            }
        }

        // A null list counts as size 0, so it also ends load-more.
        if ((list?.size ?: 0) < mPageSize) {
            mAdapter?.loadMoreModule?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreModule?.loadMoreComplete()
        }
    }

    /**
     * Called with the default FAILURE by the meal-order callbacks, and with the emitted status by
     * the other observers.
     */
    private fun onLoadFailed(status: Int = Resource.FAILURE) {
        // The loading state posted before each request carries no data either.
        if (status == Resource.LOADING) return
        if (mSwipeRefreshLayout.isRefreshing) {
            mSwipeRefreshLayout.isRefreshing = false
        }
        // Undoes the increment from onLoadMore, so the retry asks for the same page. For example,
        // if page 3 fails, the index goes back to 2 and the next load-more requests 3 again. A
        // failure on page 1 only stops the spinner.
        if (mPageIndex > 1) {
            mPageIndex--
            mAdapter?.loadMoreModule?.loadMoreFail()
        }
    }

    override fun onLoadMore() {
        // Raised before the request. onLoadFailed lowers it again if the page fails.
        mPageIndex++
        loadData()
    }

    override fun onRefresh() {
        mPageIndex = 1
        // Clears the adapter's current items before page 1 is requested again.
        mAdapter?.data?.clear()
        loadData()
    }

    override fun setListener() {
        // Relies on initView having already set mSwipeRefreshLayout and mAdapter.
        mSwipeRefreshLayout.setOnRefreshListener(this)
        mAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        // Without this flag, the adapter's load-more module would not call onLoadMore.
        mAdapter?.loadMoreModule?.isEnableLoadMore = true
    }

    /**
     * Inflated with no parent, so the layout is not attached to a container here.
     */
    override fun getViewBinding(): FragmentMoneyManageListBinding =
        FragmentMoneyManageListBinding.inflate(layoutInflater)

}
