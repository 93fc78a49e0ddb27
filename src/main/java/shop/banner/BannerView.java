/*
 * View contract that receives the parsed banner list from BannerPresenter on success.
 */
package shop.banner;

import app.base.mvp.BaseView;
import com.lj.module_shop.banner.BannerVo;

import java.util.List;

public interface BannerView extends BaseView {

    void showBanners(List<BannerVo> bannerList);

}
