// Stand-in for Koin's InstanceFactory (under a new name): the factory of one definition.
package difactories;

public class DefinitionFactory {
    public final Object definition;

    public DefinitionFactory(Object definition) {
        this.definition = definition;
    }
}
