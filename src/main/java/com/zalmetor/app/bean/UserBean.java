/*
 * Plain holder of a uid, group_id and token, set together by the constructor; the fields stay
 * public and mutable.
 */
package com.zalmetor.app.bean;

public class UserBean {
    public String uid;
    public String group_id;
    public String token;

    public UserBean(String uid, String group_id, String token) {
        this.uid = uid;
        this.group_id = group_id;
        this.token = token;
    }
}
