/*
 * Bottom sheet shown after a company posts a job, where the user picks a top-placement kind
 * ("normal" or "super") and one of four day counts priced per day. onCreate binds the views and
 * reads per-day prices for the user's VIP status from config. It then decides which option cards
 * and which price line to show, and requests server-calculated prices for this job. When that
 * result arrives, the prices are replaced and the day options are redrawn with 3 days selected.
 * mTopType, mTopDay and the two prices are shared state that setDayLayout reads to compute totals.
 * The confirm button hands the type and day count to the listener, and every dismissal reports
 * onOnlyRelease.
 */
package com.zendetor.job.widget.popup

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lxj.xpopup.core.BottomPopupView
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.databinding.PopupTopCompanyReleaseBinding
import com.zendetor.job.ui.MainViewModel

/**
 * 企业端 发布职位后的弹窗 + 设置置顶
 */
class TopCompanyReleasePopup(
    context: FragmentActivity,
    jobId: String,
    myEb: Int,
    isVip: Boolean,
    mOnTopCompanyReleasePopupListener: OnTopCompanyReleasePopupListener
) :
    BottomPopupView(context) {

    /**
     * The four day counts offered; setDays only highlights an option whose value matches one of
     * these, so any other value leaves all four unselected.
     */
    companion object {
        const val DAY_1: Int = 3 //置顶天数
        const val DAY_2: Int = 7 //置顶天数
        const val DAY_3: Int = 15 //置顶天数
        const val DAY_4: Int = 30 //置顶天数
    }

    private lateinit var mBinding: PopupTopCompanyReleaseBinding
    private var mViewModel: MainViewModel? = null
    var context: FragmentActivity = context  //上下文
    var jobId: String = jobId  //职位id
    var mOnTopCompanyReleasePopupListener: OnTopCompanyReleasePopupListener = mOnTopCompanyReleasePopupListener  //回调
    /**
     * Starts at DAY_1 and is reset to 3 each time server prices arrive.
     */
    private var mTopDay: Int = 3 //当前选择的置顶天数
    var myEb: Int = myEb  //E币余额
    /**
     * Only "normal" and "super" are ever assigned; setDayLayout prices anything other than
     * "normal" at the super rate.
     */
    private var mTopType: String = "normal"  // normal 急聘 super 推广，默认急聘
    var isVip: Boolean = isVip // 是否vip会员
    /**
     * Per-day prices, first taken from config and then overwritten by the server result; a value
     * of 0 or less hides that option in onCreate.
     */
    private var mSuperTopPrice: Int = 0
    private var mTopPrice: Int = 0

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupTopCompanyReleaseBinding.bind(popupImplView)
        mViewModel = ViewModelProviders.of(context).get(MainViewModel::class.java)
        mTopPrice = SystemConst.getConfig().getTopJobPrice(isVip)
        mSuperTopPrice = SystemConst.getConfig().getSuperTopJobPrice(isVip)
        // When normal is priced, its card is shown and selected by default, so normal wins when
        // both kinds are priced. If both prices are 0, every card and the price line stay hidden
        // while mTopType stays "normal".
        if (mTopPrice > 0) {
            mBinding.cslPopupTop.visibility = View.VISIBLE
            mBinding.tvECoin.visibility = View.VISIBLE
            setNormalTop()
        } else {
            mBinding.cslPopupTop.visibility = View.GONE
            mBinding.tvECoin.visibility = View.GONE
        }
        // The super card is selected here only when normal is unavailable, e.g. top 0 and super 8
        // selects super.
        if (mSuperTopPrice > 0) {
            mBinding.cslPopupSuperTop.visibility = View.VISIBLE
            mBinding.tvECoin.visibility = View.VISIBLE
            if (mTopPrice <= 0) {
                setSuperTop()
            }
        } else {
            mBinding.cslPopupSuperTop.visibility = View.GONE
            // With no super price, the price line stays visible only if the normal option is.
            if (mTopPrice > 0) {
                mBinding.tvECoin.visibility = View.VISIBLE
            } else {
                mBinding.tvECoin.visibility = View.GONE
            }
        }
        mBinding.tvUsable.text =
            StringBuilder("目前可用").append(SystemConst.getEbTextName()).append("：")
                .append(myEb.toString()).toString()
        // The observer is bound to the activity's lifecycle, not the popup's. Each price field
        // only replaces the stored price when it is present. Re-applying the current type
        // refreshes the price line, and setDays(3) then resets the selection to 3 days whatever
        // was chosen before.
        mViewModel?.getTopCaculatePriceLiveData()?.observe(context) {
            it?.let {
                if (it.data != null) {
                    if (it.data!!.normal != null) {
                        mTopPrice = it.data!!.normal!!.toInt()
                    }
                    if (it.data!!.superX != null) {
                        mSuperTopPrice = it.data!!.superX!!.toInt()
                    }
                    if ("normal" == mTopType) {
                        setNormalTop()
                    } else {
                        setSuperTop()
                    }
                    setDays(3)
                }
            }
        }
        // The request is issued after the observer is registered, so its result reaches the block
        // above.
        mViewModel?.getTopCaculatePrice(jobId)

        setListener()
    }

    /**
     * 设置天数
     */
    private fun setDays(day: Int) {
        // initDays first redraws all four options as unselected with current totals; the matching
        // branch then redraws one as selected, where `day == DAY_x` is always true.
        mTopDay = day
        initDays()
        when (day) {
            DAY_1 -> {
                setDayLayout(
                    mBinding.llDay1.root,
                    mBinding.llDay1.tvEb,
                    mBinding.llDay1.tvEbText,
                    mBinding.llDay1.tvTopDay,
                    DAY_1,
                    day == DAY_1
                )
            }

            DAY_2 -> {
                setDayLayout(
                    mBinding.llDay2.root,
                    mBinding.llDay2.tvEb,
                    mBinding.llDay2.tvEbText,
                    mBinding.llDay2.tvTopDay,
                    DAY_2,
                    day == DAY_2
                )
            }

            DAY_3 -> {
                setDayLayout(
                    mBinding.llDay3.root,
                    mBinding.llDay3.tvEb,
                    mBinding.llDay3.tvEbText,
                    mBinding.llDay3.tvTopDay,
                    DAY_3,
                    day == DAY_3
                )
            }

            DAY_4 -> {
                setDayLayout(
                    mBinding.llDay4.root,
                    mBinding.llDay4.tvEb,
                    mBinding.llDay4.tvEbText,
                    mBinding.llDay4.tvTopDay,
                    DAY_4,
                    day == DAY_4
                )
            }
        }
    }


    /**
     * 设置单个天数选项的价格和样式
     */
    private fun setDayLayout(
        bg: LinearLayout,
        tvEb: TextView,
        tvEbText: TextView,
        tvDay: TextView,
        days: Int,
        isSelect: Boolean = false
    ) {
        // Total equals the per-day price of the current type times days; for example, a normal
        // price of 10 with DAY_2 shows 70.
        val i = (if ("normal" == mTopType) {
            mTopPrice
        } else {
            mSuperTopPrice
        }) * days
        // Selected options get an orange border and orange text, while the others get a grey
        // border and black text.
        bg.setBackgroundResource(if (isSelect) R.drawable.shape_bg_line_orange else R.drawable.shape_bg_line_grey)
        tvEb.setTextColor(
            ContextCompat.getColor(
                context,
                if (isSelect) R.color.color_FF6000 else R.color.color_000000
            )
        )
        tvEbText.setTextColor(
            ContextCompat.getColor(
                context,
                if (!isSelect) R.color.color_000000 else R.color.color_FF6000
            )
        )
        tvEb.text = i.toString()
        tvEbText.text = SystemConst.getEbTextName()
        tvDay.text = "置顶" + days + "天"
    }

    /**
     * 设置点击事件：置顶类型、天数、关闭和发布
     */
    private fun setListener() {
        // Tapping the already active type does nothing. Switching type recomputes every total
        // through setDays(mTopDay), keeping the chosen day count.
        mBinding.cslPopupTop.setOnClickListener {
            if ("super" == mTopType) {
                setNormalTop()
                setDays(mTopDay)
            }
        }
        mBinding.cslPopupSuperTop.setOnClickListener {
            if ("normal" == mTopType) {
                setSuperTop()
                setDays(mTopDay)
            }
        }
        mBinding.llDay1.root.setOnClickListener {
            setDays(DAY_1)
        }
        mBinding.llDay2.root.setOnClickListener {
            setDays(DAY_2)
        }
        mBinding.llDay3.root.setOnClickListener {
            setDays(DAY_3)
        }
        mBinding.llDay4.root.setOnClickListener {
            setDays(DAY_4)
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // This only dismisses; onDismiss then reports onOnlyRelease.
        mBinding.btnRelease.setOnClickListener {
            dismiss()
        }
        mBinding.btnReleaseTop.setOnClickListener {
            // Type and day count are passed as strings, e.g. ("super", "15"), and the popup stays
            // open.
            mOnTopCompanyReleasePopupListener.onReleaseAndTop(mTopType, mTopDay.toString())
        }
    }


    /**
     * 设置普通置顶（急聘）
     */
    private fun setNormalTop() {
        // The price line embeds mTopPrice at call time, so it has to be called again after the
        // price changes, as the observer does.
        mBinding.ivPopupTop.setSelected(true)
        mBinding.ivPopupSuperTop.setSelected(false)
        mTopType = "normal"
        mBinding.tvECoin.text =
            StringBuilder("急聘职位：").append(mTopPrice).append(SystemConst.getEbTextName())
                .append("/天").toString()
    }

    /**
     * 设置超级置顶（推广）
     */
    private fun setSuperTop() {
        // Must run before setDays so that the totals use mSuperTopPrice.
        mBinding.ivPopupTop.setSelected(false)
        mBinding.ivPopupSuperTop.setSelected(true)
        mTopType = "super"
        mBinding.tvECoin.text =
            StringBuilder("推广职位：").append("位置展示优先级高于急聘，").append(mSuperTopPrice)
                .append(SystemConst.getEbTextName()).append("/天").toString()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismissal, including the close icon and the release button, so
        // onOnlyRelease is reported each time.
        mOnTopCompanyReleasePopupListener.onOnlyRelease()
    }

    /**
     * 将所有天数选项重置为未选中
     */
    private fun initDays() {
        // Each option uses the default isSelect = false, which also refreshes its total with the
        // current type's price.
        setDayLayout(
            mBinding.llDay1.root,
            mBinding.llDay1.tvEb,
            mBinding.llDay1.tvEbText,
            mBinding.llDay1.tvTopDay,
            DAY_1
        )
        setDayLayout(
            mBinding.llDay2.root,
            mBinding.llDay2.tvEb,
            mBinding.llDay2.tvEbText,
            mBinding.llDay2.tvTopDay,
            DAY_2
        )
        setDayLayout(
            mBinding.llDay3.root,
            mBinding.llDay3.tvEb,
            mBinding.llDay3.tvEbText,
            mBinding.llDay3.tvTopDay,
            DAY_3
        )
        setDayLayout(
            mBinding.llDay4.root,
            mBinding.llDay4.tvEb,
            mBinding.llDay4.tvEbText,
            mBinding.llDay4.tvTopDay,
            DAY_4
        )
    }

    /**
     * The library inflates this layout; onCreate binds popupImplView to it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_top_company_release
    }


}
