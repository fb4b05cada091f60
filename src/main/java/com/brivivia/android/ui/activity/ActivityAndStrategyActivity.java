/*
 * Shows a tabbed screen of activity and strategy lists with a gift shortcut in the title bar.
 * setupPager builds one page or two, depending on whether strategies are hidden, links the
 * ViewPager and the indicator so each follows the other, and opens the tab requested by the
 * intent. The gift red dot reflects RedDotHelper key 9. The screen registers as a RedDotHelper
 * listener in onCreate and removes itself in reportNavigateDuration, which also reports mDuration.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.NavigationHelper;
import com.brivivia.android.common.helper.RedDotHelper;
import com.brivivia.android.ui.fragment.ActivityListFragment;
import com.brivivia.android.ui.fragment.StrategyListFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import stat.EventStat;

import mvp.BasePresenter;

import core.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityAndStrategyActivity extends BaseTitleActivity implements RedDotHelper.OnRedDotChangeListener {

    /**
     * Page indexes used by EXTRA_TAB_INDEX and selectTab; the strategy page exists only when
     * strategies are not hidden.
     */
    public static final int TAB_ACTIVITY = 0;
    public static final int TAB_STRATEGY = 1;

    // 初始选中的 tab
    public static final String EXTRA_TAB_INDEX = "INTENT_KEY_TABINDEX";

    @BindView(R.id.simple_view_pager_indicator)
    public SimpleViewPagerIndicator mSimpleViewPagerIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    @BindView(R.id.iv_title_gift)
    public ImageView mIvTitleGift;
    @BindView(R.id.view_title_gift_red_dot)
    public View mViewTitleGiftRedDot;
    @BindView(R.id.layout_title_gift)
    public View mLayoutGift;

    /**
     * Passed to the indicator together with their count arrays, one count per title, all starting
     * at zero.
     */
    public String[] activityTabTitles = {"优惠活动", "游戏攻略"};
    public int[] tabBadgeCounts = {0, 0};

    public String[] singleTabTitles = {"优惠活动"};
    public int[] singleTabCounts = {0};

    public ArrayList<Fragment> pageFragments = new ArrayList<>();

    public MainFragmentPagerAdapter pagerAdapter;
    public int currentTab = TAB_ACTIVITY;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_common_tabpageindicator;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setupPager, which ends by selecting this tab; a missing extra selects the
        // activity tab.
        currentTab = getIntent().getIntExtra(EXTRA_TAB_INDEX, TAB_ACTIVITY);
        setTitle("活动攻略");
        mLayoutGift.setVisibility(View.VISIBLE);
        setupPager();
        RedDotHelper.getInstance().addListener(this);
        refreshGiftDot();
    }

    @OnClick(R.id.iv_title_gift)
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_title_gift) {
            // The dot is hidden at once, before key 9 is cleared in RedDotHelper.
            mViewTitleGiftRedDot.setVisibility(View.GONE);
            NavigationHelper.openGiftCenter();
            RedDotHelper.getInstance().clearRedDot(9);
        }
    }

    public final void setupPager() {
        // 隐藏攻略时只展示优惠活动一个 tab
        if (AppHelper.isStrategyHidden()) {
            mSimpleViewPagerIndicator.setTitles(singleTabTitles, singleTabCounts);
            pageFragments.add(ActivityListFragment.newInstance());
        } else {
            mSimpleViewPagerIndicator.setTitles(activityTabTitles, tabBadgeCounts);
            pageFragments.add(ActivityListFragment.newInstance());
            pageFragments.add(StrategyListFragment.newInstance());
        }

        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), pageFragments);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 1 keeps the neighbouring page alive, so with at most two pages both stay
        // created.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // Forwarding the offset lets the indicator follow a swipe in progress;
                // onPageSelected then sets the final selected index.
                mSimpleViewPagerIndicator.onScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                mSimpleViewPagerIndicator.setSelectedIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // ignore
            }
        });

        // Indicator taps go through selectTab so the pager and currentTab change together.
        mSimpleViewPagerIndicator.setOnIndicatorItemClickListener(new SimpleViewPagerIndicator.OnIndicatorItemClickListener() {
            @Override
            public void onItemClick(int index) {
                selectTab(index);
            }
        });

        selectTab(currentTab);
    }

    public final void selectTab(int index) {
        mViewPager.setCurrentItem(index);
        currentTab = index;
    }

    public final void refreshGiftDot() {
        // Skips the update when the dot view is null.
        if (mViewTitleGiftRedDot != null) {
            mViewTitleGiftRedDot.setVisibility(RedDotHelper.getInstance().hasRedDot(9) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onGiftRedDotChanged() {
        refreshGiftDot();
    }

    @Override
    public void reportNavigateDuration() {
        super.reportNavigateDuration();
        HashMap<String, String> hashMap = new HashMap<>();
        // Sends entrance ID 14, the screen name and mDuration, converted to a string because the
        // map holds only strings.
        hashMap.put("entranceID", "14");
        hashMap.put("entranceName", "活动攻略");
        hashMap.put("duration", String.valueOf(mDuration));

        EventStat.report("NEW_ACTION_DURATION_HOME_NAVIGATE_ENTRANCE", hashMap);
        // The listener is removed here rather than in an onDestroy, so gift-dot changes stop
        // refreshing this screen once the duration has been reported.
        RedDotHelper.getInstance().removeListener(this);
    }


}
