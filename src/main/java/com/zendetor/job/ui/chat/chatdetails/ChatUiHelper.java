/*
 * Coordinates the chat input area: the edit text, the soft keyboard, and a bottom container
 * holding two sub-panels that are never shown together. It is built with with(activity) and then
 * the bind calls. Any view may be left unbound, and every method checks for null before using one.
 * Opening a sub-panel pins the message area to its current pixel height, hides the keyboard and
 * shows the panel, then restores the area's layout 200 ms later, so the list does not jump between
 * the keyboard closing and the panel opening. Tapping the edit text, or the button of the panel
 * already open, closes the panel and brings the keyboard back.
 */
package com.zendetor.job.ui.chat.chatdetails;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 聊天输入区：输入框、软键盘与底部面板（“+”更多功能 / 常用语）之间的切换。
 */
public class ChatUiHelper {
    private final Activity mActivity;
    private final InputMethodManager mInputManager;
    private View mContentLayout;
    private EditText mEditText;
    private View mBottomLayout;
    private View mAddLayout;
    private View mPhraseLayout;
    /**
     * True from the first lockContentHeight until the delayed restore runs. While true, the saved
     * height and weight are not overwritten.
     */
    private boolean mContentLocked;
    /**
     * Original layout height and weight of the message area, written back by the delayed restore.
     */
    private int mSavedHeight;
    private float mSavedWeight;

    private ChatUiHelper(Activity activity) {
        mActivity = activity;
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static ChatUiHelper with(Activity activity) {
        return new ChatUiHelper(activity);
    }

    /** 消息列表区域 */
    public ChatUiHelper bindContentLayout(View contentLayout) {
        mContentLayout = contentLayout;
        return this;
    }

    /** 输入框：点击时收起底部面板 */
    public ChatUiHelper bindEditText(EditText editText) {
        mEditText = editText;
        // Returns false so the edit text still handles the touch itself, taking focus and placing
        // the cursor. Only the finger lifting while the panel is visible closes it.
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && isBottomShowing()) {
                hideBottomLayout(true);
            }
            return false;
        });
        return this;
    }

    /** 底部面板容器 */
    public ChatUiHelper bindBottomLayout(View bottomLayout) {
        mBottomLayout = bottomLayout;
        return this;
    }

    /** “+”更多功能面板 */
    public ChatUiHelper bindAddLayout(View addLayout) {
        mAddLayout = addLayout;
        return this;
    }

    /** 常用语面板 */
    public ChatUiHelper bindPhraseLayout(View phraseLayout) {
        mPhraseLayout = phraseLayout;
        return this;
    }

    public ChatUiHelper bindToAddButton(View addButton) {
        // The lambda reads the panel fields at click time, so panels may be bound after the
        // button.
        addButton.setOnClickListener(v -> toggle(mAddLayout, mPhraseLayout));
        return this;
    }

    public ChatUiHelper bindToOftenButton(View oftenButton) {
        oftenButton.setOnClickListener(v -> toggle(mPhraseLayout, mAddLayout));
        return this;
    }

    /** 面板已经显示 show 时收起并弹出键盘，否则显示 show、隐藏 other */
    private void toggle(View show, View other) {
        if (show == null) return;
        // With the add panel open, tapping add again closes it and shows the keyboard. With the
        // phrase panel open, tapping add falls through and swaps the two panels.
        if (isBottomShowing() && show.getVisibility() == View.VISIBLE) {
            hideBottomLayout(true);
            return;
        }
        // The height is pinned before the keyboard hides, so the area does not grow while the
        // window resizes.
        lockContentHeight();
        hideSoftInput();
        if (other != null) other.setVisibility(View.GONE);
        show.setVisibility(View.VISIBLE);
        if (mBottomLayout != null) mBottomLayout.setVisibility(View.VISIBLE);
        unlockContentHeightDelayed();
    }

    /** 键盘收起、面板弹出的过程中固定消息区高度，避免列表跳动 */
    private void lockContentHeight() {
        if (mContentLayout == null || !(mContentLayout.getLayoutParams() instanceof LinearLayout.LayoutParams)) return;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentLayout.getLayoutParams();
        // Only the first lock saves the layout. For example, a second tap within 200 ms would
        // otherwise save the pinned height with weight 0, and the restore would keep the area
        // pinned.
        if (!mContentLocked) {
            mSavedHeight = params.height;
            mSavedWeight = params.weight;
            mContentLocked = true;
        }
        // Weight 0 makes the LinearLayout use this fixed pixel height instead of sharing leftover
        // space.
        params.height = mContentLayout.getHeight();
        params.weight = 0f;
        mContentLayout.setLayoutParams(params);
    }

    private void unlockContentHeightDelayed() {
        if (mContentLayout == null || !(mContentLayout.getLayoutParams() instanceof LinearLayout.LayoutParams)) return;
        mContentLayout.postDelayed(() -> {
            // Several restores may be posted by quick taps; only the first one to run restores,
            // and the rest return here.
            if (!mContentLocked) return;
            mContentLocked = false;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentLayout.getLayoutParams();
            params.height = mSavedHeight;
            params.weight = mSavedWeight;
            mContentLayout.setLayoutParams(params);
        }, 200L);
    }

    private boolean isBottomShowing() {
        return mBottomLayout != null && mBottomLayout.getVisibility() == View.VISIBLE;
    }

    /** 收起底部面板；showSoftInput 为 true 时随后弹出键盘 */
    public void hideBottomLayout(boolean showSoftInput) {
        if (mBottomLayout != null) mBottomLayout.setVisibility(View.GONE);
        if (mAddLayout != null) mAddLayout.setVisibility(View.GONE);
        if (mPhraseLayout != null) mPhraseLayout.setVisibility(View.GONE);
        // The panels are hidden before the keyboard is requested.
        if (showSoftInput) showSoftInput();
    }

    public void edtRequestFocus() {
        if (mEditText == null) return;
        mEditText.requestFocus();
        // Puts the cursor after the last character.
        mEditText.setSelection(mEditText.getText().length());
    }

    public void showSoftInput() {
        if (mEditText == null) return;
        mEditText.requestFocus();
        // Posted so that the request runs after the focus change has been handled.
        mEditText.post(() -> mInputManager.showSoftInput(mEditText, 0));
    }

    public void hideSoftInput() {
        // Falls back to the activity's focused view when no edit text is bound. With neither,
        // nothing is hidden.
        View focus = mEditText != null ? mEditText : mActivity.getCurrentFocus();
        if (focus != null) mInputManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
