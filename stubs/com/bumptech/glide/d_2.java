// Stand-in for an R8-merged class of static helpers from several libraries (Glide's and Koin's
// among them); each member says what it stands in for.
package com.bumptech.glide;

public final class d_2 {
    /** The app's Glide setup, installed at start. */
    public static image.GlideFactory a;

    private d_2() {
    }

    /**
     * Koin's resolveViewModel: the view model of clazz in the store, created by the scope's
     * definition with the given parameters when the store has none.
     */
    public static <T extends androidx.lifecycle.ViewModel> T d0(kotlin.reflect.KClass<T> clazz,
            androidx.lifecycle.ViewModelStore store, androidx.lifecycle.viewmodel.CreationExtras extras,
            app.queue.TaskHost host,
            kotlin.jvm.functions.Function0<?> parameters) {
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(clazz, store, null, extras, null,
                host.scope, (kotlin.jvm.functions.Function0<org.koin.core.parameter.ParametersHolder>) parameters);
    }
}
