/*
 * Abstract data-binding base for the message fragment layout. It exposes that layout's
 * RecyclerView as msgRcv, which a subclass takes from the array that mapBindings builds.
 */
package com.example.wx100_12.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMsgBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView msgRcv;

    public FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView msgRcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgRcv = msgRcv;
    }
}
