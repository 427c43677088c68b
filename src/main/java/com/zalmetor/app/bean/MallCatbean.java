package com.zalmetor.app.bean;

import java.util.List;

/** A goods category; the answer of getParentCatList holds them in list. */
public class MallCatbean {
    public String cat_id;
    public String cat_name;
    public String img;
    public List<MallCatbean> list;
}
