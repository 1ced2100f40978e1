/*
 * Ledger screen presenter. Each public method builds one request through NetEngine.getService()
 * and passes it to the inherited requestNormalData with a listener. Listeners created here cast
 * the response and forward it to one TallyBook3View method, then return false. Add and delete
 * results pass the whole response cast to RES; detail and summary queries pass getData() cast to a
 * bean or a raw ArrayList, so a response of another shape fails with ClassCastException inside the
 * listener. The class holds no state of its own; view comes from BasePresenter.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.FlowCategoryCollectBean;
import com.valnovan.market.ui.bean.TallyBookCollectionBean;
import com.valnovan.market.ui.view.TallyBook3View;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class TallyBook3Presenter extends BasePresenter<TallyBook3View> {

    /**
     * Fetches one task's details by task number; the data is cast to TallyBookCollectionBean
     * before it reaches the view.
     */
    public void staffFeeTaskDetail(String taskNo) {
        requestNormalData(NetEngine.getService().staffFeeTaskDetail(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.staffFeeTaskDetail((TallyBookCollectionBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * Looks up by a staff detail number rather than a task number, yet delivers into the same
     * view.staffFeeTaskDetail callback with the same bean type as staffFeeTaskDetail.
     */
    public void staffFeeTaskStaffDetail(String detailNo) {
        requestNormalData(NetEngine.getService().staffFeeTaskStaffDetail(detailNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.staffFeeTaskDetail((TallyBookCollectionBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * Forwards all 23 caller values in order to the service's feeFlowAdd and inserts the constant
     * "1" between farmerNo and farmerName, so the service call takes 24 arguments; the whole
     * response, not its data, is cast to RES for the view.
     */
    public void feeFlowAdd(String amount, String direction, String costStatus, String flowTimestamp, String feeCategoryNo,
                           String bindingOrder, String productName, String productSpecs,
                           String productPrice, String bindingNo, String bindingType,
                           String bindingTypeName, String payMethod, String bankNo, String bankName,
                           String settlementCost, String balance, String bakPhoneNo, String logFlag,
                           String farmerNo, String farmerName, String farmerAddress, String remark) {
        requestNormalData(NetEngine.getService().feeFlowAdd(amount, direction, costStatus, flowTimestamp, feeCategoryNo,
                bindingOrder, productName, productSpecs, productPrice, bindingNo, bindingType, bindingTypeName,
                payMethod, bankNo, bankName, settlementCost, balance,
                bakPhoneNo, logFlag, farmerNo,
                "1", farmerName, farmerAddress, remark), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.feeFlowAdd((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Takes the same 23 parameters as feeFlowAdd but calls the service's feeFlowPrivateAdd, and
     * reports through the same view.feeFlowAdd callback, so both add paths share one result
     * handler.
     */
    public void feeFlowPrivateAdd(String amount, String direction, String costStatus, String flowTimestamp, String feeCategoryNo,
                                  String bindingOrder, String productName, String productSpecs,
                                  String productPrice, String bindingNo, String bindingType,
                                  String bindingTypeName, String payMethod, String bankNo, String bankName,
                                  String settlementCost, String balance, String bakPhoneNo, String logFlag,
                                  String farmerNo, String farmerName, String farmerAddress, String remark) {
        requestNormalData(NetEngine.getService().feeFlowPrivateAdd(amount, direction, costStatus, flowTimestamp, feeCategoryNo,
                bindingOrder, productName, productSpecs, productPrice, bindingNo, bindingType, bindingTypeName,
                payMethod, bankNo, bankName, settlementCost, balance,
                bakPhoneNo, logFlag, farmerNo, farmerName,
                "", farmerAddress, remark), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.feeFlowAdd((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * 收支分类汇总
     *
     * @param startTime  开始时间 （查询时间可选时传入）
     * @param endTime    结束时间 （查询时间可选时传入）
     * @param direction  流水方向 （可选时传入 0:支出 1:收入）
     * @param beforeDays 前日筛选
     */
    public void flowCategoryCollect(String startTime, String endTime, String direction, String beforeDays) {
        requestNormalData(NetEngine.getService().flowCategoryCollect(startTime, endTime, direction, beforeDays), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.flowCategoryCollect((FlowCategoryCollectBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * Sends the time range, selected date and query type unchanged and hands the full response,
     * cast to RES, to view.flowOrderAdd.
     */
    public void flowOrderAdd(String startTime, String endTime, String searchDate, String queryType) {
        requestNormalData(NetEngine.getService().flowOrderAdd(startTime, endTime, searchDate, queryType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.flowOrderAdd((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * 资金流水合计汇总
     *
     * @param direction    流水方向
     * @param feeCatetory1 一级分类
     * @param startTime    开始时间
     * @param endTime      结束时间
     * @param beforeDays   前日筛选
     */
    public void flowCategoryOrderList(String direction, String feeCatetory1, String startTime, String endTime, String beforeDays) {
        // Unlike the other calls in this class, this one uses the two-argument requestNormalData
        // overload without the trailing true flag; the result reaches the view as a raw ArrayList,
        // so element types are not checked.
        requestNormalData(NetEngine.getService().flowCategoryOrderList(direction, feeCatetory1, startTime, endTime, beforeDays), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.flowCategoryOrderList((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * Same query, but the caller's listener replaces the view callback entirely, so the result
     * goes only where that listener sends it; this overload does pass the trailing true flag.
     */
    public void flowCategoryOrderList(String direction, String feeCatetory1, String startTime, String endTime, String beforeDays,
                                      OnAcceptResListener onAcceptResListener) {
        requestNormalData(NetEngine.getService().flowCategoryOrderList(direction, feeCatetory1, startTime, endTime, beforeDays), onAcceptResListener, true);
    }


    /**
     * 自定义流水删除
     *
     * @param id 唯一标识
     */
    public void feeFlowPrivateDel(String id) {
        // The full response is cast to RES and handed to view.feeFlowPrivateDel.
        requestNormalData(NetEngine.getService().feeFlowPrivateDel(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.feeFlowPrivateDel((RES) res);
                return false;
            }
        }, true);
    }
}
