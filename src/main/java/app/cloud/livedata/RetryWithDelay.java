package app.cloud.livedata;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class RetryWithDelay implements io.reactivex.functions.Function {
    /**
     * A one-element array, so the count is shared and survives across calls.
     */
    public final int[] retryCount;
    public final int maxRetries;

    public RetryWithDelay(int[] retryCount, int maxRetries) {
        this.retryCount = retryCount;
        this.maxRetries = maxRetries;
    }

    @Override
    public final Object apply(Object obj) {
        int[] count = this.retryCount;
        int max = this.maxRetries;
        c.a.d_2 result;
        // 未超过最大重连次数时延迟 5 秒后重试，否则以错误结束
        if (count[0] <= max) {
            count[0]++;
            Integer item = 1;
            Objects.requireNonNull(item, "item is null");
            result = new c.a.m.e.b.j(item).b(5000L, TimeUnit.MILLISECONDS, c.a.p.a_2.a, false);
        } else {
            Throwable error = new Throwable("重连次数已达最高,请求超时");
            c.a.m.b.a_2.d_2 errorSupplier = new c.a.m.b.a_2.d_2<>(error);
            result = new c.a.m.e.b.g_2<>(errorSupplier);
        }
        return result;
    }
}
