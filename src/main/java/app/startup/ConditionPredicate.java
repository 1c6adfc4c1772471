package app.startup;

import reactive.functions.Predicate;

import app.function.Func1;

import app.collections.Intrinsics;

public final class ConditionPredicate implements Predicate {
    public final int mode;
    public final Func1 function;

    public ConditionPredicate(Func1 function, int mode) {

        this.mode = mode;
        this.function = function;
    }

    /**
     * Both modes do the same thing. A null Boolean from the function throws NullPointerException
     * on unboxing.
     */
    @Override // reactive.functions.Predicate
    public final boolean test(Object obj) {

        int mode = this.mode;
        Func1 function = this.function;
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
