/*
 * Begin and finish callbacks that UserListPresenter calls around its request; there is no error
 * callback here.
 */
package app.module.base.mvp;

public interface BaseView {
    void onBegin();

    void onFinish();
}
