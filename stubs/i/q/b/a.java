// Stand-in for the shrunk name of Kotlin's kotlin.jvm.functions.Function0, where a() is invoke():
// it is a real Function0, so Kotlin code and kotlin.LazyKt take it as one.
package i.q.b;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
