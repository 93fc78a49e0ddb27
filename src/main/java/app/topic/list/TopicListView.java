/*
 * Callbacks for TopicListPresenter: a parsed page of topic items with its page number, or a
 * failure message.
 */
package app.topic.list;

import app.base.mvp.BaseView;

import com.dl.module_topic.model.OnlineResponse;

import java.util.List;

public interface TopicListView extends BaseView {
    void onTopicListLoaded(List<OnlineResponse> onlineItems,int page);
    void onTopicListFail(String fail);
}
