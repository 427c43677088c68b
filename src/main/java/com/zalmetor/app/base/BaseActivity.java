/*
 * Base for the app's screens. onCreate calls initUI, initData and initListener in that order,
 * after super.onCreate, so subclasses must set their content in initUI before data loading or
 * listeners touch the views. The remaining methods are shared helpers: starting screens with
 * optional extras, toasts, one reused progress dialog, reading text fields, opening WelActivity,
 * and finishing the previous screen through the application object. onDestroy closes the dialog so
 * it is not left showing on a finished activity.
 */
package com.zalmetor.app.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.common.T;
import com.zalmetor.app.login.v2.WelActivity;
import com.zalmetor.app.utils.StringUtils;

public abstract class BaseActivity extends Activity {
    /**
     * Created on the first showLoadingDialog call and reused after that, so only one dialog exists
     * per activity.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No content view is set here, so initUI is where a subclass must call setContentView.
        initUI();
        initData();
        initListener();
    }

    protected abstract void initUI();

    protected abstract void initData();

    protected abstract void initListener();

    public Activity getComeActivity() {
        return this;
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(String msg) {
        T.showShort(this, msg);
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        // Nothing is shown once the activity is finishing, because showing a dialog on a closing
        // activity can fail.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // The dialog ignores touches outside it. The message is replaced on each call, so a
            // reused dialog shows the latest text.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void closeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public String getTextEditValue(EditText editText) {
        return StringUtils.doViewToString(editText);
    }

    public void gotoLogin() {
        startActivity(new Intent(this, WelActivity.class));
    }

    /** Closes the screen that opened this one (e.g. the login screen after binding). */
    public void finishPreActivity() {
        // getPreActivity comes from CaiNiaoApplication, so the application class must be that
        // type. A null result leaves everything as it is.
        Activity pre = ((CaiNiaoApplication) getApplication()).getPreActivity(this);
        if (pre != null) {
            pre.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left attached to a destroyed
        // window.
        closeLoadingDialog();
        super.onDestroy();
    }
}
