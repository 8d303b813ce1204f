/*
 * Shows a dialog-styled multi-select list of job welfare items taken from
 * SystemConst.getWelfare(false). The comma-separated "ids" extra is mapped to positions in
 * mWelfares so those items start selected. Tapping tvEdit returns both the joined codes under
 * "ids" and the selected CodeValueBean objects under "welfare", then closes with the slide-out
 * animation.
 */
package com.zendetor.job.ui.company.select;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ActivityCompanyWelfareBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyWelfareActivity extends BaseActivity<MainViewModel, ActivityCompanyWelfareBinding> {

    /**
     * Incoming comma-separated welfare codes; the same "ids" key is used for the result.
     */
    private String mIds;

    /**
     * Welfare items in display order, so an index here is the same as a LabelsView position.
     */
    private List<CodeValueBean> mWelfares;

    @Override
    public void loadData() {

    }

    private void closeActivity(View view) {
        finish();
    }

    /**
     * Opens the picker for a result with the preselected codes, sliding it in from the bottom.
     */
    public static void skipTo(Activity activity, String ids, int requestCode) {
        Intent intent = new Intent(activity, CompanyWelfareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ids", ids);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    /**
     * Returns the index of the first item whose code equals id, or -1 when there is none.
     */
    public int getPosition(String id) {
        int position = -1;
        for (int i = 0; i < mWelfares.size(); i++) {
            if (mWelfares.get(i).getCode().equals(id)) {
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * Maps each comma-separated code to its index and skips unknown codes. Example: "2,8" with
     * item codes ["1","2","3"] gives [1]. Null or empty input gives an empty list.
     */
    public List<Integer> getPositions(String ids) {
        List<Integer> list = new ArrayList<>();
        int position;
        if (!TextUtils.isEmpty(ids)) {
            String[] array = ids.split(",");
            for (String id : array) {
                //寻找位置
                position = getPosition(id);
                if (position != -1) {
                    list.add(position);
                }
            }
        }

        return list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mIds = bundle.getString("ids");

            binding.include.tvEditTitle.setText("职位福利");
            binding.include.tvTitleDesc.setText("准确的职位福利更能让求职者感兴趣");
            MyThemeUtils.setViewBackground(binding.include.tvEdit);

            ColorStateList colors = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyThemeUtils.mMainColorRes);
            binding.lv.setLabelTextColor(colors);

            mWelfares = new ArrayList<>();
            mWelfares = SystemConst.getWelfare(false);

            binding.lv.setLabels(mWelfares, new LabelsView.LabelTextProvider<CodeValueBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, CodeValueBean data) {
                    return data.getValue();
                }
            });

            // Clears any earlier selection first, so only the incoming codes end up selected.
            binding.lv.clearAllSelect();
            binding.lv.setSelects(getPositions(mIds));
        }
    }

    @Override
    public void setListener() {

        binding.include.ivLeft.setOnClickListener(v -> closeActivity(v));

        // Selected items are walked once: their codes are joined with commas (for example "2" and
        // "5" give "2,5", none gives "") and the same items are collected for the parcelable list.
        binding.include.tvEdit.setOnClickListener(v -> {
            List<CodeValueBean> welfare = new ArrayList<>();
            String ids = "";
            for (CodeValueBean item : binding.lv.<CodeValueBean>getSelectLabelDatas()) {
                if (TextUtils.isEmpty(ids)) {
                    ids = ids + item.getCode();
                } else {
                    ids = ids + "," + item.getCode();
                }
                welfare.add(item);
            }

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("ids", ids);
            bundle.putParcelableArrayList("welfare", (ArrayList<? extends Parcelable>) welfare);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    public void onFinishClick(View view) {
        finish();
    }

    @Override
    public ActivityCompanyWelfareBinding getViewBinding() {
        return ActivityCompanyWelfareBinding.inflate(getLayoutInflater());
    }
}
