/*
 * Checks that each dispatcher wrapper passes every interface call on exactly once, with the same
 * arguments, to the dispatcher it wraps. A proxy records each call's method name and arguments,
 * and each interface method is invoked with sample values picked by parameter type.
 */
package journeymap.common.network.dispatch;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DispatcherForwardingTest {
    private final List<String> calls = new ArrayList<>();

    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> calls.add(method.getName() + Arrays.toString(args))));
    }

    private static Object sample(Class<?> type, int i) {
        // Values shift with the position i, so two swapped arguments of the same type would show
        // up in the record.
        if (type == int.class) return 10 + i;
        if (type == double.class) return 0.5 + i;
        if (type == boolean.class) return i % 2 == 0;
        if (type == String.class) return "s" + i;
        if (type == class_2338.class) return new class_2338(1, 64, -3);
        if (type == class_2960.class) return class_2960.method_60654("plains");
        // Any other parameter type gets a fresh class_3222.
        return new class_3222();
    }

    private <T> void assertForwardsEveryCall(Class<T> type, T impl) throws Exception {
        for (Method method : type.getMethods()) {
            Object[] args = new Object[method.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                args[i] = sample(method.getParameterTypes()[i], i);
            }
            calls.clear();
            method.invoke(impl, args);
            // A proxy receives null args for a no-argument call, so the expected entry uses
            // Arrays.toString(null), which gives the text null.
            assertEquals(List.of(method.getName() + Arrays.toString(args.length == 0 ? null : args)), calls);
        }
    }

    @Test
    void clientDispatcherForwardsEveryCall() throws Exception {
        assertForwardsEveryCall(ClientNetworkDispatcher.class, new ClientNetworkDispatcherImpl(recorder(ClientNetworkDispatcher.class)));
    }

    @Test
    void serverDispatcherForwardsEveryCall() throws Exception {
        assertForwardsEveryCall(NetworkDispatcher.class, new NetworkDispatcherImpl(recorder(NetworkDispatcher.class)));
    }
}
