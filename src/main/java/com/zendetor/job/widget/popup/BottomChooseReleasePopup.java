package com.zendetor.job.widget.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BottomPopupView;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.BottomChooseReleaseEvent;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.widget.android_picker.wheel_view.wheelview.widget.NumberWheelView;
import com.zendetor.job.widget.android_picker.wheel_view.wheelview.widget.WheelView;

import java.util.List;

/**
 * 发布职位：招聘人数、学历要求、经验要求。确定后以 BottomChooseReleaseEvent 发出所选值。
 * type 为打开时突出显示的一列：0 招聘人数，1 学历，2 经验。
 */
public class BottomChooseReleasePopup extends BottomPopupView {
    private final int mType;
    private final int mPeoples;
    private final String mEduCode;
    private final String mWorkExpCode;

    public BottomChooseReleasePopup(@NonNull Activity activity, int type, int peoples, String eduCode, String workExpCode) {
        super(activity);
        mType = type;
        mPeoples = peoples;
        mEduCode = eduCode;
        mWorkExpCode = workExpCode;
    }

    @Override
    protected View onCreateImplView() {
        LinearLayout panel = PopupViews.panel(getContext(), true);
        LinearLayout columns = new LinearLayout(getContext());
        columns.setOrientation(LinearLayout.HORIZONTAL);

        NumberWheelView peopleWheel = new NumberWheelView(getContext());
        peopleWheel.setRange(1, 999, 1);
        peopleWheel.setDefaultValue(Math.max(mPeoples, 1));
        List<CodeValueBean> eduList = SystemConst.getEduList(false);
        WheelView eduWheel = new WheelView(getContext());
        eduWheel.setData(eduList);
        eduWheel.setDefaultPosition(indexOf(eduList, mEduCode));
        List<CodeValueBean> expList = SystemConst.getWorkExpsList(false);
        WheelView expWheel = new WheelView(getContext());
        expWheel.setData(expList);
        expWheel.setDefaultPosition(indexOf(expList, mWorkExpCode));

        columns.addView(column("招聘人数", peopleWheel, mType == 0), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        columns.addView(column("学历要求", eduWheel, mType == 1), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        columns.addView(column("经验要求", expWheel, mType == 2), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        panel.addView(columns);
        panel.addView(PopupViews.buttons(getContext(), "取消", v -> dismiss(), "确定", v -> {
            CodeValueBean edu = eduWheel.getCurrentItem();
            CodeValueBean exp = expWheel.getCurrentItem();
            LiveEventBus.get(BottomChooseReleaseEvent.class).post(new BottomChooseReleaseEvent(true,
                    peopleWheel.getCurrentNumber(),
                    edu == null ? mEduCode : edu.getCode(), edu == null ? "" : edu.getValue(),
                    exp == null ? mWorkExpCode : exp.getCode(), exp == null ? "" : exp.getValue()));
        }));
        return panel;
    }

    private LinearLayout column(String title, View wheel, boolean highlight) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        TextView label = PopupViews.text(getContext(), title, 14, highlight ? MyThemeUtils.mMainColor : "#333333");
        label.setGravity(Gravity.CENTER);
        column.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        column.addView(wheel);
        return column;
    }

    private static int indexOf(List<CodeValueBean> list, String code) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().equals(code)) return i;
        }
        return 0;
    }
}
