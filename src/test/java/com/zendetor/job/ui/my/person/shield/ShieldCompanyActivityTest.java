/*
 * Covers a job seeker's list of blocked companies. A company account is added so that a search for
 * 星光 finds 星光的公司. The company is blocked from the search results and later unblocked from the list
 * screen. The label 添加(n/10) is checked on screen and the store's shields collection is counted
 * after each change, so the view and the backend must agree.
 */
package com.zendetor.job.ui.my.person.shield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.zendetor.job.ui.my.person.PersonTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** Blocking a company found by name, then unblocking it, from the Mine page's "屏蔽企业". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a tall phone: the long pages show their lists in full
public class ShieldCompanyActivityTest {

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
    public void aSearchedCompanyIsBlockedAndUnblocked() {
        // Type 2 is the company kind of account (the person logs in separately below); the test
        // expects it listed as 星光的公司.
        phone.server.store.addAccount(2, "13700000020", "星光", "secret123");
        com.zendetor.job.ui.MainActivity main = PersonTestSupport.logIn(phone);
        PersonTestSupport.tapMenuRow(phone, PersonTestSupport.openMine(phone, main), "屏蔽企业");
        ShieldCompanyActivity shield = (ShieldCompanyActivity) phone.follow(3000);
        // The list starts empty: zero of the ten allowed.
        assertTrue(phone.until(() -> AppRunner.findText(shield.binding.getRoot(), "添加(0/10)") != null, 5000));

        PersonTestSupport.click(phone, shield.binding.btShieldCompany);
        ShieldCompanySearchActivity search = (ShieldCompanySearchActivity) phone.follow(3000);
        phone.type(search.binding.getRoot(), "搜索企业名称", "星光");
        // The search runs on the keyboard's search action, so typing alone is not enough and the
        // action is sent by hand.
        search.binding.etShieldCompanySearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(phone.until(() -> AppRunner.findText(search.binding.rl, "星光的公司") != null, 5000));
        PersonTestSupport.tap(phone, PersonTestSupport.row(search.binding.rl, "星光的公司"), "屏蔽");
        // Blocking asks for confirmation; the row turns to 解除 only after 确定.
        PersonTestSupport.tap(phone, AppRunner.dialogView(), "确定");
        assertTrue(phone.until(() -> AppRunner.findText(search.binding.rl, "解除") != null, 5000));
        // The predicate accepts every entry, so this counts all shield records, which must be
        // exactly one.
        assertEquals(1, phone.server.store.findAll("shields", s -> true).size());

        // The list screen is expected to show 1/10 only once the search screen is closed and its
        // result handed back.
        search.finish();
        PersonTestSupport.deliverResult(phone, shield, search);
        assertTrue(phone.until(() -> AppRunner.findText(shield.binding.getRoot(), "添加(1/10)") != null, 5000));
        // Unblocking from the list asks for the same confirmation and brings both the label and
        // the store back to zero.
        PersonTestSupport.tap(phone, PersonTestSupport.row(shield.binding.getRoot(), "星光的公司"), "解除");
        PersonTestSupport.tap(phone, AppRunner.dialogView(), "确定");
        assertTrue(phone.until(() -> AppRunner.findText(shield.binding.getRoot(), "添加(0/10)") != null, 5000));
        assertEquals(0, phone.server.store.findAll("shields", s -> true).size());
    }
}
