// Stand-in for the shrunk name of Kotlin's kotlin.jvm.internal.DefaultConstructorMarker: a marker
// type that is only ever passed as null.
package i.q.c;

public final class f_2 {
    private f_2() {}
}
