package com.zendetor.job.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.person.CompanyReleases;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** The home page of the job seeker: what companies released shows in its modules, and they lead on. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private AppRunner phone;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** The main screen as its own skipTo opens it for a job seeker (person tabs). */
    private Activity openMain() {
        MainActivity.skipTo(RuntimeEnvironment.getApplication(), "", 1001);
        Activity main = phone.follow(8000);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    @Test
    public void homeShowsReleasedJobsAndCounts() {
        CompanyReleases company = new CompanyReleases(phone, "苏州云帆科技有限公司");
        company.release("仓库管理员");
        company.release("叉车司机");
        Activity main = openMain();
        View root = main.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(root, "职位：") != null, 8000));
        phone.pump(1500);
        // statistics, each label before its count: one company, two jobs
        List<String> texts = AppRunner.visibleTexts(root);
        assertEquals(texts.toString(), "1", texts.get(texts.indexOf("企业：") + 1));
        assertEquals(texts.toString(), "2", texts.get(texts.indexOf("职位：") + 1));
        // the shortcuts share their row, five to a page: the second one shows beside the first
        assertTrue(texts.toString(), texts.contains("找企业"));
        // the latest jobs list shows the released job with its company
        assertTrue(CompanyReleases.scrollToText(phone, root, "仓库管理员"));
        assertTrue(AppRunner.visibleTexts(root).contains("苏州云帆科技有限公司"));
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp") // a tall phone: the modules show together
    public void shippedModulesShowAndLeadOn() {
        CompanyReleases vip = new CompanyReleases(phone, "苏州云帆科技有限公司");
        vip.release("仓库管理员");
        vip.company.addProperty("vip_expired_at", "2099-01-01 00:00:00");
        View root = openMain().getWindow().getDecorView();
        assertTrue(phone.until(() -> root.findViewById(R.id.rl_company) != null, 8000));
        // the home list from its top (the tests' shared process keeps an earlier test's job tab, which scrolls it)
        RecyclerView home = (RecyclerView) root.findViewById(R.id.rl_company).getParent().getParent();
        home.scrollToPosition(0);
        phone.pump(500);
        // the category module with its 订阅 entry, the two pictures, the topic and the ad
        assertTrue(AppRunner.findText(home, "订阅") != null);
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.rl_image)).getChildCount());
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.ad)).getChildCount());

        PersonTestSupport.click(phone, ((ViewGroup) home.findViewById(R.id.rl_special)).getChildAt(0));
        assertEquals("https://www.jczp.example/special/1", phone.follow(3000).getIntent().getStringExtra(WebViewActivity.URL));
        PersonTestSupport.click(phone, ((ViewGroup) home.findViewById(R.id.ad)).getChildAt(0));
        assertEquals("https://www.jczp.example/company/join", phone.follow(3000).getIntent().getStringExtra(WebViewActivity.URL));
        // the VIP companies module opens the company's page
        RecyclerView companies = home.findViewById(R.id.rl_company);
        assertTrue(AppRunner.findText(companies, "苏州云帆科技有限公司") != null);
        PersonTestSupport.click(phone, companies.getChildAt(0));
        assertTrue(phone.follow(3000) instanceof CompanyDetailActivity);
    }

    @Test
    public void aSiteThatShowsTheJobFeedListsTheJobsInIt() {
        // the site turns its shipped job feed on in place of the stacked job lists
        for (JsonElement module : phone.server.store.platform.edit("page_configs").getAsJsonObject().getAsJsonObject("home").getAsJsonArray("content")) {
            String type = module.getAsJsonObject().get("type").getAsString();
            module.getAsJsonObject().addProperty("is_show", !"job".equals(type));
        }
        new CompanyReleases(phone, "苏州云帆科技有限公司").release("仓库管理员");
        View root = openMain().getWindow().getDecorView();
        assertTrue(phone.until(() -> CompanyReleases.scrollToText(phone, root, "仓库管理员"), 8000));
        assertTrue(AppRunner.findText(root, "急聘职位") != null);
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void aTopicViewReusedForTheSecondTopicLosesTheFirstTopicsStartMargin() {
        JsonArray specials = phone.server.store.platform.edit("specials").getAsJsonArray();
        JsonObject second = specials.get(0).getAsJsonObject().deepCopy();
        second.addProperty("id", 2);
        specials.add(second);
        View root = openMain().getWindow().getDecorView();
        assertTrue(phone.until(() -> root.findViewById(R.id.rl_special) != null, 8000));
        RecyclerView topics = root.findViewById(R.id.rl_special);
        RecyclerView.ViewHolder first = topics.getChildViewHolder(topics.getChildAt(0));

        // the row scrolled on: the first topic's view is bound to the second topic
        topics.getAdapter().bindViewHolder(first, 1);

        assertEquals(0, ((ViewGroup.MarginLayoutParams) first.itemView.getLayoutParams()).getMarginStart());
    }
}
