// Stand-in for Koin's InstanceRegistry (under a new name).
package diregistry;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import difactories.DefinitionFactory;

/**
 * Bare maps; Koin's registry also resolves instances.
 */
public class InstanceStore {
    public final Object owner;
    public final ConcurrentHashMap<String, DefinitionFactory> instances = new ConcurrentHashMap<>();
    public final HashMap<Integer, DefinitionFactory> eagerInstances = new HashMap<>();

    public InstanceStore(Object owner) {
        this.owner = owner;
    }
}
