/*
 * Fetches article data over the network for an ArticleView: a successful result's data is parsed
 * into an ArticleVo and handed to onArticleLoaded, while a failure passes its info text to
 * onArticleFailed.
 */
package app.article;

import app.module.base.mvp.BasePresenter;
import com.miriria.base_self_innovate.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.miriria.module_login_register.network.NetWorkRequest;

public class ArticlePresenter implements BasePresenter {

    public ArticleView view;

    public ArticlePresenter(ArticleView view) {
        this.view = view;
    }

    public void loadArticle() {
        // The begin and end hooks are empty, so this load never drives the view's onBegin or
        // onFinish, unlike the other presenters in this package set.
        NetWorkRequest.getArticleData(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onFail(NetWordResult result, String info) {
                view.onArticleFailed(info);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                ArticleVo articleVo = JsonUtil.fromJson(result.getData(), ArticleVo.class);
                view.onArticleLoaded(articleVo);
            }
        }));
    }
}
