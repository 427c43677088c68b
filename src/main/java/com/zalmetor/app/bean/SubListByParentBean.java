/*
 * Read-only list of sub-categories that Gson fills; null if the answer has no list.
 */
package com.zalmetor.app.bean;

import java.util.List;

public class SubListByParentBean {
    private List<SubListByParentChildBean> list;

    public List<SubListByParentChildBean> getList() {
        return list;
    }
}
