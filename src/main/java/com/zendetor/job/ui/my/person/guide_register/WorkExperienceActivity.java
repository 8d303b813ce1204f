/*
 * A guided-registration screen that collects one work-experience entry for a resume. Each time the
 * screen resumes, it reloads the resume through MainViewModel and fills the form from the first
 * work entry, but only if no field has yet come back from a child editor. Company, position and
 * content are edited in EditContentActivity under request codes 1 to 3. Dates come from a wheel
 * DatePicker and are kept as full-date strings in mStartTime and mEndTime. Submit validates every
 * field, then adds or changes the entry depending on whether one was loaded; either result opens
 * MyAdvantageActivity.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.event.PersonalRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityWorkExperienceBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker;

import app.helper.StringLogHelper;
import com.blankj.utilcode.util.TimeUtils;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;

public class WorkExperienceActivity extends BaseActivity<MainViewModel, ActivityWorkExperienceBinding> {
    /**
     * The first work entry of the loaded resume. It stays null until a resume with at least one
     * work arrives, and its presence decides whether submit adds or changes.
     */
    private ResumeBean.Works mWorks;
    /**
     * Full year-month-day strings used for validation and submission, while the visible fields
     * show only year-month. An empty string means no date was chosen, which submit rejects.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    /**
     * Resolves cls to a component, then scans up to 20 running tasks for one whose base activity
     * is that component. It returns false when the class does not resolve or no task matches.
     * getRunningTasks is deprecated and on newer platforms reports only the caller's own tasks.
     */
    private boolean isExistMainActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        ComponentName cmpName = intent.resolveActivity(getPackageManager());
        boolean flag = false;
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(20); //获取从栈顶开始往下查找的20个activity
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * Starts the screen without extras; the screen fetches the resume itself in loadData.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, WorkExperienceActivity.class);
        context.startActivity(intent);
    }

    /**
     * Set when a child editor returns a value and never cleared here, so every later reload on
     * resume stops overwriting the form.
     */
    public boolean isOnActivityResult = false;

    /**
     * Appends midnight to both dates and compares their millis. It returns true, after showing
     * tipStr, when s1 is not strictly earlier than s2. For example, "2020-05-01" against
     * "2020-05-01" gives equal millis, so true and submit stops. A null s2 returns false.
     */
    public boolean compareTime(String s1, String s2, String tipStr) {
        if (s2 != null && TimeUtils.string2Millis(s1 + " 00:00:00") >= TimeUtils.string2Millis(s2 + " 00:00:00")) {
            ToastUtils.showShort(tipStr);
            return true;
        }
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleInfo.tvRight1.setVisibility(View.VISIBLE);
        binding.includeTitle.tvInfoTitle.setText("工作经历");
        binding.includeTitle.tvInfoTitle2.setText("工作经历是企业最关注的信息哦");
        binding.companyName.tvInfoName.setText("公司名称");
        binding.companyName.tvInfoValue.setHint("请填写公司名称");
        binding.position.tvInfoName.setText("职位");
        binding.position.tvInfoValue.setHint("请填写您的职位");
        binding.startTime.tvInfoName.setText("开始时间");
        binding.startTime.tvInfoValue.setHint("开始时间");
        binding.endTime.tvInfoName.setText("结束时间");
        binding.endTime.tvInfoValue.setHint("请选择结束时间");
        binding.workContent.tvInfoName.setText("工作内容");
        binding.workContent.tvInfoValue.setHint("详细描述您的工作内容");
        // The add and change observers end the same way: they hide the loading dialog started by
        // submit and move on to MyAdvantageActivity.
        mViewModel.getAddResumeExpLiveData().observe(this, resource -> resource.handler(new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                cancelLoading();
                MyAdvantageActivity.show(getContext());
            }
        }));
        mViewModel.getChangeResumeExpLiveData().observe(this, resource -> resource.handler(new OnCallback() {

            @Override
            public void onSuccess(Object data) {
                cancelLoading();
                MyAdvantageActivity.show(getContext());
            }
        }));
    }

    @Override
    public void loadData() {
        // Requests the resume and then observes the result. Because onResume calls this, the
        // request repeats on every return to the screen.
        mViewModel.getResume();
        mViewModel.getResumeLiveData().observe(this, resumeBeanResource -> resumeBeanResource.handler(new OnCallback<ResumeBean>() {

            @Override
            public void onSuccess(ResumeBean data) {
                // Only the first work entry is used. A missing or empty list leaves mWorks null,
                // so submit adds a new entry.
                if (data != null && data.getWorks() != null && data.getWorks().size() > 0) {
                    mWorks = data.getWorks().get(0);
                    // Skipped after any child edit, so a reload cannot revert text the user just
                    // entered.
                    if (!isOnActivityResult) {
                        binding.companyName.tvInfoValue.setText(mWorks.getCompany());
                        binding.position.tvInfoValue.setText(mWorks.getJob());
                        binding.workContent.tvInfoValue.setText(mWorks.getContent());
                        binding.startTime.tvInfoValue.setText(FormatDateUtils.getYearMonthTime(mWorks.getJoin_at()));
                        binding.endTime.tvInfoValue.setText(FormatDateUtils.getYearMonthTime(mWorks.getLeave_at()));
                        // The day-precision forms are kept for submission, separate from the
                        // year-month text shown above.
                        mStartTime = FormatDateUtils.getYearMonthDayTime(mWorks.getJoin_at());
                        mEndTime = FormatDateUtils.getYearMonthDayTime(mWorks.getLeave_at());
                    }
                }
            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes match those passed to EditContentActivity.skipTo below: 1 is company,
        // 2 is position, 3 is content. Other codes and cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            String content = data.getStringExtra("content");
            if (requestCode == 1) {
                isOnActivityResult = true;
                binding.companyName.tvInfoValue.setText(content);
            } else if (requestCode == 2) {
                isOnActivityResult = true;
                binding.position.tvInfoValue.setText(content);
            } else if (requestCode == 3) {
                isOnActivityResult = true;
                binding.workContent.tvInfoValue.setText(content);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after returning from EditContentActivity as well; isOnActivityResult keeps the
        // returned value from being replaced by server data.
        loadData();
    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Skips the step and goes on without saving.
        binding.titleInfo.tvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyAdvantageActivity.show(getContext());
            }
        });
        // Checks run in order and the first failure shows a toast and stops. The order is: company
        // name against COMPANY_NAME_REGEX, position present and at most 50 chars, both dates
        // chosen, start strictly before end, content present and at most 1000 chars.
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String companyName = binding.companyName.tvInfoValue.getText().toString();
                if (TextUtils.isEmpty(companyName)) {
                    ToastUtils.showShort("请填写公司名称");
                    return;
                }
                if (!companyName.matches(SystemConst.COMPANY_NAME_REGEX)) {
                    ToastUtils.showShort("请输入2-100个汉字/字母/汉字字母组合的公司名称");
                    return;
                }
                String position = binding.position.tvInfoValue.getText().toString();
                if (TextUtils.isEmpty(position)) {
                    ToastUtils.showShort("请填写职位名称");
                    return;
                } else if (position.length() > 50) {
                    ToastUtils.showShort("职位名称不能超过50个字");
                    return;
                }
                if (TextUtils.isEmpty(mStartTime)) {
                    ToastUtils.showShort("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(mEndTime)) {
                    ToastUtils.showShort("请选择结束时间");
                    return;
                }
                // True means the start is not before the end, so submission is refused.
                if (compareTime(mStartTime, mEndTime, "开始时间应该在结束时间之前")) {
                    return;
                }
                String workContent = binding.workContent.tvInfoValue.getText().toString();
                if (TextUtils.isEmpty(workContent)) {
                    ToastUtils.showShort("请填写工作内容");
                    return;
                } else if (workContent.length() > 1000) {
                    ToastUtils.showShort("工作内容不能超过1000个字");
                    return;
                }
                // Changes the loaded entry by its id, otherwise creates a new one.
                if (mWorks == null) {
                    mViewModel.addResumeWorks(companyName, position, mStartTime, mEndTime, workContent);
                } else {
                    mViewModel.changeResumeWorks(mWorks.getId(), companyName, position, mStartTime, mEndTime, workContent);
                }
                // Cancelled in the success observers registered in initData.
                showLoading();
            }
        });

        binding.companyName.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current value is passed so the editor opens pre-filled. The trailing 1
                // routes the result back to the company field in onActivityResult.
                EditContentActivity.skipTo(WorkExperienceActivity.this, binding.companyName.tvInfoName.getText().toString(), StringLogHelper.newBuilderFrom("工作所在的").append(binding.companyName.tvInfoName.getText().toString()).toString(), binding.companyName.tvInfoValue.getText().toString(), StringLogHelper.newBuilderFrom("请填写").append(binding.companyName.tvInfoName.getText().toString()).toString(), 1);
            }
        });
        binding.position.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditContentActivity.skipTo(WorkExperienceActivity.this, "职位名称", StringLogHelper.newBuilderFrom("所做工作的").append(binding.position.tvInfoName.getText().toString()).toString(), binding.position.tvInfoValue.getText().toString(), StringLogHelper.newBuilderFrom("请填写").append(binding.position.tvInfoName.getText().toString()).toString(), 2);
            }
        });
        binding.startTime.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(true, binding.startTime.tvInfoName.getText().toString());
            }
        });
        binding.endTime.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(false, "结束时间");
            }
        });
        binding.workContent.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditContentActivity.skipTo(WorkExperienceActivity.this, binding.workContent.tvInfoName.getText().toString(), StringLogHelper.newBuilderFrom("所做工作的").append(binding.workContent.tvInfoName.getText().toString()).toString(), binding.workContent.tvInfoValue.getText().toString(), StringLogHelper.newBuilderFrom("请填写").append(binding.workContent.tvInfoName.getText().toString()).toString(), 3);
            }
        });
        // The registration-finished event closes this screen. If no running task is based on
        // MainActivity, it is started first so the flow still lands on the main screen.
        LiveEventBus.get(PersonalRegisterSuccessEndProcessEvent.class).observe(this, event -> {
            LogUtils.v("------44444444444---------");
            if (!isExistMainActivity(MainActivity.class)) {
                this.startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        });
    }

    /**
     * Builds a picker seeded with the current chosen value and today's date. LocalDate is used on
     * API 26 and up, Calendar otherwise. The listener writes year-month to the visible field and
     * the full date to mStartTime or mEndTime.
     */
    public void showDatePicker(boolean isStartTime, String name) {
        DatePicker datePicker = null;
        if (isStartTime) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                datePicker = getDatePicker(name, mStartTime, LocalDate.now().getYear(), LocalDate.now().getMonth().getValue(), LocalDate.now().getDayOfMonth());
            } else {
                Calendar calendar = Calendar.getInstance();
                // Calendar.MONTH is zero-based, so +1 gives the same 1 to 12 range that
                // LocalDate's getMonth().getValue() returns on the other branch.
                datePicker = getDatePicker(name, mStartTime, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            }
            datePicker.setOnDatePickedListener((yearLoop, month, dayOfMonth) -> {
                binding.startTime.tvInfoValue.setText(FormatDateUtils.getTime(yearLoop, month));
                mStartTime = FormatDateUtils.getTime(yearLoop, month, dayOfMonth);
            });
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                datePicker = getDatePicker(name, mEndTime, LocalDate.now().getYear(), LocalDate.now().getMonth().getValue(), LocalDate.now().getDayOfMonth());
            } else {
                Calendar calendar = Calendar.getInstance();
                datePicker = getDatePicker(name, mEndTime, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            }
            datePicker.setOnDatePickedListener((yearLoop, month, dayOfMonth) -> {
                binding.endTime.tvInfoValue.setText(FormatDateUtils.getTime(yearLoop, month));
                mEndTime = FormatDateUtils.getTime(yearLoop, month, dayOfMonth);
            });
        }
        // The datePicker is non-null here because both branches assign it before show.
        datePicker.show();
    }

    @Override
    public ActivityWorkExperienceBinding getViewBinding() {
        // Supplies the view binding the base class uses as binding.
        return ActivityWorkExperienceBinding.inflate(getLayoutInflater());
    }
}
