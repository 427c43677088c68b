/*
 * Links a phone number to an account from a WeChat or QQ sign-in, using the openid, name and
 * avatar passed in the launching intent. The screen has two stages, tracked by step. In the first,
 * a valid number enables the action button, and pressing it requests an SMS code through either
 * SMSSDK or a server call. When that request succeeds, the invite row appears, a 60-second resend
 * countdown starts, the button turns into the bind button, and step moves past 1. After that, the
 * button checks the fields and posts the bind request; on success it stores the returned token and
 * uid and closes this screen and the previous one.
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
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.UserBean;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.CommonUtils;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.CheckUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_one)
    EditText etOne;
    @BindView(R.id.et_two)
    EditText etTwo;
    @BindView(R.id.btn_action)
    Button btnAction;
    @BindView(R.id.ll_row1)
    LinearLayout llRow1;
    @BindView(R.id.et_four)
    EditText etFour;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Resend countdown, created in initUI and started only after a code request succeeds;
     * onDestroy cancels it.
     */
    private TimeCount time;
    private ACache mAcache;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_login_bind);
        ButterKnife.bind(this);
        // 60000 ms total with a tick every 1000 ms, so onTick runs about once a second for a
        // minute.
        time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
        mAcache = ACache.get(this);
        // Stays disabled until a text watcher sees valid input.
        btnAction.setEnabled(false);
    }

    @Override
    protected void initData() {
        tvLeft.setVisibility(View.VISIBLE);
        // The intent must carry a "type" extra, or equals throws here; any value other than "wx"
        // gets the QQ title.
        tvTitle.setText("绑定" + (getIntent().getStringExtra("type").equals("wx") ? "微信" : "QQ"));

        eh = new EventHandler() {

            @Override
            public void afterEvent(int event, int result, Object data) {
                // SMSSDK reports failures with a Throwable as data, so the cast holds only in this
                // branch.
                if (result != SMSSDK.RESULT_COMPLETE) {
                    ((Throwable) data).printStackTrace();
                    processError(data);
                }
            }
        };
        // Registered here and unregistered in onDestroy; without the unregister, SMSSDK would keep
        // a reference to this finished activity.
        SMSSDK.registerEventHandler(eh); // 注册短信回调

        // Prefills any stored invite code so the user does not retype it.
        String inCode = SPUtils.getStringData(this, "inviteCode", "");
        etFour.setText(inCode);
    }

    private void processError(Object data) {
        try {
            ((Throwable) data).printStackTrace();
            Throwable throwable = (Throwable) data;
            // The Throwable message is expected to be JSON; only a non-empty "detail" field
            // becomes a toast, and any other message or a parse failure is only logged.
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
            etOne.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Enables the button only for a trimmed value that CheckUtil accepts as a
                    // mobile number.
                    if ("".equals(s.toString().trim()) || !CheckUtil.isMobile(s.toString().trim())) {
                        btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                        btnAction.setEnabled(false);
                    }else {
                        btnAction.setBackgroundResource(R.drawable.input_btn_hover);
                        btnAction.setEnabled(true);
                    }
                }
            });

            etTwo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writes the same button as the phone watcher, so the last edited field
                    // decides its state; here any non-empty code enables it.
                    if ("".equals(s.toString().trim())) {
                        btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                        btnAction.setEnabled(false);
                    }else {
                        btnAction.setBackgroundResource(R.drawable.input_btn_hover);
                        btnAction.setEnabled(true);
                    }
                }
            });


        }

        /**
         * Equals 1 until a code request succeeds and is then incremented; any value other than 1
         * sends the action button to regAction.
         */
        private int step = 1;
        @OnClick({R.id.btn_action, R.id.tv_code, R.id.tv_left})
        public void OnViewClicked (View view){
            switch (view.getId()) {
                case R.id.tv_left:
                    finish();
                    break;
                case R.id.tv_code:
                    codeAction();
                    break;
                case R.id.btn_action:
                    // The same button first requests a code and later submits the bind, depending
                    // on step.
                    if (step == 1) {
                        codeAction();
                    } else {
                        regAction();
                    }
                    break;

                case R.id.v2_tv_shengming:
                    NewsActivity.actionStart(this, Constants.privacy, "隐私政策");
                    break;

                case R.id.v2_tv_xieyi:
                    NewsActivity.actionStart(this, Constants.agreement, "用户协议");
                    break;
            }
        }


    public void codeAction() {
        String phone = etOne.getText().toString().trim();
        // Constants.sms_type picks the code channel: "1" sends it through SMSSDK after the privacy
        // grant, "2" asks the server; any other value does nothing.
        switch(Constants.sms_type){
            case "1":
                submitPrivacyGrantResult(phone);
                break;
            case "2":
                sendCode(phone);
                break;
        }
    }

    public void regAction() {
        if (TextUtils.isEmpty(etOne.getText().toString().trim())) {
            T.showShort(this, "手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(etTwo.getText().toString().trim())) {
            T.showShort(this, "请输入验证码");
            return;
        }

        // The invite code is required only when this flag is "1" and the invite field has been
        // shown.
        if ("1".equals(Constants.invite_code)){
            // 邀请码为必填
            if (etFour.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etFour.getText().toString().trim())) {
                T.showShort(this, "请输入邀请码");
                return;
            }
        }
        bindPhone();
    }

    private void bindPhone() {
        RequestParams params = new RequestParams();
        params.put("phone", etOne.getText().toString().trim());
        params.put("code", etTwo.getText().toString().trim());
        // Type, openid, name and avatar come straight from the intent extras set by the
        // third-party login screen.
        params.put("type",getIntent().getStringExtra("type"));
        params.put("openid", getIntent().getStringExtra("openid"));
        params.put("nickname", getIntent().getStringExtra("name"));
        params.put("avatar", getIntent().getStringExtra("avatar"));
        // An empty invite field adds no parameter; otherwise its trimmed length decides how the
        // value is read.
        if (!TextUtils.isEmpty(etFour.getText().toString().trim())){
            // Seven or more characters means a referrer phone number; for example, an 11-digit
            // mobile is sent as referrer_phone, and a number CheckUtil rejects stops the request.
            if (etFour.getText().toString().trim().length()>=7){
                if (!CheckUtil.isMobile(etFour.getText().toString())){
                    showToast("手机号格式不正确");
                    return;
                }
                params.put("referrer_phone", etFour.getText().toString());
            }else if (etFour.getText().toString().trim().length()>5) {
                params.put("auth_code", etFour.getText().toString());
            }else {
                showToast("邀请码格式不正确");
                return;
            }
        }
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }else{
            LogUtils.d("BaseActivity",params.toString());
        }
        HttpUtils.post1("https://client.app.example/app.php?c=UserAccount&a=loginOauth", params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在绑定...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] resultBody) {
                String result = new String(resultBody);
                LogUtils.d("BaseActivity", "statusCode=" + statusCode);
                try {
                    JSONObject object = new JSONObject(result);
                    String status = object.optString("code");
                    String m = object.optString("msg");
                    // Only code "0" counts as success; any other code shows the server's msg.
                    if ("0".equalsIgnoreCase(status)) {
                        showToast("绑定成功");
                        SPUtils.saveStringData(BindPhoneActivity.this, "phone", etOne.getText().toString());
                        // A missing data object, token or uid throws JSONException, which is only
                        // logged, so the user sees no toast and the screen stays open.
                        mAcache.put("token",object.getJSONObject("data").getString("token"));
                        mAcache.put("group_id","1");
                        mAcache.put("accout",etOne.getText().toString());
                        CaiNiaoApplication.setUserBean(new UserBean(
                                object.getJSONObject("data").getString("uid"),
                                "1",
                                object.getJSONObject("data").getString("token")
                        ));
                        SPUtils.saveStringData(BindPhoneActivity.this, "token", object.getJSONObject("data").getString("token"));
                        SPUtils.saveStringData(BindPhoneActivity.this, "uid", object.getJSONObject("data").getString("uid"));

                        // Closes the screen that opened this one as well as this one, so the user
                        // does not go back into the login flow.
                        finishPreActivity();
                        finish();
                    } else {
                        showToast(m);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d("BaseActivity",e.toString());

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] resultBody, Throwable error) {
                // Network and HTTP errors show the throwable's message directly.
                showToast(error.getMessage());
            }
        });
    }


    public void sendCode(String phone) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        HttpUtils.post("https://client.app.example/app.php?c=SmsAliyun&a=Send", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
                showToast(responseBody);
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
            public void onSuccess(int statusCode, Header[] headers, String responseBody) {
                // The reply can arrive after the user leaves, so views are not touched once the
                // activity is destroyed.
                if (getComeActivity().isDestroyed()) {
                    return;
                }
                try {
                    // The server's msg is shown whether or not the request succeeded.
                    T.showShort(getComeActivity(), new JSONObject(responseBody).getString("msg"));
                    // Code 0 triggers the same stage change as the SMSSDK path: reveal the invite
                    // row, start the countdown, relabel and disable the button, and advance step.
                    if (new JSONObject(responseBody).getInt("code") == 0) {
                        llRow1.setVisibility(View.VISIBLE);
                        etFour.setVisibility(View.VISIBLE);
                        time.start();
                        btnAction.setText("绑定");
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
        // The UI moves to the second stage as soon as the grant is accepted, before the code is
        // requested; failures of the code request itself reach the EventHandler registered in
        // initData.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                llRow1.setVisibility(View.VISIBLE);
                etFour.setVisibility(View.VISIBLE);
                time.start();
                btnAction.setText("绑定");
                btnAction.setEnabled(false);
                btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                step++;

                // An empty template constant uses the default template overload; otherwise the
                // configured template is passed. Both use country code "86".
                if("".equals(Constants.mob_template)){
                    SMSSDK.getVerificationCode("86", phone);
                }else{
                    SMSSDK.getVerificationCode(Constants.mob_template,"86",phone);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                showToast("获取验证码失败！");
            }
        });
    }

        /**
         * Locks the resend label while the countdown runs and restores it when the countdown ends.
         */
        class TimeCount extends CountDownTimer {

            public TimeCount(long millisInFuture, long countDownInterval) {
                super(millisInFuture, countDownInterval);
            }

            @SuppressLint("NewApi")
            @Override
            public void onFinish() {
                tvCode.setText(getResources().getString(R.string.get_verification_code));
                tvCode.setClickable(true);
            }

            @SuppressLint("NewApi")
            @Override
            public void onTick(long millisUntilFinished) {
                tvCode.setClickable(false);
                // Shows whole seconds left by integer division; for example, 59400 ms displays 59.
                tvCode.setText("倒计时" + millisUntilFinished / 1000 + getResources().getString(R.string.seconds_after));
            }
        }

        /**
         * Set in initData; onDestroy passes it to unregisterEventHandler.
         */
        EventHandler eh = null;

        /**
         * 当前Activity销毁时需要解除监听器
         */
        @Override
        protected void onDestroy() {
            super.onDestroy();
            // Cancelling the timer stops onTick and onFinish from updating views after the
            // activity is destroyed.
            SMSSDK.unregisterEventHandler(eh);
            time.cancel();
        }
}
