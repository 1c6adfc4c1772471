/*
 * Adapts a Kotlin one-argument function into an RxJava Predicate: test hands the value to the
 * function and unboxes the Boolean it returns.
 */
package app.startup;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConditionPredicate implements Predicate {
    public final int mode;
    public final Function1 function;

    public ConditionPredicate(Function1 function, int mode) {

        this.mode = mode;
        this.function = function;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {

        int mode = this.mode;
        Function1 function = this.function;
        // Both branches run the same code, so mode never changes the result; a function returning
        // null or a non-Boolean fails at the cast or unboxing.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
        }
    }
}
