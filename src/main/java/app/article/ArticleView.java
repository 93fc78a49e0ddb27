/*
 * Receives the article load outcome: a parsed ArticleVo or the failure message.
 */
package app.article;

import app.module.base.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.ArticleVo;

public interface ArticleView extends BaseView {

    public void onArticleLoaded(ArticleVo vo);

    public void onArticleFailed(String info);
}
