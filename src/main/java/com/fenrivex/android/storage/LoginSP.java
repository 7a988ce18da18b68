/*
 * Stores the login record as one JSON string under a single key in the LoginSP preferences file,
 * and reads it back through Gson to tell whether a login is saved and to pull out the token or
 * user id. Saving and clearing both commit synchronously and return the commit result. Clearing
 * writes an empty string, which every reader here treats as no login.
 */
package com.fenrivex.android.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrivex.android.activity.system.model.LoginInfo;
import com.fenrivex.android.util.SharedPreferencesUtils;
import com.google.gson.Gson;

public class LoginSP {
    // sp文件名
    private static final String PREFS = "LoginSP";

    /*登陆信息*/
    public static final String LOGININFO = "LoginInfo";


    /**
     * 是否记录了登陆信息
     */
    public static boolean isRememberLoginInfo(Context context) {
        // An absent key and a cleared entry both read as "", so both give false; any non-empty
        // string, even malformed JSON, gives true.
        String loginInfo = SharedPreferencesUtils.getPrefs(context, PREFS).getString(LOGININFO, "");
        if (loginInfo.equals("")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 记录登陆信息
     */
    public static boolean saveLoginInfo(Context context, String loginstring) {
        SharedPreferences.Editor editor = SharedPreferencesUtils.getEditor(context, PREFS);
        editor.putString(LOGININFO, loginstring);
        return editor.commit();
    }


    /**
     * 取登陆信息
     */
    public static LoginInfo loadLoginInfo(Context context) {
        String Loginstring = SharedPreferencesUtils.getPrefs(context, PREFS).getString(LOGININFO, "");
        Gson gson = new Gson();
        // Gson returns null for an empty string, so callers get null when nothing is stored.
        LoginInfo loginInfo = gson.fromJson(Loginstring, LoginInfo.class);
        return loginInfo;
    }

    /**
     * 清除登陆信息
     */
    public static boolean clearLoginInfo(Context context) {
        SharedPreferences.Editor editor = SharedPreferencesUtils.getEditor(context, PREFS);
        editor.putString(LOGININFO, "");
        return editor.commit();
    }

    /**
     * 获取AccessToken
     */
    public static String getAccessToken(Context context) {
        String Loginstring = SharedPreferencesUtils.getPrefs(context, PREFS).getString(LOGININFO, "");
        Gson gson = new Gson();
        LoginInfo loginInfo = gson.fromJson(Loginstring, LoginInfo.class);
        String accesstoken=null;
        // loginInfo is null when nothing is stored, so the token stays null.
        if(loginInfo!=null){
            accesstoken=loginInfo.getAccess_token();
        }
        return accesstoken;
    }

    /**
     * 获取UserId
     */
    public static int getUserId(Context context) {
        String Loginstring = SharedPreferencesUtils.getPrefs(context, PREFS).getString(LOGININFO, "");
        Gson gson = new Gson();
        LoginInfo loginInfo = gson.fromJson(Loginstring, LoginInfo.class);
        // 0 stands for no stored login.
        int userId=0;
        if(loginInfo!=null){
            userId=loginInfo.getId();
        }
        return userId;
    }



}
