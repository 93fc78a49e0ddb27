/*
 * Callbacks for TopicAddPresenter: the raw server result, or the failure message.
 */
package app.topic.add;

import app.base.mvp.BaseView;

import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface TopicAddView extends BaseView {
    void onTopicAdded(NetWordResult result);
    void onTopicAddFail(String errorMessage);
}
