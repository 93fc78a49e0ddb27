/*
 * Callbacks for ConfigPresenter: the parsed config on success, or the error message on failure.
 */
package app.config;

import app.base.mvp.BaseView;

import com.miriria.base_self_innovate.model.ConfigResponse;

public interface ConfigView extends BaseView {
    void onConfigLoaded(ConfigResponse cfg);

    void onConfigFail(String failResult);
}
