// Stand-in for the Kotlin metadata's class message (under a new name): its functions and
// properties, each by the index of its name.
package proto;

import java.util.ArrayList;
import java.util.List;

public class ClassProto {
    public static class Member {
        private final int name;

        public Member(int name) {
            this.name = name;
        }

        public int getName() {
            return name;
        }
    }

    private final List<Member> functionList = new ArrayList<>();
    private final List<Member> propertyList = new ArrayList<>();

    public List<Member> getFunctionList() {
        return functionList;
    }

    public List<Member> getPropertyList() {
        return propertyList;
    }
}
