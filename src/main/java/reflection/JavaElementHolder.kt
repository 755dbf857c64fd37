/*
 * Adapts a JavaElementSource to JavaElement; toString shows class name and source.
 */
package reflection

import model.JavaElement

import structure.JavaElementSource

class JavaElementHolder(val javaElement: JavaElementSource) : JavaElement {

    override fun toString() = "${JavaElementHolder::class.java.name}: $javaElement"

}
