package com.brivivia.android.ui.fragment;

import androidx.fragment.app.Fragment;

import com.brivivia.android.R;

public class ActivityListFragment extends Fragment {

    public ActivityListFragment() {
        super(R.layout.app_fragment_activity_list);
    }

    public static ActivityListFragment newInstance() {
        return new ActivityListFragment();
    }
}
