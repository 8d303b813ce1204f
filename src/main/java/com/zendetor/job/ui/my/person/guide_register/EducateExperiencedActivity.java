/*
 * Lets the user enter or edit the first education entry of their resume, then moves on to
 * WorkExperienceActivity once the server accepts it. Each time the screen resumes it reloads the
 * resume, and the first education entry fills the form unless the user has already come back from
 * an edit screen. School and major are typed in EditContentActivity and come back through
 * onActivityResult, the degree comes from an option picker, and the two dates come from date
 * pickers. All of these write into shared fields that the save button checks before it either adds
 * a new entry or changes the loaded one by its id.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.app.Activity;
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
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.event.PersonalRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityEducateExperienceBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import com.blankj.utilcode.util.TimeUtils;

import java.time.LocalDate;
import java.util.List;

/**
 * The form state lives in the fields below and in the bound views, and the save handler reads
 * both.
 */
public class EducateExperiencedActivity extends BaseActivity<MainViewModel, ActivityEducateExperienceBinding> {

    /**
     * When this is null, saving adds a new education entry; otherwise saving changes the entry
     * with this id.
     */
    private ResumeBean.Educations mEducations; // 原始数据
    /**
     * Holds a date with no time part, because compareTime appends midnight before parsing; the
     * view shows only year and month.
     */
    private String mEndTime; // 毕业时间
    private String mStartTime; // 入学时间
    /**
     * An empty value means no degree has been chosen, and save refuses it; the code is parsed as
     * an integer, and values above 2 require a major.
     */
    private String degreeCode="";


    public static void show(Context context) {
        context.startActivity(new Intent(context, EducateExperiencedActivity.class));

    }

    /**
     * Returns true and shows the toast when the start is not strictly before the end, so equal
     * start and end strings count as invalid. Callers stop saving on true. A null end time always
     * yields false.
     */
    public boolean compareTime( String mStartTime, String mEndTime  ,String toastTips) {
        if ((mEndTime != null) && TimeUtils.string2Millis(mStartTime + " 00:00:00") >= TimeUtils.string2Millis(mEndTime + " 00:00:00")) {
            ToastUtils.showShort(toastTips);
            return true;
        }
        return false;

    }

    /**
     * Returns the index of the last entry whose code matches, or 0 when the code is empty or
     * nothing matches, so the picker then starts on the first option. For example, code "3" held
     * by the third option gives 2.
     */
    public int getSelectIndex(String code,List<CodeValueBean> codeValueBeans)
    {
        int i=0;
        if (!TextUtils.isEmpty(code))
        {
            for (int j=0;j<codeValueBeans.size();j++)
            {
                if(codeValueBeans.get(j).getCode().equals(code))
                {
                    i=j;
                }
            }
        }
        return i;

    }

