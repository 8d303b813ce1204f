/*
 * Shows a dialog-styled, single-choice list that slides up from the bottom and returns the chosen
 * row's code and text to the caller. skipTo starts it for a result with a type and a preselected
 * id. initData reads those extras, sets up the adapter and two LiveData observers, then calls
 * loadData. For each type, loadData either asks the view model for positions or subareas, or fills
 * three fixed remark rows itself. Both remote lists get an id-0 "all" row at their head and become
 * CodeValueBean rows, with the row matching the passed id marked selected; tapping keeps one row
 * selected, reset clears the selection, and confirm returns the last selected row or empty
 * strings.
 */
package com.zendetor.job.ui.person.select;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanySubareaBean;
import com.zendetor.job.bean.ResumePositionBean;
import com.zendetor.job.databinding.ActivityFilterPositionBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SingleLabelActivity extends BaseActivity<MainViewModel, ActivityFilterPositionBinding> {

    /**
     * Values passed under TYPE, on which loadData switches; any other value, including 0 when no
     * extras arrive, leaves the title unset and the list empty.
     */
    public static final int TYPE_RECEIVE_RESUME_POSITION = 1001, TYPE_RECEIVE_RESUME_REMARK = 1002, TYPE_SUBAREA = 1003;

    /**
     * POSITION_ID carries the preselected code for every type, not only for positions, and is
     * compared as a string against each row's id.
     */
    public static final String TYPE = "type", POSITION_ID = "positionId";
    private int mType;
    private String mPositionId;

    private BinderAdapter mBinderAdapter;

    /**
     * The caller reads the "id" and "name" extras in onActivityResult for requestCode; the
     * slide-in-from-bottom animation pairs with the slide-out applied in finish.
     */
    public static void skipTo(Activity activity, int type, String positionId, int requestCode) {
        Intent intent = new Intent(activity, SingleLabelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(POSITION_ID, positionId);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing animation slides this screen down with no enter
        // animation for the screen beneath.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();

        // Without extras, mType stays 0 and mPositionId stays null, and null is later treated as
        // "nothing preselected".
        Bundle ex = getIntent().getExtras();
        if (ex != null) {
            mType = ex.getInt(TYPE);
            mPositionId = ex.getString(POSITION_ID);
        }

        //Bottom Button
        MyThemeUtils.setButton(binding.bottomBt.btCancel, 0.1f);
        MyThemeUtils.setButtonBackground(binding.bottomBt.btConfirm);

        Glide.with(getContext()).load(R.drawable.back_title).into(binding.titleFilterPosition.ivLeft);
        binding.bottomBt.btCancel.setText("重置");
        binding.bottomBt.btConfirm.setText("确定");

        // Only CodeValueBean is registered, and every listener below casts each adapter item to
        // CodeValueBean.
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(CodeValueBean.class, new SingleLabelBinder());

        //RecyclerView
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        // Fires when the view model publishes the list that loadData requested for the position
        // type; only the success callback is handled.
        mViewModel.getResumePositionLiveData().observe(this, listResource -> listResource.handler(new OnCallback<List<ResumePositionBean>>() {
            @Override
            public void onSuccess(List<ResumePositionBean> data) {
                // The "all" row with id 0 is inserted into the delivered list itself, so index 0
                // is always that row in the loop below.
                data.add(0, new ResumePositionBean(0, "全部"));
                List<CodeValueBean> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    ResumePositionBean bean = data.get(i);
                    // A row is selected when its id string equals mPositionId, or when no id was
                    // passed and it is the head row. For example, "12" selects the row with id 12,
                    // while null or "" selects "all"; "0" also selects "all" through the id match.
                    if (String.valueOf(bean.getId()).equals(mPositionId) || (TextUtils.isEmpty(mPositionId) && i == 0)) {
                        list.add(new CodeValueBean(String.valueOf(bean.getId()), bean.getTitle(), true));
                    } else {
                        list.add(new CodeValueBean(String.valueOf(bean.getId()), bean.getTitle(), false));
                    }
                }
                mBinderAdapter.setList(list);
            }
        }));

        mViewModel.getCompanySubareaLiveData().observe(this, listResource -> listResource.handler(new OnCallback<List<CompanySubareaBean>>() {
            @Override
            public void onSuccess(List<CompanySubareaBean> data) {
                data.add(0, new CompanySubareaBean(0, "全部"));
                List<CodeValueBean> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    CompanySubareaBean bean = data.get(i);
                    // Same selection rule as the position list, keyed on the subarea id and
                    // showing its name instead of a title.
                    if (bean.getId().toString().equals(mPositionId) || (TextUtils.isEmpty(mPositionId) && i == 0)) {
                        list.add(new CodeValueBean(String.valueOf(bean.getId()), bean.getName(), true));
                    } else {
                        list.add(new CodeValueBean(String.valueOf(bean.getId()), bean.getName(), false));
                    }
                }
                mBinderAdapter.setList(list);
            }
        }));

        loadData();

    }

    @Override
    public void loadData() {
        // The remote types only start a request, and their rows arrive through the observers set
        // in initData. The remark type adds three fixed rows at once, each selected only if its
        // code equals mPositionId, so with no id none is selected.
        switch (mType) {
            case TYPE_RECEIVE_RESUME_POSITION:
                binding.titleFilterPosition.tvTitle.setText("职位");
                mViewModel.getResumePosition();
                break;
            case TYPE_RECEIVE_RESUME_REMARK:
                binding.titleFilterPosition.tvTitle.setText("备注");
                mBinderAdapter.addData(new CodeValueBean("1", "待沟通", "1".equals(mPositionId)));
                mBinderAdapter.addData(new CodeValueBean("2", "不合适", "2".equals(mPositionId)));
                mBinderAdapter.addData(new CodeValueBean("3", "面试通过", "3".equals(mPositionId)));
                break;
            case TYPE_SUBAREA:
                binding.titleFilterPosition.tvTitle.setText("行业分类");
                mViewModel.getCompanySubareaList();
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setListener() {
        binding.titleFilterPosition.ivLeft.setOnClickListener(view -> finish());

        // A tap turns on the tapped row and every other row off. The full refresh is needed
        // because the previously selected row can sit anywhere in the list.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<Object> data = mBinderAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                ((CodeValueBean) data.get(i)).setSelect(i == position);
            }
            mBinderAdapter.notifyDataSetChanged();
        });

        // Reset clears every row. Only the position type then falls back to its "all" head row;
        // the other types end with nothing selected.
        binding.bottomBt.btCancel.setOnClickListener(view -> {
            List<Object> data = mBinderAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                ((CodeValueBean) data.get(i)).setSelect(false);
            }
            if (mType == TYPE_RECEIVE_RESUME_POSITION) {
                ((CodeValueBean) mBinderAdapter.getData().get(0)).setSelect(true);
            }
            mBinderAdapter.notifyDataSetChanged();
        });

        // Confirm scans all rows and keeps the last selected one. With none selected, "id" and
        // "name" come back as empty strings, and the result is RESULT_OK in both cases.
        ClickUtils.viewClick(binding.bottomBt.btConfirm, view -> {
            List<Object> data = mBinderAdapter.getData();
            CodeValueBean result = null;
            for (int i = 0; i < data.size(); i++) {
                CodeValueBean codeValueBean = ((CodeValueBean) data.get(i));
                if (codeValueBean.isSelect()) {
                    result = codeValueBean;
                }
            }

            Intent intent = new Intent();
            if (result != null) {
                intent.putExtra("id", result.getCode());
                intent.putExtra("name", result.getValue());
            } else {
                intent.putExtra("id", "");
                intent.putExtra("name", "");
            }

            setResult(RESULT_OK, intent);
            finish();
        });

    }

    /**
     * Closes without calling setResult, so the caller receives the default cancelled result.
     */
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public ActivityFilterPositionBinding getViewBinding() {
        return ActivityFilterPositionBinding.inflate(getLayoutInflater());
    }
}
