/*
 * Sends requests to add, edit and delete a boss address and hands each whole RES response to the
 * matching EditAddressView callback. Add and edit pass a trailing true to requestNormalData, and
 * delete does not.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.EditAddressView;
import com.valnovan.market.utils.NetEngine;

public class EditAddressPresenter extends BasePresenter<EditAddressView> {
    public EditAddressPresenter() {
    }

    /**
     * The eight strings go to bossAddressAdd in the same order they are declared here. Longitude
     * and latitude stay as text and are not checked in this method.
     */
    public void addAddress(String bossAddress, String bossName, String bossPhone, String longitude, String latitude, String provinceName, String cityName,
                           String contactRemark) {
        requestNormalData(NetEngine.getService().bossAddressAdd(bossAddress, bossName, bossPhone, longitude, latitude, provinceName, cityName, contactRemark),
                result -> {
                    view.addAddress((RES) result);
                    return false;
                }, true);
    }

    /**
     * Takes the same fields as addAddress, with addressId added at the front to select the address
     * to change.
     */
    public void editAddress(String addressId, String bossAddress, String bossName, String bossPhone, String longitude, String latitude, String provinceName,
                            String cityName, String contactRemark) {
        requestNormalData(NetEngine.getService().bossAddressEdit(addressId, bossAddress, bossName, bossPhone, longitude, latitude, provinceName, cityName, contactRemark),
                result -> {
                    view.editAddress((RES) result);
                    return false;
                }, true);
    }

    /**
     * Needs only the id. Success reaches deleteAddress as the raw RES.
     */
    public void deleteAddress(String addressId) {
        requestNormalData(NetEngine.getService().bossAddressDelete(addressId), result -> {
            view.deleteAddress((RES) result);
            return false;
        });
    }
}
