/*
 * Declares the video endpoint: one form-encoded POST that sends its whole request as a single text
 * field named req and emits the wrapped result.
 */
package com.example.wx100_12.bb_network;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BB_NetWorkApi {
    String GET_VIDEO = "/v1/svc/video";

    /** 一页视频，req 里带页码 page */
    @POST(GET_VIDEO)
    @FormUrlEncoded
    Observable<NetWordResult> getVideo(@Field("req") String req);
}
