/*
 * Builds JSON request bodies for login, verification codes, registration, password recovery and
 * several paged searches, and sends each through httpSingleRequest with an integer request code
 * and itself as the callback. onHttpReqConnSuccess switches on that request code, parses the
 * "numberData" payload with Gson and calls the matching method on the view the presenter was built
 * with. onHttpReqConnFailure reports a localized network error to every view field that is set.
 * Each constructor fills exactly one view field, so a caller should only start requests whose
 * replies go to that view; most reply branches use their view field without a null check.
 */
package com.fenrivex.android.activity.system;

import android.content.res.Resources;

import com.fenrivex.android.Config;
import com.fenrivex.android.FlyerApplication;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.customer.model.Customer;
import com.fenrivex.android.activity.home.model.contract.Contract;
import com.fenrivex.android.activity.house.model.House;
import com.fenrivex.android.activity.house.model.HouseInfo;
import com.fenrivex.android.activity.house.model.SingleBuilding;
import com.fenrivex.android.activity.system.model.LoginInfo;
import com.fenrivex.android.activity.system.view.AllSearchView;
import com.fenrivex.android.activity.system.view.LoginView;
import com.fenrivex.android.activity.system.view.RegisterView;
import com.fenrivex.android.activity.system.view.RetrievePasswordView;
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

/**
 * Acts as its own HttpRequestCallBack, so every request made here reports back into the two
 * overrides at the bottom of the class.
 */
public class SystemPresenter extends BasePresenter implements HttpRequestCallBack {
    /**
     * Only one of these four fields is non-null per instance, depending on the constructor used;
     * the failure handler and the verification-code branch check for null to find it.
     */
    private LoginView loginView;
    private AllSearchView allSearchView;
    private RegisterView registerView;
    private RetrievePasswordView retrievePasswordView;

    /**
     * Used by the login screen; only login replies, under request code 1, are routed to this view.
     */
    public SystemPresenter(LoginView loginView) {
        this.loginView = loginView;
    }

    /**
     * Used by the combined search screen, whose view receives the results of the contract,
     * customer and house searches.
     */
    public SystemPresenter(AllSearchView allSearchView) {
        this.allSearchView = allSearchView;
    }

    /**
     * Used by the password recovery flow, which needs both sendCode and getBackPassword.
     */
    public SystemPresenter(RetrievePasswordView retrievePasswordView) {
        this.retrievePasswordView = retrievePasswordView;
    }

    /**
     * Used by the registration flow, which needs both sendCode and register.
     */
    public SystemPresenter(RegisterView registerView) {
        this.registerView = registerView;
    }

