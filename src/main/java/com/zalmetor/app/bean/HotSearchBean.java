/*
 * Read-only holder that Gson fills from the hot search answer's list of id and search pairs; with
 * no setters, values come only from parsing.
 */
package com.zalmetor.app.bean;

import java.util.List;

public class HotSearchBean {
    private List<HotSearchChildBean> list;

    public List<HotSearchChildBean> getList() {
        return list;
    }

    public static class HotSearchChildBean {
        private String id;
        private String search;

        public String getId() {
            return id;
        }

        public String getSearch() {
            return search;
        }
    }
}
