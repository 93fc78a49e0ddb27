/*
 * Callbacks for views of this package's presenters; AddressPresenter reports failures through
 * onError.
 */
package app.base.mvp;

public interface BaseView {
    void onBegin();

    void onFinish();

    void onError(String msg);
}
