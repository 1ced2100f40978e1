package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.FlowCategoryCollectBean;
import com.valnovan.market.ui.view.TallyBook5View;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

/**
 * Flow summary and deletion requests, mostly the same as TallyBook3Presenter, reported to
 * TallyBook5View.
 */
public class TallyBook5Presenter extends BasePresenter<TallyBook5View> {

    /**
     * 收支分类汇总
     *
     * @param startTime  开始时间 （查询时间可选时传入）
     * @param endTime    结束时间 （查询时间可选时传入）
     * @param direction  流水方向 （可选时传入 0:支出 1:收入）
     * @param beforeDays 前日筛选
     */
    public void flowCategoryCollect(String startTime, String endTime, String direction, String beforeDays, OnAcceptResListener onAcceptResListener) {
        // The result goes only to the given listener; the view is not called.
        requestNormalData(NetEngine.getService().flowCategoryCollect(startTime, endTime, direction, beforeDays),
                onAcceptResListener, true);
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
        // The response data must be a FlowCategoryCollectBean, or the cast throws
        // ClassCastException.
        requestNormalData(NetEngine.getService().flowCategoryCollect(startTime, endTime, direction, beforeDays), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.flowCategoryCollect((FlowCategoryCollectBean) res.getData());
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
    public void flowCategoryOrderList(String direction, String feeCatetory1, String startTime, String endTime, String beforeDays, OnAcceptResListener onAcceptResListener) {
        // Listener overload: the caller handles the response and the view is not notified.
        requestNormalData(NetEngine.getService().flowCategoryOrderList(direction, feeCatetory1, startTime, endTime, beforeDays),
                onAcceptResListener, true);
    }

    public void flowCategoryOrderList(String direction, String feeCatetory1, String startTime, String endTime, String beforeDays) {
        // This overload omits the third argument, which the listener overload passes as true.
        requestNormalData(NetEngine.getService().flowCategoryOrderList(direction, feeCatetory1, startTime, endTime, beforeDays), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.flowCategoryOrderList((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * 资金流水合计添加
     *
     * @param startTime  开始时间
     * @param endTime    结束时间
     * @param searchDate 当前选择时间
     * @param queryType  查询类型：周 月 年...
     */
    public void flowOrderAdd(String startTime, String endTime, String searchDate, String queryType) {
        // The whole response, not its data, is passed on as RES.
        requestNormalData(NetEngine.getService().flowOrderAdd(startTime, endTime, searchDate, queryType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.flowOrderAdd((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * 自定义流水删除
     *
     * @param id 唯一标识
     */
    public void feeFlowPrivateDel(String id) {
        requestNormalData(NetEngine.getService().feeFlowPrivateDel(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.feeFlowPrivateDel((RES) res);
                return false;
            }
        }, true);
    }


}
