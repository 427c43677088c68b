package com.zalmetor.app.bean;

import java.util.List;

/** Mining power value with one page of its records. */
public class CalculatingPowerDetailBean {
    public double value;
    public int total;
    public int page_size;
    public List<CalculatingPowerDetailListBean> list;

    public static class CalculatingPowerDetailListBean {
        public String title;
        public String value;
        public String create_time;
    }
}
