package observer;

import io.reactivex.rxjava3.core.Observer;

/**
 * 接口请求的观察者，页面实现各回调
 */
public abstract class ApiObserver implements Observer<Object> {
}
