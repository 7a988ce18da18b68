/*
 * Builds JSON request bodies for bills, tenant and owner contracts, move-outs, repairs, door
 * locks, electricity meters and meter readings, sends them through the BasePresenter request
 * helpers, and routes each reply to a view callback. Each request method tags its call with an
 * integer request code and passes this presenter as the HttpRequestCallBack. onHttpReqConnSuccess
 * switches on that code, turns the numberData payload into model objects with Gson, and calls the
 * matching view's success method or its failed method. Every constructor stores exactly one view,
 * so an instance serves one screen and the other view fields stay null. Transport failures, and
 * any JSONException raised while reading a reply, end in onHttpReqConnFailure, which sends a fixed
 * network-error text to whichever view is set.
 */
package com.fenrivex.android.activity.home;

import com.fenrivex.android.Config;
import com.fenrivex.android.FlyerApplication;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.CostItem;
import com.fenrivex.android.activity.home.model.Money;
import com.fenrivex.android.activity.home.model.OtherFee;
import com.fenrivex.android.activity.home.model.TotalRent;
import com.fenrivex.android.activity.home.model.bill.Bill;
import com.fenrivex.android.activity.home.model.bill.MeterReading;
import com.fenrivex.android.activity.home.model.contract.Contract;
import com.fenrivex.android.activity.home.model.contract.ContractDeposit;
import com.fenrivex.android.activity.home.model.contract.ContractTeant;
import com.fenrivex.android.activity.home.model.contract.ContractTypeAll;
import com.fenrivex.android.activity.home.model.flow.Flow;
import com.fenrivex.android.activity.home.model.lock.BindRoom;
import com.fenrivex.android.activity.home.model.lock.DoorLock;
import com.fenrivex.android.activity.home.model.lock.LockAll;
import com.fenrivex.android.activity.home.model.lock.LockAuthorization;
import com.fenrivex.android.activity.home.model.lock.LockPassword;
import com.fenrivex.android.activity.home.model.meter.ElectricityDetail;
import com.fenrivex.android.activity.home.model.meter.Meter;
import com.fenrivex.android.activity.home.model.meter.MeterRoom;
import com.fenrivex.android.activity.home.model.meter.ShareRoom;
import com.fenrivex.android.activity.home.model.repair.Repaire;
import com.fenrivex.android.activity.home.model.repair.RepaireSubject;
import com.fenrivex.android.activity.home.model.statistical.StatisticalFinance;
import com.fenrivex.android.activity.home.model.statistical.StatisticalOperate;
import com.fenrivex.android.activity.home.view.AddCostItemView;
import com.fenrivex.android.activity.home.view.AuthorizedTenantView;
import com.fenrivex.android.activity.home.view.BillDetailView;
import com.fenrivex.android.activity.home.view.BindRoomView;
import com.fenrivex.android.activity.home.view.ContractAddView;
import com.fenrivex.android.activity.home.view.ContractDetailView;
import com.fenrivex.android.activity.home.view.DeleteAuthorizationView;
import com.fenrivex.android.activity.home.view.DoorLockAddView;
import com.fenrivex.android.activity.home.view.ElectricityDetailView;
import com.fenrivex.android.activity.home.view.FinanceView;
import com.fenrivex.android.activity.home.view.GetPasswordView;
import com.fenrivex.android.activity.home.view.IntelligentDoorLockDetailView;
import com.fenrivex.android.activity.home.view.IntelligentDoorLockView;
import com.fenrivex.android.activity.home.view.IntelligentMeterAddView;
import com.fenrivex.android.activity.home.view.IntelligentMeterDetailView;
import com.fenrivex.android.activity.home.view.IntelligentMeterView;
import com.fenrivex.android.activity.home.view.ManualCollectionView;
import com.fenrivex.android.activity.home.view.MeterBindHouseView;
import com.fenrivex.android.activity.home.view.MeterReadingAddView;
import com.fenrivex.android.activity.home.view.MeterUserCaseView;
import com.fenrivex.android.activity.home.view.OperateView;
import com.fenrivex.android.activity.home.view.OwnerContractDetailView;
import com.fenrivex.android.activity.home.view.PasswordManagementView;
import com.fenrivex.android.activity.home.view.PendingMeterView;
import com.fenrivex.android.activity.home.view.PendingReceivablesView;
import com.fenrivex.android.activity.home.view.PendingRentView;
import com.fenrivex.android.activity.home.view.RentWithdrawalDetailView;
import com.fenrivex.android.activity.home.view.RepairAddView;
import com.fenrivex.android.activity.home.view.RepairDetailView;
import com.fenrivex.android.activity.home.view.RepairManagementView;
import com.fenrivex.android.activity.home.view.ShareRoomAddView;
import com.fenrivex.android.activity.home.view.TenantContractView;
import com.fenrivex.android.activity.home.view.TransactionFlowView;
import com.fenrivex.android.base.BasePresenter;
import com.fenrivex.android.http.HttpRequestCallBack;
import com.fenrivex.android.storage.LoginSP;
import com.fenrivex.android.util.APPUtils;
import com.fenrivex.android.util.JsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance talks to one screen: the view passed to its constructor. Request methods never
 * check which view is set, so a caller should only call methods whose reply case in
 * onHttpReqConnSuccess targets its own view or a view that case checks for null. For example, a
 * presenter built with a FinanceView should call queryTotalFinance, whose code 787 is answered
 * through financeView.
 */
public class HomePresenter extends BasePresenter implements HttpRequestCallBack {

    /**
     * Each constructor assigns exactly one of these fields and no other code writes them, so at
     * most one is non-null per instance. The success dispatcher reads them per request code, some
     * with a null check and most without, and the failure handler checks every one of them for
     * null.
     */
    private PendingReceivablesView pendingReceivablesView;//待收款
    private PendingRentView pendingRentView;//待退房
    private TenantContractView tenantContractView;//租客合同列表
    private TransactionFlowView transactionFlowView;//交易流水
    private RepairManagementView repairManagementView;//报修管理
    private IntelligentDoorLockView intelligentDoorLockView;//智能门锁
    private IntelligentMeterView intelligentMeterView;//智能电表列表
    private RepairDetailView repairDetailView;//报修详情
    private BillDetailView billDetailView;//账单详情
    private ContractDetailView contractDetailView;//合同详情
    private OwnerContractDetailView ownerContractDetailView;//房屋合同详情
    private IntelligentMeterDetailView intelligentMeterDetailView;//智能电表详情
    private FinanceView financeView;//财务数据
    private OperateView operateView;//运营数据
    private ManualCollectionView manualCollectionView;//手动录入
    private RentWithdrawalDetailView rentWithdrawalDetailView;//退租详情
    private AddCostItemView addCostItemView;//添加费用项
    private BindRoomView bindRoomView;//绑定房间
    private IntelligentDoorLockDetailView intelligentDoorLockDetailView;//智能门锁详情
    private DeleteAuthorizationView deleteAuthorizationView;//删除授权列表
    private PasswordManagementView passwordManagementView;//密码管理列表
    private AuthorizedTenantView authorizedTenantView;//授权给租客
    private GetPasswordView getPasswordView;//获取密码
    private IntelligentMeterAddView intelligentMeterAddView;//添加智能电表
    private ElectricityDetailView electricityDetailView;//电量明细
    private MeterBindHouseView meterBindHouseView;//电表绑定房间（分摊）
    private MeterUserCaseView meterUserCaseView;//电表绑定房间（合用）
    private ShareRoomAddView shareRoomAddView;//电表绑定房间（分摊）添加房间号
    private ContractAddView contractAddView;//添加合同
    private PendingMeterView pendingMeterView;//待抄表
    private MeterReadingAddView meterReadingAddView;//填写抄表
    private RepairAddView repairAddView;//添加报修
    private DoorLockAddView doorLockAddView;//添加门锁

    /**
     * Screen that adds a door lock. Only the reply to initDoorLock, request code 867, reaches it,
     * through saveDoorLockSuccess or failed.
     */
    public HomePresenter(DoorLockAddView view) {
        doorLockAddView = view;
    }

    /**
     * repairAddView is reached only by code 793, the reply to saveRepair.
     */
    public HomePresenter(RepairAddView view) {
        repairAddView = view;
    }

    /**
     * meterReadingAddView is reached only by code 857, the reply to addMeterReading, which carries
     * no data on success.
     */
    public HomePresenter(MeterReadingAddView view) {
        meterReadingAddView = view;
    }

    /**
     * Code 856, the reply to queryMeterReading, delivers the parsed MeterReading list to this
     * view.
     */
    public HomePresenter(PendingMeterView view) {
        pendingMeterView = view;
    }

    /**
     * contractAddView serves five replies: 853 from queryContractInit, 854 from saveContract, 855
     * from saveOwnerContract, 864 from renewalContract and 865 from renewalOwnerContract. Every
     * one of their failures goes to the same failed method.
     */
    public HomePresenter(ContractAddView view) {
        contractAddView = view;
    }

    /**
     * shareRoomAddView is one of four null-checked receivers of code 273, the room list returned
     * for queryHouseDepend.
     */
    public HomePresenter(ShareRoomAddView view) {
        shareRoomAddView = view;
    }

    /**
     * meterUserCaseView receives the 273 room list and code 852, the reply to setMeterChangeType,
     * whose success passes the server Message through to the view.
     */
    public HomePresenter(MeterUserCaseView view) {
        meterUserCaseView = view;
    }

    /**
     * Only code 55, the bill list from queryReceivable, reaches this view.
     */
    public HomePresenter(PendingReceivablesView view) {
        pendingReceivablesView = view;
    }

    /**
     * pendingRentView receives the contract lists of codes 49 and 868, both null-checked, so
     * either queryContact or queryContactOut can feed it.
     */
    public HomePresenter(PendingRentView view) {
        pendingRentView = view;
    }

