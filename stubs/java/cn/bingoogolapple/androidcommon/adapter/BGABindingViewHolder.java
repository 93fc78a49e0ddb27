package cn.bingoogolapple.androidcommon.adapter;

/** Stand-in for BGA's BGABindingViewHolder: a row of a data-binding list; this app names only its type. */
public class BGABindingViewHolder {
}
