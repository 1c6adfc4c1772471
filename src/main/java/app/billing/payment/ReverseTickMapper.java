/*
 * Maps each Long n to 6 minus n, so 0 becomes 6 and 6 becomes 0.
 */
package app.billing.payment;

import io.reactivex.functions.Function;

public final class ReverseTickMapper implements Function {

    @Override
    public final Object apply(Object obj) throws Exception {
        return Long.valueOf(6L - ((Long) obj).longValue());
    }
}
