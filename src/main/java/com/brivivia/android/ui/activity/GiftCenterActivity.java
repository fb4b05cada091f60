package com.brivivia.android.ui.activity;

import com.brivivia.sdk.common.base.BaseTitleActivity;

public class GiftCenterActivity extends BaseTitleActivity {
}
