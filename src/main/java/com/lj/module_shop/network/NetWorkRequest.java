/*
 * Builds and starts each shop request. Each request method puts its arguments into the map from
 * CommonParams.commonParam, turns that map into JSON, passes the JSON through
 * NetWorkStringUtil.requestString and sends the result as one "req" form field, together with the
 * entries from CommonParams.userInfo. The call goes through the cached NetWorkApi proxy.
 * addObservable subscribes the caller's subscriber, doing the network work on the io scheduler and
 * delivering results on the Android main thread. None of the methods return anything; results
 * reach the caller only through the subscriber that NetWorkCallBack supplies.
 */
package com.lj.module_shop.network;

import com.miriria.base_self_innovate.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {
    /**
     * Subscribing is what starts the HTTP call. The returned Subscription is registered with the
     * RxUtils singleton.
     */
    public static <M> void addObservable(Observable<M> observable,Subscriber<M> subscriber){
        // subscribeOn(io) keeps the blocking call off the main thread, and observeOn(mainThread)
        // lets the subscriber update views directly.
        Subscription s = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        RxUtils.getInstance().addSubscription(s);
    }

    public static void getBanner(int type , NetWorkCallBack netWorkCallBack){
        Map<String,String> params = CommonParams.commonParam();
        // Every map value is a string, so numbers are turned into decimal text; for example, type
        // 3 becomes "3".
        params.put("type",type+"");
        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(params));
        // A new map is used so that only the encoded "req" string and the user info are sent, not
        // the plain parameters.
        Map<String,String> paramsBanner = new HashMap<>();
        paramsBanner.put("req",reqString);
        // putAll runs after "req" is set, so a user-info entry with the key "req" would replace
        // the encoded request.
        paramsBanner.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = NetWork.getApi().getBanner(paramsBanner);
        addObservable(observable,netWorkCallBack.getNetWorkSubscriber());
    }

    //获得商品详情
    public static void getCommodity(String extId , NetWorkCallBack netWorkCallBack){
        Map<String,String> params = CommonParams.commonParam();
        params.put("extId",extId);
        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(params));
        Map<String,String> paramsCommodity = new HashMap<>();
        paramsCommodity.put("req",reqString);
        paramsCommodity.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = NetWork.getApi().commodityDtail(paramsCommodity);
        addObservable(observable,netWorkCallBack.getNetWorkSubscriber());
    }

    //获取地址
    public static void getAddress(NetWorkCallBack netWorkCallBack){
        // Only the common parameters are sent here, encoded in the same way.
        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(CommonParams.commonParam()));
        Map<String,String> params = new HashMap<>();
        params.put("req",reqString);
        params.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = NetWork.getApi().getAddress(params);
        addObservable(observable,netWorkCallBack.getNetWorkSubscriber());
    }

    //地址修改
    public static void updateAddress(long id,String name,String mobile,int provinceId,int cityId, int areaId, String address, NetWorkCallBack netWorkCallBack){
        Map<String,String> maps1 = CommonParams.commonParam();
        // An id of 0 leaves out the addressId key altogether; for example, id 0 sends no
        // addressId, while id 42 sends "42".
        if(id != 0){
            maps1.put("addressId",id+"");
        }
        maps1.put("name",name);
        // The mobile number goes under the key "phone", and the three region ids go under proCode,
        // cityCode and areaCode as decimal strings.
        maps1.put("phone",mobile);
        maps1.put("proCode",provinceId+"");
        maps1.put("cityCode",cityId+"");
        maps1.put("areaCode",areaId+"");
        maps1.put("address",address);
        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(maps1));
        Map<String,String> params = new HashMap<>();
        params.put("req",reqString);
        params.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = NetWork.getApi().updateAddress(params);
        addObservable(observable,netWorkCallBack.getNetWorkSubscriber());
    }

    //订单列表
    public static void getOrderList(NetWorkCallBack netWorkCallBack){
        // Like getAddress, this sends only the encoded common parameters.
        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(CommonParams.commonParam()));
        Map<String,String> params = new HashMap<>();
        params.put("req",reqString);
        params.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = NetWork.getApi().orderList(params);
        addObservable(observable,netWorkCallBack.getNetWorkSubscriber());
    }

    //下单
    public static void payOrder(long mallItemId, long mallNormId, int itemNum, long addressId,String remark,int payType, NetWorkCallBack netWorkCallBack){
        Map<String,String> maps1 = CommonParams.commonParam();
        // The numeric arguments become decimal strings; for example, itemNum 2 becomes "2". remark
        // is put in unchanged.
        maps1.put("mallItemId",mallItemId+"");
        maps1.put("mallNormId",mallNormId+"");
        maps1.put("itemNum",itemNum+"");
        maps1.put("addressId",addressId+"");
        maps1.put("remark",remark);
        maps1.put("payType",payType+"");
        String reqString = NetWorkStringUtil.requestString(JsonUtil.toJson(maps1));
        Map<String,String> params = new HashMap<>();
        params.put("req",reqString);
        params.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = NetWork.getApi().payOrder(params);
        addObservable(observable,netWorkCallBack.getNetWorkSubscriber());
    }
}
