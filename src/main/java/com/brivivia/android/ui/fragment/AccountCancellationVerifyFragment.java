package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.brivivia.android.R;
import com.brivivia.sdk.common.user.UserHelper;

import presenter.AccountCancellationPresenter.Callback;

import util.ToastUtil;

public class AccountCancellationVerifyFragment extends Fragment {

    public static AccountCancellationVerifyFragment newInstance() {
        return new AccountCancellationVerifyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Callback callback = (Callback) requireActivity();
        callback.setTitle("账号验证");
        boolean hasPhone = !TextUtils.isEmpty(UserHelper.getBindPhone());
        View view = inflater.inflate(R.layout.app_fragment_account_cancellation, container, false);
        EditText input = view.findViewById(R.id.et_cancellation_input);
        input.setVisibility(View.VISIBLE);
        input.setHint(hasPhone ? "绑定的手机号" : "登录密码");
        Button verify = view.findViewById(R.id.btn_cancellation_action);
        verify.setText("验证");
        verify.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.show(input.getHint() + "不能为空");
            } else {
                callback.onVerifyAccount(hasPhone, text);
            }
        });
        return view;
    }
}
