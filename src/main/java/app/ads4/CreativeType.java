/*
 * Creative kinds that print as their lowercase value, so HTML.toString() gives "html".
 */
package app.ads4;

public enum CreativeType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");
    
    public final String value;

    CreativeType(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
