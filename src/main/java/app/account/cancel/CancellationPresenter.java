/*
 * Asks the server to cancel an account and reports the outcome to a CancellationView. The request
 * takes no arguments, so which account is cancelled is decided inside NetWorkRequest.cancellation,
 * not here.
 */
package app.account.cancel;

import app.base.mvp.BasePresenter;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.example.wx100_12.network.NetWorkRequest;

public class CancellationPresenter implements BasePresenter
{
    public CancellationView view;

    public CancellationPresenter(CancellationView view)
    {
        this.view = view;
    }

    public void cancelAccount()
    {
        NetWorkRequest.cancellation(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack()
        {
            @Override
            public void onSuccess(NetWordResult netWordResult)
            {
                view.onCancellationSuccess();
            }

            @Override
            public void onFail(NetWordResult failResult, String errorMessage)
            {
                view.onCancellationFailed(errorMessage);
            }

            // The begin and end hooks are empty. Unlike the other presenters here, this request
            // never drives the view's onBegin or onFinish loading state.
            @Override
            public void onBegin()
            {
            }

            @Override
            public void onEnd()
            {
            }
        }));
    }
}
