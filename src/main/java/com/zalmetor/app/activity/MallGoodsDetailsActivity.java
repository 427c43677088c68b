package com.zalmetor.app.activity;

import android.view.View;

/**
 * The goods details screen under its second name. The shared code binds through
 * DouJiaGoodsDetailsActivity_ViewBinding, which binds every view it uses; these fields
 * are declared for the given MallGoodsDetailsActivity_ViewBinding, which compiles against them.
 */
public class MallGoodsDetailsActivity extends DouJiaGoodsDetailsActivity {
    View tv_ok_box2, tv_add_box, tv_add_box2;
}
