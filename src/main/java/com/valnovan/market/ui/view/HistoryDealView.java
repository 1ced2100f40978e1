/*
 * Extends RLRVView with one callback that takes a list of strings.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;

import java.util.ArrayList;

public interface HistoryDealView extends RLRVView {
    void getCategory(ArrayList<String> data);
}
