/*
 * Lazily builds one shared OpenAnim from a loaded or default configurator and hands out a new
 * AnimatorManager per call, bound to a lifecycle chosen from the given context, view or fragment.
 * The static with methods go through getInstance and then resolve the Activity, platform Fragment
 * or FragmentActivity. Platform hosts get an AnimatorManagerFragment added to their
 * FragmentManager and reused through animatorFragments until that fragment is destroyed, a
 * FragmentActivity lends its own lifecycle, and application or legacy contexts get a manager with
 * no lifecycle. viewFragments and fragmentBundle are scratch state reused by each view-to-fragment
 * lookup.
 */
package com.open.anim;

import android.animation.TypeEvaluator;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import anim.builder.AnimBuilder;
import anim.builder.AnimConfigurator;
import anim.builder.LinearAnimConfigurator;
import lib.anim.core.config.ConfigLoader;
import lib.anim.core.config.SdkChecks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 整个框架的起点
 */
public class OpenAnim {

    public static final String LOG_TAG = "com.open.tvwidget";
    /**
     * Also the tag under which AnimatorManagerFragment is added to and found in a FragmentManager.
     */
    public static final String TAG = "com.open.anim";

    /**
     * volatile so the unlocked first check in getInstance sees a fully built instance published by
     * another thread.
     */
    private static volatile OpenAnim instance;

    /**
     * Set while the singleton is being initialized, to detect recursive initialization.
     */
    private static volatile boolean initializing;

    private Context appContext;

    private Interpolator interpolator;
    private long duration = -1;
    private TypeEvaluator evaluator;

    /**
     * Keeps the application context rather than the one passed in, so the shared instance does not
     * hold an Activity; a null context throws NullPointerException.
     */
    public OpenAnim(final Context appContext,final Interpolator interpolator,long duration,TypeEvaluator evaluator) {
        Log.d(TAG, "OpenAnim create init" );
        this.appContext = appContext.getApplicationContext();
        this.interpolator = interpolator;
        this.duration = duration;
        this.evaluator = evaluator;
    }

    public static void release() {
    }

    public static void prepare() {}

    public static void preload() {}

    private static void checkNotDestroyed(@NonNull Activity activity) {
        if (activity.isDestroyed()) {
            throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
        }
    }

    /**
     * If init calls back into getInstance on the same thread, the class lock is re-entered with
     * instance still null, and the flag turns that recursion into an IllegalStateException;
     * finally clears it even when init throws, so a later call can retry.
     */
    private static void initialize(@NonNull Context context) {
        if (initializing) {
            throw new IllegalStateException("正在初始化OpenAnim");
        }
        initializing = true;
        try {
            init(context);
        } finally {
            initializing = false;
        }
    }

    /**
     * 用于获取 某个View对应的 Activity
     */

    private Activity findActivity(@NonNull Context ctx) {
        if (ctx instanceof Activity) {
            return (Activity) ctx;
        } else {
            if (ctx instanceof ContextWrapper) {
                return findActivity(((ContextWrapper)ctx).getBaseContext());
            } else {
                return null;
            }
        }
    }

