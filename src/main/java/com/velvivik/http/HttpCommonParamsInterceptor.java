/*
 * Builds an OkHttp interceptor that merges caller-supplied common parameters into outgoing
 * requests. On each request it first appends the header() entries when the invoker also implements
 * OnParamsAndHeaderInvoker. It then fetches get() and dispatches on the method: a POST form body
 * is rebuilt with the extra fields, any other POST body is parsed as JSON and extended, and a
 * non-POST request receives the parameters as headers. The helpers remove keys from the map they
 * are given. If get() returns the same map each time, keys removed for one request stay removed
 * for later ones.
 */
package com.velvivik.http;

import android.text.TextUtils;

import okio.Buffer;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对网络请求统一添加公共参数（POST 添加在请求体中，其他请求添加在头部）
 */

public class HttpCommonParamsInterceptor {


    /**
     * Existing fields are copied first, and any common key the form already has is dropped, so the
     * request's own value wins. For example, form page=2 with common {page=1, token=x} gives
     * page=2&token=x.
     */
    private static Request addFormBodyCommonParams(Request request, FormBody formBody, Map<String, Object> mapParams) {
        //重新build Form
        FormBody.Builder builder = new FormBody.Builder();
        //先将本身有的param添加进去
        for (int i = 0; i < formBody.size(); i++) {
            builder.add(formBody.name(i), formBody.value(i));
            mapParams.remove(formBody.name(i));//在公共参数添加时删除忽略的Key
        }
        //添加公共参数
        for (Map.Entry<String, Object> params : mapParams.entrySet()) {
            // Entries with a null or empty key are skipped, and null values become "".
            if (TextUtils.isEmpty(params.getKey())) continue;
            builder.add(params.getKey(), toString(params.getValue()));
        }
        return request.newBuilder()
                .method(request.method(), builder.build())
                .headers(request.headers())
                .build();
    }

    /**
     * Reads the whole body as UTF-8 text and expects a JSON object. An empty body, a body that is
     * not an object, or an I/O failure leaves the request unchanged.
     */
    private static Request addPostBodyCommonParams(Request request, RequestBody requestBody, Map<String, Object> mapParams) {
        try {
            final Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            String oldParamsJson = buffer.readUtf8();
            if (!oldParamsJson.isEmpty()) {//判断原有的Json Post参数是否为空
                JSONObject oldJsonParams = new JSONObject(oldParamsJson);
                //添加公共参数到原有Json中
                for (Map.Entry<String, Object> params : mapParams.entrySet())
                    oldJsonParams.put(params.getKey(), params.getValue());//Json添加公共参数，没有采用递归
                // Keeps the original content type on the rebuilt body.
                RequestBody body = RequestBody.create(requestBody.contentType(), oldJsonParams.toString());
                return request.newBuilder()
                        .method(request.method(), body)
                        .build();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Puts the common parameters into headers rather than into a body. Keys that already name a
     * header are removed first, so existing headers win.
     */
    private static Request addRequestBodyCommonParams(Request request, Map<String, Object> mapParams) {
        Headers.Builder builder = request.headers().newBuilder();
        for (String headerKey : request.headers().names()) {
            mapParams.remove(headerKey);//避免重复添加（首先去除一样Key的公共参数）
        }
        for (Map.Entry<String, Object> params : mapParams.entrySet()) {
            if (TextUtils.isEmpty(params.getKey())) continue;
            try {
                // Headers.Builder.add throws for names or values with characters headers do not
                // allow. Such an entry is logged and skipped instead of failing the request.
                builder.add(params.getKey(), toString(params.getValue()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return request.newBuilder()
                .headers(builder.build())
                .build();
    }

    /**
     * Appends the header() entries without checking existing headers, so a name already on the
     * request is sent twice.
     */
    private static Request addRequestHeaderCommonParams(Request request, Map<String, Object> mapParams) {
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, Object> params : mapParams.entrySet()) {
            if (TextUtils.isEmpty(params.getKey())) continue;
            try {
                builder.addHeader(params.getKey(),  toString(params.getValue()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return builder.build();
    }

    /**
     * The returned interceptor calls the invoker on every request, so values such as tokens are
     * read fresh each time.
     */
    public static Interceptor get(OnParamsInvoker invoker) {
        return getCommonParamsInterceptor(invoker);
    }

    /**
     * 对公共参数进行处理拦截
     */
    private static Interceptor getCommonParamsInterceptor(final OnParamsInvoker invoker) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request=chain.request();
                // The header step runs before the body step, and the later helpers start from this
                // already-updated request.
                if (invoker instanceof OnParamsAndHeaderInvoker) {  //判断是否有 添加 header 的方法
                    //添加 Header 全局参数
                    Map<String, Object> mapHeaderParams = ((OnParamsAndHeaderInvoker) invoker).header();
                    request = addRequestHeaderCommonParams(chain.request(), mapHeaderParams);
                }
                String method = request.method();
                RequestBody requestBody = request.body();
                //从接口获取全局参数
                Map<String, Object> mapParams = invoker.get();
                // The comparison is exact, so only uppercase POST takes the body paths. PUT or
                // PATCH bodies are left as they are, and those requests get the parameters as
                // headers instead.
                if (TextUtils.equals(method, "POST")) {//使用POST请求
                    if (requestBody instanceof FormBody) { //表单提交
                        request = addFormBodyCommonParams(request, (FormBody) requestBody, mapParams);//添加公共参数
                    } else {//源生提交
                        request = addPostBodyCommonParams(request, requestBody, mapParams);//添加公共参数
                    }
                } else {//其他请求：公共参数添加到 Header
                    request = addRequestBodyCommonParams(request, mapParams);
                }
                return chain.proceed(request);
            }
        };
    }


    /**
     * 向request添加头参数
     *
     */
    public interface OnParamsAndHeaderInvoker extends OnParamsInvoker {
        /**
         * 添加 Header 参数
         */
        Map<String, Object> header();

    }


    public interface OnParamsInvoker {

        /**
         * 获取公共参数
         */
        Map<String, Object> get();

    }

    /**
     *  object to string
     */
    private static String toString(Object obj){
        // Null maps to "" instead of the text "null" that String.valueOf would produce.
        if(obj == null) return "";
        return String.valueOf(obj);
    }
}
