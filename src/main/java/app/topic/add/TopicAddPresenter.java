/*
 * Posts a new topic for a user and forwards the outcome to a TopicAddView. Request start and end
 * are mapped to the view's onBegin and onFinish.
 */
package app.topic.add;

import app.base.mvp.BasePresenter;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.network.NetWorkRequest;

public class TopicAddPresenter implements BasePresenter {

    public TopicAddView view;

    public TopicAddPresenter(TopicAddView view) {
        this.view = view;
    }

    public void addTopic(long userId,String content){
        NetWorkRequest.topicAdd(userId, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                // The raw result is passed on unparsed, so any reading of its data happens in the
                // view.
                view.onTopicAdded(netWordResult);
            }

            @Override
            public void onFail(NetWordResult failResult, String errorMessage) {
                // Only the message reaches the view; the failed result object is dropped.
                view.onTopicAddFail(errorMessage);
            }
        }));
    }
}
