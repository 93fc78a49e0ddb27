/*
 * Results the address presenter delivers: the first stored address, the case of having none, or a
 * completed save.
 */
package app.shop.module.mvp.address;

import app.base.mvp.BaseView;
import com.lj.module_shop.model.MallAddressVo;

public interface AddressView extends BaseView {

    /** 用户的收货地址（第一个） */
    void onAddressSelected(MallAddressVo address);

    /** 还没有收货地址 */
    void onAddressRequired();

    void onSaveSuccess();
}
