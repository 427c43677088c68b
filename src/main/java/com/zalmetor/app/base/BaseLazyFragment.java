/*
 * Stores the context in onAttach and checks in tryLoad whether to run lazyload. tryLoad runs both
 * from onResume and from setUserVisibleHint, because either one may happen last. The loaded flag
 * is never reset, so lazyload runs at most once for each fragment instance. The toast, dialog and
 * openActivity helpers use the stored context or the host activity.
 */
package com.zalmetor.app.base;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalmetor.app.common.T;

/** Calls lazyload() once, the first time the fragment is resumed while visible to the user. */
public abstract class BaseLazyFragment extends Fragment {
    protected Context context;
    /**
     * Set just before lazyload runs and never cleared, so later resumes or visibility changes do
     * nothing.
     */
    private boolean loaded;
    private ProgressDialog loadingDialog;

    protected abstract void lazyload();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoad();
    }

    private void tryLoad() {
        // All four conditions must hold. For example, a pager page that is resumed with the hint
        // false does not load, and loads later when setUserVisibleHint(true) arrives.
        if (!loaded && isResumed() && getUserVisibleHint() && !isHidden()) {
            // The flag is set before lazyload runs, so a call to tryLoad made during lazyload
            // cannot load a second time.
            loaded = true;
            lazyload();
        }
    }

    public void showToast(String msg) {
        T.showShort(context, msg);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // The dialog is built with the host activity of the first call and reused after that.
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    public void closeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        // Uses the context stored in onAttach, so this must be called after the fragment is
        // attached.
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