    /**
     * tenantContractView is fed by codes 49 and 868 with a null check, and by 50 from
     * queryOwnerContact without one. A presenter that issues queryOwnerContact therefore has to be
     * built with this constructor.
     */
    public HomePresenter(TenantContractView view) {
        tenantContractView = view;
    }

    /**
     * Code 51, the reply to queryTransactionFlow, is the only one routed here.
     */
    public HomePresenter(TransactionFlowView view) {
        transactionFlowView = view;
    }

    /**
     * Code 52 from queryRepaireManagement fills this view with Repaire objects.
     */
    public HomePresenter(RepairManagementView view) {
        repairManagementView = view;
    }

    /**
     * intelligentDoorLockView receives code 53, the lock list, and code 866, the LockAll result of
     * syncKeyData.
     */
    public HomePresenter(IntelligentDoorLockView view) {
        intelligentDoorLockView = view;
    }

    /**
     * Both meter list requests answer here: 54 from queryIntelligentMeter and 802 from
     * queryIntelligentMeterByHouse. Each of them turns an absent numberData array into an empty
     * list.
     */
    public HomePresenter(IntelligentMeterView view) {
        intelligentMeterView = view;
    }

    /**
     * repairDetailView handles code 56, the detail, plus the three repair actions: 803 delete, 804
     * accept and 805 finish.
     */
    public HomePresenter(RepairDetailView view) {
        repairDetailView = view;
    }

    /**
     * contractDetailView handles 66 (detail), 791 (the move-out check) and 806 (delete) for tenant
     * contracts.
     */
    public HomePresenter(ContractDetailView view) {
        contractDetailView = view;
    }

    /**
     * billDetailView handles 57, the bill detail, and 790, the reminder SMS sent by sendSms.
     */
    public HomePresenter(BillDetailView view) {
        billDetailView = view;
    }

    /**
     * Owner-contract counterpart of the contract detail screen, reached by codes 785, 807 and 808.
     */
    public HomePresenter(OwnerContractDetailView view) {
        ownerContractDetailView = view;
    }

    /**
     * intelligentMeterDetailView is the target of the most reply codes: 786, 837, 838, 839, 840,
     * 841, 848 and 851.
     */
    public HomePresenter(IntelligentMeterDetailView view) {
        intelligentMeterDetailView = view;
    }

    /**
     * financeView only receives code 787 from queryTotalFinance.
     */
    public HomePresenter(FinanceView view) {
        financeView = view;
    }

    /**
     * operateView only receives code 788 from queryTotalOperate.
     */
    public HomePresenter(OperateView view) {
        operateView = view;
    }

    /**
     * Code 789, the reply to billReceice, reports a manually entered collection to this view.
     */
    public HomePresenter(ManualCollectionView view) {
        manualCollectionView = view;
    }

    /**
     * rentWithdrawalDetailView serves tenant and owner move-outs alike. The queries 792 and 809
     * and the saves 801 and 816 all share its callbacks.
     */
    public HomePresenter(RentWithdrawalDetailView view) {
        rentWithdrawalDetailView = view;
    }

    /**
     * Code 800 from queryOtherFee delivers the CostItem list here.
     */
    public HomePresenter(AddCostItemView view) {
        addCostItemView = view;
    }

    /**
     * Code 817 from bindLockRoom hands this view a BindRoom object parsed from numberData.
     */
    public HomePresenter(BindRoomView view) {
        bindRoomView = view;
    }

    /**
     * Only code 818, from unbindLockRoom, is routed here.
     */
    public HomePresenter(IntelligentDoorLockDetailView view) {
        intelligentDoorLockDetailView = view;
    }

    /**
     * deleteAuthorizationView handles the key list 819 and the deletions 820 (all keys) and 821 (a
     * single key).
     */
    public HomePresenter(DeleteAuthorizationView view) {
        deleteAuthorizationView = view;
    }

    /**
     * passwordManagementView handles the password list 822, the single delete 823 and the password
     * check 824.
     */
    public HomePresenter(PasswordManagementView view) {
        passwordManagementView = view;
    }

    /**
     * authorizedTenantView handles 825 from authorizationInit and 832 from authorizationTenant,
     * neither of which passes data on success.
     */
    public HomePresenter(AuthorizedTenantView view) {
        authorizedTenantView = view;
    }

    /**
     * Code 833 from getLockPassword delivers a single LockPassword here.
     */
    public HomePresenter(GetPasswordView view) {
        getPasswordView = view;
    }

    /**
     * intelligentMeterAddView handles 273 (the room list) and 834 (the meter type check). It also
     * handles 835 and 836, which both report addMeterSuccess, for terminal and node binding.
     */
    public HomePresenter(IntelligentMeterAddView view) {
        intelligentMeterAddView = view;
    }

    /**
     * Only code 849, the ElectricityDetail list from queryMeterDetail, reaches this view.
     */
    public HomePresenter(ElectricityDetailView view) {
        electricityDetailView = view;
    }

    /**
     * meterBindHouseView receives the 273 room list and 850, the reply to meterBindHouse.
     */
    public HomePresenter(MeterBindHouseView view) {
        meterBindHouseView = view;
    }

