/*
 * View contract that receives the parsed order list from OrderListPresenter on success.
 */
package shop.order;

import app.base.mvp.BaseView;
import com.lj.module_shop.model.MallOrderVo;

import java.util.List;

public interface OrderListView extends BaseView {

    void showOrders(List<MallOrderVo> orders);
}
