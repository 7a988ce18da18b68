/*
 * Sends customer requests and turns their JSON replies into calls on a list view or a detail view.
 * Each request method builds a small JSON body and posts it with httpSingleRequest under its own
 * request code, with this object as the callback. onHttpReqConnSuccess switches on that code to
 * pick the view method. A presenter is built around one view only, so list replies go to
 * customerView and all other replies go to customerDetailView. Network and JSON failures report
 * one shared error text to whichever view is set.
 */
package com.fenrivex.android.activity.customer;

import com.fenrivex.android.FlyerApplication;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.customer.model.Customer;
import com.fenrivex.android.activity.customer.view.CustomerDetailView;
import com.fenrivex.android.activity.customer.view.CustomerView;
import com.fenrivex.android.base.BasePresenter;
import com.fenrivex.android.http.HttpRequestCallBack;
import com.fenrivex.android.util.APPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerPresenter extends BasePresenter implements HttpRequestCallBack {

    /**
     * These request codes come back as connId in the callbacks, so they must stay distinct for the
     * switch to tell replies apart.
     */
    private static final int QUERY_LIST = 0x25;//查询客户列表请求码

    private static final int QUERY_CUSTOMER_DETAIL = 0x51;//查询客户详情请求码

    private static final int GUEST_DISTRIBUTION = 0x52;//客户分配请求码

    private static final int GUEST_GIVE_UP = 0x53;//放弃客户请求码

    private static final int GUEST_FOLLOW_UP = 0x54;//添加跟进请求码

    private CustomerView customerView;//客户列表视图

    private CustomerDetailView customerDetailView;//客户详情视图

    /**
     * Only QUERY_LIST replies reach customerView, so a presenter built this way is meant for
     * queryCustomer alone.
     */
    public CustomerPresenter(CustomerView customerView) {
        this.customerView = customerView;
    }

    public CustomerPresenter(CustomerDetailView customerDetailView) {
        this.customerDetailView = customerDetailView;
    }

    /**
     * If a put fails, the catch only logs it and the partly filled body is still sent.
     */
    public void queryCustomer(int status,int pageIndex,int pageSize){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Status",status);
            jsonObject.put("PageIndex",pageIndex);
            jsonObject.put("PageSize",pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "https://www.rental-app.example/api/Guest/Querylist";
        httpSingleRequest(url,jsonObject.toString(),QUERY_LIST,this);
    }


    /**
     * The reply is parsed into a single Customer for the detail view.
     */
    public void queryCustomerDetail(int id){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Id",id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "https://www.rental-app.example/api/Guest/Queryxq";
        httpSingleRequest(url,jsonObject.toString(),QUERY_CUSTOMER_DETAIL,this);
    }

    /**
     * useId is sent as UseId, beside the customer Id. On success no reply data is read; only
     * distributionSuccess is called.
     */
    public void guestDistribution(int id,int useId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Id",id);
            jsonObject.put("UseId",useId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "https://www.rental-app.example/api/Guest/distribution";
        httpSingleRequest(url,jsonObject.toString(),GUEST_DISTRIBUTION,this);
    }

    /**
     * The detail view learns the outcome through giveUpSuccess or failed.
     */
    public void guestGiveUp(int id){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Id",id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "https://www.rental-app.example/api/Guest/giveup";
        httpSingleRequest(url,jsonObject.toString(),GUEST_GIVE_UP,this);
    }

    /**
     * The arguments go into the body unchanged under Fujian, Type, GuestId and Remark. In the
     * detail screen, fujian is the file name from the last upload, or empty.
     */
    public void guestFollowUp(String fujian,String type,int guestId,String remark){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Fujian",fujian);
            jsonObject.put("Type",type);
            jsonObject.put("GuestId",guestId);
            jsonObject.put("Remark",remark);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "https://www.rental-app.example/api/Guestrz/addrz";
        httpSingleRequest(url,jsonObject.toString(),GUEST_FOLLOW_UP,this);
    }


    @Override
    public void onHttpReqConnSuccess(int connId, JSONObject jsonObj) {
        try {
            int statusCode = jsonObj.optInt("Code");
            if (statusCode == 1002) {//需要重新登录
                APPUtils.goLogin(FlyerApplication.getInstance(), statusCode);
                return;
            }
            String errorMsg = jsonObj.optString("Message");
            switch (connId) {
                case QUERY_LIST://查询客户列表
                    if (statusCode == 0) {
                        // getJSONArray throws if numberData is missing or is not an array. That
                        // lands in the catch, and the view is shown the network error.
                        JSONArray jsonArray = jsonObj.getJSONArray("numberData");
                        // The anonymous TypeToken subclass keeps the List<Customer> element type,
                        // so Gson builds Customer objects.
                        List<Customer> list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<Customer>>(){}.getType());
                        customerView.queryCustomerSuccess(list);
                    }else {
                        customerView.failed(errorMsg);
                    }
                    break;
                case QUERY_CUSTOMER_DETAIL://查询客户详情
                    if (statusCode == 0) {
                        // Here numberData is a single object, not an array as in the list reply.
                        JSONObject object = jsonObj.getJSONObject("numberData");
                        Customer customer = new Gson().fromJson(object.toString(),Customer.class);
                        customerDetailView.queryCustomerDetailSuccess(customer);
                    }else {
                        customerDetailView.failed(errorMsg);
                    }
                    break;
                case GUEST_DISTRIBUTION://客户分配
                    if (statusCode == 0) {
                        customerDetailView.distributionSuccess();
                    }else {
                        customerDetailView.failed(errorMsg);
                    }
                    break;
                case GUEST_GIVE_UP://放弃客户
                    if (statusCode == 0) {
                        customerDetailView.giveUpSuccess();
                    }else {
                        customerDetailView.failed(errorMsg);
                    }
                    break;
                case GUEST_FOLLOW_UP://添加一条跟进
                    if (statusCode == 0) {
                        customerDetailView.followUpSuccess();
                    }else {
                        customerDetailView.failed(errorMsg);
                    }
                    break;
                // An unknown request code leads to no view call at all.
                default:
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Parse errors reuse the failure path, so they show the same network error text.
            onHttpReqConnFailure(connId, e.getMessage());
        }
    }

    @Override
    public void onHttpReqConnFailure(int connId, String result) {
        String error = FlyerApplication.getInstance().getResources().getString(R.string.app_net_error);
        // Both null checks are needed because each presenter sets only one view field.
        if (customerView!=null){
            customerView.failed(error);
        }
        if (customerDetailView!=null){
            customerDetailView.failed(error);
        }
    }
}
