/*
 * Declares the backend calls as one Retrofit interface. Each method maps to one POST endpoint, and
 * Retrofit turns its String arguments into form fields named by the @Field annotations. Callers
 * get an rx Observable that emits the decoded RES or RLRES wrapper around the declared bean,
 * except the file upload, which returns a plain Call. Keys such as taskNo, seriesNo, staffId,
 * orderNo and cusId tie a list call to its detail, edit and delete calls. Some method names are
 * overloaded across different paths, so the argument count decides which endpoint a call reaches.
 */
package com.valnovan.market.constants;

import com.valnovan.market.ui.bean.AddressBean;
import com.valnovan.market.ui.bean.ApkInfoBean;
import com.valnovan.market.ui.bean.ApplyWithdrawBean;
import com.valnovan.market.ui.bean.ArchivesListBean;
import com.valnovan.market.ui.bean.BankCardConfigBean;
import com.valnovan.market.ui.bean.BossAddressListBean;
import com.valnovan.market.ui.bean.BossAgentBean;
import com.valnovan.market.ui.bean.BossBossSearchBean;
import com.valnovan.market.ui.bean.BossClassifyChartBean;
import com.valnovan.market.ui.bean.BossListBean;
import com.valnovan.market.ui.bean.BossMemberSearchBean;
import com.valnovan.market.ui.bean.BossSummaryBean;
import com.valnovan.market.ui.bean.CashListBean;
import com.valnovan.market.ui.bean.CategoryDetailBean;
import com.valnovan.market.ui.bean.CategoryListBean;
import com.valnovan.market.ui.bean.CollectionBean;
import com.valnovan.market.ui.bean.CustomListBean;
import com.valnovan.market.ui.bean.FarmerListBean;
import com.valnovan.market.ui.bean.FarmerMyInitBean;
import com.valnovan.market.ui.bean.FarmerTradeTodayBean;
import com.valnovan.market.ui.bean.FlowCategoryCollectBean;
import com.valnovan.market.ui.bean.FlowIndexDayBean;
import com.valnovan.market.ui.bean.FlowListBean;
import com.valnovan.market.ui.bean.FriendBossDetailBean;
import com.valnovan.market.ui.bean.HomeInfoBean;
import com.valnovan.market.ui.bean.IncomeDetailBean;
import com.valnovan.market.ui.bean.IncomeListBean;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.bean.MarketQuotationBean;
import com.valnovan.market.ui.bean.MsgArticleDetailBean;
import com.valnovan.market.ui.bean.MsgArticleListBean;
import com.valnovan.market.ui.bean.MsgBean;
import com.valnovan.market.ui.bean.MsgDetailBean;
import com.valnovan.market.ui.bean.MyBankCardListBean;
import com.valnovan.market.ui.bean.NotReadMsgBean;
import com.valnovan.market.ui.bean.OrderBossBean;
import com.valnovan.market.ui.bean.OrderBossNameBean;
import com.valnovan.market.ui.bean.OrderBossQueryBean;
import com.valnovan.market.ui.bean.OrderCategoryNameBean;
import com.valnovan.market.ui.bean.OrderCreateBean;
import com.valnovan.market.ui.bean.OrderDetailBean;
import com.valnovan.market.ui.bean.OrderIndexBean;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.bean.OrderLogListBean;
import com.valnovan.market.ui.bean.OrderOfferBean;
import com.valnovan.market.ui.bean.PathBean;
import com.valnovan.market.ui.bean.PreCompleteInitBean;
import com.valnovan.market.ui.bean.ReceiptBossBean;
import com.valnovan.market.ui.bean.RecordDetailBean;
import com.valnovan.market.ui.bean.ReportBossListBean;
import com.valnovan.market.ui.bean.ReportCategoryBean;
import com.valnovan.market.ui.bean.ReportCollectionBean;
import com.valnovan.market.ui.bean.ReportSummaryBean;
import com.valnovan.market.ui.bean.SelectCategoryBean;
import com.valnovan.market.ui.bean.SeriesStaffDetailBean;
import com.valnovan.market.ui.bean.SeriesTaskListBean;
import com.valnovan.market.ui.bean.SysDictBean;
import com.valnovan.market.ui.bean.SysNewsBean;
import com.valnovan.market.ui.bean.TallyBookCollectionBean;
import com.valnovan.market.ui.bean.TallyRecordBean;
import com.valnovan.market.ui.bean.TaskCompleteInitBean;
import com.valnovan.market.ui.bean.TaskCompleteListBean;
import com.valnovan.market.ui.bean.TaskCreateBean;
import com.valnovan.market.ui.bean.TaskDetailBean;
import com.valnovan.market.ui.bean.TaskFeeInitBean;
import com.valnovan.market.ui.bean.TaskFeeListBean;
import com.valnovan.market.ui.bean.TaskIndexBean;
import com.valnovan.market.ui.bean.TaskInitBean;
import com.valnovan.market.ui.bean.TaskListBean;
import com.valnovan.market.ui.bean.TaskStaffAddressBean;
import com.valnovan.market.ui.bean.TaskStaffDetailBean;
import com.valnovan.market.ui.bean.TaskSubtotalDetailBean;
import com.valnovan.market.ui.bean.TempDetailBean;
import com.valnovan.market.ui.bean.WalletInitBean;
import com.valnovan.market.ui.bean.WeightBean;
import com.valnovan.market.ui.bean.WithdrawDetailBean;
import com.valnovan.market.ui.bean.WithdrawalRecordBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface ApiService {

    @FormUrlEncoded
    @POST("/api/sys/upgrade")
    Observable<RES<ApkInfoBean>> getApk(@Field("clientType") String clientType, @Field("versionName") String versionName, @Field("appType") String appType);

    @POST("/api/sys/news")
    Observable<RES<ArrayList<SysNewsBean>>> getNoticeBean();

    @POST("/api/file/ossUpload")
    @Multipart()
    Call<String> uploadFilesMultipartBodyParts(@Part List<MultipartBody.Part> parts);

    /**
     * Sends the caller's area and city as two separate fields. Passing null for either omits that
     * key from the form.
     */
    @FormUrlEncoded()
    @POST("/api/farmer/my/init")
    Observable<RES<FarmerMyInitBean>> farmerMyInit(@Field("area") String area, @Field("city") String city);

    /**
     * Declared with raw RES and no body. The payload type is left unbound, so callers can only
     * rely on the wrapper itself, as with every other raw-RES action below.
     */
    @POST("/api/user/switchIdentity")
    Observable<RES> switchIdentity();

    /**
     * The type field is passed through unchanged, so the caller decides which flow the sms belongs
     * to. The code itself is later sent as verificationCode by accountCancel, phoneLogin and
     * setPayPwd.
     */
    @FormUrlEncoded
    @POST("/api/sys/sendSms")
    Observable<RES> sendSms(@Field("phone") String phone, @Field("type") String type);

    /**
     * The phone goes with the verificationCode in one form, so both must refer to the same request
     * from sendSms on the caller's side.
     */
    @FormUrlEncoded
    @POST("/api/user/accountCancel")
    Observable<RES> accountCancel(@Field("phone") String phone, @Field("verificationCode") String verificationCode);

    /**
     * Returns LoginInfoBean, the same bean as getUserInfo, oneKeyLogin and authRealName, so one
     * parsing path can serve all four. deviceToken and deviceType are sent here and with
     * getUserInfo, and a null for either simply leaves that key out.
     */
    @FormUrlEncoded
    @POST("/api/user/sms/login")
    Observable<RES<LoginInfoBean>> phoneLogin(@Field("phone") String phone, @Field("verificationCode") String verificationCode
            , @Field("deviceToken") String deviceToken, @Field("deviceType") String deviceType);

    /**
     * queryMonth is sent as the caller formats it. The same key appears in getWithdrawList,
     * incomeList, cashList, flowIndexDay and flowIndexLogList, so one month string can drive all
     * of those screens.
     */
    @FormUrlEncoded
    @POST("/api/wallet/flow/list")
    Observable<RES<FlowListBean>> getFlowList(@Field("queryMonth") String queryMonth, @Field("type") String type);

    /**
     * Identified by orderNo alone, with payType passed as a plain string, the same key orderCreate
     * and orderOffer use.
     */
    @FormUrlEncoded
    @POST("/api/order/manualPayment")
    Observable<RES> orderManualPayment(@Field("orderNo") String orderNo, @Field("payType") String payType);

    /**
     * friendIds is one string even for several friends, so the caller joins the ids itself. This
     * interface fixes no separator, and the same holds for agentIds, partnerIds, userIds,
     * categoryNos, orderNos, relateNos and ids below.
     */
    @FormUrlEncoded
    @POST("/api/friend/delete")
    Observable<RES> friendDelete(@Field("friendIds") String friendIds);

    /**
     * Bodiless list call, likely feeding filter choices. It pairs with orderCategoryNames, which
     * has the same shape.
     */
    @POST("/api/order/bossNames")
    Observable<RES<ArrayList<OrderBossNameBean>>> orderBossNames();

    @POST("/api/order/categoryNames")
    Observable<RES<ArrayList<OrderCategoryNameBean>>> orderCategoryNames();

    /**
     * Takes only queryMonth, so the result covers one month at a time. A single record is then
     * fetched by withdrawNo through withdrawDetail.
     */
    @FormUrlEncoded
    @POST("/api/wallet/withdraw/list")
    Observable<RES<WithdrawalRecordBean>> getWithdrawList(@Field("queryMonth") String queryMonth);

    @FormUrlEncoded
    @POST("/api/wallet/withdraw/detail")
    Observable<RES<WithdrawDetailBean>> withdrawDetail(@Field("withdrawNo") String withdrawNo);

    /**
     * All five values travel as form strings, including applyAmount. The caller must format the
     * amount and pass account details exactly as the server expects, because nothing here checks
     * them.
     */
    @FormUrlEncoded
    @POST("/api/wallet/withdraw/apply")
    Observable<RES<ApplyWithdrawBean>> withdrawApply(@Field("applyAmount") String applyAmount,
                                                     @Field("channel") String channel,
                                                     @Field("accountName") String accountName,
                                                     @Field("accountNum") String accountNum,
                                                     @Field("bankName") String bankName);

    /**
     * relateNos is a single joined string. The same relateNo value appears singular in taskCreate,
     * taskPreList, taskPreComplete, staffWriteFee and taskPreWriteFee.
     */
    @FormUrlEncoded
    @POST("/api/task/init")
    Observable<RES<TaskInitBean>> taskInit(@Field("relateNos") String relateNos);

    /**
     * Eight string fields. isDayTask is a flag sent as text, and categoryNos is a joined list like
     * the other plural keys. The returned TaskCreateBean is the only typed result among the task
     * write calls.
     */
    @FormUrlEncoded
    @POST("/api/task/create")
    Observable<RES<TaskCreateBean>> taskCreate(@Field("taskTitle") String taskTitle,
                                               @Field("categoryName") String categoryName,
                                               @Field("taskNum") String taskNum,
                                               @Field("relateNo") String relateNo,
                                               @Field("partnerIds") String partnerIds,
                                               @Field("remark") String remark,
                                               @Field("categoryNos") String categoryNos,
                                               @Field("isDayTask") String isDayTask);

    /**
     * Adds agents to a task by taskNo. agentIds is one joined string.
     */
    @FormUrlEncoded
    @POST("/api/task/agent/add")
    Observable<RES> taskAgentAdd(@Field("taskNo") String taskNo, @Field("agentIds") String agentIds);

    /**
     * Uses memberRelationId, the same key staffSecondAdd sends, instead of a user id.
     */
    @FormUrlEncoded
    @POST("/api/task/agent-partner/add")
    Observable<RES> taskAgentPartnerAdd(@Field("taskNo") String taskNo, @Field("memberRelationId") String memberRelationId);

    /**
     * Paged by currentPage and pageSize, as is every method typed with RLRES in this interface. It
     * returns the same ListStaffBean rows as feeSeriesTaskList and feeStaffList.
     */
    @FormUrlEncoded
    @POST("/api/fee/series/staff/list")
    Observable<RLRES<ArrayList<TaskFeeListBean.ListStaffBean>>> feeSeriesStaffList(@Field("seriesNo") String seriesNo,
                                                                                   @Field("startDate") String startDate,
                                                                                   @Field("endDate") String endDate,
                                                                                   @Field("currentPage") String currentPage,
                                                                                   @Field("pageSize") String pageSize);

    /**
     * Takes the same five fields as feeSeriesStaffList plus type and userId. Passing null for
     * those two makes the form identical to the staff variant's, and only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/series/task/list")
    Observable<RLRES<ArrayList<TaskFeeListBean.ListStaffBean>>> feeSeriesTaskList(@Field("seriesNo") String seriesNo,
                                                                                  @Field("startDate") String startDate,
                                                                                  @Field("endDate") String endDate,
                                                                                  @Field("currentPage") String currentPage,
                                                                                  @Field("pageSize") String pageSize,
                                                                                  @Field("type") String type,
                                                                                  @Field("userId") String userId
    );

    /**
     * Keyed by taskNo. staffFeeList returns the same TaskFeeListBean keyed by staffId, part of a
     * wider task-versus-staff pairing across this interface.
     */
    @FormUrlEncoded
    @POST("/api/task/fee/list")
    Observable<RES<TaskFeeListBean>> taskFeeList(@Field("taskNo") String taskNo);

    @FormUrlEncoded
    @POST("/api/staff/fee/list")
    Observable<RES<TaskFeeListBean>> staffFeeList(@Field("staffId") String staffId);

    /**
     * Shares TaskDetailBean with staffDetail. The staff variant also sends userType.
     */
    @FormUrlEncoded
    @POST("/api/task/detail")
    Observable<RES<TaskDetailBean>> taskDetail(@Field("taskNo") String taskNo);

    @FormUrlEncoded
    @POST("/api/staff/detail")
    Observable<RES<TaskDetailBean>> staffDetail(@Field("staffId") String staffId, @Field("userType") String userType);

    /**
     * Sends exactly the same three fields as staffSubtotalDetail. Only the path separates the task
     * and staff views.
     */
    @FormUrlEncoded
    @POST("/api/task/subtotal/detail")
    Observable<RES<TaskSubtotalDetailBean>> taskSubtotalDetail(@Field("seriesNo") String seriesNo,
                                                               @Field("startDate") String startDate,
                                                               @Field("endDate") String endDate);

    @FormUrlEncoded
    @POST("/api/staff/subtotal/detail")
    Observable<RES<TaskSubtotalDetailBean>> staffSubtotalDetail(@Field("seriesNo") String seriesNo,
                                                                @Field("startDate") String startDate,
                                                                @Field("endDate") String endDate);

    /**
     * The wire key is literally mTaskNo, as in orderTaskList and feeStaffList, not taskNo.
     */
    @FormUrlEncoded
    @POST("/api/task/staff/detail")
    Observable<RES<TaskStaffDetailBean>> taskStaffDetail(@Field("mTaskNo") String mTaskNo,
                                                         @Field("taskStaffId") String taskStaffId,
                                                         @Field("marketId") String marketId,
                                                         @Field("type") String type);

    @FormUrlEncoded
    @POST("/api/msg/detail")
    Observable<RES<MsgDetailBean>> getMsgDetail(@Field("msgId") String msgId);

    /**
     * The staff-side address query. taskStaffAddress sends these same six keys in the same order
     * and appends type, superiorId and categoryName.
     */
    @FormUrlEncoded
    @POST("/api/staff/address")
    Observable<RES<TaskStaffAddressBean>> staffAddress(
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("orderCreateTime") String orderCreateTime,
            @Field("seriesNo") String seriesNo,
            @Field("staffUserId") String staffUserId,
            @Field("marketName") String marketName
    );

    /**
     * The first six arguments line up with staffAddress, so a caller can switch between the two by
     * adding the last three.
     */
    @FormUrlEncoded
    @POST("/api/task/staff/address")
    Observable<RES<TaskStaffAddressBean>> taskStaffAddress(
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("orderCreateTime") String orderCreateTime,
            @Field("seriesNo") String seriesNo,
            @Field("staffUserId") String staffUserId,
            @Field("marketName") String marketName,
            @Field("type") String type,
            @Field("superiorId") String superiorId,
            @Field("categoryName") String categoryName);

    /**
     * Uses the same keys as taskStaffAddressDel in a different order: seriesNo comes third here
     * and first there. Copying an argument list from one call to the other moves values to the
     * wrong keys without any compile error.
     */
    @FormUrlEncoded
    @POST("/api/task/staff/del")
    Observable<RES> taskStaffDel(@Field("startDate") String startDate,
                                 @Field("endDate") String endDate,
                                 @Field("seriesNo") String seriesNo,
                                 @Field("staffUserId") String staffUserId,
                                 @Field("type") String type,
                                 @Field("superiorId") String superiorId);

    /**
     * Nine fields, the widest of the delete calls. It adds orderCreateTime, categoryName and
     * marketName to the keys of taskStaffDel.
     */
    @FormUrlEncoded
    @POST("/api/task/staff/address/del")
    Observable<RES> taskStaffAddressDel(@Field("seriesNo") String seriesNo,
                                        @Field("staffUserId") String staffUserId,
                                        @Field("type") String type,
                                        @Field("superiorId") String superiorId,
                                        @Field("startDate") String startDate,
                                        @Field("endDate") String endDate,
                                        @Field("orderCreateTime") String orderCreateTime,
                                        @Field("categoryName") String categoryName,
                                        @Field("marketName") String marketName);

    /**
     * Detail for one entry returned by msgArticleList, looked up by articleId.
     */
    @FormUrlEncoded
    @POST("/api/msg/article/detail")
    Observable<RES<MsgArticleDetailBean>> msgArticleDetail(@Field("articleId") String articleId);

    /**
     * Same Java name as the orderTaskList at /api/order/list and the bodiless one at
     * /api/order/task/list. With six arguments this overload is chosen, and it queries
     * /api/order/market/list.
     */
    @FormUrlEncoded
    @POST("/api/order/market/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderTaskList(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("marketId") String marketId,
            @Field("mTaskNo") String mTaskNo,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate
    );

    /**
     * Sends a date range in two forms, beginTime/endTime and start/end year and month, alongside
     * type and field. reportSummary, reportCollectionList and bossSummary share this shape, so one
     * date-picker result can feed all four.
     */
    @FormUrlEncoded
    @POST("/api/report/boss/classifyChart")
    Observable<RES<BossClassifyChartBean>> bossClassifyChart(
            @Field("type") String type,
            @Field("beginTime") String beginTime,
            @Field("endTime") String endTime,
            @Field("startYear") String startYear,
            @Field("startMonth") String startMonth,
            @Field("endYear") String endYear,
            @Field("endMonth") String endMonth,
            @Field("field") String field
    );

    /**
     * Returns bare strings matching keyWords, likely for the address box of incomeCreate.
     * incomeCategoryList does the same for categories.
     */
    @FormUrlEncoded
    @POST("/api/income/address/list")
    Observable<RES<ArrayList<String>>> incomeAddressList(@Field("keyWords") String keyWords);

    @FormUrlEncoded
    @POST("/api/income/category/list")
    Observable<RES<ArrayList<String>>> incomeCategoryList(@Field("keyWords") String keyWords);

    /**
     * incomeNo scopes the staff list to one income record, and keyWords filters it. The matching
     * add call is incomeStaffAdd.
     */
    @FormUrlEncoded
    @POST("/api/income/staff/list")
    Observable<RES<ArrayList<BossListBean>>> incomeStaffList(@Field("incomeNo") String incomeNo, @Field("keyWords") String keyWords);

    @FormUrlEncoded
    @POST("/api/income/staff/add")
    Observable<RES> incomeStaffAdd(@Field("userIds") String userIds, @Field("incomeNo") String incomeNo);

    /**
     * Sixteen fields. Create and incomeEdit share the first fourteen in the same order, but the
     * fifteenth is cusId here and incomeNo in the edit, with loss last in both. Weights, counts
     * and fees are all caller-formatted strings.
     */
    @FormUrlEncoded
    @POST("/api/income/create")
    Observable<RES> incomeCreate(
            @Field("categoryName") String categoryName,
            @Field("address") String address,
            @Field("weight") String weight,
            @Field("num") String num,
            @Field("amount") String amount,
            @Field("billDate") String billDate,
            @Field("stallFee") String stallFee,
            @Field("carriageFee") String carriageFee,
            @Field("enterFee") String enterFee,
            @Field("extend1") String extend1,
            @Field("extend2") String extend2,
            @Field("extend3") String extend3,
            @Field("extend4") String extend4,
            @Field("extend5") String extend5,
            @Field("cusId") String cusId,
            @Field("loss") String loss
    );

    @FormUrlEncoded
    @POST("/api/income/delete")
    Observable<RES> incomeDelete(@Field("incomeNo") String incomeNo);

    @FormUrlEncoded
    @POST("/api/income/detail")
    Observable<RES<IncomeDetailBean>> incomeDetail(@Field("incomeNo") String incomeNo);

    /**
     * Mirrors incomeCreate but puts incomeNo where the create call puts cusId. The record's
     * customer cannot be sent in an edit through this signature.
     */
    @FormUrlEncoded
    @POST("/api/income/edit")
    Observable<RES> incomeEdit(@Field("categoryName") String categoryName,
                               @Field("address") String address,
                               @Field("weight") String weight,
                               @Field("num") String num,
                               @Field("amount") String amount,
                               @Field("billDate") String billDate,
                               @Field("stallFee") String stallFee,
                               @Field("carriageFee") String carriageFee,
                               @Field("enterFee") String enterFee,
                               @Field("extend1") String extend1,
                               @Field("extend2") String extend2,
                               @Field("extend3") String extend3,
                               @Field("extend4") String extend4,
                               @Field("extend5") String extend5,
                               @Field("incomeNo") String incomeNo,
                               @Field("loss") String loss
    );

    /**
     * Filters by both queryMonth and cusId. A null cusId omits the key, leaving the choice of
     * customer to the server.
     */
    @FormUrlEncoded
    @POST("/api/income/list")
    Observable<RES<IncomeListBean>> incomeList(@Field("queryMonth") String queryMonth, @Field("cusId") String cusId);

    /**
     * Creates a customer from a name only. The cusId it is later known by comes from customerList,
     * not from this call.
     */
    @FormUrlEncoded
    @POST("/api/cash/customer/add")
    Observable<RES> customerAdd(@Field("cusName") String cusName);

    @POST("/api/cash/customer/list")
    Observable<RES<ArrayList<CustomListBean>>> customerList();

    /**
     * Removes by cusId, the key that links a customer to incomeCreate, cashCreate, incomeList and
     * cashList.
     */
    @FormUrlEncoded
    @POST("/api/cash/customer/remove")
    Observable<RES> customerRemove(@Field("cusId") String cusId);

    /**
     * Four fields: customer, type, amount and billDate, all as strings. cashRemove then addresses
     * the entry by cashNo, which this call does not return.
     */
    @FormUrlEncoded
    @POST("/api/cash/create")
    Observable<RES> cashCreate(
                               @Field("cusId") String cusId,
                               @Field("type") String type,
                               @Field("amount") String amount,
                               @Field("billDate") String billDate);

    @FormUrlEncoded
    @POST("/api/cash/remove")
    Observable<RES> cashRemove(@Field("cashNo") String cashNo);

    /**
     * Same two-key filter as incomeList, so both lists can share one month and customer selection.
     */
    @FormUrlEncoded
    @POST("/api/cash/list")
    Observable<RES<CashListBean>> cashList(@Field("queryMonth") String queryMonth, @Field("cusId") String cusId);

    /**
     * Paged complete-series list for staff. taskSeriesCompleteList takes the same four keys under
     * the task path.
     */
    @FormUrlEncoded
    @POST("/api/staff/series/complete/list")
    Observable<RLRES<ArrayList<TaskCompleteListBean>>> staffSeriesCompleteList(
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize
    );

    @FormUrlEncoded
    @POST("/api/task/series/complete/list")
    Observable<RLRES<ArrayList<TaskCompleteListBean>>> taskSeriesCompleteList(
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize
    );

    /**
     * Seven filters, with the paging pair in the middle of the argument list, unlike most paged
     * calls here.
     */
    @FormUrlEncoded
    @POST("/api/receipt/boss/list")
    Observable<RLRES<ArrayList<ReceiptBossBean>>> receiptBossList(
            @Field("orderNo") String orderNo,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("farmerPhone") String farmerPhone,
            @Field("beginTime") String beginTime,
            @Field("endTime") String endTime,
            @Field("keyWords") String keyWords
    );

    /**
     * Temporary orders are removed by orderNo. orderCreate sends isTemp and orderNo as well, which
     * ties it to these temp calls.
     */
    @FormUrlEncoded
    @POST("/api/order/temp/remove")
    Observable<RES> orderTempRemove(@Field("orderNo") String orderNo);

    @FormUrlEncoded
    @POST("/api/order/temp/detail")
    Observable<RES<TempDetailBean>> tempDetail(@Field("orderNo") String orderNo);

    /**
     * Uses beginTime/endTime, whereas taskSeriesCompleteList uses startDate/endDate. The date key
     * names differ between endpoints and must match each path.
     */
    @FormUrlEncoded
    @POST("/api/task/complete/list")
    Observable<RLRES<ArrayList<TaskCompleteListBean>>> taskCompleteList(
            @Field("beginTime") String beginTime,
            @Field("endTime") String endTime,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize
    );

    /**
     * Keyed by the same taskNo that taskComplete sends.
     */
    @FormUrlEncoded
    @POST("/api/task/complete/init")
    Observable<RES<TaskCompleteInitBean>> taskCompleteInit(@Field("taskNo") String taskNo);

    /**
     * The full completion form with sixteen fields. The one-argument overload below posts to the
     * same path with only taskNo, so every fee key is absent from that request rather than empty.
     */
    @FormUrlEncoded
    @POST("/api/task/complete")
    Observable<RES> taskComplete(@Field("taskNo") String taskNo,
                                 @Field("extrasFee") String extrasFee,
                                 @Field("workFee") String workFee,
                                 @Field("packFee") String packFee,
                                 @Field("carriageFee") String carriageFee,
                                 @Field("agentFee") String agentFee,
                                 @Field("otherFee") String otherFee,
                                 @Field("totalFee") String totalFee,
                                 @Field("cost") String cost,
                                 @Field("finishNum") String finishNum,
                                 @Field("extend1") String extend1,
                                 @Field("extend2") String extend2,
                                 @Field("extend3") String extend3,
                                 @Field("extend4") String extend4,
                                 @Field("extend5") String extend5,
                                 @Field("remark") String remark);

    @FormUrlEncoded
    @POST("/api/task/complete")
    Observable<RES> taskComplete(@Field("taskNo") String taskNo);

    /**
     * Despite its name, deletes by seriesNo. taskRemove and taskStaffDelete cover taskNo and
     * staffId.
     */
    @FormUrlEncoded
    @POST("/api/task/del")
    Observable<RES> taskDel(@Field("seriesNo") String seriesNo);

    /**
     * Paged orders under one taskNo, filtered by beginTime/endTime.
     */
    @FormUrlEncoded
    @POST("/api/order/completeTask/orderList")
    Observable<RLRES<ArrayList<OrderListBean>>> completeTaskOrderList(
            @Field("taskNo") String taskNo,
            @Field("beginTime") String beginTime,
            @Field("endTime") String endTime,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize
    );

    /**
     * Posts the same orderNo to the same path as orderDetail but decodes the reply into
     * OrderListBean. Pick the method by the bean the screen needs, since the request is identical.
     */
    @FormUrlEncoded
    @POST("/api/order/detail")
    Observable<RES<OrderListBean>> moneyOrderDetail(@Field("orderNo") String orderNo);

    /**
     * privateflowId is the key shared with feeFlowPrivateAdd, which both creates and updates.
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/private/del")
    Observable<RES> feeFlowPrivateDel(@Field("privateflowId") String privateflowId);

    /**
     * Twenty-four fields. privateflowId comes first and taskNo last, so every shared fee key sits
     * one position later than in feeFlowAdd. For example, cost is the fifth argument here and the
     * fourth there.
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/private/save")
    Observable<RES> feeFlowPrivateAdd(
            @Field("privateflowId") String privateflowId,
            @Field("seriesNo") String seriesNo,
            @Field("createTime") String createTime,
            @Field("staffUserId") String staffUserId,
            @Field("cost") String cost,
            @Field("finishNum") String finishNum,
            @Field("price") String price,
            @Field("categoryNo") String categoryNo,
            @Field("workFee") String workFee,
            @Field("packFee") String packFee,
            @Field("carriageFee") String carriageFee,
            @Field("agentFee") String agentFee,
            @Field("manageFee") String manageFee,
            @Field("handFee") String handFee,
            @Field("otherFee") String otherFee,
            @Field("extend1") String extend1,
            @Field("extend2") String extend2,
            @Field("extend3") String extend3,
            @Field("extend4") String extend4,
            @Field("extend5") String extend5,
            @Field("remark") String remark,
            @Field("editType") String editType,
            @Field("staffNickName") String staffNickName,
            @Field("taskNo") String taskNo
    );

    /**
     * Narrows by seriesNo, createTime and keyWords, and returns BossAgentBean rows like
     * bossAgentList.
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/user/list")
    Observable<RES<ArrayList<BossAgentBean>>> feeFlowUserList(@Field("seriesNo") String seriesNo,
                                                              @Field("createTime") String createTime,
                                                              @Field("keyWords") String keyWords);

    /**
     * Three keys; taskType is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/list")
    Observable<RES<ArrayList<TallyRecordBean>>> feeFlowList(@Field("taskNo") String taskNo,
                                                            @Field("staffId") String staffId,
                                                            @Field("taskType") String taskType);

    /**
     * Four lookup keys, with the optional keyWords last.
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/category/list")
    Observable<RES<ArrayList<CategoryListBean>>> flowCategoryList(@Field("staffUserId") String staffUserId,
                                                                  @Field("createTime") String createTime,
                                                                  @Field("seriesNo") String seriesNo,
                                                                  @Field("keyWords") String keyWords);

    /**
     * The Java parameter is monthString but the wire key is queryMonth. It decodes into
     * FlowIndexDayBean, the same bean as flowIndexDay.
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/index/getLogList")
    Observable<RES<FlowIndexDayBean>> flowIndexLogList(@Field("queryMonth") String monthString);

    /**
     * Rows are RLRES.SummaryBean, the nested type also used by staffFeeIndex and both
     * staffFeeSeries detail calls.
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/seriesTask/getLogList")
    Observable<RLRES<ArrayList<RLRES.SummaryBean>>> flowSeriesTaskLogList(@Field("seriesNo") String seriesNo,
                                                                           @Field("currentPage") String currentPage,
                                                                           @Field("pageSize") String pageSize);

    /**
     * Keyed by a superior and a second staff id plus type and kpyId. flowCategoryOrderList adds
     * categoryName to the same keys.
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/category/collect")
    Observable<RES<FlowCategoryCollectBean>> flowCategoryCollect(@Field("superiorStaffId") String superiorStaffId,
                                                                 @Field("secondStaffId") String secondStaffId,
                                                                 @Field("type") String type,
                                                                 @Field("kpyId") String kpyId);

    /**
     * Returns the nested CategoryListBean of FlowCategoryCollectBean, not the top-level
     * CategoryListBean used elsewhere.
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/category/order/list")
    Observable<RES<ArrayList<FlowCategoryCollectBean.CategoryListBean>>> flowCategoryOrderList(@Field("superiorStaffId") String superiorStaffId,
                                                                                               @Field("secondStaffId") String secondStaffId,
                                                                                               @Field("categoryName") String categoryName,
                                                                                               @Field("type") String type,
                                                                                               @Field("kpyId") String kpyId);

    /**
     * Eight fields, with the paging pair last. staffType and staffId come first.
     */
    @FormUrlEncoded
    @POST("/api/fee/staff/list")
    Observable<RLRES<ArrayList<TaskFeeListBean.ListStaffBean>>> feeStaffList(@Field("staffType") String staffType,
                                                                             @Field("staffId") String staffId,
                                                                             @Field("mTaskNo") String mTaskNo,
                                                                             @Field("marketId") String marketId,
                                                                             @Field("startDate") String startDate,
                                                                             @Field("endDate") String endDate,
                                                                             @Field("currentPage") String currentPage,
                                                                             @Field("pageSize") String pageSize);

    /**
     * Four fields keyed by orderNo. It posts cost, finishNum and price without any fee breakdown.
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/order/add")
    Observable<RES> flowOrderAdd(
            @Field("orderNo") String orderNo,
            @Field("cost") String cost,
            @Field("finishNum") String finishNum,
            @Field("price") String price
    );

    @FormUrlEncoded
    @POST("/api/fee/flow/task/del")
    Observable<RES> flowTaskDel(@Field("taskNo") String taskNo);

    /**
     * Returns TaskFeeInitBean, the same bean as taskFeeInit, so one fee form can be filled from
     * either source.
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/staff/detail")
    Observable<RES<TaskFeeInitBean>> flowStaffDetail(
            @Field("staffUserId") String staffUserId,
            @Field("createTime") String createTime,
            @Field("seriesNo") String seriesNo
    );

    /**
     * Takes queryMonth and returns FlowIndexDayBean, the same input and bean as flowIndexLogList
     * but from a different path.
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/indexDay")
    Observable<RES<FlowIndexDayBean>> flowIndexDay(@Field("queryMonth") String queryMonth);

    /**
     * Twenty-four fields with no id. categoryName, taskTitle and staffNickName sit at the end.
     * Compare with feeFlowPrivateAdd before reusing an argument list, because the positions differ
     * by one.
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/add")
    Observable<RES> feeFlowAdd(@Field("seriesNo") String seriesNo,
                               @Field("createTime") String createTime,
                               @Field("staffUserId") String staffUserId,
                               @Field("cost") String cost,
                               @Field("finishNum") String finishNum,
                               @Field("price") String price,
                               @Field("categoryNo") String categoryNo,
                               @Field("workFee") String workFee,
                               @Field("packFee") String packFee,
                               @Field("carriageFee") String carriageFee,
                               @Field("agentFee") String agentFee,
                               @Field("manageFee") String manageFee,
                               @Field("handFee") String handFee,
                               @Field("otherFee") String otherFee,
                               @Field("extend1") String extend1,
                               @Field("extend2") String extend2,
                               @Field("extend3") String extend3,
                               @Field("extend4") String extend4,
                               @Field("extend5") String extend5,
                               @Field("remark") String remark,
                               @Field("editType") String editType,
                               @Field("categoryName") String categoryName,
                               @Field("taskTitle") String taskTitle,
                               @Field("staffNickName") String staffNickName
    );

    @FormUrlEncoded
    @POST("/api/staff/series/list")
    Observable<RLRES<ArrayList<TaskListBean>>> staffSeriesList(@Field("currentPage") String currentPage,
                                                               @Field("pageSize") String pageSize);

    /**
     * status and type come before the paging pair here. staffSeriesList and seriesTaskList take
     * only the paging pair.
     */
    @FormUrlEncoded
    @POST("/api/task/list")
    Observable<RLRES<ArrayList<TaskListBean>>> taskList(
            @Field("status") String status,
            @Field("type") String type,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize
    );

    @FormUrlEncoded
    @POST("/api/task/series/list")
    Observable<RLRES<ArrayList<SeriesTaskListBean>>> seriesTaskList(@Field("currentPage") String currentPage,
                                                                    @Field("pageSize") String pageSize);

    /**
     * Completes a whole series by seriesNo, unlike taskComplete, which works per taskNo.
     */
    @FormUrlEncoded
    @POST("/api/task/series/complete")
    Observable<RES> seriesTaskComplete(@Field("seriesNo") String seriesNo);

    /**
     * Paged message list. readOneMsg, deleteMsg and getMsgDetail address single entries by msgId,
     * and readAllMsg and getNotReadMsg take no body.
     */
    @FormUrlEncoded
    @POST("/api/msg/list")
    Observable<RLRES<ArrayList<MsgBean>>> getMsgList(@Field("currentPage") String currentPage,
                                                     @Field("pageSize") String pageSize);

    /**
     * Sends keyWords first and then the paging pair, the same order as bossAddressList.
     */
    @FormUrlEncoded
    @POST("/api/friend/boss/list")
    Observable<RLRES<ArrayList<CollectionBean>>> friendBossList(@Field("keyWords") String keyWords,
                                                                @Field("currentPage") String currentPage,
                                                                @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("/api/boss/address/list")
    Observable<RLRES<ArrayList<BossAddressListBean>>> bossAddressList(@Field("keyWords") String keyWords,
                                                                      @Field("currentPage") String currentPage,
                                                                      @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("/api/msg/article/list")
    Observable<RLRES<ArrayList<MsgArticleListBean>>> msgArticleList(@Field("currentPage") String currentPage,
                                                                    @Field("pageSize") String pageSize);

    /**
     * isCreate is a string flag sent next to relateNo and the paging pair.
     */
    @FormUrlEncoded
    @POST("/api/task/pre/list")
    Observable<RLRES<ArrayList<TaskListBean>>> taskPreList(@Field("relateNo") String relateNo,
                                                           @Field("currentPage") String currentPage,
                                                           @Field("pageSize") String pageSize,
                                                           @Field("isCreate") String isCreate);

    /**
     * The Java parameter is recordId but the wire key is id.
     */
    @FormUrlEncoded
    @POST("/api/farmer/my/archives/detail")
    Observable<RES<RecordDetailBean>> recordDetail(@Field("id") String recordId);

    /**
     * Orders filtered by marketId, taskNo and a startDate/endDate range, paged last.
     */
    @FormUrlEncoded
    @POST("/api/order/deal/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderDealList(
            @Field("marketId") String marketId,
            @Field("taskNo") String taskNo,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize
    );

    @FormUrlEncoded
    @POST("/api/order/log/list")
    Observable<RES<OrderLogListBean>> orderLogList(@Field("orderNo") String orderNo);

    /**
     * Paged recycle list. orderRecycleCancel restores one entry and orderDelete removes one, both
     * by orderNo.
     */
    @FormUrlEncoded
    @POST("/api/order/recycle/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderRecycleList(@Field("keyWords") String keyWords,
                                                                 @Field("currentPage") String currentPage,
                                                                 @Field("pageSize") String pageSize);

    /**
     * Same path and field as moneyOrderDetail, but it decodes into OrderDetailBean.
     */
    @FormUrlEncoded
    @POST("/api/order/detail")
    Observable<RES<OrderDetailBean>> orderDetail(@Field("orderNo") String orderNo);

    @FormUrlEncoded
    @POST("/api/order/delete")
    Observable<RES> orderDelete(@Field("orderNo") String orderNo);

    /**
     * Eleven fields using beginTime/endTime. orderSeriesStaffList uses startDate/endDate for the
     * same range and drops type and superiorId.
     */
    @FormUrlEncoded
    @POST("/api/order/series/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderSeriesList(
            @Field("beginTime") String beginTime,
            @Field("endTime") String endTime,
            @Field("orderCreateTime") String orderCreateTime,
            @Field("seriesNo") String seriesNo,
            @Field("staffUserId") String staffUserId,
            @Field("type") String type,
            @Field("superiorId") String superiorId,
            @Field("marketName") String marketName,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("categoryName") String categoryName);

    @FormUrlEncoded
    @POST("/api/order/series/staff/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderSeriesStaffList(
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("orderCreateTime") String orderCreateTime,
            @Field("seriesNo") String seriesNo,
            @Field("staffUserId") String staffUserId,
            @Field("marketName") String marketName,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("categoryName") String categoryName);

    /**
     * First of three orderList overloads at one path with 10, 12 and 13 arguments. Each extends
     * the one before with trailing keys. A 12-argument call adds bossPhone and categoryName, and a
     * 13-argument call also adds isDefer; the shorter forms omit those keys entirely.
     */
    @FormUrlEncoded
    @POST("/api/order/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderList(
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("farmerName") String farmerName,
            @Field("isPay") String isPay,
            @Field("taskStaffId") String taskStaffId,
            @Field("taskNo") String taskNo,
            @Field("status") String status,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("keyWords") String keyWords);

    @FormUrlEncoded
    @POST("/api/order/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderList(
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("farmerName") String farmerName,
            @Field("isPay") String isPay,
            @Field("taskStaffId") String taskStaffId,
            @Field("taskNo") String taskNo,
            @Field("status") String status,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("keyWords") String keyWords,
            @Field("bossPhone") String bossPhone,
            @Field("categoryName") String categoryName);

    @FormUrlEncoded
    @POST("/api/order/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderList(
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("farmerName") String farmerName,
            @Field("isPay") String isPay,
            @Field("taskStaffId") String taskStaffId,
            @Field("taskNo") String taskNo,
            @Field("status") String status,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("keyWords") String keyWords,
            @Field("bossPhone") String bossPhone,
            @Field("categoryName") String categoryName,
            @Field("isDefer") String isDefer);

    /**
     * Same ten String parameters as the shortest orderList and the same path, but the fifth value
     * goes out under oneStaffId instead of taskStaffId. Only the method name distinguishes the
     * two.
     */
    @FormUrlEncoded
    @POST("/api/order/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderTaskList(
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("farmerName") String farmerName,
            @Field("isPay") String isPay,
            @Field("oneStaffId") String taskStaffId,
            @Field("taskNo") String taskNo,
            @Field("status") String status,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("keyWords") String keyWords);

    @FormUrlEncoded
    @POST("/api/order/recycle/cancel")
    Observable<RES> orderRecycleCancel(@Field("orderNo") String orderNo);

    /**
     * Bodiless, and returns bare category-name strings.
     */
    @POST("/api/task/category/history")
    Observable<RES<ArrayList<String>>> categoryHistory();

    /**
     * This categoryList takes one staffId and posts to /api/task/category/list. The four-argument
     * overload goes to /api/category/list and is paged.
     */
    @FormUrlEncoded
    @POST("/api/task/category/list")
    Observable<RES<ArrayList<CategoryListBean>>> categoryList(@Field("staffId") String staffId);

    @FormUrlEncoded
    @POST("/api/task/category/init")
    Observable<RES<ArrayList<CategoryListBean>>> categoryInit(@Field("taskNo") String taskNo);

    /**
     * Removal sends both categoryName and categoryNo with taskNo. categoryAdd at the task path
     * sends the same three keys.
     */
    @FormUrlEncoded
    @POST("/api/task/category/remove")
    Observable<RES> categoryRemove(@Field("taskNo") String taskNo,
                                   @Field("categoryName") String categoryName,
                                   @Field("categoryNo") String categoryNo);

    @FormUrlEncoded
    @POST("/api/task/category/add")
    Observable<RES> categoryAdd(@Field("taskNo") String taskNo,
                                @Field("categoryName") String categoryName,
                                @Field("categoryNo") String categoryNo);

    @POST("/api/task/index")
    Observable<RES<TaskIndexBean>> taskIndex();

    /**
     * Shares its seven keys and row type with bossFarmerList, which differs only by path.
     */
    @FormUrlEncoded
    @POST("/api/farmer/report/boss/list")
    Observable<RLRES<ArrayList<ReportBossListBean>>> reportBossList(
            @Field("beginTime") String beginTime,
            @Field("endTime") String endTime,
            @Field("keyWords") String keyWords,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("dictValue") String dictValue,
            @Field("categoryName") String categoryName
    );

    /**
     * Looks up one boss by bossId. The boss-side bossFarmerDetail identifies the farmer by
     * farmerPhone and farmerName instead.
     */
    @FormUrlEncoded
    @POST("/api/farmer/report/boss/detail")
    Observable<RLRES<ArrayList<OrderListBean>>> reportBossDetail(
            @Field("beginTime") String beginTime,
            @Field("endTime") String endTime,
            @Field("categoryName") String categoryName,
            @Field("bossId") String bossId,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize
    );

    @FormUrlEncoded
    @POST("/api/boss/farmer/list")
    Observable<RLRES<ArrayList<ReportBossListBean>>> bossFarmerList(
            @Field("beginTime") String beginTime,
            @Field("endTime") String endTime,
            @Field("keyWords") String keyWords,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize,
            @Field("dictValue") String dictValue,
            @Field("categoryName") String categoryName
    );

    @FormUrlEncoded
    @POST("/api/boss/farmer/detail")
    Observable<RLRES<ArrayList<OrderListBean>>> bossFarmerDetail(
            @Field("beginTime") String beginTime,
            @Field("endTime") String endTime,
            @Field("categoryName") String categoryName,
            @Field("farmerPhone") String farmerPhone,
            @Field("farmerName") String farmerName,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize
    );

    /**
     * Paged trade list with status and categoryName filters. farmerTradeToday returns the same
     * bean without parameters or paging.
     */
    @FormUrlEncoded
    @POST("/api/farmer/trade/list")
    Observable<RLRES<ArrayList<FarmerTradeTodayBean>>> farmerTradeList(
            @Field("beginTime") String beginTime,
            @Field("endTime") String endTime,
            @Field("keyWords") String keyWords,
            @Field("categoryName") String categoryName,
            @Field("status") String status,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize
    );

    /**
     * Eleven fields, including payPwd and authedAmount, sent together in the form body.
     * orderBossUpdate later changes amount and quantity by orderNo and needs payPwd again.
     */
    @FormUrlEncoded
    @POST("/api/order/boss/add")
    Observable<RES> createOrder(@Field("orderTitle") String orderTitle,
                                @Field("orderNum") String orderNum,
                                @Field("agentFeePrice") String agentFeePrice,
                                @Field("agentId") String agentId,
                                @Field("authedAmount") String authedAmount,
                                @Field("payPwd") String payPwd,
                                @Field("agentAddress") String agentAddress,
                                @Field("tradeType") String tradeType,
                                @Field("orderUnit") String orderUnit,
                                @Field("agentFeeUnit") String agentFeeUnit,
                                @Field("category") String category);

    @FormUrlEncoded
    @POST("/api/order/boss/update")
    Observable<RES> orderBossUpdate(@Field("orderNo") String orderNo,
                                    @Field("payPwd") String payPwd,
                                    @Field("authedAmount") String authedAmount,
                                    @Field("orderNum") String orderNum);

    /**
     * Addresses are fetched per userId here. The boss's own paged list comes from bossAddressList.
     */
    @FormUrlEncoded
    @POST("/api/order/address/list")
    Observable<RES<ArrayList<AddressBean>>> addressList(@Field("userId") String userId);

    /**
     * Coordinates and isDefault are strings formatted by the caller. bossAddressEdit sends the
     * same eight keys after a leading addressId.
     */
    @FormUrlEncoded
    @POST("/api/boss/address/add")
    Observable<RES> bossAddressAdd(@Field("name") String name,
                                   @Field("province") String province,
                                   @Field("city") String city,
                                   @Field("area") String area,
                                   @Field("address") String address,
                                   @Field("longitude") String longitude,
                                   @Field("latitude") String latitude,
                                   @Field("isDefault") String isDefault);

    @FormUrlEncoded
    @POST("/api/boss/address/edit")
    Observable<RES> bossAddressEdit(@Field("addressId") String addressId,
                                    @Field("name") String name,
                                    @Field("province") String province,
                                    @Field("city") String city,
                                    @Field("area") String area,
                                    @Field("address") String address,
                                    @Field("longitude") String longitude,
                                    @Field("latitude") String latitude,
                                    @Field("isDefault") String isDefault);

    @FormUrlEncoded
    @POST("/api/boss/address/delete")
    Observable<RES> bossAddressDelete(@Field("addressId") String addressId);

    /**
     * Wire keys differ from the Java names: bossId is sent as memberId and bossManagerType as
     * type.
     */
    @FormUrlEncoded
    @POST("/api/boss/member/add")
    Observable<RES> bossAgentAdd(@Field("memberId") String bossId,
                                 @Field("aliasName") String aliasName,
                                 @Field("type") String bossManagerType);

    @FormUrlEncoded
    @POST("/api/boss/staff/list")
    Observable<RES<ArrayList<BossListBean>>> bossStaffList(@Field("staffId") String staffId,
                                                           @Field("keyWords") String keyWords);

    @FormUrlEncoded
    @POST("/api/staff/second/add")
    Observable<RES> staffSecondAdd(@Field("staffId") String staffId,
                                   @Field("memberRelationId") String memberRelationId);

    /**
     * The single memberRelationId argument goes out under the key ids, so several relations can be
     * joined into it like the other plural keys.
     */
    @FormUrlEncoded
    @POST("/api/boss/member/remove")
    Observable<RES> bossAgentRemove(@Field("ids") String memberRelationId);

    /**
     * bossId is sent as relationId, not as an id of a boss.
     */
    @FormUrlEncoded
    @POST("/api/boss/member/edit")
    Observable<RES> bossAgentEdit(@Field("relationId") String bossId,
                                  @Field("aliasName") String aliasName,
                                  @Field("type") String type);

    @FormUrlEncoded
    @POST("/api/boss/member/list")
    Observable<RLRES<ArrayList<BossAgentBean>>> bossAgentList(
            @Field("keyWords") String keyWords,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize
    );

    /**
     * Four ways to name a member: keyWords, uuid, phone and id. Passing null for the unused ones
     * leaves them out of the form.
     */
    @FormUrlEncoded
    @POST("/api/boss/member/query")
    Observable<RES<BossMemberSearchBean>> bossMemberQuery(@Field("keyWords") String keyWords,
                                                          @Field("uuid") String memberCompId,
                                                          @Field("phone") String memberPhone,
                                                          @Field("id") String memberId);

    /**
     * Same three lookup keys and the same BossBossSearchBean result as userSearch. Only the path
     * differs.
     */
    @FormUrlEncoded
    @POST("/api/boss/boss/search")
    Observable<RES<BossBossSearchBean>> bossBossSearch(@Field("uuid") String bossCompId,
                                                       @Field("phone") String bossPhone,
                                                       @Field("id") String bossId);

    @FormUrlEncoded
    @POST("/api/user/search")
    Observable<RES<BossBossSearchBean>> userSearch(@Field("uuid") String memberCompId,
                                                   @Field("phone") String memberPhone,
                                                   @Field("id") String memberId);

    @FormUrlEncoded
    @POST("/api/msg/singleRead")
    Observable<RES> readOneMsg(@Field("msgId") String msgId);

    @FormUrlEncoded
    @POST("/api/friend/add")
    Observable<RES> friendAdd(@Field("id") String friendId);

    /**
     * Uses uuid and phone like the search calls, but the id key here is friendId, not id.
     */
    @FormUrlEncoded
    @POST("/api/friend/boss/detail")
    Observable<RES<FriendBossDetailBean>> friendBossDetail(@Field("uuid") String friendCompId,
                                                           @Field("phone") String friendPhone,
                                                           @Field("friendId") String friendId);

    @FormUrlEncoded
    @POST("/api/order/boss/list")
    Observable<RLRES<ArrayList<OrderBossBean>>> orderBossList(
            @Field("status") String status,
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize
    );

    /**
     * Sends the raw pay password as a form field and returns only the wrapper, so success is read
     * from RES itself.
     */
    @FormUrlEncoded
    @POST("/api/wallet/pwd/check")
    Observable<RES> checkPayPwd(@Field("password") String password);

    /**
     * Setting a password needs the new value twice plus an sms verificationCode. changePayPwd
     * instead takes the old password.
     */
    @FormUrlEncoded
    @POST("/api/wallet/pwd/set")
    Observable<RES> setPayPwd(@Field("newPassword") String newPassword,
                              @Field("confirmPassword") String confirmPassword,
                              @Field("verificationCode") String verificationCode);

    @FormUrlEncoded
    @POST("/api/wallet/pwd/modify")
    Observable<RES> changePayPwd(@Field("oldPassword") String oldPassword,
                                 @Field("newPassword") String newPassword,
                                 @Field("confirmPassword") String confirmPassword);

    /**
     * The Java portNo is sent under the short key no.
     */
    @FormUrlEncoded
    @POST("/api/weightBridge/obtain")
    Observable<RES<WeightBean>> getWeight(@Field("no") String portNo);

    @POST("/api/farmer/trade/today")
    Observable<RES<ArrayList<FarmerTradeTodayBean>>> farmerTradeToday();

    @POST("/api/farmer/trade/getCategory")
    Observable<RES<ArrayList<String>>> getCategory();

    /**
     * theTypeOfInput is sent as feePayType, alongside the password and the staffId it applies to.
     */
    @FormUrlEncoded
    @POST("/api/fee/pay")
    Observable<RES> feePay(
            @Field("password") String password,
            @Field("feePayType") String theTypeOfInput,
            @Field("staffId") String staffId
    );

    /**
     * Status and reason are strings keyed to one staffId, the same key feePay uses.
     */
    @FormUrlEncoded
    @POST("/api/fee/check")
    Observable<RES> feeCheck(
            @Field("feeCheckStatus") String feeCheckStatus,
            @Field("feeCheckReason") String feeCheckReason,
            @Field("staffId") String staffId
    );

    /**
     * Despite the names, this one hits /api/order/index and returns OrderIndexBean, while
     * orderIndex hits /api/order/boss/index and returns HomeInfoBean.
     */
    @POST("/api/order/index")
    Observable<RES<OrderIndexBean>> orderIndex2();

    @POST("/api/order/boss/index")
    Observable<RES<HomeInfoBean>> orderIndex();

    /**
     * The paged companion to the index calls, taking only the paging pair.
     */
    @FormUrlEncoded
    @POST("/api/order/index/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderIndexList(
            @Field("currentPage") String currentPage,
            @Field("pageSize") String pageSize
    );

    /**
     * Sends totals and lists side by side. grossWeightList and tareWeightList are single strings,
     * so the caller serialises the individual weighings and keeps them in line with grossWeight
     * and tareWeight.
     */
    @FormUrlEncoded
    @POST("/api/order/edit")
    Observable<RES> orderEdit(@Field("orderNo") String orderNo,
                              @Field("grossWeight") String grossWeight,
                              @Field("tareWeight") String tareWeight,
                              @Field("price") String price,
                              @Field("grossWeightList") String grossWeightList,
                              @Field("tareWeightList") String tareWeightList,
                              @Field("farmerName") String farmerName);

    @FormUrlEncoded
    @POST("/api/order/farmer/list")
    Observable<RES<ArrayList<FarmerListBean>>> orderFarmerList(@Field("farmerName") String farmerName);

    /**
     * Twenty-one fields, the widest request here. isTemp and orderNo link it to the temp order
     * calls, deviceNo to the weighbridge reading from getWeight, and payType to
     * orderManualPayment.
     */
    @FormUrlEncoded
    @POST("/api/order/create")
    Observable<RES<OrderCreateBean>> orderCreate(
            @Field("staffId") String staffId,
            @Field("marketId") String marketId,
            @Field("marketAddress") String marketAddress,
            @Field("marketName") String marketName,
            @Field("categoryName") String categoryName,
            @Field("farmerId") String farmerId,
            @Field("farmerName") String farmerName,
            @Field("farmerPhone") String farmerPhone,
            @Field("grossWeight") String grossWeight,
            @Field("tareWeight") String tareWeight,
            @Field("price") String price,
            @Field("servicePrice") String servicePrice,
            @Field("deviceNo") String deviceNo,
            @Field("isPay") String isPay,
            @Field("isTemp") String isTemp,
            @Field("grossWeightList") String grossWeightList,
            @Field("tareWeightList") String tareWeightList,
            @Field("orderNo") String orderNo,
            @Field("isDefer") String isDefer,
            @Field("payType") String payType,
            @Field("categoryNo") String categoryNo
    );

    @FormUrlEncoded
    @POST("/api/task/remove")
    Observable<RES> taskRemove(@Field("taskNo") String taskNo);

    /**
     * Argument order is finishNum then taskNo, the reverse of the sixteen-field overload, which
     * starts with taskNo. Both post to the same path, so a swapped pair compiles and misroutes
     * both values.
     */
    @FormUrlEncoded
    @POST("/api/task/pre/complete")
    Observable<RES> taskPreComplete(@Field("finishNum") String finishNum, @Field("taskNo") String taskNo);

    /**
     * The fee-complete form. Unlike taskComplete it has no totalFee and appends relateNo.
     */
    @FormUrlEncoded
    @POST("/api/task/pre/complete")
    Observable<RES> taskPreComplete(@Field("taskNo") String taskNo,
                                    @Field("extrasFee") String extrasFee,
                                    @Field("workFee") String workFee,
                                    @Field("packFee") String packFee,
                                    @Field("carriageFee") String carriageFee,
                                    @Field("agentFee") String agentFee,
                                    @Field("otherFee") String otherFee,
                                    @Field("extend1") String extend1,
                                    @Field("extend2") String extend2,
                                    @Field("extend3") String extend3,
                                    @Field("extend4") String extend4,
                                    @Field("extend5") String extend5,
                                    @Field("remark") String remark,
                                    @Field("cost") String cost,
                                    @Field("finishNum") String finishNum,
                                    @Field("relateNo") String relateNo);

    /**
     * Named for task pre-completion but posts to /api/staff/complete/init keyed by staffId.
     */
    @FormUrlEncoded
    @POST("/api/staff/complete/init")
    Observable<RES<PreCompleteInitBean>> taskPreCompleteInit(@Field("staffId") String staffId);

    @POST("/api/msg/isNotViewCount")
    Observable<RES<NotReadMsgBean>> getNotReadMsg();

    /**
     * The taskNo and keyWords pair scopes and filters the boss list. A null taskNo omits the key.
     */
    @FormUrlEncoded
    @POST("/api/boss/list")
    Observable<RES<ArrayList<BossListBean>>> bossList(@Field("taskNo") String taskNo,
                                                      @Field("keyWords") String keyWords);

    @FormUrlEncoded
    @POST("/api/staff/category/init")
    Observable<RES<ArrayList<CategoryListBean>>> staffCategoryInit(@Field("staffId") String staffId);

    @FormUrlEncoded
    @POST("/api/staff/category/list")
    Observable<RES<ArrayList<CategoryListBean>>> staffCategoryList(@Field("staffId") String staffId);

    @FormUrlEncoded
    @POST("/api/staff/category/delete")
    Observable<RES> staffCategoryDelete(@Field("staffId") String staffId,
                                        @Field("categoryNo") String categoryNo);

    /**
     * categoryNos is joined like the other plural keys. staffCategoryDelete removes one categoryNo
     * at a time.
     */
    @FormUrlEncoded
    @POST("/api/staff/category/add")
    Observable<RES> staffCategoryAdd(@Field("staffId") String staffId,
                                     @Field("categoryNos") String categoryNos);

    @FormUrlEncoded
    @POST("/api/staff/relieve")
    Observable<RES> staffRelieve(@Field("staffId") String staffId);

    /**
     * Named stop but posts to /api/staff/agent/onOff, keyed by taskStaffId like taskAgentStop.
     */
    @FormUrlEncoded
    @POST("/api/staff/agent/onOff")
    Observable<RES> staffAgentStop(@Field("taskStaffId") String taskStaffId);

    @FormUrlEncoded
    @POST("/api/task/agent/stop")
    Observable<RES> taskAgentStop(@Field("taskStaffId") String taskStaffId);

    /**
     * Fifteen fields identical in order to taskPreWriteFee, except the first key, which is staffId
     * here and taskNo there.
     */
    @FormUrlEncoded
    @POST("/api/staff/fee/write")
    Observable<RES> staffWriteFee(@Field("staffId") String staffId,
                                  @Field("manageFee") String manageFee,
                                  @Field("handFee") String handFee,
                                  @Field("workFee") String workFee,
                                  @Field("packFee") String packFee,
                                  @Field("carriageFee") String carriageFee,
                                  @Field("agentFee") String agentFee,
                                  @Field("otherFee") String otherFee,
                                  @Field("extend1") String extend1,
                                  @Field("extend2") String extend2,
                                  @Field("extend3") String extend3,
                                  @Field("extend4") String extend4,
                                  @Field("extend5") String extend5,
                                  @Field("remark") String remark,
                                  @Field("relateNo") String relateNo);

    @FormUrlEncoded
    @POST("/api/task/pre/writeFee")
    Observable<RES> taskPreWriteFee(@Field("taskNo") String taskNo,
                                    @Field("manageFee") String manageFee,
                                    @Field("handFee") String handFee,
                                    @Field("workFee") String workFee,
                                    @Field("packFee") String packFee,
                                    @Field("carriageFee") String carriageFee,
                                    @Field("agentFee") String agentFee,
                                    @Field("otherFee") String otherFee,
                                    @Field("extend1") String extend1,
                                    @Field("extend2") String extend2,
                                    @Field("extend3") String extend3,
                                    @Field("extend4") String extend4,
                                    @Field("extend5") String extend5,
                                    @Field("remark") String remark,
                                    @Field("relateNo") String relateNo);

    /**
     * Order is taskNo then taskNum. taskEditTitle puts taskTitle before taskNo, so the id is first
     * in one and second in the other.
     */
    @FormUrlEncoded
    @POST("/api/task/editTaskNum")
    Observable<RES> taskEditTaskNum(@Field("taskNo") String taskNo, @Field("taskNum") String taskNum);

    @FormUrlEncoded
    @POST("/api/task/editTitle")
    Observable<RES> taskEditTitle(@Field("taskTitle") String taskTitle, @Field("taskNo") String taskNo);

    /**
     * Named for tasks but posts to /api/staff/fee/init with staffId. flowStaffDetail returns the
     * same TaskFeeInitBean.
     */
    @FormUrlEncoded
    @POST("/api/staff/fee/init")
    Observable<RES<TaskFeeInitBean>> taskFeeInit(@Field("staffId") String staffId);

    @POST("/api/msg/allRead")
    Observable<RES> readAllMsg();

    @FormUrlEncoded
    @POST("/api/user/update")
    Observable<RES> updateInfo(@Field("nickName") String nickName);

    /**
     * imageUrl is one string, so several images must be joined by the caller.
     */
    @FormUrlEncoded
    @POST("/api/sys/userFeedback")
    Observable<RES> feedback(@Field("content") String content,
                             @Field("phone") String phone,
                             @Field("imageUrl") String imageUrl,
                             @Field("type") String type);

    /**
     * Overloaded: this form also sends deviceToken and deviceType. The bodiless overload posts to
     * the same path with no fields.
     */
    @FormUrlEncoded
    @POST("/api/user/userInfo")
    Observable<RES<LoginInfoBean>> getUserInfo(@Field("deviceToken") String deviceToken,
                                               @Field("deviceType") String deviceType);

    @POST("/api/user/userInfo")
    Observable<RES<LoginInfoBean>> getUserInfo();

    @FormUrlEncoded
    @POST("/api/msg/delete")
    Observable<RES> deleteMsg(@Field("msgId") String msgId);

    @FormUrlEncoded
    @POST("/api/user/auth/type")
    Observable<RES> authType(@Field("type") String type);

    /**
     * Supplies the configId values that bankCardAdd and myBankCardAdd send.
     */
    @POST("/api/wallet/bankCard/config")
    Observable<RES<ArrayList<BankCardConfigBean>>> bankCardConfig();

    /**
     * name, card and id go out as userName, bankCard and configId. myBankCardAdd sends the same
     * three keys to the farmer path.
     */
    @FormUrlEncoded
    @POST("/api/wallet/bankCard/add")
    Observable<RES> bankCardAdd(@Field("userName") String name,
                                @Field("bankCard") String card,
                                @Field("configId") String id);

    @FormUrlEncoded
    @POST("/api/wallet/bankCard/remove")
    Observable<RES> bankCardRemove(@Field("bankCardId") String bankCardId);

    @FormUrlEncoded
    @POST("/api/farmer/my/bankCard/add")
    Observable<RES> myBankCardAdd(@Field("userName") String name,
                                  @Field("bankCard") String card,
                                  @Field("configId") String id);

    @POST("/api/wallet/bankCard/list")
    Observable<RES<MyBankCardListBean>> bankCardList();

    /**
     * orderNos is joined so several orders can be priced at once. The pay password travels in the
     * same form.
     */
    @FormUrlEncoded
    @POST("/api/order/offer")
    Observable<RES<OrderOfferBean>> orderOffer(@Field("orderNos") String orderNos,
                                               @Field("price") String price,
                                               @Field("payType") String payType,
                                               @Field("password") String password);

    @FormUrlEncoded
    @POST("/api/sys/dict")
    Observable<RES<ArrayList<SysDictBean>>> sysDict(@Field("dictType") String dictType);

    /**
     * Seven keys. staffSeriesStaffDetail drops type and superiorId but keeps the same order for
     * the rest.
     */
    @FormUrlEncoded
    @POST("/api/task/series/staff/detail")
    Observable<RES<SeriesStaffDetailBean>> seriesStaffDetail(@Field("startDate") String startDate,
                                                             @Field("endDate") String endDate,
                                                             @Field("seriesNo") String seriesNo,
                                                             @Field("staffUserId") String staffUserId,
                                                             @Field("type") String type,
                                                             @Field("superiorId") String superiorId,
                                                             @Field("categoryName") String categoryName);

    @FormUrlEncoded
    @POST("/api/staff/series/staff/detail")
    Observable<RES<SeriesStaffDetailBean>> staffSeriesStaffDetail(@Field("startDate") String startDate,
                                                                  @Field("endDate") String endDate,
                                                                  @Field("seriesNo") String seriesNo,
                                                                  @Field("staffUserId") String staffUserId,
                                                                  @Field("categoryName") String categoryName);

    /**
     * releaseTime is sent under releaseTimeString. priceCategoryDetail adds categoryName to it.
     */
    @FormUrlEncoded
    @POST("/api/price/category/list")
    Observable<RES<ArrayList<MarketQuotationBean>>> priceCategoryList(@Field("releaseTimeString") String releaseTime);

    @FormUrlEncoded
    @POST("/api/price/category/detail")
    Observable<RES<ArrayList<MarketQuotationBean>>> priceCategoryDetail(@Field("releaseTimeString") String releaseTime,
                                                                        @Field("categoryName") String categoryName);


    /**
     * type and param are passed through unchanged and decoded into PathBean.
     */
    @FormUrlEncoded
    @POST("/api/share/getPath")
    Observable<RES<PathBean>> getPath(@Field("type") String type, @Field("param") String param);


    /**
     * Same eight-key shape as reportCollectionList, with categoryName last. bossSummary sends only
     * the first seven.
     */
    @FormUrlEncoded
    @POST("/api/report/summary")
    Observable<RES<ReportSummaryBean>> reportSummary(@Field("type") String type,
                                                     @Field("beginTime") String beginTime,
                                                     @Field("endTime") String endTime,
                                                     @Field("startYear") String startYear,
                                                     @Field("startMonth") String startMonth,
                                                     @Field("endYear") String endYear,
                                                     @Field("endMonth") String endMonth,
                                                     @Field("categoryName") String categoryName);

    @FormUrlEncoded
    @POST("/api/report/categoryName/list")
    Observable<RES<ArrayList<ReportCategoryBean>>> reportCategoryList(@Field("categoryName") String categoryName);

    @FormUrlEncoded
    @POST("/api/report/collection/list")
    Observable<RES<ReportCollectionBean>> reportCollectionList(@Field("type") String type,
                                                               @Field("beginTime") String beginTime,
                                                               @Field("endTime") String endTime,
                                                               @Field("startYear") String startYear,
                                                               @Field("startMonth") String startMonth,
                                                               @Field("endYear") String endYear,
                                                               @Field("endMonth") String endMonth,
                                                               @Field("categoryName") String categoryName);

    @FormUrlEncoded
    @POST("/api/report/boss/summary")
    Observable<RES<BossSummaryBean>> bossSummary(@Field("type") String type,
                                                 @Field("beginTime") String beginTime,
                                                 @Field("endTime") String endTime,
                                                 @Field("startYear") String startYear,
                                                 @Field("startMonth") String startMonth,
                                                 @Field("endYear") String endYear,
                                                 @Field("endMonth") String endMonth);

    /**
     * Sends two flash tokens with the device fields, and returns LoginInfoBean like phoneLogin.
     */
    @FormUrlEncoded
    @POST("/api/user/flashVerify/login")
    Observable<RES<LoginInfoBean>> oneKeyLogin(@Field("flashAccessToken") String flashAccessToken,
                                               @Field("flashToken") String flashToken,
                                               @Field("deviceToken") String deviceToken,
                                               @Field("deviceType") String deviceType);

    @POST("/api/wallet/init")
    Observable<RES<WalletInitBean>> walletInit();

    /**
     * trueName is sent as realName. The reply is a fresh LoginInfoBean, like the login calls.
     */
    @FormUrlEncoded
    @POST("/api/user/auth/realName")
    Observable<RES<LoginInfoBean>> authRealName(@Field("realName") String trueName,
                                                @Field("idNum") String idNum);

    /**
     * Sixteen fields, with location and planting data as strings. myArchivesEdit sends the same
     * keys after a leading id.
     */
    @FormUrlEncoded
    @POST("/api/farmer/my/archives/add")
    Observable<RES> myArchivesAdd(
            @Field("categoryName") String categoryName,
            @Field("categoryId") String categoryId,
            @Field("varietyName") String varietyName,
            @Field("plantArea") String plantArea,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("address") String address,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("plantTime") String plantTime,
            @Field("plantNum") String plantNum,
            @Field("imgUrl") String imgUrl,
            @Field("town") String town,
            @Field("village") String village,
            @Field("plantDay") String plantDay);

    @FormUrlEncoded
    @POST("/api/farmer/my/archives/edit")
    Observable<RES> myArchivesEdit(
            @Field("id") String id,
            @Field("categoryName") String categoryName,
            @Field("categoryId") String categoryId,
            @Field("varietyName") String varietyName,
            @Field("plantArea") String plantArea,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("address") String address,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("plantTime") String plantTime,
            @Field("plantNum") String plantNum,
            @Field("imgUrl") String imgUrl,
            @Field("town") String town,
            @Field("village") String village,
            @Field("plantDay") String plantDay);


    /**
     * parentId narrows to one branch, likely of categoryTree. categoryName filters within it.
     */
    @FormUrlEncoded
    @POST("/api/farmer/my/category/list")
    Observable<RES<ArrayList<CategoryListBean>>> thirdCategoryList(
            @Field("parentId") String parentId,
            @Field("categoryName") String categoryName);

    @POST("/api/farmer/my/categoryTree")
    Observable<RES<ArrayList<SelectCategoryBean>>> categoryTree();

    @POST("/api/farmer/my/archives/list")
    Observable<RES<ArrayList<ArchivesListBean>>> myArchivesList();

    @POST("/api/order/boss/query")
    Observable<RES<ArrayList<OrderBossQueryBean>>> orderBossQuery();

    /**
     * The paged categoryList overload, sending taskNo and categoryName to /api/category/list.
     */
    @FormUrlEncoded
    @POST("/api/category/list")
    Observable<RLRES<ArrayList<CategoryListBean>>> categoryList(@Field("taskNo") String taskNo,
                                                                @Field("categoryName") String categoryName,
                                                                @Field("currentPage") String currentPage,
                                                                @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("/api/category/detail")
    Observable<RES<CategoryDetailBean>> categoryDetail(@Field("categoryNo") String categoryNo);

    @FormUrlEncoded
    @POST("/api/category/delete")
    Observable<RES> categoryDelete(@Field("categoryNo") String categoryNo);

    /**
     * Edit sends the same eight fields as categoryAdd plus categoryNo at the end, so adding a
     * trailing argument turns an add call's arguments into an edit.
     */
    @FormUrlEncoded
    @POST("/api/category/edit")
    Observable<RES> categoryEdit(@Field("categoryName") String categoryName,
                                 @Field("packType") String packType,
                                 @Field("packWay") String packWay,
                                 @Field("packSpecs") String packSpecs,
                                 @Field("specsUnit") String specsUnit,
                                 @Field("lossRate") String lossRate,
                                 @Field("priceWay") String priceWay,
                                 @Field("remark") String remark,
                                 @Field("categoryNo") String categoryNo);

    @FormUrlEncoded
    @POST("/api/category/add")
    Observable<RES> categoryAdd(@Field("categoryName") String categoryName,
                                @Field("packType") String packType,
                                @Field("packWay") String packWay,
                                @Field("packSpecs") String packSpecs,
                                @Field("specsUnit") String specsUnit,
                                @Field("lossRate") String lossRate,
                                @Field("priceWay") String priceWay,
                                @Field("remark") String remark);

    /**
     * The bodiless orderTaskList overload, posting to /api/order/task/list and returning unpaged
     * TaskListBean rows.
     */
    @POST("/api/order/task/list")
    Observable<RES<ArrayList<TaskListBean>>> orderTaskList();

    /**
     * Order is finishNum then staffId, like the two-argument taskPreComplete.
     */
    @FormUrlEncoded
    @POST("/api/staff/complete")
    Observable<RES> staffComplete(@Field("finishNum") String finishNum,
                                  @Field("staffId") String staffId);

    /**
     * Named for tasks but posts to /api/staff/confirm with staffId and a status string.
     */
    @FormUrlEncoded
    @POST("/api/staff/confirm")
    Observable<RES> taskPreConfirm(@Field("staffId") String staffId, @Field("status") String status);

    /**
     * Both tally calls return TallyBookCollectionBean, keyed by staffId here and by taskNo in
     * staffFeeTaskDetail.
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/taskStaff/detail")
    Observable<RES<TallyBookCollectionBean>> staffFeeTaskStaffDetail(@Field("staffId") String staffId);

    @FormUrlEncoded
    @POST("/api/fee/flow/task/detail")
    Observable<RES<TallyBookCollectionBean>> staffFeeTaskDetail(@Field("taskNo") String taskNo);

    @FormUrlEncoded
    @POST("/api/fee/flow/index")
    Observable<RLRES<ArrayList<RLRES.SummaryBean>>> staffFeeIndex(@Field("currentPage") String currentPage,
                                                                  @Field("pageSize") String pageSize);

    /**
     * Adds queryMonth and logFlag to the paged seriesNo query. staffFeeSeriesTaskDetail sends the
     * same keys without logFlag.
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/seriesStaff/detail")
    Observable<RLRES<ArrayList<RLRES.SummaryBean>>> staffFeeSeriesStaffDetail(@Field("seriesNo") String seriesNo,
                                                                              @Field("currentPage") String currentPage,
                                                                              @Field("pageSize") String pageSize,
                                                                              @Field("queryMonth") String queryMonth,
                                                                              @Field("logFlag") String logFlag);

    @FormUrlEncoded
    @POST("/api/fee/flow/seriesTask/detail")
    Observable<RLRES<ArrayList<RLRES.SummaryBean>>> staffFeeSeriesTaskDetail(@Field("seriesNo") String seriesNo,
                                                                             @Field("currentPage") String currentPage,
                                                                             @Field("pageSize") String pageSize,
                                                                             @Field("queryMonth") String queryMonth);

    /**
     * Unpaged, keyed by seriesNo and a startDate/endDate range, returning TaskFeeListBean like
     * taskFeeList.
     */
    @FormUrlEncoded
    @POST("/api/fee/seriesHis/task/list")
    Observable<RES<TaskFeeListBean>> seriesHisTaskList(@Field("seriesNo") String seriesNo,
                                                       @Field("startDate") String startDate,
                                                       @Field("endDate") String endDate);

    /**
     * Deletes by staffId. taskStaffDel instead works by seriesNo with a date range.
     */
    @FormUrlEncoded
    @POST("/api/task/staff/delete")
    Observable<RES> taskStaffDelete(@Field("staffId") String staffId);

}
