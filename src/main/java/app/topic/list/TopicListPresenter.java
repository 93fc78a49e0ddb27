/*
 * Fetches one page of topics and parses the response data as a list of OnlineResponse items. It
 * hands the list, together with the requested page number, to a TopicListView. Request start and
 * end are forwarded to the view's onBegin and onFinish.
 */
package app.topic.list;

import app.base.mvp.BasePresenter;
import com.miriria.base_self_innovate.util.JsonUtil;
import app.logging.Logger;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.model.OnlineResponse;
import com.dl.module_topic.network.NetWorkRequest;

import java.util.List;

public class TopicListPresenter implements BasePresenter {

    public TopicListView view;

    public TopicListPresenter(TopicListView view) {
        this.view = view;
    }

    /**
     * page is final so the callback can hand it back. If page 2 and page 3 are both requested
     * before either answers, the echoed number tells the view which list belongs to which page.
     */
    public void getTopicList(final int page) {
        NetWorkRequest.topicList(page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // Logs the whole result as JSON before the data field is parsed.
                Logger.debug(JsonUtil.toJson(netWordResult));
                // The data field is parsed as a JSON array, with one OnlineResponse per element.
                List<OnlineResponse> onlineItems = JsonUtil.fromJsonList(netWordResult.getData(), OnlineResponse.class);
                view.onTopicListLoaded(onlineItems,page);
            }

            @Override
            public void onFail(NetWordResult failResult, String errorMessage) {
                view.onTopicListFail(errorMessage);
            }
        }));
    }
}
