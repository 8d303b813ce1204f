/*
 * Shows a company's account balances and a set of paged record lists, and lets the user start
 * currency or SMS purchases. initData builds the header and tabs through initView, registers
 * LiveData observers on MainViewModel, then calls loadData to request the company rights. The
 * rights observer fills the header counters and stores the bean whose e_money the SMS purchase
 * popup later receives. Whether childUserId is empty decides which header rows, recharge buttons
 * and leading tab appear. A successful authentication chains into an SMS exchange whose result
 * reloads the rights, and the WeChat sign observer hands the order fields to WeChatUtils.wxPay.
 */
package com.zendetor.job.ui.my.company.moneymanage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.google.android.material.appbar.AppBarLayout
import com.zendetor.job.R
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.BaseFragment
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.CompanyRightsBean
import com.zendetor.job.bean.OrderBean
import com.zendetor.job.bean.TabEntity
import com.zendetor.job.databinding.ActivityCompanyMoneyManageBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.LogUtils
import com.zendetor.job.utils.MyThemeUtils
import com.zendetor.job.utils.wechat.WeChatUtils
import com.blankj.utilcode.util.StringUtils

class CompanyMoneyManageActivity :
    BaseActivity<MainViewModel, ActivityCompanyMoneyManageBinding>() {

    /**
     * Holds the latest rights response and stays null until the first one with data arrives. Until
     * then the SMS popup is given a balance of 0.
     */
    private var mCompanyRightsBean: CompanyRightsBean? = null

    /**
     * The titles for the tab strip, one for each entry of mFragmentList at the same index.
     */
    private var mTabEntities = ArrayList<CustomTabEntity>()
    private var mFragmentList = ArrayList<Fragment>()

    /**
     * Read once when the activity is created. The pay switch and both price checks below all use
     * this instance.
     */
    private var mConfigBean = SystemConst.getConfig()

    @JvmField
    var mPaySelectType = "preset"

    @JvmField
    var mPayEbNum = 0

    @JvmField
    var mVirtualMoneys = 0.0
    /**
     * Runs once from initData before any observer is registered, so the tab and page sets are
     * built a single time for the activity's life.
     */
    private fun initView() {
        binding.title.root.setBackgroundResource(R.color.transparent)
        binding.title.tvTitle.text = "财务管理"

        // The balance label is the currency name from SystemConst prefixed with "剩余".
        val ebTextName = "剩余" + SystemConst.getEbTextName()
        binding.header.tvEbText.text = ebTextName

        mTabEntities = ArrayList()
        var mEbTextName: String

        // When StringUtils.isEmpty(childUserId) is true, the SMS and ticket rows and a leading purchase tab are
        // added. Otherwise the resume row shows, the bottom view hides, and the tabs start at the
        // recharge list.
        if (StringUtils.isEmpty(SystemConst.getUserInfoBean().childUserId)) {
            binding.header.llInterviewSms.visibility = View.VISIBLE
            binding.header.llZhaopingQuan.visibility = View.VISIBLE
            mTabEntities.add(TabEntity("会员购买记录", 0, 0))
        } else {
            binding.header.llInterviewSms.visibility = View.GONE
            binding.header.llZhaopingQuan.visibility = View.GONE
            binding.header.llResume.visibility = View.VISIBLE
            binding.header.llBottomView.visibility = View.GONE
        }

        mEbTextName = SystemConst.getEbTextName()
        mTabEntities.add(TabEntity("${mEbTextName}充值记录", 0, 0))

        mEbTextName = SystemConst.getEbTextName()
        mTabEntities.add(TabEntity("${mEbTextName}支出记录", 0, 0))

        // These three tabs are added in every case, after the two currency tabs.
        mTabEntities.add(TabEntity("简历夹充值记录", 0, 0))
        mTabEntities.add(TabEntity("简历夹消耗记录", 0, 0))
        mTabEntities.add(TabEntity("发布/刷新数消耗记录", 0, 0))

        mFragmentList = ArrayList()
        // This list must stay in step with mTabEntities: getPageTitle reads the title at the same
        // position, so the optional first entry goes in under the same StringUtils.isEmpty check in both lists.
        if (StringUtils.isEmpty(SystemConst.getUserInfoBean().childUserId)) {
            //会员购买记录
            mFragmentList.add(CompanyMoneyManageFragment.getInstance(1001))
        }
        //充值记录
        mFragmentList.add(CompanyMoneyManageFragment.getInstance(1002))
        //支出记录
        mFragmentList.add(CompanyMoneyManageFragment.getInstance(1003))
        //简历夹充值
        mFragmentList.add(CompanyMoneyManageFragment.getInstance(1004))
        //简历夹支出
        mFragmentList.add(CompanyMoneyManageFragment.getInstance(1005))
        //发布/刷新数消耗记录
        mFragmentList.add(CompanyMoneyManageFragment.getInstance(1006))

        // FragmentPagerAdapter keeps the pages it creates in supportFragmentManager and calls
        // getItem only for a position that has no page yet. For example, with an empty childUserId
        // getCount is 6 and position 0 is the 1001 list; otherwise getCount is 5 and position 0 is
        // the 1002 list.
        binding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return mFragmentList.size
            }

            override fun getItem(position: Int): Fragment {
                return mFragmentList[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return mTabEntities[position].tabTitle
            }
        }

        // The adapter has to be set before this call, because this binds the tab strip to the
        // pager's adapter.
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.tabLayout.currentTab = 0
        binding.tabLayout.setIndicatorColor(MyThemeUtils.mMainColorRes)
        binding.tabLayout.setTextSelectColor(MyThemeUtils.mMainColorRes)

        // The visibility chosen from the VIP price is replaced by the childUserId check that
        // follows. As a result, the button ends up shown exactly when childUserId is empty.
        val buyVirtualCurrency = mConfigBean.getBuyVirtualCurrency(SystemConst.getCompanyBean().isIs_vip)
        binding.header.btnEbRecharge.visibility = if (buyVirtualCurrency > 0) View.VISIBLE else View.GONE
        if (!StringUtils.isEmpty(SystemConst.getUserInfoBean().childUserId)) {
            binding.header.btnEbRecharge.visibility = View.GONE
        } else {
            binding.header.btnEbRecharge.visibility = View.VISIBLE
        }

        // As with the currency button, the final visibility comes from the childUserId check
        // rather than from the SMS price.
        binding.header.btnSmsRecharge.visibility = if (mConfigBean.getExchangeSmsPrice(SystemConst.getCompanyBean()?.isIs_vip == true) > 0) View.VISIBLE else View.GONE
        if (!StringUtils.isEmpty(SystemConst.getUserInfoBean().childUserId)) {
            binding.header.btnSmsRecharge.visibility = View.GONE
        } else {
            binding.header.btnSmsRecharge.visibility = View.VISIBLE
        }
    }

    /**
     * Called only from the rights observer. It stores the bean before updating the counters, so
     * later clicks on the SMS button see the new e_money.
     */
    private fun setCompanyRights(bean: CompanyRightsBean) {
        mCompanyRightsBean = bean

        binding.header.tvEb.text = bean.e_money.toString()
        binding.header.tvSms.text = bean.sms_count.toString()

        binding.header.tvResume.text = bean.view_resumes.toString()
        binding.header.tvResumeOther.text = bean.view_resumes.toString()
        binding.header.tvJobFair.text = bean.fair_ticket.toString()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initView()

        // cancelLoading runs only when the response carries data. A response with null data leaves
        // the loading state set by loadData in place.
        mViewModel.companyRightsLiveData.observe(this) {
            val data = it.data
            if (data != null) {
                cancelLoading()
                setCompanyRights(data)
            }
        }

        // The SMS exchange is requested only from the onSuccess override, and only while mPayEbNum
        // is above zero.
        mViewModel.companyAuthenticationCenterLiveData.observe(this) {
            it.handler(object : OnCallback<Any?>() {
                override fun onSuccess(data: Any?) {
                    if (mPayEbNum > 0) {
                        mViewModel.companyExchangeSms(mPayEbNum)
                    }
                }
            })
        }

        // The toast and the reload run only when data is present. The reload goes through
        // loadData, so the header counters pick up the balances after the exchange.
        mViewModel.companyExchangeSmsLiveData.observe(this) {
            it.data?.let { data ->
                ToastUtils.showShort(data.message)
                loadData()
            }
        }



        // The rights observer is registered before this request, so the response is delivered to
        // setCompanyRights.
        loadData()

        mViewModel.authenticationPayLiveData().observe(
            this
        ) { it.handler(AuthenticationPayCallback(this)) }


        // BuyCoinCallback receives both this activity and the result object it was handed.
        mViewModel.buyCoinLiveData().observe(this) {
            it.handler(
                BuyCoinCallback(
                    this, it
                )
            )
        }

        mViewModel.buyCoinOrderLiveData().observe(
            this
        ) { it.handler(BuyCoinOrderCallback(this)) }



        // Passes the order's appid, partnerid, prepayid, noncestr, timestamp and sign to
        // WeChatUtils.wxPay in that order. A null order does nothing.
        mViewModel.wxPaySign().observe(this) {
            it.handler(object : OnCallback<OrderBean?>() {
                override fun onSuccess(data: OrderBean?) {
                    data?.let {
                        LogUtils.v("148---------date : $it")
                        WeChatUtils.wxPay(
                            it.appid, data.partnerid,
                            data.prepayid, data.noncestr, data.timestamp, data.sign
                        )
                    }
                }
            })
        }

    }

    /**
     * Shows the loading state first. The answer arrives through companyRightsLiveData and is
     * handled in initData.
     */
    override fun loadData() {
        showLoading()
        mViewModel.getCompanyRights()
    }

    override fun setListener() {
        binding.title.ivLeft.setOnClickListener { finish() }

        // -0x1 is opaque white and -0x1000000 is opaque black as ARGB ints. Any state other than
        // EXPANDED or COLLAPSED keeps the current colours and icon.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                if (state === State.EXPANDED) { //展开状态
                    binding.title.tvTitle.setTextColor(-0x1)
                    binding.title.ivLeft.setImageResource(R.drawable.back_white)
                } else if (state === State.COLLAPSED) { //折叠状态
                    binding.title.tvTitle.setTextColor(-0x1000000)
                    binding.title.ivLeft.setImageResource(R.drawable.back)
                }
            }
        })

        binding.header.btnEbRecharge.setOnClickListener {
            // When the pay switch is off, no purchase popup opens. Instead a dialog shows the
            // customer-service phone number, and KefuCallback is handed that same number.
            if (mConfigBean.isPay_switch) {
                DialogUtils.showMoneyBuyEbPopup(this, MoneyBuyEbCallback(this))
            } else {
                val kefuPhone = SystemConst.getKefuPhone()
                DialogUtils.showMessage(
                    context,
                    "提示",
                    "如需购买，请联系客服 $kefuPhone",
                    getString(R.string.str_contract_kefu),
                    "取消",
                    KefuCallback(this, kefuPhone)
                )
            }
        }

        // Passes the stored e_money as the balance, or 0 if no rights response has arrived yet.
        binding.header.btnSmsRecharge.setOnClickListener {
            DialogUtils.showMoneyBuySmsPopup(
                this,
                mCompanyRightsBean?.e_money ?: 0,
                MoneyBuySmsCallback(this)
            )
        }
    }

    override fun getViewBinding(): ActivityCompanyMoneyManageBinding {
        return ActivityCompanyMoneyManageBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Has one overload for fragment callers and one for activity callers. Both open this
         * activity for a result with the caller's requestCode.
         */
        @JvmStatic
        fun skipTo(fragment: BaseFragment<*, *>, requestCode: Int) {
            fragment.skipIntentForResult(CompanyMoneyManageActivity::class.java, requestCode)
        }

        @JvmStatic
        fun skipTo(activity: BaseActivity<*, *>, requestCode: Int) {
            activity.skipIntentForResult(CompanyMoneyManageActivity::class.java, requestCode)
        }
    }
}
