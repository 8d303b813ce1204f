/*
 * Click listener that finishes the web view activity outright, unlike WebBackListener, which calls
 * goBack.
 */
package app.ui.tools.web.listener;

import android.view.View;

import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class WebFinishListener implements View.OnClickListener {
    /**
     * Kept referenced while the listener is attached to a view.
     */
    public final WebViewActivity activity;

    public WebFinishListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
