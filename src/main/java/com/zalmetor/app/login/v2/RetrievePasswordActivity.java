/*
 * Runs a two-step password reset by phone number. In step one, the action button and the code
 * label both call codeAction, which posts the phone number to a first endpoint. Only a "103" reply
 * goes on to send an SMS code: either through the SMSSDK after submitting privacy consent, or
 * through a second endpoint, depending on Constants.sms_type. Either success path shows the code
 * row, starts the 60-second countdown, relabels the button and increments step, so the next button
 * press runs reset instead. The SMS event handler registered in initData and the timer created in
 * initUI are released in onDestroy.
 */
package com.zalmetor.app.login.v2;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.CommonUtils;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.CheckUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class RetrievePasswordActivity extends BaseActivity {
    @BindView(R.id.tv_code)
    TextView tvCode;
    /**
     * Blocks the code label from resending while it counts down. It is created in initUI, started
     * by both send paths and cancelled in onDestroy.
     */
    private TimeCount time;
    @BindView(R.id.btn_action)
    Button btnAction;
    @BindView(R.id.ll_code)
    LinearLayout llCoce;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.et_pswtwo)
    EditText etPswTwo;
    private ACache mAcache;
    /**
     * Is 1 while a code is still to be requested and is incremented after each successful send.
     * ViewOnClicked sends a code only while it equals 1; any larger value routes the button to
     * reset. Nothing sets it back to 1.
     */
    private int step = 1;
    /**
     * Null until initData registers it with SMSSDK; onDestroy unregisters the same instance.
     */
    EventHandler eh = null;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_retrieve_password);
        ButterKnife.bind(this);

        // Counts down 60000 ms in 1000 ms ticks. onTick shows whole seconds by integer division,
        // so 42300 ms left shows 42.
        time = new TimeCount(60000, 1000);
        mAcache = ACache.get(this);

        //设置验证码
        btnAction.setEnabled(false);
        // With the button disabled just above, the screen opens needing a valid phone before
        // anything can be sent. The code row stays hidden until a send succeeds.
        llCoce.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // Only failed SMS events are handled here. On the consent path the UI has already
                // moved to step two before the code is requested, so a failure is reported only as
                // a toast.
                if (result != SMSSDK.RESULT_COMPLETE) {
                    ((Throwable) data).printStackTrace();
                    processError(data);
                }
            }

        };
        SMSSDK.registerEventHandler(eh); //注册短信回调

    }

    /**
     * Expects the failure's message to be a JSON object and toasts its "detail" field. If detail
     * is empty, nothing is shown. A non-Throwable argument, a null message or unparseable JSON
     * throws inside the try and is only logged.
     */
    private void processError(Object data) {
        try {
            ((Throwable) data).printStackTrace();
            Throwable throwable = (Throwable) data;
            JSONObject object = new JSONObject(throwable.getMessage());
            String des = object.optString("detail");//错误描述
            if (!TextUtils.isEmpty(des)) {
                showToast(des);
                return;
            }
        } catch (Exception e) {
            Log.w("BaseActivity", "", e);
        }
    }

    @Override
    protected void initListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The phone is trimmed before both checks. Blank input and numbers rejected by
                // CheckUtil.isMobile both disable the button, so step one cannot start without a
                // valid-looking number.
                if (!"".equals(editable.toString().trim())) {
                    if (CheckUtil.isMobile(editable.toString().trim())) {  //判断输入的格式是否一致
                        btnAction.setBackgroundResource(R.drawable.input_btn_hover);
                        btnAction.setEnabled(true);
                    } else {
                        btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                        btnAction.setEnabled(false);
                    }
                } else {
                    btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                    btnAction.setEnabled(false);
                }
            }
        });

        etYzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-blank code reveals both password fields and enables the button; clearing
                // the code hides them again and disables it. The real field checks still happen in
                // reset.
                if (!"".equals(editable.toString().trim())) {
                    etPsw.setVisibility(View.VISIBLE);
                    etPswTwo.setVisibility(View.VISIBLE);
                    btnAction.setBackgroundResource(R.drawable.input_btn_hover);
                    btnAction.setEnabled(true);
                } else {
                    etPsw.setVisibility(View.GONE);
                    etPswTwo.setVisibility(View.GONE);
                    btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                    btnAction.setEnabled(false);
                }
            }
        });
    }

    /**
     * The binding class routes clicks on all five listed views here through debouncing listeners,
     * and the view id picks the branch.
     */
    @OnClick({R.id.img_back, R.id.tv_code, R.id.v2_tv_xieyi, R.id.v2_tv_shengming, R.id.btn_action})
    public void ViewOnClicked(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Sends a code whatever the current step is, so once the countdown makes the label
            // clickable again it acts as a resend.
            case R.id.tv_code:
                String phone = getTextEditValue(etPhone);
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入您的手机号码");
                    return;
                } else {
                    codeAction(phone);
                }
                break;
            case R.id.btn_action:
                // The same button sends the code in step one and submits the reset once a send has
                // succeeded.
                if (step == 1) {
                    phone = getTextEditValue(etPhone);
                    if (TextUtils.isEmpty(phone)) {
                        showToast("请输入您的手机号码");
                        return;
                    } else {
                        codeAction(phone);
                    }
                } else {
                    reset();//找回密码
                }
                break;
            case R.id.v2_tv_xieyi:
                NewsActivity.actionStart(this, Constants.agreement, "用户协议");
                break;
            case R.id.v2_tv_shengming:
                NewsActivity.actionStart(this, Constants.privacy, "隐私政策");
                break;
        }
    }


    //验证码发送
    private void codeAction(final String phone) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        // Any reply code other than "103" shows the not-registered toast. With "103", the sender
        // is chosen by Constants.sms_type, and a value other than "1" or "2" sends nothing. Bad
        // JSON is only logged.
        HttpUtils.post("https://api.example/app.php?c=MobSms&a=mobPhoneLogin", params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog opened here is closed in onFinish, which the HTTP library calls after
                // both success and failure.
                showLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String json = new String(responseBody);
                LogUtils.e("BaseActivity", "onSuccess()--" + json);
                try {
                    JSONObject object = new JSONObject(json);
                    String code = object.optString("code");

                    if ("103".equalsIgnoreCase(code)) {
                        showToast(getResources().getString(R.string.get_verification_code_success));
                        switch (Constants.sms_type) {
                            case "1":
                                submitPrivacyGrantResult(phone);
                                break;
                            case "2":
                                sendCode(phone);
                                break;
                        }
                    } else {
                        showToast("该手机号码暂未注册！");
                    }
                } catch (JSONException e) {
                    LogUtils.i("BaseActivity", e.toString());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A transport failure is only logged; the user just sees the loading dialog close.
                LogUtils.e("BaseActivity", "onFailure()--" + error.toString());
            }
        });
    }

    public void sendCode(String phone) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        // This server-side path reports its own message; only a reply code of 0 advances the
        // screen to step two.
        HttpUtils.post("https://api.example/app.php?c=SmsAliyun&a=Send", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // Returns before touching any views if the activity from getComeActivity has
                // already been destroyed by the time the reply arrives.
                if (getComeActivity().isDestroyed()) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // The server's msg is toasted for every parseable reply. A missing "msg" or
                    // "code" makes getString or getInt throw, and the JSONException handler below
                    // only prints it.
                    T.showShort(getComeActivity(), jsonObject.getString("msg"));
                    if (new JSONObject(responseString).getInt("code") == 0) {
                        llCoce.setVisibility(View.VISIBLE);
                        time.start();
                        btnAction.setText("确认");
                        // Stays disabled until a code is typed, when the etYzm watcher enables it
                        // again.
                        btnAction.setEnabled(false);
                        btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                        step++;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void submitPrivacyGrantResult(final String phone) {
        // Consent is submitted first; only its completion advances the UI and asks SMSSDK for the
        // code. The outcome of that request arrives later through eh.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                llCoce.setVisibility(View.VISIBLE);
                time.start();
                btnAction.setText("确认");
                btnAction.setEnabled(false);
                btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                step++;
                // An empty Constants.mob_template selects the overload without a template;
                // otherwise the template is passed as the first argument.
                if ("".equals(Constants.mob_template)) {
                    SMSSDK.getVerificationCode("86", phone);
                } else {
                    SMSSDK.getVerificationCode(Constants.mob_template, "86", phone);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // 在隐私协议授权结果提交失败后，给用户的提示
                showToast("获取验证码失败！");
            }
        });
    }

    /**
     * 重置
     */
    public void reset() {
        // Checks phone, code and both passwords in that order, stopping with a toast at the first
        // empty one. Passwords must match exactly before phone, code and the first password are
        // posted.
        String phone = getTextEditValue(etPhone);
        String code = getTextEditValue(etYzm);
        String pwd_one = getTextEditValue(etPsw);
        String pwd_two = getTextEditValue(etPswTwo);

        if (TextUtils.isEmpty(phone)) {
            showToast("请输入您的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd_one)) {
            showToast("请输入6-18位数字、字母或符号的密码");
            return;
        }
        if (TextUtils.isEmpty(pwd_two)) {
            showToast("请输入6-18位数字、字母或符号的密码");
            return;
        }
        if (!pwd_one.equals(pwd_two)) {
            showToast("抱歉两次输入密码不一致");
        } else {
            RequestParams params = new RequestParams();
            params.put("phone", phone);
            params.put("code", code);
            params.put("pwd", pwd_one);
            retrieveData(params);
        }
    }

    /**
     * Stops with a network-error toast when CommonUtils reports no connection. A reply code of "0"
     * toasts msg and closes the screen; any other code toasts msg and stays, so the user can
     * correct the input.
     */
    public void retrieveData(final RequestParams params) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        HttpUtils.post(true, "https://api.example/app.php?c=UserAccount&a=findPwdByPhone", params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在注册...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String json = new String(responseBody);
                LogUtils.d("BaseActivity", json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String code = jsonObject.optString("code");
                    String msg = jsonObject.optString("msg");
                    if ("0".equalsIgnoreCase(code)) {
                        showToast(msg);
                        finish();
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d("BaseActivity", e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d("BaseActivity", error.getMessage());
                showToast(error.getMessage());
            }
        });
    }

    /**
     * Is an inner class so its callbacks can reach tvCode and the resources. Each tick keeps the
     * label unclickable, and the finish callback restores the label text and makes it clickable
     * again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @SuppressLint("NewApi")
        @Override
        public void onTick(long millisUntilFinished) {
            tvCode.setClickable(false);
            // Shows the remaining whole seconds between a prefix and a resource suffix; 59800 ms
            // left shows 59.
            tvCode.setText("倒计时" + (millisUntilFinished / 1000) + getResources().getString(R.string.seconds_after));
        }

        @SuppressLint("NewApi")
        @Override
        public void onFinish() {// 计时完毕时触发
            tvCode.setText(getResources().getString(R.string.get_verification_code));
            tvCode.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops SMS callbacks from reaching this finished activity. Cancelling stops
        // ticks from updating tvCode after it is gone.
        SMSSDK.unregisterEventHandler(eh);
        time.cancel();
    }
}
