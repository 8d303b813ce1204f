/*
 * Lets a company edit a job posting's salary on a dialog-styled screen that is started for a
 * result, in one of two modes chosen by the PART_TIME extra. A caller opens it through one of the
 * two skipTo overloads, which pack the current values into extras. initData reads those extras
 * into the fields and fills either the part-time layout (settlement type, single amount, unit) or
 * the full-time layout (negotiable flag, low/high range). setListener wires the option pickers
 * that update mType and mUnit, and the submit button that validates the input and returns it in a
 * RESULT_OK intent under the same keys.
 */
package com.zendetor.job.ui.company.position.release;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ActivitySalaryBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import java.util.ArrayList;
import java.util.List;

public class CompanyReleaseSalaryActivity extends BaseActivity<MainViewModel, ActivitySalaryBinding> {

    private static final String TAG = "SalaryActivity";

    /**
     * Extra keys shared by skipTo, initData and the result intent; DAY, WEEK, MONTH and END_ALL
     * also serve as the settlement-type codes stored in mType and sent back under "type".
     */
    public static final String PART_TIME = "partTime";
    public static final String FACE = "face";
    public static final String LOW = "low";
    public static final String HIGH = "high";
    public static final String DAY = "day";
    public static final String WEEK = "week";
    public static final String MONTH = "month";
    public static final String END_ALL = "endAll";

    private boolean mPartTime;
    private boolean mFace;
    private String mLow = "";
    private String mHigh = "";
    /**
     * Part-time settlement code, matched against mTypeCodeValues; it stays null when the caller
     * passed none, and the submit check then rejects the form.
     */
    private String mType;
    /**
     * Part-time unit code, one of 1, 2 or 3 as listed in mUnitCodeValues; 0 means unset and is
     * replaced by 2 in initData.
     */
    private int mUnit;
    /**
     * Both option lists are built only in the part-time branch of initData, and the pickers in
     * setListener read them from there.
     */
    private List<CodeValueBean> mTypeCodeValues;
    private List<CodeValueBean> mUnitCodeValues;

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Every close path (back arrow, close view, successful submit) ends here, so all of them play
     * the same slide-out-bottom exit that pairs with the slide-in used by skipTo.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public ActivitySalaryBinding getViewBinding() {
        return ActivitySalaryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {

    }

    /**
     * Linear scan comparing each code with val. There is no break, so with duplicate codes the
     * last match wins, and -1 means no match. Example: "week" in the type list gives 1.
     */
    public int getSelectIndex(String val,List<CodeValueBean> codeValueBeans){
        int index = -1;
        for (int i = 0; i < codeValueBeans.size(); i++) {
            if (codeValueBeans.get(i).getCode().equals(val)) {
                index = i;
            }
        }
        return index;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        //初次加载界面
        setActivityToDialogUI();
        //配置属性
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPartTime = bundle.getBoolean(PART_TIME);
        }
        if (mPartTime) {
            //兼职薪资
            binding.salary.getRoot().setVisibility(View.GONE);
            binding.salaryParttime.getRoot().setVisibility(View.VISIBLE);
            // The part-time skipTo stores the amount under LOW, whose value is "low", which is the
            // key read here.
            mType = bundle.getString("type");
            mLow = bundle.getString("low");
            mUnit = bundle.getInt("unit");
            mTypeCodeValues = new ArrayList<>();
            mTypeCodeValues.add(new CodeValueBean(DAY, "日结"));
            mTypeCodeValues.add(new CodeValueBean(WEEK, "周结"));
            mTypeCodeValues.add(new CodeValueBean(MONTH, "月结"));
            mTypeCodeValues.add(new CodeValueBean(END_ALL, "完工结算"));
            mUnitCodeValues = new ArrayList<>();
            mUnitCodeValues.add(new CodeValueBean("1", "元/时"));
            mUnitCodeValues.add(new CodeValueBean("2","元/天"));
            mUnitCodeValues.add(new CodeValueBean("3","元/次"));
            // String.valueOf turns a null mType into the text "null", which matches no code, so
            // the type label is cleared.
            int typeIndex = getSelectIndex(String.valueOf(mType), mTypeCodeValues);
            if (typeIndex != -1) {
                binding.salaryParttime.tvPartTimeType.setText(mTypeCodeValues.get(typeIndex).getValue());
            }else{
                binding.salaryParttime.tvPartTimeType.setText("");
            }
            binding.salaryParttime.etLow.setText(mLow);
            // A missing "unit" extra reads as 0, and "0" matches no code. The else branch
            // therefore falls back to code 2 and shows its label, so mUnit and the visible label
            // agree.
            int unitIndex = getSelectIndex(String.valueOf(mUnit), mUnitCodeValues);
            if(unitIndex !=-1){
                binding.salaryParttime.tvPartTimeUnit.setText(mUnitCodeValues.get(unitIndex).getValue());
            }else{
                mUnit = 2;
                binding.salaryParttime.tvPartTimeUnit.setText(mUnitCodeValues.get(getSelectIndex(String.valueOf(2), mUnitCodeValues)).getValue());
            }
        } else {
            //非兼职选项
            binding.salary.getRoot().setVisibility(View.VISIBLE);
            binding.salaryParttime.getRoot().setVisibility(View.GONE);
            mFace = bundle.getBoolean(FACE);
            mLow = bundle.getString(LOW);
            mHigh = bundle.getString(HIGH);
            // When the config hides the negotiable option, the radio group is hidden and mFace is
            // forced false, so the low/high fields are used.
            if (!SystemConst.getConfig().isIs_hidden_negotiable()){
                binding.salary.cslFace.setVisibility(View.VISIBLE);
                // The listener is registered before the setChecked call below, so that call fires
                // it and sets the low/high block's visibility to match mFace. Swapping the order
                // would leave the block in its layout default.
                binding.salary.rg.setOnCheckedChangeListener((group, checkedId) -> {
                    switch (checkedId) {
                        case R.id.rb_true:
                            mFace = true;
                            binding.salary.cslLowHigh.setVisibility(View.GONE);
                            break;
                        case R.id.rb_false:
                            mFace = false;
                            binding.salary.cslLowHigh.setVisibility(View.VISIBLE);
                            break;
                    }
                });
                if (mFace) {
                    binding.salary.rbTrue.setChecked(true);
                } else {
                    binding.salary.rbFalse.setChecked(true);
                    // Saved range values are restored only in the non-negotiable case; a
                    // negotiable salary has none to show.
                    binding.salary.etLow.setText(mLow);
                    binding.salary.etHigh.setText(mHigh);
                }
            }else{
                //隐藏待遇面议选项
                binding.salary.cslFace.setVisibility(View.GONE);
                mFace = false;
                binding.salary.etLow.setText(mLow);
                binding.salary.etHigh.setText(mHigh);
            }
        }
    }

