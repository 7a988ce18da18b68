/*
 * Presenter for the home and profile screens. Each constructor binds one view, the public query
 * methods post a JSON request tagged with an index, and onHttpReqConnSuccess routes the reply by
 * that index. A reply Code of 1002 redirects to login before any routing. Code 0 means success,
 * and any other code passes the server Message to the view. Transport errors and JSON parse errors
 * both end in onHttpReqConnFailure, which reports a fixed network-error string.
 */
package com.fenrivex.android.activity.main;

import com.fenrivex.android.FlyerApplication;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.main.model.home.HomeData;
import com.fenrivex.android.activity.main.view.HomeView;
import com.fenrivex.android.activity.main.view.UserView;
import com.fenrivex.android.base.BasePresenter;
import com.fenrivex.android.http.HttpRequestCallBack;
import com.fenrivex.android.storage.LoginSP;
import com.fenrivex.android.util.APPUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页等控制器
 */

public class MainPresenter extends BasePresenter implements HttpRequestCallBack {

    /**
     * Only the field matching the constructor used is set. The other stays null, which is why the
     * failure handler null-checks both.
     */
    private HomeView homeView;
    private UserView userView;

    public MainPresenter(HomeView view) {
        homeView = view;
    }

    public MainPresenter(UserView view) {
        userView = view;
    }

    /**
     * 1.首页--房源数据查询
     */
    public void homeQuery() {
        JSONObject json = new JSONObject();

        String URL = "https://www.rental-app.example/api/appHome/Query";
        // Index 33 comes back as requestIndex and selects the home branch of the switch in
        // onHttpReqConnSuccess.
        httpSingleRequest(URL, json.toString(), 33, this);
    }

    /**
     * 2.个人中心--用户信息查询
     */
    public void userQuery() {
        JSONObject json = new JSONObject();

        String URL = "https://www.rental-app.example/api/Sysuser/appQueryUser";

        // userQuery needs the stored access token and sends it through the token-aware request;
        // homeQuery uses the plain request.
        String token = LoginSP.getAccessToken(FlyerApplication.getInstance());
        httpSingleRequestWithToken(URL, token, json.toString(), 38, this);
    }

    @Override
    public void onHttpReqConnSuccess(int requestIndex, JSONObject json) {
        try {
            // A missing Code defaults to 0, so a reply without it is treated as success.
            int errorCode = json.optInt("Code", 0);
            if (errorCode == 1002) {
                APPUtils.goLogin(FlyerApplication.getInstance(), errorCode);
                return;
            }

            String message = json.optString("Message", "");
            switch (requestIndex) {

                case 33://1.首页--房源数据查询
                    if (errorCode == 0) {
                        // getJSONObject throws when numberData is missing, so a success code
                        // without data goes to the catch and the view shows the network-error
                        // text.
                        JSONObject data = json.getJSONObject("numberData");
                        HomeData model = new Gson().fromJson(data.toString(), HomeData.class);

                        homeView.queryHomeSuccess(model);
                    } else {
                        homeView.failed(message);
                    }
                    break;

                case 38://2.个人中心--用户信息查询
                    if (errorCode == 0) {
                        json.getJSONObject("numberData");
                    } else {
                        userView.failed(message);
                    }
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Parse errors reuse the transport failure path, so the user sees the same message for
            // both.
            onHttpReqConnFailure(requestIndex, e.getMessage());
        }
    }

    @Override
    public void onHttpReqConnFailure(int requestIndex, String result) {
        String failed = FlyerApplication.getInstance().getResources().getString(R.string.app_net_error);
        if (homeView != null) homeView.failed(failed);

        if (userView != null) userView.failed(failed);
    }
}
