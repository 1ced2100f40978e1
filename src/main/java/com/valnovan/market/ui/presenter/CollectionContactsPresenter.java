/*
 * Feeds a paged contact list to a FarmerContactsView and loads the two filter sources it uses, a
 * dictionary and a category list. The inherited list machinery calls getData, which sends its page
 * and pageSize, and the listener forwards each page as RLRES to view.reportBossList. sysDict and
 * bossCategoryList pass raw ArrayLists to the view.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.view.FarmerContactsView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class CollectionContactsPresenter extends RLRVPresenter<FarmerContactsView> {
    @Override
    public void getData() {
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String beginTime = map.get("beginTime");
        String endTime = map.get("endTime");
        String keyWords = map.get("keyWords");
        // The quote id is read from the "dictValue" key and the category id from the
        // "categoryName" key, so the view must store those filters under these names. A missing
        // key sends null.
        String quoteId = map.get("dictValue");
        String categoryId = map.get("categoryName");
        requestNormalListData(NetEngine.getService().bossFarmerList(beginTime, endTime, keyWords, page + "", pageSize + "", quoteId, categoryId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.reportBossList((RLRES) res);
                return false;
            }
        });
    }

    public void sysDict(String dictType) {
        requestNormalData(NetEngine.getService().sysDict(dictType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.sysDict((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void bossCategoryList() {
        requestNormalData(NetEngine.getService().getCategory(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossCategoryList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
