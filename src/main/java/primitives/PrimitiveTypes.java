/*
 * Two-way lookup between the nine primitive class objects, including void, and their wrapper
 * classes. Both maps are filled once in the static block through register and then wrapped as
 * unmodifiable. isPrimitive and wrap read from primitiveToWrapper.
 */
package primitives;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PrimitiveTypes {
	static {
		Map<Class<?>, Class<?>> toWrapper = new HashMap<Class<?>, Class<?>>(16);
		Map<Class<?>, Class<?>> toPrimitive = new HashMap<Class<?>, Class<?>>(16);

		register(toWrapper, toPrimitive, Boolean.TYPE, Boolean.class);
		register(toWrapper, toPrimitive, Byte.TYPE, Byte.class);
		register(toWrapper, toPrimitive, Character.TYPE, Character.class);
		register(toWrapper, toPrimitive, Double.TYPE, Double.class);
		register(toWrapper, toPrimitive, Float.TYPE, Float.class);
		register(toWrapper, toPrimitive, Integer.TYPE, Integer.class);
		register(toWrapper, toPrimitive, Long.TYPE, Long.class);
		register(toWrapper, toPrimitive, Short.TYPE, Short.class);
		register(toWrapper, toPrimitive, Void.TYPE, Void.class);

		primitiveToWrapper = Collections.unmodifiableMap(toWrapper);
		wrapperToPrimitive = Collections.unmodifiableMap(toPrimitive);
	}

	/**
	 * Puts one pair into both maps so the two directions stay matched. Called with the public
	 * fields after initialisation, it would hit unmodifiable maps and throw
	 * UnsupportedOperationException.
	 */
	public static void register(Map<Class<?>, Class<?>> primitiveToWrapper, Map<Class<?>, Class<?>> wrapperToPrimitive, Class<?> primitive, Class<?> wrapper) {
		primitiveToWrapper.put(primitive, wrapper);
		wrapperToPrimitive.put(wrapper, primitive);
	}

	public static final Map<Class<?>, Class<?>> primitiveToWrapper;

	public static final Map<Class<?>, Class<?>> wrapperToPrimitive;

	/**
	 * Class implements Type, so int.class gives true, while Integer.class or any non-Class Type
	 * gives false.
	 */
	public static boolean isPrimitive(Type type) {
		return primitiveToWrapper.containsKey(type);
	}

	/**
	 * Returns the wrapper class of a primitive type, or the given class if it is not primitive.
	 */
	public static <T> Class<T> wrap(Class<T> primitive) {
		@SuppressWarnings("unchecked")
		Class<T> wrapper = (Class<T>) primitiveToWrapper.get(Checks.checkNotNull(primitive));
		// Non-primitive classes come back unchanged: wrap(int.class) returns Integer.class, and
		// wrap(String.class) returns String.class.
		return wrapper != null ? wrapper : primitive;
	}

}
