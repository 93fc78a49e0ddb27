/*
 * View contract that receives the parsed commodity detail from CommodityPresenter on success.
 */
package shop.detail;

import app.base.mvp.BaseView;
import com.lj.module_shop.response.MallDetailResponse;

public interface CommodityView extends BaseView {

    void showCommodity(MallDetailResponse commodity);
}
