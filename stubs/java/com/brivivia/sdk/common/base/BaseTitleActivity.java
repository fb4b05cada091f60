// Stand-in for the maker's SDK: its base screen, a title bar over the subclass's layout.
package com.brivivia.sdk.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.brivivia.android.R;

import mvp.BasePresenter;

public class BaseTitleActivity<P extends BasePresenter> extends FragmentActivity {
    public P mPresenter;
    public long mDuration;
    private long startTime;
    private TextView titleView;

    public int getLayoutResId() {
        return 0;
    }

    public P createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_base_title);
        if (getLayoutResId() != 0) {
            getLayoutInflater().inflate(getLayoutResId(), findViewById(R.id.layout_title_root));
        }
        titleView = findViewById(R.id.tv_title);
        titleView.setText(getTitle());
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        ButterKnife.bind(this);
        mPresenter = createPresenter();
        startTime = SystemClock.elapsedRealtime();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void hideKeyboard(Activity activity) {
        ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public void reportNavigateDuration() {
    }

    @Override
    protected void onDestroy() {
        mDuration = SystemClock.elapsedRealtime() - startTime;
        reportNavigateDuration();
        super.onDestroy();
    }
}
