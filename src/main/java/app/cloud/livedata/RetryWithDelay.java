/*
 * An RxJava Function that ignores its input and returns an Observable emitting one value after
 * 5000 ms, or an erroring Observable once the shared count exceeds maxRetries.
 */
package app.cloud.livedata;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public final class RetryWithDelay implements Function {
    /**
     * Single-element array so the count persists across calls and the creator sees it; starting at
     * 0 with maxRetries 3, counts 0 to 3 delay and the fifth call errors.
     */
    public final int[] retryCount;
    public final int maxRetries;

    public RetryWithDelay(int[] retryCount, int maxRetries) {
        this.retryCount = retryCount;
        this.maxRetries = maxRetries;
    }

    @Override
    public final Object apply(Object obj) {
        Observable result;
        // 未超过最大重连次数时延迟 5 秒后重试，否则以错误结束
        if (retryCount[0] <= maxRetries) {
            retryCount[0]++;
            result = Observable.just(1).delay(5000L, TimeUnit.MILLISECONDS);
        } else {
            result = Observable.error(new Throwable("重连次数已达最高,请求超时"));
        }
        return result;
    }
}
