/*
 * Callbacks for VipItemPresenter: the parsed VIP item response, or the failure message.
 */
package app.vip.item;

import app.base.mvp.BaseView;

import com.miriria.module_vip.model.VipItemResponse;

public interface VipItemView extends BaseView {
    void onVipItemLoaded(VipItemResponse vipItemResponse);
    void onVipItemFail(String errorMessage);
}
