/*
 * Builds JSON request bodies for the menu screens, sends each to a fixed endpoint with an integer
 * request code, and routes the reply back by that code. Every request method fills a JSONObject,
 * then calls httpSingleRequest or, for calls that need login, httpSingleRequestWithToken with the
 * access token from LoginSP; the presenter itself is the callback. onHttpReqConnSuccess switches
 * on the request code, turns numberData into model objects with Gson and calls the matching view.
 * Requests must match the view the presenter was built with, since most reply cases call their
 * view without a null check.
 */
package com.fenrivex.android.activity.menu;

import com.fenrivex.android.FlyerApplication;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.menu.model.Employee;
import com.fenrivex.android.activity.menu.model.HouseDevice;
import com.fenrivex.android.activity.menu.model.HouseUpload;
import com.fenrivex.android.activity.menu.model.Room;
import com.fenrivex.android.activity.menu.model.SearchHouse;
import com.fenrivex.android.activity.menu.model.SearchVillage;
import com.fenrivex.android.activity.menu.model.SingleBuildingUpload;
import com.fenrivex.android.activity.menu.view.CommonSearchView;
import com.fenrivex.android.activity.menu.view.EmployeeSelectView;
import com.fenrivex.android.activity.menu.view.FinancialFlowAddView;
import com.fenrivex.android.activity.menu.view.PublicAreaView;
import com.fenrivex.android.activity.menu.view.RoomCompleteView;
import com.fenrivex.android.activity.menu.view.SingleBuildingDetailView;
import com.fenrivex.android.activity.menu.view.TouristSourceAddView;
import com.fenrivex.android.base.BasePresenter;
import com.fenrivex.android.http.HttpRequestCallBack;
import com.fenrivex.android.storage.LoginSP;
import com.fenrivex.android.util.APPUtils;
import com.fenrivex.android.util.JsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuPresenter extends BasePresenter implements HttpRequestCallBack {

    /**
     * These seven view fields start null, and each constructor assigns exactly one of them. The
     * null checks in the shared reply paths rely on this.
     */
    private CommonSearchView commonSearchView;
    private EmployeeSelectView employeeSelectView;
    private PublicAreaView publicAreaView;
    private TouristSourceAddView touristSourceAddView;
    private FinancialFlowAddView financialFlowAddView;
    private RoomCompleteView roomCompleteView;
    private SingleBuildingDetailView singleBuildingDetailView;

    /**
     * Pick the constructor for the view that will receive the replies. For example, searchVillage,
     * searchHouse and searchHouseOne all answer through commonSearchView, so they need this
     * constructor.
     */
    public MenuPresenter(CommonSearchView commonSearchView) {
        this.commonSearchView = commonSearchView;
    }

    public MenuPresenter(EmployeeSelectView employeeSelectView) {
        this.employeeSelectView = employeeSelectView;
    }

    public MenuPresenter(PublicAreaView publicAreaView) {
        this.publicAreaView = publicAreaView;
    }

    public MenuPresenter(TouristSourceAddView touristSourceAddView) {
        this.touristSourceAddView = touristSourceAddView;
    }

    public MenuPresenter(FinancialFlowAddView financialFlowAddView) {
        this.financialFlowAddView = financialFlowAddView;
    }

    public MenuPresenter(RoomCompleteView roomCompleteView) {
        this.roomCompleteView = roomCompleteView;
    }

    public MenuPresenter(SingleBuildingDetailView singleBuildingDetailView) {
        this.singleBuildingDetailView = singleBuildingDetailView;
    }


    /**
     * 搜索小区
     */
    public void searchVillage(String city, String keywords) {
        // The keywords go out under the key xiaoqu, next to city.
        JSONObject param = new JSONObject();
        // JSONObject.put declares JSONException. Any exception here is only printed, and the
        // request below still goes out with whatever keys were added before it.
        try {
            param.put("city", city);
            param.put("xiaoqu", keywords);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // onHttpReqConnSuccess matches request code 18 and parses the reply as a village list for
        // commonSearchView. This call sends no access token.
        httpSingleRequest("https://www.app.example/api/Map/Querybuxiaoqu", param.toString(), 18, MenuPresenter.this);
    }

    /**
     * 搜索房源
     */
    public void searchHouse(String key, int page) {
        JSONObject param = new JSONObject();
        try {
            param.put("Name", key);
            // The caller's page goes out as PageIndex unchanged, and every page is requested at a
            // fixed size of 20.
            param.put("PageIndex", page);
            param.put("PageSize", 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 23 makes the reply a SearchHouse list, delivered to
        // commonSearchView.houseSearchSuccess.
        httpSingleRequest("https://www.app.example/api/House/Querybyname", param.toString(), 23, MenuPresenter.this);
    }

    /**
     * Same body as searchHouse, but posted to the House/Query endpoint under code 272. Both codes
     * end in the same houseSearchSuccess call, and the view receives only the list, not which
     * search produced it.
     */
    public void searchHouseOne(String key, int page) {
        JSONObject param = new JSONObject();
        try {
            param.put("Name", key);
            param.put("PageIndex", page);
            param.put("PageSize", 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest("https://www.app.example/api/House/Query", param.toString(), 272, MenuPresenter.this);
    }

    /**
     * 获取员工
     */
    public void getEmployee(String name) {
        JSONObject param = new JSONObject();
        try {
            param.put("RealName", name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 19 routes the reply to employeeSelectView as an Employee list, so the presenter
        // must be built with an EmployeeSelectView.
        httpSingleRequest("https://www.app.example/api/BaseData/Queryfgy", param.toString(), 19, MenuPresenter.this);
    }

    /**
     * 保存房源
     */
    public void saveHouse(HouseUpload upload, int isNeedToken) {
        JSONObject param = new JSONObject();
        // The getters run inside the try. A null upload throws NullPointerException at the first
        // getter, the catch prints it, and an empty JSON object is still sent.
        try {
            param.put("RecrntType", upload.getRecrntType());
            param.put("Adress", upload.getAdress());
            param.put("CityName", upload.getCityName());
            param.put("CellName", upload.getCellName());
            param.put("BuildingNumber", upload.getBuildingNumber());
            param.put("Unit", upload.getUnit());
            param.put("RoomId", upload.getRoomId());
            param.put("ShiNumber", upload.getShiNumber());
            param.put("TingNumber", upload.getTingNumber());
            param.put("WeiNumber", upload.getWeiNumber());
            param.put("NowFloor", upload.getNowFloor());
            param.put("AllFloor", upload.getAllFloor());
            param.put("PublicPeibei", upload.getPublicPeibei());
            param.put("PublicTeshe", upload.getPublicTeshe());
            param.put("Fangguanyuan", upload.getFangguanyuan());
            param.put("CreatePerson", upload.getCreatePerson());
            param.put("Area", upload.getArea());
            param.put("AreamName", upload.getAreamName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "";
        // Only isNeedToken equal to 2 selects SaveHouse. A value of 0, 1 or anything else selects
        // SaveHouse2, and both are sent with the access token.
        if (isNeedToken == 2) {
            url = "https://www.app.example/api/House/SaveHouse";
        } else {
            url = "https://www.app.example/api/House/SaveHouse2";
        }
        // Code 20 parses numberData as a Room list and hands it to
        // publicAreaView.completeHouseSuccess.
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), param.toString(), 20, this);
    }

    /**
     * 查询房源共享详情
     */
    public void queryHouseShareDetail(int id) {
        JSONObject params = new JSONObject();
        try {
            params.put("ID", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 275 expects numberData to be a single object, which is parsed into one Room for
        // roomCompleteView.
        httpSingleRequestWithToken("https://www.app.example/api/House/Querydepent", LoginSP.getAccessToken(FlyerApplication.getInstance()), params.toString(), 275, MenuPresenter.this);
    }

    /**
     * 房间完善-完善房间管理
     */
    public void editHouseShareRoom(int id, String Name, String Price, String Huxing, String Measure, String Orientation, String PrivateTeshe, String PrivatePeibei, String PrivateImage) {
        JSONObject param = new JSONObject();
        // Every room field is passed through as a string, and PrivateImage is sent exactly as the
        // caller gave it.
        try {
            param.put("ID", id);
            param.put("Name", Name);
            param.put("Price", Price);
            param.put("Huxing", Huxing);
            param.put("Measure", Measure);
            param.put("Orientation", Orientation);
            param.put("PrivateTeshe", PrivateTeshe);
            param.put("PrivatePeibei", PrivatePeibei);
            param.put("PrivateImage", PrivateImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "https://www.app.example/api/House/editsavepentHouse";
        // For code 274 the reply is checked only for its Code. On 0,
        // roomCompleteView.saveRoomCompleteSuccess is called with no data.
        httpSingleRequestWithToken(url, LoginSP.getAccessToken(FlyerApplication.getInstance()), param.toString(), 274, this);
    }

    /**
     * 保存游客
     */
    public void touristAdd(String name, String phone, String source, String intoTime,
                           String hopeAdress, String maxPrice, String minPrice, String Huxing, String Remark, String ugent, String QQorWeixin, String Charge) {
        // All twelve values, prices included, are sent as strings. The body goes out without a
        // token under code 21, and its reply ends in saveTouristSourceAddSuccess or failed on
        // touristSourceAddView.
        JSONObject basicInfoParam = new JSONObject();
        try {
            basicInfoParam.put("Name", name);
            basicInfoParam.put("Phone", phone);
            basicInfoParam.put("Source", source);
            basicInfoParam.put("IntoTime", intoTime);
            basicInfoParam.put("HopeAdress", hopeAdress);
            basicInfoParam.put("MaxPrice", maxPrice);
            basicInfoParam.put("MinPrice", minPrice);
            basicInfoParam.put("Huxing", Huxing);
            basicInfoParam.put("Remark", Remark);
            basicInfoParam.put("Ugent", ugent);
            basicInfoParam.put("QQorWeinxin", QQorWeixin);
            basicInfoParam.put("Charge", Charge);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest("https://www.app.example/api/Guest/add", basicInfoParam.toString(), 21, MenuPresenter.this);
    }

    /**
     * 保存资金流水
     */
    public void financialFlowAdd(String houseId, String trader, String costName, String amount,
                                 String type, String payType, String tradingDate, String remark) {
        // Amount and TradingDate are forwarded as strings with no parsing here. The request
        // carries the token, uses code 22 and reports to financialFlowAddView.
        JSONObject basicInfoParam = new JSONObject();
        try {
            basicInfoParam.put("HouseId", houseId);
            basicInfoParam.put("Trader", trader);
            basicInfoParam.put("CostName", costName);
            basicInfoParam.put("Amount", amount);
            basicInfoParam.put("TYPE", type);
            basicInfoParam.put("PayType", payType);
            basicInfoParam.put("TradingDate", tradingDate);
            basicInfoParam.put("Remark", remark);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequestWithToken("https://www.app.example/api/Finance/save", LoginSP.getAccessToken(FlyerApplication.getInstance()), basicInfoParam.toString(), 22, MenuPresenter.this);
    }

    /**
     * 查询房源和房间的配备和设备
     */
    public void queryHouseAndRoomEquipment(String teseOrpeibei, String type) {
        // Code 24 is shared: the same HouseDevice result is offered to publicAreaView,
        // roomCompleteView and singleBuildingDetailView, whichever of them this presenter was
        // built with.
        JSONObject params = new JSONObject();
        try {
            params.put("teseorpeibei", teseOrpeibei);
            params.put("type", type);

        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest("https://www.app.example/api/BaseData/Query", params.toString(), 24, MenuPresenter.this);
    }


    /**
     * 添加整楼
     */
    public void addSingleBuilding(SingleBuildingUpload building) {
        JSONObject param = new JSONObject();
        try {
            param.put("CellName", building.getCellName());
            param.put("CityName", building.getCityName());
            param.put("City", building.getCity());
            param.put("AreamName", building.getAreaName());
            param.put("Area", building.getArea());
            param.put("AllFloor", building.getAllFloor());
            param.put("floor", building.getFloor());
            param.put("Remarks", building.getRemarks());
            param.put("ShiNumber", building.getShiNumber());
            param.put("Adress", building.getAddress());
            param.put("listpeibei", building.getListpeibei());
            param.put("PublicImg", building.getPublicImg());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike the other methods, this body is not param.toString(). The JSONObject is first
        // serialized with Gson and then passed through JsonUtils.getStringJson. The reply comes
        // back under code 25 and goes to singleBuildingDetailView.
        httpSingleRequestWithToken("https://www.app.example/api/IndependHouse/add", LoginSP.getAccessToken(FlyerApplication.getInstance()), JsonUtils.getStringJson(new Gson().toJson(param)), 25, this);
    }

    @Override
    public void onHttpReqConnSuccess(int requestCode, JSONObject pJson) {
        try {
            // optInt yields 0 when Code is absent or not numeric, so such a reply takes the
            // success branch of its case.
            int errCode = pJson.optInt("Code");
            // Code 1002 sends the user to login and returns before the switch, so no view hears
            // about that reply at all.
            if (errCode == 1002) {
                APPUtils.goLogin(FlyerApplication.getInstance(), errCode);
                return;
            }
            // Read once for all the failure branches. optString gives an empty string when Message
            // is missing.
            String msg = pJson.optString("Message");
            // There is no default branch, so a request code not listed here is ignored without any
            // callback.
            switch (requestCode) {
                case 18:
                    if (errCode == 0) {
                        // getJSONArray throws JSONException if numberData is missing or is not an
                        // array, and the outer catch turns that into the generic failure path.
                        JSONArray array = pJson.getJSONArray("numberData");
                        // The anonymous TypeToken subclass keeps the generic List<SearchVillage>
                        // type, so Gson builds SearchVillage elements rather than maps.
                        List<SearchVillage> list = new Gson().fromJson(array.toString(), new TypeToken<List<SearchVillage>>() {
                        }.getType());
                        commonSearchView.villageSearchSuccess(list);
                    } else {
                        commonSearchView.failed(msg);
                    }
                    break;
                case 23:
                    if (errCode == 0) {
                        JSONArray array = pJson.getJSONArray("numberData");
                        List<SearchHouse> list = new Gson().fromJson(array.toString(), new TypeToken<List<SearchHouse>>() {
                        }.getType());
                        commonSearchView.houseSearchSuccess(list);
                    } else {
                        commonSearchView.failed(msg);
                    }
                    break;

                case 272:
                    if (errCode == 0) {
                        JSONArray array = pJson.getJSONArray("numberData");
                        List<SearchHouse> list = new Gson().fromJson(array.toString(), new TypeToken<List<SearchHouse>>() {
                        }.getType());
                        commonSearchView.houseSearchSuccess(list);
                    } else {
                        commonSearchView.failed(msg);
                    }
                    break;
                case 19:
                    if (errCode == 0) {
                        JSONArray array = pJson.getJSONArray("numberData");
                        List<Employee> list = new Gson().fromJson(array.toString(), new TypeToken<List<Employee>>() {
                        }.getType());
                        employeeSelectView.getEmployeeSuccess(list);
                    } else {
                        employeeSelectView.failed(msg);
                    }
                    break;
                case 20:
                    if (errCode == 0) {
                        JSONArray array = pJson.getJSONArray("numberData");
                        // A successful house save is answered with a list of Room, not a plain
                        // confirmation.
                        List<Room> list = new Gson().fromJson(array.toString(), new TypeToken<List<Room>>() {
                        }.getType());
                        publicAreaView.completeHouseSuccess(list);
                    } else {
                        publicAreaView.failed(msg);
                    }

                    break;

                case 275:
                    if (errCode == 0) {
                        // Here numberData must be a JSON object, not an array. An array would
                        // throw and fall through to the catch.
                        JSONObject item = pJson.getJSONObject("numberData");
                        Room room = new Gson().fromJson(item.toString(), new TypeToken<Room>() {
                        }.getType());
                        roomCompleteView.queryRoomCompleteSuccess(room);
                    } else {
                        roomCompleteView.failed(msg);
                    }
                    break;
                case 274:
                    if (errCode == 0) {
                        roomCompleteView.saveRoomCompleteSuccess();
                    } else {
                        roomCompleteView.failed(msg);
                    }
                    break;

                case 21:
                    if (errCode == 0) {
                        touristSourceAddView.saveTouristSourceAddSuccess();
                    } else {
                        touristSourceAddView.failed(msg);
                    }
                    break;

                case 22:
                    if (errCode == 0) {
                        financialFlowAddView.saveFinancialFlowAddSuccess();
                    } else {
                        financialFlowAddView.failed(msg);
                    }
                    break;

                case 24:
                    if (errCode == 0) {
                        JSONObject dataJson = pJson.getJSONObject("numberData");
                        HouseDevice houseDevice = new Gson().fromJson(dataJson.toString(), new TypeToken<HouseDevice>() {
                        }.getType());
                        // Each view is null-checked because only the one passed to the constructor
                        // is set. For example, a presenter built for RoomCompleteView calls only
                        // queryinitDataSuccess.
                        if (publicAreaView != null) {
                            publicAreaView.queryPublicAreaSuccess(houseDevice);
                        }
                        if (roomCompleteView != null) {
                            roomCompleteView.queryinitDataSuccess(houseDevice);
                        }
                        if (singleBuildingDetailView != null) {
                            singleBuildingDetailView.queryPublicDeviceSuccess(houseDevice);
                        }
                    } else {
                        if (publicAreaView != null) {
                            publicAreaView.failed(msg);
                        }
                        if (roomCompleteView != null) {
                            roomCompleteView.failed(msg);
                        }
                        if (singleBuildingDetailView != null) {
                            singleBuildingDetailView.failed(msg);
                        }
                    }
                    break;
                case 25:
                    if (errCode == 0) {
                        // There is no null check here, so code 25 requires a presenter built with
                        // a SingleBuildingDetailView.
                        singleBuildingDetailView.saveSingleBuildingSuccess();
                    } else {
                        singleBuildingDetailView.failed(msg);
                    }
                    break;
            }
        } catch (JSONException e) {
            // A parse failure is reported the same way as a network failure, so the view sees
            // app_net_error rather than the exception text.
            e.printStackTrace();
            onHttpReqConnFailure(requestCode, e.getMessage());
        }
    }

    @Override
    public void onHttpReqConnFailure(int requestCode, String exception) {
        // Whatever the request code or cause, views receive the app_net_error string looked up
        // from the application resources.
        String error = FlyerApplication.getInstance().getResources().getString(R.string.app_net_error);
        // Every non-null view is told. Because each constructor sets only one view, in practice
        // exactly that view gets failed.
        if (commonSearchView != null) {
            commonSearchView.failed(error);
        }
        if (employeeSelectView != null) {
            employeeSelectView.failed(error);
        }
        if (publicAreaView != null) {
            publicAreaView.failed(error);
        }
        if (touristSourceAddView != null) {
            touristSourceAddView.failed(error);
        }
        if (financialFlowAddView != null) {
            financialFlowAddView.failed(error);
        }
        if (roomCompleteView != null) {
            roomCompleteView.failed(error);
        }
        if (singleBuildingDetailView != null) {
            singleBuildingDetailView.failed(error);
        }
    }
}