    @Override
    public void setListener() {
        // The back arrow goes through the overridden finish, so it plays the exit animation and
        // sets no result.
        binding.ivLeft.setOnClickListener(this::onBackClick);
        binding.salaryParttime.tvPartTimeType.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            OptionPicker picker = getOptionPicker("选择薪资结算方式");
            picker.setData(mTypeCodeValues);
            // A null or unknown mType gives -1, so the picker opens on the first entry instead.
            picker.setDefaultPosition(
                    (getSelectIndex(mType, mTypeCodeValues) == -1) ?
                            0 : getSelectIndex(mType, mTypeCodeValues)
            );
            picker.setOnOptionPickedListener((position, item) -> {
                mType = mTypeCodeValues.get(position).getCode();
                binding.salaryParttime.tvPartTimeType.setText(mTypeCodeValues.get(position).getValue());
            });
            picker.show();
        });
        binding.salaryParttime.tvPartTimeUnit.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            OptionPicker picker = getOptionPicker("选择薪资结算单位");
            picker.setData(mUnitCodeValues);
            picker.setDefaultPosition(
                    (getSelectIndex(String.valueOf(mUnit), mUnitCodeValues) == -1) ?
                            0 : getSelectIndex(String.valueOf(mUnit), mUnitCodeValues)
            );
            picker.setOnOptionPickedListener((position, item) -> {
                // Unit codes are numeric strings, so the picked code is parsed back into the int
                // that the result carries.
                mUnit = Integer.parseInt(mUnitCodeValues.get(position).getCode());
                binding.salaryParttime.tvPartTimeUnit.setText(mUnitCodeValues.get(position).getValue());
            });
            picker.show();
        });
        binding.tvEdit.setOnClickListener(v -> {
            if (mPartTime) {
                if (TextUtils.isEmpty(mType)) {
                    ToastUtils.showShort("请选择结算方式");
                    return;
                }
                mLow = getStringByUI(binding.salaryParttime.etLow);
                if (TextUtils.isEmpty(mLow)) {
                    ToastUtils.showShort("请输入薪资待遇");
                    return;
                }
                // An mUnit of 0 means no unit was chosen; the unit label is checked as well before
                // the amount is parsed.
                if (mUnit == 0 || TextUtils.isEmpty(getStringByUI(binding.salaryParttime.tvPartTimeUnit))) {
                    ToastUtils.showShort("请选择结算方式");
                    return;
                }
                // The bounds are inclusive: 10 and 1000 pass, while 9 or 1001 show a toast and
                // keep the screen open.
                int low = Integer.parseInt(mLow);
                if(low < 10){
                    ToastUtils.showShort("最低日薪不能低于10");
                    return;
                }
                if(low > 1000){
                    ToastUtils.showShort("最高日薪不能高于1000");
                    return;
                }
                // The part-time result carries PART_TIME, "type", LOW and "unit"; FACE and HIGH
                // are not set.
                Intent intent = new Intent();
                intent.putExtra(PART_TIME, mPartTime);
                intent.putExtra("type", mType);
                intent.putExtra(LOW, mLow);
                intent.putExtra("unit", mUnit);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // A negotiable salary clears both bounds, so the result sends null for low and
                // high and skips every range check.
                if (mFace) {
                    mLow = null;
                    mHigh = null;
                }else{
                    // The values are read fresh from the fields here; the values passed in only
                    // prefilled them.
                    mLow = getStringByUI(binding.salary.etLow);
                    mHigh = getStringByUI(binding.salary.etHigh);
                    if (TextUtils.isEmpty(mLow)) {
                        ToastUtils.showShort("请输入最低薪资");
                        return;
                    }
                    if (TextUtils.isEmpty(mHigh)) {
                        ToastUtils.showShort("请输入最高薪资");
                        return;
                    }
                    // Equal values pass; only a high below the low is refused, for example low
                    // 5000 with high 4000.
                    if (Integer.parseInt(mHigh) < Integer.parseInt(mLow)) {
                        ToastUtils.showShort("最高薪资不能低于最低薪资");
                        return;
                    }
                    // A configured limit of 0 or less turns its check off. Example: with a minimum
                    // of 3000, a low of 2500 shows the toast with 3000 appended.
                    if(SystemConst.getConfig().getMinimum_wage() > 0){
                        if(Integer.parseInt(mLow) < SystemConst.getConfig().getMinimum_wage()){
                            ToastUtils.showShort(new StringBuilder("最低薪资不能低于")
                                    .append(SystemConst.getConfig().getMinimum_wage())
                                    .toString());
                            return;
                        }
                    }
                    // The configured maximum applies to the high value only; the low is already
                    // bounded by the high through the earlier check.
                    if(SystemConst.getConfig().getMax_wage() > 0 ){
                        if(Integer.parseInt(mHigh) > SystemConst.getConfig().getMax_wage()){
                            ToastUtils.showShort(new StringBuilder("最高薪资不能高于")
                                    .append(SystemConst.getConfig().getMax_wage())
                                    .toString());
                            return;
                        }
                    }
                }
                // The full-time result carries PART_TIME, FACE, LOW and HIGH, matching the keys
                // that this overload of skipTo writes.
                Intent intent = new Intent();
                intent.putExtra(PART_TIME, mPartTime);
                intent.putExtra(FACE, mFace);
                intent.putExtra(LOW, mLow);
                intent.putExtra(HIGH, mHigh);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    public void onCloseClick(View v) {
        finish();
    }

    /**
     * Opens the full-time mode with the current negotiable flag and range. The caller gets the
     * edited values back in onActivityResult under the given requestCode.
     */
    public static void skipTo(Activity activity, boolean face, String low, String high, int requestCode) {
        Intent intent = new Intent(activity, CompanyReleaseSalaryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(PART_TIME, false);
        bundle.putBoolean(FACE, face);
        bundle.putString(LOW, low);
        bundle.putString(HIGH, high);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Opens the part-time mode. The amount goes under LOW, and the type and unit go under literal
     * keys that initData reads back unchanged.
     */
    public static void skipTo(Activity activity, String type, String salary, int unit, int requestCode) {
        Intent intent = new Intent(activity, CompanyReleaseSalaryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(PART_TIME, true);
        bundle.putString("type", type);
        bundle.putString(LOW, salary);
        bundle.putInt("unit", unit);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

}
