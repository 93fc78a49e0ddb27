/*
 * Keeps one CompositeSubscription for the whole process behind a static instance, so subscriptions
 * from any caller are collected in one place.
 */
package com.miriria.base_self_innovate.base_network;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RxUtils {
    public static final RxUtils instance = new RxUtils();
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public static RxUtils getInstance() {
        return instance;
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
