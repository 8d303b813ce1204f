/*
 * Binds rows of a resume form, each described by a PerfectResumeInfoBean, and turns non-editable
 * rows into tap targets that open a picker or another screen chosen by the row's tipsKey text.
 * Picker results are written into the tapped row's bean through setDataAndRefresh, which then
 * refreshes that row. The last choice of each kind is kept in fields, so the next picker of that
 * kind opens on it. Each picker posts a DialogMasksViewEvent with true before it opens and false
 * when it is dismissed. Choosing a degree may also remove or insert the "专业" row, and the public
 * getters and setters expose the selected ids and salary range to the host.
 */
package com.zendetor.job.ui.person.job.details;

import android.app.Activity;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.PerfectResumeInfoBean;
import com.zendetor.job.bean.event.DialogMasksViewEvent;
import com.zendetor.job.databinding.ItemPerfectResumeInfoBinding;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

/**
 * 填写简历信息
 */
public class PerfectResumeInfoBinder extends QuickViewBindingItemBinder<PerfectResumeInfoBean, ItemPerfectResumeInfoBinding> {

    /**
     * Last chosen birthday as formatted by the picker, passed back as the preselection the next
     * time the birthday picker opens.
     */
    private String mBirthday = "";

    private String mGenderCode;
    private String mWorkExpsCode;
    /**
     * Starts at "0" so the first degree picker has a code to preselect before any choice is made.
     */
    private String mDegreeCode = "0";
    /**
     * The ids fields hold values for pickers that run in other activities. Those results do not
     * come back through this binder, so the setters below are how these fields get values.
     */
    private String mPositionLeftIds;
    private String mPositionRightIds;
    private String mJobAddressIds;
    private String mSalaryLow;
    private String mSalaryHeight;
    /**
     * Current work-content text, passed to EditContentActivity as the starting text; it starts
     * empty.
     */
    private String workContentValue = "";
    /**
     * Shared by every row that uses setShowDataPicker ("开始时间" and "入学时间"), so both preselect the
     * same last-picked start date. mSelectEndTime is shared in the same way by the end-date rows.
     */
    private String mSelectStartTime;
    private String mSelectEndTime;
    /**
     * Shared by every custom-option row, so a choice in one preselects in the next custom picker
     * opened.
     */
    private String mSelectCustom;

    /**
     * Posts on the global LiveEventBus channel for DialogMasksViewEvent. Callers post true before
     * showing a picker and false from its dismiss callback, so whatever listens sees the pair.
     */
    private void sendDialogMaskEventBus(boolean show) {
        LiveEventBus.get(DialogMasksViewEvent.class).post(new DialogMasksViewEvent(show));
    }
    public String getJobAddressIds() {
        return mJobAddressIds;
    }


    /**
     * Writes the display text, raw value and code into the bean at the given adapter position,
     * then notifies only that item. The rebind in convert reads the new tipsValue back into the
     * input field.
     */
    private void setDataAndRefresh(int position, String tipsValue, String tipsValueRealData, String tipsValueCode) {
        ((PerfectResumeInfoBean) getData().get(position)).setTipsValue(tipsValue);
        ((PerfectResumeInfoBean) getData().get(position)).setTipsValueRealData(tipsValueRealData);
        ((PerfectResumeInfoBean) getData().get(position)).setTipsValueCode(tipsValueCode);
        getAdapter().notifyItemChanged(position);
    }
    public String getPositionLeftIds() {
        return mPositionLeftIds;
    }

    public String getPositionRightIds() {
        return mPositionRightIds;
    }


    public String getSalaryHeight() {
        return mSalaryHeight;
    }

    public String getSalaryLow() {
        return mSalaryLow;
    }

    public void setJobAddressIds(String jobAddressIds) {
        mJobAddressIds = jobAddressIds;
    }

    public void setPositionLeftIds(String positionLeftIds) {
        mPositionLeftIds = positionLeftIds;
    }

    public void setPositionRightIds(String positionRightIds) {
        mPositionRightIds = positionRightIds;
    }

    public void setWorkContentValue(String workContentValue) {
        this.workContentValue = workContentValue;
    }

