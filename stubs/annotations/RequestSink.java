// Stand-in for the Kotlin metadata reader's annotation argument visitor (renamed).
package annotations;

import constants.ClassLiteral;
import names.ClassId;
import names.Name;

public interface RequestSink {
    void onValueChanged(Name name, Object value);

    void onStateChanged(Name name, ClassId enumClassId, Name entryName);

    void onEventRecorded(Name name, ClassLiteral value);

    RequestSink createRequestHandler(ClassId classId, Name name);

    ArgumentAdapter createAdapter(Name name);

    /** The end of the arguments. */
    void clear();
}
