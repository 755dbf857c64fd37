// Stand-in for Firebase encoders' ProtoEnum under an R8 name: an enum written as its number.
package app.json;

public interface EventTracker {
    int getNumber();
}