    @NonNull
    @Override
    public ItemPerfectResumeInfoBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemPerfectResumeInfoBinding.inflate(layoutInflater, viewGroup, false);
    }
    /**
     * End-date picker seeded with mSelectEndTime. A pick stores the raw value for next time and
     * writes the display text and raw value into the row, with an empty code.
     */
    private void setEndDataPicker(int position,String titleStr) {
        sendDialogMaskEventBus(true);
        PerfectResumeInfoEditUtils.showDatePicker((Activity) getContext(), true, titleStr, mSelectEndTime, new PerfectResumeInfoEditUtils.DatePickSelectCallBack() {
            @Override
            public void DatePickSelectDismissListener() {
                sendDialogMaskEventBus(false);
            }

            @Override
            public void DatePickSelectResultListener(String data, String dataReal) {
                mSelectEndTime = dataReal;
                setDataAndRefresh(position, data, dataReal, "");
            }
        });
    }
    /**
     * Same flow as setEndDataPicker, but reads and writes mSelectStartTime.
     */
    private void setShowDataPicker(int position,String titleStr) {
        sendDialogMaskEventBus(true);
        PerfectResumeInfoEditUtils.showDatePicker((Activity) getContext(), true,  titleStr, mSelectStartTime, new PerfectResumeInfoEditUtils.DatePickSelectCallBack() {
            @Override
            public void DatePickSelectDismissListener() {
                sendDialogMaskEventBus(false);
            }

            @Override
            public void DatePickSelectResultListener(String data, String dataReal) {
                mSelectStartTime = dataReal;
                setDataAndRefresh(position, data, dataReal, "");
            }
        });
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemPerfectResumeInfoBinding> holder, PerfectResumeInfoBean perfectResumeInfoBean) {

        // INVISIBLE rather than GONE keeps the marker's space, so labels stay aligned whether or
        // not the row is required.
        holder.getViewBinding().tvItemPerfectResumeInfoSign.setVisibility(perfectResumeInfoBean.isStartSignVisible() ?
                View.VISIBLE : View.INVISIBLE);
        holder.getViewBinding().tvItemPerfectResumeInfoTips.setText(perfectResumeInfoBean.getTipsKey());
        holder.getViewBinding().etItemPerfectResumeInfoInput.setHint(perfectResumeInfoBean.getTipsValueHint());
        holder.getViewBinding().etItemPerfectResumeInfoInput.setText(perfectResumeInfoBean.getTipsValue());
        holder.getViewBinding().ivRightArrow.setVisibility(perfectResumeInfoBean.isRightArrowVisible() ?
                View.VISIBLE : View.INVISIBLE);

        // Non-editable rows act like buttons. Focus and keyboard input are turned off so a tap
        // only fires the click listener.
        if (!perfectResumeInfoBean.isEditTextEnable()) {

            // The position is read at bind time and captured by every callback below, which writes
            // results back to this index. A notifyDataSetChanged rebinds all rows and so refreshes
            // the captured positions.
            int position = getAdapter().getItemPosition(perfectResumeInfoBean);
            holder.getViewBinding().etItemPerfectResumeInfoInput.setFocusable(false);
            holder.getViewBinding().etItemPerfectResumeInfoInput.setInputType(InputType.TYPE_NULL);
            holder.getViewBinding().etItemPerfectResumeInfoInput.setFocusableInTouchMode(false);
            holder.getViewBinding().etItemPerfectResumeInfoInput.setOnClickListener(v -> {
                // Rows without a key have no picker to open.
                if (StringUtils.isEmpty(perfectResumeInfoBean.getTipsKey())) {
                    return;
                }
                switch (perfectResumeInfoBean.getTipsKey()) {
                    case "学历":
                    case "最高学历":
                        sendDialogMaskEventBus(true);
                        // Opens the degree picker on the last chosen code. The result may change
                        // which rows exist in the list.
                        PerfectResumeInfoEditUtils.showDegreePicker((Activity) getContext(), mDegreeCode, new PerfectResumeInfoEditUtils.DegreeSelectCallBack() {

                            // findViewHolderForAdapterPosition returns null when row 0 is not laid
                            // out, and then nothing is copied.
                            private void getSchoolNameAndSet(){
                                // copy the text typed in the first row into its data before the list is refreshed
                                BinderVBHolder vh = (BinderVBHolder) getAdapter().getRecyclerView().findViewHolderForAdapterPosition(0);
                                if (vh == null) {
                                    return;
                                }
                                EditText et = (EditText) vh.getView(R.id.et_item_perfect_resume_info_input);
                                String name  = et.getText().toString();
                                ((PerfectResumeInfoBean) getAdapter().getData().get(0)).setTipsValue(name);
                            }


                            @Override
                            public void degreeSelectDismiss() {
                                sendDialogMaskEventBus(false);
                            }

                            @Override
                            public void degreeSelectResultListener(CodeValueBean bean) {
                                // First the degree row itself is updated. The list is then scanned
                                // for the "专业" row and for a row keyed exactly "学历", the insertion
                                // point. A row keyed "最高学历" is not matched as that point.
                                mDegreeCode = bean.getCode();
                                setDataAndRefresh(position, bean.getValue(), bean.getValue(), bean.getCode());
                                int position2 = -1;
                                int position3 = -1;
                                boolean hasProfessional = false;
                                for (int i = 0;  i < getAdapter().getData().size(); i++ ){
                                    Object o = getAdapter().getData().get(i);
                                    if (o instanceof PerfectResumeInfoBean){
                                        PerfectResumeInfoBean info = (PerfectResumeInfoBean) o;
                                        if(info.getTipsKey().equals("专业")){
                                            position2 = i;
                                            hasProfessional = true;
                                        }
                                        if(info.getTipsKey().equals("学历")){
                                            position3 = i;
                                        }
                                    }
                                }
                                // A degree value containing "高中" drops the professional row if one
                                // exists. Any other value adds it right after the "学历" row when it
                                // is missing and that row was found. Otherwise nothing changes.
                                if (bean.getValue().contains("高中")) {
                                    if (hasProfessional){
                                        if (position2 != -1) {
                                            // The first row's typed text is saved into its bean
                                            // first, because the full refresh rebinds every row
                                            // and would otherwise reset that field from stale
                                            // data.
                                            getSchoolNameAndSet();
                                            getAdapter().getData().remove(position2);
                                            getAdapter().notifyDataSetChanged();
                                        }
                                    }
                                }else {
                                    if (!hasProfessional){
                                        // The new professional row is a required, free-text row
                                        // with no arrow, so it binds into the editable branch of
                                        // convert.
                                        PerfectResumeInfoBean bean1 = new PerfectResumeInfoBean();
                                        bean1.setTipsKey("专业");
                                        bean1.setTipsValueHint(getContext().getString(R.string.please_input_your_professional));
                                        bean1.setStartSignVisible(true);
                                        bean1.setRightArrowVisible(false);
                                        bean1.setEditTextEnable(true);
                                        if (position3 != -1) {
                                            getSchoolNameAndSet();
                                            getAdapter().getData().add(position3 + 1,bean1);
                                            getAdapter().notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        });
                        break;

                    case "您的性别"://性别
                        sendDialogMaskEventBus(true);
                        PerfectResumeInfoEditUtils.selectGender((Activity) getContext(), mGenderCode, new PerfectResumeInfoEditUtils.GenderSelectCallBack() {
                            @Override
                            public void genderSelectDismiss() {
                                sendDialogMaskEventBus(false);
                            }

                            @Override
                            public void genderSelectResultListener(CodeValueBean bean) {
                                // Keeps the code so the next gender picker opens on the same
                                // choice; the value is used for both display and raw data.
                                mGenderCode = bean.getCode();
                                setDataAndRefresh(position, bean.getValue(), bean.getValue(), bean.getCode());
                            }
                        });
                        break;
                    case "出生日期"://出生日期
                        sendDialogMaskEventBus(true);
                        PerfectResumeInfoEditUtils.selectBirthday((Activity) getContext(), mBirthday, new PerfectResumeInfoEditUtils.SelectBirthdayCallBack() {
                            @Override
                            public void selectBirthdayDismissListener() {
                                sendDialogMaskEventBus(false);
                            }

                            @Override
                            public void selectBirthdayResultListener(int year, int month, int day, String formatStr) {
                                mBirthday = formatStr;
                                // The formatted birthday string is used for display, raw data and
                                // code alike.
                                setDataAndRefresh(position, formatStr, formatStr, formatStr);

                            }
                        });
                        break;
                    case "开始时间":
                        setShowDataPicker(position,"开始时间");
                        break;
                    case "结束时间":
                        setEndDataPicker(position,"结束时间");
                        break;
                    case "入学时间":
                        // The row at the captured position is checked again for this key before
                        // the start-date picker opens with the enrolment title; otherwise the tap
                        // does nothing.
                        if(((PerfectResumeInfoBean) getAdapter().getData().get(position)).getTipsKey().equals("入学时间")){
                            setShowDataPicker(position,getContext().getString(R.string.str_join_school_time));
                        }else {
                            return;
                        }
                        break;
                    case "毕业时间":
                        setEndDataPicker(position,getContext().getString(R.string.str_end_education_time));
                        break;
                    case "工作经验"://工作经验
                        sendDialogMaskEventBus(true);
                        PerfectResumeInfoEditUtils.selectWorkExperience((Activity) getContext(), mWorkExpsCode, new PerfectResumeInfoEditUtils.WorkExperienceCallBack() {
                            @Override
                            public void workExperienceDismiss() {
                                sendDialogMaskEventBus(false);
                            }

                            @Override
                            public void workExperienceResultListener(CodeValueBean bean) {
                                mWorkExpsCode = bean.getCode();
                                setDataAndRefresh(position, bean.getValue(), bean.getValue(), bean.getCode());
                            }
                        });
                        break;
                    case "工作内容":
                        // Opens a separate editing screen with request code 0, starting from
                        // workContentValue. No mask event is posted because no dialog is shown
                        // here.
                        EditContentActivity.skipTo((Activity) getContext(), "工作内容", "所做工作的工作内容",
                                workContentValue, "请填写工作内容", 0);
                        break;

                    case "期望薪资"://期望薪资
                        sendDialogMaskEventBus(true);
                        PerfectResumeInfoEditUtils.getExpectSalary((Activity) getContext(), new PerfectResumeInfoEditUtils.ExpectSalaryCallBack() {

                            @Override
                            public void ExpectSalarySelectResultListener(String expectSalary, String salaryLow, String salaryHeight, String data) {
                                mSalaryLow = salaryLow;
                                mSalaryHeight = salaryHeight;
                                setDataAndRefresh(position, data, data, expectSalary);
                            }

                            @Override
                            public void expectSalarySelectDismiss() {
                                sendDialogMaskEventBus(false);
                            }
                        });
                        break;
                    case "工作地点":
                        // Job location and expected position are chosen in MultiChooseActivity,
                        // seeded with the current ids; their results return to the launching
                        // activity, not to this binder.
                        MultiChooseActivity.skipTo((Activity) getContext(), 2, mJobAddressIds, 6);
                        break;
                    case "期望职位":
                        MultiChooseActivity.skipTo((Activity) getContext(), 1, mPositionLeftIds, mPositionRightIds, 5);
                        break;
                    // Any other key is treated as a custom question. Each entry of the row's
                    // options becomes a choice whose code and value are the same string.
                    default://自定义选项
                        sendDialogMaskEventBus(true);
                        ArrayList<CodeValueBean> list = new ArrayList<>();
                        for (String value : perfectResumeInfoBean.getOptions()) {
                            list.add(new CodeValueBean(value, value));
                        }
                        PerfectResumeInfoEditUtils.selectCustomInfo((Activity) getContext(), perfectResumeInfoBean.getTipsKey(), mSelectCustom, list, new PerfectResumeInfoEditUtils.CustomInfoCallBack() {
                            @Override
                            public void customInfoDismiss() {
                                sendDialogMaskEventBus(false);
                            }

                            @Override
                            public void customInfoResultListener(CodeValueBean bean) {
                                // A missing or empty selection leaves both the row and
                                // mSelectCustom unchanged.
                                if (bean == null||StringUtils.isEmpty(bean.getValue())) {
                                    return;
                                }
                                mSelectCustom = bean.getValue();
                                setDataAndRefresh(position, bean.getValue(), bean.getValue(), bean.getValue());
                            }
                        });
                        break;
                }
            });
        } else {
            // Views are recycled, so an editable row can receive a holder that still has a picker
            // click listener and disabled input from a non-editable row. All of it is reset here.
            holder.getViewBinding().etItemPerfectResumeInfoInput.setOnClickListener(null);
            holder.getViewBinding().etItemPerfectResumeInfoInput.setFocusable(true);
            // Plain text input with auto-complete, restored because the non-editable branch set
            // the type to TYPE_NULL.
            holder.getViewBinding().etItemPerfectResumeInfoInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
            holder.getViewBinding().etItemPerfectResumeInfoInput.setFocusableInTouchMode(true);
        }
    }
}
