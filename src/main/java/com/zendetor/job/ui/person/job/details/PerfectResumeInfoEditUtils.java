/*
 * Builds styled wheel pickers for choosing resume values (education level, gender, work
 * experience, expected salary, birthday, start and end months, and caller-supplied code lists) and
 * reports each choice through a small callback interface. Each public method builds a picker
 * through one of the private factory methods, which apply the same title, OK-view and colour
 * styling. It then sets a preselected entry, attaches a pick listener and, in most cases, a
 * dismiss listener, and calls show(). Option pickers find their preselected row by matching a code
 * through getSelectIndex, and date pickers parse a yyyy-MM-dd string into their default value. The
 * only shared state is the three static salary fields, which carry the last salary pick into the
 * next getExpectSalary call as its default.
 */
package com.zendetor.job.ui.person.job.details;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeExpBean;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.DateFormatter;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.DateEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget.DateWheelLayout;
import com.zendetor.job.widget.date.DateEndPicker;
import com.zendetor.job.widget.date.DateEndWheelLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PerfectResumeInfoEditUtils {


    /**
     * Process-wide salary state written only by the getExpectSalary pick listener. mSalaryCode
     * starts as "" and afterwards holds the last picked code, which becomes the preselected row
     * the next time the salary picker opens, even from another screen. mSalaryLow and mSalaryHigh
     * are passed straight to the callback and may be null.
     */
    private static String mSalaryCode = "", mSalaryLow = "", mSalaryHigh = "";

    /**
     * 渲染选择器
     *
     * @param context
     * @param title
     * @return
     */
    private static OptionPicker getOptionPicker(Activity context, String title) {
        // Every option picker in this class is styled here: the title is left-aligned with 30dp of
        // left padding, the OK view is enlarged and tinted with the theme colour, and the cancel
        // view and top line are hidden.
        OptionPicker onePicker = new OptionPicker(context);
        onePicker.setBackground(context.getResources().getDrawable(R.drawable.shape_picker));
        onePicker.getTitleView().setText(title);
        onePicker.getTitleView().setTextColor(context.getResources().getColor(R.color.color_999999));
        onePicker.getTitleView().setPadding(DensityUtil.dp2px(context, 30), 0, 0, 0);
        onePicker.getTitleView().setGravity(Gravity.LEFT);
        onePicker.getOkView().setTextSize(18);
        onePicker.getOkView().setTextColor(MyThemeUtils.mMainColorRes);
        onePicker.getTopLineView().setVisibility(View.GONE);
        onePicker.getCancelView().setVisibility(View.GONE);
        onePicker.getWheelView().setSelectedTextColor(Color.BLACK);
        return onePicker;
    }

    /**
     * 渲染时间选择器
     *
     * @param context
     * @param title
     * @param time
     * @return
     */
    private static DatePicker getDatePicker(Activity context, String title, String time) {
        // Styling matches getOptionPicker so option and date pickers look the same. The selectable
        // range is fixed from January 1960 to December 2031 whatever the current date is.
        DatePicker dateFinishPicker = new DatePicker(context);
        dateFinishPicker.setBackground(context.getResources().getDrawable(R.drawable.shape_picker));
        dateFinishPicker.getTitleView().setText(title);
        dateFinishPicker.getTitleView().setTextColor(context.getResources().getColor(R.color.color_999999));
        dateFinishPicker.getTitleView().setPadding(DensityUtil.dp2px(context, 30), 0, 0, 0);
        dateFinishPicker.getTitleView().setGravity(Gravity.LEFT);
        dateFinishPicker.getOkView().setTextSize(18);
        dateFinishPicker.getOkView().setTextColor(MyThemeUtils.mMainColorRes);
        dateFinishPicker.getTopLineView().setVisibility(View.GONE);
        dateFinishPicker.getCancelView().setVisibility(View.GONE);
        DateWheelLayout dateFinishLayout = dateFinishPicker.getWheelLayout();
        // year and month only
        dateFinishLayout.setDateMode(1);
        dateFinishLayout.setRange(DateEntity.target(1960, 1, 1),
                DateEntity.target(2031, 12, 1));
        // TextUtils.isEmpty is true for both null and "", so a missing value falls through to the
        // current-month default.
        if (!TextUtils.isEmpty(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = sdf.parse(time);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so a stored month of 07 comes back as 6 and needs
                // +1 to match DateEntity's one-based months.
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                dateFinishLayout.setDefaultValue(DateEntity.target(year, month, day));
            } catch (ParseException e) {
                // On a string that does not parse, only the stack trace is printed and no default
                // value is set, so the wheel keeps whatever initial position the layout already
                // has.
                e.printStackTrace();
            }
        } else {
            // With no stored value the wheel opens on the first day of the current month; the day
            // is irrelevant because mode 1 shows only year and month.
            dateFinishLayout.setDefaultValue(DateEntity.target(DateEntity.today().getYear(), DateEntity.today().getMonth(), 1));
        }
        return dateFinishPicker;
    }

    /**
     * Builds an end-month picker whose last selectable year is shown as "至今" rather than a number.
     * The time argument is a yyyy-MM-dd string parsed the same way as in getDatePicker.
     */
    public static DateEndPicker getDateEndPicker(Activity context, String title, String time) {
        DateEndPicker new_time_picker = new DateEndPicker(context);
        new_time_picker.setBackground(context.getResources().getDrawable(R.drawable.shape_picker));
        new_time_picker.getTitleView().setText(title);
        new_time_picker.getTitleView().setTextColor(context.getResources().getColor(R.color.color_999999));
        new_time_picker.getTitleView().setPadding(DensityUtil.dp2px(context, 30), 0, 0, 0);
        new_time_picker.getTitleView().setGravity(Gravity.LEFT);
        new_time_picker.getOkView().setTextSize(18);
        new_time_picker.getOkView().setTextColor(MyThemeUtils.mMainColorRes);
        new_time_picker.getTopLineView().setVisibility(View.GONE);
        new_time_picker.getCancelView().setVisibility(View.GONE);
        DateEndWheelLayout new_time_layout = new_time_picker.getWheelLayout();
        // year and month only
        new_time_layout.setDateMode(1);
        // the year after the current one stands for "until now"
        final DateEntity maxDate = DateEntity.yearOnFuture(1);
        new_time_layout.setRange(DateEntity.target(1960, 1, 1),
                maxDate);
        if (!TextUtils.isEmpty(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = sdf.parse(time);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                new_time_layout.setDefaultValue(DateEntity.target(year, month, day));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // An empty value opens the wheel on maxDate's year, so a new entry starts on the "至今"
            // option.
            new_time_layout.setDefaultValue(DateEntity.target(maxDate.getYear(), maxDate.getMonth(), 1));
        }
        new_time_layout.setDateFormatter(new DateFormatter() {
            @Override
            public String formatYear(int year) {
                return year == maxDate.getYear() ? "至今" : year + "";
            }

            @Override
            public String formatMonth(int month) {
                // getSelectedYear is read each time a month label is formatted, so month labels
                // are blanked only while the year wheel sits on maxDate's year. new_time_layout
                // can be used inside this anonymous class because it is never reassigned.
                if (new_time_layout.getSelectedYear() == maxDate.getYear()) {
                    return "";
                }
                return month + "";
            }

            @Override
            public String formatDay(int day) {
                // Days are never labelled because the layout runs in year-and-month mode.
                return "";
            }
        });
        return new_time_picker;
    }

    /**
     * Returns the index of the last entry whose code equals the given code, or 0 when none
     * matches. Example: codes ["0","1","1"] with code "1" gives 2. A null code never equals
     * anything, so it yields 0, the first row.
     */
    private static int getSelectIndex(String code, List<CodeValueBean> codeValueBeans) {
        int index = 0;
        for (int i = 0; i < codeValueBeans.size(); i++) {
            if (codeValueBeans.get(i).getCode().equals(code)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * 展示结束时间选择
     *
     * @param activity
     * @param title
     * @param signCode
     * @param callBack
     */
    public static void showDateEndPicker(Activity activity, String title, String signCode, DatePickSelectCallBack callBack) {
        // signCode is used here as the stored end date in yyyy-MM-dd form, not as a list code.
        DateEndPicker new_time_picker = getDateEndPicker(activity, title, signCode);
        // The callback gets two strings from FormatDateUtils.getEndTime, a month-level one from
        // year and month and a day-level one that also uses the day. No dismiss listener is
        // attached here, so DatePickSelectDismissListener is not called from this method.
        new_time_picker.setOnDatePickedListener((year, month, day) -> callBack.DatePickSelectResultListener(FormatDateUtils.getEndTime(year, month), FormatDateUtils.getEndTime(year, month, day)));
        new_time_picker.show();
    }

    /**
     * 展示时间选择
     *
     * @param activity
     * @param start
     * @param title
     * @param signCode
     * @param callBack
     */
    public static void showDatePicker(Activity activity,boolean start, String title, String signCode, DatePickSelectCallBack callBack) {
        // Either value of start leads to the same getDatePicker call and the same listeners, so
        // start has no effect on what is shown or reported.
        if(start){
            DatePicker new_time_picker = getDatePicker(activity, title, signCode);
            // The month-level and day-level strings both come from FormatDateUtils.getTime and are
            // passed in that order.
            new_time_picker.setOnDatePickedListener((year, month, day) -> callBack.DatePickSelectResultListener(FormatDateUtils.getTime(year, month), FormatDateUtils.getTime(year, month, day)));
            new_time_picker.setOnDismissListener(dialog -> callBack.DatePickSelectDismissListener());
            new_time_picker.show();

        }else{
            DatePicker new_time_picker = getDatePicker(activity, title, signCode);
            new_time_picker.setOnDatePickedListener((year, month, day) -> callBack.DatePickSelectResultListener(FormatDateUtils.getTime(year, month), FormatDateUtils.getTime(year, month, day)));
            new_time_picker.setOnDismissListener(dialog -> callBack.DatePickSelectDismissListener());
            new_time_picker.show();
        }
    }

    /**
     * 展示学历选择
     *
     * @param activity
     * @param signCode
     * @param callBack
     */
    public static void showDegreePicker(Activity activity, String signCode, DegreeSelectCallBack callBack) {
        // degreeSelectBean is filled in by the pick listener below, but only the picked
        // CodeValueBean reaches the callback.
        ResumeExpBean degreeSelectBean = new ResumeExpBean("学历", signCode, "请选择学历", null);
        List<CodeValueBean> eduExpsList = SystemConst.getEduList(true);
        OptionPicker degreePicker = getOptionPicker(activity, "选择学历");
        degreePicker.setData(eduExpsList);
        degreePicker.setOnOptionPickedListener((position, item) -> {
            CodeValueBean workExpsListBean = (CodeValueBean) item;
            degreeSelectBean.setValue(workExpsListBean.getValue());
            degreeSelectBean.setProperty(workExpsListBean.getCode());
            callBack.degreeSelectResultListener(workExpsListBean);
        });
        // A null code is replaced with "0" before the lookup. This runs after the listener lambda
        // is built, which does not read signCode.
        if (signCode == null) {
            signCode = "0";
        }
        // When no entry has the code, getSelectIndex returns 0 and the first education entry is
        // preselected.
        degreePicker.setDefaultPosition(getSelectIndex(signCode, eduExpsList));
        degreePicker.setOnDismissListener(dialog -> callBack.degreeSelectDismiss());
        degreePicker.show();
    }

    /**
     * 出生日期
     *
     * @param context
     * @param time
     */
    private static DatePicker getBirthdayPicker(Activity context, String time) {
        // Unlike the month pickers, this one uses full year-month-day mode. The latest selectable
        // birthday is today minus 16 years: if today is year Y, month M, day D, the range ends at
        // Y-16, M, D.
        DatePicker dateFinishPicker = new DatePicker(context);
        dateFinishPicker.setBackground(context.getResources().getDrawable(R.drawable.shape_picker));
        dateFinishPicker.getTitleView().setText("出生日期");
        dateFinishPicker.getTitleView().setTextColor(context.getResources().getColor(R.color.color_999999));
        dateFinishPicker.getTitleView().setPadding(DensityUtil.dp2px(context, 30), 0, 0, 0);
        dateFinishPicker.getTitleView().setGravity(Gravity.LEFT);
        dateFinishPicker.getOkView().setTextSize(18);
        dateFinishPicker.getOkView().setTextColor(MyThemeUtils.mMainColorRes);
        dateFinishPicker.getTopLineView().setVisibility(View.GONE);
        dateFinishPicker.getCancelView().setVisibility(View.GONE);
        DateWheelLayout dateFinishLayout = dateFinishPicker.getWheelLayout();
        // year, month and day
        dateFinishLayout.setDateMode(0);
        final DateEntity maxDate = DateEntity.today();
        dateFinishLayout.setRange(DateEntity.target(1960, 1, 1),
                DateEntity.target(maxDate.getYear() - 16, maxDate.getMonth(), maxDate.getDay()));
        // A stored birthday is parsed as yyyy-MM-dd, and a failed parse leaves no default value
        // set, as in getDatePicker.
        if (!TextUtils.isEmpty(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = sdf.parse(time);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                dateFinishLayout.setDefaultValue(DateEntity.target(year, month, day));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // With no stored birthday the wheel opens on the latest allowed date, the same Y-16,
            // M, D bound used for the range.
            dateFinishLayout.setDefaultValue(DateEntity.target(maxDate.getYear() - 16, maxDate.getMonth(), maxDate.getDay()));
        }
        return dateFinishPicker;
    }

    /**
     * 展示选择出生日期
     *
     * @param activity
     * @param signCode
     * @param callBack
     */
    public static void selectBirthday(Activity activity, String signCode, SelectBirthdayCallBack callBack) {
        DatePicker birthdayPicker = getBirthdayPicker(activity, signCode);
        // The callback gets the raw year, month and day as picked, plus a formatted string built
        // by FormatDateUtils.getTime from all three.
        birthdayPicker.setOnDatePickedListener(((year, month, day) -> callBack.selectBirthdayResultListener(year, month, day, FormatDateUtils.getTime(year, month, day))));
        birthdayPicker.setOnDismissListener(dialog -> callBack.selectBirthdayDismissListener());
        birthdayPicker.show();
    }


    /**
     * 展示性别选择
     *
     * @param activity
     * @param signCode
     * @param callBack
     */
    public static void selectGender(Activity activity, String signCode, GenderSelectCallBack callBack) {
        List<CodeValueBean> genderList = SystemConst.getGenderList(true);
        OptionPicker genderPicker = getOptionPicker(activity, "选择性别");
        genderPicker.setData(genderList);
        genderPicker.setOnOptionPickedListener((position, item) -> {
            CodeValueBean genderListBean = (CodeValueBean) item;
            callBack.genderSelectResultListener(genderListBean);
        });
        // signCode is not defaulted here, so a null or unknown code preselects the first row
        // through getSelectIndex.
        genderPicker.setDefaultPosition(getSelectIndex(signCode, genderList));
        genderPicker.setOnDismissListener(dialog -> callBack.genderSelectDismiss());
        genderPicker.show();
    }


    /**
     * 展示工作经验选择
     *
     * @param activity
     * @param signCode
     * @param callBack
     */
    public static void selectWorkExperience(Activity activity, String signCode, WorkExperienceCallBack callBack) {
        List<CodeValueBean> workExpsList = SystemConst.getWorkExpsList(true);
        OptionPicker optionPicker = getOptionPicker(activity, "工作经验");
        optionPicker.setData(workExpsList);
        optionPicker.setOnOptionPickedListener((position, item) -> {
            CodeValueBean workExpsListBean = (CodeValueBean) item;
            callBack.workExperienceResultListener(workExpsListBean);
        });
        // Preselection follows the same rule as the other option pickers: the last matching code,
        // or row 0.
        optionPicker.setDefaultPosition(getSelectIndex(signCode, workExpsList));
        optionPicker.setOnDismissListener(dialog -> callBack.workExperienceDismiss());
        optionPicker.show();

    }

    /**
     * 展示期望薪资选择
     *
     * @param activity
     * @param expectSalaryCallBack
     */
    public static void getExpectSalary(Activity activity, ExpectSalaryCallBack expectSalaryCallBack) {
        // Takes no current-value argument; the default row comes from the static mSalaryCode left
        // by the previous pick.
        List<CodeValueBean> salaryList = SystemConst.getSalaryList(true);
        OptionPicker salaryPicker = getOptionPicker(activity, "期望薪资");
        salaryPicker.setData(salaryList);
        salaryPicker.setOnOptionPickedListener((position, item) -> {
            CodeValueBean salaryListBean = (CodeValueBean) item;
            mSalaryCode = salaryListBean.getCode();
            if (!TextUtils.isEmpty(mSalaryCode)) {
                // A non-empty code must have the form low-high with text on both sides of the
                // hyphen. For example, "5-10" gives low "5" and high "10", while "0-5" gives low
                // null and high "5" because a "0" bound is turned into null.
                String[] salaryList2 = mSalaryCode.split("-");
                mSalaryLow = salaryList2[0];
                mSalaryHigh = salaryList2[1];
                if (mSalaryLow.equals("0")) {
                    mSalaryLow = null;
                }
                if (mSalaryHigh.equals("0")) {
                    mSalaryHigh = null;
                }
            } else {
                // An entry with an empty code reports both bounds as null.
                mSalaryLow = null;
                mSalaryHigh = null;
            }
            // The static fields are updated before the callback runs, so the callback and the next
            // picker both see this pick.
            expectSalaryCallBack.ExpectSalarySelectResultListener(mSalaryCode, mSalaryLow, mSalaryHigh, salaryListBean.getValue());
        });
        salaryPicker.setDefaultPosition(getSelectIndex(mSalaryCode, salaryList));
        salaryPicker.setOnDismissListener(dialog -> expectSalaryCallBack.expectSalarySelectDismiss());
        salaryPicker.show();
    }

    /**
     * Works like the fixed pickers but with a caller-supplied title and list. signCode is matched
     * against that list's codes, and row 0 is used when it is absent.
     */
    public static void selectCustomInfo(Activity activity, String title, String signCode, List<CodeValueBean> codeValueBeans, CustomInfoCallBack callBack) {
        OptionPicker optionPicker = getOptionPicker(activity, title);
        optionPicker.setData(codeValueBeans);
        optionPicker.setOnOptionPickedListener((position, item) -> {
            CodeValueBean genderListBean = (CodeValueBean) item;
            callBack.customInfoResultListener(genderListBean);
        });
        optionPicker.setDefaultPosition(getSelectIndex(signCode, codeValueBeans));
        optionPicker.setOnDismissListener(dialog -> callBack.customInfoDismiss());
        optionPicker.show();
    }

    /**
     * Receives results from showDatePicker and showDateEndPicker. The first string is the
     * month-level value and the second the day-level value built from the picked date.
     */
    public interface DatePickSelectCallBack {
        void DatePickSelectResultListener(String year, String time);

        void DatePickSelectDismissListener();
    }

    /**
     * Receives the picked education entry from showDegreePicker and is told when that picker is
     * dismissed.
     */
    public interface DegreeSelectCallBack {
        void degreeSelectResultListener(CodeValueBean workExpsListBean);

        void degreeSelectDismiss();
    }

    /**
     * The date string passed alongside the numeric year, month and day is the
     * FormatDateUtils.getTime form of the same picked date.
     */
    public interface SelectBirthdayCallBack {
        void selectBirthdayResultListener(int year, int month, int day, String date);

        void selectBirthdayDismissListener();
    }

    public interface GenderSelectCallBack {
        void genderSelectResultListener(CodeValueBean genderListBean);

        void genderSelectDismiss();
    }

    public interface WorkExperienceCallBack {
        void workExperienceResultListener(CodeValueBean workExpsListBean);

        void workExperienceDismiss();
    }

    /**
     * mSalaryLow and mSalaryHigh may be null when a bound is "0" or the picked code is empty.
     * value is the display value of the picked entry.
     */
    public interface ExpectSalaryCallBack {
        void ExpectSalarySelectResultListener(String mSalaryCode, String mSalaryLow, String mSalaryHigh, String value);

        void expectSalarySelectDismiss();
    }

    /**
     * Used by selectCustomInfo, which reports the picked entry from the caller's list and the
     * dismissal of that picker.
     */
    public interface CustomInfoCallBack {
        void customInfoResultListener(CodeValueBean codeValueBean);

        void customInfoDismiss();
    }
}
