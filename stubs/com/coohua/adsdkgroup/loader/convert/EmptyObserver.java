// Stand-in for the ad SDK's (com.coohua.adsdkgroup) empty observer: subscribes to an RxJava
// stream whose outcome nobody needs, ignoring what it emits.
package com.coohua.adsdkgroup.loader.convert;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EmptyObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
