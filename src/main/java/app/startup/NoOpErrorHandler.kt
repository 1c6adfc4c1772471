package app.startup

public object NoOpErrorHandler : (Throwable) -> Unit {
     /**
      * Swallows every throwable without logging.
      */
     public override fun invoke(throwable: Throwable) {}
}
