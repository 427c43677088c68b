/*
 * Robolectric tests of the registration, phone-binding and password-reset screens, each driven
 * through its one action button. Every press goes through click, which idles the main looper, and
 * results are read from the newest toast, the started intent or the user stored on the test
 * server. Verification codes are fetched from the server with smsCode after the first press has
 * requested them. bindWithCode brings the bind screen to the point where only the invite code is
 * left to enter.
 */
package com.zalmetor.app.login.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.zalmetor.app.R;
import com.zalmetor.app.ShopTest;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ShopTest {
    private static void click(View v) {
        v.performClick();
        // Runs the work the click posted to the main thread, so its effects are visible before the
        // next step.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void toast(String text) {
        // Passes as soon as the newest toast has exactly this text; an older toast further back
        // does not count.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void registerChecksPhoneAndCode() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // A seven-digit number leaves the button disabled; the eleven-digit number set next is the
        // first one pressed.
        a.etPhone.setText("1380000");
        assertFalse(a.btnAction.isEnabled());
        a.etPhone.setText("13800000001");
        click(a.btnAction);
        // This number already has an account on the server, so the first press is refused.
        toast("该手机号码已被使用");
        // With a new number, the first press requests a code and shows the code row with its
        // countdown.
        a.etPhone.setText("13900000009");
        click(a.btnAction);
        waitUntil(() -> a.llCoce.getVisibility() == View.VISIBLE);
        assertTrue(a.tvCode.getText().toString().startsWith("倒计时"));
        a.etYzm.setText("000000");
        click(a.btnAction);
        toast("验证码错误");
        a.etYzm.setText(server().smsCode("13900000009"));
        click(a.btnAction);
        waitUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Register2Activity.class.getName(), next.getComponent().getClassName());
        // The phone, code and status extras are joined so one assertion checks all three, and
        // status must be "0".
        assertEquals("13900000009 " + server().smsCode("13900000009") + " 0",
                next.getStringExtra("phone") + " " + next.getStringExtra("code") + " " + next.getStringExtra("status"));
        click(a.findViewById(R.id.v2_tv_xieyi));
        next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("用户协议", next.getStringExtra("title"));
    }

    private BindPhoneActivity bindWithCode(String phone) {
        Intent i = new Intent().putExtra("type", "wx").putExtra("openid", "o1").putExtra("name", "N").putExtra("avatar", "a");
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class, i).setup().get();
        assertEquals("绑定微信", a.tvTitle.getText().toString());
        a.etOne.setText(phone);
        click(a.btnAction);
        waitUntil(() -> a.etFour.getVisibility() == View.VISIBLE);
        // etTwo gets the server's code for this phone, and the invite code field etFour is left
        // for the caller.
        a.etTwo.setText(server().smsCode(phone));
        return a;
    }

    @Test
    public void bindLogsTheUserIn() {
        BindPhoneActivity a = bindWithCode("13900000008");
        a.etFour.setText("AB1234");
        click(a.btnAction);
        waitUntil(a::isFinishing);
        JsonObject u = server().user("13900000008");
        // "AB1234" makes user 1 the referrer, and logging in stores the new token in both SPUtils
        // and ACache and the uid in SPUtils.
        assertEquals("1", u.get("referrer_id").getAsString());
        assertEquals(u.get("token").getAsString(), SPUtils.getStringData(a, "token", ""));
        assertEquals(u.get("token").getAsString(), ACache.get(a).getAsString("token"));
        assertEquals(u.get("uid").getAsString(), SPUtils.getStringData(a, "uid", ""));
    }

    @Test
    public void bindInviteCodeRules() {
        BindPhoneActivity a = bindWithCode("13900000007");
        // An empty code, a four-character code and a seven-digit number each produce their own
        // toast; the eleven-digit number tried after them is accepted and makes user 2 the
        // referrer.
        String[][] cases = {{"", "请输入邀请码"}, {"AB12", "邀请码格式不正确"}, {"1234567", "手机号格式不正确"}};
        for (String[] c : cases) {
            a.etFour.setText(c[0]);
            click(a.btnAction);
            toast(c[1]);
        }
        a.etFour.setText("13800000002");
        click(a.btnAction);
        waitUntil(a::isFinishing);
        assertEquals("2", server().user("13900000007").get("referrer_id").getAsString());
    }

    @Test
    public void retrievePasswordResetsIt() {
        RetrievePasswordActivity a = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        a.etPhone.setText("13800000002");
        click(a.btnAction);
        waitUntil(() -> a.llCoce.getVisibility() == View.VISIBLE);
        a.etYzm.setText(server().smsCode("13800000002"));
        click(a.btnAction);
        // Pressing with the code but no password gives the password-rule toast; two different
        // passwords then give the mismatch toast, and matching ones finish the screen and change
        // the stored password.
        toast("请输入6-18位数字、字母或符号的密码");
        a.etPsw.setText("newpass1");
        a.etPswTwo.setText("newpass2");
        click(a.btnAction);
        toast("抱歉两次输入密码不一致");
        a.etPswTwo.setText("newpass1");
        click(a.btnAction);
        waitUntil(a::isFinishing);
        assertEquals("newpass1", server().user("13800000002").get("password").getAsString());
    }
}
