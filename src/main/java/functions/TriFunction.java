package functions;

import kotlin.jvm.functions.Function3;

/** A function of three values as the app's helpers call it ({@code invoke(a, b, c)}): Kotlin's Function3. */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