    /**
     * api>=26 直接通过 getFragments() 遍历，收集每个 Fragment 的 View 与 Fragment 的对应关系
     */
    private void collectFragments(@NonNull FragmentManager fm, @NonNull ArrayMap<View, Fragment> outResult) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<Fragment> allFragments = fm.getFragments();
            for (Fragment frag : allFragments) {
                View view = frag.getView();
                if (view != null) {
                    outResult.put(view, frag);
                    collectFragments(frag.getChildFragmentManager(), outResult);
                }
            }
        } else {
            collectFragmentsLegacy(fm, outResult);
        }
    }

    /**
     * api<26 时通过 getFragment 按索引逐个获取 Fragment
     */
    private void collectFragmentsLegacy(@NonNull FragmentManager fm, @NonNull ArrayMap<View, Fragment> outResult) {
        for (int i = 0; ; i++) {
            fragmentBundle.putInt(KEY, i);
            Fragment frag;
            //遍历所有的fragment  通过getFragment 获取  直到null为止
            try {
                frag = fm.getFragment(fragmentBundle, KEY);
            } catch (Exception e) {
                frag = null;
            }
            if (frag == null) {
                break;
            }
            //遍历Fragment 中存在View 放入outResult
            if (frag.getView() != null) {
                outResult.put(frag.getView(), frag);
                collectFragments(frag.getChildFragmentManager(), outResult);
            }
        }
    }

    private static final String KEY = "key";//固定的Bundle key

    private final Map<FragmentManager, AnimatorManagerFragment> fragmentMap = new HashMap<>();

    /**
     * Filled and cleared within each findFragmentForView call, so no views stay referenced between
     * lookups.
     */
    private final ArrayMap<View, Fragment> viewFragments = new ArrayMap<>();

    private final Bundle fragmentBundle = new Bundle();

    /**
     * Climbs from the view through its parents until one is a fragment's root view, the content
     * view is reached, or the parent is not a View. Example: a button inside a fragment's root
     * layout misses, its parent is that root and the fragment is returned; a view directly under
     * the content view returns null.
     */
    private Fragment findFragmentForView(@NonNull View cur, @NonNull Activity act) {
        viewFragments.clear();
        collectFragments(act.getFragmentManager(), viewFragments);
        View decorView = act.findViewById(android.R.id.content);
        Fragment f = null;
        while (! cur.equals(decorView)) {
            //View对应的Fragment
            f = viewFragments.get(cur);
            //没找到 但是存在父布局View  寻找顶级父布局
            if (f != null || !( cur.getParent() instanceof View)) {
                break;
            }
            cur = (View) cur.getParent();
        }
        viewFragments.clear();
        return f;
    }

    public static AnimatorManager withContext(Context context) {
        return OpenAnim.getInstance(context).getManagerForContext(context);
    }

    /**
     * 参考glide 有View参数就找View的     没有View的才使用其他静态方法
     */
    public static AnimatorManager withView(View targeView) {
        return OpenAnim.getInstance(targeView.getContext()).getManagerForView(targeView);
    }

    /**
     * 用于获取 activity 的 FragmentManager 新建一个空布局的 Fragment
     */
    private AnimatorManagerFragment getOrCreateFragment(@NonNull final FragmentManager fm, @Nullable Fragment parentHint, boolean parentIsVisible) {
        AnimatorManagerFragment frag = (AnimatorManagerFragment) fm.findFragmentByTag(TAG);
        if (frag == null) {
            frag = animatorFragments.get(fm);
            if (frag == null) {
                frag = new AnimatorManagerFragment();
                fm.beginTransaction().add(frag, TAG).commitAllowingStateLoss();
                animatorFragments.put(fm, frag);
            }
        }
        return frag;
    }

    /**
     * Each call adds another observer on the fragment and builds a new AnimatorManager on its
     * lifecycle; the fragment is shared, the managers are not.
     */
    public AnimatorManager getManagerForFragmentManager(@NonNull  Context context, @NonNull final FragmentManager fm, @Nullable Fragment parentHint, boolean parentIsVisible) {
        AnimatorManagerFragment current = getOrCreateFragment(fm, parentHint, parentIsVisible);
        final OpenAnim openAnim = getInstance(context);
        current.getLifecycle().addObserver(new LifecycleObserver(){
            // Dropping the map entry when the fragment is destroyed lets the next request for the
            // same FragmentManager add a fresh fragment instead of reusing a dead one.
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                animatorFragments.remove(fm);
                current.getLifecycle().removeObserver(this);
                Log.d( LOG_TAG, "onDestroy-" + animatorFragments.size());
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onStart() {
                Log.d( LOG_TAG, "onStart" );
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onStop() {
                Log.d( LOG_TAG, "onStop" );
            }
        });

        return animatorFactory.create(openAnim,current.getLifecycle());
    }

    public static AnimatorManager withFragment( Fragment fragment) {
        return OpenAnim.getInstance(fragment.getActivity()).getManagerForChildFragment(fragment);
    }

    /**
     * The manager follows the hosting FragmentActivity's lifecycle, not this fragment's own, so it
     * is not stopped when only the fragment stops.
     */
    public static AnimatorManager withSupportFragment( androidx.fragment.app.Fragment fragment) {
        return OpenAnim.getInstance(fragment.getActivity()).getManagerForFragmentActivity(fragment.getActivity());
    }

    public interface AnimatorManagerFactory {
        AnimatorManager create(OpenAnim openAnim, @Nullable Lifecycle lifecycle);
    }

    public final Map<FragmentManager, AnimatorManagerFragment> animatorFragments = new HashMap<>();

    public final AnimatorManagerFactory animatorFactory = new AnimatorManagerFactory() {
        @Override
        public AnimatorManager create(OpenAnim openAnim, Lifecycle lifecycle) {
            return new AnimatorManager(openAnim, lifecycle);
        }
    };

    /**
     * Double-checked locking: the outer check skips the lock once the instance is built, and the
     * inner one keeps two threads that both saw null from initializing twice.
     */
    private static OpenAnim getInstance(Context applicationContext) {
        if (instance == null) {
            synchronized (OpenAnim.class) {
                if (instance == null) {
                    initialize(applicationContext);
                }
            }
        }
        return instance;
    }


    /**
     * A configurator from ConfigLoader wins; with none, LinearAnimConfigurator fills the builder.
     * instance is assigned here, not by initialize or getInstance.
     */
    private static void init(@NonNull final Context context) {
        AnimConfigurator addedGlideModules = ConfigLoader.load(context);

        AnimConfigurator configurator = null == addedGlideModules ? new LinearAnimConfigurator( )
                : addedGlideModules; //获取默认的配置类
        AnimBuilder builder = new AnimBuilder();
        configurator.configure(context, builder);

        instance = builder.build(context);
    }

    /**
     * Order matters: when SdkChecks.isModern is false, or for an Application, the manager has no
     * lifecycle; FragmentActivity is tested before Activity because it is a subclass. Wrappers are
     * unwrapped recursively, so a wrapper around a FragmentActivity lands in that branch, and any
     * other context falls back to the application case.
     */
    public AnimatorManager getManagerForContext(Context ctx) {
        if (ctx == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        } else if (!SdkChecks.isModern() || ctx instanceof Application) {
            return getManagerForApplication(ctx);
        } else if (ctx instanceof FragmentActivity) {
            return getManagerForFragmentActivity((FragmentActivity) ctx);
        } else if (ctx instanceof Activity) {
            return getManagerForActivity((Activity) ctx);
        } else if (ctx instanceof ContextWrapper) {
            return getManagerForContext(((ContextWrapper) ctx).getBaseContext());
        } else {
            return getManagerForApplication(ctx);
        }
    }

    /**
     * Views in a FragmentActivity go straight to getManagerForFragmentActivity even inside a
     * support fragment, since only platform fragments are searched; outside any Activity the
     * application path is used.
     */
    public AnimatorManager getManagerForView(View view) {
        Activity activity = findActivity(view.getContext());
        if (activity == null) {
            return getManagerForContext(view.getContext().getApplicationContext());
        }
        if (activity instanceof FragmentActivity) {
            return getManagerForFragmentActivity((FragmentActivity) activity);
        }
        //View 所在的 Fragment，没有则按 Activity 处理
        Fragment fragment = findFragmentForView(view, activity);
        if (fragment == null) {
            return getManagerForActivity(activity);
        }
        return getManagerForChildFragment(fragment);
    }

    /**
     * No lifecycle is attached, so nothing cancels this manager's animator automatically; the
     * caller must stop it.
     */
    public AnimatorManager getManagerForApplication(@NonNull Context applicationContext) {
        OpenAnim openAnim = getInstance(applicationContext);
        return animatorFactory.create(openAnim,null);
    }

    private static boolean isActive(Activity sthis) {
        return !sthis.isFinishing();
    }


    /**
     * On legacy SDKs this falls back to the application path; a destroyed activity throws before
     * any fragment is added.
     */
    public AnimatorManager getManagerForActivity(Activity sthis) {
        if ( SdkChecks.isLegacy()) {
            return getManagerForContext(sthis.getApplicationContext());
        }
        checkNotDestroyed(sthis);
        return getManagerForFragmentManager(sthis, sthis.getFragmentManager(), null, isActive(sthis));
    }

    /**
     * Attaches the tracking fragment to this fragment's child FragmentManager, so animations
     * follow this fragment rather than its activity.
     */
    public AnimatorManager getManagerForChildFragment(Fragment fragment) {
        if (fragment.getActivity() == null) {
            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
        } else {
            if (!SdkChecks.isLegacy()) {
                return this.getManagerForFragmentManager(fragment.getActivity(), fragment.getChildFragmentManager(), fragment, fragment.isVisible());
            } else {
                return this.getManagerForContext(fragment.getActivity().getApplicationContext());
            }
        }
    }


    /**
     * No fragment is added here; the manager observes the activity's own lifecycle, and the extra
     * observer only logs and removes itself on destroy.
     */
    public AnimatorManager getManagerForFragmentActivity(final FragmentActivity sthis) {
        if (SdkChecks.isLegacy()) {
            return getManagerForContext(sthis.getApplicationContext());
        }

        OpenAnim openAnim = getInstance(sthis);
        sthis.getLifecycle().addObserver(new LifecycleObserver(){
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                sthis.getLifecycle().removeObserver(this);
                Log.d( LOG_TAG, "onDestroy" );
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onStart() {
                Log.d( LOG_TAG, "onStart" );
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onStop() {
                Log.d( LOG_TAG, "onStop" );
            }
        });

        return animatorFactory.create(openAnim,sthis.getLifecycle());
    }

    public Context getContext() {
        return appContext;
    }

    public long getDuration() {
        return this.duration;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public TypeEvaluator getEvaluator() {
        return evaluator;
    }

    @Override
    public String toString() {
        return "OpenAnim{" +
                "mInterpolator=" + interpolator +
                ", mDuration=" + duration +
                '}';
    }
}
