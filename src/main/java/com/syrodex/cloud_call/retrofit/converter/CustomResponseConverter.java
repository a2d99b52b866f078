/*
 * Turns each Retrofit response body into the declared result type, with special cases for two
 * payload shapes. A JSON object whose code is "202500" becomes a ResponModel holding an error code
 * and message, without Gson parsing. A JSON object with no code key first gains "code":"500" and
 * is then parsed. An XML body from an aliyuncs.com address becomes a synthetic JSON object with
 * code 200. Every other body goes straight to gson.fromJson with the stored Type.
 */
package com.syrodex.cloud_call.retrofit.converter;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.syrodex.cloud_call.retrofit.ResponModel;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;

public final class CustomResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private  TypeAdapter<T> adapter;
    private Type mType;
    @Override
    public T convert(ResponseBody value) {
        ResponModel<Object> responModel = new ResponModel<>();
        try {
            // string() reads the whole body at once; the finally block closes the body on every
            // path, including exceptions.
            String response = value.string();
            Log.e("CustomResponseConverter", "convert: " + response);
            if (response.startsWith("{")) { // json类
                JSONObject jsonObject = new JSONObject(response);
                // Default for a missing key: for example {"data":1} is re-serialized with
                // "code":"500" added before it reaches Gson.
                String code = "500";
                if (jsonObject.has("code")) {
                    code = jsonObject.getString("code");
                } else {
                    jsonObject.put("code", "500");
                    response = jsonObject.toString();
                }

                if (code.equals("202500")) {
                    //错误
                    String msg = jsonObject.getString("message");
                    responModel.setData(jsonObject.opt("data"));
                    String errorCode = "202500";
                    // The error code is chosen from the text of data: "basic" or "photo" gives
                    // "2025001", "intention" gives "2025002", and anything else keeps "202500".
                    if (responModel.getData().toString().equals("basic") || responModel.getData().toString().equals("photo"))
                        errorCode = "2025001";
                    else if (responModel.getData().toString().equals("intention")) errorCode = "2025002";
                    responModel.setErrorCode(errorCode);//错误码
                    responModel.setErrorMsg(msg);//错误信息
                    // Returned without Gson parsing, so the runtime class is ResponModel whatever
                    // T is.
                    return (T) responModel;
                } else {
                    return gson.fromJson(response, mType);
                }
            } else if (value.contentType().toString().equals("application/xml") && response.startsWith("<?xml") && response.contains("aliyuncs.com")) {
                //文件上传成功
                LogUtils.i("文件上传成功");
                JSONObject data = new JSONObject();
                data.put("code", 200);
                data.put("data", "{messae:" + 200 + "}");
                // The synthetic object goes through the same Gson path as a JSON reply, so callers
                // receive code 200 in their usual type.
                return gson.fromJson(data.toString(), mType);
            } else {
                return gson.fromJson(response, mType);
            }
        } catch (Exception e) {
            Log.d("CustomResponseConverter", "convert: " + e);
            // Any failure, whether I/O, JSON or Gson, is rethrown as a RuntimeException that keeps
            // only the message.
            throw new RuntimeException(e.getMessage());
        } finally {
            value.close();
        }
    }

    public CustomResponseConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
        this.gson = gson;
        this.adapter = adapter;
        this.mType = type;
    }
}
