// Stand-in for an internal class of the language picker library: the list of its popup.
package language;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter {
    public final List<Object> languages = new ArrayList<>();
    public int selectedPosition = -1;
    public DialogFragment dialogFragment;
}
