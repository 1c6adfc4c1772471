package logging;

import io.reactivex.functions.Consumer;

/**
 * Error end of a background chain whose failure only needs logging; {@code kind} names the
 * chain.
 */
public final class ErrorLogger implements Consumer<Throwable> {
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
