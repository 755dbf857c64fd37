package app.calls;

import io.reactivex.rxjava3.functions.Consumer;

/** A call that could not be stored: the error is printed and the form stays open. */
public final class SaveErrorConsumer implements Consumer<Throwable> {
    public static final SaveErrorConsumer INSTANCE = new SaveErrorConsumer();

    private SaveErrorConsumer() {
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}
