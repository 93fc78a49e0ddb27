/*
 * Success and failure callbacks for PhoneInputPresenter; neither carries any data.
 */
package app.vip.phone;

import app.base.mvp.BaseView;

public interface PhoneInputView extends BaseView {
    void onPhoneInputSuccess();
    void onPhoneInputFail();
}
