// Stand-in for an R8-merged class of library lambdas about a fragment (target, index): case 21 is
// navArgs' argument producer, case 22 Koin's viewModel owner producer.
package producers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class OwnerProducer implements Function0<Object> {
    public final Fragment fragment;
    public final int index;

    public OwnerProducer(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Object invoke() {
        if (index == 21) {
            if (fragment.getArguments() == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return fragment.getArguments();
        }
        return fragment;
    }
}