    //查询账单列表
    public void queryReceivable(int pageIndex, int pageSize, int billType, int houseType, int status, int orderbyTime, int payStatus) {
        // The filters are copied into the body under capitalized keys. If a put throws, the catch
        // only prints and the request is still sent with the keys added so far; every builder
        // below follows this pattern. The call goes out without an access token, and its reply,
        // code 55, is parsed as a List<Money> for pendingReceivablesView.
        String url = "https://www.appserver.example/api/Bill/Querylist";
        JSONObject json = new JSONObject();
        try {
            json.put("PageIndex", pageIndex);
            json.put("PageSize", pageSize);
            json.put("BillType", billType);
            json.put("HouseType", houseType);
            json.put("Status", status);
            json.put("OrderbyTime", orderbyTime);
            json.put("PayStatus", payStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request code given here must match a case label in onHttpReqConnSuccess. Without a
        // matching case, the reply falls into the default branch and no view is told anything.
        httpSingleRequest(url, json.toString(), 55, this);
    }

    //查询退租合同列表
    public void queryContactOut(int pageIndex, int orderbyTime) {
        // The page size comes from Config.PageSize rather than from a parameter. The call is
        // signed with the access token, read from LoginSP at each call. Its code, 868, is handled
        // exactly like 49: the Contract list goes to tenantContractView or to pendingRentView,
        // whichever is set.
        String url = "https://www.appserver.example/api/Contract/tuizuQuery";
        JSONObject json = new JSONObject();
        try {
            json.put("PageIndex", pageIndex);
            json.put("PageSize", Config.PageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 868, this);
    }

    //查询租客合同
    public void queryContact(int pageIndex, int pageSize, int houseType, int status, int type, int endTime, int houseId) {
        // Answered as code 49, whose case checks both tenantContractView and pendingRentView for
        // null, so this query works from either screen. EndTime and HouseId are sent as ints next
        // to the paging and filter values, and the call carries no access token.
        String url = "https://www.appserver.example/api/Contract/Query";
        JSONObject json = new JSONObject();
        try {
            json.put("PageIndex", pageIndex);
            json.put("PageSize", pageSize);
            json.put("HouseType", houseType);
            json.put("Status", status);
            json.put("Type", type);
            json.put("EndTime", endTime);//租住结束时间
            json.put("HouseId", houseId);//房屋搜索
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(url, json.toString(), 49, this);
    }

    //查询抄表列表
    public void queryMeterReading(int pageIndex, int pageSize, int houseType, int houseId, String houseName, String project, String beginTime, String endTime) {
        // Key casing is mixed: the paging keys and HouseType are capitalized, while houseid,
        // housename, project, begintime and endtime are lower-case, and the body carries them
        // exactly as written. Code 856 parses numberData as MeterReading objects for
        // pendingMeterView.
        String url = "https://www.appserver.example/api/chaobiao/Query";
        JSONObject json = new JSONObject();
        try {
            json.put("PageIndex", pageIndex);
            json.put("PageSize", pageSize);
            json.put("HouseType", houseType);
            json.put("houseid", houseId);
            json.put("housename", houseName);
            json.put("project", project);
            json.put("begintime", beginTime);
            json.put("endtime", endTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(url, json.toString(), 856, this);
    }

    //添加抄表记录
    public void addMeterReading(int id, String lastDegree, String lastTime, String degree, String time, String receiveTime, int isFentan, String remark) {
        // The previous reading and time go under lastdushu and lasttime, and the new reading under
        // dushu and time. All of them are strings that are not parsed here, so any format checking
        // has to happen before this call. The reply, 857, carries no data: success only calls
        // addMeterReadingSuccess.
        String url = "https://www.appserver.example/api/chaobiao/addbill";
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("lastdushu", lastDegree);
            json.put("lasttime", lastTime);
            json.put("dushu", degree);
            json.put("time", time);
            json.put("receivetime", receiveTime);
            json.put("isfentan", isFentan);
            json.put("remark", remark);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(url, json.toString(), 857, this);
    }

    //查询房屋合同
    public void queryOwnerContact(int pageIndex, int pageSize, int houseType, int status, int type, int endTime, int houseId) {
        // Builds the same body as queryContact but uses code 50, whose case calls
        // tenantContractView with no null check, so the presenter must be built with a
        // TenantContractView. Owner contracts are parsed into the same Contract model as tenant
        // contracts.
        String url = "https://www.appserver.example/api/OwerContract/Query";
        JSONObject json = new JSONObject();
        try {
            json.put("PageIndex", pageIndex);
            json.put("PageSize", pageSize);
            json.put("HouseType", houseType);
            json.put("Status", status);
            json.put("Type", type);
            json.put("EndTime", endTime);//租住结束时间
            json.put("HouseId", houseId);//房屋搜索
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(url, json.toString(), 50, this);
    }

    //查询今日财务数据
    public void queryTotalFinance() {
        // The body is an empty JSON object, {}. The reply's numberData object becomes a
        // StatisticalFinance for financeView under code 787.
        String url = "https://www.appserver.example/api/appFinance/todayQuery";
        JSONObject json = new JSONObject();
        httpSingleRequest(url, json.toString(), 787, this);
    }

    //查询运营数据
    public void queryTotalOperate() {
        // Also posts an empty object. Code 788 maps the numberData object to a StatisticalOperate
        // for operateView.
        String url = "https://www.appserver.example/api/appAnalysis/Query";
        JSONObject json = new JSONObject();
        httpSingleRequest(url, json.toString(), 788, this);
    }

    //查询交易流水
    public void queryTransactionFlow(int pageIndex, int pageSize) {
        // Sends paging only. Code 51 turns numberData into Flow records, reading it with
        // getJSONArray, so a reply without that array throws JSONException and ends in
        // onHttpReqConnFailure.
        String url = "https://www.appserver.example/api/Finance/Querylist";
        JSONObject json = new JSONObject();
        try {
            json.put("PageIndex", pageIndex);
            json.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(url, json.toString(), 51, this);
    }

    //查询报修管理
    public void queryRepaireManagement(int pageIndex, int pageSize, String region, String project, int status, int isQuery) {
        // The project name goes under the lower-case key projectname, next to the capitalized
        // paging and Status keys. Code 52 parses numberData as Repaire objects for
        // repairManagementView, without a null check.
        String url = "https://www.appserver.example/api/Repaire/Querylist";
        JSONObject json = new JSONObject();
        try {
            json.put("PageIndex", pageIndex);
            json.put("PageSize", pageSize);
            json.put("Status", status);
            json.put("projectname", project);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(url, json.toString(), 52, this);
    }

    //查询报修详情
    public void queryRepairDetail(int id) {
        // A detail reply carries a single object in numberData rather than an array, so code 56
        // uses getJSONObject and Gson maps it to one Repaire.
        String url = "https://www.appserver.example/api/Repaire/Queryxq";
        JSONObject json = new JSONObject();
        try {
            json.put("Id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(url, json.toString(), 56, this);
    }

    //保存报修
    public void saveRepair(int houseId, String appointTime, String address, String phone, String city, String area, String journal,
                           List<RepaireSubject> list) {
        // The subject list is put under the key list alongside the address and contact strings.
        // The call is sent without a token, and its reply, 793, is handled by
        // repairAddView.saveRepairSuccess, so the presenter must be built for the add-repair
        // screen.
        String url = "https://www.appserver.example/api/Repaire/save";
        JSONObject json = new JSONObject();
        try {
            json.put("HouseId", houseId);
            json.put("AppiontTime", appointTime);
            json.put("Adress", address);
            json.put("Phone", phone);
            json.put("City", city);
            json.put("Area", area);
            json.put("JournaList", journal);
            json.put("list", list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The JSONObject is serialized through Gson rather than its own toString, and
        // JsonUtils.getStringJson turns that output into the string that is actually sent. The
        // same two steps appear in every builder that puts a model List straight into the body.
        // Both run after the last put, so any key added later would be missing from the request.
        String js = new Gson().toJson(json);
        String param = JsonUtils.getStringJson(js);
        httpSingleRequest(url, param, 793, this);
    }

    //智能门锁列表
    public void queryIntelligentDoorLock(int pageIndex, int pageSize) {
        // Sends the stored user id from LoginSP together with the paging values, and signs the
        // call with the access token; both are read at call time. Code 53 parses DoorLock objects
        // with getJSONArray, so a reply without that array fails as a whole.
        String url = "https://www.appserver.example/api/kjx/locallist";
        JSONObject json = new JSONObject();
        try {
            json.put("PageIndex", pageIndex);
            json.put("PageSize", pageSize);
            json.put("UserId", LoginSP.getUserId(FlyerApplication.getInstance()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 53, this);
    }

    //同步门锁钥匙数据
    public void syncKeyData(int lastUpdateDate) {
        // lastUpdateDate is an int passed on unchanged. The reply, 866, is a single LockAll object
        // handed to intelligentDoorLockView.syncLockDataSuccess without a null check, so this must
        // run on a presenter built for the door lock list.
        String url = "https://www.appserver.example/api/kjx/keysyncData";
        JSONObject json = new JSONObject();
        try {
            json.put("lastUpdateDate", lastUpdateDate);
            json.put("UserId", LoginSP.getUserId(FlyerApplication.getInstance()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 866, this);
    }

    //智能电表列表
    public void queryIntelligentMeter(int pageIndex, int pageSize) {
        // Code 54 reads the list with optJSONArray. If numberData is missing or is not an array,
        // the view still gets an empty ArrayList instead of an error; for example, a reply of
        // {"Code":0} yields an empty meter list.
        String url = "https://www.appserver.example/api/ammeter/page";
        JSONObject json = new JSONObject();
        try {
            json.put("PageIndex", pageIndex);
            json.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 54, this);
    }

    //电表列表根据房源id
    public void queryIntelligentMeterByHouse(int houseId) {
        // The house id goes under the key hid. Its reply, 802, is parsed the same way as 54 and
        // reaches the same intelligentMeterView callback, so the list screen cannot tell the two
        // sources apart from the callback alone.
        String url = "https://www.appserver.example/api/house/device";
        JSONObject json = new JSONObject();
        try {
            json.put("hid", houseId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 802, this);
    }

    //查询账单详情
    public void queryBillDetail(int id) {
        // Sent without a token. Code 57 maps the numberData object to one Bill for billDetailView.
        String url = "https://www.appserver.example/api/Bill/Querybillbyid";
        JSONObject json = new JSONObject();
        try {
            json.put("Id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(url, json.toString(), 57, this);
    }

    //查询合同详情根据id
    public void queryContractDetail(int id, int houseId) {
        // Sends both the contract Id and HouseId. Code 66 returns a single Contract to
        // contractDetailView.
        String url = "https://www.appserver.example/api/Contract/QuerybyId";
        JSONObject json = new JSONObject();
        try {
            json.put("Id", id);
            json.put("HouseId", houseId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(url, json.toString(), 66, this);
    }

    //查询房屋合同详情根据id
    public void queryOwnerContractDetail(int id, int houseId, int houseType) {
        // Adds HouseType to the tenant-detail keys. Code 785 parses the same Contract model and
        // calls ownerContractDetailView.queryContractDetailSuccess.
        String url = "https://www.appserver.example/api/OwerContract/QuerybyId";
        JSONObject json = new JSONObject();
        try {
            json.put("Id", id);
            json.put("HouseId", houseId);
            json.put("HouseType", houseType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(url, json.toString(), 785, this);
    }

    //租客合同是否可以退租
    public void isHaveBill(int id) {
        // Asks whether a tenant contract can be ended. The reply, 791, has three outcomes. Code 0
        // passes a fixed prompt asking the user to confirm ending the tenancy to
        // queryContractIsHaveBillSuccess. Code 1 passes the server's Message as the prompt
        // instead. Any other code calls failed.
        String url = "https://www.appserver.example/api/Contract/istuizu";
        JSONObject json = new JSONObject();
        try {
            json.put("ContractId", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(url, json.toString(), 791, this);
    }

    //房屋合同是否可以退租
    public void isHaveBillOwner(int id) {
        // Owner-contract twin of isHaveBill. It is answered as 808, with the same three-way Code
        // handling on ownerContractDetailView.
        String url = "https://www.appserver.example/api/OwerContract/istuizu";
        JSONObject json = new JSONObject();
        try {
            json.put("ContractId", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(url, json.toString(), 808, this);
    }

    //查询租客退租账单列表
    public void queryRentWithdrawal(int contractId, String tkType, String tuizutime) {
        // The contract id, refund type and move-out time go under lower-case keys, and the call is
        // signed with the token. The reply, 792, is not parsed: success only calls
        // queryRentWithdrawalDetailSuccess, with no arguments.
        String url = "https://www.appserver.example/api/Contract/Querytuizu";
        JSONObject json = new JSONObject();
        try {
            json.put("contractid", contractId);
            json.put("tktypel", tkType);
            json.put("tuizutime", tuizutime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 792, this);
    }

    //查询房屋退租账单列表
    public void queryOwnerRentWithdrawal(int contractId, String tkType, String tuizutime) {
        // Builds the same body as queryRentWithdrawal for owner contracts. Its reply, 809, reaches
        // the same rentWithdrawalDetailView callbacks as 792.
        String url = "https://www.appserver.example/api/OwerContract/Querytuizu";
        JSONObject json = new JSONObject();
        try {
            json.put("contractid", contractId);
            json.put("tktypel", tkType);
            json.put("tuizutime", tuizutime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 809, this);
    }

    //查询智能电表详情
    public void queryAmmeterDetail(String uuid) {
        // The uuid is sent under Uuid. Reply 786 is a list even though one meter is asked for. A
        // non-empty list yields its first element; if two meters come back, only index 0 is shown.
        // An empty list with Code 0 still calls failed with the server Message.
        String url = "https://www.appserver.example/api/device/ammeter";
        JSONObject json = new JSONObject();
        try {
            json.put("Uuid", uuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 786, this);
    }

    //发送催租短信
    public void sendSms(String teantName, String beginTime, String endTime, String phone, String amount, String house) {
        // All six message fields, the amount included, are strings passed on as given. The reply,
        // 790, reports only success or failure to billDetailView.
        String url = "https://www.appserver.example/api/Bill/cuizu";
        JSONObject json = new JSONObject();
        try {
            json.put("TeantName", teantName);
            json.put("BeginTime", beginTime);
            json.put("EndTime", endTime);
            json.put("Phone", phone);
            json.put("Amount", amount);
            json.put("House", house);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 790, this);
    }

    //手动录入
    public void billReceice(int id, String payTime, String payType, String voucher, String remark, int status) {
        // Records a payment by hand for bill Id, with time, type, voucher and remark strings and
        // an int Status. The reply, 789, calls manualCollectionSuccess without data.
        String url = "https://www.appserver.example/api/Bill/receivebill";
        JSONObject json = new JSONObject();
        try {
            json.put("Id", id);
            json.put("PayTime", payTime);
            json.put("PayType", payType);
            json.put("Voucher", voucher);
            json.put("Remark", remark);
            json.put("Status", status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 789, this);
    }

    //查询其它费用列表
    public void queryOtherFee() {
        // Posts an empty object with no token. Code 800 returns CostItem entries for
        // addCostItemView.
        String url = "https://www.appserver.example/api/Zafei/Zafeilist";
        JSONObject json = new JSONObject();
        httpSingleRequest(url, json.toString(), 800, this);
    }

    //保存租客退租详情
    public void saveRentWithdrawal(String tuifangTime, String fukuanTime, String amount, String payType, String banLi, String bank, int contractId,
                                   String fukuanType, String tkType, String account, List<TotalRent> rentList) {
        // Sends the move-out dates, amounts and payment details together with the TotalRent list.
        // Because a list is included, the body goes through Gson and JsonUtils instead of
        // json.toString. The reply, 801, shares its case with 816, and both call
        // saveRentWithdrawalDetailSuccess.
        String url = "https://www.appserver.example/api/Contract/tuizu";
        JSONObject json = new JSONObject();
        try {
            json.put("TuifangTime", tuifangTime);
            json.put("fukuanTime", fukuanTime);
            json.put("Amount", amount);
            json.put("PayType", payType);
            json.put("BanLi", banLi);
            json.put("Bank", bank);
            json.put("ContractId", contractId);
            json.put("FukuanType", fukuanType);
            json.put("TkType", tkType);
            json.put("Account", account);
            json.put("list", rentList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same two-step serialization as saveRepair. The resulting string, not the JSONObject, is
        // what the token request sends.
        String param = JsonUtils.getStringJson(new Gson().toJson(json));
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), param, 801, this);
    }

    //保存房屋退租详情
    public void saveOwnerRentWithdrawal(String tuifangTime, String fukuanTime, String amount, String payType, String banLi, String bank, int contractId,
                                        String fukuanType, String tkType, String account, List<TotalRent> rentList) {
        // Uses the same keys as saveRentWithdrawal, sent for owner contracts and answered as 816.
        String url = "https://www.appserver.example/api/OwerContract/tuizu";
        JSONObject json = new JSONObject();
        try {
            json.put("TuifangTime", tuifangTime);
            json.put("fukuanTime", fukuanTime);
            json.put("Amount", amount);
            json.put("PayType", payType);
            json.put("BanLi", banLi);
            json.put("Bank", bank);
            json.put("ContractId", contractId);
            json.put("FukuanType", fukuanType);
            json.put("TkType", tkType);
            json.put("Account", account);
            json.put("list", rentList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String param = JsonUtils.getStringJson(new Gson().toJson(json));
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), param, 816, this);
    }

    //删除报修
    public void deleteRepair(int id) {
        // Token request. The reply, 803, calls repairDetailView.deleteRepairSuccess, so deletion
        // has to be issued from a presenter built for the repair detail screen.
        String url = "https://www.appserver.example/api/Repaire/delete";
        JSONObject json = new JSONObject();
        try {
            json.put("Id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 803, this);
    }

    //接单
    public void receiptRepair(int id) {
        // Marks the repair as accepted. The reply, 804, goes to
        // repairDetailView.receiptRepairSuccess.
        String url = "https://www.appserver.example/api/Repaire/Receipt";
        JSONObject json = new JSONObject();
        try {
            json.put("Id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 804, this);
    }

    //完成报修
    public void endRepair(int id) {
        // Closes the repair. The reply, 805, goes to repairDetailView.endRepairSuccess.
        String url = "https://www.appserver.example/api/Repaire/End";
        JSONObject json = new JSONObject();
        try {
            json.put("Id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 805, this);
    }

    //删除租客合同
    public void deleteContract(int id) {
        // Unlike the repair actions, contract deletion is sent without an access token. The reply,
        // 806, calls contractDetailView.deleteContractSuccess.
        String url = "https://www.appserver.example/api/Contract/delete";
        JSONObject json = new JSONObject();
        try {
            json.put("Id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(url, json.toString(), 806, this);
    }

    //删除房屋合同
    public void deleteOwnerContract(int id) {
        // Also sent without a token. The reply, 807, calls
        // ownerContractDetailView.deleteContractSuccess.
        String url = "https://www.appserver.example/api/OwerContract/delete";
        JSONObject json = new JSONObject();
        try {
            json.put("Id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(url, json.toString(), 807, this);
    }

    //初始化门锁
    public void initDoorLock(String lockData, String lockAlias, int houseId) {
        // lockData is passed on unchanged from the caller, together with an alias and the house
        // id. The reply, 867, reports to doorLockAddView.
        String url = "https://www.appserver.example/api/lock/initialize";
        JSONObject json = new JSONObject();
        try {
            json.put("lockData", lockData);
            json.put("lockAlias", lockAlias);
            json.put("HouseId", houseId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 867, this);
    }

    //绑定门锁房间
    public void bindLockRoom(int lockId, int houseId, int houseType) {
        // Together with unbindLockRoom, this is the only lock call sent without an access token.
        // The reply, 817, parses numberData into a BindRoom for bindRoomView.
        String url = "https://www.appserver.example/api/kjx/binding";
        JSONObject json = new JSONObject();
        try {
            json.put("lockId", lockId);
            json.put("HouseId", houseId);
            json.put("HouseType", houseType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(url, json.toString(), 817, this);
    }

    //解除绑定门锁房间
    public void unbindLockRoom(int lockId, int houseId, int houseType) {
        // Builds the same body as bindLockRoom. The reply, 818, only signals success to
        // intelligentDoorLockDetailView.
        String url = "https://www.appserver.example/api/kjx/notbinding";
        JSONObject json = new JSONObject();
        try {
            json.put("lockId", lockId);
            json.put("HouseId", houseId);
            json.put("HouseType", houseType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(url, json.toString(), 818, this);
    }

    //门锁所有钥匙列表
    public void getLockKeyList(int lockId, int pageIndex, int userId) {
        // Here userId comes from the caller rather than from LoginSP. The reply, 819, nests its
        // array as numberData.list, so both getJSONObject and getJSONArray must succeed. A missing
        // level raises JSONException, and the view then sees the network error text.
        String url = "https://www.appserver.example/api/kjx/listKey";
        JSONObject json = new JSONObject();
        try {
            json.put("lockId", lockId);
            json.put("PageIndex", pageIndex);
            json.put("PageSize", Config.PageSize);
            json.put("UserId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 819, this);
    }

    //门锁删除所有钥匙
    public void deleteAllKey(int lockId, int userId) {
        // The lock and user ids are all the body holds. The reply, 820, reports to
        // deleteAuthorizationView, the same view that received the key list through 819.
        String url = "https://www.appserver.example/api/kjx/deleteAllKey";
        JSONObject json = new JSONObject();
        try {
            json.put("lockId", lockId);
            json.put("UserId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 820, this);
    }

    //门锁删除单个钥匙
    public void deleteSingleKey(int keyId, int userId) {
        // Identifies the key by keyId alone, with no lock id. The reply, 821, calls
        // deleteSingleSuccess.
        String url = "https://www.appserver.example/api/kjx/deleteKey";
        JSONObject json = new JSONObject();
        try {
            json.put("keyId", keyId);
            json.put("UserId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 821, this);
    }

    //门锁密码管理列表
    public void getLockPasswordList(int lockId, int pageIndex, int userId) {
        // Uses the same paging shape as getLockKeyList. The reply, 822, reads numberData.list into
        // LockPassword objects.
        String url = "https://www.appserver.example/api/kjx/listKeyboardPwd";
        JSONObject json = new JSONObject();
        try {
            json.put("lockId", lockId);
            json.put("PageIndex", pageIndex);
            json.put("PageSize", Config.PageSize);
            json.put("UserId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 822, this);
    }

    //门锁校验密码
    public void checkVerificationPassword(String password, int userId) {
        // The password string is sent in the body as given. The reply, 824, calls
        // checkPasswordSuccess, and any nonzero Code goes to failed with the server Message.
        String url = "https://www.appserver.example/api/kjx/VerificationPssword";
        JSONObject json = new JSONObject();
        try {
            json.put("password", password);
            json.put("UserId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 824, this);
    }

    //门锁删除单个密码
    public void deleteSinglePassword(int lockId, String passwordId, int deleteType, int userId) {
        // passwordId is a String sent under keyboardPwdId, together with an int deleteType. The
        // reply, 823, goes to passwordManagementView.deleteSingleSuccess.
        String url = "https://www.appserver.example/api/kjx/deletekeyboard";
        JSONObject json = new JSONObject();
        try {
            json.put("lockId", lockId);
            json.put("keyboardPwdId", passwordId);
            json.put("deleteType", deleteType);
            json.put("UserId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 823, this);
    }

    //门锁授权租客初始化
    public void authorizationInit(int recrntType, int id) {
        // The reply, 825, is not parsed: success only calls
        // authorizedTenantView.queryAuthorizedTenantSuccess.
        String url = "https://www.appserver.example/api/kjx/Initauthorization";
        JSONObject json = new JSONObject();
        try {
            json.put("RecrntType", recrntType);
            json.put("Id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 825, this);
    }

    //门锁授权
    public void authorizationTenant(String username, String startDate, String endDate, int lockId, int userId) {
        // Sends the username and the startDate and endDate strings unchanged, with the lock and
        // user ids. The reply, 832, calls authorizedTenantSuccess.
        String url = "https://www.appserver.example/api/kjx/authorization";
        JSONObject json = new JSONObject();
        try {
            json.put("username", username);
            json.put("startDate", startDate);
            json.put("endDate", endDate);
            json.put("lockId", lockId);
            json.put("UserId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 832, this);
    }

    //获取门锁密码
    public void getLockPassword(int keyboardPwdType, String startDate, String endDate, int lockId, int userId) {
        // The reply, 833, maps numberData as one object to LockPassword, the same model used for
        // the list entries in 822.
        String url = "https://www.appserver.example/api/kjx/getkeyboardPwd";
        JSONObject json = new JSONObject();
        try {
            json.put("keyboardPwdType", keyboardPwdType);
            json.put("startDate", startDate);
            json.put("endDate", endDate);
            json.put("lockId", lockId);
            json.put("UserId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 833, this);
    }

    //判断电表
    public void judgeMeter(String pcode) {
        // The reply, 834, reads numberData as an int through optInt, which yields 0 when the field
        // is absent or cannot be read as a number, and passes it to judgeMeterSuccess.
        String url = "https://www.appserver.example/api/device/checktype";
        JSONObject json = new JSONObject();
        try {
            json.put("Pcode", pcode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 834, this);
    }

    //查询绑定房间
    public void queryHouseDepend(String electricId, int pageIndex, int isBind) {
        // Here the page size is fixed at 20 rather than Config.PageSize, and the paging keys are
        // lower-case. The reply, 273, is broadcast to whichever of intelligentMeterAddView,
        // meterUserCaseView, shareRoomAddView and meterBindHouseView is set.
        String url = "https://www.appserver.example/api/Housedepend/Query";
        JSONObject json = new JSONObject();
        try {
            json.put("Electricid", electricId);
            json.put("pagesize", 20);
            json.put("pageindex", pageIndex);
            json.put("isbind", isBind);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 273, this);
    }

    //绑定终端
    public void bindTerminal(String cid, String macId, int houseId, String title, String price, String cellName) {
        // Price and CellName are capitalized, while cid, macid, houseid and title are lower-case.
        // This reply, 835, and bindNode's 836 both end in intelligentMeterAddView.addMeterSuccess,
        // so the add screen reacts the same way to either binding.
        String url = "https://www.appserver.example/api/terminal/bind";
        JSONObject json = new JSONObject();
        try {
            json.put("cid", cid);
            json.put("macid", macId);
            json.put("houseid", houseId);
            json.put("title", title);
            json.put("Price", price);
            json.put("CellName", cellName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 835, this);
    }

    //绑定节点
    public void bindNode(String nid, String cid, String price, int houseId) {
        // Sends nid and cid with a price string and the house id. It is answered as 836.
        String url = "https://www.appserver.example/api/node/bind";
        JSONObject json = new JSONObject();
        try {
            json.put("nid", nid);
            json.put("cid", cid);
            json.put("Price", price);
            json.put("houseid", houseId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 836, this);
    }

    //智能电表报表详情
    public void queryMeterDetail(String devId, String beginDate, String endDate) {
        // The date-range strings go under bdate and edate unchanged. The reply, 849, yields a list
        // of ElectricityDetail rows for electricityDetailView.
        String url = "https://www.appserver.example/api/addup/month";
        JSONObject json = new JSONObject();
        try {
            json.put("devid", devId);
            json.put("bdate", beginDate);
            json.put("edate", endDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 849, this);
    }

    //电表充值
    public void rechargeElectricity(String devId, String value) {
        // value is a String sent as given. The reply, 837, calls rechargeElectricitySuccess on the
        // meter detail view.
        String url = "https://www.appserver.example/api/Electric/threshold";
        JSONObject json = new JSONObject();
        try {
            json.put("devid", devId);
            json.put("value", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 837, this);
    }

    //电表修改电费单价
    public void changePrice(String devId, String value) {
        // Builds the same body shape as rechargeElectricity. The reply, 838, calls
        // changePriceSuccess.
        String url = "https://www.appserver.example/api/ammeter/price";
        JSONObject json = new JSONObject();
        try {
            json.put("devid", devId);
            json.put("value", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 838, this);
    }

    //电表合闸
    public void meterSwitchOn(String devId) {
        // devId is sent under Uuid, not under devid as in the recharge and price calls. The reply,
        // 841, calls meterSwitchOn on the detail view.
        String url = "https://www.appserver.example/api/device/switchon";
        JSONObject json = new JSONObject();
        try {
            json.put("Uuid", devId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 841, this);
    }

    //电表拉闸
    public void meterSwitchOff(String devId) {
        // Mirror of meterSwitchOn. Its code, 848, is not next to 841, so the value passed here and
        // the case label in onHttpReqConnSuccess must be changed together.
        String url = "https://www.appserver.example/api/device/switchoff";
        JSONObject json = new JSONObject();
        try {
            json.put("Uuid", devId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 848, this);
    }

    //删除网关
    public void unbindTerminal(String cid) {
        // The reply, 839, shares a case with 840 from unbindNode, so both removals call
        // deleteMeterSuccess.
        String url = "https://www.appserver.example/api/terminal/unbound";
        JSONObject json = new JSONObject();
        try {
            json.put("Cid", cid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 839, this);
    }

    //删除集中器
    public void unbindNode(String nid) {
        // The key is Nid. The call is answered as 840.
        String url = "https://www.appserver.example/api/node/unbound";
        JSONObject json = new JSONObject();
        try {
            json.put("Nid", nid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 840, this);
    }

    //智能电表绑定房间
    public void meterBindHouse(String devId, String uuid, int elecType, int houseId) {
        // Sends both devid and Uuid, plus ElecType and the house id. The reply, 850, calls
        // meterBindHouseView.saveMeterBindHouseSuccess.
        String url = "https://www.appserver.example/api/device/binding";
        JSONObject json = new JSONObject();
        try {
            json.put("devid", devId);
            json.put("Uuid", uuid);
            json.put("ElecType", elecType);
            json.put("HouseId", houseId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 850, this);
    }

    //智能电表解除绑定房间
    public void meterunBindHouse(String devId, String uuid, int houseType, int houseId) {
        // Takes HouseType where the bind call takes ElecType. The reply, 851, is handled by the
        // meter detail view's deleteHouseSuccess, not by meterBindHouseView.
        String url = "https://www.appserver.example/api/device/notbinding";
        JSONObject json = new JSONObject();
        try {
            json.put("devid", devId);
            json.put("Uuid", uuid);
            json.put("HouseType", houseType);
            json.put("HouseId", houseId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 851, this);
    }

    //智能电表改变分摊类型
    public void setMeterChangeType(String devId, String type, List<ShareRoom> list, int houseId, String buildingId) {
        // devId goes under Uuid, type under Value and buildingId under Cid, with the ShareRoom
        // list under fentan. The list calls for the Gson plus JsonUtils serialization. The reply,
        // 852, passes the server Message into saveMeterUserCaseSuccess even on success.
        String url = "https://www.appserver.example/api/ammeter/changetype";
        JSONObject json = new JSONObject();
        try {
            json.put("Uuid", devId);
            json.put("Value", type);
            json.put("fentan", list);
            json.put("HouseId", houseId);
            json.put("Cid", buildingId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String js = new Gson().toJson(json);
        String param = JsonUtils.getStringJson(js);
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), param, 852, this);
    }

    //新增租客合同初始化信息
    public void queryContractInit() {
        // Sends an empty body. The reply, 853, stores the full reply text in
        // FlyerApplication.response and parses numberData into a ContractTypeAll for
        // contractAddView.
        String url = "https://www.appserver.example/api/Contract/GetEnum";
        JSONObject json = new JSONObject();
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 853, this);
    }

    //新增租客合同
    public void saveContract(String id, int houseId, String guestId, ContractTeant teant, String beginTime, String endTime,
                             int type, int pinlv, String recent, String dayRecnet, int receiveType, String beforeDay, String status,
                             List<ContractDeposit> depositList, String receivedType, String receivedAmount, String receivedAccount,
                             List<OtherFee> otherList, String enclosure, String remark) {
        // The tenant and the deposit and fee lists are put as Java objects, and the body is
        // serialized with Gson plus JsonUtils. PINLV and Recivetype are ints here, while the owner
        // variant takes them as strings. The reply, 854, calls addTenantContractSuccess.
        String url = "https://www.appserver.example/api/Contract/SaveData";
        JSONObject json = new JSONObject();
        try {
            json.put("Id", id);
            json.put("HouseId", houseId);
            json.put("GuestId", guestId);
            json.put("Teant", teant);
            json.put("BeginTime", beginTime);
            json.put("EndTime", endTime);
            json.put("Type", type);
            json.put("PINLV", pinlv);
            json.put("Recent", recent);
            json.put("DayRecnet", dayRecnet);
            json.put("Recivetype", receiveType);
            json.put("BeforeDay", beforeDay);
            json.put("Status", status);
            json.put("Yajin", depositList);
            json.put("RecivedType", receivedType);//收款类型
            json.put("RecivedAmount", receivedAmount);//金额
            json.put("RecivedAccount", receivedAccount);//收款账户
            json.put("Otherfee", otherList);
            json.put("Enclosure", enclosure);
            json.put("Remark", remark);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This has to stay after the last put, since Gson captures the object as it is at this
        // moment and later keys would not be sent.
        String js = new Gson().toJson(json);
        String param = JsonUtils.getStringJson(js);
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), param, 854, this);
    }

    //续租合同
    public void renewalContract(String id, int houseId, String guestId, ContractTeant teant, String beginTime, String endTime,
                                int type, int pinlv, String recent, String dayRecnet, int receiveType, String beforeDay, String status,
                                List<ContractDeposit> depositList, String receivedType, String receivedAmount, String receivedAccount,
                                List<OtherFee> otherList, String enclosure, String remark) {
        // Sends the same twenty fields as saveContract, to the renewal endpoint. The reply, 864,
        // is answered with renewalContractSuccess.
        String url = "https://www.appserver.example/api/Contract/xuzu";
        JSONObject json = new JSONObject();
        try {
            json.put("Id", id);
            json.put("HouseId", houseId);
            json.put("GuestId", guestId);
            json.put("Teant", teant);
            json.put("BeginTime", beginTime);
            json.put("EndTime", endTime);
            json.put("Type", type);
            json.put("PINLV", pinlv);
            json.put("Recent", recent);
            json.put("DayRecnet", dayRecnet);
            json.put("Recivetype", receiveType);
            json.put("BeforeDay", beforeDay);
            json.put("Status", status);
            json.put("Yajin", depositList);
            json.put("RecivedType", receivedType);//收款类型
            json.put("RecivedAmount", receivedAmount);//金额
            json.put("RecivedAccount", receivedAccount);//收款账户
            json.put("Otherfee", otherList);
            json.put("Enclosure", enclosure);
            json.put("Remark", remark);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String js = new Gson().toJson(json);
        String param = JsonUtils.getStringJson(js);
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), param, 864, this);
    }

    //新增房屋合同
    public void saveOwnerContract(String id, int houseId, String guestId, ContractTeant teant, String beginTime, String endTime,
                                  int type, String pinlv, String recent, String dayRecnet, String receiveType, String beforeDay, String status,
                                  List<ContractDeposit> depositList, String receivedType, String receivedAmount, String receivedAccount,
                                  List<OtherFee> otherList, String enclosure, String remark, String payee, String accounts, String bank) {
        // Here the nested values are first turned into JSON text with Gson, so Teant, Yajin and
        // Otherfee end up as string values inside the body rather than as nested objects or
        // arrays, and the body is plain json.toString. Adds payee, accounts and bank. The reply,
        // 855, calls addOwnerContractSuccess.
        String url = "https://www.appserver.example/api/OwerContract/SaveData";
        JSONObject json = new JSONObject();
        try {
            json.put("Id", id);
            json.put("HouseId", houseId);
            json.put("GuestId", guestId);
            // The tenant becomes one JSON string here, so its fields appear in the body as a
            // single quoted and escaped string under Teant.
            json.put("Teant", new Gson().toJson(teant));
            json.put("BeginTime", beginTime);
            json.put("EndTime", endTime);
            json.put("Type", type);
            json.put("PINLV", pinlv);
            json.put("Recent", recent);
            json.put("DayRecnet", dayRecnet);
            json.put("Recivetype", receiveType);
            json.put("BeforeDay", beforeDay);
            json.put("Status", status);
            // The deposit list is stored as a JSON array written out as text, and the same is done
            // for Otherfee below.
            json.put("Yajin", new Gson().toJson(depositList));
            json.put("RecivedType", receivedType);//收款类型
            json.put("RecivedAmount", receivedAmount);//金额
            json.put("RecivedAccount", receivedAccount);//收款账户
            json.put("Otherfee", new Gson().toJson(otherList));
            json.put("Enclosure", enclosure);
            json.put("Remark", remark);
            json.put("payee", payee);
            json.put("accounts", accounts);
            json.put("bank", bank);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 855, this);
    }

    //续租房屋合同
    public void renewalOwnerContract(String id, int houseId, String guestId, ContractTeant teant, String beginTime, String endTime,
                                     int type, String pinlv, String recent, String dayRecnet, String receiveType, String beforeDay, String status,
                                     List<ContractDeposit> depositList, String receivedType, String receivedAmount, String receivedAccount,
                                     List<OtherFee> otherList, String enclosure, String remark, String payee, String accounts, String bank) {
        // Builds the same body as saveOwnerContract. The reply, 865, is answered with
        // renewalOwnerContractSuccess.
        String url = "https://www.appserver.example/api/OwerContract/xuzu";
        JSONObject json = new JSONObject();
        try {
            json.put("Id", id);
            json.put("HouseId", houseId);
            json.put("GuestId", guestId);
            json.put("Teant", new Gson().toJson(teant));
            json.put("BeginTime", beginTime);
            json.put("EndTime", endTime);
            json.put("Type", type);
            json.put("PINLV", pinlv);
            json.put("Recent", recent);
            json.put("DayRecnet", dayRecnet);
            json.put("Recivetype", receiveType);
            json.put("BeforeDay", beforeDay);
            json.put("Status", status);
            json.put("Yajin", new Gson().toJson(depositList));
            json.put("RecivedType", receivedType);//收款类型
            json.put("RecivedAmount", receivedAmount);//金额
            json.put("RecivedAccount", receivedAccount);//收款账户
            json.put("Otherfee", new Gson().toJson(otherList));
            json.put("Enclosure", enclosure);
            json.put("Remark", remark);
            json.put("payee", payee);
            json.put("accounts", accounts);
            json.put("bank", bank);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), json.toString(), 865, this);
    }

    /**
     * Dispatches every reply by requestCode. A missing Code reads as 0 through optInt, so it takes
     * the success branch. Code 1002 goes straight to APPUtils.goLogin before any view is told; a
     * 1002 reply to queryBillDetail, for example, leaves billDetailView with neither success nor
     * failed.
     */
    @Override
    public void onHttpReqConnSuccess(int requestCode, JSONObject jsonObject) {
        try {
            int code = jsonObject.optInt("Code");
            // Checked before the switch, so a 1002 reply is handled the same way for every request
            // code.
            if (code == 1002) {
                APPUtils.goLogin(FlyerApplication.getInstance(), code);
                return;
            }
            // Read once and used as the failure text by whichever case runs.
            String msg = jsonObject.optString("Message");
            switch (requestCode) {
                case 49:
                    if (code == 0) {
                        // numberData must be an array here. If it is not, getJSONArray throws, and
                        // the catch turns that into onHttpReqConnFailure.
                        JSONArray jsonArray = jsonObject.getJSONArray("numberData");
                        Gson g1 = new Gson();
                        // The anonymous TypeToken subclass keeps the List<Contract> element type
                        // for Gson, which a plain List.class would lose to erasure. Every list
                        // case below repeats this pattern.
                        List<Contract> tenantContractList = g1.fromJson(jsonArray.toString(), new TypeToken<List<Contract>>() {

                        }.getType());
                        // Both receivers are null-checked because this code serves both the tenant
                        // contract list and the pending move-out screen. Only the one set in the
                        // constructor is called.
                        if (tenantContractView != null) {
                            tenantContractView.queryTenantContractSuccess(tenantContractList);
                        }
                        if (pendingRentView != null) {
                            pendingRentView.queryPendingRentSuccess(tenantContractList);
                        }
                    } else {
                        if (tenantContractView != null) {
                            tenantContractView.failed(msg);
                        }
                        if (pendingRentView != null) {
                            pendingRentView.failed(msg);
                        }
                    }
                    break;
                case 50:
                    if (code == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("numberData");
                        Gson g1 = new Gson();
                        List<Contract> tenantContractList = g1.fromJson(jsonArray.toString(), new TypeToken<List<Contract>>() {

                        }.getType());
                        // No null check here: a presenter not built with a TenantContractView must
                        // not issue queryOwnerContact.
                        tenantContractView.queryTenantContractSuccess(tenantContractList);
                    } else {
                        tenantContractView.failed(msg);
                    }
                    break;
                case 51:
                    if (code == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("numberData");
                        Gson g1 = new Gson();
                        List<Flow> transactionFlowList = g1.fromJson(jsonArray.toString(), new TypeToken<List<Flow>>() {

                        }.getType());
                        transactionFlowView.queryTransactionFlowSuccess(transactionFlowList);
                    } else {
                        transactionFlowView.failed(msg);
                    }
                    break;
                case 52:
                    if (code == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("numberData");
                        Gson g1 = new Gson();
                        List<Repaire> list = g1.fromJson(jsonArray.toString(), new TypeToken<List<Repaire>>() {

                        }.getType());
                        repairManagementView.queryRepairManagementSuccess(list);
                    } else {
                        repairManagementView.failed(msg);
                    }
                    break;
                case 53:
                    if (code == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("numberData");
                        Gson g1 = new Gson();
                        List<DoorLock> list = g1.fromJson(jsonArray.toString(), new TypeToken<List<DoorLock>>() {

                        }.getType());
                        intelligentDoorLockView.queryIntelligentDoorLockSuccess(list);
                    } else {
                        intelligentDoorLockView.failed(msg);
                    }
                    break;
                case 54:
                    if (code == 0) {
                        // optJSONArray is used instead of getJSONArray, so a null or missing
                        // numberData becomes an empty list. For example,
                        // {"Code":0,"numberData":null} shows an empty meter list rather than the
                        // network error.
                        JSONArray jsonArray = jsonObject.optJSONArray("numberData");
                        Gson g1 = new Gson();
                        List<Meter> list;
                        if (jsonArray == null) {
                            list = new ArrayList<>();
                        } else {
                            list = g1.fromJson(jsonArray.toString(), new TypeToken<List<Meter>>() {

                            }.getType());
                        }
                        intelligentMeterView.queryIntelligentMeterSuccess(list);
                    } else {
                        intelligentMeterView.failed(msg);
                    }
                    break;
                case 55:
                    if (code == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("numberData");
                        Gson g1 = new Gson();
                        List<Money> list = g1.fromJson(jsonArray.toString(), new TypeToken<List<Money>>() {

                        }.getType());
                        pendingReceivablesView.queryPendingReceivablesSuccess(list);
                    } else {
                        pendingReceivablesView.failed(msg);
                    }
                    break;
                case 56:
                    if (code == 0) {
                        // Detail replies carry a single object in numberData.
                        JSONObject json = jsonObject.getJSONObject("numberData");
                        Gson g1 = new Gson();
                        Repaire repaire = g1.fromJson(json.toString(), Repaire.class);
                        repairDetailView.queryRepairDetailSuccess(repaire);
                    } else {
                        repairDetailView.failed(msg);
                    }
                    break;
                case 57:
                    if (code == 0) {
                        JSONObject json = jsonObject.getJSONObject("numberData");
                        Gson g1 = new Gson();
                        Bill bill = g1.fromJson(json.toString(), Bill.class);
                        billDetailView.queryBillDetailSuccess(bill);
                    } else {
                        billDetailView.failed(msg);
                    }
                    break;
                case 66:
                    if (code == 0) {
                        JSONObject json = jsonObject.getJSONObject("numberData");
                        Gson g1 = new Gson();
                        Contract contract = g1.fromJson(json.toString(), Contract.class);
                        contractDetailView.queryContractDetailSuccess(contract);
                    } else {
                        contractDetailView.failed(msg);
                    }
                    break;
                case 273:
                    if (code == 0) {
                        // This room list is shared by four meter screens. Each is null-checked,
                        // since only the one set in the constructor is non-null.
                        JSONArray jsonArray = jsonObject.getJSONArray("numberData");
                        Gson g1 = new Gson();
                        List<MeterRoom> list = g1.fromJson(jsonArray.toString(), new TypeToken<List<MeterRoom>>() {

                        }.getType());
                        if (intelligentMeterAddView != null) {
                            intelligentMeterAddView.queryRoomSuccess(list);
                        }
                        if (meterUserCaseView != null) {
                            meterUserCaseView.queryRoomSuccess(list);
                        }
                        if (shareRoomAddView != null) {
                            shareRoomAddView.queryRoomSuccess(list);
                        }
                        if (meterBindHouseView != null) {
                            meterBindHouseView.queryRoomSuccess(list);
                        }
                    } else {
                        if (intelligentMeterAddView != null) {
                            intelligentMeterAddView.failed(msg);
                        }
                        if (meterUserCaseView != null) {
                            meterUserCaseView.failed(msg);
                        }
                        if (shareRoomAddView != null) {
                            shareRoomAddView.failed(msg);
                        }
                        if (meterBindHouseView != null) {
                            meterBindHouseView.failed(msg);
                        }
                    }
                    break;
                case 785:
                    if (code == 0) {
                        JSONObject json = jsonObject.getJSONObject("numberData");
                        Gson g1 = new Gson();
                        Contract contract = g1.fromJson(json.toString(), Contract.class);
                        ownerContractDetailView.queryContractDetailSuccess(contract);
                    } else {
                        ownerContractDetailView.failed(msg);
                    }
                    break;
                case 786:
                    if (code == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("numberData");
                        Gson g1 = new Gson();
                        List<Meter> list = g1.fromJson(jsonArray.toString(), new TypeToken<List<Meter>>() {

                        }.getType());
                        // Code 0 with an empty list is still treated as a failure, and the server
                        // Message is passed on. Otherwise only the first meter reaches the view.
                        if (list.isEmpty()) {
                            intelligentMeterDetailView.failed(msg);
                        } else {
                            intelligentMeterDetailView.queryIntelligentMeterDetailSuccess(list.get(0));
                        }
                    } else {
                        intelligentMeterDetailView.failed(msg);
                    }
                    break;
                case 787:
                    if (code == 0) {
                        JSONObject json = jsonObject.getJSONObject("numberData");
                        Gson g1 = new Gson();
                        StatisticalFinance finance = g1.fromJson(json.toString(), StatisticalFinance.class);
                        financeView.queryFinanceSuccess(finance);
                    } else {
                        financeView.failed(msg);
                    }
                    break;
                case 788:
                    if (code == 0) {
                        JSONObject json = jsonObject.getJSONObject("numberData");
                        Gson g1 = new Gson();
                        StatisticalOperate operate = g1.fromJson(json.toString(), StatisticalOperate.class);
                        operateView.queryOperateSuccess(operate);
                    } else {
                        operateView.failed(msg);
                    }
                    break;
                case 789:
                    if (code == 0) {
                        manualCollectionView.manualCollectionSuccess();
                    } else {
                        manualCollectionView.failed(msg);
                    }
                    break;
                case 790:
                    if (code == 0) {
                        billDetailView.sendSmsSuccess();
                    } else {
                        billDetailView.failed(msg);
                    }
                    break;
                case 791:
                    if (code == 0) {
                        // The fixed prompt asks the user to confirm ending the tenancy.
                        contractDetailView.queryContractIsHaveBillSuccess("确定要退租吗？");
                    } else if (code == 1) {
                        // Code 1 is a second success outcome in which the server's Message
                        // replaces the fixed prompt. It is read with getString, so a missing
                        // Message throws and becomes a network error.
                        contractDetailView.queryContractIsHaveBillSuccess(jsonObject.getString("Message"));
                    } else {
                        contractDetailView.failed(msg);
                    }
                    break;
                case 792:
                    if (code == 0) {
                        rentWithdrawalDetailView.queryRentWithdrawalDetailSuccess();
                    } else {
                        rentWithdrawalDetailView.failed(msg);
                    }
                    break;
                case 793:
                    if (code == 0) {
                        repairAddView.saveRepairSuccess();
                    } else {
                        repairAddView.failed(msg);
                    }
                    break;
                case 800:
                    if (code == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("numberData");
                        Gson g1 = new Gson();
                        List<CostItem> list = g1.fromJson(jsonArray.toString(), new TypeToken<List<CostItem>>() {

                        }.getType());
                        addCostItemView.queryAddCostItemSuccess(list);
                    } else {
                        addCostItemView.failed(msg);
                    }
                    break;
                // Tenant (801) and owner (816) move-out saves share one outcome.
                case 801:
                case 816:
                    if (code == 0) {
                        rentWithdrawalDetailView.saveRentWithdrawalDetailSuccess();
                    } else {
                        rentWithdrawalDetailView.failed(msg);
                    }
                    break;
                case 802:
                    if (code == 0) {
                        // Uses the same empty-list fallback as case 54.
                        JSONArray jsonArray = jsonObject.optJSONArray("numberData");
                        Gson g1 = new Gson();
                        List<Meter> list;
                        if (jsonArray == null) {
                            list = new ArrayList<>();
                        } else {
                            list = g1.fromJson(jsonArray.toString(), new TypeToken<List<Meter>>() {

                            }.getType());
                        }
                        intelligentMeterView.queryIntelligentMeterSuccess(list);
                    } else {
                        intelligentMeterView.failed(msg);
                    }
                    break;
                case 803:
                    if (code == 0) {
                        repairDetailView.deleteRepairSuccess();
                    } else {
                        repairDetailView.failed(msg);
                    }
                    break;
                case 804:
                    if (code == 0) {
                        repairDetailView.receiptRepairSuccess();
                    } else {
                        repairDetailView.failed(msg);
                    }
                    break;
                case 805:
                    if (code == 0) {
                        repairDetailView.endRepairSuccess();
                    } else {
                        repairDetailView.failed(msg);
                    }
                    break;
                case 806:
                    if (code == 0) {
                        contractDetailView.deleteContractSuccess();
                    } else {
                        contractDetailView.failed(msg);
                    }
                    break;
                case 807:
                    if (code == 0) {
                        ownerContractDetailView.deleteContractSuccess();
                    } else {
                        ownerContractDetailView.failed(msg);
                    }
                    break;
                case 808:
                    if (code == 0) {
                        ownerContractDetailView.queryContractIsHaveBillSuccess("确定要退租吗？");
                    } else if (code == 1) {
                        ownerContractDetailView.queryContractIsHaveBillSuccess(jsonObject.getString("Message"));
                    } else {
                        ownerContractDetailView.failed(msg);
                    }
                    break;
                case 809:
                    if (code == 0) {
                        rentWithdrawalDetailView.queryRentWithdrawalDetailSuccess();
                    } else {
                        rentWithdrawalDetailView.failed(msg);
                    }
                    break;
                case 817:
                    if (code == 0) {
                        JSONObject json = jsonObject.getJSONObject("numberData");
                        Gson g1 = new Gson();
                        BindRoom room = g1.fromJson(json.toString(), BindRoom.class);
                        bindRoomView.bindRoomSuccess(room);
                    } else {
                        bindRoomView.failed(msg);
                    }
                    break;
                case 818:
                    if (code == 0) {
                        intelligentDoorLockDetailView.unbindRoomSuccess();
                    } else {
                        intelligentDoorLockDetailView.failed(msg);
                    }
                    break;
                case 819:
                    if (code == 0) {
                        // The array sits one level down, under numberData.list.
                        JSONArray jsonArray = jsonObject.getJSONObject("numberData").getJSONArray("list");
                        Gson g1 = new Gson();
                        List<LockAuthorization> list = g1.fromJson(jsonArray.toString(), new TypeToken<List<LockAuthorization>>() {

                        }.getType());
                        deleteAuthorizationView.queryDeleteAuthorizationSuccess(list);
                    } else {
                        deleteAuthorizationView.failed(msg);
                    }
                    break;
                case 820:
                    if (code == 0) {
                        deleteAuthorizationView.deleteAllSuccess();
                    } else {
                        deleteAuthorizationView.failed(msg);
                    }
                    break;
                case 821:
                    if (code == 0) {
                        deleteAuthorizationView.deleteSingleSuccess();
                    } else {
                        deleteAuthorizationView.failed(msg);
                    }
                    break;
                case 822:
                    if (code == 0) {
                        // Also nested under numberData.list, as in 819.
                        JSONArray jsonArray = jsonObject.getJSONObject("numberData").getJSONArray("list");
                        Gson g1 = new Gson();
                        List<LockPassword> list = g1.fromJson(jsonArray.toString(), new TypeToken<List<LockPassword>>() {

                        }.getType());
                        passwordManagementView.queryPasswordManagementSuccess(list);
                    } else {
                        passwordManagementView.failed(msg);
                    }
                    break;
                case 823:
                    if (code == 0) {
                        passwordManagementView.deleteSingleSuccess();
                    } else {
                        passwordManagementView.failed(msg);
                    }
                    break;
                case 824:
                    if (code == 0) {
                        passwordManagementView.checkPasswordSuccess();
                    } else {
                        passwordManagementView.failed(msg);
                    }
                    break;
                case 825:
                    if (code == 0) {
                        authorizedTenantView.queryAuthorizedTenantSuccess();
                    } else {
                        authorizedTenantView.failed(msg);
                    }
                    break;
                case 832:
                    if (code == 0) {
                        authorizedTenantView.authorizedTenantSuccess();
                    } else {
                        authorizedTenantView.failed(msg);
                    }
                    break;
                case 833:
                    if (code == 0) {
                        JSONObject json = jsonObject.getJSONObject("numberData");
                        Gson g1 = new Gson();
                        LockPassword password = g1.fromJson(json.toString(), LockPassword.class);
                        getPasswordView.queryGetPasswordSuccess(password);
                    } else {
                        getPasswordView.failed(msg);
                    }
                    break;
                case 834:
                    if (code == 0) {
                        // optInt returns 0 when numberData is absent, so the view receives 0
                        // rather than a failure.
                        int result = jsonObject.optInt("numberData");
                        intelligentMeterAddView.judgeMeterSuccess(result);
                    } else {
                        intelligentMeterAddView.failed(msg);
                    }
                    break;
                case 835:
                    if (code == 0) {
                        intelligentMeterAddView.addMeterSuccess();
                    } else {
                        intelligentMeterAddView.failed(msg);
                    }
                    break;
                case 836:
                    if (code == 0) {
                        intelligentMeterAddView.addMeterSuccess();
                    } else {
                        intelligentMeterAddView.failed(msg);
                    }
                    break;
                case 837:
                    if (code == 0) {
                        intelligentMeterDetailView.rechargeElectricitySuccess();
                    } else {
                        intelligentMeterDetailView.failed(msg);
                    }
                    break;
                case 838:
                    if (code == 0) {
                        intelligentMeterDetailView.changePriceSuccess();
                    } else {
                        intelligentMeterDetailView.failed(msg);
                    }
                    break;
                // Gateway (839) and node (840) removals report the same deleteMeterSuccess.
                case 839:
                case 840:
                    if (code == 0) {
                        intelligentMeterDetailView.deleteMeterSuccess();
                    } else {
                        intelligentMeterDetailView.failed(msg);
                    }
                    break;
                case 841:
                    if (code == 0) {
                        intelligentMeterDetailView.meterSwitchOn();
                    } else {
                        intelligentMeterDetailView.failed(msg);
                    }
                    break;
                case 848:
                    if (code == 0) {
                        intelligentMeterDetailView.meterSwitchOff();
                    } else {
                        intelligentMeterDetailView.failed(msg);
                    }
                    break;
                case 849:
                    if (code == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("numberData");
                        Gson g1 = new Gson();
                        List<ElectricityDetail> list = g1.fromJson(jsonArray.toString(), new TypeToken<List<ElectricityDetail>>() {

                        }.getType());
                        electricityDetailView.queryElectricityDetailSuccess(list);
                    } else {
                        electricityDetailView.failed(msg);
                    }
                    break;
                case 850:
                    if (code == 0) {
                        meterBindHouseView.saveMeterBindHouseSuccess();
                    } else {
                        meterBindHouseView.failed(msg);
                    }
                    break;
                case 851:
                    if (code == 0) {
                        intelligentMeterDetailView.deleteHouseSuccess();
                    } else {
                        intelligentMeterDetailView.failed(msg);
                    }
                    break;
                case 852:
                    if (code == 0) {
                        // On success, the server Message is forwarded to the view.
                        meterUserCaseView.saveMeterUserCaseSuccess(msg);
                    } else {
                        meterUserCaseView.failed(msg);
                    }
                    break;
                case 853:
                    if (code == 0) {
                        // Stored before parsing, so the raw reply is kept even if numberData then
                        // fails to parse.
                        FlyerApplication.response = jsonObject.toString();
                        JSONObject json = jsonObject.getJSONObject("numberData");
                        Gson g1 = new Gson();
                        ContractTypeAll typeAll = g1.fromJson(json.toString(), ContractTypeAll.class);
                        contractAddView.queryInitInformationSuccess(typeAll);
                    } else {
                        contractAddView.failed(msg);
                    }
                    break;
                case 854:
                    if (code == 0) {
                        contractAddView.addTenantContractSuccess();
                    } else {
                        contractAddView.failed(msg);
                    }
                    break;
                case 855:
                    if (code == 0) {
                        contractAddView.addOwnerContractSuccess();
                    } else {
                        contractAddView.failed(msg);
                    }
                    break;
                case 856:
                    if (code == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("numberData");
                        Gson g1 = new Gson();
                        List<MeterReading> list = g1.fromJson(jsonArray.toString(), new TypeToken<List<MeterReading>>() {

                        }.getType());
                        pendingMeterView.queryPendingMeterSuccess(list);
                    } else {
                        pendingMeterView.failed(msg);
                    }
                    break;
                case 857:
                    if (code == 0) {
                        meterReadingAddView.addMeterReadingSuccess();
                    } else {
                        meterReadingAddView.failed(msg);
                    }
                    break;
                case 864:
                    if (code == 0) {
                        contractAddView.renewalContractSuccess();
                    } else {
                        contractAddView.failed(msg);
                    }
                    break;
                case 865:
                    if (code == 0) {
                        contractAddView.renewalOwnerContractSuccess();
                    } else {
                        contractAddView.failed(msg);
                    }
                    break;
                case 866:
                    if (code == 0) {
                        JSONObject json = jsonObject.getJSONObject("numberData");
                        Gson g1 = new Gson();
                        LockAll all = g1.fromJson(json.toString(), LockAll.class);
                        intelligentDoorLockView.syncLockDataSuccess(all);
                    } else {
                        intelligentDoorLockView.failed(msg);
                    }
                    break;
                case 867:
                    if (code == 0) {
                        doorLockAddView.saveDoorLockSuccess();
                    } else {
                        doorLockAddView.failed(msg);
                    }
                    break;
                case 868:
                    if (code == 0) {
                        // Handled exactly like 49, so the move-out contract list reaches the same
                        // callbacks.
                        JSONArray jsonArray = jsonObject.getJSONArray("numberData");
                        Gson g1 = new Gson();
                        List<Contract> tenantContractList = g1.fromJson(jsonArray.toString(), new TypeToken<List<Contract>>() {

                        }.getType());
                        if (tenantContractView != null) {
                            tenantContractView.queryTenantContractSuccess(tenantContractList);
                        }
                        if (pendingRentView != null) {
                            pendingRentView.queryPendingRentSuccess(tenantContractList);
                        }
                    } else {
                        if (tenantContractView != null) {
                            tenantContractView.failed(msg);
                        }
                        if (pendingRentView != null) {
                            pendingRentView.failed(msg);
                        }
                    }
                    break;
                // Unknown request codes are ignored. A new request method needs its own case here,
                // or its reply is dropped without notice.
                default:
                    break;
            }
        } catch (JSONException e) {
            // Any JSONException from a case, such as a missing numberData array or Message, is
            // sent on to onHttpReqConnFailure. The user then sees the network error text instead
            // of the parse message.
            e.printStackTrace();
            onHttpReqConnFailure(requestCode, e.getMessage());
        }
    }

    /**
     * Handles transport failures and the parse errors forwarded from onHttpReqConnSuccess in the
     * same way, whatever the requestCode.
     */
    @Override
    public void onHttpReqConnFailure(int requestCode, String errorMsg) {
        // The view always receives the app_net_error resource text; errorMsg is not passed to any
        // view.
        String msg = FlyerApplication.getInstance().getResources().getString(R.string.app_net_error);

        // Every view field is checked, but each constructor sets exactly one, so one failed call
        // is made per failure.
        if (pendingReceivablesView != null) {
            pendingReceivablesView.failed(msg);
        }
        if (pendingRentView != null) {
            pendingRentView.failed(msg);
        }
        if (tenantContractView != null) {
            tenantContractView.failed(msg);
        }
        if (transactionFlowView != null) {
            transactionFlowView.failed(msg);
        }
        if (repairManagementView != null) {
            repairManagementView.failed(msg);
        }
        if (intelligentDoorLockView != null) {
            intelligentDoorLockView.failed(msg);
        }
        if (intelligentMeterView != null) {
            intelligentMeterView.failed(msg);
        }
        if (repairDetailView != null) {
            repairDetailView.failed(msg);
        }
        if (billDetailView != null) {
            billDetailView.failed(msg);
        }
        if (contractDetailView != null) {
            contractDetailView.failed(msg);
        }
        if (ownerContractDetailView != null) {
            ownerContractDetailView.failed(msg);
        }
        if (intelligentMeterDetailView != null) {
            intelligentMeterDetailView.failed(msg);
        }
        if (financeView != null) {
            financeView.failed(msg);
        }
        if (operateView != null) {
            operateView.failed(msg);
        }
        if (manualCollectionView != null) {
            manualCollectionView.failed(msg);
        }
        if (rentWithdrawalDetailView != null) {
            rentWithdrawalDetailView.failed(msg);
        }
        if (addCostItemView != null) {
            addCostItemView.failed(msg);
        }
        if (bindRoomView != null) {
            bindRoomView.failed(msg);
        }
        if (intelligentDoorLockDetailView != null) {
            intelligentDoorLockDetailView.failed(msg);
        }
        if (deleteAuthorizationView != null) {
            deleteAuthorizationView.failed(msg);
        }
        if (passwordManagementView != null) {
            passwordManagementView.failed(msg);
        }
        if (authorizedTenantView != null) {
            authorizedTenantView.failed(msg);
        }
        if (getPasswordView != null) {
            getPasswordView.failed(msg);
        }
        if (intelligentMeterAddView != null) {
            intelligentMeterAddView.failed(msg);
        }
        if (electricityDetailView != null) {
            electricityDetailView.failed(msg);
        }
        if (meterBindHouseView != null) {
            meterBindHouseView.failed(msg);
        }
        if (meterUserCaseView != null) {
            meterUserCaseView.failed(msg);
        }
        if (shareRoomAddView != null) {
            shareRoomAddView.failed(msg);
        }
        if (contractAddView != null) {
            contractAddView.failed(msg);
        }
        if (pendingMeterView != null) {
            pendingMeterView.failed(msg);
        }
        if (meterReadingAddView != null) {
            meterReadingAddView.failed(msg);
        }
        if (repairAddView != null) {
            repairAddView.failed(msg);
        }
        if (doorLockAddView != null) {
            doorLockAddView.failed(msg);
        }
    }
}
