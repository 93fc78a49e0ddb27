/*
 * Screen that shows either the user agreement or the privacy policy in a WebView. onCreate
 * prepares the window, binds views and calls initData. initData reads the intent's type extra,
 * sets the title and asks an ArticlePresenter to load the texts. The presenter answers through
 * onArticleLoaded or onArticleFailed, and the stored type picks which protocol text is rendered.
 */
package com.miriria.module_login_register.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.article.ArticlePresenter;
import app.article.ArticleView;
import com.app.login.web.WebSettingsUtil;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;

public class TextActivity extends BaseActivity implements ArticleView {
    @BindView(R2.id.title)
    public TextView title;
    @BindView(R2.id.webView)
    public WebView webView;
    /**
     * Read from the "type" intent extra, defaulting to 0. A value of 0 means the user protocol;
     * any other value means the privacy policy, both for the title and for the loaded content.
     */
    public int type;
    public ArticlePresenter presenter;

    @Override
    public void onArticleLoaded(ArticleVo articleVo) {
        // A null result leaves the WebView blank and unconfigured.
        if (articleVo == null) {
            return;
        }
        WebSettingsUtil.configure(webView.getSettings());

        // type 0 显示用户协议，否则显示隐私政策
        String content = type == 0 ? articleVo.getUserProtocol() : articleVo.getSecrecyProtocol();
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    @Override
    public void onArticleFailed(String message) {
        showToast(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setupWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setLightStatusBar();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ButterKnife.bind(this);
        initData();
    }

    public final void initData() {
        type = getIntent().getIntExtra("type", 0);
        String st = type == 0 ? "用户协议" : "隐私政策";
        title.setText(st);

        presenter = new ArticlePresenter(this);
        presenter.loadArticle();
    }

    @OnClick(R2.id.back_Nav)
    public void onViewClicked() {
        finish();
    }
}
