package com.brivivia.android.common.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivia.android.App;

import java.util.ArrayList;
import java.util.List;

public class RedDotHelper {
    private static final RedDotHelper INSTANCE = new RedDotHelper();
    private final List<OnRedDotChangeListener> listeners = new ArrayList<>();

    public interface OnRedDotChangeListener {
        void onGiftRedDotChanged();
    }

    public static RedDotHelper getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return App.get().getSharedPreferences("red_dots", Context.MODE_PRIVATE);
    }

    public boolean hasRedDot(int id) {
        return prefs().getBoolean(String.valueOf(id), false);
    }

    // Called by the red-dot source, the server's push.
    public void setRedDot(int id) {
        prefs().edit().putBoolean(String.valueOf(id), true).apply();
        notifyListeners();
    }

    public void clearRedDot(int id) {
        prefs().edit().remove(String.valueOf(id)).apply();
        notifyListeners();
    }

    public void addListener(OnRedDotChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnRedDotChangeListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        for (OnRedDotChangeListener listener : listeners) {
            listener.onGiftRedDotChanged();
        }
    }
}
