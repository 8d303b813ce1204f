/*
 * Shows one announcement: the id from the launching intent is sent to MainViewModel, and the
 * detail that comes back fills a header (title, date, view count, HTML body) and a RecyclerView
 * below it. The list mixes attachments, companies and jobs, with separator rows between blocks and
 * one binder per item class. Tapping an attachment downloads it, and tapping a company or job
 * opens its detail screen. setListener uses the adapter created in initData, so it must run after
 * initData.
 */
package com.zendetor.job.ui.home.announcement.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AnnouncementDetailAttachmentTitleBean;
import com.zendetor.job.bean.AnnouncementDetailBean;
import com.zendetor.job.bean.AnnouncementDetailLineBean;
import com.zendetor.job.databinding.ActivityAnnouncementDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementDetailActivity extends BaseActivity<MainViewModel, ActivityAnnouncementDetailBinding> {

    private BinderAdapter mBinderAdapter;
    private int mId;
    private List<Object> mItems;

    @Override
    public ActivityAnnouncementDetailBinding getViewBinding() {
        return ActivityAnnouncementDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Puts the id under the "id" key that initData reads back.
     */
    public static void skipTo(Context context, int id) {
        Intent intent = new Intent(context, AnnouncementDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // With no extras mId stays 0, and that value is still requested.
        if (bundle != null) {
            mId = bundle.getInt("id");
        }

        // Each item class maps to its own binder, so mItems can hold mixed objects and the adapter
        // picks the layout by class.
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(AnnouncementDetailBean.Attachments.class, new AnnouncementDetailAttachmentBinder());
        mBinderAdapter.addItemBinder(AnnouncementDetailAttachmentTitleBean.class, new AnnouncementDetailAttachmentTitleBinder());
        mBinderAdapter.addItemBinder(AnnouncementDetailBean.CompanyList.class, new AnnouncementDetailCompanyBinder());
        mBinderAdapter.addItemBinder(AnnouncementDetailLineBean.class, new AnnouncementDetailLineBinder());
        mBinderAdapter.addItemBinder(AnnouncementDetailBean.JobList.class, new AnnouncementDetailPositionBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        binding.header.webView.setNestedScrollingEnabled(false);
        binding.rl.setNestedScrollingEnabled(false);

        // Reused across responses and cleared on each success, so a repeated load replaces the
        // list instead of appending to it.
        mItems = new ArrayList<>();
        mViewModel.getAnnouncementDetailLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<AnnouncementDetailBean>() {
                @Override
                public void onSuccess(AnnouncementDetailBean data) {
                    binding.header.tvAnnouncementTitle.setText(data.getTitle());
                    // updated_at is parsed into a date and reformatted after the fixed date
                    // prefix.
                    binding.header.tvAnnouncementTime.setText(new StringBuilder("日期：").append(FormatDateUtils.formatDate(FormatDateUtils.getDate(data.getUpdated_at()))).toString());
                    binding.header.tvAnnouncementView.setText(new StringBuilder("浏览：").append(data.getViews()).toString());

                    if (TextUtils.isEmpty(data.getContent())) {
                        binding.header.webView.setVisibility(View.GONE);
                    } else {
                        // Non-empty content is wrapped into a page by the web view's getHtmlData
                        // and loaded with a null base URL.
                        String html = binding.header.webView.getHtmlData(data.getContent());
                        binding.header.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    }

                    mItems.clear();
                    // Attachments come first, behind a title row that appears only when there is
                    // at least one attachment.
                    if (data.getAttachments().size() > 0) {
                        mItems.add(new AnnouncementDetailAttachmentTitleBean());
                        for (AnnouncementDetailBean.Attachments attachments : data.getAttachments()) {
                            mItems.add(attachments);
                        }
                    }


                    if (data.getCompanyList().size() > 0) {
                        // The separator flag is true only when this row directly follows
                        // attachments, which lets AnnouncementDetailLineBinder show its extra view
                        // there.
                        mItems.add(new AnnouncementDetailLineBean(data.getAttachments().size() > 0));
                    }
                    for (AnnouncementDetailBean.CompanyList companyList : data.getCompanyList()) {
                        mItems.add(companyList);
                    }


                    // The job separator's flag is false after companies, and otherwise true only
                    // after attachments. Example: 2 attachments, 0 companies and 1 job give
                    // [title, a, a, line(true), job]; 0 attachments, 1 company and 1 job give
                    // [line(false), company, line(false), job].
                    if (data.getJobList().size() > 0) {
                        if (data.getCompanyList().size() > 0) {
                            mItems.add(new AnnouncementDetailLineBean(false));
                        }else {
                            mItems.add(new AnnouncementDetailLineBean(data.getAttachments().size() > 0));
                        }
                    }
                    for (AnnouncementDetailBean.JobList jobList : data.getJobList()) {
                        mItems.add(jobList);
                    }

                    mBinderAdapter.setList(mItems);
                }
            });
        });

        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getAnnouncementDetail(mId);
    }

    @Override
    public void setListener() {
        binding.titleAnnouncement.ivLeft.setOnClickListener(
                this::onLeftClick);

        mBinderAdapter.setHeaderWithEmptyEnable(true);
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped item's class name picks the action; title and separator rows match none
            // and do nothing.
            String name = adapter.getItem(position).getClass().getName();
            if (name.equals(AnnouncementDetailBean.Attachments.class.getName())) {
                AnnouncementDetailBean.Attachments item = (AnnouncementDetailBean.Attachments) adapter.getItem(position);
                // Downloads the link under name.ext, the same text the attachment row shows.
                MyUtils.downloadFile(this, item.getLink(), "附件下载中", item.getName() + "." + item.getExt());
            }

            if (name.equals(AnnouncementDetailBean.CompanyList.class.getName())) {
                AnnouncementDetailBean.CompanyList item = (AnnouncementDetailBean.CompanyList) adapter.getItem(position);
                CompanyDetailActivity.Companion.skipTo(this, item.getId());
            }

            if (name.equals(AnnouncementDetailBean.JobList.class.getName())) {
                AnnouncementDetailBean.JobList item = (AnnouncementDetailBean.JobList) adapter.getItem(position);
                JobDetailActivity.Companion.skipTo(this, item.getId());
            }
        });
    }

    public void onLeftClick(View view) {
        finish();
    }
}
