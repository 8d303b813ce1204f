/*
 * Tracks Retrofit calls under one lock: subclasses add a call when it starts and remove it when it
 * ends, and onCleared cancels whatever is still listed, then empties the list.
 */
package com.zendetor.job.base;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * ViewModel的父类: keeps the requests still running so they are cancelled with the screen.
 */
public class BaseViewModel extends ViewModel {

    private final List<Call<?>> mCalls = new ArrayList<>();

    protected synchronized void addCall(Call<?> call) {
        mCalls.add(call);
    }

    protected synchronized void removeCall(Call<?> call) {
        mCalls.remove(call);
    }

    @Override
    protected synchronized void onCleared() {
        super.onCleared();
        for (Call<?> call : mCalls) {
            call.cancel();
        }
        mCalls.clear();
    }
}
