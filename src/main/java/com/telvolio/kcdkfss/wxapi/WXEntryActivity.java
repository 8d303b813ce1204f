/*
 * Receives callbacks from the WeChat open SDK: onCreate creates an API handle and passes it the
 * launching intent, and the SDK dispatches the result to onReq or onResp here. A successful
 * authorization response has its code wrapped in a WechatRespEvent and posted on LiveEventBus to
 * whatever subscribes to that type. The activity finishes after handling any response.
 */
package com.telvolio.kcdkfss.wxapi;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.event.WechatRespEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // This activity has no onNewIntent override, so only the intent it was created with is
        // handled.
        api.handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types, and unsuccessful logins, are dropped without posting an event.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            WechatRespEvent respEvent = new WechatRespEvent();
            respEvent.setLoginSuccess(code);
            LiveEventBus.get(WechatRespEvent.class).post(respEvent);
        }
        // Guarding on isFinishing avoids calling finish again on an activity already being closed.
        if (!this.isFinishing())
            finish();
    }
}
