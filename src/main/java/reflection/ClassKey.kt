package reflection

import metadata.TypeReference

class ClassKey(val type: Class<*>, val converter: TypeReference) {

    /**
     * Equality and hashing use only type, so keys that differ only in converter are equal.
     */
    override fun equals(other: Any?) = other is ClassKey && type == other.type

    override fun hashCode() = type.hashCode()

    // class file path built from the binary class name
    fun toClassFilePath() = "${type.name.replace('.', '/')}.class"

    override fun toString() = "${ClassKey::class.java.name}: $type"
}