    /**
     * Sends Mobile and Password under request code 1; a success reply has its numberData object
     * turned into a LoginInfo for loginView.
     */
    public void login(String mobile, String password) {
        JSONObject jo = new JSONObject();

        // If a put fails, the exception is only printed and the request still goes out with
        // whatever keys were already added.
        try {
            jo.put("Mobile", mobile);
            jo.put("Password", password);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.httpSingleRequest("https://www.api-host.example/api/Sysuser/Login", jo.toString(), 1, this);
    }

    /**
     * Requests a verification code; the type string is forwarded unchanged, and the reply under
     * code 277 goes to whichever of registerView or retrievePasswordView is set.
     */
    public void sendCode(String phone, String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Phone", phone);
            jsonObject.put("Type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest("https://www.api-host.example/api/SysUser/Sendyzm", jsonObject.toString(), 277, this);
    }

    /**
     * The verification code travels under the key "yzm"; the reply under code 278 reaches
     * registerView.registerSuccess or failed.
     */
    public void register(String mobile, String code, String password) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Mobile", mobile);
            jsonObject.put("yzm", code);
            jsonObject.put("Password", password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest("https://www.api-host.example/api/Sysuser/register", jsonObject.toString(), 278, this);
    }

    /**
     * Same body shape as register but a different endpoint, with the reply under code 279 going to
     * retrievePasswordView.
     */
    public void getBackPassword(String mobile, String code, String password) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Mobile", mobile);
            jsonObject.put("yzm", code);
            jsonObject.put("Password", password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest("https://www.api-host.example/api/Sysuser/Retrieve", jsonObject.toString(), 279, this);
    }

    /**
     * Page size always comes from Config.PageSize, so callers page by index alone; the reply under
     * code 49 is parsed as a List of Contract for searchContractSuccess.
     */
    public void searchContact(int pageIndex, int houseType, int status, int type, int endTime, String name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PageIndex", pageIndex);
            jsonObject.put("PageSize", Config.PageSize);
            jsonObject.put("HouseType", houseType);
            jsonObject.put("Status", status);
            jsonObject.put("Type", type);
            jsonObject.put("EndTime", endTime);
            jsonObject.put("Name", name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest("https://www.api-host.example/api/Contract/Query", jsonObject.toString(), 49, this);
    }

    /**
     * Body identical to searchContact; only the endpoint and request code 50 differ, and the reply
     * is still a List of Contract, sent to searchOwnerContractSuccess.
     */
    public void searchOwnerContact(int pageIndex, int houseType, int status, int type, int endTime, String name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PageIndex", pageIndex);
            jsonObject.put("PageSize", Config.PageSize);
            jsonObject.put("HouseType", houseType);
            jsonObject.put("Status", status);
            jsonObject.put("Type", type);
            jsonObject.put("EndTime", endTime);
            jsonObject.put("Name", name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest("https://www.api-host.example/api/OwerContract/Query", jsonObject.toString(), 50, this);
    }

    /**
     * Customer search by status and name; the reply under code 37 becomes a List of Customer.
     */
    public void searchCustomer(int status, int pageIndex, String name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Status", status);
            jsonObject.put("Name", name);
            jsonObject.put("PageIndex", pageIndex);
            jsonObject.put("PageSize", Config.PageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest("https://www.api-host.example/api/Guest/Querylist", jsonObject.toString(), 37, this);
    }

    /**
     * Shared-rent house search, the only house search carrying a GroupBy key; the reply under code
     * 34 is parsed as a List of House.
     */
    public void searchShareHouse(int recrntType, int pageIndex, String groupBy, String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("RecrntType", recrntType);
            jsonObject.put("PageIndex", pageIndex);
            jsonObject.put("PageSize", Config.PageSize);
            jsonObject.put("GroupBy", groupBy);
            jsonObject.put("Content", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest("https://www.api-host.example/api/House/Queryhouselist", jsonObject.toString(), 34, this);
    }

    /**
     * Whole-rent search without GroupBy; the reply under code 35 is parsed as a List of HouseInfo
     * rather than House.
     */
    public void searchWholeHouse(int recrntType, int pageIndex, String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("RecrntType", recrntType);
            jsonObject.put("PageIndex", pageIndex);
            jsonObject.put("PageSize", Config.PageSize);
            jsonObject.put("Content", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest("https://www.api-host.example/api/zHouse/Query", jsonObject.toString(), 35, this);
    }

    /**
     * Single building search; its reply under code 36 is the only one that turns a missing
     * numberData into an empty list instead of an error.
     */
    public void searchIndependHouse(int group, String cellName, int pageIndex) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Group", group);
            jsonObject.put("CellName", cellName);
            jsonObject.put("PageIndex", pageIndex);
            jsonObject.put("PageSize", Config.PageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest("https://www.api-host.example/api/IndependHouse/Queryhouselist", jsonObject.toString(), 36, this);
    }

    // Version check; uses its own request code, separate from login
    public void check() {
        httpSingleRequest("https://www.api-host.example/api/BaseData/banbenquery", new JSONObject().toString(), 280, this);
    }

    /**
     * Code is read with optInt, so a reply lacking it counts as 0 and takes the success branch;
     * for example {"Code":0,"numberData":[...]} under request code 37 reaches
     * searchCustomerSuccess, while {"Code":5,"Message":"x"} reaches failed("x").
     */
    @Override
    public void onHttpReqConnSuccess(int requestCode, JSONObject jo) {
        try {
            int code = jo.optInt("Code");
            // Checked before the switch, so for every request code a 1002 reply sends the user to
            // login and no view callback runs.
            if (code == 1002) {
                APPUtils.goLogin(FlyerApplication.getInstance(), code);
            } else {
                // optString yields an empty string when Message is absent, and that string is what
                // failed() then receives.
                String message = jo.optString("Message");
                // A request code with no case here gets no callback on a reply.
                switch (requestCode) {
                    case 1:
                        if (code == 0) {
                            // getJSONObject throws when numberData is missing or not an object;
                            // the catch below then turns that into the generic network error.
                            JSONObject user = jo.getJSONObject("numberData");
                            Gson gson = new Gson();
                            LoginInfo loginInfo = gson.fromJson(user.toString(), LoginInfo.class);
                            loginView.loginSuccess(loginInfo);
                        } else {
                            loginView.failed(message);
                        }
                        break;
                    case 49:
                        if (code == 0) {
                            JSONArray jsonArray = jo.getJSONArray("numberData");
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson builds Contract objects; a plain List class would give untyped
                            // maps.
                            TypeToken<List<Contract>> typeToken = new TypeToken<List<Contract>>() {
                            };
                            List<Contract> contractList = gson.fromJson(jsonArray.toString(), typeToken.getType());
                            allSearchView.searchContractSuccess(contractList);
                        } else {
                            allSearchView.failed(message);
                        }
                        break;
                    case 50:
                        if (code == 0) {
                            // Parsed the same way as code 49, but sent to the owner contract
                            // callback.
                            JSONArray jsonArray = jo.getJSONArray("numberData");
                            Gson gson = new Gson();
                            TypeToken<List<Contract>> typeToken = new TypeToken<List<Contract>>() {
                            };
                            List<Contract> contractList = gson.fromJson(jsonArray.toString(), typeToken.getType());
                            allSearchView.searchOwnerContractSuccess(contractList);
                        } else {
                            allSearchView.failed(message);
                        }
                        break;
                    case 37:
                        if (code == 0) {
                            // As in the other list branches, a missing or non-array numberData
                            // throws and ends in the network error path.
                            JSONArray jsonArray = jo.getJSONArray("numberData");
                            Gson gson = new Gson();
                            TypeToken<List<Customer>> typeToken = new TypeToken<List<Customer>>() {
                            };
                            List<Customer> customerList = gson.fromJson(jsonArray.toString(), typeToken.getType());
                            allSearchView.searchCustomerSuccess(customerList);
                        } else {
                            allSearchView.failed(message);
                        }
                        break;
                    case 34:
                        if (code == 0) {
                            // Elements are parsed as House, unlike code 35, which parses
                            // HouseInfo.
                            JSONArray jsonArray = jo.getJSONArray("numberData");
                            Gson gson = new Gson();
                            TypeToken<List<House>> typeToken = new TypeToken<List<House>>() {
                            };
                            List<House> houseList = gson.fromJson(jsonArray.toString(), typeToken.getType());
                            allSearchView.searchShareRentSuccess(houseList);
                        } else {
                            allSearchView.failed(message);
                        }
                        break;
                    case 35:
                        if (code == 0) {
                            JSONArray jsonArray = jo.getJSONArray("numberData");
                            Gson gson = new Gson();
                            TypeToken<List<HouseInfo>> typeToken = new TypeToken<List<HouseInfo>>() {
                            };
                            List<HouseInfo> houseList = gson.fromJson(jsonArray.toString(), typeToken.getType());
                            allSearchView.searchWholeRentSuccess(houseList);
                        } else {
                            allSearchView.failed(message);
                        }
                        break;
                    case 36:
                        if (code == 0) {
                            // optJSONArray returns null instead of throwing, which the next check
                            // maps to an empty list for the view.
                            JSONArray jsonArray = jo.optJSONArray("numberData");
                            List<SingleBuilding> singleBuildingList;
                            if (jsonArray == null) {
                                singleBuildingList = new ArrayList<>();
                            } else {
                                Gson gson = new Gson();
                                TypeToken<List<SingleBuilding>> typeToken = new TypeToken<List<SingleBuilding>>() {
                                };
                                singleBuildingList = gson.fromJson(jsonArray.toString(), typeToken.getType());
                            }

                            allSearchView.searchSingleBuildingSuccess(singleBuildingList);
                        } else {
                            allSearchView.failed(message);
                        }
                        break;
                    case 277:
                        if (code == 0) {
                            // Code 277 is shared by the register and recovery flows, so both
                            // fields are null-checked and whichever is set is notified.
                            if (registerView != null) {
                                registerView.getCodeSuccess();
                            }
                            if (retrievePasswordView != null) {
                                retrievePasswordView.getCodeSuccess();
                            }
                        } else {
                            if (registerView != null) {
                                registerView.failed(message);
                            }
                            if (retrievePasswordView != null) {
                                retrievePasswordView.failed(message);
                            }
                        }
                        break;
                    // registerView is used without a null check, so only a presenter built with a
                    // RegisterView should send this request.
                    case 278:
                        if (code == 0) {
                            registerView.registerSuccess();
                        } else {
                            registerView.failed(message);
                        }
                        break;
                    // Likewise relies on retrievePasswordView being the field that was set.
                    case 279:
                        if (code == 0) {
                            retrievePasswordView.retrievePasswordSuccess();
                        } else {
                            retrievePasswordView.failed(message);
                        }
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onHttpReqConnFailure(requestCode, e.getMessage());
        }
    }

    /**
     * Ignores requestCode and result and shows the same localized app_net_error text; since one
     * constructor sets one field, in practice one view gets it.
     */
    @Override
    public void onHttpReqConnFailure(int requestCode, String result) {
        // The string is looked up through the application instance because the presenter holds no
        // Context of its own.
        Resources resources = FlyerApplication.getInstance().getResources();
        String error = resources.getString(R.string.app_net_error);
        if (loginView != null) {
            loginView.failed(error);
        }
        if (allSearchView != null) {
            allSearchView.failed(error);
        }
        if (retrievePasswordView != null) {
            retrievePasswordView.failed(error);
        }
        if (registerView != null) {
            registerView.failed(error);
        }
    }

}
