// Stand-in for the maker's SDK.
package com.brivivia.sdk.common.core;

public interface SDKActions {
    String USER_INFO_CHANGED = "com.brivivia.sdk.USER_INFO_CHANGED";
}
