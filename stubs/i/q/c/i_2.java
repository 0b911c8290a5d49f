// Stand-in for the shrunk name of Kotlin's kotlin.jvm.internal.Lambda: hands the arity on to it.
package i.q.c;

import kotlin.jvm.internal.Lambda;

public abstract class i_2<R> extends Lambda<R> {
    public i_2(int arity) {
        super(arity);
    }
}
