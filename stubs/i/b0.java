// Stand-in adapter for the invocation handler inside Retrofit.create (retrofit2.Retrofit$1), under
// the name the decompiled code uses: it hands each call on to the service the real Retrofit creates.
package i;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class b0 implements InvocationHandler {

    private final Object service;

    public b0(c0 retrofit, Class<?> service) {
        this.service = retrofit.retrofit.create(service);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
