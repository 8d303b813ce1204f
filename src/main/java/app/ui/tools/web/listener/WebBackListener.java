/*
 * Click listener that passes each click to the web view activity's goBack, which decides how to
 * step back.
 */
package app.ui.tools.web.listener;

import android.view.View;

import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class WebBackListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebBackListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored.
        this.activity.goBack();
    }
}
