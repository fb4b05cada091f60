package com.brivivia.android.ui.fragment;

import androidx.fragment.app.Fragment;

import com.brivivia.android.R;

public class StrategyListFragment extends Fragment {

    public StrategyListFragment() {
        super(R.layout.app_fragment_strategy_list);
    }

    public static StrategyListFragment newInstance() {
        return new StrategyListFragment();
    }
}
