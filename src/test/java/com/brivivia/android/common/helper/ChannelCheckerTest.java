package com.brivivia.android.common.helper;

import static org.junit.Assert.*;

import org.junit.*;

public class ChannelCheckerTest {

    @Test
    public void onlyYingHeAndTheGroupsHoldingItMatch() {
        assertTrue(ChannelChecker.isYingheChannel() && ChannelChecker.isAnyListedChannel() && ChannelChecker.isAnyChannelOrOther());
        assertFalse(ChannelChecker.isQuwanChannel() || ChannelChecker.isYouyoOrKhy() || ChannelChecker.isZhongOrDuoyu());
    }
}
