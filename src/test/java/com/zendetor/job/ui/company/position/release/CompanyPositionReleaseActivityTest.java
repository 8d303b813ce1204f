/*
 * Exercises CompanyPositionReleaseActivity in two ways: editing a seeded position reached from the
 * Positions tab, and filling in and releasing a new one. Each sub-picker (category, salary,
 * welfare, description) opens as its own activity. The test follows that activity, acts on it, and
 * then phone.returnResult hands its result back to the form before the next field is touched. Once
 * the form is confirmed, the asserts read the job row the server stored and finally query the
 * server's public job list over plain HTTP, with no login.
 */
package com.zendetor.job.ui.company.position.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.io.IOException;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.company.select.CompanyWelfareActivity;
import com.zendetor.job.ui.map.AddressBook;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.AddressPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.AppRunner;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Releasing a new position and editing a released one from the Positions tab. */
@RunWith(RobolectricTestRunner.class)
public class CompanyPositionReleaseActivityTest {

    private AppRunner phone;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    @Test
    public void editingAPositionSavesTheNewTitle() {
        // Seeded before login so that the Positions tab lists it on first load.
        JsonObject job = phone.server.store.addJob(CompanyLogin.account(phone), "出纳");
        MainActivity main = CompanyLogin.logIn(phone);
        View tabs = main.getWindow().getDecorView();
        phone.tap(tabs, "职位");
        assertTrue(phone.until(() -> AppRunner.findText(tabs, "出纳") != null, 8000));

        phone.tap(tabs, "编辑");
        CompanyPositionReleaseActivity edit = (CompanyPositionReleaseActivity) phone.follow(8000);
        // Waits until the form has filled in the loaded title before overwriting it; text typed
        // earlier could be replaced when the load arrives.
        assertTrue(phone.until(() -> "出纳".equals(edit.binding.positionName.edtInfoValue.getText().toString()), 8000));
        // Lets pending asynchronous work on the form run out before the new title is typed and
        // submitted.
        phone.pump(1000);
        edit.binding.positionName.edtInfoValue.setText("高级出纳");
        edit.binding.btConfirm.performClick();

        assertTrue(phone.until(edit::isFinishing, 8000));
        assertEquals("高级出纳", job.get("title").getAsString());
        // The edit screen is expected to finish with RESULT_OK, which shadowOf(edit) exposes from
        // the value passed to setResult.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(edit).getResultCode());
    }
    @Test
    public void aReleasedPositionIsFoundByJobSeekers() throws IOException {
        JsonObject account = CompanyLogin.account(phone);
        // Adds a saved address for the company row whose user_id matches the logged-in account;
        // its id is expected later as the job's address_id.
        JsonObject store = AddressBook.add(phone, phone.server.store.find("companies",
                c -> c.get("user_id").getAsInt() == account.get("id").getAsInt()), "观前街门店", "31.31", "120.62");
        MainActivity main = CompanyLogin.logIn(phone);
        View tabs = main.getWindow().getDecorView();
        phone.tap(tabs, "职位");
        phone.tap(tabs, "发布职位");
        CompanyPositionReleaseActivity form = (CompanyPositionReleaseActivity) phone.follow(8000);
        // contact, work type, people, education and experience come filled from the company
        assertTrue(phone.until(() -> CompanyLogin.PHONE.equals(form.binding.positionPhone1.edtInfoValue.getText().toString()), 8000));
        // Typed only after the phone field has been prefilled, so the asynchronous prefill cannot
        // overwrite the title.
        form.binding.positionName.edtInfoValue.setText("店长");

        form.binding.positionType.cslMenu.performClick();
        Activity category = phone.follow(8000);
        // The category list loads asynchronously, so the test waits for the entry before tapping
        // it.
        assertTrue(phone.until(() -> AppRunner.findText(category.getWindow().getDecorView(), "销售代表") != null, 8000));
        phone.tap(category.getWindow().getDecorView(), "销售代表");
        phone.returnResult(form, category);

        form.binding.salaryRange.cslMenu.performClick();
        CompanyReleaseSalaryActivity salary = (CompanyReleaseSalaryActivity) phone.follow(8000);
        View page = salary.getWindow().getDecorView();
        phone.tap(page, "薪资范围");
        // Enters 6000 and 9000 as the salary bounds; only the low bound is checked against the
        // stored job.
        phone.type(page, "最低薪资", "6000");
        phone.type(page, "最高薪资", "9000");
        phone.tap(page, "保存");
        phone.returnResult(form, salary);

        // 选填信息 folds away and opens again
        phone.tap(form.binding.getRoot(), "收起");
        // isShown is false once the optional section is folded; the test checks this before
        // unfolding it and opening the welfare chooser inside it.
        assertFalse(form.binding.positionWelfare.csl.isShown());
        phone.tap(form.binding.getRoot(), "展开");
        form.binding.positionWelfare.csl.performClick();
        CompanyWelfareActivity welfare = (CompanyWelfareActivity) phone.follow(8000);
        phone.tap(welfare.getWindow().getDecorView(), "包吃");
        // The chooser's title-bar action confirms the selection, so its result is ready for
        // returnResult.
        welfare.binding.include.tvEdit.performClick();
        phone.returnResult(form, welfare);

        form.binding.positionDescription.cslMenu.performClick();
        EditContentActivity description = (EditContentActivity) phone.follow(8000);
        description.binding.etContent.setText("负责门店的日常经营");
        description.binding.titleEditContent.tvEdit.performClick();
        phone.returnResult(form, description);

        form.binding.positionArea.cslMenu.performClick();
        ((AddressPicker) ShadowDialog.getLatestDialog()).getOkView().performClick();
        form.binding.positionWorkAddress.edtInfoValue.setText("观前街8号");
        // Chooses the saved address added above, which gives the job the store's id and
        // coordinates.
        AddressBook.pick(phone, form, "观前街门店");
        // Lets the picked address reach the form before confirm reads it.
        phone.pump(1000);
        form.binding.btConfirm.performClick();
        // pinning costs E-coins: the company only releases
        assertTrue(phone.until(() -> ShadowDialog.getLatestDialog().isShowing()
                && AppRunner.findText(AppRunner.dialogView(), "直接发布") != null, 8000));
        // Choosing "直接发布" in the pin offer releases without pinning; the form is then expected to
        // finish.
        phone.tap(AppRunner.dialogView(), "直接发布");
        assertTrue(phone.until(form::isFinishing, 8000));

        // The job is looked up by title, because the store assigns its id.
        JsonObject job = phone.server.store.find("jobs", j -> "店长".equals(j.get("title").getAsString()));
        assertEquals("11", job.get("category_id").getAsString());
        assertEquals("6000", job.get("salary_low").getAsString());
        assertEquals("2", job.get("welfare").getAsString());
        assertEquals("10101", job.get("region").getAsString());
        assertEquals("观前街8号", job.get("address").getAsString());
        // the work address on the map: the job lies where the picked address does
        assertEquals(store.get("id").getAsInt(), job.get("address_id").getAsInt());
        // The latitude is compared as the same string given to AddressBook.add, showing that the
        // coordinates were copied from the picked address.
        assertEquals("31.31", job.get("lat").getAsString());
        // The request is built with no login header, so the search answers as it would to a job
        // seeker who is not logged in.
        Request guest = new Request.Builder().url(phone.server.baseUrl() + "api/job/list?keyword=店长").build();
        // try-with-resources closes the response and its body after the check.
        try (Response list = new OkHttpClient().newCall(guest).execute()) {
            assertTrue(list.body().string().contains("\"店长\""));
        }
    }
}
