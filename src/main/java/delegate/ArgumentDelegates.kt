/*
 * A delegate that stores a Fragment property in its arguments under the property's name. Reading
 * gives null when there are no arguments or no entry.
 */
package delegate

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Fragment 的属性存放在 arguments 里（以属性名为键），重建后仍在
 */
object ArgumentDelegates {

    fun <T> argument(): ReadWriteProperty<Fragment, T?> = object : ReadWriteProperty<Fragment, T?> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T? =
            thisRef.arguments?.get(property.name) as T?

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
            // A fragment with no arguments gets a new Bundle.
            val arguments = thisRef.arguments ?: android.os.Bundle().also { thisRef.arguments = it }
            // bundleOf chooses the put method from the value's runtime type and throws
            // IllegalArgumentException for a type a Bundle cannot hold.
            arguments.putAll(bundleOf(property.name to value))
        }
    }
}
