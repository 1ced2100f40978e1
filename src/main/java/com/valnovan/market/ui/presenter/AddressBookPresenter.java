/*
 * Supplies a paged boss address list as an RLRVPresenter and sends address edits, passing each
 * edit's reply to AddressBookView.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.AddressBookView;
import com.valnovan.market.utils.NetEngine;

import java.util.Map;

public class AddressBookPresenter extends RLRVPresenter<AddressBookView> {
    @Override
    public void getData() {
        // getParams_2() must return a Map here; a missing keyWords entry yields null, which is
        // sent to the service as is.
        String keyWords = (String) ((Map) view.getParams_2()).get("keyWords");
        // page and pageSize are inherited counters; string concatenation turns, for example, page
        // 2 into "2".
        requestNormalListData(NetEngine.getService().bossAddressList(keyWords, page + "", pageSize + ""));
    }

    public void editAddress(String id, String bossId, String name, String phone, String province, String city, String district, String address, String isDefault) {
        requestNormalData(NetEngine.getService().bossAddressEdit(id, bossId, name, phone, province, city, district, address, isDefault), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.editAddress((RES)res);
                return false;
            }
        }, true);
    }
}
