// Stand-in for kotlin-reflect's class data finder (under a new name): the classes of a metadata
// package by id.
package classfinder;

import java.util.LinkedHashMap;
import java.util.Map;

import names.ClassId;

public class ClassDataIndex {
    public static class Index {
        public final Map<ClassId, Object> classesById = new LinkedHashMap<>();
    }

    public final Index classIndex = new Index();
}
