/*
 * Marker interface that UserListPresenter implements; it declares no methods.
 */
package app.module.base.mvp;

public interface BasePresenter {
}
