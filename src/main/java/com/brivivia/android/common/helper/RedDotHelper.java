package com.brivivia.android.common.helper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RedDotHelper {
    private static final RedDotHelper INSTANCE = new RedDotHelper();
    private final Set<Integer> redDots = new HashSet<>();
    private final List<OnRedDotChangeListener> listeners = new ArrayList<>();

    public interface OnRedDotChangeListener {
        void onGiftRedDotChanged();
    }

    public static RedDotHelper getInstance() {
        return INSTANCE;
    }

    public boolean hasRedDot(int id) {
        return redDots.contains(id);
    }

    // Called by the red-dot source, the server's push.
    public void setRedDot(int id) {
        redDots.add(id);
        notifyListeners();
    }

    public void clearRedDot(int id) {
        redDots.remove(id);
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
