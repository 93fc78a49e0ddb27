/*
 * Marker interface that AddressPresenter implements; it declares no methods.
 */
package app.base.mvp;

public interface BasePresenter {
}
