package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivivia.android.R;

import presenter.AccountCancellationPresenter.Callback;

public class AccountCancellationTipFragment extends Fragment {

    public static AccountCancellationTipFragment newInstance() {
        return new AccountCancellationTipFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_fragment_account_cancellation, container, false);
        ((TextView) view.findViewById(R.id.tv_cancellation_message)).setText("请确认：余额、礼包和游戏记录将一并删除。");
        Button next = view.findViewById(R.id.btn_cancellation_action);
        next.setText("下一步");
        next.setOnClickListener(v -> ((Callback) requireActivity()).onRequestVerify());
        return view;
    }
}
