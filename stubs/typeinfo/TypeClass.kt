// Stand-in for kotlin.reflect.KClass under a new name; it is the real interface.
package typeinfo

typealias TypeClass = kotlin.reflect.KClass<*>
