package com.zendetor.job.pathselector.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the file selector's screen.
 */
public class BasePathSelectFragment extends Fragment {

    /**
     * Closes the selector: removes this fragment, and finishes the hosting activity when the
     * selector was all it showed.
     */
    public void close() {
        FragmentActivity activity = getActivity();
        if (activity == null || !isAdded()) {
            return;
        }
        getParentFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
        if (activity.getSupportFragmentManager().getFragments().isEmpty()) {
            activity.finish();
        }
    }
}
