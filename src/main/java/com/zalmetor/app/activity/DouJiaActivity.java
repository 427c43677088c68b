package com.zalmetor.app.activity;

/**
 * The category goods list under its second name: the pod mall's home screen opens it with the
 * same title and id extras. ButterKnife binds it through MallResultActivity_ViewBinding.
 */
public class DouJiaActivity extends MallResultActivity {
}
