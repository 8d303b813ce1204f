/*
 * Lets the user report either a job and company or a person, choosing reasons from a list and
 * writing a description. skipTo and skipToPerson start the screen with different extras, and
 * initData picks the mode by checking the job and company ids. initData also builds the header,
 * the reason list and the footer inside a BinderAdapter, and subscribes to user info and report
 * results. setListener wires selection toggling and submission, so it needs the adapter and footer
 * that initData creates. The username and phone loaded through getUserInfo are sent with the
 * report.
 */
package com.zendetor.job.ui.person.report;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityReportBinding;
import com.zendetor.job.databinding.FooterReportBinding;
import com.zendetor.job.databinding.HeaderReportBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import app.helper.StringLogHelper;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity<MainViewModel, ActivityReportBinding> {
    /**
     * Ids stay 0 when their extras are absent, because Bundle.getInt defaults to 0. The report
     * call always sends all three ids.
     */
    private int mJobId;
    private String mJobName;
    private int mCompanyId;
    private String mCompanyName;
    private int mUserId;
    /**
     * Filled only when user info loads successfully, and null until then.
     */
    private String mName;
    private String mPhone;

    private HeaderReportBinding mHeaderReportBinding;
    private FooterReportBinding mFooterReportBinding;


    private BinderAdapter mBinderAdapter;


    /**
     * Shared by the adapter, the item-click toggle and the submit loop. The selection state lives
     * on each bean.
     */
    private List<CodeValueBean> mValueBeans;

    /**
     * Job/company mode: at least one id above 0 makes initData show job and company reasons.
     */
    public static void skipTo(BaseActivity baseActivity, String jobName, int jobId, String companyName, int companyId) {
        Bundle bundle = new Bundle();
        bundle.putString("jobName", jobName);
        bundle.putInt("jobId", jobId);
        bundle.putString("companyName", companyName);
        bundle.putInt("companyId", companyId);
        baseActivity.skipIntent(ReportActivity.class, bundle);
    }

    /**
     * Person mode: leaves jobId and companyId unset, so both read as 0 and initData falls into the
     * person branch.
     */
    public static void skipToPerson(BaseActivity baseActivity, int userId, String name, int gender, int age, String edu, String workYear) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putString("name", name);
        bundle.putInt("gender", gender);
        bundle.putInt("age", age);
        bundle.putString("edu", edu);
        bundle.putString("workYear", workYear);
        baseActivity.skipIntent(ReportActivity.class, bundle);
    }

    /**
     * A positive age becomes a separator, the number and a suffix. Zero or a negative age yields
     * an empty string, so it is dropped from the info line.
     */
    private String formatAge(int age) {
        return age > 0 ? StringLogHelper.concatStringIntString(" · ", age, "岁") : "";
    }

    /**
     * Null or empty input yields "", otherwise the string with a " · " prefix.
     */
    private String formatStr(String str) {
        return TextUtils.isEmpty(str) ? "" : StringLogHelper.concatPair(" · ", str);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing here runs, leaving mBinderAdapter and the footer binding unset.
        if (bundle != null) {
            mJobName = bundle.getString("jobName");
            mCompanyName = bundle.getString("companyName");
            mJobId = bundle.getInt("jobId");
            mCompanyId = bundle.getInt("companyId");
            mUserId = bundle.getInt("userId");
            binding.titleReport.tvTitle.setText("举报信息");
            mHeaderReportBinding = HeaderReportBinding.inflate(getLayoutInflater());
            mFooterReportBinding = FooterReportBinding.inflate(getLayoutInflater());
            MyThemeUtils.setButtonBackground(mFooterReportBinding.btFooterReport);
            mValueBeans = new ArrayList<>();
            // For example, skipTo with jobId 12 and companyId 0 takes this branch and shows eight
            // job and company reasons.
            if (mJobId > 0 || mCompanyId > 0) {
                mHeaderReportBinding.tvHeaderReportJob.setText(mJobName);
                mHeaderReportBinding.tvHeaderReportCompany.setText(mCompanyName);
                StringLogHelper.addCodeValueList("", "薪资福利虚假", mValueBeans);
                StringLogHelper.addCodeValueList("", "招聘职位虚假", mValueBeans);
                StringLogHelper.addCodeValueList("", "企业信息虚假", mValueBeans);
                StringLogHelper.addCodeValueList("", "非招聘信息", mValueBeans);
                StringLogHelper.addCodeValueList("", "涉黄/非法/欺诈", mValueBeans);
                StringLogHelper.addCodeValueList("", "变相收费", mValueBeans);
                StringLogHelper.addCodeValueList("", "侵犯隐私", mValueBeans);
                StringLogHelper.addCodeValueList("", "其他", mValueBeans);
            } else {
                String name = bundle.getString("name");
                int gender = bundle.getInt("gender");
                int age = bundle.getInt("age");
                String edu = bundle.getString("edu");
                String workYear = bundle.getString("workYear");
                // Any gender other than 1 is shown with the second literal. For example, gender 2,
                // age 0, edu "本科" and an empty workYear produce the second literal followed by " ·
                // 本科", with the age and work-year parts empty.
                String info = StringLogHelper.newBuilderFrom(gender == 1 ? "男" : "女")
                        .append(formatAge(age))
                        .append(formatStr(edu))
                        .append(formatStr(workYear)).toString();

                mHeaderReportBinding.tvHeaderReportJob.setText(name);
                mHeaderReportBinding.tvHeaderReportCompany.setText(info);
                StringLogHelper.addCodeValueList("", "个人简历不真实", mValueBeans);
                StringLogHelper.addCodeValueList("", "发布广告和招商信息", mValueBeans);
                StringLogHelper.addCodeValueList("", "涉黄/非法/欺诈", mValueBeans);
                StringLogHelper.addCodeValueList("", "面试爽约", mValueBeans);
                StringLogHelper.addCodeValueList("", "人身攻击", mValueBeans);
                StringLogHelper.addCodeValueList("", "侵犯隐私", mValueBeans);
                StringLogHelper.addCodeValueList("", "其他", mValueBeans);
            }

            mBinderAdapter = new BinderAdapter();
            mBinderAdapter.addItemBinder(CodeValueBean.class, new ReportBinder());
            binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rl.setAdapter(mBinderAdapter);
            // The header and footer are attached as adapter views, so the description field and
            // submit button scroll with the reason list.
            mBinderAdapter.setHeaderView(mHeaderReportBinding.getRoot());
            mBinderAdapter.setFooterView(mFooterReportBinding.getRoot());
            mBinderAdapter.setList(mValueBeans);
            // A successful user-info result fills the footer and keeps the name and phone for the
            // report call.
            mViewModel.getUserInfoLiveData().observe(this, data -> data.handler(new OnCallback<UserInfoBean>() {
                @Override
                public void onSuccess(UserInfoBean userInfoBean) {
                    mFooterReportBinding.tvFooterReportName.setText(userInfoBean.getUsername());
                    mFooterReportBinding.tvFooterReportPhone.setText(userInfoBean.getPhone());
                    mName = userInfoBean.getUsername();
                    mPhone = userInfoBean.getPhone();
                }
            }));
            // After a successful report, a toast is shown and the screen closes.
            mViewModel.getReportLiveData().observe(this, data -> data.handler(new OnCallback<Object>() {
                @Override
                public void onSuccess(Object object) {
                    ToastUtils.showShort("我们已收到您的举报，感谢您的反馈");
                    finish();
                }
            }));
            mViewModel.getUserInfo();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setListener() {
        binding.titleReport.ivLeft.setOnClickListener(view -> onBackClick(view));
        // Flips the tapped reason's selection, then resets the same list so the adapter rebinds
        // the checkmarks. The position is used directly as an index into mValueBeans.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            CodeValueBean codeValueBean = mValueBeans.get(position);
            codeValueBean.setSelect(!codeValueBean.isSelect());
            mBinderAdapter.setList(mValueBeans);
        });
        mFooterReportBinding.etFooterReportDesc.setOnTouchListener((view, event) -> onDescTouch(view, event));
        mFooterReportBinding.btFooterReport.setOnClickListener(v -> {
            // Selected reasons are joined with "、" in list order; for example, selecting the first
            // and third reasons gives "薪资福利虚假、企业信息虚假" in job mode.
            String codeValue = "";
            for (CodeValueBean codeValueBean : mValueBeans) {
                if (codeValueBean.isSelect()) {
                    if (TextUtils.isEmpty(codeValue)) {
                        codeValue = codeValueBean.getValue();
                    } else {
                        codeValue = StringLogHelper.concatTwo(codeValue, "、").append(codeValueBean.getValue()).toString();
                    }
                }
            }
            // Submission needs at least one selected reason and then a non-empty description, each
            // checked with its own toast and early return.
            if (TextUtils.isEmpty(codeValue)) {
                ToastUtils.showShort("请选择举报原因");
                return;
            }
            String value = getStringByUI(mFooterReportBinding.etFooterReportDesc);
            if (TextUtils.isEmpty(value)) {
                ToastUtils.showShort("请输入举报说明");
                return;
            }
            mViewModel.report(mJobId, mCompanyId, mUserId, codeValue, value, mName, mPhone);
        });
    }

    public void onBackClick(View view) {
        finish();
    }

    // Lets the description field scroll itself instead of the list while it can scroll
    public boolean onDescTouch(View v, MotionEvent event) {
        if (mFooterReportBinding.etFooterReportDesc.canScrollVertically(1) ||
                mFooterReportBinding.etFooterReportDesc.canScrollVertically(-1)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Releasing on ACTION_UP gives the parent list back its scroll handling once the
            // finger lifts; returning false leaves the text field's own touch handling intact.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }


    @Override
    public ActivityReportBinding getViewBinding() {
        return ActivityReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {

    }
}