    @Override
    public void initData(Bundle savedInstanceState) {
     // Shows the right-hand title action, which skips straight to the work experience step (see
     // setListener).
     binding.titleInfo.tvRight1.setVisibility(View.VISIBLE);
      binding.includeTitle.tvInfoTitle.setText("教育经历");
      binding.includeTitle.tvInfoTitle2.setHint("详细的教育经历能为简历加分哦");
      binding.school.tvInfoName.setText("学校");
      binding.school.tvInfoValue.setHint("请填写学校名称");
      binding.degree.tvInfoName.setText("学历");
      binding.degree.tvInfoValue.setHint("请选择学历");
      binding.expertise.tvInfoName.setText("专业");
      binding.expertise.tvInfoValue.setHint("请填写所学专业");
      binding.joinSchoolTime.tvInfoName.setText("入学时间");
      binding.joinSchoolTime.tvInfoValue.setHint("请选择入学时间");
      binding.exitSchoolTiem.tvInfoName.setText("毕业时间");
      binding.exitSchoolTiem.tvInfoValue.setHint("请选择毕业时间");

        // Both observers only dismiss the loading view and open the next step; this activity stays
        // on the back stack.
        mViewModel.getAddResumeExpLiveData().observe(this, resource -> resource.handler(new OnCallback<Integer>() {

            @Override
            public void onSuccess(Integer data) {
                cancelLoading();
                WorkExperienceActivity.show(getContext());

            }
        }));
        mViewModel.getChangeResumeExpLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                cancelLoading();
                WorkExperienceActivity.show(getContext());

            }
        }));



}




     /**
      * Runs from onResume, so the resume is fetched again every time the screen comes back to the
      * foreground.
      */
     @Override
     public void loadData() { // 获取 当前简历的 信息
            mViewModel.getResume();
       // Drops the observer from the previous call so that repeated resumes do not stack several
       // handlers on the same LiveData.
       mViewModel.getResumeLiveData().removeObservers(this);
       mViewModel.getResumeLiveData().observe(this, resource -> resource.handler(new OnCallback<ResumeBean>() {
            @Override
            public void onSuccess(ResumeBean data) {
                if (data != null) {
                    if (data.getEducations()!=null&&data.getEducations().size()>0)
                    {
                        // Updated even when the form is not refilled, so a later save still
                        // changes this entry instead of adding a new one.
                        mEducations = data.getEducations().get(0);
                        // onResume, and with it this reload, follows onActivityResult, so
                        // refilling here would overwrite the school or major just edited. Once
                        // set, the flag is not cleared in this class, so later reloads leave all
                        // form fields alone.
                        if (!isOnActivityResult) {
                            // Turns the numeric education code into the string form that the
                            // picker and the save checks compare against.
                            degreeCode = "" + mEducations.getEducation();
                            mStartTime = FormatDateUtils.getYearMonthDayTime(mEducations.getJoin_at());
                            mEndTime = FormatDateUtils.getYearMonthDayTime(mEducations.getLeave_at());
                            binding.school.tvInfoValue.setText(data.getEducations().get(0).getSchool());
                            binding.degree.tvInfoValue.setText(data.getEducations().get(0).getEducation_value());
                            // Uses the same threshold as the degree picker and the save handler:
                            // the major row exists only for codes above 2.
                            if (data.getEducations().get(0).getEducation()>2)
                            {
                                binding.expertise.cslMenu.setVisibility(View.VISIBLE);
                                binding.expertise.tvInfoValue.setText(data.getEducations().get(0).getMajor());
                            }
                            else
                                binding.expertise.cslMenu.setVisibility(View.GONE);
                            // Shows only year and month, while mStartTime and mEndTime keep the
                            // full day form that is sent on save.
                            binding.joinSchoolTime.tvInfoValue.setText(FormatDateUtils.getYearMonthTime(data.getEducations().get(0).getJoin_at()));
                            binding.exitSchoolTiem.tvInfoValue.setText(FormatDateUtils.getYearMonthTime(data.getEducations().get(0).getLeave_at()));
                        }
                    }

                }
            }
        }));
   }

        public boolean isOnActivityResult=false;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the school row and 2 from the major row, matching the codes
        // passed to EditContentActivity.skipTo below.
        if (resultCode == Activity.RESULT_OK&&requestCode==1) { // 编辑 学校
            isOnActivityResult=true;
            String content = data.getStringExtra("content");
            binding.school.tvInfoValue.setText(content);
        }
        else if (resultCode == Activity.RESULT_OK&&requestCode==2) { // 编辑 专业
            isOnActivityResult=true;
            String content = data.getStringExtra("content");
            binding.expertise.tvInfoValue.setText(content);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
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
          binding.titleInfo.tvRight1.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  WorkExperienceActivity.show(getContext());
              }
          });
          // The checks run in a fixed order: school, degree, school length, start, end, date
          // order, then major, and the first failure shows a toast and returns. Only when every
          // check passes does it send the request and show loading.
          binding.button.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  String school=binding.school.tvInfoValue.getText().toString();
                  String degree=degreeCode;
                  if (TextUtils.isEmpty(school)) {
                      ToastUtils.showShort("请完善学校名称");
                      return;
                  }
                  if (TextUtils.isEmpty(degree)) {
                      ToastUtils.showShort("请完善学历信息");
                      return;
                  }
                  if (school.length() > 100) {
                      ToastUtils.showShort("学校名称不能超过100个字");
                      return;
                  }

                  if (TextUtils.isEmpty(mStartTime)) {
                      ToastUtils.showShort("请选择入学时间");
                      return;
                  }
                  if (TextUtils.isEmpty(mEndTime)) {
                      ToastUtils.showShort("请选择毕业时间");
                      return;
                  }
                  LogUtils.v("mEducations : -----" + mEducations);
                  // With no loaded entry a new one is added; otherwise the loaded entry is changed
                  // through its id. In both branches a degree code of 2 or below sends null for
                  // the major, even if the hidden major row still holds text.
                  if (mEducations == null) {
                      if (Integer.parseInt(degreeCode) > 2) {
                          // The date order is checked before the major, so a bad date range is
                          // reported first.
                          if (compareTime(mStartTime, mEndTime, "入学时间应该在毕业时间之前")) return;
                          String major=binding.expertise.tvInfoValue.getText().toString();
                          if (TextUtils.isEmpty(major)) {
                              ToastUtils.showShort("请选择专业");
                              return;
                          }
                          mViewModel.addResumeEdu(school, degree, major, mStartTime, mEndTime);
                      }
                      else  {
                          if (compareTime(mStartTime, mEndTime, "入学时间应该在毕业时间之前")) return;
                          mViewModel.addResumeEdu(school, degree, null, mStartTime, mEndTime);
                      }
                  }
                  else  {
                      if (Integer.parseInt(degreeCode) > 2) {
                          if (compareTime(mStartTime, mEndTime, "入学时间应该在毕业时间之前")) return;
                          String major=binding.expertise.tvInfoValue.getText().toString();
                          if (TextUtils.isEmpty(major)) {
                              ToastUtils.showShort("请选择专业");
                              return;
                          }
                          mViewModel.changeResumeEdu(mEducations.getId(), school, degree, major, mStartTime, mEndTime);

                      }

                      else  {
                          if (compareTime(mStartTime, mEndTime, "入学时间应该在毕业时间之前")) return;
                          mViewModel.changeResumeEdu(mEducations.getId(), school, degree, null, mStartTime, mEndTime);
                      }


                  }
                  showLoading();





              }
          });

          binding.school.cslMenu.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // Opens the text editor with the row label, a screen title, the current value
                  // and a hint; the result arrives in onActivityResult under request code 1.
                  EditContentActivity.skipTo(EducateExperiencedActivity.this, binding.school.tvInfoName.getText().toString(), "教育经历--" + binding.school.tvInfoName.getText().toString(), binding.school.tvInfoValue.getText().toString(), "请填写" + binding.school.tvInfoName.getText().toString(),1);

              }
          });

        binding.expertise.cslMenu.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  EditContentActivity.skipTo(EducateExperiencedActivity.this, "专业名称", "教育经历--专业名称", binding.expertise.tvInfoValue.getText().toString(), "请填写专业名称",2);

              }
          });
        binding.degree.cslMenu.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // The picker items are CodeValueBean objects; the chosen one sets both the shown
                  // label and degreeCode.
                  List<CodeValueBean> educationList = SystemConst.getEduList(true);
                  OptionPicker picker = getOptionPicker("选择学历");
                  picker.setData(educationList);
                  picker.setOnOptionPickedListener((position, item) -> { // 确定  学历
                      CodeValueBean codeValueBean = (CodeValueBean) item;
                      binding.degree.tvInfoValue.setText(codeValueBean.getValue());
                      degreeCode=codeValueBean.getCode();
                      // Switching to a code of 2 or below only hides the major row and does not
                      // clear its text; save then sends null for the major.
                      if (Integer.parseInt(degreeCode) > 2) {
                          binding.expertise.cslMenu.setVisibility(View.VISIBLE);
                      }
                      else binding.expertise.cslMenu.setVisibility(View.GONE);
                      LogUtils.v("codeValueBean.getValue() : " + codeValueBean.getValue() +"  degreeCode: "+degreeCode);

                  });
                  // Opens the picker on the current degree, or on the first option when none is
                  // set.
                  picker.setDefaultPosition(getSelectIndex(degreeCode,educationList));
                  picker.show();


              }

          });
          binding.joinSchoolTime.cslMenu.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // true selects the start-date picker, which writes mStartTime; the exit row
                  // passes false and writes mEndTime.
                  showDatePicker(true, binding.joinSchoolTime.tvInfoName.getText().toString(), 0);

              }
          });
          binding.exitSchoolTiem.cslMenu.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  showDatePicker(false, binding.exitSchoolTiem.tvInfoName.getText().toString(), 0);

              }
          });

        // Closes this screen whenever the end-of-registration event is posted while the activity
        // is alive.
        LiveEventBus
                .get(PersonalRegisterSuccessEndProcessEvent.class)
                .observe(this, it -> {
                        LogUtils.v("------3333333---------");
                        finish();
                     });
      }


    /**
     * Builds a picker seeded with the current stored date. On API 26 and above, the start picker
     * also gets today's year, month and day from LocalDate, which needs java.time. The end picker
     * never gets these values.
     */
    public void showDatePicker(boolean start, String title, int position) {
        DatePicker datePicker = null;
        if (start) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                datePicker = getDatePicker(title, mStartTime, LocalDate.now().getYear(), LocalDate.now().getMonth().getValue(), LocalDate.now().getDayOfMonth());

            } else {
                datePicker = getDatePicker(title, mStartTime);
            }

            datePicker.setOnDatePickedListener((year, month, day) -> {
                // The view shows year and month, while the field keeps year, month and day for
                // compareTime and the save request.
                binding.joinSchoolTime.tvInfoValue.setText(FormatDateUtils.getTime(year, month));
                mStartTime = FormatDateUtils.getTime(year, month, day);
            });

        } else {
            datePicker = getDatePicker(title, mEndTime);
            datePicker.setOnDatePickedListener((year, month, day) -> {
                binding.exitSchoolTiem.tvInfoValue.setText(FormatDateUtils.getTime(year, month));
                mEndTime = FormatDateUtils.getTime(year, month, day);
            });
        }

        // The listener set above runs only when the user confirms a date; cancelling leaves both
        // the view and the field unchanged.
        datePicker.show();

    }

    @Override
    public ActivityEducateExperienceBinding getViewBinding() {
        return ActivityEducateExperienceBinding.inflate(getLayoutInflater());
    }

}
