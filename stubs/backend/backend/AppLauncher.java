/*
 * The start command (see README): plays the phone's part under Robolectric. Starts the backend
 * stand-in, launches the manifest's launcher activity (WelcomeActivity), runs the main looper through
 * the start chain, prints which activity shows and its visible texts, and saves a PNG of the screen
 * (target/screen.png, or the file named by -Dscreen=...). Not a test: Surefire runs it only when
 * named with -Dtest=AppLauncher. With -Daccount=person or -Daccount=company it goes on to register such an
 * account through the app's screens and starts the app again, showing that account's main screen.
 */
package backend;

import android.app.Activity;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        AppRunner phone = AppRunner.start();
        try {
            Activity shown = phone.launch();
            System.out.println("launched: " + shown.getClass().getName());
            // a first start asks for the privacy consent: accepted, as a first-time user does
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                System.out.println("dialog:   " + AppRunner.visibleTexts(AppRunner.dialogView()));
                System.out.println("tap:      同意并继续");
                phone.tap(AppRunner.dialogView(), "同意并继续");
            }
            // the start chain: each screen the app opens by itself within a few seconds
            for (Activity next = phone.follow(6000); next != null; next = phone.follow(6000)) {
                shown = next;
                System.out.println("opened:   " + shown.getClass().getName());
            }
            String account = System.getProperty("account", "");
            if (account.equals("person") || account.equals("company")) {
                shown = registerAndRestart(phone, shown, account.equals("company"));
            }
            phone.pump(1500);
            System.out.println("showing:  " + shown.getClass().getName());
            System.out.println("texts:    " + AppRunner.visibleTexts(shown.getWindow().getDecorView()));
            File png = new File(System.getProperty("screen", "target/screen.png"));
            AppRunner.screenshot(shown, png);
            System.out.println("screen:   " + png.getAbsolutePath());
        } finally {
            phone.stop();
        }
    }

    /**
     * -Daccount=person|company: from the guest's main screen, registers an account through the
     * app's screens (Messages tab, log in, register, account type, form; the SMS code as the
     * backend's log shows it), then starts the app again, which opens that account's main screen.
     */
    private static Activity registerAndRestart(AppRunner phone, Activity main, boolean company) {
        String number = company ? "13900000002" : "13900000001";
        step(phone, main, "消息");
        Activity login = step(phone, main, "登录后查看消息，点击登录");
        Activity choose = step(phone, login, "注册账号");
        Activity register = step(phone, choose, company ? "我要招人" : "我要找工作");
        View form = register.getWindow().getDecorView();
        if (company) {
            phone.type(form, "请输入企业名称", "体验科技有限公司");
        }
        phone.type(form, "请输入用户名", company ? "体验企业" : "体验用户");
        phone.type(form, "请输入手机号", number);
        phone.tick(form);
        System.out.println("typed:    " + AppRunner.visibleTexts(form));
        step(phone, register, "获取验证码");
        phone.until(() -> phone.server.store.lastSmsCode(number) != null, 5000);
        phone.type(form, "请输入验证码", phone.server.store.lastSmsCode(number));
        phone.pump(2500);
        Activity next = step(phone, register, "注册");
        phone.pump(1500);
        System.out.println("texts:    " + AppRunner.visibleTexts(next.getWindow().getDecorView()));
        System.out.println("restart:  the app is started again");
        Activity shown = phone.launch();
        for (Activity again = phone.follow(6000); again != null; again = phone.follow(6000)) {
            shown = again;
            System.out.println("opened:   " + shown.getClass().getName());
        }
        return shown;
    }

    /** Taps a text; returns the screen it opened (or the same screen). */
    private static Activity step(AppRunner phone, Activity on, String text) {
        System.out.println("tap:      " + text);
        phone.tap(on.getWindow().getDecorView(), text);
        Activity next = phone.follow(3000);
        if (next == null) {
            return on;
        }
        System.out.println("opened:   " + next.getClass().getName());
        return next;
    }
}
