// Stand-in for OkGo 3.x (com.lzy.okgo.request.GetRequest), which no registry serves: a GET whose
// params go into the URL's query.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest(okhttp3.Request.Builder builder) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> param : params.urlParamsMap.entrySet()) {
            for (String value : param.getValue()) {
                urlBuilder.addQueryParameter(param.getKey(), value);
            }
        }
        return builder.url(urlBuilder.build()).get().build();
    }
}
