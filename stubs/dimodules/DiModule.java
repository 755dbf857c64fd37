// Stand-in for Koin's Module (under a new name): its mappings, eager instances, scopes and
// included modules.
package dimodules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import difactories.DefinitionFactory;

public class DiModule {
    public final HashMap<String, DefinitionFactory> mappings = new HashMap<>();
    public final HashSet<DefinitionFactory> eagerInstances = new HashSet<>();
    public final HashSet<Object> scopes = new HashSet<>();
    public final List<DiModule> includedModules = new ArrayList<>();
}
