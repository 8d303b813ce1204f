/*
 * A Fragment that drives its own LifecycleRegistry from its start, stop and destroy callbacks, so
 * observers such as AnimatorManager follow the host's visibility and teardown.
 */
package com.open.anim;

import android.app.Fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class AnimatorManagerFragment extends Fragment implements LifecycleOwner {

    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * The cast holds while getLifecycle returns the registry field; events arriving with no
     * activity or after detach are dropped.
     */
    private void dispatchLifecycleEvent(Lifecycle.Event event) {
        if (getActivity() != null && !isDetached()) {
            ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(event);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatchLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatchLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatchLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
}
