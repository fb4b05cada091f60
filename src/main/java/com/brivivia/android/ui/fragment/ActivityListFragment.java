package com.brivivia.android.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * The list's content comes from the server, which is not in the files: an empty page.
 */
public class ActivityListFragment extends Fragment {

    public static ActivityListFragment newInstance() {
        return new ActivityListFragment();
    }
}
