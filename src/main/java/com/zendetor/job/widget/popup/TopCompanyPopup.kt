/*
 * A bottom popup lets the user pick a normal or super top placement for a job, choose a duration
 * of 1 to 31 days, and confirm. On creation it reads per-day prices for the isVip flag from
 * SystemConst.config, shows only the options whose price is positive, and asks MainViewModel for
 * calculated prices. Two LiveData observers write the results back into the price fields and the
 * cost and balance labels. Each change of type or day count calls setNum, which requests a new
 * total. Confirming stores the shown cost in SystemConst.NEED_COST and passes the type and day
 * count to the listener.
 */
package com.zendetor.job.widget.popup

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lxj.xpopup.core.BottomPopupView
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.databinding.PopupTopCompanyBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.OnSelectPickedListener

/**
 * 企业置顶
 */

class TopCompanyPopup(var context: FragmentActivity, var jobId: String, var jobTitle: String, var isVip: Boolean) :
    BottomPopupView(context) {
    private var mOnCompanyTopPopupListener: OnTopCompanyPopupListener? = null

    //置顶类型："normal" 或 "super"
    private var mTopType = "normal"
    /**
     * Starts as the config price and is overwritten by topCaculatePriceLiveData; only the onCreate
     * check uses it to decide whether the normal option is visible.
     */
    private var mTopPrice: Int = 0
    /**
     * Sent to topPrice and to the listener; it stays 1 until the day picker sets it to a value
     * from 1 to 31.
     */
    internal var mTopDay = 1
    private var mSuperTopPrice: Int = 0
    private var mViewModel: MainViewModel? = null
    internal lateinit var mBinding: PopupTopCompanyBinding

    fun setOnCompanyTopPopupListener(l: OnTopCompanyPopupListener) {
        mOnCompanyTopPopupListener = l
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_top_company
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupTopCompanyBinding.bind(popupImplView)
        // Activity-scoped, so the popup shares this ViewModel and its LiveData with anything else
        // in the same activity that uses MainViewModel.
        mViewModel = ViewModelProviders.of(context).get(MainViewModel::class.java)

        mTopPrice = SystemConst.config.getTopJobPrice(isVip)
        mSuperTopPrice = SystemConst.config.getSuperTopJobPrice(isVip)

        if (mTopPrice > 0) {
            mBinding.cslPopupTop.visibility = View.VISIBLE
            mBinding.tvECoin.visibility = View.VISIBLE
            setNormalTop()
        } else {
            mBinding.cslPopupTop.visibility = View.GONE
            mBinding.tvECoin.visibility = View.GONE
        }
        // When both prices are positive, normal stays selected. Super is selected only when normal
        // is hidden. When both are zero or less, both options and tvECoin are hidden, and mTopType
        // stays "normal".
        if (mSuperTopPrice > 0) {
            mBinding.cslPopupSuperTop.visibility = View.VISIBLE
            mBinding.tvECoin.visibility = View.VISIBLE
            if (mTopPrice <= 0) {
                setSuperTop()
            }
        } else {
            mBinding.cslPopupSuperTop.visibility = View.GONE
            if (mTopPrice > 0) {
                mBinding.tvECoin.visibility = View.VISIBLE
            } else {
                mBinding.tvECoin.visibility = View.GONE
            }
        }

        mBinding.tvTopTitle.text = jobTitle
        mBinding.tvNeedText.text = "所需${SystemConst.ebTextName}："

        // A non-null normal or superX replaces the config price. The label of the selected type is
        // then redrawn, but option visibility is not recomputed.
        mViewModel?.topCaculatePriceLiveData?.observe(context) { data ->
            data?.apply {
                data.data?.apply {
                    normal?.apply { mTopPrice = normal!!.toInt() }
                    superX?.apply { mSuperTopPrice = superX!!.toInt() }
                    if (mTopType == "normal") {
                        setNormalTop()
                    } else {
                        setSuperTop()
                    }
                }
            }
        }

        mViewModel?.topPriceLiveData?.observe(context) { data ->
            mBinding.tvNeedNum.text = data?.data?.sum?.toString() ?: ""
            mBinding.tvUsable.text = "目前可用${SystemConst.ebTextName}：" + (data?.data?.moneys?.toString() ?: "")
        }
        // Both observers are registered before this request, so its result is delivered to them.
        mViewModel?.getTopCaculatePrice(jobId)

        // Requests the first total for 1 day and the initially selected type.
        setNum()
        setListener()
    }

    private fun setListener() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // Clicking the option that is already selected does nothing, which avoids a repeated price
        // request.
        mBinding.cslPopupTop.setOnClickListener {
            if (mTopType == "super") {
                setNormalTop()
                setNum()
            }
        }
        mBinding.cslPopupSuperTop.setOnClickListener {
            if (mTopType == "normal") {
                setSuperTop()
                setNum()
            }
        }
        mBinding.cslDelegate.setOnClickListener {
            val data = ArrayList<CodeValueBean>()
            // Position p maps to code p+1. For example, picking position 6 gives "7", so mTopDay
            // becomes 7. The picker always opens at index 0, whatever the current day count.
            for (i in 1..31) {
                data.add(CodeValueBean(i.toString(), "${i}天"))
            }
            DialogUtils.showCustomSingleSelectPopup(context, "设置置顶天数", data, 0, object : OnSelectPickedListener {
                override fun onSelectPicked(position: Int) {
                    val codeValueBean = data[position]
                    mTopDay = codeValueBean.code.toInt()
                    mBinding.tvInfoDay.text = codeValueBean.value
                    setNum()
                }
            })
        }
        mBinding.button.setOnClickListener {
            // Copies whatever tvNeedNum shows. This is empty if topPriceLiveData has not delivered
            // a sum yet.
            SystemConst.NEED_COST = mBinding.tvNeedNum.text.toString()
            mOnCompanyTopPopupListener?.onCompanyTop(mTopType, mTopDay.toString())
            dismiss()
        }
    }

    private fun setNormalTop() {
        mBinding.ivPopupTop.isSelected = true
        mBinding.ivPopupSuperTop.isSelected = false
        mTopType = "normal"
        mBinding.tvECoin.text = "急聘职位：$mTopPrice${SystemConst.ebTextName}/天"
    }

    /**
     * Each call sends a new request, and the answer arrives only through the topPriceLiveData
     * observer.
     */
    internal fun setNum() {
        mViewModel?.topPrice(jobId, mTopDay, mTopType)
    }

    private fun setSuperTop() {
        mBinding.ivPopupTop.isSelected = false
        mBinding.ivPopupSuperTop.isSelected = true
        mTopType = "super"
        mBinding.tvECoin.text = "推广职位：位置展示优先级高于急聘，$mSuperTopPrice${SystemConst.ebTextName}/天"
    }

}
