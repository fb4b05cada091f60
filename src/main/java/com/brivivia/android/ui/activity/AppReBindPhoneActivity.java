package com.brivivia.android.ui.activity;

import com.brivivia.sdk.common.base.BaseTitleActivity;

// Its content is not in these files: the title bar only.
public class AppReBindPhoneActivity extends BaseTitleActivity {
}
