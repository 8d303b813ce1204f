/*
 * Turns a response body into the declared type, with one special case: a JSON object whose code is
 * 202500 becomes a ResponModel carrying a module-specific error code and the server message. Other
 * objects get a default code of 500 when none is present and then go through Gson, like bodies
 * that are not objects. The body is closed on every path.
 */
package com.zendetor.job.retrofit.converter;

import com.zendetor.job.base.ResponModel;
import com.zendetor.job.utils.LogUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class CustomResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private Type mType;

    private TypeAdapter<T> adapter;

    public CustomResponseConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
        this.gson = gson;
        this.adapter = adapter;
        this.mType = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        ResponModel model = new ResponModel();
        try {
            // string() reads the whole body at once; the close in finally runs on success and on
            // failure.
            String json = value.string();
            LogUtils.e("CustomResponseConverter 35-------convert: " + json + "    RequestUrl : " + model.getRequestUrl());
            // Bodies that do not start with {, such as arrays or plain values, skip the code check
            // entirely.
            if (!json.startsWith("{")) {
                return gson.fromJson(json, mType);
            } else {
                JSONObject json_obj = new JSONObject(json);
                String code = "500";
                if (json_obj.has("code")) {
                    code = json_obj.getString("code");
                } else {
                    // The added code is written back into json, so Gson sees code 500 in the
                    // parsed result.
                    json_obj.put("code", "500");
                    json = json_obj.toString();
                }
                if (code.equals("202500")) {
                    // 按 data 标识的简历模块映射错误码
                    String msg = json_obj.getString("message");
                    model.setData(json_obj.opt("data"));
                    // Example: data "photo" yields 2025001 and "works" yields 2025005; an unlisted
                    // value keeps 202500.
                    if (model.getData().toString().equals("basic") || model.getData().toString().equals("photo")) {
                        model.setErrorCode("2025001");
                    } else if (model.getData().toString().equals("intention")) {
                        model.setErrorCode("2025002");
                    } else if (model.getData().toString().equals("trains")) {
                        model.setErrorCode("2025003");
                    } else if (model.getData().toString().equals("educations")) {
                        model.setErrorCode("2025004");
                    } else if (model.getData().toString().equals("works")) {
                        model.setErrorCode("2025005");
                    } else if (model.getData().toString().equals("projects")) {
                        model.setErrorCode("2025006");
                    } else {
                        model.setErrorCode("202500");
                    }
                    model.setErrorMsg(msg);
                    // The ResponModel is returned as T, whatever type the call declared.
                    return (T) model;
                } else {
                    return gson.fromJson(json, mType);
                }
            }
        } catch (Exception e) {
            LogUtils.d("CustomResponseConverter   convert: " + e);
            // Any failure, including a missing message, is rethrown as a RuntimeException holding
            // only the original message.
            throw new RuntimeException(e.getMessage());
        } finally {
            value.close();
        }
    }
}
