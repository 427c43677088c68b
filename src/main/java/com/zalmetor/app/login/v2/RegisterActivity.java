/*
 * Runs a two-step phone registration screen, with the current step kept in step. In step 1 a tap
 * asks the server whether the number is free, and a code 109 reply sends an SMS code, through
 * Mob's SMSSDK or a server endpoint as Constants.sms_type chooses. A successful send moves step to
 * 2, shows the code row and starts a 60-second TimeCount that locks the resend link. In step 2 the
 * same button posts phone and code for checking; a code 0 reply opens Register2Activity. The views
 * bound and timer built in initUI are used by every later step, so it must run first.
 */
package com.zalmetor.app.login.v2;

import android.annotation.SuppressLint;
import android.os.Bundle;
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

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.CheckUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description:新版用户注册
 */
public class RegisterActivity extends BaseActivity {
    /**
     * Clickable "get code" link, which also shows the countdown text while TimeCount runs.
     */
    @BindView(R.id.tv_code)
    TextView tvCode;
    /**
     * Single action button whose meaning depends on step, relabelled when step 2 begins.
     */
    @BindView(R.id.btn_action)
    Button btnAction;
    /**
     * Row holding the code field, hidden until a send succeeds.
     */
    @BindView(R.id.ll_code)
    LinearLayout llCoce;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * ViewOnClicked reads this to choose getData or nextAction; sendCode and
     * submitPrivacyGrantResult each raise it by one after a successful send.
     */
    private int step = 1;//1：获取验证码 2:进行注册
    /**
     * One shared countdown, started after each send and cancelled in onDestroy.
     */
    private TimeCount time;
    private ACache mAcache;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_reg);
        ButterKnife.bind(this);
        // 60000 ms total with 1000 ms ticks gives a 60-second lockout shown in whole seconds.
        time = new TimeCount(60000, 1000);
        mAcache = ACache.get(this);

        // The button starts disabled and the code row hidden until a valid number is typed and a
        // code has been sent.
        btnAction.setEnabled(false);
        llCoce.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        //初始化EventHandler
        eh = new EventHandler() {

            @Override
            public void afterEvent(int event, int result, Object data) {
                // Any result other than RESULT_COMPLETE is treated as a failure whose data is a
                // Throwable, passed on to processError.
                if (result != SMSSDK.RESULT_COMPLETE) {
                    ((Throwable) data).printStackTrace();
                    processError(data);

                }
            }
        };
        //注册回调监听接口
        SMSSDK.registerEventHandler(eh);
    }

    /**
     * Kept as a field so onDestroy can unregister the same handler instance that initData
     * registered.
     */
    EventHandler eh = null;

    /**
     * Expects the throwable's message to be a JSON object and toasts its detail field. If the
     * message is not JSON the parse exception is only logged, and an empty detail shows nothing.
     */
    private void processError(Object data) {
        try {
            Throwable throwable = (Throwable) data;
            throwable.printStackTrace();
            JSONObject object = new JSONObject(throwable.getMessage());
            String des = object.optString("detail");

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
        // Both watchers switch the same button, so whichever field changed last decides whether it
        // is enabled.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed text is tested, so a field of only spaces counts as empty and disables
                // the button.
                if (!"".equals(s.toString().trim())) {
                    // Only a number CheckUtil.isMobile accepts enables the button; anything else
                    // greys it out.
                    boolean isPhone = CheckUtil.isMobile(s.toString().trim());
                    if (isPhone) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-blank code enables the button; its length and format are not checked
                // here.
                if (!"".equals(s.toString().trim())) {
                    btnAction.setBackgroundResource(R.drawable.input_btn_hover);
                    btnAction.setEnabled(true);
                } else {
                    btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                    btnAction.setEnabled(false);
                }
            }
        });
    }

    /**
     * 检查手机号是否可用，返回109时发送验证码
     **/
    private void getData() {
        String phone = etPhone.getText().toString().trim();

        RequestParams params = new RequestParams();
        params.put("phone", phone);
        // The loading dialog opened in onStart is closed in onFinish, which follows success and
        // failure alike.
        HttpUtils.post("https://client.example/app.php?c=MobSms&a=mobPhoneLogin", params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();

            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String content = new String(bytes);
                try {
                    JSONObject object = new JSONObject(content);
                    String code = object.optString("code");
                    // Only the code string 109 goes on to send a code. Any other value, including
                    // a missing code that optString reads as an empty string, shows the
                    // number-already-used toast.
                    if ("109".equalsIgnoreCase(code)) {
                        codeAction();
                    } else {
                        showToast("该手机号码已被使用");
                    }
                } catch (JSONException e) {
                    // A body that is not JSON is only logged, so the user sees no message.
                    LogUtils.i("BaseActivity", e.toString());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Network failures are logged only; the user gets no toast.
                LogUtils.e("BaseActivity", "onFailure()--" + throwable.toString());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();

            }
        });
    }


    /**
     * Both tv_code and btn_action in step 1 lead to getData, so every resend repeats the
     * availability check first.
     */
    @OnClick({R.id.tv_code, R.id.btn_action, R.id.img_back,R.id.v2_tv_xieyi,R.id.v2_tv_shengming})
    public void ViewOnClicked(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_code:
                getData();
                break;
            case R.id.btn_action:
                if (step == 1) {
                    getData();
                } else {
                    nextAction();
                }
                break;
            case R.id.v2_tv_xieyi://用户协议
                NewsActivity.actionStart(RegisterActivity.this, Constants.agreement, "用户协议");
                break;
            case R.id.v2_tv_shengming://隐私政策
                NewsActivity.actionStart(RegisterActivity.this, Constants.privacy, "隐私政策");
                break;
        }
    }

    public void codeAction() {

        String phone = etPhone.getText().toString().trim();

        // Value "1" sends through MobSDK and SMSSDK, "2" through the server endpoint. Any other
        // value does nothing and leaves the screen in step 1.
        switch (Constants.sms_type) {
            case "1":
                submitPrivacyGrantResult(phone);
                break;
            case "2":
                sendCode(phone);
                break;
            default:
                break;
        }
    }


    /**
     * 验证短信验证码
     *
     * @param phone
     * @param code
     */
    public void checkSMS(String phone, String code) {

        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("code", code);

        // Unlike sendCode, this request shows the loading dialog for its whole duration.
        HttpUtils.post("https://client.example/app.php?c=UserAccount&a=smsValidation", params,
                new TextHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        // A response arriving after the activity is destroyed is dropped, so no
                        // toast or navigation touches a dead screen.
                        if (getComeActivity().isDestroyed()) {
                            return;
                        }

                        try {
                            // The server's msg is toasted for every parsed reply, success or not.
                            // A missing msg or code throws JSONException, which is only printed.
                            com.zalmetor.app.common.T.showShort(getComeActivity(), new JSONObject(responseString).getString("msg"));
                            if (new JSONObject(responseString).getInt("code") == 0) {
                                // On code 0 the data object must carry status; it is passed on
                                // together with the phone and code.
                                JSONObject j = new JSONObject(responseString).getJSONObject("data");

                                Bundle b = new Bundle();
                                // Phone and code are read again from the fields, not from the
                                // parameters, so they carry the text present when the reply
                                // arrives.
                                b.putString("phone", getTextEditValue(etPhone));
                                b.putString("code", getTextEditValue(etYzm));
                                b.putString("status", j.getString("status"));
                                openActivity(Register2Activity.class,b);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString,
                                          Throwable throwable) {
                        showToast(responseString);
                    }
                });
    }


    /**
     * 获取手机验证码
     *
     * @param phone
     */
    public void sendCode(final String phone) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        // No loading dialog is shown here; onStart and onFinish only call through to the handler's
        // own methods.
        HttpUtils.post("https://client.example/app.php?c=SmsAliyun&a=Send", params, new TextHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        if (getComeActivity().isDestroyed()) {
                            return;
                        }

                        try {
                            com.zalmetor.app.common.T.showShort(getComeActivity(), new JSONObject(responseString).getString("msg"));
                            if (new JSONObject(responseString).getInt("code") == 0) {
                                // On code 0 the screen enters step 2: code row shown, timer
                                // started, button relabelled, and the button disabled until the
                                // code watcher sees input.
                                llCoce.setVisibility(View.VISIBLE);
                                ToastUtils.showLongToast(RegisterActivity.this, "验证码已经发出，请注意查收");
                                //验证码倒计时
                                time.start();
                                btnAction.setText("下一步");
                                btnAction.setEnabled(false);
                                btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                                step += 1;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String errorResponse
                            , Throwable e) {
                        showToast(errorResponse);
                    }
                }
        );

    }

    /**
     * Inner class so its callbacks can reach tvCode and the enclosing activity's resources.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @SuppressLint("NewApi")
        @Override
        public void onTick(long millisUntilFinished) {
            // The link is made unclickable on every tick and only re-enabled in onFinish, so
            // getData cannot be started from it mid-countdown. For example, 42500 ms left displays
            // 42.
            tvCode.setClickable(false);
            tvCode.setText("倒计时" + (millisUntilFinished / 1000) + getResources().getString(R.string.seconds_after));//设置倒计时时间
        }

        @SuppressLint("NewApi")
        @Override
        public void onFinish() {
            // Restores the original label and makes the link clickable again for a resend.
            tvCode.setText(getResources().getString(R.string.get_verification_code));
            tvCode.setClickable(true);
        }
    }

    /**
     * Consent is reported to MobSDK first, and the SMS request is made only in onComplete. A
     * failed grant shows a toast and leaves step and the UI unchanged.
     */
    private void submitPrivacyGrantResult(final String phone) {
        // 用户同意隐私条款后调用，参数：是否成功，true为成功，false为失败
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                // The screen switches to step 2 before the SDK request is made; a later SDK
                // failure comes back only through eh and processError.
                llCoce.setVisibility(View.VISIBLE);
                //验证码倒计时
                time.start();
                btnAction.setText("下一步");
                btnAction.setEnabled(false);
                btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                step += 1;

                // An empty mob_template uses the SDK call without a template id; otherwise that id
                // is passed with country code "86".
                if ("".equals(Constants.mob_template)) {
                    SMSSDK.getVerificationCode("86", phone);
                } else {
                    SMSSDK.getVerificationCode(Constants.mob_template, "86", phone);
                }

                ToastUtils.showLongToast(RegisterActivity.this, "验证码已经发出，请注意查收");
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("获取验证码失败！");
            }
        });
    }


    /**
     * Checks run in order (empty phone, empty code, phone format) and stop at the first failure
     * with a toast; only input passing all three reaches checkSMS.
     */
    public void nextAction() {
        if (TextUtils.isEmpty(getTextEditValue(etPhone))) {
            showToast("请输入您的手机号");
            return;
        }
        if (TextUtils.isEmpty(getTextEditValue(etYzm))) {
            showToast("请输入验证码");
            return;
        }

        if (!CheckUtil.isMobile(getTextEditValue(etPhone))) {
            showToast("手机号码格式步正确");
            return;
        }

        checkSMS(getTextEditValue(etPhone), getTextEditValue(etYzm));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData. Cancelling time keeps ticks from writing to
        // tvCode after the screen is gone.
        SMSSDK.unregisterEventHandler(eh);
        time.cancel();
    }
}
