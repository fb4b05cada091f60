// Stand-in for the maker's SDK: a sign-in service's screen, the title bar only.
package com.brivivia.sdk.ui.activity;

import com.brivivia.sdk.common.base.BaseTitleActivity;

public class BindPhoneActivity extends BaseTitleActivity {
}
