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

public class AccountCancellationResultFragment extends Fragment {

    public static AccountCancellationResultFragment newInstance() {
        return new AccountCancellationResultFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Callback callback = (Callback) requireActivity();
        View view = inflater.inflate(R.layout.app_fragment_account_cancellation, container, false);
        ((TextView) view.findViewById(R.id.tv_cancellation_message)).setText(callback.getResultMessage());
        Button done = view.findViewById(R.id.btn_cancellation_action);
        done.setText("完成");
        done.setOnClickListener(v -> callback.onFinish());
        return view;
    }
}
