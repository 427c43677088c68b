package com.zalmetor.app.bean;

import java.util.List;

/** Mining contribution value with one page of its records. */
public class ContributionDetailBean {
    public double value;
    public int total;
    public int page_size;
    public List<ContributionDetailListBean> list;

    public static class ContributionDetailListBean {
        public String title;
        public String value;
        public String create_time;
    }
}
