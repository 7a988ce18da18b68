/*
 * Read-only profile of the logged-in user: id, access token, user name, nickname, mobile, roles,
 * avatar relative path, province and city, all exposed through getters.
 */
package com.fenrivex.android.activity.system.model;

/**
 * 登录用户信息
 */
public class LoginInfo {
    private int id;// 用户id
    private String access_token;
    private String name;// 用户名
    private String nickname;// 昵称
    private String mobile;// 手机号
    private String roles;// 角色
    private String userimg;// 头像相对路径
    private String province;
    private String city;

    public int getId() {
        return id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRoles() {
        return roles;
    }

    /**
     * Returns the stored relative path as is; no server base is added here.
     */
    public String getUserimg() {
        return userimg;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
