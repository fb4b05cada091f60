package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.LoadingDialogHelper;
import com.brivivia.android.ui.activity.AccountCancellationActivity;

public class AccountCancellationApplyFragment extends Fragment {

    public static AccountCancellationApplyFragment newInstance() {
        return new AccountCancellationApplyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_fragment_account_cancellation, container, false);
        ((TextView) view.findViewById(R.id.tv_cancellation_message)).setText("注销后账号将无法登录，数据无法恢复。");
        Button apply = view.findViewById(R.id.btn_cancellation_action);
        apply.setText("申请注销");
        apply.setOnClickListener(v -> {
            LoadingDialogHelper.getInstance().show("正在提交...");
            ((AccountCancellationActivity) requireActivity()).mPresenter.apply();
        });
        return view;
    }
}
