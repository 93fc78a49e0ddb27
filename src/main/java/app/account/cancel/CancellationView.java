/*
 * Callbacks through which CancellationPresenter reports whether account cancellation succeeded or
 * failed.
 */
package app.account.cancel;

import app.base.mvp.BaseView;

public interface CancellationView extends BaseView
{
    void onCancellationSuccess();

    /**
     * Receives the error message text exactly as the callback supplied it.
     */
    void onCancellationFailed(String msg);
}
