/*
 * Sends user-centre requests (system messages, certification lookup, the user's repair records,
 * feedback) as JSON bodies. Each query method posts its body under its own request code.
 * onHttpReqConnSuccess switches on that code, parses numberData with Gson and calls the matching
 * view. Each constructor sets only one of the three view fields. A presenter should therefore only
 * send requests whose replies go to the view it was built with, because the other fields stay
 * null.
 */
package com.fenrivex.android.activity.user;

import com.fenrivex.android.FlyerApplication;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.repair.Repaire;
import com.fenrivex.android.activity.main.model.Identity;
import com.fenrivex.android.activity.user.model.News;
import com.fenrivex.android.activity.user.view.FeedBackView;
import com.fenrivex.android.activity.user.view.SystemNewsView;
import com.fenrivex.android.activity.user.view.UserRepairView;
import com.fenrivex.android.base.BasePresenter;
import com.fenrivex.android.http.HttpRequestCallBack;
import com.fenrivex.android.storage.LoginSP;
import com.fenrivex.android.util.APPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserPresenter extends BasePresenter implements HttpRequestCallBack {

    /**
     * Only one of these three fields is set, by whichever constructor ran; the other two stay
     * null.
     */
    private SystemNewsView systemNewsView;

    private UserRepairView userRepairView;

    private FeedBackView feedBackView;

    public UserPresenter(SystemNewsView view) {
        systemNewsView = view;
    }

    public UserPresenter(UserRepairView view) {
        userRepairView = view;
    }

    public UserPresenter(FeedBackView view) {
        feedBackView = view;
    }

    public void querySystemNews(int pageIndex, int pageSize) {

        // Request code 97, matched by the literal case 97 in onHttpReqConnSuccess, so both must
        // change together. For example, pageIndex 1 and pageSize 10 give the body
        // {"PageIndex":1,"PageSize":10}.
        final int MSGpage = 97;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PageIndex", pageIndex);
            jsonObject.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String content = jsonObject.toString();
        String url = "https://www.rental.example/api/SysMessage/List";

        httpSingleRequest(url, content, MSGpage, this);

    }

    public void queryIdentityInfo(int userId) {
        JSONObject jsonObject = new JSONObject();

        // Request code 98, matched by case 98 in onHttpReqConnSuccess.
        final int SPRODUCT = 98;

        try {
            jsonObject.put("UserId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String content = jsonObject.toString();
        String url = "https://www.rental.example/api/sysuser/querycert";

        httpSingleRequest(url, content, SPRODUCT, this);
    }

    public void queryMyRepair(int pageIndex, int pageSize, int userId) {

        // Request code 99; its reply is routed to userRepairView.
        final int RAPPOINME = 99;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PageIndex", pageIndex);
            jsonObject.put("PageSize", pageSize);
            jsonObject.put("UserId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String content = jsonObject.toString();
        String url = "https://www.rental.example/api/Repaire/Querylist";

        httpSingleRequest(url, content, RAPPOINME, this);

    }

    /**
     * 提交反馈
     *
     * @param _content 内容
     */
    public void feedBack(String _content) {

        // Request code 4; its reply is routed to feedBackView.
        final int REFEEDBACK = 4;

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("content", _content);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unlike the other requests, this one carries the stored access token and is sent through
        // httpSingleRequestWithToken.
        String token = LoginSP.getAccessToken(FlyerApplication.getInstance());
        String content = jsonObject.toString();
        String url = "https://www.rental.example/api/feeback/save";

        httpSingleRequestWithToken(url, token, content, REFEEDBACK, this);
    }


    @Override
    public void onHttpReqConnSuccess(int requestCode, JSONObject result) {
        try {
            // optInt returns 0 when Code is absent, so a reply without Code is handled as a
            // success.
            int Code = result.optInt("Code");
            // Code 1002 hands off to APPUtils.goLogin and skips every view callback, whatever the
            // request was.
            if (Code == 1002) {
                APPUtils.goLogin(FlyerApplication.getInstance(), Code);
                return;
            }
            // optString gives an empty string when Message is missing, and that empty text is what
            // failed receives.
            String Message = result.optString("Message");
            switch (requestCode) {
                // 系统消息
                case 97:
                    if (Code == 0) {
                        // getJSONArray throws JSONException if numberData is absent or is not an
                        // array; the catch below turns that into the generic network-error
                        // message.
                        JSONArray jsonArray = result.getJSONArray("numberData");
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the List<News> element type at
                        // runtime, so Gson builds News objects and not maps.
                        List<News> list = gson.fromJson(jsonArray.toString(),
                                new TypeToken<List<News>>() {
                                }.getType());
                        systemNewsView.querySystemNewsSuccess(list);
                    } else {
                        systemNewsView.failed(Message);
                    }
                    break;
                // 根据userId获取认证信息
                case 98:
                    if (Code == 0) {
                        JSONObject jsonObject = result.getJSONObject("numberData");
                        Gson gson = new Gson();
                        Identity identity = gson.fromJson(jsonObject.toString(),
                                Identity.class);
                    }
                    break;
                // 我的报修
                case 99:
                    if (Code == 0) {
                        JSONArray jsonArray = result.getJSONArray("numberData");
                        Gson gson = new Gson();
                        List<Repaire> list = gson.fromJson(jsonArray.toString(),
                                new TypeToken<List<Repaire>>() {
                                }.getType());
                        userRepairView.queryUserRepairSuccess(list);
                    } else {
                        userRepairView.failed(Message);
                    }
                    break;
                case 4:
                    if (Code == 0) {
                        feedBackView.submitFeedbackSuccess();
                    } else {
                        feedBackView.failed(Message);
                    }
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            // Parsing errors are reported the same way as connection failures, so the view sees
            // the app_net_error text and not the exception message.
            e.printStackTrace();
            onHttpReqConnFailure(requestCode, e.getMessage());
        }
    }

    @Override
    public void onHttpReqConnFailure(int requestCode, String errorMessage) {
        // Every non-null view receives the same app_net_error text; requestCode and errorMessage
        // are ignored. With one view per presenter, only that view is told.
        String errorMsg = FlyerApplication.getInstance().getResources().getString(R.string.app_net_error);
        if (systemNewsView != null) {
            systemNewsView.failed(errorMsg);
        }
        if (userRepairView != null) {
            userRepairView.failed(errorMsg);
        }
        if (feedBackView != null) {
            feedBackView.failed(errorMsg);
        }
    }
}
