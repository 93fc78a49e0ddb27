/*
 * Fetches banners of a given type over the network. On success it parses the response data into a
 * BannerVo list for the view, and on failure it passes the error message to the view's onError.
 */
package shop.banner;

import app.base.mvp.BasePresenter;
import com.miriria.base_self_innovate.util.JsonUtil;
import app.logging.Logger;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.lj.module_shop.banner.BannerVo;
import com.lj.module_shop.network.NetWorkRequest;

import java.util.List;

public class BannerPresenter implements BasePresenter {

    /**
     * Read when each callback fires rather than captured at request time, so reassigning it
     * redirects pending results.
     */
    public BannerView view;

    public BannerPresenter(BannerView view) {
        this.view = view;
    }

    public void loadBanners(int type) {
        NetWorkRequest.getBanner(type,
                new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onSuccess(NetWordResult response) {
                        Logger.debug("getBanner  success:" + JsonUtil.toJson(response));
                        List<BannerVo> bannerList = JsonUtil.fromJsonList(response.getData(), BannerVo.class);
                        view.showBanners(bannerList);
                    }

                    @Override
                    public void onFail(NetWordResult response, String msg) {
                        Logger.debug("getBanner  fail:" + JsonUtil.toJson(response));
                        view.onError(msg);
                    }

                    // Begin and end are ignored, so the view gets no loading-state callbacks for
                    // this request.
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onEnd() {

                    }
                }));
    }


}
