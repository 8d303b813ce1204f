package com.zendetor.job.ui.my.person;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.MyFragment;

import org.robolectric.RuntimeEnvironment;

import backend.AppRunner;

/**
 * The job seeker of the tests of the person's own data: an account as a registration would leave
 * it, logged in through the app's own login screen, then on the "我的" tab.
 */
public final class PersonTestSupport {

    public static final String PHONE = "13900000010";
    public static final String PASSWORD = "secret123";

    private PersonTestSupport() {
    }

    /** Adds the person account on the backend and logs it in through the app; returns the main screen. */
    public static MainActivity logIn(AppRunner phone) {
        phone.server.store.addAccount(1, PHONE, "求职者小王", PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        intent.putExtra("phone", "");
        LoginActivity login = (LoginActivity) phone.open(intent);
        assertTrue(phone.until(() -> login.binding.cslPswLogin.getVisibility() == View.VISIBLE, 5000));
        login.binding.etAccount.setText(PHONE);
        login.binding.psw.etPsw.setText(PASSWORD);
        login.binding.cbAgreement.setChecked(true);
        click(phone, login.binding.btPswLogin);
        Activity next = phone.follow(8000);
        assertTrue("login did not open the main screen: " + next, next instanceof MainActivity);
        // the home page loads the site's config and dictionaries, which the resume screens read
        assertTrue(phone.until(() -> com.zendetor.job.base.SystemConst.getDict() != null, 8000));
        return (MainActivity) next;
    }

    /** Logs the person in with a resume complete enough to apply and chat (regions 1, category 32). */
    public static MainActivity logInWithResume(AppRunner phone) {
        MainActivity main = logIn(phone);
        JsonObject resume = resume(phone);
        resume.addProperty("name", "王小明");
        resume.addProperty("gender", 1);
        resume.addProperty("birthday", "1995-01-01");
        resume.addProperty("edu", 3);
        resume.addProperty("work_exp", 2);
        resume.addProperty("job_regions", "1");
        resume.addProperty("info_category", "32");
        return main;
    }

    /** The person's resume as the backend stores it. */
    public static JsonObject resume(AppRunner phone) {
        JsonObject user = phone.server.store.find("users", u -> PHONE.equals(u.get("phone").getAsString()));
        return phone.server.store.resumeOf(user);
    }

    /** Taps the "我的" tab of the main screen and waits until the person's header shows the resume. */
    public static MyFragment openMine(AppRunner phone, MainActivity main) {
        tap(phone, main.binding.tabLayout, "我的");
        MyFragment[] mine = new MyFragment[1];
        assertTrue(phone.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment && f.getView() != null
                        && AppRunner.findText(f.getView(), "刷新简历") != null) {
                    mine[0] = (MyFragment) f;
                    return true;
                }
            }
            return false;
        }, 8000) || fail(main));
        return mine[0];
    }

    /** Opens the resume overview as the Mine page's resume header does. */
    public static Activity openResume(AppRunner phone, MyFragment mine) {
        click(phone, mine.getView().findViewById(com.zendetor.job.R.id.csl_resume));
        return phone.follow(3000);
    }

    /** Hands the result of a finished screen back to the screen that opened it, as the system does. */
    public static void deliverResult(AppRunner phone, Activity caller, Activity finished) {
        if (!phone.until(finished::isFinishing, 5000)) {
            throw new AssertionError(finished + " did not finish: " + AppRunner.visibleTexts(finished.getWindow().getDecorView()));
        }
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        phone.idle();
    }

    /** The list row (the RecyclerView's item) that shows the text, as a finger taps the row. */
    public static View row(View root, String text) {
        View view = AppRunner.findText(root, text);
        assertTrue("no row \"" + text + "\" in " + AppRunner.visibleTexts(root), view != null);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Types a text into the app's text editor screen (EditContentActivity) and saves it back to the caller. */
    public static void editText(AppRunner phone, Activity caller, String text) {
        com.zendetor.job.ui.my.EditContentActivity edit = (com.zendetor.job.ui.my.EditContentActivity) phone.follow(3000);
        edit.binding.etContent.setText(text);
        click(phone, edit.binding.titleEditContent.tvEdit);
        deliverResult(phone, caller, edit);
    }

    /** One request from the phone of the account with that token; returns the envelope's data (code 200 expected). */
    public static JsonElement api(AppRunner phone, String token, String method, String path, String... params) {
        return com.zendetor.job.ui.chat_jiedian.ChatTestSupport.api(phone, token, method, path, params);
    }

    /** A company account ("<name>的公司") releases a job from its own phone; returns the company account's token. */
    public static String companyReleases(AppRunner phone, String name, String title) {
        JsonObject company = phone.server.store.addAccount(2, "137000000" + (10 + phone.server.store.table("users").size()), name, PASSWORD);
        String token = phone.server.store.issueToken(company);
        api(phone, token, "POST", "api/company/job/release", "title", title, "content", "负责" + title + "的工作");
        return token;
    }

    /** The id of the job with that title. */
    public static String jobId(AppRunner phone, String title) {
        return phone.server.store.find("jobs", j -> title.equals(j.get("title").getAsString())).get("id").getAsString();
    }

    /** Taps one of the Mine page's count menus (deliver, communicate, invite, collect). */
    public static void tapMenu(AppRunner phone, MyFragment mine, int includeId) {
        View include = mine.getView().findViewById(includeId);
        View menu = include.findViewById(com.zendetor.job.R.id.csl_menu);
        click(phone, (menu != null ? menu : include));
        phone.idle();
    }

    /**
     * Taps a view as a finger would, a moment after the previous tap (the app's click guards drop
     * a second tap within a second).
     */
    public static void click(AppRunner phone, View view) {
        phone.pump(1000);
        view.performClick();
        phone.idle();
    }

    /** Taps one of the Mine page's menu rows (below the resume header: scrolled into view first). */
    public static void tapMenuRow(AppRunner phone, MyFragment mine, String name) {
        mine.binding.rl.scrollToPosition(mine.binding.rl.getAdapter().getItemCount() - 1);
        phone.idle();
        tap(phone, mine.binding.rl, name);
    }

    /** Taps the shown text, a moment after the previous tap. */
    public static void tap(AppRunner phone, View root, String text) {
        phone.pump(1000);
        phone.tap(root, text);
    }

    private static boolean fail(MainActivity main) {
        throw new AssertionError("the Mine page did not load: " + AppRunner.visibleTexts(main.getWindow().getDecorView())
                + " " + main.getSupportFragmentManager().getFragments());
    }
}
