/*
 * Implements a five-tab bottom navigation bar that swaps fragments inside the hosting activity's
 * fl_container. A layout attribute, read once in init, picks the variant. Variant 0 uses the home,
 * deal, tally book, deal slip and mine pages. Variant 1 hides the fourth tab, relabels the first
 * three and uses farmer pages plus the market quotation page. A click on any tab's image, text or
 * container reaches onViewClicked, which creates the page on first use, hands it to switchFragment
 * to hide the previous page and show the new one, then highlights the tab and sets the status bar
 * colour. changeTwo and changeFour let callers jump to tabs two and four by simulating clicks.
 */
package com.valnovan.market.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.common.ui.BaseActivity;
import com.cloud.common.ui.BaseFragment;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.market.R;
import com.valnovan.market.ui.fragment.CHomeFragment;
import com.valnovan.market.ui.fragment.CollectionContactsFragment;
import com.valnovan.market.ui.fragment.DealFragment;
import com.valnovan.market.ui.fragment.DealSlipFragment;
import com.valnovan.market.ui.fragment.FarmerContactsFragment;
import com.valnovan.market.ui.fragment.FarmerDealFragment;
import com.valnovan.market.ui.fragment.FarmerMineFragment;
import com.valnovan.market.ui.fragment.MarketQuotationFragment;
import com.valnovan.market.ui.fragment.MineFragment;
import com.valnovan.market.ui.fragment.TotalTallyBookFragment;

public class BottomBarView extends LinearLayout {

    private MineFragment mineFragment;
    private MineFragment mineFragment1;
    private CollectionContactsFragment collectionContactsFragment;
    private CHomeFragment homeFragment;
    /**
     * Built in initFragments for variant 0 and by changeTwo, so it can be non-null before tab two
     * has ever been shown.
     */
    public DealFragment dealFragment;
    /**
     * Built either by changeFour with a mode argument or by the tab-four click with the
     * no-argument constructor. Once it is set, later changeFour calls keep the existing instance.
     */
    public DealSlipFragment dealSlipFragment;
    private MarketQuotationFragment marketQuotationFragment;
    private TotalTallyBookFragment totalTallyBookFragment;
    private FarmerMineFragment farmerMineFragment;
    private FarmerContactsFragment farmerContactsFragment;
    private FarmerDealFragment farmerDealFragment;
    private FragmentManager manager;
    private Fragment[] fragments;
    /**
     * The last fragment passed to switchFragment. It stays null until the first switch, and
     * switchFragment uses it to decide what to hide.
     */
    private BaseFragment currentFragment;

    @BindView(R.id.img_bottom_one)
    ImageView imgBottomOne;
    @BindView(R.id.tv_bottom_one)
    TextView tvBottomOne;
    @BindView(R.id.ll_bottom_one)
    LinearLayout llBottomOne;
    @BindView(R.id.img_bottom_two)
    ImageView imgBottomTwo;
    @BindView(R.id.tv_bottom_two)
    TextView tvBottomTwo;
    @BindView(R.id.ll_bottom_two)
    LinearLayout llBottomTwo;
    @BindView(R.id.img_bottom_three)
    ImageView imgBottomThree;
    @BindView(R.id.tv_bottom_three)
    TextView tvBottomThree;
    @BindView(R.id.ll_bottom_three)
    LinearLayout llBottomThree;
    @BindView(R.id.img_bottom_four)
    ImageView imgBottomFour;
    @BindView(R.id.tv_bottom_four)
    TextView tvBottomFour;
    @BindView(R.id.ll_bottom_four)
    LinearLayout llBottomFour;
    @BindView(R.id.img_bottom_five)
    ImageView imgBottomFive;
    @BindView(R.id.tv_bottom_five)
    TextView tvBottomFive;
    @BindView(R.id.ll_bottom_five)
    LinearLayout llBottomFive;
    /**
     * Variant read from the first BottomBarView styleable attribute, defaulting to 0. Only the
     * values 0 and 1 select pages; any other value leaves each tab switch doing nothing.
     */
    private int type;
    /**
     * Kept for switchFragment, which casts it to BaseActivity to reach the support fragment
     * manager.
     */
    private Context context;


