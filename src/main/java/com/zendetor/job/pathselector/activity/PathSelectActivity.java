/*
 * Hosts PathSelectFragment as the file selector screen, but only after a PathSelector has been
 * shown. Back presses go to the fragment first.
 */
package com.zendetor.job.pathselector.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zendetor.job.databinding.ActivityPathSelectMlhBinding;
import com.zendetor.job.pathselector.PathSelector;
import com.zendetor.job.pathselector.fragment.PathSelectFragment;

/**
 * 文件选择页面，承载 PathSelectFragment
 */
public class PathSelectActivity extends AppCompatActivity {
    private PathSelectFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPathSelectMlhBinding binding = ActivityPathSelectMlhBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Finishes at once when show() was never called, since the fragment would have no settings
        // to read; the content view is already set at this point.
        if (PathSelector.getShowing() == null) {
            finish();
            return;
        }
        mFragment = new PathSelectFragment();
        // commitNow attaches the fragment before onCreate returns. replace also removes any
        // fragment already in that container, such as one restored after recreation.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.framelayoutShowBodyMlh.getId(), mFragment)
                .commitNow();
    }

    @Override
    public void onBackPressed() {
        // The activity handles Back itself only when the fragment does not consume it, that is,
        // when onBackPressed returns false.
        if (mFragment != null && mFragment.onBackPressed()) return;
        super.onBackPressed();
    }
}
