/*
 * Connects the house-listing screens to backend endpoints. Each query or action method packs its
 * arguments into a JSON body and sends it through the inherited httpSingleRequest, passing a
 * numeric request code and this presenter as the callback. onHttpReqConnSuccess switches on that
 * code, converts the "numberData" payload into model objects with Gson, and passes them to the
 * view field set for this instance. Each constructor assigns exactly one view field and nothing
 * else assigns any, so an instance serves a single screen. Transport failures and JSON errors go
 * through onHttpReqConnFailure to whichever view is set.
 */
package com.fenrivex.android.activity.house;

import com.fenrivex.android.Config;
import com.fenrivex.android.FlyerApplication;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.contract.Contract;
import com.fenrivex.android.activity.house.model.Apartment;
import com.fenrivex.android.activity.house.model.Floor;
import com.fenrivex.android.activity.house.model.House;
import com.fenrivex.android.activity.house.model.HouseChild;
import com.fenrivex.android.activity.house.model.HouseInfo;
import com.fenrivex.android.activity.house.model.Room;
import com.fenrivex.android.activity.house.model.SingleBuilding;
import com.fenrivex.android.activity.house.model.area.City;
import com.fenrivex.android.activity.house.view.ApartmentDetailView;
import com.fenrivex.android.activity.house.view.FloorDetailView;
import com.fenrivex.android.activity.house.view.FloorEditView;
import com.fenrivex.android.activity.house.view.HistoryLeaseView;
import com.fenrivex.android.activity.house.view.HouseDetailView;
import com.fenrivex.android.activity.house.view.HouseFirstView;
import com.fenrivex.android.activity.house.view.HouseSecondView;
import com.fenrivex.android.activity.house.view.HouseThirdView;
import com.fenrivex.android.activity.house.view.PublicAreaDetailView;
import com.fenrivex.android.activity.house.view.WholeRentDetailView;
import com.fenrivex.android.base.BasePresenter;
import com.fenrivex.android.http.HttpRequestCallBack;
import com.fenrivex.android.util.APPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HousePresenter extends BasePresenter implements HttpRequestCallBack{

    /**
     * At most one of these fields is non-null per instance, namely the one set by the constructor
     * used. Several response cases call their view without a null check, so a request method must
     * be invoked on a presenter built with the view that its response case notifies.
     */
    private HouseFirstView houseFirstView;
    private HouseSecondView houseSecondView;
    private HouseThirdView houseThirdView;
    private HouseDetailView houseDetailView;
    private WholeRentDetailView wholeRentDetailView;
    private ApartmentDetailView apartmentDetailView;
    private FloorDetailView floorDetailView;
    private PublicAreaDetailView publicAreaDetailView;
    private FloorEditView floorEditView;
    private HistoryLeaseView historyLeaseView;

    /**
     * Each overload only binds the given screen. The choice of constructor therefore fixes which
     * callbacks in onHttpReqConnSuccess have a receiver.
     */
    public HousePresenter(HouseFirstView view) {
        this.houseFirstView = view;
    }

    public HousePresenter(HouseSecondView view) {
        this.houseSecondView = view;
    }

    public HousePresenter(HouseThirdView view) {
        this.houseThirdView = view;
    }

    public HousePresenter(HouseDetailView view) {
        this.houseDetailView = view;
    }

    public HousePresenter(WholeRentDetailView view) {
        this.wholeRentDetailView = view;
    }

    public HousePresenter(ApartmentDetailView view) {
        this.apartmentDetailView = view;
    }

    public HousePresenter(FloorDetailView view) {
        this.floorDetailView = view;
    }

    public HousePresenter(PublicAreaDetailView view) {
        this.publicAreaDetailView = view;
    }

    public HousePresenter(FloorEditView view) {
        this.floorEditView = view;
    }

    public HousePresenter(HistoryLeaseView view) {
        this.historyLeaseView = view;
    }

    //共享房源
    public void queryShareHouse(int recrntType,int pageIndex,int pageSize,int status,
                                String groupBy,String cityName,String areamName,
                                String cellName){
        // JSONObject.put for these int and String values declares JSONException, but the catch
        // only logs it. The request below is still sent with whatever fields were set before the
        // exception.
        JSONObject param = new JSONObject();
        try {
            param.put("RecrntType",recrntType);
            param.put("PageIndex", pageIndex);
            param.put("PageSize", pageSize);
            param.put("GroupBy",groupBy);
            param.put("Status",status);
            param.put("CityName", cityName);
            param.put("AreamName", areamName);
            param.put("CellName", cellName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Request code 34 is the key that onHttpReqConnSuccess switches on: the response is parsed
        // as a House list and delivered only to houseFirstView.
        httpSingleRequest("https://www.app-backend.example/api/House/Queryhouselist",param.toString(),34,this);
    }

    //整租房源
    public void queryWholeHouse(int recrntType,int pageIndex,int pageSize,int status,
                                String groupBy,String cityName,String areamName,
                                String cellName){
        JSONObject param = new JSONObject();
        try {
            param.put("RecrntType",recrntType);
            param.put("PageIndex", pageIndex);
            param.put("PageSize", pageSize);
            param.put("GroupBy",groupBy);
            param.put("Status",status);
            param.put("CityName", cityName);
            param.put("AreamName", areamName);
            param.put("CellName", cellName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Code 35 routes the response to houseSecondView as a HouseInfo list. The body has the
        // same shape as the shared-house query and differs only in endpoint and code.
        httpSingleRequest("https://www.app-backend.example/api/zHouse/Query",param.toString(),35,this);
    }

    //独栋公寓
    public void queryIndependHouse(int group,int pageIndex,int pageSize,String cityName,
                                   String areamName,String cellName){
        JSONObject param = new JSONObject();
        try {
            param.put("Group",group);
            param.put("PageIndex", pageIndex);
            param.put("PageSize", pageSize);
            param.put("CityName", cityName);
            param.put("AreamName", areamName);
            param.put("CellName", cellName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Code 36 delivers a SingleBuilding list to houseThirdView. That case also turns a missing
        // "numberData" array into an empty list instead of an error.
        httpSingleRequest("https://www.app-backend.example/api/IndependHouse/Queryhouselist",param.toString(),36,this);
    }

    //查询房源详情
    public void queryHouseDetail(int id){
        JSONObject param = new JSONObject();
        try {
            // This endpoint reads the key "ID", while other detail calls here send "Id". Keep each
            // spelling as written, because the keys are sent verbatim.
            param.put("ID",id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Code 65 expects a single object in "numberData", which is parsed as HouseChild for
        // houseDetailView.
        httpSingleRequest("https://www.app-backend.example/api/House/Querydepent",param.toString(),65,this);
    }

    //查询整租详情
    public void queryWholeRentDetail(int id){
        JSONObject param = new JSONObject();
        try {
            param.put("Id",id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Code 67 parses the object payload as HouseInfo for wholeRentDetailView.
        httpSingleRequest("https://www.app-backend.example/api/House/publicHousexq",param.toString(),67,this);
    }

    //查询独栋公寓详情
    public void queryApartmentDetail(int id){
        JSONObject param = new JSONObject();
        try {
            param.put("Id",id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Code 68 parses the object payload as Apartment for apartmentDetailView.
        httpSingleRequest("https://www.app-backend.example/api/IndependHouse/Queryhousebyid",param.toString(),68,this);
    }

    //查询单间的详情
    public void querySingleRoom(int parentRoomId,int floorId,int pageIndex){
        JSONObject param = new JSONObject();
        try {
            param.put("ParentRoomid",parentRoomId);
            param.put("FloorId",floorId);
            param.put("PageIndex",pageIndex);
            // Page size comes from Config.PageSize rather than from a parameter, so callers
            // control only the page index.
            param.put("PageSize",Config.PageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Code 69 expects an object payload, parsed as one Room, not a list, and sent to
        // floorDetailView.
        httpSingleRequest("https://www.app-backend.example/api/IndependHouse/singleroomlist",param.toString(),69,this);
    }

    //公共区域详情的了添加房间
    public void addHouseQuick(int id){
        JSONObject param = new JSONObject();
        try {
            param.put("Id",id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Code 70 carries no payload; on Code 0 the case only signals publicAreaDetailView.
        httpSingleRequest("https://www.app-backend.example/api/House/adddepentHouse",param.toString(),70,this);
    }

    //删除房间
    public void deleteHouse(int id){
        JSONObject param = new JSONObject();
        try {
            param.put("Id",id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Code 71 is shared by the public-area and whole-rent detail screens. The response case
        // notifies whichever of those two views is non-null.
        httpSingleRequest("https://www.app-backend.example/api/House/deleteHouse",param.toString(),71,this);
    }

    //删除房间详情里面的房间
    public void deleteHouseRoom(int id,int parentRoomId){
        JSONObject param = new JSONObject();
        try {
            param.put("ID",id);
            param.put("ParentRoomid",parentRoomId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Code 72 reports to houseDetailView and reads nothing from "numberData".
        httpSingleRequest("https://www.app-backend.example/api/House/deletedepentHouse",param.toString(),72,this);
    }

    //添加楼层
    public void saveApartmentFloor(String floor,String houseCount,int parentId){
        // Creating a floor sends ParentId and housecount but no Id. The edit method below sends Id
        // and no ParentId to the same endpoint.
        JSONObject param = new JSONObject();
        try {
            param.put("Floor",floor);
            param.put("housecount",houseCount);
            param.put("ParentId",parentId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Save and edit share request code 73. The response case notifies apartmentDetailView or
        // floorEditView, whichever this instance holds, so the same code serves both screens.
        httpSingleRequest("https://www.app-backend.example/api/IndependHouse/savefloor",param.toString(),73,this);
    }

    //编辑楼层
    public void editApartmentFloor(int id,String floor){
        JSONObject param = new JSONObject();
        try {
            param.put("Id",id);
            param.put("Floor",floor);
        } catch (Exception e) {
            e.printStackTrace();
        }

        httpSingleRequest("https://www.app-backend.example/api/IndependHouse/savefloor",param.toString(),73,this);
    }

    //查询楼层列表
    public void queryApartmentList(int parentRoomId){
        JSONObject param = new JSONObject();
        try {
            param.put("ParentRoomid",parentRoomId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Code 1040 parses the array payload as a Floor list for floorEditView.
        httpSingleRequest("https://www.app-backend.example/api/IndependHouse/floorlist",param.toString(),1040,this);
    }

    //删除楼层
    public void deleteApartmentFloor(int id){
        JSONObject param = new JSONObject();
        try {
            param.put("Id",id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Code 1041 is handled for both floorEditView and floorDetailView, each guarded by a null
        // check.
        httpSingleRequest("https://www.app-backend.example/api/IndependHouse/delelefloor",param.toString(),1041,this);
    }

    //楼层添加房间
    public void addFloorHouse(int parentRoomId,int floorId){
        JSONObject param = new JSONObject();
        try {
            param.put("ParentRoomid",parentRoomId);
            param.put("FloorId",floorId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Code 1042 signals floorDetailView on success.
        httpSingleRequest("https://www.app-backend.example/api/IndependHouse/addhouse",param.toString(),1042,this);
    }

    //查询历史租约
    public void queryHistoryLease(int page,int pageSize,String status,int houseId){
        JSONObject param = new JSONObject();
        try {
            param.put("PageIndex",page);
            param.put("PageSize",pageSize);
            // Status is sent as a JSON string here, while the house-list queries send Status as an
            // int.
            param.put("Status",status);
            param.put("HouseId",houseId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Code 49 parses the array payload as Contract objects for historyLeaseView.
        httpSingleRequest("https://www.app-backend.example/api/Contract/Query",param.toString(),49,this);
    }
    /**
     * 查询所有的小区
     */
    public void queryFormatter(int type) {
        JSONObject param = new JSONObject();
        try {
            param.put("Type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Code 276 is used by the three list screens. Its response case passes the City list to
        // every non-null list view, which in practice is the one bound to this instance.
        httpSingleRequest("https://www.app-backend.example/api/Formatter/QueryCell", param.toString(), 276, this);
    }



    @Override
    public void onHttpReqConnSuccess(int requestCode, JSONObject jsonObj) {
        try {
            // optInt returns 0 when "Code" is absent or not numeric, so a body without a Code
            // field takes the success branches below.
            int code = jsonObj.optInt("Code");
            // 1002: 登录失效，跳转登录
            if (code == 1002) {
                APPUtils.goLogin(FlyerApplication.getInstance(), code);
                return;
            }

            // optString yields an empty string when "Message" is absent, so failed(...) may be
            // passed "".
            String message = jsonObj.optString("Message");
            // A request code with no matching case falls through the switch and is silently
            // ignored.
            switch (requestCode) {
                case 276:
                    if (code == 0) {
                        // getJSONArray throws JSONException when "numberData" is missing or not an
                        // array. The catch at the bottom then reports it as a network failure
                        // rather than passing the server message.
                        JSONArray array = jsonObj.getJSONArray("numberData");
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic element type City
                        // available at runtime, so Gson builds City objects rather than generic
                        // maps.
                        List<City> list = gson.fromJson(array.toString(), new TypeToken<List<City>>() {
                        }.getType());
                        // Each list screen is null-checked because any of the three may be the one
                        // bound to this instance.
                        if(houseFirstView!=null){
                            houseFirstView.queryFormatterSuccess(list);
                        }

                        if(houseSecondView!=null){
                            houseSecondView.queryFormatterSuccess(list);
                        }

                        if(houseThirdView!=null){
                            houseThirdView.queryFormatterSuccess(list);
                        }
                    } else {
                        // The failure branch mirrors the success fan-out and passes the server's
                        // Message text.
                        if(houseFirstView!=null){
                            houseFirstView.failed(message);
                        }

                        if(houseSecondView!=null){
                            houseSecondView.failed(message);
                        }
                        if(houseThirdView!=null){
                            houseThirdView.failed(message);
                        }
                    }
                    break;
                case 34:
                    if(code==0){
                        JSONArray array = jsonObj.getJSONArray("numberData");
                        Gson gson = new Gson();
                        List<House> list = gson.fromJson(array.toString(), new TypeToken<List<House>>() {
                        }.getType());
                        // This case has no null check and relies on the presenter having been
                        // built with a HouseFirstView.
                        houseFirstView.queryHouseFirstSuccess(list);
                    }else {
                        houseFirstView.failed(message);
                    }
                    break;
                case 35:
                    if(code==0){
                        JSONArray array = jsonObj.getJSONArray("numberData");
                        Gson gson = new Gson();
                        List<HouseInfo> list = gson.fromJson(array.toString(), new TypeToken<List<HouseInfo>>() {
                        }.getType());
                        houseSecondView.queryHouseSecondSuccess(list);
                    }else {
                        houseSecondView.failed(message);
                    }
                    break;
                case 36:
                    if(code==0){
                        // optJSONArray returns null instead of throwing. For example, {"Code":0}
                        // with no numberData gives the view an empty list, whereas cases 34 and 35
                        // would end in the failure path.
                        JSONArray array = jsonObj.optJSONArray("numberData");
                        List<SingleBuilding> list = null;
                        if(array==null){
                            list = new ArrayList<>();
                        }else {
                            Gson gson = new Gson();
                            list = gson.fromJson(array.toString(), new TypeToken<List<SingleBuilding>>() {
                            }.getType());
                        }
                        houseThirdView.queryHouseThirdSuccess(list);
                    }else {
                        houseThirdView.failed(message);
                    }
                    break;
                case 65:
                    if(code==0){
                        // An object payload is expected here; an array or missing value throws
                        // JSONException and reaches the catch below.
                        JSONObject jsonObject = jsonObj.getJSONObject("numberData");
                        Gson gson = new Gson();
                        HouseChild houseChild = gson.fromJson(jsonObject.toString(), HouseChild.class);
                        houseDetailView.queryHouseDetailSuccess(houseChild);
                    }else {
                        houseDetailView.failed(message);
                    }
                    break;
                case 67:
                    if(code==0){
                        JSONObject jsonObject = jsonObj.getJSONObject("numberData");
                        Gson gson = new Gson();
                        HouseInfo houseInfo = gson.fromJson(jsonObject.toString(), HouseInfo.class);
                        wholeRentDetailView.queryWholeRentDetailSuccess(houseInfo);
                    }else {
                        wholeRentDetailView.failed(message);
                    }
                    break;
                case 68:
                    if(code==0){
                        JSONObject jsonObject = jsonObj.getJSONObject("numberData");
                        Gson gson = new Gson();
                        Apartment apartment = gson.fromJson(jsonObject.toString(), Apartment.class);
                        apartmentDetailView.queryApartmentDetailSuccess(apartment);
                    }else {
                        apartmentDetailView.failed(message);
                    }
                    break;
                case 69:
                    if(code==0){
                        JSONObject jsonObject = jsonObj.getJSONObject("numberData");
                        Gson gson = new Gson();
                        Room room = gson.fromJson(jsonObject.toString(), Room.class);
                        floorDetailView.queryFloorDetailSuccess(room);
                    }else {
                        floorDetailView.failed(message);
                    }
                    break;
                case 70:
                    if(code==0){
                        // Only the status code matters for this action; any numberData is ignored.
                        publicAreaDetailView.addHouseQuickSuccess();
                    }else {
                        publicAreaDetailView.failed(message);
                    }
                    break;
                case 71:
                    if(code==0){
                        // Both detail screens issue deleteHouse, and only the one bound to this
                        // instance is non-null and gets the callback.
                        if(publicAreaDetailView!=null){
                            publicAreaDetailView.deleteHouseSuccess();
                        }

                        if(wholeRentDetailView!=null){
                            wholeRentDetailView.deleteHouseSuccess();
                        }
                    }else {
                        if(publicAreaDetailView!=null){
                            publicAreaDetailView.failed(message);
                        }
                        if(wholeRentDetailView!=null){
                            wholeRentDetailView.failed(message);
                        }
                    }
                    break;
                case 72:
                    if(code==0){
                        houseDetailView.deleteHouseRoomSuccess();
                    }else {
                        houseDetailView.failed(message);
                    }
                    break;
                case 73:
                    if(code==0){
                        // Save and edit both return code 73, and whichever view this instance
                        // holds receives the success.
                        if(apartmentDetailView!=null){
                            apartmentDetailView.saveApartmentFloorSuccess();
                        }

                        if(floorEditView!=null){
                            floorEditView.editApartmentFloorSuccess();
                        }
                    }else {
                        if(apartmentDetailView!=null){
                            apartmentDetailView.failed(message);
                        }
                        if(floorEditView!=null){
                            floorEditView.failed(message);
                        }
                    }
                    break;
                case 1040:
                    if(code==0){
                        // A missing or non-array numberData ends in the catch, so floorEditView
                        // sees the generic network error instead.
                        JSONArray array = jsonObj.getJSONArray("numberData");
                        Gson gson = new Gson();
                        List<Floor> list = gson.fromJson(array.toString(), new TypeToken<List<Floor>>() {
                        }.getType());
                        floorEditView.queryFloorEditSuccess(list);
                    }else {
                        floorEditView.failed(message);
                    }
                    break;
                case 1041:
                    if(code==0){
                        // Both floor screens issue deleteApartmentFloor, and the null checks let
                        // either own this presenter.
                        if(floorEditView!=null){
                            floorEditView.deleteFloorSuccess();
                        }

                        if(floorDetailView!=null){
                            floorDetailView.deleteFloorSuccess();
                        }
                    }else {
                        if(floorEditView!=null){
                            floorEditView.failed(message);
                        }
                        if(floorDetailView!=null){
                            floorDetailView.failed(message);
                        }
                    }
                    break;
                case 1042:
                    if(code==0){
                        floorDetailView.addFloorHouseSuccess();
                    }else {
                        floorDetailView.failed(message);
                    }
                    break;
                case 49:
                    if(code==0){
                        // The explicit type witness on fromJson fixes the result as
                        // List<Contract>, matching queryHistoryLeaseSuccess's parameter, with
                        // parsing done inline.
                        historyLeaseView.queryHistoryLeaseSuccess(new Gson().<List<Contract>>fromJson(jsonObj.getJSONArray("numberData").toString(), new TypeToken<List<Contract>>() {
                        }.getType()));
                    }else {
                        historyLeaseView.failed(message);
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Parse errors are routed through the failure path, so the view shows the generic
            // network error string rather than e.getMessage(), which that method ignores.
            onHttpReqConnFailure(requestCode, e.getMessage());
        }
    }

    @Override
    public void onHttpReqConnFailure(int requestCode, String msg) {
        // Both requestCode and msg are ignored; every failure shows the same localized
        // network-error string from resources.
        String message = FlyerApplication.getInstance().getResources().getString(R.string.app_net_error);

        // The error is sent to every non-null view. Because the constructors set only one field,
        // only the screen this instance was built for is notified, whatever request failed.
        if(houseFirstView!=null){
            houseFirstView.failed(message);
        }

        if(houseSecondView!=null){
            houseSecondView.failed(message);
        }
        if(houseThirdView!=null){
            houseThirdView.failed(message);
        }

        if(houseDetailView!=null){
            houseDetailView.failed(message);
        }

        if(wholeRentDetailView!=null){
            wholeRentDetailView.failed(message);
        }

        if(apartmentDetailView!=null){
            apartmentDetailView.failed(message);
        }

        if(floorDetailView!=null){
            floorDetailView.failed(message);
        }

        if(publicAreaDetailView!=null){
            publicAreaDetailView.failed(message);
        }

        if(floorEditView!=null){
            floorEditView.failed(message);
        }

        if(historyLeaseView!=null){
            historyLeaseView.failed(message);
        }

    }
}
