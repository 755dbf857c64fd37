// Stand-in for Koin's ParametersHolder under a new name: the parameters a view model is built with.
package injection;

import java.util.List;

import org.koin.core.parameter.ParametersHolder;

public final class SoundDetailMutator extends ParametersHolder {
    public SoundDetailMutator(List<Object> values) {
        super(values, null);
    }
}