    public BottomBarView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BottomBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        // The layout is inflated into this view itself, so the bound children must exist before
        // ButterKnife.bind runs on the next line.
        View view = inflate(context, R.layout.widget_bottom_bar, this);
        ButterKnife.bind(this, view);
        // A null attrs, as from the one-argument constructor, yields the default, so type becomes
        // 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomBarView, defStyleAttr, 0);
        type = typedArray.getInteger(0, 0);
        // Recycled right after the single read, because the TypedArray is not used again.
        typedArray.recycle();
        // Variant 1 reuses the same five slots: it hides tab four and rewrites the labels and
        // icons, while tab five keeps its layout look.
        if (type == 1) {
            llBottomFour.setVisibility(View.GONE);
            imgBottomTwo.setImageResource(R.drawable.select_friends);
            tvBottomTwo.setText("货主");
            tvBottomOne.setText("交易");
            imgBottomThree.setImageResource(R.drawable.select_quotation);
            tvBottomThree.setText("行情");
        }
        // Runs last, because it needs both type and the bound views, which widgetSelected touches.
        initFragments();
    }

    /**
     * Shows the first page for the chosen variant and highlights tab one. For a type other than 0
     * or 1, no page is added but tab one is still marked selected.
     */
    private void initFragments() {
        switch (type) {
            case 0:
                // dealFragment is created here but not added. It is attached only when tab two is
                // first clicked.
                homeFragment = new CHomeFragment();
                dealFragment = new DealFragment();
                switchFragment(homeFragment);
                break;
            case 1:
                farmerDealFragment = new FarmerDealFragment();
                switchFragment(farmerDealFragment);
                break;
        }
        widgetSelected(1);
    }

    /**
     * Hides the current page and shows target within one transaction, adding target to
     * fl_container on its first use. Example: from home to deal on first visit, the transaction
     * adds deal and hides home. Returning to home later finds it already added, so it hides deal
     * and shows home. Calling it with the page that is already current commits nothing.
     */
    private void switchFragment(BaseFragment target) {
        FragmentTransaction transaction;

        // Throws ClassCastException unless the view lives in a BaseActivity.
        manager = ((BaseActivity) context).getSupportFragmentManager();
        transaction = manager.beginTransaction();
        if (currentFragment != target) {
            if (!target.isAdded()) {

                if (currentFragment == null) {
                    // On the very first switch there is nothing to hide yet.
                    transaction.add(R.id.fl_container, target);
                } else {
                    transaction.add(R.id.fl_container, target).hide(currentFragment);
                }
            } else if (currentFragment != null) {
                transaction.hide(currentFragment).show(target);
            }
            // commitAllowingStateLoss lets a switch go through even after the activity has saved
            // its state, at the cost of the change possibly not being restored.
            transaction.commitAllowingStateLoss();
        }
        // Updated even when no transaction ran, so getCurrentFragment always reports the most
        // recent target.
        currentFragment = target;
    }

    @OnClick({R.id.img_bottom_one, R.id.tv_bottom_one, R.id.ll_bottom_one,
            R.id.img_bottom_two, R.id.tv_bottom_two, R.id.ll_bottom_two,
            R.id.img_bottom_three, R.id.tv_bottom_three, R.id.ll_bottom_three,
            R.id.img_bottom_four, R.id.tv_bottom_four, R.id.ll_bottom_four,
            R.id.img_bottom_five, R.id.tv_bottom_five, R.id.ll_bottom_five,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bottom_one:
            case R.id.tv_bottom_one:
            case R.id.ll_bottom_one:
                switch (type) {
                    case 0:
                        if (homeFragment == null) {
                            homeFragment = new CHomeFragment();
                        }
                        // Only the variant 0 home tab refreshes its page on every tap, before
                        // showing it, including when it is already current.
                        homeFragment.onRefresh();
                        switchFragment(homeFragment);
                        // getContext() must be an Activity for the status bar call.
                        StatusBarCompat.setStatusBarColor((Activity) getContext(), Color.parseColor("#ffffff"));
                        break;
                    case 1:
                        if (farmerDealFragment == null) {
                            farmerDealFragment = new FarmerDealFragment();
                        }
                        switchFragment(farmerDealFragment);
                        StatusBarCompat.setStatusBarColor((Activity) getContext(), Color.parseColor("#ffffff"));
                        break;
                }
                widgetSelected(1);
                break;
            case R.id.img_bottom_two:
            case R.id.tv_bottom_two:
            case R.id.ll_bottom_two:
                switch (type) {
                    case 0:
                        if (dealFragment == null) {
                            dealFragment = new DealFragment();
                        }
                        switchFragment(dealFragment);
                        break;
                    case 1:
                        if (farmerContactsFragment == null) {
                            farmerContactsFragment = new FarmerContactsFragment();
                        }
                        switchFragment(farmerContactsFragment);
                        break;
                }
                widgetSelected(2);
                StatusBarCompat.setStatusBarColor((Activity) getContext(), Color.parseColor("#ffffff"));
                break;
            case R.id.img_bottom_three:
            case R.id.tv_bottom_three:
            case R.id.ll_bottom_three:
                switch (type) {
                    case 0:
                        if (totalTallyBookFragment == null) {
                            totalTallyBookFragment = new TotalTallyBookFragment();
                        }
                        switchFragment(totalTallyBookFragment);
                        break;
                    case 1:
                        if (marketQuotationFragment == null) {
                            marketQuotationFragment = new MarketQuotationFragment();
                        }
                        switchFragment(marketQuotationFragment);
                        break;
                }
                widgetSelected(3);
                StatusBarCompat.setStatusBarColor((Activity) getContext(), Color.parseColor("#ffffff"));
                break;
            case R.id.img_bottom_four:
            case R.id.tv_bottom_four:
            case R.id.ll_bottom_four:
                // Tab four ignores type. It is hidden in variant 1, so only clicks simulated by
                // changeFour can reach it there.
                widgetSelected(4);
                if (dealSlipFragment == null) {
                    // Uses the no-argument constructor, unlike changeFour, which passes a mode.
                    dealSlipFragment = new DealSlipFragment();
                }
                switchFragment(dealSlipFragment);
                StatusBarCompat.setStatusBarColor((Activity) getContext(), Color.parseColor("#ffffff"));
                break;
            case R.id.img_bottom_five:
            case R.id.tv_bottom_five:
            case R.id.ll_bottom_five:
                switch (type) {
                    case 0:
                        if (mineFragment == null) {
                            mineFragment = new MineFragment();
                        }
                        switchFragment(mineFragment);
                        break;
                    case 1:
                        if (farmerMineFragment == null) {
                            farmerMineFragment = new FarmerMineFragment();
                        }
                        switchFragment(farmerMineFragment);
                        break;
                }
                widgetSelected(5);
                // The mine tab is the only tab that sets a non-white status bar colour.
                StatusBarCompat.setStatusBarColor((Activity) getContext(), Color.parseColor("#22D59D"));
                break;
        }
    }

    /**
     * The argument is ignored. The three performClick calls each run onViewClicked for tab two;
     * after the first, the target is already current, so the repeats commit no transaction. In
     * variant 1 the click shows the farmer contacts page, not dealFragment.
     */
    public void changeTwo(Object arg) {
        if (dealFragment == null) {
            dealFragment = new DealFragment();
        }
        llBottomTwo.performClick();
        imgBottomTwo.performClick();
        tvBottomTwo.performClick();
    }

    /**
     * The parameter shadows the type field. It must be a String, otherwise the cast throws; a null
     * value fails in the string switch. Mapping: "0" gives mode 0, "1" gives mode 2, and "2" or
     * "3" give mode 1. Any other string leaves the fragment null, so the click below builds the
     * default one.
     */
    public void changeFour(Object type) {
        // The mode is applied only on first creation. If a deal slip page already exists, the
        // argument has no effect.
        if (dealSlipFragment == null) {
            switch ((String) type) {
                case "0":
                    dealSlipFragment = new DealSlipFragment(0);
                    break;
                case "1":
                    dealSlipFragment = new DealSlipFragment(2);
                    break;
                case "2":
                case "3":
                    dealSlipFragment = new DealSlipFragment(1);
                    break;
            }
        }
        llBottomFour.performClick();
        imgBottomFour.performClick();
        tvBottomFour.performClick();
    }

    /**
     * Marks exactly one tab container as selected for an index from 1 to 5; any other index clears
     * all five.
     */
    private void widgetSelected(int index) {
        llBottomOne.setSelected(1 == index);
        llBottomTwo.setSelected(2 == index);
        llBottomThree.setSelected(3 == index);
        llBottomFour.setSelected(4 == index);
        llBottomFive.setSelected(5 == index);
    }

    /**
     * Returns null before the first switch, otherwise the page most recently passed to
     * switchFragment.
     */
    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }
}
