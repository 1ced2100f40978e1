/*
 * Presenter for entering sales income. incomeCreate and incomeEdit submit the same sixteen fields
 * to different endpoints; incomeCategoryList, incomeAddressList and customerList load lookup
 * lists; customerAdd creates a customer. Each method makes one request through requestNormalData
 * and forwards the cast result to one TallySellView method. Writes pass the whole response cast to
 * RES, while lookups pass getData() as a raw ArrayList.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.TallySellView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class TallySellPresenter extends BasePresenter<TallySellView> {

    /**
     * 收入录入
     *
     * @param guiderPhone  开单人手机号
     * @param productName  品名
     * @param productPrice 产品单价
     * @param unitMode     计价方式 （0:元/斤 1:元/捆 2:元/件 3:元/盆 4:元/筐 5:元/车 6:元/个 7:元/吨 8:其它）
     * @param quantity     数量
     * @param quantityUnit 计价单位
     * @param remark       备注
     * @param orderTime    开单时间
     * @param customerNo   客户编号
     * @param customerName 客户名称
     * @param customerTel  客户联系电话
     * @param address      地址
     * @param receipt      收款金额
     * @param bankName     银行名称
     * @param cardNo       银行名称卡号
     * @param tradeNo      交易号
     */
    public void incomeCreate(String guiderPhone, String productName, String productPrice, String unitMode, String quantity, String quantityUnit,
                             String remark, String orderTime, String customerNo, String customerName, String customerTel, String address,
                             String receipt, String bankName, String cardNo, String tradeNo) {
        // Values are forwarded in declared order, and all are Strings, so the service's parameter
        // order must match exactly; a swapped pair would not be caught by the compiler.
        requestNormalData(NetEngine.getService().incomeCreate(guiderPhone, productName, productPrice, unitMode, quantity, quantityUnit, remark, orderTime, customerNo,
                customerName, customerTel, address, receipt, bankName, cardNo, tradeNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeCreate((RES)res);
                return false;
            }
        }, true);
    }

    /**
     * Takes exactly the parameters of incomeCreate and reports through the same view.incomeCreate
     * callback, so the view handles create and edit results in one place.
     */
    public void incomeEdit(String guiderPhone, String productName, String productPrice, String unitMode, String quantity, String quantityUnit,
                             String remark, String orderTime, String customerNo, String customerName, String customerTel, String address,
                             String receipt, String bankName, String cardNo, String tradeNo) {
        requestNormalData(NetEngine.getService().incomeEdit(guiderPhone, productName, productPrice, unitMode, quantity, quantityUnit, remark, orderTime, customerNo,
                customerName, customerTel, address, receipt, bankName, cardNo, tradeNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeCreate((RES)res);
                return false;
            }
        }, true);
    }

    /**
     * 品名分类
     * @param key 查询key
     */
    public void incomeCategoryList(String key) {
        // Lookup by key uses the two-argument requestNormalData overload, without the trailing
        // true flag that the create, edit and add calls pass.
        requestNormalData(NetEngine.getService().incomeCategoryList(key), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeCategoryList((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * Address entries for the given key are delivered as a raw ArrayList to
     * view.incomeAddressList.
     */
    public void incomeAddressList(String key) {
        requestNormalData(NetEngine.getService().incomeAddressList(key), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeAddressList((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * Takes no filter; the full customer list is passed to view.customerList.
     */
    public void customerList() {
        requestNormalData(NetEngine.getService().customerList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerList((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * Adds a customer by name only; the whole response is cast to RES for view.customerAdd, and
     * the call passes the true flag like the other writes.
     */
    public void customerAdd(String customerName) {
        requestNormalData(NetEngine.getService().customerAdd(customerName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerAdd((RES)res);
                return false;
            }
        }, true);
    }
}
